/*
 * Carries a region's name, optional municipality list and icon name, with hand-written Parcelable
 * support. writeToParcel and the Parcel constructor must keep the same field order: name, list
 * flag, count, municipalities, icon.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import dk.garlator.app.util.getDrawableFromName

data class Region(
        val name: String?,
        val municipalities: MutableList<Municipality>? = mutableListOf<Municipality>(),
        val icon: String?
) : Parcelable {

        /**
         * A flag of 1 followed by a count of 2 reads two municipalities through
         * Municipality.CREATOR; a flag of 0 gives a null list and no count is read.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                if (source.readInt() != 0) MutableList(source.readInt()) { Municipality.CREATOR.createFromParcel(source) } else null,
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                // A null list writes only the 0 flag, with no count after it.
                if (municipalities!=null) {
                        dest.writeInt(1)
                        dest.writeInt(municipalities.size)
                        for (municipality in municipalities) {
                                municipality.writeToParcel(dest, flags)
                        }
                } else dest.writeInt(0)
                dest.writeString(icon)
        }

        fun getIconDrawable(context: Context): Drawable? = getDrawableFromName(context, icon)

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
                        override fun createFromParcel(source: Parcel): Region = Region(source)
                        override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
                }
        }
}
