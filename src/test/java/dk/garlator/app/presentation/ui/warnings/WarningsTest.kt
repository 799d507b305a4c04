/*
 * Checks the warnings tab of MainActivity. It covers opening straight onto the overview from a
 * push extra, the region list, a region's municipalities with their expandable warnings, the
 * legend behind the toolbar's info item and the no-connection banner. regionRows waits for the
 * WarningsFragment and for rows in its region list. The legend test also uses it only to wait
 * before touching the toolbar.
 */
package dk.garlator.app.presentation.ui.warnings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.awaitRows
import dk.garlator.app.presentation.ui.awaitScreen
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.openTab
import dk.garlator.app.presentation.ui.texts
import dk.garlator.app.presentation.ui.warnings.legend.WarningsLegendFragment
import dk.garlator.app.presentation.ui.warnings.warningsregion.WarningsRegionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarningsTest {

    /**
     * Waits for the screen and then for rows in its region RecyclerView, and returns the row views
     * in adapter order.
     */
    private fun MainActivity.regionRows() =
        awaitScreen<WarningsFragment>().requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRvRegions).awaitRows()

    @Test
    fun startedFromAPushTheAppOpensOnTheWarningsOverview() {
        // With the extra set, the warnings overview shows without openTab, which this test never
        // calls.
        val main = AppRunner.start(Intent().putExtra("KEY_START_WITH_WARNINGS", true))

        val rows = main.regionRows()
        // Six regions are expected, exactly and in this order, so row 0 is Hovedstaden.
        assertEquals(listOf("Hovedstaden", "Sjælland", "Syddanmark", "Midtjylland", "Nordjylland", "Bornholm"),
            rows.map { it.findViewById<TextView>(R.id.rvItemRegionTvMain).text.toString() })
        // Hovedstaden has the red water-level warning.
        assertNotNull(rows[0].findViewById<ImageView>(R.id.rvItemRegionIvMain).drawable)
        val updated = main.findViewById<TextView>(R.id.fragmentWarningsTvUpdateDate).text.toString()
        // The actual text is passed as the message, so a failure shows it. It must begin with the
        // lastUpdated label followed by ": ".
        assertTrue(updated, updated.startsWith(Translation.weather.lastUpdated + ": "))
    }

    @Test
    fun aRegionListsItsMunicipalitiesAndExpandingOneShowsItsWarnings() {
        val main = AppRunner.start()
        main.openTab<WarningsFragment>(R.id.warnings_tab)
        // Row 0 is Hovedstaden, whose region screen lists København and Frederiksberg.
        main.regionRows()[0].performClick()

        val region = main.awaitScreen<WarningsRegionFragment>().requireView()
        val municipalities = region.findViewById<RecyclerView>(R.id.fragmentWarningsRegionRvMain).awaitRows()
        assertEquals(listOf("København", "Frederiksberg"),
            municipalities.map { it.findViewById<TextView>(R.id.rvItemWarningsRegionTvMain).text.toString() })

        municipalities[0].performClick()
        // The clicked row holds its own nested RecyclerView. Its first warning row must contain
        // the water-level sentence.
        val warnings = municipalities[0].findViewById<RecyclerView>(R.id.rvItemWarningsRegionRvMain).awaitRows()
        assertTrue(warnings[0].texts().contains("Vandstanden ventes 140-160 cm over normal."))
    }

    @Test
    fun theInfoButtonShowsTheLegend() {
        val main = AppRunner.start()
        main.openTab<WarningsFragment>(R.id.warnings_tab)
        // Called only to wait until the warnings screen has loaded its regions before the toolbar
        // menu is used.
        main.regionRows()
        // Runs the action_info menu item's action directly, as if it were selected from the
        // toolbar.
        main.findViewById<Toolbar>(R.id.fragmentWarningsToolbar).menu.performIdentifierAction(R.id.action_info, 0)

        val legend = main.awaitScreen<WarningsLegendFragment>().requireView()
        val rows = legend.findViewById<RecyclerView>(R.id.fragmentWarningsLegendRvMain).awaitRows()
        // The legend lists the three levels in the order yellow, orange, red.
        assertEquals(listOf("Gult varsel", "Orange varsel", "Rødt varsel"),
            rows.map { it.findViewById<TextView>(R.id.rvItemLegendTvTitle).text.toString() })
    }

    @Test
    fun withoutConnectionTheBannerShows() {
        val connectivity = AppRunner.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is marked inactive before the app starts, so the fragment sees no connection
        // when it is first created.
        shadowOf(connectivity).setDefaultNetworkActive(false)

        val warnings = AppRunner.start().openTab<WarningsFragment>(R.id.warnings_tab).requireView()

        assertEquals(View.VISIBLE, warnings.findViewById<View>(R.id.fragmentMapContainerNoConnection).visibility)
    }
}
