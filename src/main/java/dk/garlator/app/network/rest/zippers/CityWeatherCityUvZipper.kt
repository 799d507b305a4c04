/*
 * Merges UV and sun data into a weather forecast as an Rx zip function. It copies the UV value
 * onto the forecast, then looks up each day's sunrise and sunset record by calendar day. Within a
 * day, it marks the hourly entry whose time span contains the sunrise or sunset hour. The UV index
 * is kept in a field for the day lookup, so apply must store it before searching.
 */
package dk.garlator.app.network.rest.zippers

import dk.garlator.app.domain.models.CityUvIndex
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SunUpDown
import dk.garlator.app.util.areEqualDay
import dk.garlator.app.util.getSimplifiedDate
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.Date

class CityWeatherCityUvZipper : BiFunction<CityWeather, CityUvIndex, CityWeather> {
    /**
     * This field is replaced at the start of each apply call, and getUvIndexForDate reads it.
     */
    private lateinit var cityUvIndex: CityUvIndex
    private var extraDay = 0

    override fun apply(cityWeather: CityWeather, cityUvIndex: CityUvIndex): CityWeather {
        this.cityUvIndex = cityUvIndex
        cityWeather.uv = cityUvIndex.UV

        for (weatherDay in cityWeather.weatherDays) {
            // The loop stops at the first day with no matching record, so later days stay
            // unmarked.
            val sunUpDown = getUvIndexForDate(weatherDay.date) ?: break

            val sunUp = Calendar.getInstance().apply { time = sunUpDown.sunUp }
            val sunDown = Calendar.getInstance().apply { time = sunUpDown.sunDown }
            // This is 1 when sunrise falls on the day-of-year after sunset, so the sunrise day
            // comparison is shifted by one.
            extraDay = if (sunUp[Calendar.DAY_OF_YEAR] == sunDown[Calendar.DAY_OF_YEAR] + 1) 1 else 0
            for ((index, weatherHour) in weatherDay.weatherHours.withIndex()) {
                val cal1 = Calendar.getInstance().apply { time = weatherHour.time }
                val getNextCal1 = (index < weatherDay.weatherHours.size - 1)//sunRise + sunDown
                val isLastHour = (index == weatherDay.weatherHours.size - 1)// biggest hour, not hour after
                val cal2 = if (getNextCal1) Calendar.getInstance().apply { time = weatherDay.weatherHours[index + 1].time } else cal1
                // Sunrise must fall in the span from this entry's hour up to, but not including,
                // the next entry's hour. With entries at 06 and 09, a 07:40 sunrise marks the 06
                // entry. For the last entry, cal2 equals cal1, so this span is empty.
                if (sunUp[Calendar.DAY_OF_YEAR] == cal1[Calendar.DAY_OF_YEAR] + extraDay
                        && sunUp[Calendar.HOUR_OF_DAY] >= cal1[Calendar.HOUR_OF_DAY]
                        && sunUp[Calendar.HOUR_OF_DAY] < cal2[Calendar.HOUR_OF_DAY]
                ) {
                    weatherHour.isSunRise = true
                    weatherHour.sunUpDownTime = sunUpDown.sunUptime
                }

                // Since && binds tighter than ||, the last entry is also marked when the sunset
                // hour is at or after its hour. This check runs second, so it overrides a sunrise
                // mark on the same entry.
                if (sunDown[Calendar.DAY_OF_YEAR] == cal1[Calendar.DAY_OF_YEAR]
                        && sunDown[Calendar.HOUR_OF_DAY] >= cal1[Calendar.HOUR_OF_DAY]
                        && sunDown[Calendar.HOUR_OF_DAY] < cal2[Calendar.HOUR_OF_DAY]
                        || sunDown[Calendar.HOUR_OF_DAY] >= cal1[Calendar.HOUR_OF_DAY]
                        && isLastHour
                ) {
                    weatherHour.isSunRise = false
                    weatherHour.sunUpDownTime = sunUpDown.sunDownTime
                }
            }
        }
        return cityWeather
    }

    private fun getUvIndexForDate(date: Date): SunUpDown? {
        val simplifiedDate = date.getSimplifiedDate()
        for (uvIndexDateTime in cityUvIndex.sunUpDown) {
            if (uvIndexDateTime.date.areEqualDay(simplifiedDate)) {
                return uvIndexDateTime
            }
        }
        return null
    }
}
