/*
 * These tests check PrefManagerImpl under Robolectric's application context. Its typed setters
 * must write to the raw keys that other readers look up, and widget data written by one instance
 * must read back through another. Each call to prefManager() builds a new PrefManagerImpl, so any
 * value read back after a set must have been stored outside the instance that wrote it.
 */
package dk.garlator.app.storage

import org.robolectric.RuntimeEnvironment
import dk.garlator.app.domain.models.City
import dk.garlator.app.presentation.widgets.CityWeatherModel
import dk.garlator.app.presentation.widgets.WeatherDayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefManagerImplTest {

    private fun prefManager() = PrefManagerImpl(RuntimeEnvironment.getApplication())

    @Test
    fun allowingCrowdSourcingAlsoRecordsThatThePromptWasAnswered() {
        // Robolectric gives each test a fresh application, so nothing has been stored yet and this
        // reads the default.
        assertFalse(prefManager().getCrowdSourcingAllowed())

        prefManager().setCrowdSourcingAllowed(allowed = true)

        // The keys TimedMeasureInteractor and ShouldAskCrowdSourcingInteractor read.
        assertTrue(prefManager().getBoolean("CROWDSOURCING_ALLOWED", false))
        assertTrue(prefManager().getBoolean("CROWDSOURCING_HAS_RUN", false))
    }

    @Test
    fun pushSwitchesDefaultOnAndShareTheKeysOfTheLegacyReaders() {
        // With nothing stored, both switches read true. So the false checks below can only pass if
        // the setters really wrote their keys.
        assertTrue(prefManager().notificationsEnabled)
        assertTrue(prefManager().soundEnabled)

        prefManager().setNotificationsEnabled(false)
        prefManager().setSoundEnabled(false)

        // FirebaseTokenService reads these two keys directly.
        assertFalse(prefManager().getBoolean("SPK_NOTIFICATIONS", true))
        assertFalse(prefManager().getBoolean("SPK_NOTIFICATION_SOUND", true))
    }

    @Test
    fun widgetDataIsReadBackAsMapsKeyedByTheModelFields() {
        prefManager().setCity("KEY_CITY", City(id = "2624652", name = "Aarhus", municipality = "Aarhus"))
        prefManager().setCityWeather(
            "KEY_CITY_WEATHER",
            listOf(CityWeatherModel("09:00", "man 5/3", "17", "4°", "12", "5", "8"))
        )
        prefManager().setWeatherDay("KEY_WEATHER_DAY", listOf(WeatherDayModel("Tir 06", 42, "2° / 6°")))

        // A second instance, as the widgets build their own.
        val widgetPrefs = prefManager()
        assertEquals("Aarhus", widgetPrefs.getCity("KEY_CITY")?.name)
        // Stored lists come back as maps from field name to value, not as model objects, so the
        // test casts each item and looks its fields up by name.
        val hour = widgetPrefs.getCityWeather("KEY_CITY_WEATHER").single() as Map<*, *>
        assertEquals("09:00", hour["time"])
        assertEquals("17", hour["weatherIcon"])
        val day = widgetPrefs.getWeatherDay("KEY_WEATHER_DAY").single() as Map<*, *>
        // The Int 42 written in WeatherDayModel comes back as the Double 42.0, so numeric fields
        // lose their Int type on the way through storage.
        assertEquals(42.0, day["weatherIcon"])
        // A key that was never written gives an empty list, not null.
        assertTrue(widgetPrefs.getCityWeather("nothing stored").isEmpty())
    }
}
