/*
 * Contract for storing whether notifications play sound, reporting success or failure
 * asynchronously through the listener.
 */
package dk.garlator.app.domain.interactors.notification.set

interface SetNotificationSoundEnabledInteractor {

    interface SetNotificationSoundEnabledListener {
        fun onSetNotificationSoundEnabledSuccess()

        fun onSetNotificationSoundEnabledError(throwable: Throwable)
    }

    fun execute(enabled: Boolean)

    var listener: SetNotificationSoundEnabledListener?
}
