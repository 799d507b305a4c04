/*
 * Shows the system splash screen, enqueues a one-time background location work request, then
 * immediately forwards to MainActivity and finishes, passing the KEY_START_WITH_WARNINGS flag
 * through from its own launch intent.
 */
package dk.garlator.app.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dk.garlator.app.presentation.base.BaseActivity
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.widgets.BackgroundLocationWorker
import timber.log.Timber

class SplashActivity : BaseActivity() {

    override fun injectDependencies() {}

    /**
     * A missing intent, missing extras or a missing key all yield false.
     */
    private val startWithWarnings: Boolean
        get() = intent?.extras?.getBoolean("KEY_START_WITH_WARNINGS") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be installed before super.onCreate so the splash theme is applied.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The splash stays visible until this activity finishes and hands over to MainActivity
        splashScreen.setKeepOnScreenCondition {
            true
        }

        val backgroundLocationWorker = OneTimeWorkRequest
            .Builder(
                BackgroundLocationWorker::class.java,
            ).build()

        // Runs on each creation of this activity, so every launch enqueues a new request.
        WorkManager.getInstance(this).enqueue(backgroundLocationWorker)
        close()
    }

    private fun close() {
        Timber.i("Intent data:")
        intent.extras?.let { bundle ->
            bundle.keySet()?.forEach { key ->
                Timber.d("  - $key, ${bundle.get(key)}")
            }
        }
        val data = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainActivity instead of stacking another
        // one.
        data.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        data.putExtra("KEY_START_WITH_WARNINGS", startWithWarnings)
        startActivity(data)
        // Finishing removes the splash from the back stack.
        finish()
    }

}
