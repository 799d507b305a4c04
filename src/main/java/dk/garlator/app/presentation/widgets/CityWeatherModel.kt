/*
 * Holds seven ready-formatted strings for one widget forecast row and moves them across process
 * boundaries as a Parcelable. The serialisation is hand-written: writeToParcel and the Parcel
 * constructor must use the same field order.
 */
package dk.garlator.app.presentation.widgets

import android.os.Parcel
import android.os.Parcelable

data class CityWeatherModel(
    val time: String,
    val date: String,
    val weatherIcon: String,
    val temperature: String,
    val windDirectionIcon: String,
    val windSpeed: String,
    val windBlow: String
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string throws
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(date)
        parcel.writeString(weatherIcon)
        parcel.writeString(temperature)
        parcel.writeString(windDirectionIcon)
        parcel.writeString(windSpeed)
        parcel.writeString(windBlow)
    }

    /**
     * Zero tells the system that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable expects the creator under the name CREATOR, which is why the companion object has
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CityWeatherModel> {
        override fun createFromParcel(parcel: Parcel): CityWeatherModel {
            return CityWeatherModel(parcel)
        }

        override fun newArray(size: Int): Array<CityWeatherModel?> {
            return arrayOfNulls(size)
        }
    }
}
