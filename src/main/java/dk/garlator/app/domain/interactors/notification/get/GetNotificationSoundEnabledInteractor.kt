/*
 * Contract for reading whether notification sound is on; the listener receives the answer.
 */
package dk.garlator.app.domain.interactors.notification.get

interface GetNotificationSoundEnabledInteractor {
    fun execute()

    var listener: GetNotificationSoundEnabledListener?

    interface GetNotificationSoundEnabledListener {
        fun onGetNotificationSoundEnabled(isEnabled: Boolean)
    }
}
