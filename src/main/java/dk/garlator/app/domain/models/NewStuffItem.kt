/*
 * Describes one news entry, with a required title and description and an optional icon and
 * background. It is parceled as four strings in a fixed order that the reading constructor
 * mirrors.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewStuffItem (val title: String, val description: String, val icon: String?, val background: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewStuffItem> {
        override fun createFromParcel(parcel: Parcel): NewStuffItem {
            return NewStuffItem(parcel)
        }

        override fun newArray(size: Int): Array<NewStuffItem?> {
            return arrayOfNulls(size)
        }
    }
}
