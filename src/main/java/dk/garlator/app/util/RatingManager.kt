/*
 * Decides when to ask the user to rate the app and keeps all its state in PrefManager, so it
 * survives restarts. Callers report events through appOpened, skipped and rated, and
 * shouldShowRatingDialog reads the stored status: INITIAL waits for enough opens, SKIPPED waits a
 * fixed time after the skip, and DONE never asks again.
 */
package dk.garlator.app.util

import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject

class RatingManager @Inject constructor(private val prefManager: PrefManager) {
    private companion object {
        @Deprecated("") const val KEY_RATING_STATUS = "RatingStatus"
        @Deprecated("") const val KEY_RATING_APP_OPEN_COUNT = "AppOpenCount"
        @Deprecated("") const val KEY_SKIP_TIME = "SkipTime"
    }

    fun shouldShowRatingDialog(): Boolean {
        return when (ratingStatus) {
            // For example, after 14 appOpened calls this is false; the 15th makes it true.
            RatingStatus.INITIAL -> isInitialPeriodOver()
            RatingStatus.SKIPPED -> isPendingPeriodOver()
            else -> false
        }
    }

    fun rated() {
        ratingStatus = RatingStatus.DONE
    }

    fun skipped() {
        ratingStatus = RatingStatus.SKIPPED
        // Each skip restarts the wait from now.
        skipTimeInMillis = System.currentTimeMillis()
    }

    fun appOpened() {
        appOpenCount++
    }

    private fun isInitialPeriodOver(): Boolean {
        return appOpenCount >= 15
    }

    private fun isPendingPeriodOver(): Boolean {
        val delayed = System.currentTimeMillis() - skipTimeInMillis
        // Half a year (182.5 days) in milliseconds
        return delayed >= 1.5768E10
    }

    /**
     * The status is stored as the enum ordinal, with INITIAL as the default, so reordering
     * RatingStatus changes how saved values are read.
     */
    private var ratingStatus: RatingStatus
        get() = RatingStatus.values()[prefManager.getInt(
            KEY_RATING_STATUS, RatingStatus.INITIAL.ordinal
        )]
        set(value) {
            prefManager.setInt(KEY_RATING_STATUS, value.ordinal)
        }

    private var appOpenCount: Int
        get() = prefManager.getInt(KEY_RATING_APP_OPEN_COUNT, 0)
        set(value) {
            prefManager.setInt(KEY_RATING_APP_OPEN_COUNT, value)
        }

    private var skipTimeInMillis: Long
        get() = prefManager.getLong(KEY_SKIP_TIME, 0)
        set(value) {
            prefManager.setLong(KEY_SKIP_TIME, value)
        }

    private enum class RatingStatus {
        INITIAL, DONE, SKIPPED
    }
}
