package dk.garlator.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the app as a new process: before Robolectric makes the test's App, this ends what
 * libraries keep process-wide in statics from the test before (one JVM runs them all; a device's new
 * process has none of it): ProcessLifecycleOwner with that test's observers and activity counts (and
 * androidx.startup's AppInitializer, which attaches it to an App once), FirebaseApp and
 * firebase-messaging's token store, both made with an earlier test's App.
 * A Robolectric test-environment plugin (META-INF/services).
 */
class NewProcessPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val process = ProcessLifecycleOwner.get()
        (process.lifecycle as LifecycleRegistry).run {
            if (currentState != Lifecycle.State.INITIALIZED) {
                currentState = Lifecycle.State.DESTROYED // the earlier App's observers are told, then dropped
                currentState = Lifecycle.State.INITIALIZED
            }
        }
        listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (field, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    }
}
