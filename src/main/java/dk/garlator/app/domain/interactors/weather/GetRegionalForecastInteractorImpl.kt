/*
 * Fetches a city forecast by id from the REST Api through an RxJava chain. The request runs on the
 * io scheduler, and the result is delivered on the Android main thread to whichever listener is
 * set at that moment.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.network.rest.Api
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetRegionalForecastInteractorImpl(
    private val api: Api,
) : GetRegionalForecastInteractor {

    /**
     * This is read when the result arrives, not when execute is called, so setting or clearing it
     * afterwards changes who is notified; null drops the result.
     */
    override var listener: GetRegionalForecastInteractor.GetRegionalForecastListener? = null

    override fun execute(id: String) {
        try {
            api.getCityForecast(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cityForecast: CityForecast -> listener?.onGetRegionalForecastSuccess(cityForecast) },
                    { throwable: Throwable -> listener?.onGetRegionalForecastError(throwable) }
                )
        } catch (e: Exception) {
            // Only exceptions thrown while building or subscribing the chain land here; Api
            // failures go to the error lambda instead.
            Timber.e("$e was catched in GetRegionalForecastInteractorImpl")
        }
    }
}
