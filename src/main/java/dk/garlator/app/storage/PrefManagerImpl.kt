/*
 * Stores settings, tokens and cached objects in one private SharedPreferences file, opened from
 * the application context, read on each get and written on each set with apply. Booleans, ints,
 * longs and strings go in directly. Cities, observation stations and the widgets' weather lists go
 * through Gson as JSON strings under the caller's key. Reads that find nothing or unparseable text
 * come back as null or an empty list.
 */
package dk.garlator.app.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.presentation.widgets.CityWeatherModel
import dk.garlator.app.presentation.widgets.WeatherDayModel
import timber.log.Timber

/**
 * PrefManager over one SharedPreferences file. It keeps no state of its own, so the instances the
 * widgets and views build next to the injected one all read and write the same values.
 * Objects are stored as Gson JSON strings.
 */
class PrefManagerImpl(context: Context) : PrefManager {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    override var FCMtoken: String?
        get() = preferences.getString(KEY_FCM_TOKEN, null)
        set(value) {
            // A null token removes the key, since SharedPreferences treats putting a null string
            // as a removal; apply writes to disk in the background.
            preferences.edit().putString(KEY_FCM_TOKEN, value).apply()
        }

    /**
     * True until false is stored; sound works the same way.
     */
    override val notificationsEnabled: Boolean
        get() = getBoolean(KEY_NOTIFICATIONS, true)

    override fun setNotificationsEnabled(enabled: Boolean) {
        setBoolean(KEY_NOTIFICATIONS, enabled)
    }

    override val soundEnabled: Boolean
        get() = getBoolean(KEY_NOTIFICATION_SOUND, true)

    override fun setSoundEnabled(enabled: Boolean) {
        setBoolean(KEY_NOTIFICATION_SOUND, enabled)
    }

    /**
     * False until setCrowdSourcingAllowed stores a value.
     */
    override fun getCrowdSourcingAllowed(): Boolean = getBoolean(KEY_CROWDSOURCING_ALLOWED, false)

    override fun setCrowdSourcingAllowed(allowed: Boolean) {
        // One edit stores the choice and sets CROWDSOURCING_HAS_RUN to true, so both change
        // together whichever value is passed; nothing in this class reads that key.
        preferences.edit()
            .putBoolean(KEY_CROWDSOURCING_ALLOWED, allowed)
            .putBoolean(KEY_CROWDSOURCING_HAS_RUN, true)
            .apply()
    }

    override fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    override fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    override fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    override fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

    override fun setLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun getCity(key: String): City? = getObject(key, City::class.java)

    override fun setCity(key: String, city: City) {
        setObject(key, city)
    }

    /**
     * Gson reads the list back without its element type, so the entries are generic JSON values
     * such as maps, strings and doubles, not CityWeatherModel objects.
     */
    override fun getCityWeather(key: String): List<Any?> = getList(key)

    override fun setCityWeather(key: String, cityWeather: List<CityWeatherModel>) {
        setObject(key, cityWeather)
    }

    override fun getWeatherDay(key: String): List<Any?> = getList(key)

    override fun setWeatherDay(key: String, weatherDays: List<WeatherDayModel>) {
        setObject(key, weatherDays)
    }

    override fun getLatestObservationStation(): ObservationStation? =
        getObject(KEY_LATEST_OBSERVATION, ObservationStation::class.java)

    override fun setLatestObservationStation(station: ObservationStation) {
        setObject(KEY_LATEST_OBSERVATION, station)
    }

    private fun setObject(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * Null when nothing is stored under the key or the stored text is not a valid [type].
     */
    private fun <T> getObject(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            // Logs the failure and reads as missing, so unparseable text never reaches the caller
            // as an exception.
            Timber.e(e, "Could not read $key")
            null
        }
    }

    /**
     * A missing key and unparseable text both give an empty list.
     */
    private fun getList(key: String): List<Any?> = getObject(key, List::class.java) ?: emptyList()

    private companion object {
        // The file name; stored values live under it, so another name would start from an empty
        // file.
        const val PREFERENCES_NAME = "dk.garlator.app.preferences"

        const val KEY_FCM_TOKEN = "FCM_TOKEN"
        const val KEY_NOTIFICATIONS = "SPK_NOTIFICATIONS"
        const val KEY_NOTIFICATION_SOUND = "SPK_NOTIFICATION_SOUND"
        const val KEY_CROWDSOURCING_ALLOWED = "CROWDSOURCING_ALLOWED"
        const val KEY_CROWDSOURCING_HAS_RUN = "CROWDSOURCING_HAS_RUN"
        const val KEY_LATEST_OBSERVATION = "latestObs"
    }
}
