/*
 * Loads sea weather by id from the REST Api through an RxJava chain, requesting on the io
 * scheduler and calling the listener on the Android main thread. A context is held only so that
 * setup failures can show a toast.
 */
package dk.garlator.app.domain.interactors.weather

import android.content.Context
import android.widget.Toast
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.network.rest.Api
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetSeaWeatherInteractorImpl(
    private val api: Api,
    private val context: Context,
) : GetSeaWeatherInteractor {

    /**
     * This is looked up when the result arrives, so changing it after execute redirects or drops
     * that result.
     */
    override var listener: GetSeaWeatherInteractor.GetSeaWeatherListener? = null

    override fun execute(id: String, cacheOnly: Boolean) {
        try {
            api.getSeaWeather(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { seaWeather: SeaWeather -> listener?.onGetSeaWeatherSuccess(seaWeather) },
                    { throwable: Throwable -> listener?.onGetSeaWeatherError(throwable) }
                )
        } catch (e: Exception) {
            Timber.e("$e was catched in GetSeaWeatherInteractorImpl")
            // This toast appears only when building or subscribing the chain throws, and then the
            // listener is not told; Api errors reach onGetSeaWeatherError without a toast.
            Toast.makeText(context, Translation.error.errorCall, Toast.LENGTH_SHORT).show()
        }
    }
}
