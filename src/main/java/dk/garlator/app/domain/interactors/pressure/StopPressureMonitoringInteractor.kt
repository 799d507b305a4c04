/*
 * Reacts to pause and destroy events of an observed lifecycle by stopping what
 * StartPressureMonitoringInteractor started. On pause it turns off both trackers and the timer and
 * empties both repositories. On destroy it releases the timer through
 * TimedMeasureInteractor.clear.
 */
package dk.garlator.app.domain.interactors.pressure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository
import dk.garlator.app.domain.repositories.pressure.PressureRepository
import javax.inject.Inject

/**
 * Stops the tracking and timed measurements on pause, clearing collected data,
 * and cleans up the timer on destroy.
 */
class StopPressureMonitoringInteractor @Inject
constructor(
        private val continuousPressureTrackingInteractor: ContinuousPressureTrackingInteractor,
        private val pressureRepository: PressureRepository,
        private val accelerometerRepository: AccelerometerRepository,
        private val continuousAccelerationTrackingInteractor: ContinuousAccelerationTrackingInteractor,
        private val timedMeasureInteractor: TimedMeasureInteractor
): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopMeasurements() {
        continuousPressureTrackingInteractor.measure(false)
        // The returned lists are discarded; clearing drops readings taken before the pause, so the
        // next session does not merge them with new data.
        pressureRepository.getAndClearPressureMeasurements()
        accelerometerRepository.getAndClearMeasurements()
        continuousAccelerationTrackingInteractor.measure(false)
        timedMeasureInteractor.toggleTimedMeasurements(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanupMeasurements() {
        // Cancels any timer still held and nulls the reference.
        timedMeasureInteractor.clear()
    }
}
