/*
 * Renders a stored hourly weather forecast into a resizable home-screen widget and keeps it
 * refreshed. onUpdate and onAppWidgetOptionsChanged both check background location permission
 * first. getCellsForSize then turns the widget's minimum width into a column count, getRemoteViews
 * shows that many forecast columns, and refreshRemoteView fills them from PrefManager data
 * starting at the current hour. The result is pushed through AppWidgetManager with a click intent
 * that opens SplashActivity, and any exception while building falls back to a static layout.
 * onEnabled schedules a periodic WidgetWorker under a unique work name and onDisabled cancels that
 * same name, so the two strings must stay equal.
 */
package dk.garlator.app.presentation.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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


class ResizableWeatherWidget : AppWidgetProvider() {
    /**
     * Used only from refreshRemoteView, to report the first forecast entry shown.
     */
    private val widgetLogger: WidgetLogger = FirebaseWidgetLogger()

    /**
     * Assigned in onUpdate and again at the start of refreshRemoteView, so it is set before any
     * read whichever callback runs first.
     */
    private lateinit var preferences: PrefManager
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Timber.e("onUpdate")
        preferences = PrefManagerImpl(context)
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A null context skips the whole handler, including the superclass call.
        context?.let { ctx ->
            // Check if we have background location permission
            if (BackgroundLocationHelper.hasBackgroundLocationPermission(ctx)) {
                Timber.e("onAppWidgetOptionsChanged")
                // Get min width and calculate columns
                val options = appWidgetManager?.getAppWidgetOptions(appWidgetId)
                // Width is read from the manager's current options rather than from newOptions.
                // With a null manager or a missing key it is 0, which getCellsForSize maps to 1
                // and getRemoteViews shows as two columns.
                val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
                try {
                    // Any exception from here, such as an empty forecast list or a non-numeric
                    // icon value in refreshRemoteView, is sent to Crashlytics and the widget shows
                    // the no-location layout.
                    val views = getRemoteViews(context, minWidth)
                    refreshRemoteView(ctx, views)
                    // Opens the app when clicked, as after onUpdate
                    views.setOnClickPendingIntent(
                        R.id.widget_resizable,
                        PendingIntent.getActivity(ctx, 0, Intent(ctx, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
                    )
                    // The click intent is attached before this single push, so the widget receives
                    // content and click handling together.
                    appWidgetManager?.updateAppWidget(appWidgetId, views)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val views = RemoteViews(ctx.packageName, R.layout.widget_weather_no_location)
                    appWidgetManager?.updateAppWidget(appWidgetId, views)
                }
                // The superclass call is made only on the permitted path; without permission the
                // no-location view is pushed and super is skipped.
                super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
            } else {
                // Show the "No Location" view
                val views = createNoLocationView(ctx)
                appWidgetManager?.updateAppWidget(appWidgetId, views)
            }
        }
    }

    /**
     * Reads the selected city and its stored forecast from preferences and writes up to six hourly
     * slots into the given views. It only changes the views and leaves pushing them to the caller.
     */
    private fun refreshRemoteView(context: Context,
                                  views: RemoteViews
    ) {
        preferences = PrefManagerImpl(context)
        val city = preferences.getCity("KEY_CITY")

        val cityName = city?.name ?: ""

        val cityWeatherList = preferences.getCityWeather("KEY_CITY_WEATHER")
        // Because of type erasure the filter checks only that each element is a Map; the key and
        // value types are not verified.
        val cityWeatherMapList = cityWeatherList.filterIsInstance<Map<String, String>>()

        // Start the forecast at the entry for the current hour, if there is one
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        // Matches on the first two characters of each "time", so hour 9 becomes "09" and finds an
        // entry such as "09:00". If several entries share the hour, the first match wins.
        val currentTimeIndex = cityWeatherMapList.indexOfFirst { cityWeatherMap ->
            val time = cityWeatherMap["time"]
            time?.take(2) == currentHour.take(2)
        }

        // No match gives -1, which is clamped to 0 so the whole list is kept; a match at index 3
        // drops the three earlier entries.
        val cityWeatherMapSublist = cityWeatherMapList.drop(currentTimeIndex.coerceAtLeast(0))

        // The list is never null, so this always runs, and first() throws NoSuchElementException
        // when no entries remain; both callers catch it and show their fallback view.
        cityWeatherMapSublist?.let { widgetLogger.logWeatherFirstEntryIssue(cityName, it.first()) }
        // getOrNull with an empty-map default lets a forecast shorter than six entries leave the
        // later slots blank. For example, with four entries, slots 5 and 6 get empty text and
        // resource 0.
        val cityWeatherMap1 = cityWeatherMapSublist.getOrNull(0) ?: emptyMap()
        val cityWeatherMap2 = cityWeatherMapSublist.getOrNull(1) ?: emptyMap()
        val cityWeatherMap3 = cityWeatherMapSublist.getOrNull(2) ?: emptyMap()
        val cityWeatherMap4 = cityWeatherMapSublist.getOrNull(3) ?: emptyMap()
        val cityWeatherMap5 = cityWeatherMapSublist.getOrNull(4) ?: emptyMap()
        val cityWeatherMap6 = cityWeatherMapSublist.getOrNull(5) ?: emptyMap()

        views.apply {
            // City name
            setTextViewText(R.id.text_city, cityName)

            // Time for each time slot
            setTextViewText(R.id.text_time_1, cityWeatherMap1["time"] ?: "")
            setTextViewText(R.id.text_time_2, cityWeatherMap2["time"] ?: "")
            setTextViewText(R.id.text_time_3, cityWeatherMap3["time"] ?: "")
            setTextViewText(R.id.text_time_4, cityWeatherMap4["time"] ?: "")
            setTextViewText(R.id.text_time_5, cityWeatherMap5["time"] ?: "")
            setTextViewText(R.id.text_time_6, cityWeatherMap6["time"] ?: "")

            // Weather icon for each time slot
            setImageViewResource(R.id.icon_weather_1, cityWeatherMap1["weatherIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_weather_2, cityWeatherMap2["weatherIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_weather_3, cityWeatherMap3["weatherIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_weather_4, cityWeatherMap4["weatherIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_weather_5, cityWeatherMap5["weatherIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_weather_6, cityWeatherMap6["weatherIcon"]?.toInt() ?: 0)

            // Temperature for each time slot
            setTextViewText(R.id.text_temperature_1, cityWeatherMap1["temperature"] ?: "")
            setTextViewText(R.id.text_temperature_2, cityWeatherMap2["temperature"] ?: "")
            setTextViewText(R.id.text_temperature_3, cityWeatherMap3["temperature"] ?: "")
            setTextViewText(R.id.text_temperature_4, cityWeatherMap4["temperature"] ?: "")
            setTextViewText(R.id.text_temperature_5, cityWeatherMap5["temperature"] ?: "")
            setTextViewText(R.id.text_temperature_6, cityWeatherMap6["temperature"] ?: "")

            // Wind direction icon for each time slot
            setImageViewResource(R.id.icon_wind_direction_1, cityWeatherMap1["windDirectionIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_wind_direction_2, cityWeatherMap2["windDirectionIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_wind_direction_3, cityWeatherMap3["windDirectionIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_wind_direction_4, cityWeatherMap4["windDirectionIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_wind_direction_5, cityWeatherMap5["windDirectionIcon"]?.toInt() ?: 0)
            setImageViewResource(R.id.icon_wind_direction_6, cityWeatherMap6["windDirectionIcon"]?.toInt() ?: 0)

            // Wind speed for each time slot
            setTextViewText(R.id.text_wind_speed_1, cityWeatherMap1["windSpeed"] ?: "")
            setTextViewText(R.id.text_wind_speed_2, cityWeatherMap2["windSpeed"] ?: "")
            setTextViewText(R.id.text_wind_speed_3, cityWeatherMap3["windSpeed"] ?: "")
            setTextViewText(R.id.text_wind_speed_4, cityWeatherMap4["windSpeed"] ?: "")
            setTextViewText(R.id.text_wind_speed_5, cityWeatherMap5["windSpeed"] ?: "")
            setTextViewText(R.id.text_wind_speed_6, cityWeatherMap6["windSpeed"] ?: "")
        }
    }


    /**
     * Builds and pushes one widget instance for onUpdate. Unlike onAppWidgetOptionsChanged, a
     * build failure here is logged with Timber and shows the no-data layout.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // Without background location permission the forecast is not built at all.
        if (!BackgroundLocationHelper.hasBackgroundLocationPermission(context)) {
            // Show the "No Location" view when no location permission is granted
            val views = createNoLocationView(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            return
        }
        // Get min width and calculate columns
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0

        try {
            val views = getRemoteViews(context, minWidth)
            refreshRemoteView(context, views)
            // This first push shows the filled forecast; the same views are pushed again below
            // after the click intent is added.
            appWidgetManager.updateAppWidget(appWidgetId, views)

            // Opens the app when clicked
            views.setOnClickPendingIntent(
                R.id.widget_resizable,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, SplashActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            // Update the widget with the final view
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (e: Exception) {
            Timber.e(e)
            appWidgetManager.updateAppWidget(appWidgetId, createNoDataView(context))
        }
    }

    /**
     * Runs when the first instance of this widget is placed, so one shared periodic job serves
     * every instance.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        context?.let {
            // Schedule periodic work to update the widget every 15 minutes
            val widgetWorkRequest = PeriodicWorkRequest.Builder(WidgetWorker::class.java, 15, TimeUnit.MINUTES)
                .build()

            // KEEP leaves an already scheduled job and its timing untouched, so repeated onEnabled
            // calls do not create duplicates. Fifteen minutes is the shortest interval WorkManager
            // allows for periodic work.
            WorkManager.getInstance(it)
                .enqueueUniquePeriodicWork(
                    "widget_resizable_work",  // Unique name for the work
                    ExistingPeriodicWorkPolicy.KEEP,  // Keep the existing work if present
                    widgetWorkRequest  // The work request to enqueue
                )
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Cancel the periodic work when the widget is disabled (removed)
        context?.let {
            // The name must match the one used in onEnabled, or the periodic job keeps running.
            WorkManager.getInstance(it).cancelUniqueWork("widget_resizable_work")
        }
    }

    /**
     * Builds the resizable layout and sets visibility so that, for n columns, layout_1 to layout_n
     * and divider_1 to divider_(n-1) are visible and the rest are GONE.
     */
    private fun getRemoteViews(
        context: Context?,
        minWidth: Int
    ): RemoteViews {


        val columns = getCellsForSize(minWidth)

        // Create the resizable layout
        val views = RemoteViews(context?.packageName, R.layout.widget_weather_resizable)

        // Show/hide views in the layout based on number of columns we want
        when (columns) {
            in Int.MIN_VALUE..2 -> {
                // getCellsForSize returns 1 only for a width of 0 or less and never returns 2, so
                // this branch is reached only in that case, and it shows two columns.
                views.setViewVisibility(R.id.layout_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_3, View.GONE)
                views.setViewVisibility(R.id.layout_4, View.GONE)
                views.setViewVisibility(R.id.layout_5, View.GONE)
                views.setViewVisibility(R.id.layout_6, View.GONE)

                views.setViewVisibility(R.id.layout_divider_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_2, View.GONE)
                views.setViewVisibility(R.id.layout_divider_3, View.GONE)
                views.setViewVisibility(R.id.layout_divider_4, View.GONE)
                views.setViewVisibility(R.id.layout_divider_5, View.GONE)
            }
            3 -> {
                views.setViewVisibility(R.id.layout_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_4, View.GONE)
                views.setViewVisibility(R.id.layout_5, View.GONE)
                views.setViewVisibility(R.id.layout_6, View.GONE)

                views.setViewVisibility(R.id.layout_divider_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_3, View.GONE)
                views.setViewVisibility(R.id.layout_divider_4, View.GONE)
                views.setViewVisibility(R.id.layout_divider_5, View.GONE)
            }
            4 -> {
                views.setViewVisibility(R.id.layout_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_4, View.VISIBLE)
                views.setViewVisibility(R.id.layout_5, View.GONE)
                views.setViewVisibility(R.id.layout_6, View.GONE)

                views.setViewVisibility(R.id.layout_divider_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_4, View.GONE)
                views.setViewVisibility(R.id.layout_divider_5, View.GONE)
            }
            5 -> {
                views.setViewVisibility(R.id.layout_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_4, View.VISIBLE)
                views.setViewVisibility(R.id.layout_5, View.VISIBLE)
                views.setViewVisibility(R.id.layout_6, View.GONE)

                views.setViewVisibility(R.id.layout_divider_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_4, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_5, View.GONE)
            }
            6 -> {
                views.setViewVisibility(R.id.layout_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_4, View.VISIBLE)
                views.setViewVisibility(R.id.layout_5, View.VISIBLE)
                views.setViewVisibility(R.id.layout_6, View.VISIBLE)

                views.setViewVisibility(R.id.layout_divider_1, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_2, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_3, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_4, View.VISIBLE)
                views.setViewVisibility(R.id.layout_divider_5, View.VISIBLE)
            }
        }
        return views
    }

    /**
     * Picks the largest column count among 6, 5 and 4 that leaves at least 50 width units per
     * column, otherwise 3; the width is the widget's minimum width in dp.
     */
    private fun getCellsForSize(size: Int): Int {
        if (size <= 0) return 1
        // Integer division sets the thresholds: 300 or more gives 6, 250 to 299 gives 5, 200 to
        // 249 gives 4, and 1 to 199 gives 3.
        val width = size / 6
        val width2 = size / 5
        val width3 = size / 4

        // For 280, 280/6 is 46, which fails, but 280/5 is 56, so the result is 5.
        return if (width >= 50) {
            6
        } else if (width2 >= 50) {
            5
        } else if (width3 >= 50) {
            4
        } else {
            3
        }
    }
}
