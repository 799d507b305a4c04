/*
 * Tests the search screen opened from the front-page pager. It covers listing and filtering
 * cities, starring one as a favourite, the empty view, and opening a result page for a city or a
 * sea area. openSearch clicks the pager's search button and returns the SearchFragment. type sets
 * the query on the toolbar's SearchView, and rows waits for list rows. openResult chains these
 * steps and clicks the row whose name starts with the query.
 */
package dk.garlator.app.presentation.ui.weather.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepositoryImpl
import dk.garlator.app.presentation.ui.awaitRows
import dk.garlator.app.presentation.ui.awaitScreen
import dk.garlator.app.presentation.ui.back
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun MainActivity.openSearch(): SearchFragment {
        awaitScreen<WeatherPagerFragment>().requireView().findViewById<View>(R.id.fragmentWeatherBtnSearch).performClick()
        // The type argument SearchFragment is inferred from the return type.
        return awaitScreen()
    }

    private fun SearchFragment.type(query: String) =
        (requireView().findViewById<Toolbar>(R.id.fragmentSearchToolbar).menu.findItem(R.id.action_search_bar).actionView as SearchView)
            .setQuery(query, false)

    private fun SearchFragment.rows(): List<View> = requireView().findViewById<RecyclerView>(R.id.fragmentSearchRvSearch).awaitRows()

    private fun List<View>.names() = map { it.findViewById<TextView>(R.id.rvItemSearchTvName).text.toString() }

    /** Searches for the name and taps its row: the result page. */
    private fun MainActivity.openResult(name: String): View {
        val search = openSearch()
        search.type(name)
        // The match is a prefix match because a row's name also carries a suffix, as in
        // "København, Danmark".
        AppRunner.await { search.rows().firstOrNull { it.findViewById<TextView>(R.id.rvItemSearchTvName).text.startsWith(name) } }
            .findViewById<View>(R.id.rvItemSearchContainerRoot).performClick()
        return awaitScreen<SearchResultFragment>().requireView()
    }

    @Test
    fun searchingListsMatchingCitiesAndStarringOneMakesItAFavouriteOnTheFrontPage() {
        // With no query typed, the list is expected to hold just this favourite.
        FavoritesRepositoryImpl(AppRunner.app).putCity(CityFavorite.from(City("2618425", "København", "Danmark", "København")))
        val main = AppRunner.start()
        val search = main.openSearch()
        assertEquals(listOf("København, Danmark"), search.rows().names())

        search.type("Aarh")
        val aarhus = AppRunner.await { search.rows().firstOrNull { it.findViewById<TextView>(R.id.rvItemSearchTvName).text.startsWith("Aarhus") } }
        // Starring Aarhus stores it as a favourite with hasNotifications true, found by the id
        // "2624652".
        aarhus.findViewById<View>(R.id.rvItemSearchCbFavorite).performClick()
        val stored = FavoritesRepositoryImpl(AppRunner.app).all.map { it.city }.first { it.id == "2624652" }
        assertEquals(true, stored.hasNotifications)

        search.type("Xyzzy")
        // A query that matches nothing shows the empty view.
        AppRunner.await { search.requireView().findViewById<View>(R.id.fragmentSearchTvEmpty).takeIf { it.visibility == View.VISIBLE } }

        main.back()
        val viewPager = main.awaitScreen<WeatherPagerFragment>().requireView().findViewById<ViewPager2>(R.id.fragmentWeatherViewPager2)
        // No location is set, so the two pages are the two favourites, København and Aarhus.
        AppRunner.await { viewPager.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun tappingAResultOpensThatCitysForecast() {
        val result = AppRunner.start().openResult("Odense")

        // A city result shows its title and hourly rows, and it hides the sea view.
        assertEquals("Odense", result.findViewById<TextView>(R.id.fragmentSearchResultTvTitle).text.toString())
        assertTrue(result.findViewById<RecyclerView>(R.id.viewWeatherCityRvHourlyWeather).awaitRows().isNotEmpty())
        assertEquals(View.GONE, result.findViewById<View>(R.id.fragmentSearchResultSeaView).visibility)
    }

    @Test
    fun aSeaAreasResultShowsItsSeaText() {
        val result = AppRunner.start().openResult("Kattegat")

        val info = result.findViewById<TextView>(R.id.viewWeatherSeaTvInfo)
        AppRunner.await { info.text.toString().takeIf { it.isNotBlank() } }
        // A sea area's result shows the sea text and hides the city view.
        assertEquals(View.GONE, result.findViewById<View>(R.id.fragmentSearchResultCityView).visibility)
    }
}
