/*
 * Declares a warnings fetch that reports either a WarningsOverview or a Throwable to an optional
 * listener.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.domain.models.WarningsOverview

interface GetAllWarningsInteractor {

  var listener: GetAllWarningsListener?

  fun execute()

  interface GetAllWarningsListener {
    fun onGetAllWarningsError(t: Throwable)
    fun onGetAllWarningsSuccess(responseContentWarning: WarningsOverview)
  }
}
