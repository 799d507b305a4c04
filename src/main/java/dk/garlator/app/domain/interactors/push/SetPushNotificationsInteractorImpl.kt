/*
 * Builds the push-notification registration for this device and sends it to the server. execute
 * fetches the Firebase instance token, reads the master and sound switches from preferences, and
 * turns each stored NotificationSettings entry into an Area through createArea. It then posts the
 * resulting PushNotifications through the api. The work runs on the io scheduler and the outcome
 * reaches the listener on the main thread. A missing token ends the chain with an error before
 * anything is sent.
 */
package dk.garlator.app.domain.interactors.push

import com.google.firebase.iid.FirebaseInstanceId

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.Area
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.models.NotificationWarning
import dk.garlator.app.domain.models.PushNotifications
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import dk.garlator.app.network.rest.Api

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class SetPushNotificationsInteractorImpl(
    private val api: Api,
    private val prefManager: PrefManager,
    private val notificationSettingsRepository: NotificationSettingsRepository
) : SetPushNotificationsInteractor {

    override var listener: SetPushNotificationsInteractor.SetPushNotificationsListener? = null

    override fun execute() {
        try {
            // Emits the token once, or fails with "Null Token" when the instance has none, so the
            // steps below never see a null token.
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                val instanceID = FirebaseInstanceId.getInstance()

                instanceID.token?.let {
                    emitter.onNext(it)
                } ?: emitter.onError(Throwable("Null Token"))

            })
                .map { token ->
                    val notificationsEnabled =
                        prefManager.getBoolean("SPK_NOTIFICATIONS", true)
                    // Both preference flags default to true when never written, so a fresh install
                    // sends every chosen type with sound.
                    val soundEnabled =
                        prefManager.getBoolean("SPK_NOTIFICATION_SOUND", true)

                    // One Area is built per stored entry, in the repository's order. With no
                    // entries, the token is still sent with an empty area list.
                    val settingsList = notificationSettingsRepository.all()
                    val areas = mutableListOf<Area>()
                    settingsList.forEach {
                        areas.add(createArea(it, notificationsEnabled, soundEnabled))
                    }

                    // The upstream emits at most once, so the switchMap below makes a single api
                    // call per execute. runBlocking waits for the suspending call on the io
                    // thread.
                    PushNotifications(token, areas)
                }
                .switchMap { notifications ->
                    Observable.fromCallable { runBlocking { api.updatePushNotifications(notifications) } }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Success")
                    listener?.onSetPushNotificationsSuccess()
                }, {
                    Timber.e("Error: ${it.message}")
                    Timber.e(it)
                    // This branch also receives the "Null Token" error, preference or repository
                    // failures, and failures of the api call.
                    listener?.onSetPushNotificationsError(it)
                })
        } catch (e: Exception) {
            // Only exceptions thrown while the chain is assembled and subscribed land here. The
            // listener is not told about them; errors inside the stream go to the callback above.
            Timber.e("$e was catched while SetPushNotificationsInteractorImpl ran")
        }
    }

    /**
     * Maps one stored entry to an Area whose warnings share the same sound and warning-end flags.
     * Example: master on, sound off, all false, rain and fog true, warningEnd false gives two
     * warnings, rain then fog. Each has sound false, end false and last flag true.
     */
    private fun createArea(
        notificationSettings: NotificationSettings,
        enableNotifications: Boolean,
        withSound: Boolean
    ): Area {
        val warnings = mutableListOf<NotificationWarning>()

        // The master switch gates every flag below, and "all" turns on every type. When the master
        // switch is off, no warnings are added and each area is sent with an empty list.
        val notificationSound = enableNotifications && withSound
        val warningEnd = enableNotifications && (notificationSettings.all || notificationSettings.warningEnd)

        val rain = enableNotifications && (notificationSettings.all || notificationSettings.rain)
        val wind = enableNotifications && (notificationSettings.all || notificationSettings.wind)
        val snow = enableNotifications && (notificationSettings.all || notificationSettings.snow)
        val thunder = enableNotifications && (notificationSettings.all || notificationSettings.thunder)
        val ice = enableNotifications && (notificationSettings.all || notificationSettings.ice)
        val fog = enableNotifications && (notificationSettings.all || notificationSettings.fog)
        val temperature = enableNotifications && (notificationSettings.all || notificationSettings.temperature)
        val waterLevel = enableNotifications && (notificationSettings.all || notificationSettings.waterLevel)
        val flooding = enableNotifications && (notificationSettings.all || notificationSettings.flooding)

        // Enabled types are added in this fixed order. The last argument is always true, because a
        // warning is added only when its flag is set.
        if (rain) {
            warnings += NotificationWarning("Regn", notificationSound, warningEnd, rain)
        }
        if (wind) {
            warnings += NotificationWarning("Vind", notificationSound, warningEnd, wind)
        }
        if (snow) {
            warnings += NotificationWarning("Sne", notificationSound, warningEnd, snow)
        }
        if (thunder) {
            warnings += NotificationWarning("Skybrud", notificationSound, warningEnd, thunder)
        }
        if (ice) {
            warnings += NotificationWarning("Isslag", notificationSound, warningEnd, ice)
        }
        if (fog) {
            warnings += NotificationWarning("Tåge", notificationSound, warningEnd, fog)
        }
        if (temperature) {
            warnings += NotificationWarning(
                "Temperatur",
                notificationSound,
                warningEnd,
                temperature
            )
        }
        if (waterLevel) {
            warnings += NotificationWarning(
                "Vandstand",
                notificationSound,
                warningEnd,
                waterLevel
            )
        }
        if (flooding) {
            warnings += NotificationWarning("Oversvømmelse", notificationSound, warningEnd, flooding)
        }

        // The area name is copied as is from the stored settings entry.
        return Area(notificationSettings.name, warnings)
    }
}
