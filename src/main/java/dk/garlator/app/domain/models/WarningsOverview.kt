/*
 * Carries the overall warning state: regions, a status, the raw warning text, a parsed WarningText
 * and the legend entries. Gson matches the raw text to the key warningText and binds the parsed
 * field to the key ignoreme, which stays a var so it can be set after parsing. Parcel writing and
 * reading share one layout, so a change to one side needs the same change to the other.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WarningsOverview(
    val regions: List<Region>? = arrayListOf(),
    val warningStatus: String? = "",
    @SerializedName("warningText") val warningTextRaw: String? = "",
    @SerializedName("ignoreme") var warningText: WarningText? = null,
    val warningLegend: List<WarningLegend>? = arrayListOf(),
) : Parcelable {
    /**
     * A 1 or 0 flag comes before each nullable list or object, and a list's size follows its flag.
     * A regions list of two writes 1, 2 and then two Region records, while an empty list writes 1,
     * 0 and reads back as empty, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        regions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { region -> region.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(warningStatus)
        parcel.writeString(warningTextRaw)
        warningText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        warningLegend?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { legend -> legend.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarningsOverview> {
        /**
         * Reads flags and sizes in write order, and a 0 flag yields null without further reads.
         * The constructor's argument order must match the order the fields were written.
         */
        override fun createFromParcel(parcel: Parcel): WarningsOverview {
            return WarningsOverview(
                parcel.readInt().let {
                    if (it == 0) null
                    else ArrayList<Region>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(Region.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null
                    else WarningText.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else ArrayList<WarningLegend>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(WarningLegend.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WarningsOverview?> {
            return arrayOfNulls(size)
        }
    }
}
