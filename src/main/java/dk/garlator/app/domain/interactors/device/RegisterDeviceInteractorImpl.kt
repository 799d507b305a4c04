/*
 * Gets the Firebase Instance ID token on the IO dispatcher. When a token exists, it wraps it in a
 * DeviceRegistration and passes it to api.registerDevice on the main dispatcher. A null token or
 * any exception is only logged, so the caller gets no result or error back.
 */
package dk.garlator.app.domain.interactors.device

import com.google.firebase.iid.FirebaseInstanceId
import dk.garlator.app.domain.models.DeviceRegistration
import dk.garlator.app.network.rest.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegisterDeviceInteractorImpl constructor(private val api: Api) {

    fun execute() {
        // GlobalScope ties this coroutine to no lifecycle, so it keeps running after the caller is
        // gone.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Get new Instance ID token
                val token = withContext(Dispatchers.IO) { FirebaseInstanceId.getInstance().token }
                    if (token != null) {
                        Timber.d("Success since token is present")
                        val deviceRegistration = DeviceRegistration(token)
                        api.registerDevice(deviceRegistration)
                    } else {
                        Timber.d("Error since token is null")
                    }
            } catch (e: Exception) {
                Timber.d("Catch exception -> $e")
            }
        }
    }
}
