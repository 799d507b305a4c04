/*
 * Opens the map tab from the app's start and checks the two states its view can take. With a
 * connection the WebView loads the translated map address and the no-connection view is gone.
 * Without one nothing is loaded, the no-connection view shows and the progress view is hidden.
 */
package dk.garlator.app.presentation.ui.map

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.openTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun mapTabLoadsTheMapPage() {
        val map = AppRunner.start().openTab<MapFragment>(R.id.map_tab).requireView()

        assertEquals(Translation.map.mapViewUrl, shadowOf(map.findViewById<WebView>(R.id.fragmentMapWebView)).lastLoadedUrl)
        assertEquals(View.GONE, map.findViewById<View>(R.id.fragmentMapContainerNoConnection).visibility)
    }

    @Test
    fun withoutConnectionTheNoConnectionViewShowsInstead() {
        val connectivity = AppRunner.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is set before the app starts, so the fragment already sees no active default
        // network when it opens.
        shadowOf(connectivity).setDefaultNetworkActive(false)

        val map = AppRunner.start().openTab<MapFragment>(R.id.map_tab).requireView()

        // A null last URL means loadUrl was never called on the WebView.
        assertNull(shadowOf(map.findViewById<WebView>(R.id.fragmentMapWebView)).lastLoadedUrl)
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.fragmentMapContainerNoConnection).visibility)
        assertEquals(View.GONE, map.findViewById<View>(R.id.fragmentMapContainerProgress).visibility)
    }
}
