/*
 * Writes the notification sound flag to preferences under SPK_NOTIFICATION_SOUND on the io
 * scheduler and reports the result to the listener on the main thread.
 * SetPushNotificationsInteractorImpl reads the same key, defaulting to true, when it builds push
 * settings, so this value decides whether the warnings it sends request sound.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.domain.managers.PrefManager

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SetNotificationSoundEnabledInteractorImpl(
    private val prefManager: PrefManager
) : SetNotificationSoundEnabledInteractor {

    override var listener: SetNotificationSoundEnabledInteractor.SetNotificationSoundEnabledListener? =
        null

    override fun execute(enabled: Boolean) {
        Completable.create { emitter ->
            prefManager.setBoolean("SPK_NOTIFICATION_SOUND", enabled)
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
                listener?.onSetNotificationSoundEnabledSuccess()
            }, {
                Timber.e("Error")
                Timber.e(it)
                listener?.onSetNotificationSoundEnabledError(it)
            })
    }
}
