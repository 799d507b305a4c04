/*
 * Implements the region warnings lookup with RxJava. The api request runs on the io scheduler, and
 * its value or error is handed to the listener on the Android main thread.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.network.rest.Api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class GetWarningsForCityInteractorImpl(private val api: Api) : GetWarningsForCityInteractor {
    /**
     * Read when the result arrives, so the listener in place at that moment is notified; if it is
     * null, the result is dropped.
     */
    override var listener: GetWarningsForCityInteractor.GetWarningsForCityListener? = null

    override fun execute(regionId: String) {
        try {
            api.getCityWarnings(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        listener?.onGetWarningsForCitySuccess(it)
                    },
                    {
                        listener?.onGetWarningsForCityError(it)
                    }
                )
        } catch (e: Exception) {
            Timber.e("$e was catched in GetWarningsForCityInteractorImpl")
        }
    }
}
