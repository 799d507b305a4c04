/*
 * Runs as WorkManager work that fetches a precise location, saves its latitude and longitude in
 * preferences and refreshes the widgets. getForegroundInfo supplies the notification that is used
 * when the work runs in the foreground; on Android Q and later it declares the location foreground
 * service type. doWork gets its dependencies from a Hilt entry point rather than through
 * constructor injection. It succeeds only when a location is obtained and otherwise asks
 * WorkManager to retry.
 */
package dk.garlator.app.presentation.widgets

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation

/**
 * Fetches a precise location in the background, stores it and updates the widgets.
 */
@SuppressLint("MissingPermission")
class BackgroundLocationWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The same id serves as both the channel id and the notification's channel, so on O and
        // later the channel is created before the notification is built.
        val id = context.packageName + ".widget"

        // setup channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists adds no duplicate, so this can run
            // on every call.
            val channel = NotificationChannel(id, "Weather Widget", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // foreground notification
        val notification: Notification = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(Translation.defaultSection.downloading)
            .setSmallIcon(R.drawable.ic_logo)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Declaring the location type on Q and later is what lets this foreground work access
            // location; 123 is the fixed notification id.
            ForegroundInfo(123, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            ForegroundInfo(123, notification)
        }
    }

    override suspend fun doWork(): Result {

        // access the dependencies.
        val appContext = applicationContext
        // Dependencies are pulled from the application's Hilt component because the worker is
        // built by WorkManager.
        val entryPoint =
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java)
        val locationMan = entryPoint.locationMan()
        val prefManager = entryPoint.prefMan()

        val loc = locationMan.getSlowPreciseLocation()

        if (loc.location != null) {
            // Coordinates are stored as strings, so anything that reads them must parse them back
            // to numbers.
            prefManager.setString("locationLat", loc.location!!.latitude.toString())
            prefManager.setString("locationLng", loc.location!!.longitude.toString())
            // The widgets are refreshed only after both values are saved, so they read the new
            // coordinates.
            context.updateWidgets()
            return Result.success()
        } else {
            // With no location, retry lets WorkManager run the work again later instead of failing
            // it.
            return Result.retry()
        }

    }
}
