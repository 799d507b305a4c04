/*
 * Reads all notification settings from NotificationSettingsRepository on an RxJava IO thread and
 * delivers the list to the listener on the Android main thread. If the repository throws, the
 * error is logged and replaced by an empty list. The listener therefore always receives a list and
 * cannot tell a failure from having no settings.
 */
package dk.garlator.app.domain.interactors.notification.all

import dk.garlator.app.domain.interactors.notification.all.GetAllNotificationSettingsInteractor.GetAllNotificationSettingsListener
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetAllNotificationSettingsInteractorImpl constructor(private val notificationSettingsRepository: NotificationSettingsRepository) : GetAllNotificationSettingsInteractor {

    /**
     * Read when the result arrives, not when execute is called; if it is null then, the result is
     * dropped.
     */
    override var listener: GetAllNotificationSettingsListener? = null

    override fun execute() {
        Observable.fromCallable { notificationSettingsRepository.all() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    Timber.d("Success")
                    listener?.onGetAllNotificationSettings(t)
                },
                { e ->
                    Timber.e("Error")
                    Timber.e(e)
                    listener?.onGetAllNotificationSettings(ArrayList())
                }
            )
    }
}
