/*
 * Fetches the notification settings stored for one city name from the repository as a suspending
 * invoke wrapped in suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository

import javax.inject.Inject

class GetNotificationSettingsUsecase @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository
) {
    /**
     * A null cityName gives a null result without asking the repository.
     */
    suspend operator fun invoke(cityName: String?) = suspendRunCatching {
        // The value returned by get for a non-null name becomes the block's result unchanged.
        cityName?.let { notificationSettingsRepository.get(it) }
    }
}
