/*
 * Holds one legend entry, an icon name, a title and a description, and passes it through a Parcel
 * as three strings in a fixed order that createFromParcel reads back in the same order. The icon
 * name becomes a Drawable only when getIconDrawable is called with a Context.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import dk.garlator.app.util.getDrawableFromName

data class WarningLegend(
    val icon: String?,
    val title: String?,
    val description: String?,
) : Parcelable {
    fun getIconDrawable(context: Context): Drawable? = getDrawableFromName(context, icon)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarningLegend> {
        /**
         * Reads the three strings in the order writeToParcel wrote them, so a null field comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): WarningLegend {
            return WarningLegend(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WarningLegend?> {
            return arrayOfNulls(size)
        }
    }
}
