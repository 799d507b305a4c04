package dk.garlator.app.domain.repositories.sea

import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.network.rest.Api

import io.paperdb.Paper

import java.util.Date

import javax.inject.Inject

import timber.log.Timber
import dk.garlator.app.util.areEqualDay

class SeaRepository @Inject constructor(
    private val api: Api
) : SeaWeatherRepository {

    private val database by lazy {
        Paper.book("SeaWeatherRepository")
    }

    override suspend fun get(id: String): SeaWeather {

        // Any read failure leaves the container null, which forces a fresh download.
        var container: SeaWeatherDTO? = null
        try {
            container = database.read(id, null)
        } catch (t: Throwable) {
            // An unreadable cache entry is treated as missing
        }

        // shouldUpdate() is true for null, so the !! below only runs on a loaded entry.
        return if (container.shouldUpdate()) {
            update(id)
        } else {
            container!!.forecast
        }

    }

    /**
     * Persists a weatherforecast
     */
    override fun set(id: String, forecast: SeaWeather) {
        database.write(id, SeaWeatherDTO(Date(), forecast))
    }

    override fun clear() {
        // This removes every cached id in the book, not a single entry.
        database.destroy()
    }

    /**
     * Requests a new weatherforecast from the api and writes it to the repository
     */
    private suspend fun update(id: String): SeaWeather {
        // If the request throws, nothing is cached and the exception reaches the caller.
        val weather = api.getSeaWeatherResponse(id)
        set(id, weather)
        return weather
    }

    /**
     * Indicates whether the repository needs to be updated
     */
    private fun SeaWeatherDTO?.shouldUpdate(): Boolean {

        this ?: let {
            Timber.v("No cache, update")
            return true
        }

        val now = Date()
        // An entry counts as fresh only while its date and local hour of day match the current time.
        val hMatch = storeDate.hours == now.hours
        val dMatch = storeDate.areEqualDay(now)
        val shouldUpdate = !hMatch || !dMatch

        return shouldUpdate
    }

    /**
     * An internal DTO store for having a weatherforecast and a timestamp representing the forecast
     */
    inner class SeaWeatherDTO(
        val storeDate: Date,
        val forecast: SeaWeather
    )
}
