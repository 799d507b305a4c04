/*
 * Shows a full-screen combined weather graph with a title, both read from the launching intent's
 * extras, and closes itself once the user turns the device to landscape and then back to portrait.
 * onCreate inflates and fills the view and builds the orientation listener. onResume records a
 * screen view and enables that listener, and onPause disables it, so orientation readings arrive
 * only while the activity is in the foreground.
 */
package dk.garlator.app.presentation.ui.weather.fullscreengraph

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.OrientationEventListener
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.databinding.ActivityWeatherCombiGraphBinding
import dk.garlator.app.domain.analytics.AnalyticsManager
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.util.isTablet
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FullscreenCombiGraphActivity : Hilt_FullscreenCombiGraphActivity() {
    /**
     * Set once the device has been turned towards landscape; a later return to portrait
     * then finishes the activity
     */
    @JvmField
    var allowExit = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: ActivityWeatherCombiGraphBinding

    /**
     * Watches device orientation changes and finishes the activity when the device is
     * turned back to portrait
     */
    private var orientationEventListener: OrientationEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherCombiGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Let the sensor decide the orientation on tablets
        if (isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        // Without extras, the title and graph keep their layout defaults. If extras exist but lack
        // weatherHours, fromBundle throws.
        val extras = intent.extras
        if (extras != null) {
            val args = FullscreenCombiGraphActivityArgs.fromBundle(extras)
            Timber.d("Args size: ${extras.size()}")

            binding.combiTitleTv.text = args.title
            // The graph is given a new mutable copy of the hour list, not the list held by the
            // arguments.
            binding.combiGraphView.weatherHours = args.weatherHours.weatherHours.toMutableList()
        }

        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                Timber.i("onOrientationChanged $orientation")
                // Branch order matters because 70..290 is tested before 20..340. The second range
                // therefore only catches 20..69 and 291..340, and those readings are ignored. For
                // example, a reading of 90 sets allowExit, a reading of 45 does nothing, and a
                // later reading of 10 or 350 finishes the activity. Before any landscape reading,
                // near-portrait values are ignored.
                when (orientation) {
                    ORIENTATION_UNKNOWN -> return
                    in 70..290 -> allowExit = true
                    in 20..340 -> return
                    else -> if (allowExit) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Analytics
        analyticsManager.trackScreen(AnalyticsScreen.GRAPH)
        orientationEventListener?.enable()

        isTablet(this)
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener?.disable()

        isTablet(this)
    }

    override fun injectDependencies() {}
}
