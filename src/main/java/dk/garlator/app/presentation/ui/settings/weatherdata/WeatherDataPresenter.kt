/*
 * Holds the crowd-sourcing switch state for the weather data screen and passes the user's choice
 * on to the interactor. The starting value is read from preferences once, at construction. After
 * that, each toggle updates the flow first and then calls either allowed or denied.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata

import androidx.lifecycle.ViewModel
import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor
import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WeatherDataPresenter @Inject constructor(
    private val allowCrowdSourcingInteractor: AllowCrowdSourcingInteractor,
    private val prefManager: PrefManager,
) : ViewModel() {

    private val _stateFlow = MutableStateFlow(WeatherDataState())
    val stateFlow: StateFlow<WeatherDataState> = _stateFlow.asStateFlow()

    init {
        _stateFlow.update {
            it.copy(
                crowdSourcing = prefManager.getCrowdSourcingAllowed()
            )
        }
    }

    fun toggledWeatherData(isChecked: Boolean) {
        // The flow is updated whatever the interactor then does, so the switch keeps the user's
        // choice.
        _stateFlow.update { it.copy(crowdSourcing = isChecked) }
        if (isChecked) {
            allowCrowdSourcingInteractor.allowed()
        } else {
            allowCrowdSourcingInteractor.denied()
        }
    }
}
