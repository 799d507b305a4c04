/*
 * Starts continuous pressure and acceleration tracking and the timed merge-and-send cycle whenever
 * an observed lifecycle resumes. Before starting anything, it checks the crowdsourcing preference
 * and the foreground state. If either check fails, nothing is started and the call returns after
 * logging. StopPressureMonitoringInteractor undoes these same three steps on pause.
 */
package dk.garlator.app.domain.interactors.pressure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dk.garlator.app.domain.managers.ActivityForegroundTracker
import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts the pressure and acceleration tracking and the timed measurements
 * when the observed lifecycle is resumed.
 */
class StartPressureMonitoringInteractor @Inject
constructor(
        private val continuousPressureTrackingInteractor: ContinuousPressureTrackingInteractor,
        private val continuousAccelerationTrackingInteractor: ContinuousAccelerationTrackingInteractor,
        private val timedMeasureInteractor: TimedMeasureInteractor,
        private val prefManager: PrefManager,
        private val activityForegroundTracker: ActivityForegroundTracker
): LifecycleEventObserver {


    // Lifecycle state seen at the latest event; it is DESTROYED until the first event arrives.
    private var currentState: Lifecycle.State = Lifecycle.State.DESTROYED

    /**
     * Starts measurements if we are crowdsourcing
     */
    fun startMeasurements() {

        val crowdSourcingAllowed = prefManager.getCrowdSourcingAllowed()

        if (crowdSourcingAllowed == false) {
            Timber.e("PRESSURE MONITORING -> not allowed, returning...")
            return
        }

        // verify app is in foreground
        if(activityForegroundTracker.isInForeground() == false) {
            Timber.e("PRESSURE MONITORING -> not in foreground, returning")
            return
        }

        continuousPressureTrackingInteractor.measure(true)
        continuousAccelerationTrackingInteractor.measure(true)
        // Starting the timer last means its first tick, 5 s later, finds both trackers already
        // collecting.
        timedMeasureInteractor.toggleTimedMeasurements(true)

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("Lifcycle: $event")
        // Stored for every event, not only ON_RESUME.
        currentState = source.lifecycle.currentState
        if (event == Lifecycle.Event.ON_RESUME) {
            startMeasurements()
        }
    }
}
