/*
 * Reads PrefManager's notificationsEnabled flag through suspendRunCatching, giving it the same
 * suspending invoke form as the other notification use cases.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager

import javax.inject.Inject

class GetNotificationsEnabledUsecase @Inject constructor(
    private val prefManager: PrefManager
) {
    suspend operator fun invoke() = suspendRunCatching { prefManager.notificationsEnabled }

}
