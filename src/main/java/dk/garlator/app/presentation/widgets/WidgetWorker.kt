/*
 * Runs the periodic widget refresh as a Hilt-injected coroutine worker. doWork calls
 * UpdateWidgetInteractor and redraws the widgets only when it returns NStackResult.Success.
 * getForegroundInfo supplies the minimum-priority notification that WorkManager needs if this work
 * runs in the foreground.
 */
package dk.garlator.app.presentation.widgets

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dk.garlator.app.R
import dk.garlator.app.domain.interactors.cities.UpdateWidgetInteractor
import dk.garlator.app.domain.models.Translation
import dk.nodes.nstack.kotlin.models.Result as NStackResult
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@HiltWorker
class WidgetWorker @AssistedInject constructor(
	@Assisted val context: Context,
	@Assisted val params: WorkerParameters,
	private val updateWidgetInteractor: UpdateWidgetInteractor
) : CoroutineWorker(context, params) {

	override suspend fun getForegroundInfo(): ForegroundInfo {
		// The channel id is derived from the package name, so every call uses the same id, and
		// creating the channel again does not add a duplicate.
		val channelId = context.packageName + ".widget"
		// Notification channels exist only from API 26; older versions rely on the priority set on
		// the builder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channelName = "Weather Widget"
			val importance = NotificationManager.IMPORTANCE_MIN

			val mChannel = NotificationChannel(channelId, channelName, importance)
			val notificationManager =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(mChannel)
		}
		val notification = NotificationCompat.Builder(applicationContext, channelId)
			.setContentTitle(Translation.defaultSection.downloading)
			.setSmallIcon(R.drawable.ic_logo)
			.setPriority(NotificationCompat.PRIORITY_MIN)
			.build()

		// From API 29 the foreground service type is declared as location; notification id 123 is
		// reused on every call.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ForegroundInfo(
					123,
					notification,
					ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
				)
			} else {
				ForegroundInfo(
					123,
					notification
				)
			}
	}

	override suspend fun doWork(): Result {
		return try {
			Timber.d("Doing work")
			val result = updateWidgetInteractor.run()
			// A non-success result leaves the widgets as they are but still reports success, so
			// the periodic schedule continues.
			if (result is NStackResult.Success) {
				context.updateWidgets()
			}
			Result.success()
		} catch (cancellation: CancellationException) {
			// Rethrown so that coroutine cancellation propagates instead of being reported as a
			// failure.
			throw cancellation
		} catch (throwable: Throwable) {
			// Any other throwable is logged and ends this run as failed, with no backoff retry.
			Timber.e(throwable, "Widget update failed")
			Result.failure()
		}
	}
}
