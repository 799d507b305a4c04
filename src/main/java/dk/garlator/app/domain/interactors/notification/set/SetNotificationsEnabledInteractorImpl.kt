/*
 * Writes the master notifications switch under SPK_NOTIFICATIONS on the io scheduler and reports
 * the result on the main thread. SetPushNotificationsInteractorImpl reads this key, defaulting to
 * true, and when it is false sends every area with no warnings. This execute only stores the flag
 * and sends nothing to the server.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.domain.managers.PrefManager

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SetNotificationsEnabledInteractorImpl(
    private val prefManager: PrefManager
) : SetNotificationsEnabledInteractor {

    override var listener: SetNotificationsEnabledInteractor.SetNotificationsEnabledListener? = null

    override fun execute(enabled: Boolean) {
        Completable.create { emitter ->
            prefManager.setBoolean("SPK_NOTIFICATIONS", enabled)
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
                listener?.onSetNotificationsEnabledSuccess()
            }, {
                Timber.e("Error")
                Timber.e(it)
                listener?.onSetNotificationsEnabledError(it)
            })
    }
}
