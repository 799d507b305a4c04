/*
 * Looks up one city's notification settings in NotificationSettingsRepository on an IO thread and
 * hands them to the listener on the main thread. If the repository returns null or throws, the
 * error path logs it and substitutes a fresh NotificationSettings(cityName). The listener
 * therefore always gets settings for the requested city.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSettingsInteractor.GetNotificationSettingsListener
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetNotificationSettingsInteractorImpl constructor(private val notificationSettingsRepository: NotificationSettingsRepository) : GetNotificationSettingsInteractor {

    override var listener: GetNotificationSettingsListener? = null

    override fun execute(cityName: String) {
        Observable.create(ObservableOnSubscribe<NotificationSettings> { emitter ->
            val notificationSettings = notificationSettingsRepository.get(cityName)

            // The elvis branch runs only when get returned null, because let yields Unit from
            // onNext, which is never null.
            notificationSettings?.let {
                emitter.onNext(notificationSettings)
            } ?: emitter.onError(Throwable("Settings Null"))
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    Timber.d("Success")
                    listener?.onGetNotificationSettings(t)
                },
                { e ->
                    Timber.e("Error")
                    Timber.e(e)
                    listener?.onGetNotificationSettings(NotificationSettings(cityName))
                }
            )
    }
}
