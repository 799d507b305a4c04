/*
 * Reads the notification sound flag from PrefManager under SPK_NOTIFICATION_SOUND on an IO thread
 * and reports it to the listener on the main thread. True is passed as the default value. Any
 * error instead reports false, so a failed read counts as off while the read's default is on.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSoundEnabledInteractor.GetNotificationSoundEnabledListener
import dk.garlator.app.domain.managers.PrefManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetNotificationSoundEnabledInteractorImpl constructor(private val prefManager: PrefManager) :
    GetNotificationSoundEnabledInteractor {

    override var listener: GetNotificationSoundEnabledListener? = null

    override fun execute() {
        Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
            emitter.onNext(prefManager.getBoolean("SPK_NOTIFICATION_SOUND", true))
            // Completing right after the single value ends the stream, letting the subscription
            // finish.
            emitter.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    Timber.d("Success")
                    listener?.onGetNotificationSoundEnabled(t)
                },
                { e ->
                    Timber.e("Error")
                    Timber.e(e)
                    listener?.onGetNotificationSoundEnabled(false)
                }
            )
    }
}
