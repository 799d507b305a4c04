/*
 * Tests the home-screen widgets under Robolectric. It covers the worker that stores the nearest
 * city's forecast and redraws the widgets, the four widget layouts, the permission screen for
 * background location, the location worker and resizing. Before each test, a test WorkManager is
 * set up with the app's configuration. run builds workers through app.workerFactory and polls
 * their future until it is done. Widgets are created on the shadow AppWidgetManager and read back
 * with getViewFor. Forecasts are checked against hourNow, and stored values are read through
 * prefs.
 */
package dk.garlator.app.presentation.widgets

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.android.EntryPointAccessors
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.permission.PermissionHandlerActivity
import dk.garlator.app.presentation.ui.splash.SplashActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 23-26: the widgets, their refresh worker, the background location worker and the permission screen. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * Each of these getters resolves again on every access. prefs comes from the Hilt entry point
     * WorkerEntryPoint.
     */
    private val app get() = AppRunner.app
    private val prefs get() = EntryPointAccessors.fromApplication(app, WorkerEntryPoint::class.java).prefMan()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun start() {
        // The value is read and discarded before the work manager is set up.
        AppRunner.server
        // Replaces the WorkManager that getInstance returns with a test one, built with the app's
        // own configuration.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /** Grants location (background too unless told) and puts the device at the position (near Aarhus by default). */
    private fun placeAt(lat: Double = 56.15, lng: Double = 10.20, background: Boolean = true) {
        AppRunner.placeAt(lat, lng)
        // Background location is granted only if asked, so one test can start without it.
        if (background) shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
    }

    /** Runs the worker as WorkManager would build it: through App's Hilt worker factory. */
    private fun <W : ListenableWorker> run(worker: Class<W>): ListenableWorker.Result {
        // The worker is built with the app's worker factory. startWork returns a future that is
        // polled for up to 30_000 until done. get() then returns the Result, or throws if the work
        // failed.
        val future = TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(app.workerFactory).build().startWork()
        return AppRunner.await(30_000) { future.takeIf { it.isDone }?.get() }
    }

    /**
     * Binds a new widget of this provider and layout and returns its id.
     */
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int) = widgets.createWidget(provider, layout)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The current hour, zero-padded to two digits: 9 becomes "09".
     */
    private val hourNow get() = Calendar.getInstance()[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')

    @Test
    fun widgetWorkerStoresTheNearestCitysForecastAndRedrawsTheWidgets() {
        placeAt()
        val small = place(SmallWeatherWidget::class.java, R.layout.widget_weather_small)
        // Before the worker has run, the widget shows the connection-error header.
        assertEquals(Translation.error.connectionError, widgets.getViewFor(small).text(R.id.widget_no_data_header_tv))

        assertEquals(ListenableWorker.Result.success(), run(WidgetWorker::class.java))
        // Near Aarhus, the worker stores Aarhus under KEY_CITY. It also stores more than seven
        // hourly entries under KEY_CITY_WEATHER, the first starting at the current hour.
        assertEquals("Aarhus", prefs.getCity("KEY_CITY")?.name)
        val hours = prefs.getCityWeather("KEY_CITY_WEATHER").filterIsInstance<Map<*, *>>()
        assertTrue(hours.size > 7)
        assertTrue((hours.first()["time"] as String).startsWith(hourNow))
        // Checks that text_city exists before reading it, because findViewById returns null if the
        // redrawn layout lacks that view.
        AppRunner.await { widgets.getViewFor(small).takeIf { it.findViewById<View>(R.id.text_city) != null && it.text(R.id.text_city) == "Aarhus" } }
    }

    @Test
    fun theFourWidgetsShowTheLocationsCityHoursAndDaysAndOpenTheApp() {
        placeAt()
        AppRunner.start()
        // The front page's city page of the location stores the days that the medium widgets show.
        AppRunner.await { prefs.getWeatherDay("KEY_WEATHER_DAY").takeIf { it.isNotEmpty() } }
        // The worker runs only after the stored days exist, so the widgets placed next can show
        // days as well as hours.
        run(WidgetWorker::class.java)

        val small = widgets.getViewFor(place(SmallWeatherWidget::class.java, R.layout.widget_weather_small))
        assertEquals("Aarhus", small.text(R.id.text_city))
        // The time ends in hour and ".00", for example "09.00".
        assertTrue(small.text(R.id.text_time).endsWith("$hourNow.00"))
        assertTrue(small.text(R.id.text_temperature).endsWith("°"))

        val resizable = widgets.getViewFor(place(ResizableWeatherWidget::class.java, R.layout.widget_weather_resizable))
        assertEquals("Aarhus", resizable.text(R.id.text_city))
        assertTrue(resizable.text(R.id.text_time_1).startsWith(hourNow))

        val medium = widgets.getViewFor(place(MediumWeatherWidget::class.java, R.layout.widget_weather_medium))
        val mapId = place(MediumMapWeatherWidget::class.java, R.layout.widget_weather_medium_map)
        // The map widget draws once its image has come from the image host.
        val map = AppRunner.await(30_000) {
            widgets.getViewFor(mapId).takeIf { it.findViewById<ImageView>(R.id.image_map)?.drawable is BitmapDrawable }
        }
        // Both medium layouts must show the city, the current hour first, a day label and a
        // temperature in their later slots.
        for (view in listOf(medium, map)) {
            assertEquals("Aarhus", view.text(R.id.text_city))
            assertTrue(view.text(R.id.text_time_1).startsWith(hourNow))
            assertTrue(view.text(R.id.text_day_11).isNotEmpty())
            assertTrue(view.text(R.id.text_temperature_14).isNotEmpty())
        }
        assertTrue(AppRunner.server.requests().any { it.contains("maps.example") })

        // nextStartedActivity removes the intent it returns, so each loop pass sees only the start
        // caused by its own click.
        for ((view, root) in listOf(small to R.id.widget_small, medium to R.id.widget_medium, map to R.id.widget_medium_map, resizable to R.id.widget_resizable)) {
            view.findViewById<View>(root).performClick()
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun withoutBackgroundLocationTheWidgetAsksAndGrantingSchedulesTheLocationWorker() {
        placeAt(background = false)
        val widget = widgets.getViewFor(place(MediumWeatherWidget::class.java, R.layout.widget_weather_medium))
        // Without background location, the medium widget shows the permission header instead of a
        // forecast.
        assertEquals(Translation.locationPermission.widgetPermissionAndroidHeader, widget.text(R.id.widget_no_location_header_tv))

        widget.findViewById<View>(R.id.widget_no_location).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionHandlerActivity::class.java.name, intent.component?.className)
        // The permission screen is only recorded as started, so it is built from the intent.
        val screen = Robolectric.buildActivity(PermissionHandlerActivity::class.java, intent).setup().get()
        assertEquals(Translation.locationPermission.title, screen.findViewById<TextView>(R.id.activityBgLocationTitle).text.toString())

        screen.findViewById<View>(R.id.activityBgLocationSubmitButton).performClick()
        // The screen must ask only for ACCESS_BACKGROUND_LOCATION. The grant and the result
        // callback are then delivered by hand with the recorded request code.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED))

        // Granting leaves exactly one work entry under the unique name, and the screen finishes.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("widget_background_location_work").get().size)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backgroundLocationWorkerStoresThePosition() {
        placeAt(55.68, 12.57)
        assertEquals(ListenableWorker.Result.success(), run(BackgroundLocationWorker::class.java))
        // The position is stored as strings, such as "55.68" and "12.57".
        assertEquals("55.68", prefs.getString("locationLat", null))
        assertEquals("12.57", prefs.getString("locationLng", null))
    }

    @Test
    fun aResizedWidgetShowsSlotsByWidthAndStillOpensTheApp() {
        placeAt()
        run(WidgetWorker::class.java)
        val id = place(ResizableWeatherWidget::class.java, R.layout.widget_weather_resizable)
        // Stores a new minimum width in the widget's options and sends the options-changed
        // broadcast explicitly to the provider, then reads the redrawn view.
        fun resize(width: Int): View {
            val options = Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width) }
            AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options)
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, ResizableWeatherWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options))
            return AppRunner.await { widgets.getViewFor(id) }
        }
        // Counts how many of the six slot layouts are visible.
        fun shown(view: View) = listOf(R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4, R.id.layout_5, R.id.layout_6)
            .count { view.findViewById<View>(it).visibility == View.VISIBLE }

        // A width of 300 shows six slots, 200 shows four and 150 shows three. The narrowest layout
        // must still open SplashActivity.
        assertEquals(6, shown(resize(300)))
        assertEquals(4, shown(resize(200)))
        val narrow = resize(150)
        assertEquals(3, shown(narrow))
        narrow.findViewById<View>(R.id.widget_resizable).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
