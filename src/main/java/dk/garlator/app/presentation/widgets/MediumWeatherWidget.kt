/*
 * Draws a medium home-screen weather widget from weather data cached in preferences. onUpdate and
 * a custom broadcast action both rebuild every instance of this provider through updateAppWidget.
 * That method needs the preferences field to be assigned first. onEnabled schedules a unique
 * 15-minute WidgetWorker job when the first widget is added, and onDisabled cancels it when the
 * last one is removed. Each rebuild shows three hourly forecasts starting at the current hour and
 * four daily forecasts starting tomorrow. It falls back to a no-location view or a no-data view
 * when needed.
 */
package dk.garlator.app.presentation.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.garlator.app.R
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.presentation.ui.splash.SplashActivity
import dk.garlator.app.storage.PrefManagerImpl
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MediumWeatherWidget : AppWidgetProvider() {
    /**
     * Assigned in onUpdate and onReceive before updateAppWidget reads it, so calling
     * updateAppWidget any other way throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: PrefManager
    private val widgetLogger: WidgetLogger = FirebaseWidgetLogger()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // This must come before the loop, because updateAppWidget reads preferences.
        preferences = PrefManagerImpl(context)

        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Only this action forces a refresh here. Standard widget broadcasts are handled by
        // super.onReceive, which routes them to onUpdate, onEnabled and onDisabled.
        if (intent?.action == "dk.garlator.app.constants.WidgetConstants") {
            // Trigger full widget update when called
            context?.let {
                preferences = PrefManagerImpl(it)
                val appWidgetManager = AppWidgetManager.getInstance(it)
                // The ComponentName is built from this class, so only instances of this provider
                // are refreshed.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        it.packageName,
                        this::class.java.name
                    )
                )
                for (id in appWidgetIds) {
                    updateAppWidget(it, appWidgetManager, id)
                }
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Schedule the periodic work when the first widget is added
        context?.let {
            // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
            val workRequest = PeriodicWorkRequest
                .Builder(WidgetWorker::class.java, 15, TimeUnit.MINUTES)
                .build()
            // KEEP leaves an existing job with this name untouched, so adding another widget does
            // not reset the schedule.
            WorkManager.getInstance(it).enqueueUniquePeriodicWork(
                "widget_medium_work",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest,
            )
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Cancel the periodic work when the last widget is removed
        context?.let {
            // This must use the same unique name as onEnabled, or the scheduled job would keep
            // running.
            WorkManager.getInstance(it).cancelUniqueWork("widget_medium_work")
        }
    }

    /**
     * Builds the RemoteViews for one widget instance and pushes them to it. Any exception becomes
     * a no-data view instead of a crash in the broadcast receiver.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        // Check if we have background location permission
        if (!BackgroundLocationHelper.hasBackgroundLocationPermission(context)) {
            // Show the no-location view instead of weather data
            appWidgetManager.updateAppWidget(appWidgetId, createNoLocationView(context))
            // The method returns before preferences are read, so this path works even if they hold
            // nothing.
            return
        }

        // Otherwise proceed with normal widget update
        try {
            // With no stored city, the city label is blank.
            val cityName = preferences.getCity("KEY_CITY")?.name ?: ""

            // Entries that are not maps are dropped. An empty list leaves the widget's current
            // views unchanged, because no update is sent.
            val weatherList = preferences.getCityWeather("KEY_CITY_WEATHER").filterIsInstance<Map<*, *>>()
            if (weatherList.isEmpty()) return

            // For example, hour 9 becomes "09". take(2) changes nothing for hours 0 to 23.
            val nowInHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0').take(2)
            // This finds the first entry whose time starts with the current hour, such as "09:00"
            // at 9 o'clock.
            val indexOf = weatherList.indexOfFirst {
                (it["time"] as String?)?.take(2) == nowInHours
            }
            // When no entry matches, indexOf is -1 and becomes 0, so the list is shown from its
            // first entry.
            val indexAt = indexOf.coerceAtLeast(0)
            val restWeatherList =  weatherList.drop(indexAt)

            // indexAt is either 0 or a real index, so restWeatherList keeps at least one entry and
            // first() cannot fail. The logger throws on a missing time, and the outer catch
            // handles that.
            widgetLogger.logWeatherFirstEntryIssue(cityName, restWeatherList.first())

            val weatherDayList = preferences.getWeatherDay("KEY_WEATHER_DAY").filterIsInstance<Map<*, *>>()

            // The daily list is shown from tomorrow's entry. When no date matches tomorrow, it
            // falls back to the first entry, as the hourly list does.
            val now = Calendar.getInstance()
            now.add(Calendar.DATE, 1)
            val date = now.time
            val dateAsString = Constants.WEATHER_DAY_FORMAT.format(date)
            val dayIndexOf = weatherDayList.indexOfFirst { it["date"] == dateAsString }
            val dayIndexAt = dayIndexOf.coerceAtLeast(0)
            val dayRestWeatherDayList =  weatherDayList.drop(dayIndexAt)

            // Missing slots become empty maps, so their views get an empty string and icon
            // resource 0.
            val weather1 = restWeatherList.getOrNull(0) ?: mapOf<String, String>()
            val weather2 = restWeatherList.getOrNull(1) ?: mapOf<String, String>()
            val weather3 = restWeatherList.getOrNull(2) ?: mapOf<String, String>()

            val weatherDay1 = dayRestWeatherDayList.getOrNull(0) ?: mapOf<String, String>()
            val weatherDay2 = dayRestWeatherDayList.getOrNull(1) ?: mapOf<String, String>()
            val weatherDay3 = dayRestWeatherDayList.getOrNull(2) ?: mapOf<String, String>()
            val weatherDay4 = dayRestWeatherDayList.getOrNull(3) ?: mapOf<String, String>()

            // Daily icons are read as Double, while hourly icons are read as String and parsed. A
            // value of any other type gives 0 here instead of throwing.
            val weatherIconDay1 = (weatherDay1["weatherIcon"] as? Double)?.toInt() ?: 0
            val weatherIconDay2 = (weatherDay2["weatherIcon"] as? Double)?.toInt() ?: 0
            val weatherIconDay3 = (weatherDay3["weatherIcon"] as? Double)?.toInt() ?: 0
            val weatherIconDay4 = (weatherDay4["weatherIcon"] as? Double)?.toInt() ?: 0

            try {
                val views =
                    RemoteViews(context.packageName, R.layout.widget_weather_medium).apply {
                        setTextViewText(R.id.text_city, cityName)

                        setTextViewText(R.id.text_time_1, weather1["time"] as String? ?: "")
                        setTextViewText(R.id.text_time_2, weather2["time"] as String? ?: "")
                        setTextViewText(R.id.text_time_3, weather3["time"] as String? ?: "")

                        // A non-String value fails the cast, and a non-numeric string fails toInt.
                        // Both are caught by the inner catch.
                        setImageViewResource(R.id.icon_weather_1, (weather1["weatherIcon"] as String?)?.toInt() ?: 0)
                        setImageViewResource(R.id.icon_weather_2, (weather2["weatherIcon"] as String?)?.toInt() ?: 0)
                        setImageViewResource(R.id.icon_weather_3, (weather3["weatherIcon"] as String?)?.toInt() ?: 0)

                        setTextViewText(R.id.text_temperature_1, weather1["temperature"] as String? ?: "")
                        setTextViewText(R.id.text_temperature_2, weather2["temperature"] as String? ?: "")
                        setTextViewText(R.id.text_temperature_3, weather3["temperature"] as String? ?: "")

                        setImageViewResource(R.id.icon_wind_direction_1, (weather1["windDirectionIcon"] as String?)?.toInt() ?: 0)
                        setImageViewResource(R.id.icon_wind_direction_2, (weather2["windDirectionIcon"] as String?)?.toInt() ?: 0)
                        setImageViewResource(R.id.icon_wind_direction_3, (weather3["windDirectionIcon"] as String?)?.toInt() ?: 0)

                        setTextViewText(R.id.text_wind_speed_1, weather1["windSpeed"] as String? ?: "")
                        setTextViewText(R.id.text_wind_speed_2, weather2["windSpeed"] as String? ?: "")
                        setTextViewText(R.id.text_wind_speed_3, weather3["windSpeed"] as String? ?: "")

                        setTextViewText(R.id.text_day_11, weatherDay1["date"] as String? ?: "")
                        setImageViewResource(R.id.icon_weather_11, weatherIconDay1)
                        setTextViewText(R.id.text_temperature_11, weatherDay1["temperature"] as String? ?: "")

                        setTextViewText(R.id.text_day_12, weatherDay2["date"] as String? ?: "")
                        setImageViewResource(R.id.icon_weather_12, weatherIconDay2)
                        setTextViewText(R.id.text_temperature_12, weatherDay2["temperature"] as String? ?: "")

                        setTextViewText(R.id.text_day_13, weatherDay3["date"] as String? ?: "")
                        setImageViewResource(R.id.icon_weather_13, weatherIconDay3)
                        setTextViewText(R.id.text_temperature_13, weatherDay3["temperature"] as String? ?: "")

                        setTextViewText(R.id.text_day_14, weatherDay4["date"] as String? ?: "")
                        setImageViewResource(R.id.icon_weather_14, weatherIconDay4)
                        setTextViewText(R.id.text_temperature_14, weatherDay4["temperature"] as String? ?: "")

                        // Every instance uses request code 0 and the same intent, so they share
                        // one immutable PendingIntent that opens the splash screen.
                        setOnClickPendingIntent(
                            R.id.widget_medium,
                            // Open App on Widget Click
                            PendingIntent.getActivity(
                                context,
                                0,
                                Intent(context, SplashActivity::class.java),
                                PendingIntent.FLAG_IMMUTABLE,
                            ),
                        )
                    }

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (exception: Exception) {
                // Failures while building or applying the views replace this widget's content with
                // the no-data view.
                Timber.e(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
                appWidgetManager.updateAppWidget(appWidgetId, createNoDataView(context))
            }
        } catch (exception: Exception) {
            // This catch covers reading preferences, the first-entry logging and the list slicing,
            // and it falls back in the same way as the inner catch.
            Timber.e(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            appWidgetManager.updateAppWidget(appWidgetId, createNoDataView(context))
        }
    }

}
