/*
 * Passes the given notification settings to the repository for storage. The call runs inside
 * suspendRunCatching, so the outcome reaches the caller as a Result<Unit>.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import javax.inject.Inject

class SetNotificationSettingsUsecase @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository
) {
    suspend operator fun invoke(notificationSettings: NotificationSettings): Result<Unit> = suspendRunCatching {
        notificationSettingsRepository.set(notificationSettings)
    }
}
