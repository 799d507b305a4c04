package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository

import javax.inject.Inject

class GetNotificationSettingsUsecase @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository
) {
    /**
     * A null cityName is passed on unchanged, so the repository decides what null means.
     */
    suspend operator fun invoke(cityName: String?) = suspendRunCatching {
        notificationSettingsRepository.get(cityName)
    }
}
