/*
 * Describes a place that Gson fills from the name_ngram and countryname keys and that can pass
 * between Android components as a Parcelable. Gson skips the transient temperature field. Identity
 * rests on id alone. writeToParcel sets the parcel layout that the secondary constructor reads
 * back.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City (
    val id: String = "",
    @SerializedName("name_ngram")
    val name: String? = "",
    @SerializedName("countryname")
    val country: String? = "",
    val municipality: String? = "",
    @Transient
    var temperature: Int? = 6,
    var hasNotifications: Boolean? = null,
    var isFavorite: Boolean = true) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each nullable value is preceded
     * by a presence flag, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(municipality)
        // A temperature of 6 is written as 1 then 6, while null is written as a lone 0.
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(temperature!!)
        }
        if (hasNotifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNotifications!!) 1 else 0)
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Ids up to 100 are sea locations
    fun isSea() : Boolean {
        // Throws NumberFormatException for an id that is not an integer.
        return id.toInt() <= 100
    }

    override fun equals(other: Any?): Boolean {
        // Only id is compared, so copies that differ in favourite or notification state stay
        // equal; hashCode follows the same rule.
        return if(other is City) {
            other.id == this.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
