/*
 * Gathers string keys, a prebuilt city, date formatters and the widget refresh interval in one
 * object shared across the app.
 */
package dk.garlator.app.domain.models

import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    const val EMPTY_TEXT = ""

    const val KEY_POSITION = "KEY_POSITION"

    const val KEY_START_WITH_WARNINGS = "KEY_START_WITH_WARNINGS"

    // Current weather
    const val KEY_TEMPERATURE = "temperature"
    const val KEY_WIND_SPEED = "windSpeed"
    const val KEY_WIND_BLOW = "windBlow"
    const val KEY_WIND_DIRECTION_ICON = "windDirectionIcon"
    const val KEY_DATE = "date"
    const val KEY_TIME = "time"
    const val KEY_WEATHER_ICON = "weatherIcon"

    // City weather
    const val KEY_CITY_NAME = "KEY_CITY_NAME"
    const val KEY_REGION = "KEY_REGION"
    const val KEY_WARNINGS_OVERVIEW = "KEY_WARNINGS_OVERVIEW"
    const val KEY_WEATHER_DAY = "KEY_WEATHER_DAY"
    const val KEY_WEATHER_DAY_ICON1 = "KEY_WEATHER_DAY_ICON1"
    const val KEY_WEATHER_DAY_ICON2 = "KEY_WEATHER_DAY_ICON2"
    const val KEY_WEATHER_DAY_ICON3 = "KEY_WEATHER_DAY_ICON3"
    const val KEY_WEATHER_DAY_ICON4 = "KEY_WEATHER_DAY_ICON4"

    // Location
    const val KEY_LOCATION_LAT = "locationLat"
    const val KEY_LOCATION_LNG = "locationLng"

    const val KEY_LATEST_OBSERVATION = "latestObs"
    const val KEY_CITY_WEATHER = "KEY_CITY_WEATHER"
    const val KEY_CITY = "KEY_CITY"

    const val SPK_CITIES = "SPK_CITIES"
    const val SPK_NOTIFICATIONS = "SPK_NOTIFICATIONS"
    const val SPK_NOTIFICATION_SOUND = "SPK_NOTIFICATION_SOUND"

    // Crowd Sourcing
    const val CROWDSOURCING_HAS_RUN = "CROWDSOURCING_HAS_RUN"
    const val CROWDSOURCING_ALLOWED = "CROWDSOURCING_ALLOWED"

    // SI unit for m/s
    const val METERS_PER_SEC = "m/s"

    /**
     * Prebuilt city with its municipality set, unlike cities made by toCity, which leave it null.
     */
    val DEFAULT_CITY = City(
        id = "2618425",
        name = "København",
        country = "DK",
        municipality = "København"
    )

    /**
     * Locale.getDefault() is read once when the object is initialised, so later locale changes do
     * not reach these formatters; HH:mm is 24-hour, e.g. 14:05.
     */
    val CITY_TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Abbreviated weekday, then day/month without padding, e.g. 3 March gives 3/3 after the
     * weekday.
     */
    val CITY_DATE_FORMAT = SimpleDateFormat("EE d/M", Locale.getDefault())

    /**
     * Abbreviated weekday with a zero-padded day, e.g. the 5th shows as 05.
     */
    val WEATHER_DAY_FORMAT = SimpleDateFormat("EEE dd", Locale.getDefault())

    const val WIDGET_UPDATE_FREQ_MINS = 15
}
