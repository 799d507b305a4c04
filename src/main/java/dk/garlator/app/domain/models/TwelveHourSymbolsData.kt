/*
 * One twelve-hour forecast point with its time and weather symbol code, from which an icon
 * resource and a description are derived.
 */
package dk.garlator.app.domain.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TwelveHourSymbolsData(
    @SerializedName("time")
    val time: Date = Date(),
    @SerializedName("localTimeIso")
    val localTimeISO: String,
    @SerializedName("symbol12")
    val symbol12: Long
) {
    /**
     * toInt keeps only the low 32 bits of the Long code.
     */
    val weatherDrawableRes: Int get() {
        return symbol12.toInt().getWeatherIcon()
    }

    val weatherDescription: String get() {
        return symbol12.toInt().getWeatherName()
    }
}
