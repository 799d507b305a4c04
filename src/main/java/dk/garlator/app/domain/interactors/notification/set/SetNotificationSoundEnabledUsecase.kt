/*
 * Saves the notification-sound flag through PrefManager and reports the outcome as a Result<Unit>
 * from suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject

class SetNotificationSoundEnabledUsecase @Inject constructor(
    private val prefManager: PrefManager
) {
    suspend operator fun invoke(enabled: Boolean): Result<Unit> = suspendRunCatching {
        prefManager.setSoundEnabled(enabled)
    }
}
