package dk.garlator.app.domain.interactors.pressure

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.database.FirebaseDatabase
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.CrowdSourcedPressureTrackingData
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity
import dk.garlator.app.presentation.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CrowdSourcingTest {

    private val sensors = AppRunner.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val pressureSensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)

    @Before
    fun deviceWithPressureSensor() {
        shadowOf(sensors).addSensor(pressureSensor)
        // A device installs the manifest's providers (androidx.startup: ProcessLifecycleOwner) before
        // App.onCreate; Robolectric does not, so it is done here.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dk.garlator.byvejret.androidx-startup")
    }

    private fun promptStartedBy(main: MainActivity): Intent? =
        generateSequence { AppRunner.startedActivity(main) }.toList()
            .firstOrNull { it.component?.className == CrowdSourcingPermissionActivity::class.java.name }

    /** Taps one of the prompt's buttons; the screen finishes and goes away. */
    private fun answer(prompt: Intent, button: Int) {
        val screen = Robolectric.buildActivity(CrowdSourcingPermissionActivity::class.java, prompt).setup()
        screen.get().findViewById<View>(button).performClick()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun consentPromptShowsOnceUntilAnswered() {
        answer(promptStartedBy(AppRunner.start())!!, R.id.activityCrowdSourcedPermissionDenyButton)

        assertNull(promptStartedBy(AppRunner.start()))
        // Denied: nothing is measured.
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }

    @Test
    fun readingsBecomeMeasurementsWhileInTheForegroundAfterAllow() {
        // A measurement carries the device's position: location is allowed and has a fix.
        AppRunner.placeAt(56.15, 10.2)
        val main = AppRunner.start()
        answer(promptStartedBy(main)!!, R.id.activityCrowdSourcedPermissionAcceptButton)

        // The sensor is read while the app is in the foreground; the timer merges and sends after 5 s.
        listOf(1013f, 1015f).forEach {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(pressureSensor, floatArrayOf(it)).build(), pressureSensor)
        }
        val written = AppRunner.await(15_000) {
            FirebaseDatabase.getInstance().values.entries.firstOrNull { it.key.startsWith("Observations/") }
        }
        assertTrue(written.key, written.key.matches(Regex("Observations/\\d{4}/\\d{2}/\\d{2}/\\d{4}/[-\\w]{20}")))
        assertEquals(1014f, (written.value as CrowdSourcedPressureTrackingData).pressure)

        // To the background: the process lifecycle pauses (after its delay) and measuring stops.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }
}
