/*
 * Describes a municipality with its warnings, icon name and highest warning category, and makes it
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * order: name, id, warning count and each warning, icon, formatted category, then the
 * flag-prefixed category. Warnings are nested through MunicipalityWarning's own parcel methods.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import dk.garlator.app.util.getDrawableFromName

data class Municipality(
    val name: String?,
    val id: String? = "",
    val municipalityWarnings: List<MunicipalityWarning> = ArrayList(),
    val icon: String? = "",
    val maxFormattedCategory: String? = "",
    val maxWarningCategory: Int? = 0
) : Parcelable{

    /**
     * Passes the stored icon name, which may be null or empty, to getDrawableFromName.
     */
    fun getIconDrawable(context: Context): Drawable? {
        return getDrawableFromName(context, icon)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        // The count tells the reader how many warnings follow; an empty list writes 0, and none
        // are read back.
        parcel.writeInt(municipalityWarnings.size)
        for (warning in municipalityWarnings) {
            warning.writeToParcel(parcel, flags)
        }
        parcel.writeString(icon)
        parcel.writeString(maxFormattedCategory)
        // A leading 0/1 marks whether the nullable category follows
        if (maxWarningCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxWarningCategory)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Municipality> {
        override fun createFromParcel(parcel: Parcel): Municipality {
            val name = parcel.readString()
            val id = parcel.readString()
            val size = parcel.readInt()
            // Warnings are read one after another, so each must consume exactly what its
            // writeToParcel wrote.
            val municipalityWarnings = MutableList(size) { MunicipalityWarning.CREATOR.createFromParcel(parcel) }
            val icon = parcel.readString()
            val maxFormattedCategory = parcel.readString()
            // Example: 1 followed by 3 yields 3, while 0 yields null and no second int is read.
            val maxWarningCategory = if (parcel.readInt() == 0) null else parcel.readInt()
            return Municipality(name, id, municipalityWarnings, icon, maxFormattedCategory, maxWarningCategory)
        }

        override fun newArray(size: Int): Array<Municipality?> {
            return arrayOfNulls(size)
        }
    }

}
