/*
 * Holds one named notification group's on/off switches for each weather category, all on by
 * default, and lets Android pass it between components inside a Parcel. writeToParcel writes the
 * name and then every flag in a fixed order, and Creator.createFromParcel reads them back in
 * exactly that order, so the two methods must always change together.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Class containing the settings for a specific notification group
 * Conforms to Parcelable
 */
data class NotificationSettings(
    var name: String = "",
    var all: Boolean = true,
    var rain: Boolean = true,
    var wind: Boolean = true,
    var snow: Boolean = true,
    var thunder: Boolean = true,
    var ice: Boolean = true,
    var temperature: Boolean = true,
    var fog: Boolean = true,
    var waterLevel: Boolean = true,
    var flooding: Boolean = true,
    var warningEnd: Boolean = true

) : Parcelable {

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()
    }

    /**
     * Each Boolean is written as an Int, 1 for true and 0 for false, because the reader below
     * decodes them from ints in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (all) 1 else 0)
        dest.writeInt(if (rain) 1 else 0)
        dest.writeInt(if (wind) 1 else 0)
        dest.writeInt(if (snow) 1 else 0)
        dest.writeInt(if (thunder) 1 else 0)
        dest.writeInt(if (ice) 1 else 0)
        dest.writeInt(if (temperature) 1 else 0)
        dest.writeInt(if (fog) 1 else 0)
        dest.writeInt(if (waterLevel) 1 else 0)
        dest.writeInt(if (flooding) 1 else 0)
        dest.writeInt(if (warningEnd) 1 else 0)
    }

    class Creator : Parcelable.Creator<NotificationSettings> {
        override fun createFromParcel(parcel: Parcel): NotificationSettings {
            val name = parcel.readString()
            // Any nonzero int counts as true, so a written 1 comes back as true and 0 as false.
            val all = parcel.readInt() != 0
            val rain = parcel.readInt() != 0
            val wind = parcel.readInt() != 0
            val snow = parcel.readInt() != 0
            val thunder = parcel.readInt() != 0
            val ice = parcel.readInt() != 0
            val temperature = parcel.readInt() != 0
            val fog = parcel.readInt() != 0
            val waterLevel = parcel.readInt() != 0
            val flooding = parcel.readInt() != 0
            val warningEnd = parcel.readInt() != 0

            // name!! throws a NullPointerException if the parcel held a null string in the name
            // slot.
            return NotificationSettings(name!!, all, rain, wind, snow, thunder, ice, temperature, fog, waterLevel, flooding, warningEnd)
        }

        override fun newArray(size: Int): Array<NotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
