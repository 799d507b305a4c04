/*
 * Renders the small weather home-screen widget from cached preferences and keeps a periodic
 * refresh job running while the widget is in use. onEnabled enqueues a unique 15-minute
 * WidgetWorker job, and onDisabled cancels it by the same name. onUpdate builds a PrefManagerImpl,
 * then draws each widget id in turn. Drawing reads the stored city and hourly weather maps, skips
 * entries before the current hour and fills a RemoteViews. Without background location permission
 * it shows a no-location view instead, and on any exception it shows a no-data view.
 */
package dk.garlator.app.presentation.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.garlator.app.R
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.presentation.ui.splash.SplashActivity
import dk.garlator.app.storage.PrefManagerImpl
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Implementation of App Widget functionality.
 */
class SmallWeatherWidget : AppWidgetProvider() {

	/**
	 * Assigned at the start of each onUpdate and read by updateAppWidget, so updateAppWidget must
	 * not run before onUpdate has set it.
	 */
	private lateinit var preferences: PrefManager
	private val widgetLogger: WidgetLogger = FirebaseWidgetLogger()

	override fun onUpdate(
		context: Context,
		appWidgetManager: AppWidgetManager,
		appWidgetIds: IntArray
	) {
		preferences = PrefManagerImpl(context)
		// There may be multiple widgets active, so update all of them
		for (appWidgetId in appWidgetIds) {
			updateAppWidget(context, appWidgetManager, appWidgetId)
		}
	}

	override fun onEnabled(context: Context?) {
		super.onEnabled(context)
		context?.let {
			// PeriodicWorkRequest does not allow intervals shorter than 15 minutes
			val workRequest =
				PeriodicWorkRequest.Builder(WidgetWorker::class.java, 15, TimeUnit.MINUTES)
					.build()

			// KEEP leaves an already scheduled job with this name in place, so repeated onEnabled
			// calls do not reset its timing; onDisabled cancels it by the same name.
			WorkManager.getInstance(context)
				.enqueueUniquePeriodicWork("widget_small_work", ExistingPeriodicWorkPolicy.KEEP, workRequest)
		}
	}

	override fun onDisabled(context: Context?) {
		super.onDisabled(context)
		context?.let {
			WorkManager.getInstance(context).cancelUniqueWork("widget_small_work")
		}
	}

	private fun updateAppWidget(
		context: Context,
		appWidgetManager: AppWidgetManager,
		appWidgetId: Int
	) {
		// Without background location permission the widget shows the no-location view, and no
		// stored weather is read.
		if (!BackgroundLocationHelper.hasBackgroundLocationPermission(context)) {
			appWidgetManager.updateAppWidget(
				appWidgetId,
				createNoLocationView(
					context
				)
			)
			return
		}

		try {
			val city = preferences.getCity("KEY_CITY")
			val cityName = city?.name ?: ""

			val weatherList = preferences.getCityWeather("KEY_CITY_WEATHER")
			// Entries that are not maps are dropped; each kept map is read by string keys such as
			// time, date, temperature and windSpeed.
			val timeList = weatherList.filterIsInstance<Map<*, *>>()
			// Find the first entry whose hour matches the current hour
			val indexOfCurrentHour = timeList.indexOfFirst { timeObject ->
				(timeObject["time"] as String?)?.take(2) == Calendar.getInstance()[Calendar.HOUR_OF_DAY]
					.toString()
					.padStart(2, '0').take(2)
			}
			// indexOfFirst gives -1 when no hour matches, and coercing that to 0 keeps the whole
			// list; e.g. at 14:05 the first entry whose time starts with 14 becomes the head.
			val cleanListToCurrentHour = timeList.drop(indexOfCurrentHour.coerceAtLeast(0))

			// first() throws on an empty list, which reaches the catch below and shows the no-data
			// view.
			widgetLogger.logWeatherFirstEntryIssue(cityName, cleanListToCurrentHour.first())

			val weatherDay: Map<*, *> = cleanListToCurrentHour.firstOrNull() ?: emptyMap<Any?, Any?>()

			// Get the layout for the App Widget and the element
			val views = RemoteViews(context.packageName, R.layout.widget_weather_small)

			val date: String = weatherDay["date"] as String? ?: ""

			val shortDate = date.take(3)
			val time: String = weatherDay["time"] as String? ?: ""
			// E.g. date Monday and time 14:00 give Mon 14.00.
			val dateTime = "$shortDate $time".replace(':', '.')

			views.setTextViewText(R.id.text_city, cityName)

			views.setTextViewText(R.id.text_time, dateTime)

			// Icon ids are stored as numeric strings; a missing key gives 0, while a non-numeric
			// value throws and falls through to the no-data view.
			val weatherIcon = (weatherDay["weatherIcon"] as String?)?.toInt() ?: 0
			views.setImageViewResource(R.id.icon_weather, weatherIcon)
			val temperature = weatherDay["temperature"] as String? ?: ""
			views.setTextViewText(R.id.text_temperature, temperature)

			val windDirectionIcon = (weatherDay["windDirectionIcon"] as String?)?.toInt() ?: 0
			views.setImageViewResource(R.id.icon_wind_direction, windDirectionIcon)
			val windSpeed = weatherDay["windSpeed"] as String? ?: ""
			views.setTextViewText(R.id.text_wind_speed, "$windSpeed m/s")
			val windBlow = weatherDay["windBlow"] as String? ?: ""
			views.setTextViewText(R.id.text_wind_blow, windBlow)

			// Tapping anywhere on the widget opens SplashActivity; FLAG_IMMUTABLE meets the
			// mutability flag that newer Android versions require.
			views.setOnClickPendingIntent(
				R.id.widget_small,
				PendingIntent.getActivity(context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
			)

			// Tell the AppWidgetManager to perform an update on the current app widget
			appWidgetManager.updateAppWidget(appWidgetId, views)
		} catch (e: Exception) {
			// Any failure while reading or drawing is logged to Timber and Crashlytics, and then
			// the widget is replaced with the no-data view.
			Timber.e(e)
			FirebaseCrashlytics.getInstance().recordException(e)

			appWidgetManager.updateAppWidget(
				appWidgetId,
				createNoDataView(
					context
				)
			)
		}
	}
}
