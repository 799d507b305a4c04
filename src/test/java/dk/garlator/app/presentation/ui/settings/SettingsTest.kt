/*
 * Drives the settings tab of MainActivity under Robolectric and checks the intents its buttons
 * start, the preferences they write and the notification subscription that AppRunner.server
 * receives. Each test starts the app with AppRunner.start, opens the tab with openSettings and
 * acts through tap. The push tests call notifiedCity before the app starts: it seeds the city
 * repository and the push token, then resets the server. awaitSent then polls the server's entry
 * for that token until a København area passes the test's check.
 */
package dk.garlator.app.presentation.ui.settings

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.presentation.ui.awaitRows
import dk.garlator.app.presentation.ui.awaitScreen
import dk.garlator.app.presentation.ui.back
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.newinversion.NewVersionActivity
import dk.garlator.app.presentation.ui.openTab
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment
import dk.garlator.app.storage.PrefManagerImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Clicks the view found by id, then calls AppRunner.await with a condition that holds at once
     * before the caller's next step.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppRunner.await { true }
    }

    private fun MainActivity.openSettings() = openTab<SettingsFragment>(R.id.settings_tab)

    /** Waits until the stand-in holds, for the device, a København area that passes the check. */
    private fun awaitSent(check: (JsonObject) -> Boolean): JsonObject = AppRunner.await {
        // The entry is keyed by the token that notifiedCity stores. If there is no entry yet, no
        // København area or the check fails, the lambda yields null, meaning the subscription has
        // not been sent yet.
        AppRunner.server.subscriptions()["device-1"]
            ?.let { JsonParser.parseString(it).asJsonObject["areas"].asJsonArray.map { it.asJsonObject } }
            ?.firstOrNull { it["areaName"].asString == "København" }?.takeIf(check)
    }

    /**
     * Lists the groupName of each entry in the area's warnings array, in array order, so a
     * comparison with a list is order-sensitive.
     */
    private fun JsonObject.groups() = this["warnings"].asJsonArray.map { it.asJsonObject["groupName"].asString }

    /**
     * A city with notifications in København and the device's push token, as starring it in search and the
     * push service leave them (the app's own repository and preferences).
     */
    private fun notifiedCity() {
        // Reads the Hilt component's declared provider field by reflection and stores the city
        // through the repository it returns. If the field name does not match the component class,
        // getDeclaredField throws NoSuchFieldException.
        val component = (AppRunner.app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.getDeclaredField("providesCityRepositoryProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(component) as Provider<LegacyCityRepository>).get()
            .set(City(id = "2618425", name = "København", municipality = "København", hasNotifications = true))
        // "device-1" is the key that awaitSent reads from the server's subscriptions.
        PrefManagerImpl(AppRunner.app).FCMtoken = "device-1"
        // Reset comes after the seeding, so a later entry for the token is expected to come from
        // the test's own actions.
        AppRunner.server.reset()
    }

    @Test
    fun eachLinkStartsItsIntent() {
        val main = AppRunner.start()
        main.openSettings()
        // Maps each button id to the Translation URL it must open with ACTION_VIEW. The loop
        // checks the four entries in insertion order.
        val links = mapOf(
            R.id.fragmentSettingsAbout to Translation.settings.aboutURL,
            R.id.fragmentSettingsPrivacyPolicy to Translation.settings.privacyURL,
            R.id.fragmentSettingsHelp to Translation.settings.helpURL,
            R.id.fragmentSettingsUrl to Translation.settings.availabilityURL)
        for ((button, url) in links) {
            main.tap(button)
            // The !! fails the test with a NullPointerException if the tap started no activity.
            val started = AppRunner.startedActivity(main)!!
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse(url), started.data)
        }
        // This button differs from the links: it opens the app's details screen with a "package:"
        // URI built from the package name.
        main.tap(R.id.fragmentSettingsLocationSettings)
        val started = AppRunner.startedActivity(main)!!
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.parse("package:" + main.packageName), started.data)
    }

    @Test
    fun pushSettingsPersistAndAreSentOnLeaving() {
        notifiedCity()
        val main = AppRunner.start()
        main.openSettings()
        main.tap(R.id.fragmentSettingsPushNotifications)
        // The first row is the København city that notifiedCity stored with notifications on.
        val rows = main.awaitScreen<NotificationsFragment>().requireView().findViewById<RecyclerView>(R.id.fragmentNotificationsRvMain).awaitRows()
        assertEquals("København", rows[0].findViewById<TextView>(R.id.rvItemNotificationTvName).text.toString())

        // The sound switch is tapped here, but by the test's name the subscription is only sent
        // once back leaves the screen.
        main.tap(R.id.fragmentNotificationsSwtSound)
        main.back()

        // The preference is written as false at once. The sent area must then show includeSound
        // false on its first warning and still carry all nine groups in this order.
        assertFalse(PrefManagerImpl(AppRunner.app).soundEnabled)
        val area = awaitSent { !it["warnings"].asJsonArray[0].asJsonObject["includeSound"].asBoolean }
        assertEquals(listOf("Regn", "Vind", "Sne", "Skybrud", "Isslag", "Tåge", "Temperatur", "Vandstand", "Oversvømmelse"), area.groups())
    }

    @Test
    fun editingARegionsTypesChangesWhatIsSent_andAllSendsEveryType() {
        notifiedCity()
        val main = AppRunner.start()
        main.openSettings()
        main.tap(R.id.fragmentSettingsPushNotifications)
        // Waits for the notification list, clicks its first row and returns the edit screen. It is
        // reused because each round leaves the list and opens it again.
        val edit = {
            main.awaitScreen<NotificationsFragment>().requireView().findViewById<RecyclerView>(R.id.fragmentNotificationsRvMain).awaitRows()[0].performClick()
            main.awaitScreen<EditNotificationsFragment>()
        }

        edit()
        // After the All switch and then the Rain switch, the sent area is expected to hold eight
        // of the nine groups, with "Regn" absent.
        main.tap(R.id.fragmentEditNotificationsSwtAll)
        main.tap(R.id.fragmentEditNotificationsSwtRain)
        // The first back leaves the edit screen and the second leaves the notification list, so
        // settings is showing again when the next round taps the push button.
        main.back()
        main.back()
        assertEquals(8, awaitSent { "Regn" !in it.groups() }.groups().size)

        main.tap(R.id.fragmentSettingsPushNotifications)
        edit()
        // Tapping the All switch alone, with no per-type tap, brings the count back to nine,
        // "Regn" included.
        main.tap(R.id.fragmentEditNotificationsSwtAll)
        main.back()
        main.back()
        assertEquals(9, awaitSent { "Regn" in it.groups() }.groups().size)
    }

    @Test
    fun weatherDataSwitchStoresTheConsentAndShowsTheAppId() {
        val sensors = AppRunner.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The pressure sensor is registered on the shadow SensorManager before AppRunner.start, so
        // it is present from the app's first lookup.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        val main = AppRunner.start()
        main.openSettings()
        main.tap(R.id.fragmentSettingsWeatherData)
        main.awaitScreen<WeatherDataFragment>()

        main.tap(R.id.fragmentWeatherDataSwtWeatherData)

        assertTrue(PrefManagerImpl(AppRunner.app).getCrowdSourcingAllowed())
        // If "appIdKey" is absent, getString returns null and the assertion fails, because the
        // view's text is never null.
        val appId = PreferenceManager.getDefaultSharedPreferences(AppRunner.app).getString("appIdKey", null)
        assertEquals(appId, main.findViewById<TextView>(R.id.weatherDataUidText).text.toString())
    }

    @Test
    fun theNewsButtonOpensThePagerWithTheStandInsItems() {
        val main = AppRunner.start()
        main.openSettings()

        // Once the presenter has the stand-in's news, the button starts the pager.
        val started = AppRunner.await {
            // The button is tapped on every polling pass. A started intent for any other class is
            // dropped by takeIf, so only a NewVersionActivity intent ends the wait.
            main.tap(R.id.fragmentSettingsNews)
            AppRunner.startedActivity(main)?.takeIf { it.component?.className == NewVersionActivity::class.java.name }
        }
        // Opening the news stores true under the preference key "hasRead-178".
        assertTrue(PrefManagerImpl(AppRunner.app).getBoolean("hasRead-178", false))
        // Robolectric records started intents without launching them, so the pager activity is
        // built by hand from the captured intent.
        val pager = Robolectric.buildActivity(NewVersionActivity::class.java, started).setup()
        val news = pager.get()
        // The adapter must hold three pages, and the bottom button shows the skip label.
        assertEquals(3, news.findViewById<ViewPager>(R.id.newsPagerVp).adapter!!.count)
        assertEquals(Translation.defaultSection.skip, news.findViewById<TextView>(R.id.newsBtn).text.toString())
        val title = news.findViewById<TextView>(R.id.newstuffTitleTv).text.toString()

        // Turning the device rebuilds the pages from their saved state; each still shows its item.
        pager.recreate()
        // After recreate, pager.get() returns the new activity instance. Its title must equal the
        // one read before the rebuild.
        assertEquals(title, pager.get().findViewById<TextView>(R.id.newstuffTitleTv).text.toString())
    }
}
