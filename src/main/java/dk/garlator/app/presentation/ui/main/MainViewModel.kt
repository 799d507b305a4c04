/*
 * Holds one boolean that says whether the rating dialog should show, and forwards the user's rate
 * or skip answer to RatingManager. The view sees only a read-only StateFlow.
 */
package dk.garlator.app.presentation.ui.main

import androidx.lifecycle.ViewModel
import dk.garlator.app.util.RatingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MainViewModel @Inject constructor(private val ratingManager: RatingManager) : ViewModel() {

    private val _stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val stateFlow: StateFlow<Boolean> = _stateFlow.asStateFlow()

    /**
     * The value is asked for once per ViewModel instance. ratingCompleted and ratingSkipped do not
     * change it afterwards.
     */
    init {
        _stateFlow.update {
            ratingManager.shouldShowRatingDialog()
        }
    }

    public fun ratingCompleted() {
        ratingManager.rated()
    }

    public fun ratingSkipped() {
        ratingManager.skipped()
    }
}
