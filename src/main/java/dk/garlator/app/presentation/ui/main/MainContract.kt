/*
 * Pairs the main screen's view, which can show a rating dialog, with a presenter told how the user
 * answered.
 */
package dk.garlator.app.presentation.ui.main

import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface MainContract {
  interface View : BaseView {
    fun showRatingDialog()
  }

  interface Presenter : BasePresenter<View> {
    fun ratingCompleted()
    fun ratingSkipped()
  }
}
