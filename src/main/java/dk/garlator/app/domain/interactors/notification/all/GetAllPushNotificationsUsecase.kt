/*
 * Exposes the repository's all() listing of notification settings as a suspending invoke, run
 * through suspendRunCatching and returning what that produces.
 */
package dk.garlator.app.domain.interactors.notification.all

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository

import javax.inject.Inject

class GetAllPushNotificationsUsecase @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository
) {

    suspend operator fun invoke() = suspendRunCatching {
        notificationSettingsRepository.all()
    }
}
