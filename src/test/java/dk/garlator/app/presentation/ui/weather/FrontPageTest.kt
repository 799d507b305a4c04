/*
 * Tests the weather pager on the front page: the current-location page and the favourite pages
 * after it, toggling favourites, city and sea pages, the full-screen graph, refetching an expired
 * sea forecast and failed requests. Favourites are written to FavoritesRepositoryImpl and the
 * location is set with AppRunner.placeAt before AppRunner.start, so the pager builds from them.
 * page finds a child fragment by the tag "f" plus the item id that ViewPager2's
 * FragmentStateAdapter gives it. That lookup works only while a page's item id prints as the city
 * id.
 */
package dk.garlator.app.presentation.ui.weather

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.repositories.sea.SeaRepository
import dk.garlator.app.network.rest.Api
import io.paperdb.Paper
import java.lang.reflect.Proxy
import java.util.Date
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepositoryImpl
import dk.garlator.app.presentation.ui.awaitRows
import dk.garlator.app.presentation.ui.awaitScreen
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment
import dk.garlator.app.presentation.ui.weather.fullscreengraph.FullscreenCombiGraphActivity
import dk.garlator.app.presentation.views.weathergraph.CombinedWeatherGraphView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FrontPageTest {

    /**
     * Stores each city as a favourite through its own FavoritesRepositoryImpl instance, in
     * argument order. The pager tests expect Aarhus right after the location page.
     */
    private fun favorites(vararg cities: City) = cities.forEach {
        FavoritesRepositoryImpl(AppRunner.app).putCity(CityFavorite.from(it))
    }

    private val aarhus = City("2624652", "Aarhus", "Danmark", "Aarhus")
    private val odense = City("2615876", "Odense", "Danmark", "Odense")

    private fun MainActivity.pager() = awaitScreen<WeatherPagerFragment>()

    private fun WeatherPagerFragment.title() = requireView().findViewById<TextView>(R.id.fragmentWeatherTvTitle).text.toString()

    /**
     * The lambda yields null while there is no adapter or the count differs, so it waits for
     * exactly n pages, not at least n.
     */
    private fun WeatherPagerFragment.awaitPages(n: Int) =
        AppRunner.await { requireView().findViewById<ViewPager2>(R.id.fragmentWeatherViewPager2).adapter?.itemCount?.takeIf { it == n } }

    private fun WeatherPagerFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The device is in København (location allowed) with Aarhus and Odense as favourites: the pager shows København's page. */
    private fun startInCopenhagenWithTwoFavourites(): WeatherPagerFragment {
        AppRunner.placeAt(55.68, 12.57)
        favorites(aarhus, odense)
        val pager = AppRunner.start().pager()
        // Three pages means the location page plus the two favourites. The title is awaited
        // separately because the location's city name arrives later than the page count.
        pager.awaitPages(3)
        AppRunner.await { pager.title().takeIf { it == "København" } }
        return pager
    }

    /**
     * Waits until a child fragment with that tag exists and is of type T. A fragment of the wrong
     * type counts as not found.
     */
    private inline fun <reified T> WeatherPagerFragment.page(id: String): T = AppRunner.await {
        childFragmentManager.findFragmentByTag("f$id") as? T
    }

    @Test
    fun theFrontPageShowsTheCurrentLocationThenEachFavouriteInThePager() {
        val pager = startInCopenhagenWithTwoFavourites()
        // Only the location page shows the current-location label. The next tap then moves to
        // Aarhus, and the previous button shows once the pager is past the first page.
        assertEquals(View.VISIBLE, pager.requireView().findViewById<View>(R.id.fragmentWeatherTvLabelCurrentLocation).visibility)
        pager.tap(R.id.fragmentWeatherNextBtn)
        AppRunner.await { pager.title().takeIf { it == "Aarhus" } }
        assertEquals(View.VISIBLE, pager.requireView().findViewById<View>(R.id.fragmentWeatherPrevBtn).visibility)
    }

    @Test
    fun theFavouriteButtonAddsTheCurrentCityAndUnFavouritingAPageRemovesIt() {
        val pager = startInCopenhagenWithTwoFavourites()
        // Favourites the city of the location page. The final check of stored ids, not the page
        // count, confirms that it was added.
        pager.tap(R.id.fragmentWeatherBtnFavorite)

        pager.tap(R.id.fragmentWeatherNextBtn)
        AppRunner.await { pager.title().takeIf { it == "Aarhus" } }
        // Unfavouriting Aarhus drops its page, leaving two pages with Odense in view.
        pager.tap(R.id.fragmentWeatherBtnFavorite)
        pager.awaitPages(2)
        AppRunner.await { pager.title().takeIf { it == "Odense" } }
        // "2618425" is the id that SettingsTest gives København.
        assertEquals(setOf(odense.id, "2618425"), FavoritesRepositoryImpl(AppRunner.app).all.map { it.city.id }.toSet())
    }

    @Test
    fun aCityPageShowsHoursDaysWarningsRegionalTextAndUv() {
        favorites(aarhus)
        // No location is set, so the page is looked up by Aarhus's id.
        val page = AppRunner.start().pager().page<WeatherCityFragment>(aarhus.id).requireView()

        // The hourly, daily and warning lists must each get rows.
        assertTrue(page.findViewById<RecyclerView>(R.id.viewWeatherCityRvHourlyWeather).awaitRows().isNotEmpty())
        assertTrue(page.findViewById<RecyclerView>(R.id.viewWeatherCityExtendedRvDailyWeather).awaitRows().isNotEmpty())
        assertTrue(page.findViewById<RecyclerView>(R.id.viewWeatherCityExtendedWarningsView).awaitRows().isNotEmpty())
        val forecastTitle = page.findViewById<TextView>(R.id.viewWeatherCityExtendedTvForecastTitle)
        // The regional forecast title is filled in later, so it is awaited until it starts with
        // the regionForecastTitle label and " - ".
        AppRunner.await { forecastTitle.text.takeIf { it.startsWith(Translation.weather.regionForecastTitle + " - ") } }
        assertTrue(page.findViewById<TextView>(R.id.viewWeatherCityExtendedTvUv).text.toString().toDouble() >= 0)
        assertEquals(View.GONE, page.findViewById<View>(R.id.fragmentWeatherCityProgressBar).visibility)
    }

    @Test
    fun aSeaAreaShowsTheSeaPage() {
        // An entry with "Farvand" as its third field and an empty fourth field is shown as a sea
        // page.
        favorites(City("3", "Kattegat", "Farvand", ""))
        val page = AppRunner.start().pager().page<WeatherSeaFragment>("3").requireView()

        val info = page.findViewById<TextView>(R.id.viewWeatherSeaTvInfo)
        AppRunner.await { info.text.toString().takeIf { it.isNotBlank() } }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.viewWeatherSeaContainerContent).visibility)
        assertEquals(Translation.weather.fiveDayForecast, page.findViewById<TextView>(R.id.viewWeatherSeaTvForecastTitle).text.toString())
    }

    @Test
    fun theGraphButtonOpensTheFullScreenGraphWhichTurningBackToPortraitCloses() {
        val sensors = AppRunner.app.getSystemService(SensorManager::class.java)
        // The accelerometer is added before the app starts so that the graph activity can find it
        // and register a listener on it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        favorites(aarhus)
        val main = AppRunner.start()
        val pager = main.pager()
        val city = pager.page<WeatherCityFragment>(aarhus.id)
        // Waits until the city page has its weather before clicking the graph button.
        AppRunner.await { city.weather }
        pager.requireView().findViewById<View>(R.id.fragmentWeatherBtnGraph).performClick()

        val intent = AppRunner.await { AppRunner.startedActivity(main)?.takeIf { it.component?.className == FullscreenCombiGraphActivity::class.java.name } }
        // The started intent is only recorded, so the full-screen activity is built by hand from
        // it.
        val graph = Robolectric.buildActivity(FullscreenCombiGraphActivity::class.java, intent).setup().get()
        assertEquals("Aarhus", graph.findViewById<TextView>(R.id.combiTitleTv).text.toString())
        assertTrue(graph.findViewById<CombinedWeatherGraphView>(R.id.combiGraphView).weatherHours.isNotEmpty())

        // Sends one accelerometer reading of (x, y, 0) to the registered listeners: gravity along
        // x holds the device sideways, gravity along y holds it upright.
        fun tilt(x: Float, y: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(x, y, 0f)).build())
        // Landscape keeps the graph open. Only the switch back to portrait finishes it.
        tilt(9.81f, 0f)
        assertFalse(graph.isFinishing)
        tilt(0f, 9.81f)
        assertTrue(graph.isFinishing)
    }

    @Test
    fun aForecastCachedAWeekAgoAtTheSameHourIsFetchedAgain() {
        // SeaWeatherDTO is an inner class, so it needs a repository instance. That instance's Api
        // is a proxy that throws on any call, so no request goes through it.
        val repository = SeaRepository(Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, _, _ -> error("unused") } as Api)
        // 7 × 24 × 3600 is 604,800 in Int, and multiplying by 1000L makes 604,800,000 ms as a
        // Long.
        val weekAgo = Date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L)
        // Writes an entry under the book name and key "3", the Kattegat id, whose info holds
        // "OLD".
        Paper.book("SeaWeatherRepository").write("3", repository.SeaWeatherDTO(weekAgo, SeaWeather(seaWeatherInfo = mutableListOf("oversigt" to "OLD"))))
        favorites(City("3", "Kattegat", "Farvand", ""))
        val info = AppRunner.start().pager().page<WeatherSeaFragment>("3").requireView().findViewById<TextView>(R.id.viewWeatherSeaTvInfo)

        AppRunner.await { info.text.toString().takeIf { it.isNotBlank() } }
        // Once text shows, it must not contain "OLD", so the week-old entry was not used.
        assertFalse(info.text.contains("OLD"))
    }

    @Test
    fun aFailedRequestShowsTheErrorNotASpinner() {
        // Neither id is known to the server. The city page should fail first, and the sea page
        // comes next in the pager.
        favorites(City("999999", "Nowhere", "Danmark", "Nowhere"), City("99", "Nowhere Sea", "Farvand", ""))
        val pager = AppRunner.start().pager()
        val page = pager.page<WeatherCityFragment>("999999").requireView()

        // The failure shows as a toast with the errorCall text. After it, both the spinner and the
        // content view must be gone.
        AppRunner.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == Translation.error.errorCall } }
        assertEquals(View.GONE, page.findViewById<View>(R.id.fragmentWeatherCityProgressBar).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.fragmentWeatherCityView).visibility)

        // A sea area that the server doesn't know ends its spinner too.
        pager.tap(R.id.fragmentWeatherNextBtn)
        val sea = pager.page<WeatherSeaFragment>("99").requireView().findViewById<View>(R.id.viewWeatherSeaProgressBar)
        AppRunner.await { sea.takeIf { it.visibility == View.GONE } }
    }
}
