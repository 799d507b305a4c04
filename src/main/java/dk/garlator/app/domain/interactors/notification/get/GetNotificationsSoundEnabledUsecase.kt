/*
 * Reads PrefManager's soundEnabled flag through suspendRunCatching, with the same suspending
 * invoke form as the notifications-enabled check.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager

import javax.inject.Inject

class GetNotificationsSoundEnabledUsecase @Inject constructor(
    private val prefManager: PrefManager
) {
    suspend operator fun invoke() = suspendRunCatching { prefManager.soundEnabled }
}
