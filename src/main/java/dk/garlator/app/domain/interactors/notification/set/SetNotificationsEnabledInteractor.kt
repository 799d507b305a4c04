/*
 * Contract for storing the master notifications switch, reporting the outcome asynchronously
 * through the listener callbacks.
 */
package dk.garlator.app.domain.interactors.notification.set

interface SetNotificationsEnabledInteractor {

    interface SetNotificationsEnabledListener {
        fun onSetNotificationsEnabledSuccess()

        fun onSetNotificationsEnabledError(throwable: Throwable)
    }

    fun execute(enabled: Boolean)

    var listener: SetNotificationsEnabledListener?
}
