package dk.garlator.app.domain.managers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows whether any activity of the app is on screen. App registers it with
 * registerActivityLifecycleCallbacks; it counts the activities between onStart and onStop, so an
 * activity replacing another (or one being recreated) never reads as background.
 */
@Singleton
class ActivityForegroundTracker @Inject constructor() : Application.ActivityLifecycleCallbacks {

    @Volatile
    private var startedActivities = 0

    fun isInForeground(): Boolean = startedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
