package dk.garlator.app.domain.managers

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.presentation.widgets.CityWeatherModel
import dk.garlator.app.presentation.widgets.WeatherDayModel

/**
 * Key-value settings of the app. Plain values are kept under the caller's key; the named members
 * below keep theirs under fixed keys that other code also reads by name (SPK_NOTIFICATIONS,
 * SPK_NOTIFICATION_SOUND, CROWDSOURCING_ALLOWED, ...).
 */
interface PrefManager {

    /**
     * Firebase push token of this device; null when none has been received.
     */
    var FCMtoken: String?

    /**
     * Push notifications on or off (SPK_NOTIFICATIONS), on by default.
     */
    val notificationsEnabled: Boolean

    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Sound on push notifications (SPK_NOTIFICATION_SOUND), on by default.
     */
    val soundEnabled: Boolean

    fun setSoundEnabled(enabled: Boolean)

    /**
     * Consent to crowd-sourced pressure measurements (CROWDSOURCING_ALLOWED), off by default.
     */
    fun getCrowdSourcingAllowed(): Boolean

    /**
     * Stores the answer and marks the consent question as answered (CROWDSOURCING_HAS_RUN).
     */
    fun setCrowdSourcingAllowed(allowed: Boolean)

    fun getString(key: String, default: String?): String?

    fun setString(key: String, value: String)

    fun getBoolean(key: String, default: Boolean): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getInt(key: String, default: Int): Int

    fun setInt(key: String, value: Int)

    fun getLong(key: String, default: Long): Long

    fun setLong(key: String, value: Long)

    fun getCity(key: String): City?

    fun setCity(key: String, city: City)

    /**
     * The hourly forecast the widgets show, read back untyped: each entry is a map keyed by the
     * [CityWeatherModel] field names. Empty when nothing is stored.
     */
    fun getCityWeather(key: String): List<Any?>

    fun setCityWeather(key: String, cityWeather: List<CityWeatherModel>)

    /**
     * The daily forecast the widgets show, read back untyped: each entry is a map keyed by the
     * [WeatherDayModel] field names (numbers come back as Double). Empty when nothing is stored.
     */
    fun getWeatherDay(key: String): List<Any?>

    fun setWeatherDay(key: String, weatherDays: List<WeatherDayModel>)

    fun getLatestObservationStation(): ObservationStation?

    fun setLatestObservationStation(station: ObservationStation)
}
