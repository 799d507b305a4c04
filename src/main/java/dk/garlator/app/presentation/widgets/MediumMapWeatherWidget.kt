/*
 * Drives a home-screen widget that shows a weather map image together with three hourly entries
 * and four daily entries read from stored preferences. A system widget update or a broadcast with
 * a custom action first loads the map bitmap on an IO coroutine with Glide and then redraws every
 * widget instance on the main thread. The widget instances share the preferences field, so it must
 * be assigned before any load or redraw runs. Enabling the first instance schedules a periodic
 * worker under a unique name, and disabling the last one cancels it under the same name.
 */
package dk.garlator.app.presentation.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.garlator.app.R
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.presentation.ui.splash.SplashActivity
import dk.garlator.app.storage.PrefManagerImpl
import dk.garlator.app.util.toRoundedCorners
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MediumMapWeatherWidget : AppWidgetProvider() {

    /**
     * Assigned at the start of onUpdate and onReceive; calling updateAppWidget or
     * loadWeatherMapImage before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: PrefManager
    private val widgetLogger: WidgetLogger = FirebaseWidgetLogger()

    private companion object {
        @Deprecated(message = "Use widget_background_last_image_cache_key instead.")
        const val URL_WEATHER_MAP_IMAGE = "https://maps.example/rest/radar/widget"
    }

    /**
     * Loads the map once and reuses the same bitmap for every id in appWidgetIds.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        preferences = PrefManagerImpl(context)

        loadWeatherMapImage(context) { bitmap ->
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(bitmap, context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * super.onReceive still dispatches the standard widget broadcasts to onUpdate, onEnabled and
     * onDisabled. The custom action adds a refresh of every instance of this provider, found
     * through its component name, because that broadcast carries no widget ids.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (intent?.action == "dk.garlator.app.constants.WidgetConstants" && context != null) {
            preferences = PrefManagerImpl(context)

            val appWidgetManager = AppWidgetManager.getInstance(context)

            val componentName = ComponentName(context.packageName, this::class.java.name)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            loadWeatherMapImage(context) { bitmap ->
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(bitmap, context, appWidgetManager, appWidgetId)
                }
            }
        }
    }

    /**
     * Fifteen minutes is the smallest interval WorkManager allows for periodic work. With KEEP, a
     * request already queued under this name is left as it is, so enabling again does not reset
     * its schedule.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        if (context == null) return

        val customWorkerRequest = PeriodicWorkRequest.Builder(
            WidgetWorker::class.java,
            15,
            TimeUnit.MINUTES
        ).build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "widget_medium_map_work",
            ExistingPeriodicWorkPolicy.KEEP,
            customWorkerRequest
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        if (context == null) return

        // The name must match the one used in onEnabled, or the worker keeps running after the
        // last widget is removed.
        WorkManager.getInstance(context).cancelUniqueWork("widget_medium_map_work")
    }

    /**
     * Draws one widget instance. It shows a no-location view when background location is not
     * granted, a filled layout when parsing succeeds and a no-data view when any step throws. A
     * missing map bitmap leaves the image view as it was.
     */
    fun updateAppWidget(
        weatherMapImageBitmap: Bitmap?,
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        if (!BackgroundLocationHelper.hasBackgroundLocationPermission(context)) {
            appWidgetManager.updateAppWidget(appWidgetId, createNoLocationView(context))
            return
        }

        try {
            val widgetCity = preferences.getCity("KEY_CITY")
            val cityName = widgetCity?.name ?: ""
            val widgetCityWeather = preferences.getCityWeather("KEY_CITY_WEATHER")
                .filterIsInstance<Map<Any, Any>>()

            val calendar = Calendar.getInstance()
            // Picks the first hourly entry whose time begins with the current hour. For example,
            // at 9:40 the hour becomes "09", which matches an entry whose time is "09:00". When
            // nothing matches, -1 is raised to 0 and the list is shown from its start.
            val startingHour = widgetCityWeather.indexOfFirst {
                (it["time"] as String?)?.take(2) == calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0').take(2)
            }.coerceAtLeast(0)
            val cityWeatherWithCorrectStartingEntry = widgetCityWeather.drop(startingHour)
            // first() throws on an empty hourly list, and the catch below then shows the no-data
            // view.
            widgetLogger.logWeatherFirstEntryIssue(cityName, cityWeatherWithCorrectStartingEntry.first())

            val weatherDay = preferences.getWeatherDay("KEY_WEATHER_DAY")
                .filterIsInstance<Map<Any, Any>>()

            val tomorrowCalendar = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
            val tomorrow = tomorrowCalendar.time
            // The daily rows begin at tomorrow's date, formatted the same way as the stored "date"
            // values. When no entry matches, the rows start at the first stored day.
            val startingDay = weatherDay.indexOfFirst { it["date"] == Constants.WEATHER_DAY_FORMAT.format(tomorrow) }.coerceAtLeast(0)
            val weatherDayWithCorrectStartingEntry = weatherDay.drop(startingDay)

            // Missing positions become empty maps, so a short list leaves blank text and resource
            // 0 in the rows it cannot fill.
            val weather1 = cityWeatherWithCorrectStartingEntry.getOrNull(0) ?: mapOf<Any, Any>()
            val weather2 = cityWeatherWithCorrectStartingEntry.getOrNull(1) ?: mapOf<Any, Any>()
            val weather3 = cityWeatherWithCorrectStartingEntry.getOrNull(2) ?: mapOf<Any, Any>()

            val day1 = weatherDayWithCorrectStartingEntry.getOrNull(0) ?: mapOf<Any, Any>()
            val day2 = weatherDayWithCorrectStartingEntry.getOrNull(1) ?: mapOf<Any, Any>()
            val day3 = weatherDayWithCorrectStartingEntry.getOrNull(2) ?: mapOf<Any, Any>()
            val day4 = weatherDayWithCorrectStartingEntry.getOrNull(3) ?: mapOf<Any, Any>()

            // Daily icons are read as Double and truncated, so 3.0 becomes 3. A value of any other
            // type yields 0 without throwing.
            val icon11 = (day1["weatherIcon"] as? Double)?.toInt() ?: 0
            val icon12 = (day2["weatherIcon"] as? Double)?.toInt() ?: 0
            val icon13 = (day3["weatherIcon"] as? Double)?.toInt() ?: 0
            val icon14 = (day4["weatherIcon"] as? Double)?.toInt() ?: 0

            val views = RemoteViews(context.packageName, R.layout.widget_weather_medium_map).apply {
                setTextViewText(R.id.text_city, cityName)

                if (weatherMapImageBitmap != null) {
                    val roundedBitmap = weatherMapImageBitmap.toRoundedCorners(
                        bottomRight = 65f,
                        bottomLeft = 65f,
                    )
                    Timber.d("Bitmap: ${roundedBitmap?.byteCount}")
                    setImageViewBitmap(R.id.image_map, roundedBitmap)
                }

                // These hourly casts use as rather than as?. A stored value that is not a String
                // throws ClassCastException, which switches the whole widget to the no-data view.
                setTextViewText(R.id.text_time_1, weather1["time"] as String? ?: "")
                setTextViewText(R.id.text_time_2, weather2["time"] as String? ?: "")
                setTextViewText(R.id.text_time_3, weather3["time"] as String? ?: "")
                // The hourly icon ids are stored as decimal strings. A string that is not a number
                // makes toInt throw NumberFormatException, which is caught below.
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

                setTextViewText(R.id.text_day_11, day1["date"] as String? ?: "")
                setImageViewResource(R.id.icon_weather_11, icon11)
                setTextViewText(R.id.text_temperature_11, day1["temperature"] as String? ?: "")
                setTextViewText(R.id.text_day_12, day2["date"] as String? ?: "")
                setImageViewResource(R.id.icon_weather_12, icon12)
                setTextViewText(R.id.text_temperature_12, day2["temperature"] as String? ?: "")
                setTextViewText(R.id.text_day_13, day3["date"] as String? ?: "")
                setImageViewResource(R.id.icon_weather_13, icon13)
                setTextViewText(R.id.text_temperature_13, day3["temperature"] as String? ?: "")
                setTextViewText(R.id.text_day_14, day4["date"] as String? ?: "")
                setImageViewResource(R.id.icon_weather_14, icon14)
                setTextViewText(R.id.text_temperature_14, day4["temperature"] as String? ?: "")

                // Setup up clicking
                val intent1 = Intent(context, SplashActivity::class.java)
                // Tapping anywhere on the widget root opens the splash screen. Request code 0 with
                // FLAG_IMMUTABLE gives every instance the same PendingIntent.
                val pendingIntent1 =
                    PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_IMMUTABLE)
                setOnClickPendingIntent(R.id.widget_medium_map, pendingIntent1)
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (exception: Exception) {
            Timber.e(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)

            appWidgetManager.updateAppWidget(appWidgetId, createNoDataView(context))
        }
    }

    /**
     * Adds the current epoch milliseconds as a query parameter, so each load uses a fresh Glide
     * cache key and downloads the image again instead of reading an older copy.
     */
    private fun imageCacheKey(): String {
        val createdAt = Date().time
        return "$URL_WEATHER_MAP_IMAGE?t=$createdAt"
    }

    private fun loadWeatherMapImage(context: Context, onSuccess: (Bitmap?) -> Unit) {
        // Keeps the broadcast open until the widgets are drawn, so the process is not dropped while
        // the image loads (null when not called from a broadcast).
        val pendingResult = goAsync()
        // submit().get() blocks, so both loads run on the IO dispatcher. Only the onSuccess
        // callbacks move to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A var, because the catch block replaces it with the last key that loaded
            // successfully.
            var weatherMapImageCacheKey = imageCacheKey()
            try {
                // DATA disk caching stores the downloaded bytes under this key, and skipping the
                // memory cache avoids returning a bitmap held from an earlier call. The timeout is
                // 10 seconds.
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(weatherMapImageCacheKey)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
                    .timeout(10000)
                    .submit()
                    .get()
                // The key is saved only after a successful load. It names the copy that the
                // fallback path can later find in the disk cache.
                preferences.setString(
                    "widget_background_last_image_cache_key",
                    weatherMapImageCacheKey
                )
                withContext(Dispatchers.Main) {
                    onSuccess(bitmap)
                }
            } catch (exception: Exception) {
                widgetLogger.logImageLoadingIssue("Failed loading image with cacheKey: $weatherMapImageCacheKey")

                // In case we do not have internet or image is not loading because of an error, load fallback
                // image cache key.
                weatherMapImageCacheKey =
                    preferences.getString("widget_background_last_image_cache_key", URL_WEATHER_MAP_IMAGE) ?: URL_WEATHER_MAP_IMAGE

                try {
                    // Retries with the saved key, so a previously cached image can still be shown
                    // when the network fails.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(weatherMapImageCacheKey)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true)
                        .timeout(10000)
                        .submit()
                        .get()

                    withContext(Dispatchers.Main) {
                        onSuccess(bitmap)
                    }

                    Timber.e(exception)
                } catch (fallbackException: Exception) {
                    // When both loads fail, the widgets are still redrawn with a null bitmap, so
                    // the text rows refresh and the map view keeps its old image.
                    widgetLogger.logImageLoadingIssue("Failed loading fallback image with cacheKey: $weatherMapImageCacheKey")

                    withContext(Dispatchers.Main) {
                        onSuccess(null)
                    }

                    Timber.e(fallbackException)
                    Timber.e(exception)
                }
            }
            // Runs after whichever branch completed, ending the async broadcast only once
            // onSuccess has returned.
            pendingResult?.finish()
        }
    }
}
