/*
 * Drives the periodic upload. Each timer tick launches a coroutine on the IO dispatcher that
 * re-checks the CROWDSOURCING_ALLOWED preference, merges the buffered data and sends the result.
 * The timer field is the only state and is shared by toggleTimedMeasurements and clear; disabling
 * cancels the timer and nulls the reference.
 */
package dk.garlator.app.domain.interactors.pressure

import dk.garlator.app.domain.managers.PrefManager
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs a timer (first after 5 seconds, then every 7 seconds) that merges and sends the data.
 * Singleton, so stopping cancels the timer that starting made.
 */
@Singleton
class TimedMeasureInteractor @Inject
constructor(
        private val mergeMeasurementDataInteractor: MergeMeasurementDataInteractor,
        private val sendMeasurementsInteractor: SendMeasurementsInteractor,
        private val prefManager: PrefManager
) {

    private var timer: Timer? = null


    fun toggleTimedMeasurements(enable: Boolean) {
        if (enable) {
            // java.util.Timer runs ticks on its own background thread; fixed-rate scheduling times
            // each tick from the start, so a late tick is followed by quicker ones.
            timer = Timer().apply {
                scheduleAtFixedRate(object: TimerTask() {
                    override fun run() {
                        runMeasurement()
                    }
                },5_000, 7_000)
            }
        } else {
            timer?.cancel()
            timer = null
        }
    }

    fun clear() {
        try {
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun runMeasurement() {
        // GlobalScope ties the work to no lifecycle, so cancelling the timer stops new ticks but
        // not a merge or send already running.
        GlobalScope.launch(Dispatchers.IO) {
            try {

                // Checked on every tick, so turning the preference off stops uploads while the
                // timer keeps running.
                val isAllowed = prefManager.getBoolean("CROWDSOURCING_ALLOWED", false)
                if (isAllowed == false) {
                    return@launch
                }
                // merge returns null when there are no pressure readings, and then nothing is
                // sent.
                mergeMeasurementDataInteractor.merge()?.let {
                    sendMeasurementsInteractor.sendToDatabase(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
