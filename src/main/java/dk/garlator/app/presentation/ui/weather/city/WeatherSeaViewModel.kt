package dk.garlator.app.presentation.ui.weather.city

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherUsecase
import dk.garlator.app.domain.models.City
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class WeatherSeaViewModel @Inject constructor(
    private val getSeaWeatherUsecase: GetSeaWeatherUsecase
) : ViewModel() {

    private val _stateFlow = MutableStateFlow(WeatherSeaViewState())
    val stateFlow: StateFlow<WeatherSeaViewState> = _stateFlow.asStateFlow()

    fun loadWeather(city: City) {
        // The city and loading flag are stored before the id is checked.
        _stateFlow.update {
            it.copy(
                city = city,
                isLoading = true
            )
        }

        // Only an id that parses as an Int starts a request; round-tripping normalises it, e.g.
        // "007" becomes "7". Any other id ends the loading at once.
        city.id.toIntOrNull()?.let { id ->
            getSeaWeather(id.toString())
        } ?: run {
            Timber.e("INVALID SEA ID")
            _stateFlow.update { it.copy(isLoading = false) }
        }
    }

    private fun getSeaWeather(id: String) {
        Timber.d("getSeaWeather: $id")
        viewModelScope.launch {
            try {
                // Only a successful result updates the weather; a failure or thrown exception
                // leaves it unchanged and only ends the loading below.
                getSeaWeatherUsecase(id).getOrNull()?.let { weather ->
                    _stateFlow.update {
                        it.copy(
                            seaWeather = weather,
                            isLoading = false
                        )
                    }
                }
            } catch (e: Throwable) {
                Timber.e("caught an $e while trying to run getSeaWeatherUsecase in WeatherSeaViewModel")
            }
            _stateFlow.update { it.copy(isLoading = false) }
        }
    }
}
