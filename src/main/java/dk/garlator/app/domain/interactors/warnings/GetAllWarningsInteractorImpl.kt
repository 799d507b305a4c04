/*
 * Fetches all warnings by wrapping api.getAllWarnings in runBlocking inside an Observable that
 * runs on an io thread. The result or error is then delivered on the Android main thread to
 * whatever listener is set at that moment, and with no listener it is dropped.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.network.rest.Api
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class GetAllWarningsInteractorImpl(private val api: Api) : GetAllWarningsInteractor {

  override var listener: GetAllWarningsInteractor.GetAllWarningsListener? = null

  override fun execute() {
    try {

      // runBlocking blocks only the io worker; an exception from the api call goes to the error
      // callback below, not to the surrounding catch.
      Observable.fromCallable { runBlocking { api.getAllWarnings() } }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            listener?.onGetAllWarningsSuccess(it)
          }, {
            listener?.onGetAllWarningsError(it)
          })

    } catch (e: Exception) {
      Timber.e(e.toString() + " was catched in GetWarningsForInteractorImpl")
    }
  }
}
