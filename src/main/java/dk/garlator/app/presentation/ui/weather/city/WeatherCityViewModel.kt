/*
 * Drives the city weather screen by turning a chosen City or a device Location into a city id and
 * then fetching weather, warnings and a regional forecast for that id. Each request runs in its
 * own viewModelScope coroutine and merges its result into one WeatherCityViewState, which the UI
 * reads through stateFlow. Both loadWeather and getWeatherByLocation lead into getCityWeather.
 */
package dk.garlator.app.presentation.ui.weather.city

import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import dk.garlator.app.domain.interactors.location.GetCityByLocationUsecase
import dk.garlator.app.domain.interactors.warnings.GetCityWarningsUsecase
import dk.garlator.app.domain.interactors.weather.GetCityWeatherUsecase
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastUsecase
import dk.garlator.app.domain.models.City

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class WeatherCityViewModel @Inject constructor(
    private val getCityByLocationUsecase: GetCityByLocationUsecase,
    private val getCityWeatherUsecase: GetCityWeatherUsecase,
    private val getCityWarningsUsecase: GetCityWarningsUsecase,
    private val getRegionalForecastUsecase: GetRegionalForecastUsecase,
) : ViewModel() {

    /**
     * Every write goes through update, so coroutines finishing at the same time merge their own
     * fields instead of overwriting each other's results.
     */
    private val _stateFlow: MutableStateFlow<WeatherCityViewState> =
        MutableStateFlow(WeatherCityViewState())
    val stateFlow: StateFlow<WeatherCityViewState> = _stateFlow.asStateFlow()

    /**
     * City and loading flag are published before the id check; the city shows even when no fetch
     * starts, and the loading flag is cleared again in that case.
     */
    fun loadWeather(city: City) {
        _stateFlow.update {
            it.copy(city = city, isLoading = true)
        }
        // A non-numeric id such as "abc" gives null, and the load then ends without starting any
        // request.
        val id = city.id.toIntOrNull()

        if (id == null) {
            Timber.e("INVALID CITY ID")
            _stateFlow.update {
                it.copy(isLoading = false)
            }
            return
        }

        // Converting the parsed number back to a string normalises the id, so "0042" is fetched as
        // "42".
        getCityWeather(id.toString())
    }

    fun getWeatherByLocation(location: Location) {
        Timber.d("getCityWeatherByLocation: $location")
        viewModelScope.launch {
            runCatching {
                // getOrNull turns a failed Result into null, so onFailure only sees exceptions
                // thrown by invoke itself; a null city starts no fetch and leaves isLoading as it
                // was.
                getCityByLocationUsecase.invoke(location).getOrNull()
            }.onFailure { throwable ->
                Timber.e("caught an $throwable while trying to getLocationInteractor.execute() in WeatherCityPresenter")
            }.onSuccess { city: City? ->
                if (city != null) {
                    getCityWeather(city.id)
                }
            }
        }
    }

    /**
     * The three requests run independently and may finish in any order; only the weather request
     * clears isLoading or records an error.
     */
    private fun getCityWeather(id: String) {
        viewModelScope.launch {
            runCatching {
                getCityWeatherUsecase.invoke(id).getOrThrow()
            }.onFailure { throwable ->
                Timber.e("caught an $throwable while trying getCityWeatherUsecase in WeatherCityViewModel")
                _stateFlow.update {
                    it.copy(error = throwable, isLoading = false)
                }
            }.onSuccess { weather ->
                _stateFlow.update {
                    it.copy(cityWeather = weather, isLoading = false)
                }
            }
        }

        viewModelScope.launch {
            runCatching {
                // A failure here is only logged, and the state keeps whatever cityWarnings it
                // already held.
                getCityWarningsUsecase.invoke(id).getOrThrow()
            }.onFailure { throwable ->
                Timber.e("caught an $throwable while trying getCityWarningsUsecase in WeatherCityViewModel")
                Timber.e(throwable)
            }.onSuccess { warnings ->
                Timber.d("got warnings for $id $warnings")
                _stateFlow.update {
                    it.copy(cityWarnings = warnings)
                }
            }
        }

        viewModelScope.launch {
            runCatching {
                // A failure and a null forecast both leave regionForecast unchanged, because
                // getOrNull and the null check skip the update.
                getRegionalForecastUsecase.invoke(id).getOrNull()
            }.onFailure { throwable ->
                Timber.e("caught an $throwable while trying getRegionalForecastUsecase in WeatherCityViewModel")
            }.onSuccess { forecast ->
                if (forecast != null) {
                    _stateFlow.update {
                        it.copy(regionForecast = forecast)
                    }
                }
            }
        }
    }
}
