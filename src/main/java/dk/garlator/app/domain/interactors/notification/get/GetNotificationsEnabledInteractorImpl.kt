/*
 * Reads the notifications-enabled flag from PrefManager under SPK_NOTIFICATIONS on an IO thread,
 * with true passed as the default, and reports it to the listener on the main thread. On error it
 * reports false instead. Apart from the key and callback, it matches the sound-enabled reader.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledInteractor.GetNotificationsEnabledListener
import dk.garlator.app.domain.managers.PrefManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetNotificationsEnabledInteractorImpl constructor(private val prefManager: PrefManager) :
    GetNotificationsEnabledInteractor {

    /**
     * Checked only when the value arrives; set it before execute, or a result delivered while it
     * is null is lost.
     */
    override var listener: GetNotificationsEnabledListener? = null

    override fun execute() {
        Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
            emitter.onNext(prefManager.getBoolean("SPK_NOTIFICATIONS", true))
            emitter.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    Timber.d("Success")
                    listener?.onGetNotificationsEnabled(t)
                },
                { e ->
                    Timber.e("Error")
                    Timber.e(e)
                    listener?.onGetNotificationsEnabled(false)
                }
            )
    }
}
