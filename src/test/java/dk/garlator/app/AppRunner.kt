package dk.garlator.app

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.splash.SplashActivity
import dk.garlator.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app as a launcher would: the stand-in server, then SplashActivity, then what it starts. */
object AppRunner {
    val server: StubServer get() = StubServer.start()

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Creates SplashActivity (with the launching intent's extras) and follows it to MainActivity. */
    fun start(extras: Intent = Intent()): MainActivity {
        server
        // Robolectric installs no manifest providers: androidx.startup's starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dk.garlator.byvejret.androidx-startup")
        val launch = Intent(app, SplashActivity::class.java).putExtras(extras)
        // It finishes in onCreate, so, as on a device, it is never started or shown (its splash screen's
        // keep-on-screen condition would hold back every frame of its window).
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Location is allowed and the device has a GPS fix at the position (the fused client's source here). */
    fun placeAt(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** Runs the main looper until the condition holds (background work answers on other threads). */
    fun <T : Any> await(timeoutMs: Long = 10_000, what: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun startedActivity(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
