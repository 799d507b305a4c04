/*
 * Drives a weather screen for one place, which comes either from a city id the view already holds
 * or from the device location. Without an id it asks the view to check location permissions, and a
 * later location is resolved to a city that is stored in the view before the lookup restarts. A
 * numeric id up to 100 requests sea weather, and a larger one requests city weather, whose success
 * also starts the warnings and regional forecast requests. Each interactor gets this presenter as
 * its listener just before it is executed, and every result reaches the view through runAction.
 */
package dk.garlator.app.presentation.ui.weather.city

import android.content.Context
import android.location.Location

import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractor
import dk.garlator.app.domain.interactors.location.GetLocationInteractor
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor
import dk.garlator.app.domain.managers.location.LocationManagerResult
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.nodes.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class WeatherCityPresenter @Inject constructor(
    private val getLocationInteractor: GetLocationInteractor,
    private val getCityByLocationInteractor: GetCityByLocationInteractor,
    private val getCityWeatherInteractor: GetCityWeatherInteractor,
    private val getSeaWeatherInteractor: GetSeaWeatherInteractor,
    private val getWarningsForCityInteractor: GetWarningsForCityInteractor,
    private val getRegionalForecastInteractor: GetRegionalForecastInteractor,
    private val context: Context
) : BasePresenterImpl<WeatherCityContract.View>(),
    WeatherCityContract.Presenter,
    GetCityWeatherInteractor.GetCityWeatherListener,
    GetSeaWeatherInteractor.GetSeaWeatherListener,
    GetWarningsForCityInteractor.GetWarningsForCityListener,
    GetRegionalForecastInteractor.GetRegionalForecastListener,
    GetLocationInteractor.GetLocationListener,
    GetCityByLocationInteractor.GetCityByLocationListener {

    override fun onResume() {
        super.onResume()
        // The lookup runs again on each resume, so the screen reloads whenever it comes back to
        // the foreground.
        getWeather()
    }

    override fun getWeather() {
        Timber.d("getWeather")
        val cityId = view?.getCity()?.id
        // A missing view, a missing city or a null id all give null here and take the location
        // path.
        when (cityId) {
            null -> checkLocation()
            else -> checkCityIdValue(cityId)
        }
    }

    private fun checkCityIdValue(cityId: String) {
        Timber.d("checkCityIdValue: $cityId")
        // The id is only parsed to choose a branch, and the original string is what gets passed
        // on. For example "abc" shows an error, "42" asks for sea weather and "101" asks for city
        // weather.
        val cityIdInt = cityId.toIntOrNull()
        when {
            cityIdInt == null -> {
                // There's no valid cityId
                runAction { view ->
                    view.showError(Throwable("Invalid City"))
                    view.setLoading(false)
                }
            }
            cityIdInt <= 100 -> {
                // Ids up to 100 are sea weather locations
                getSeaWeather(cityId)
            }
            else -> {
                getCityWeather(cityId)
            }
        }
    }

    private fun checkLocation() {
        Timber.d("checkLocation")
        // No location request starts here, because getLocation is the separate presenter entry
        // that starts one.
        runAction { view -> view.checkLocationPermissions() }
    }

    override fun getLocation() {
        // The listener must be set before execute, or the interactor's callbacks would not reach
        // this presenter.
        getLocationInteractor.listener = this
        try {
            getLocationInteractor.execute()
        } catch (e: Exception) {
            Timber.e(
                "catched an $e while trying to getLocationInteractor.execute() in " +
                        "WeatherCityPresenter"
            )
            runAction { view ->
                view.showError(e)
                view.setLoading(false)
            }
        }
    }

    private fun getCityWeather(cityId: String) {
        Timber.d("getCityWeather: $cityId")
        getCityWeatherInteractor.listener = this
        try {
            getCityWeatherInteractor.execute(cityId)
        } catch (e: Exception) {
            Timber.e(
                "catched an $e while trying to getLocationInteractor.execute() in " +
                        "WeatherCityPresenter"
            )
            // A failure to start is sent to the same error callback as a failed request, so the
            // view shows the error and clears loading.
            onGetCityWeatherError(e)
        }
    }

    private fun getCityWeatherByLocation(location: Location?) {
        Timber.d("getCityWeatherByLocation: $location")
        getCityByLocationInteractor.listener = this
        try {
            // A failure to start this request is only logged, and no view method is called.
            getCityByLocationInteractor.execute(location)
        } catch (e: Exception) {
            Timber.e(
                "catched an $e while trying to getLocationInteractor.execute() in " +
                        "WeatherCityPresenter"
            )
        }
    }

    private fun getSeaWeather(cityId: String) {
        Timber.d("getSeaWeather: $cityId")
        getSeaWeatherInteractor.listener = this
        // Unlike the other requests, this call is not wrapped, so an exception from it propagates
        // to getWeather and then to its caller.
        getSeaWeatherInteractor.execute(cityId)
    }

    override fun onGetLocationSuccess(locationManagerResult: LocationManagerResult) {
        Timber.d("onGetLocationSuccess: $locationManagerResult")
        val location = locationManagerResult.location
        // When the result carries no location, nothing more happens.
        if (location != null) {
            getCityWeatherByLocation(location)
        }
    }

    override fun onGetLocationError(throwable: Throwable) {
        Timber.e("onGetLocationError: ${throwable.message}")
        // A failed location lookup still asks for a city, passing null as the location.
        getCityWeatherByLocation(null)
    }

    override fun onGetCityByLocationSuccess(city: City) {
        runAction { view ->
            view.setCityInBundle(city)
            // getWeather reads the city back from the view, so the city must be stored first for
            // its id to reach checkCityIdValue.
            getWeather()
        }
    }

    override fun onGetCityWeatherSuccess(cityWeather: CityWeather) {
        Timber.d("onGetCityWeatherSuccess")
        runAction { view ->
            view.setCityWeather(cityWeather)
            view.setLoading(false)
            // The follow-up requests use the id from the weather result, not the id that started
            // the request.
            getAdditionalCityWeather(cityWeather.id)
        }
    }

    override fun onGetCityWeatherError(throwable: Throwable) {
        Timber.e("onGetCityWeatherError: ${throwable.message}")
        runAction { view ->
            view.showError(throwable)
            view.setLoading(false)
        }
    }

    override fun onGetSeaWeatherSuccess(seaWeather: SeaWeather) {
        Timber.d("onGetSeaWeatherSuccess")
        runAction { view ->
            view.setSeaWeather(seaWeather)
            view.setLoading(false)
        }
    }

    override fun onGetSeaWeatherError(throwable: Throwable) {
        Timber.e("onGetSeaWeatherError: ${throwable.message}")
        runAction { view ->
            view.showError(throwable)
            view.setLoading(false)
        }
    }

    private fun getAdditionalCityWeather(cityId: String) {
        Timber.d("getAdditionalCityWeather: $cityId")
        getWarningsForCityInteractor.listener = this
        // The warnings and forecast requests are started one after the other, each in its own try,
        // so a failure to start the first does not stop the second.
        try {
            getWarningsForCityInteractor.execute(cityId)
        } catch (e: Exception) {
            Timber.e(
                "catched an $e while trying to getLocationInteractor.execute() in " +
                        "WeatherCityPresenter"
            )
        }
        getRegionalForecastInteractor.listener = this
        try {
            getRegionalForecastInteractor.execute(cityId)
        } catch (e: Exception) {
            Timber.e(
                "catched an $e while trying to getLocationInteractor.execute() in " +
                        "WeatherCityPresenter"
            )
        }
    }

    override fun onGetWarningsForCitySuccess(cityWarnings: CityWarnings) {
        Timber.d("onGetWarningsForCitySuccess")
        // Neither this callback nor the other three warnings and forecast callbacks touch loading,
        // which onGetCityWeatherSuccess has already cleared.
        runAction { view ->
            view.setCityWarnings(cityWarnings)
        }
    }

    override fun onGetWarningsForCityError(throwable: Throwable) {
        Timber.e("onGetWarningsForCityError: ${throwable.message}")
        // Errors from the follow-up requests go through the same showError as errors from the main
        // weather request.
        runAction { view ->
            view.showError(throwable)
        }
    }

    override fun onGetRegionalForecastSuccess(regionForecast: CityForecast) {
        Timber.d("onGetRegionalForecastSuccess")
        runAction { view ->
            view.setRegionForecast(regionForecast)
        }
    }

    override fun onGetRegionalForecastError(throwable: Throwable) {
        Timber.e("onGetRegionalForecastError: ${throwable.message}")
        runAction { view ->
            view.showError(throwable)
        }
    }
}
