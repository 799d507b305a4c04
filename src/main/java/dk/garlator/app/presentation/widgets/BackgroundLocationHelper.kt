package dk.garlator.app.presentation.widgets

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import dk.garlator.app.presentation.ui.permission.PermissionHandlerActivity

/**
 * Helper for background location permission
 */
object BackgroundLocationHelper {

    /**
     * Check if foreground location and background are given properly
     */
    fun hasBackgroundLocationPermission(context: Context): Boolean {
        // We don't need background location on android versions below 10
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Without coarse location there can be no background access either, so the background
            // grant is not checked.
            false
        } else {
            // ACCESS_BACKGROUND_LOCATION exists from API 29. Below that, the foreground grant also
            // covers background use.
            if (Build.VERSION.SDK_INT >= 29) {
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        }
    }

    /**
     * Get an intent that opens the permission screen to ask for background location permissions
     */
    fun askForBackgroundPermission(context: Context): PendingIntent {
        val intent = Intent(context, PermissionHandlerActivity::class.java)
        intent.putExtra("widget_wants_bg_location_intent", true)
        // Android 12+ requires a mutability flag. With request code 0 and the same intent,
        // repeated calls return the same PendingIntent.
        val flags = PendingIntent.FLAG_IMMUTABLE

        return PendingIntent.getActivity(context, 0, intent, flags)
    }

}
