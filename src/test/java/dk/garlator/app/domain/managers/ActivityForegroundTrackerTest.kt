/*
 * Registers ActivityForegroundTracker on the application's lifecycle callbacks and checks that it
 * reports the foreground only between an activity's start and its stop.
 */
package dk.garlator.app.domain.managers

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityForegroundTrackerTest {

    @Test
    fun inForegroundWhileAnActivityIsStarted() {
        val tracker = ActivityForegroundTracker()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        assertFalse(tracker.isInForeground())

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(tracker.isInForeground())

        // After pause and stop no activity is started, so the tracker must report false; pausing
        // alone is not checked.
        activity.pause().stop()
        assertFalse(tracker.isInForeground())
    }
}
