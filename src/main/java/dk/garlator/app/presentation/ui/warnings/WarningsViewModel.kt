/*
 * Loads all warnings into a single StateFlow that the screen observes. loadWarnings first marks
 * loading and clears any old error. It then runs the use case and stores either its warnings or
 * its exception.
 */
package dk.garlator.app.presentation.ui.warnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.garlator.app.domain.interactors.warnings.GetAllWarningsUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WarningsViewModel @Inject constructor(
    private val getAllWarningsUsecase: GetAllWarningsUsecase
) : ViewModel() {

    enum class State {
        Loading, Data, Empty
    }

    private val _stateFlow = MutableStateFlow(WarningState())
    val stateFlow = _stateFlow.asStateFlow()

    fun loadWarnings() {
        viewModelScope.launch {
            _stateFlow.update {
                it.copy(isLoading = true, error = null)
            }

            val warningsResult = getAllWarningsUsecase()
            // On failure, warnings becomes null, dropping any list from an earlier load. On
            // success, error becomes null.
            _stateFlow.update {
                it.copy(
                    isLoading = false,
                    error = warningsResult.exceptionOrNull(),
                    warnings = warningsResult.getOrNull()
                )
            }
        }
    }
}
