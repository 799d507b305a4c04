/*
 * Contract for sending the device token and area warning choices to the server, with listener
 * callbacks.
 */
package dk.garlator.app.domain.interactors.push

interface SetPushNotificationsInteractor {
    interface SetPushNotificationsListener {
        fun onSetPushNotificationsSuccess()
        fun onSetPushNotificationsError(throwable: Throwable)
    }

    fun execute()

    var listener: SetPushNotificationsListener?
}
