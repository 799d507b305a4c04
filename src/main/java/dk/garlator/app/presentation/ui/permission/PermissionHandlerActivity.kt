/*
 * Asks the user for background location access and, once it is granted, starts the widget location
 * work. onCreate fills the layout with Translation texts and wires the two buttons. The submit
 * button launches the request through activityResultLauncher, whose callback either schedules
 * BackgroundLocationWorker runs and refreshes widgets, or shows a dialog that leads to the app's
 * system settings. The granted path and both dialog buttons end with finish().
 */
package dk.garlator.app.presentation.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dk.garlator.app.databinding.ActivityBgLocationPermissionBinding
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.widgets.BackgroundLocationWorker
import java.util.concurrent.TimeUnit
import dk.garlator.app.presentation.widgets.updateWidgets

class PermissionHandlerActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched, so no other member may use it earlier.
     */
    private lateinit var binding: ActivityBgLocationPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBgLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            activityBgLocationTitle.text = Translation.locationPermission.title

            activityBgLocationMessage.text = Translation.locationPermission.message

            activityBgLocationSubmitButton.text = Translation.locationPermission.permitButton

            activityBgLocationCancelButton.text = Translation.defaultSection.cancel

            activityBgLocationSubmitButton.setOnClickListener {
                // ACCESS_BACKGROUND_LOCATION is a separate permission only from Android 10 (Q), so
                // on older systems a tap here does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activityResultLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }

            activityBgLocationCancelButton.setOnClickListener {
                finish()
            }
        }

        // Before Q, foreground location access also covers the background, so there is nothing to
        // ask and the screen closes right after being built.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            finish()
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, which registerForActivityResult requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
                val updateWidgetRequest =
                    PeriodicWorkRequestBuilder<BackgroundLocationWorker>(15, TimeUnit.MINUTES)
                        .build()

                // The unique name with REPLACE means granting again cancels the existing periodic
                // job and schedules a fresh one, so at most one job runs under this name.
                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    "widget_background_location_work",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    updateWidgetRequest
                )
                // A one-time run gets the widget a location now rather than after up to fifteen
                // minutes.
                val updateWidgetRequestOneTime =
                    OneTimeWorkRequestBuilder<BackgroundLocationWorker>()
                        .build()
                WorkManager.getInstance(this).enqueue(updateWidgetRequestOneTime)
                updateWidgets()
                finish()
            } else {
                // user didn't allow background location permission
                // you should notify them location can not be fetched

                // you may also warn users without necessary permission
                val dialog = AlertDialog.Builder(this).apply {
                    setTitle(Translation.locationPermission.alertPermissionDeniedHeader)
                    setMessage(Translation.locationPermission.alertPermissionDeniedMessage)
                    // Opens this app's details page in system settings, where the user can still
                    // grant the permission by hand, then closes both the dialog and this screen.
                    setPositiveButton(Translation.locationPermission.openSettings) { dialog, id ->

                        //open app details settings
                        startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this@PermissionHandlerActivity.packageName, null)).apply {
                            // Starts settings in its own task.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        dialog.dismiss()


                        //close current activity
                        this@PermissionHandlerActivity.finish()
                    }
                    setNegativeButton(Translation.defaultSection.cancel) { dialog, id ->
                        //close the dialog
                        dialog.dismiss()

                        //close current activity
                        this@PermissionHandlerActivity.finish()
                    }
                }
                // The activity stays open behind the dialog until one of its buttons closes it.
                dialog.show()
            }
        }

}
