/*
 * Weather snapshot for one city: Gson fills the hourly, aggregated and twelve-hour symbol lists by
 * their serialized names, and a separate list holds the days. The computed properties read the
 * current values from the first hour of the first day. storeDate defaults to the time of
 * construction.
 */
package dk.garlator.app.domain.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

data class CityWeather(
    val id: String,
    val city: String,
    val country: String,
    val longitude: Double,
    val latitude: Double,
    val timezone: String,
    val lastupdate: Date,
    val sunrise: String,
    val sunset: String,
    @SerializedName("timeserie")
    val weatherHourList: MutableList<WeatherHour>,
    @SerializedName("aggData")
    val aggregatedDataList: MutableList<AggregatedData>,
    @SerializedName("twelveHourSymbols")
    val twelveHourSymbolsDataList: MutableList<TwelveHourSymbolsData>,
    var storeDate: Date = Date(),
    var weatherDays: MutableList<WeatherDay>,
    var uv: UV? = null
) {
    /**
     * Throws if weatherDays is empty, unlike the firstOrNull-based properties below.
     */
    val currentDay: WeatherDay
        get() = weatherDays.first()
    /**
     * Builds a new list without the first day, so changes to it leave weatherDays untouched.
     */
    val otherDays: MutableList<WeatherDay>
        get() = weatherDays.drop(1).toMutableList()
    /**
     * Rounds the first hour's temperature, so 12.5 gives 13, and falls back to 0 when any link in
     * the chain is missing.
     */
    val temperature: Int
        get() = weatherDays.firstOrNull()?.weatherHours?.firstOrNull()?.temp?.roundToInt() ?: 0
    val lastUpdateString: String
        get() {
            return try {
                // Gives the day, abbreviated month and 24-hour time in the default locale, or an
                // empty string if formatting throws.
                SimpleDateFormat("dd MMM HH:mm").format(lastupdate)
            } catch (e: Exception) {
                ""
            }
        }
    val weatherResId: Int?
        get() = weatherDays.firstOrNull()?.weatherHours?.firstOrNull()?.weatherDrawableRes

    val weatherDescription: String? get() {
        return weatherDays.firstOrNull()?.weatherHours?.firstOrNull()?.weatherDescription
    }

    val temperatureString: String?
        get() = weatherDays.firstOrNull()?.weatherHours?.firstOrNull()?.temperatureString
}
