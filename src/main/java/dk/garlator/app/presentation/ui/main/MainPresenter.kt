/*
 * Checks with RatingManager each time a main view is created and asks the view to show the rating
 * dialog when it says so. The user's answer is passed back to RatingManager as rated or skipped.
 */
package dk.garlator.app.presentation.ui.main

import androidx.lifecycle.Lifecycle

import dk.garlator.app.util.RatingManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

class MainPresenter @Inject constructor(
        private val ratingManager: RatingManager
) : BasePresenterImpl<MainContract.View>(), MainContract.Presenter {

    override fun onViewCreated(view: MainContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        // Runs after the base setup on every view creation, so a recreated screen asks
        // RatingManager again.
        checkRating()
    }

    override fun ratingCompleted() {
        ratingManager.rated()
    }

    override fun ratingSkipped() {
        ratingManager.skipped()
    }

    private fun checkRating() {
        if (ratingManager.shouldShowRatingDialog()) {
            // The dialog is requested through runAction, not by calling the view directly.
            runAction { it.showRatingDialog() }
        }
    }
}
