/*
 * Saves a NotificationSettings value through the repository on the io scheduler and reports the
 * outcome on the main thread. Completion or a thrown exception is logged and passed to whichever
 * listener is set when the result arrives. With no listener set, the result is only logged.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SetNotificationSettingsInteractorImpl(
    private val notificationSettingsRepository: NotificationSettingsRepository
) : SetNotificationSettingsInteractor {

    override var listener: SetNotificationSettingsInteractor.SetNotificationSettingsListener? = null

    override fun execute(notificationSettings: NotificationSettings) {
        // An exception thrown by set inside this block reaches the error branch below instead of
        // the caller of execute.
        Completable.create { emitter ->
            notificationSettingsRepository.set(notificationSettings)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
                listener?.onSetNotificationSettingsSuccess()
            }, {
                Timber.e("Error")
                Timber.e(it)
                listener?.onSetNotificationSettingsError(it)
            })
    }
}
