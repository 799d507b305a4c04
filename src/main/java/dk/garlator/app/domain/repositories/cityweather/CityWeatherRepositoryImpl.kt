/*
 * Serves CityWeather per id from a Paper book named after this class, and refreshes from the Api
 * when the cached copy is missing or stale. get reads the cache and asks shouldUpdate. It then
 * either returns the cached value or runs update. update calls the two endpoints one after the
 * other, zips the results and writes them back through set. set stamps storeDate, which
 * shouldUpdate later compares with the current time.
 */
package dk.garlator.app.domain.repositories.cityweather

import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.network.rest.Api
import dk.garlator.app.network.rest.zippers.CityWeatherCityUvZipper
import dk.garlator.app.util.areEqualHour

import io.paperdb.Book
import io.paperdb.Paper
import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class CityWeatherRepositoryImpl @Inject constructor(private val api: Api) :
    CityWeatherRepository {

    private val database: Book by lazy { Paper.book(javaClass.simpleName) }

    override suspend fun get(id: String): CityWeather {
        val weatherCache =
            runCatching<CityWeather?> { database.read(id, null) ?: throw ClassNotFoundException() }.getOrNull()
        return if (shouldUpdate(weatherCache))
            update(id)
        else
            weatherCache!!
    }

    override fun set(cityWeather: CityWeather) {
        // Stamping here means fetched and externally set values both start a fresh staleness
        // window.
        cityWeather.storeDate = Date()
        database.write(cityWeather.id, cityWeather)
    }

    override fun clear(): Completable =
        Completable.create { emitter ->
            database.destroy()
            emitter.onComplete()
        }

    // Fetches the weather and the UV index, merges them and stores the result
    private suspend fun update(id: String): CityWeather {
        val weather = api.getCityWeather(id)
        val uvIndex = api.getCityUvResponse(id)
        return CityWeatherCityUvZipper().apply(weather, uvIndex)
            .also {
                set(it)
            }
    }

    private fun shouldUpdate(cityWeather: CityWeather?): Boolean {

        if (cityWeather == null) {
            Timber.v("No cache, update")
            return true
        }

        val date = Date()
        val storeDate = cityWeather.storeDate
        val forecastDate = cityWeather.lastupdate

        Timber.d("Need to update cache? ${!storeDate.areEqualHour(date)}, ${!forecastDate.areEqualHour(date)} for ${cityWeather.city}")
        // Refreshes when areEqualHour fails against now for either the local store time or the
        // lastupdate carried by the weather data.
        return !storeDate.areEqualHour(date) || // If older than last  hour
                !forecastDate.areEqualHour(date)

    }
}
