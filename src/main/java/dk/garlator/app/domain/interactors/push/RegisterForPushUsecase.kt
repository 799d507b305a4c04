/*
 * Builds a push-registration payload from stored preferences and per-area notification settings,
 * then sends it to the server. invoke reads the master notification switch, the sound preference
 * and the FCM token from PrefManager, and loads all NotificationSettings entries from the
 * repository. It maps each entry through createArea into an Area holding its list of
 * NotificationWarning entries. The areas and token go into one PushNotifications object passed to
 * api.updatePushNotifications. The whole body runs inside suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.push

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.Area
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.models.NotificationWarning
import dk.garlator.app.domain.models.PushNotifications
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import dk.garlator.app.network.rest.Api
import javax.inject.Inject
import timber.log.Timber

class RegisterForPushUsecase
@Inject
constructor(
    private val api: Api,
    private val prefMan: PrefManager,
    private val notificationSettingsRepository: NotificationSettingsRepository
) {

    // The preferences are read once and shared by every area, so all areas get the same master
    // switch and sound choice.
    suspend operator fun invoke() = suspendRunCatching {
        val notificationsEnabled = prefMan.notificationsEnabled
        val soundEnabled = prefMan.soundEnabled
        val notificationSettings = notificationSettingsRepository.all()
        // Each settings entry yields one Area, in repository order. If the repository is empty,
        // the list is empty and the update is still sent.
        val areas = notificationSettings.map { createArea(it, notificationsEnabled, soundEnabled) }
        val fcmToken = prefMan.FCMtoken

        // A null token becomes an empty device string, so the call is still made.
        val pushNotifications = PushNotifications(
            device = fcmToken ?: "",
            areas = areas
        )
        
        // Only the first 10 characters of the token are logged; a shorter token is logged whole,
        // and a null token prints as "null".
        Timber.d("🚀 Calling api.updatePushNotifications() with token: ${fcmToken?.take(10)}... and ${areas.size} areas")
        api.updatePushNotifications(pushNotifications)
        Timber.d("🎯 updatePushNotifications API call completed")
    }

    // For example, with notifications on, sound on, all false, rain and wind true and warningEnd
    // false, the list holds the rain and wind warnings, each with sound true and clear false. The
    // if chain below fixes their order whatever the settings order.
    private fun createArea(notificationSettings: NotificationSettings, enableNotifications: Boolean, withSound: Boolean): Area {
        val warnings = mutableListOf<NotificationWarning>()
        // The master switch gates every flag, and "all" turns on every type. When notifications are
        // off, each area is still sent, but with no warnings.
        val rawSound = enableNotifications && withSound
        // One clear flag applies to every warning in the area; the per-type flags do not affect
        // it.
        val enableClear = enableNotifications && (notificationSettings.all || notificationSettings.warningEnd)

        val enableRain = enableNotifications && (notificationSettings.all || notificationSettings.rain)
        val enableWind = enableNotifications && (notificationSettings.all || notificationSettings.wind)
        val enableSnow = enableNotifications && (notificationSettings.all || notificationSettings.snow)
        val enableThunder = enableNotifications && (notificationSettings.all || notificationSettings.thunder)
        val enableIce = enableNotifications && (notificationSettings.all || notificationSettings.ice)
        val enableFog = enableNotifications && (notificationSettings.all || notificationSettings.fog)
        val enableTemperatureHeat = enableNotifications && (notificationSettings.all || notificationSettings.temperature)
        val enableWaterLevel = enableNotifications && (notificationSettings.all || notificationSettings.waterLevel)
        val enableFlooding = enableNotifications && (notificationSettings.all || notificationSettings.flooding)

        // The fourth argument is true for every warning added here, and the order of the checks
        // sets the list order.
        if (enableRain)
            warnings.add(NotificationWarning("Regn", rawSound, enableClear, true))
        if (enableWind)
            warnings.add(NotificationWarning("Vind", rawSound, enableClear, true))
        if (enableSnow)
            warnings.add(NotificationWarning("Sne", rawSound, enableClear, true))
        if (enableThunder)
            warnings.add(NotificationWarning("Skybrud", rawSound, enableClear, true))
        if (enableIce)
            warnings.add(NotificationWarning("Isslag", rawSound, enableClear, true))
        if (enableFog)
            warnings.add(NotificationWarning("Tåge", rawSound, enableClear, true))
        if (enableTemperatureHeat)
            warnings.add(NotificationWarning("Temperatur", rawSound, enableClear, true))
        if (enableWaterLevel)
            warnings.add(NotificationWarning("Vandstand", rawSound, enableClear, true))
        if (enableFlooding)
            warnings.add(NotificationWarning("Oversvømmelse", rawSound, enableClear, true))
        // The area keeps the settings entry's name, so the server matches warnings by that name.
        return Area(notificationSettings.name, warnings)
    }

}
