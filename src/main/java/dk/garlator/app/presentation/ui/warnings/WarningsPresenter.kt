/*
 * Keeps the warnings screen state in one state flow and refreshes it on request. loadWarnings runs
 * the use case in the view model's scope, first marking the state as loading and then storing the
 * result's value and exception. Observers read the read-only stateFlow view.
 */
package dk.garlator.app.presentation.ui.warnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.garlator.app.domain.interactors.warnings.GetAllWarningsUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WarningsPresenter @Inject constructor(
    private val getAllWarningsUsecase: GetAllWarningsUsecase
) : ViewModel() {

    private val _stateFlow: MutableStateFlow<WarningState> = MutableStateFlow(
        WarningState()
    )

    val stateFlow: StateFlow<WarningState> =
        _stateFlow.asStateFlow()

    fun loadWarnings() {
        viewModelScope.launch {
            // Clearing the old error here stops a retry from showing the previous failure while it
            // loads.
            _stateFlow.update { it.copy(isLoading = true, error = null) }
            val result = getAllWarningsUsecase.invoke()
            // Warnings are overwritten even when the result holds no value, so a failed load does
            // not keep an earlier list.
            _stateFlow.update { state ->
                state.copy(
                    warnings = result.getOrNull(),
                    isLoading = false,
                    error = result.exceptionOrNull()
                )
            }
        }
    }

    enum class State {
        Loading, Data, Empty
    }
}
