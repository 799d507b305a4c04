/*
 * Contract for reading whether notifications are enabled, answered through the listener callback.
 */
package dk.garlator.app.domain.interactors.notification.get

interface GetNotificationsEnabledInteractor {
    fun execute()

    var listener: GetNotificationsEnabledListener?

    interface GetNotificationsEnabledListener {
        fun onGetNotificationsEnabled(isEnabled: Boolean)
    }
}
