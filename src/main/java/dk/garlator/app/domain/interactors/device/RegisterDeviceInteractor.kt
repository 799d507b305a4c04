/*
 * Fetches the Firebase Cloud Messaging token, registers it with the backend and then refreshes
 * push subscriptions. execute only attaches a success listener and returns at once; the network
 * work runs later in a coroutine on the IO dispatcher, so callers get no result or error back. The
 * token goes to PrefManager first, and api.registerDevice must finish before
 * registerForPushUsecase runs.
 */
package dk.garlator.app.domain.interactors.device

import com.google.firebase.messaging.FirebaseMessaging
import dk.garlator.app.domain.interactors.push.RegisterForPushUsecase
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.DeviceRegistration
import dk.garlator.app.network.rest.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterDeviceInteractor @Inject constructor(
    private val api: Api,
    private val prefManager: PrefManager,
    private val registerForPushUsecase: RegisterForPushUsecase
) {
    fun execute() {
        try {
            val task = FirebaseMessaging.getInstance().token
            task.addOnSuccessListener { token ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Written before the null check, so a null token is stored in preferences too.
                    prefManager.FCMtoken = token
                    if (token == null) {
                        Timber.d("Error since token is null")
                        return@launch
                    }

                    Timber.d("Success since token is ${token.take(10)}...")
                    try {
                        val registration = DeviceRegistration(token)
                        Timber.d("🔥 CALLING api.registerDevice() with token: ${token.take(10)}...")
                        // If this throws, the subscription update is skipped; both failures reach
                        // the same catch and are only logged.
                        api.registerDevice(registration)
                        Timber.d("✅ Device registration successful, now updating subscriptions")
                        // After successful device registration, update the push subscriptions
                        Timber.d("🔥 CALLING registerForPushUsecase() to update subscriptions")
                        registerForPushUsecase()
                        Timber.d("✅ Subscriptions updated successfully - BOTH API CALLS COMPLETED")
                    } catch (e: Throwable) {
                        Timber.e("Failed to register FCM token or update subscriptions. $e")
                    }
                }
            }
        } catch (e: Exception) {
            // Reached only if getting the task or attaching the listener throws; errors inside the
            // coroutine go to the inner catch.
            Timber.d("Catch exception -> $e")
        }
    }
}
