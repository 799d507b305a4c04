/*
 * Caches CityForecast per id in a Paper book and wraps each entry with the time it was written.
 * get fetches from the Api when there is no readable entry or the entry is stale. update stores
 * the fresh result through set before returning it.
 */
package dk.garlator.app.domain.repositories.cityweather

import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.network.rest.Api

import io.paperdb.Paper

import java.util.Date

import javax.inject.Inject

import timber.log.Timber
import dk.garlator.app.util.areEqualDay

class RegionalRepository @Inject constructor(private val api: Api) :
    CityRegionalRepository {
    inner class RegionalDTO(val storeDate: Date, val forecast: CityForecast)

    private val database by lazy { Paper.book(javaClass.simpleName) }

    override suspend fun get(id: String): CityForecast {
        // Any read failure counts as having no cache.
        val cookie = runCatching<RegionalDTO?> { database.read(id, null) }.getOrNull()
        return if (shouldUpdate(cookie))
            update(id)
        else cookie!!.forecast
    }

    override fun set(id: String, regional: CityForecast) {
        database.write(id, RegionalDTO(Date(), regional))
    }

    override fun clear() = database.destroy()

    // Cache is stale when hour or weekday differ from now
    private fun shouldUpdate(cookie: RegionalDTO?): Boolean {
        if (cookie == null) {
            Timber.v("No cache, update")
            return true
        }

        val time = Date()
        val storeDate = cookie.storeDate

        // Hour of day is checked apart from the day. For example, an entry stored at 10:59 and
        // read at 11:01 has different hours, so it refreshes even though little time passed.
        val hf = storeDate.hours == time.hours
        val df = storeDate.areEqualDay(time)
        return !hf || !df
    }

    private suspend fun update(id: String): CityForecast {
        val result = api.getCityForecastResponse(id)
        set(id, result)
        return result
    }
}
