/*
 * Loads a city's weather by zipping the weather and uv api streams into one CityWeather. It stamps
 * that object with the current time and stores it in the repository, then notifies the listener on
 * the main thread. execute goes through getCacheObservable straight to getApiObservable, so every
 * call starts an api request.
 */
package dk.garlator.app.domain.interactors.weather

import android.content.Context

import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository
import dk.garlator.app.network.rest.Api
import dk.garlator.app.network.rest.zippers.CityWeatherCityUvZipper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import timber.log.Timber
import dk.garlator.app.util.areEqualDay

class GetCityWeatherInteractorImpl(
    private val api: Api,
    private val cityWeatherRepository: CityWeatherRepository,
    private val context: Context
) : GetCityWeatherInteractor {
    override var listener: GetCityWeatherInteractor.GetCityWeatherListener? = null

    override fun execute(id: String, cacheOnly: Boolean) {
        getCacheObservable(id, cacheOnly)
    }

    private fun getCacheObservable(id: String, cacheOnly: Boolean): Disposable {
        return getApiObservable(id)
    }

    private fun checkIfShouldUpdate(id: String, cityWeather: CityWeather, cacheOnly: Boolean) {
        if (cacheOnly) {
            return
        }
        val currentDate = Date()
        val cityWeatherStored = cityWeather.storeDate
        val areHoursEqual = cityWeatherStored.hours == currentDate.hours
        val areDaysEqual = cityWeatherStored.areEqualDay(currentDate)

        if (!areHoursEqual || !areDaysEqual) {
            try {
                getApiObservable(id)
            } catch (e: Exception) {
                listener?.onGetCityWeatherError(
                    throwable = RuntimeException("cityWeather could not be fetched, because of $e")
                )
            }
        }
    }

    /**
     * Get entity from rest API, zip it with another and update repository
     */
    private fun getApiObservable(id: String): Disposable {
        Timber.i("getApiObservable: %s", id)
        // zip pairs the nth emission of each source, so a CityWeather is built only after both the
        // weather and the uv request have emitted. An error from either source ends the stream at
        // the error callback.
        return Observable.zip(
            api.cityWeatherObservable(id),
            api.getCityUv(id),
            CityWeatherCityUvZipper()
        )
            .map {
                // Runs on the io thread before observeOn, so the repository write and the
                // timestamp happen off the main thread and before the listener sees the object.
                it.storeDate = Date()
                cityWeatherRepository.set(it)
                it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The listener receives the same instance that was just stored, so its
                    // storeDate matches the stored copy.
                    listener?.onGetCityWeatherSuccess(it)
                },
                {
                    listener?.onGetCityWeatherError(it)
                }
            )
    }
}
