/*
 * Pairs a build number with its list of NewStuffItem entries. Parceling writes the build, then the
 * item count, then each item's fields inline. The reading constructor reverses these steps in the
 * same order.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewInVersion (val build: Int, val news: List<NewStuffItem>) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { NewStuffItem.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(build)
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(news.size)
        for (item in news) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewInVersion> {
        override fun createFromParcel(parcel: Parcel): NewInVersion {
            return NewInVersion(parcel)
        }

        override fun newArray(size: Int): Array<NewInVersion?> {
            return arrayOfNulls(size)
        }
    }
}
