package dk.garlator.app.presentation.ui.observations

import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.observations.components.LineChartScrollTouchInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The Measurements tab from the app's start, read from its composed semantics and its ViewModel. */
@RunWith(RobolectricTestRunner::class)
class ObservationsTabTest {

    private class Tab(val main: MainActivity) {
        val model = ViewModelProvider(main)[ObservationsViewModel::class.java]
        val state get() = model.stateFlow.value

        @OptIn(ExperimentalComposeUiApi::class)
        fun nodes(): List<SemanticsNode> {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
            // Robolectric draws nothing, and Compose measures pending changes when drawn: measure here.
            val root = (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            return all(root)
        }

        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        fun click(text: String) {
            val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!()
        }

        fun type(query: String) {
            val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.OnClick].action!!()
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        }
    }

    // The focused search field's cursor blinks forever; Robolectric's default Choreographer moves the
    // clock on for every frame, so the looper never idles. Paused, a frame runs per clock step.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    // Compose's main-thread dispatcher outlives the test: a frame it still waits for when Robolectric
    // clears the Choreographer is never delivered, and the next test's screen never recomposes.
    @After
    fun settle() {
        await { Recomposer.runningRecomposers.value.none { it.hasPendingWork }.takeIf { it } }
    }

    private fun <T : Any> await(what: () -> T?): T = AppRunner.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        what()
    }

    private fun openTab(): Tab {
        val main = AppRunner.start()
        main.findViewById<BottomNavigationView>(R.id.mainNavigationView).selectedItemId = R.id.observations_tab
        return Tab(main)
    }

    @Test
    fun nearestStationSearchGraphsAndLastStation() {
        shadowOf(AppRunner.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        AppRunner.placeAt(55.62, 12.64)

        val tab = openTab()
        await { tab.state.nearestTemperature }
        assertEquals("København Lufthavn", tab.state.nearestStation?.name)
        await { tab.texts().takeIf { "København Lufthavn" in it && Translation.measurements.closest.uppercase() in it && it.any { t -> t.startsWith(Translation.measurements.graphTemperature) } } }

        await { tab.state.stations.takeIf { it.isNotEmpty() } } // the opening search (empty query) has answered
        tab.type("Aar")
        // The list before the query's answer also starts with Aarhus Syd (and the opening bar may show only it).
        await { tab.state.stations.takeIf { it.none { s -> s.name == "Bornholms Lufthavn" } } }
        assertEquals(listOf("Aarhus Syd"), tab.state.stations.map { it.name })
        await { tab.texts().takeIf { "Aarhus Syd" in it } }
        tab.click("Aarhus Syd")
        await { with(tab.state) { listOf(selectedTemperature, selectedPrecipitation, selectedHumidity, selectedWind).takeIf { sets -> sets.all { it?.values?.isNotEmpty() == true } } } }
        await { (!tab.state.isLoading).takeIf { it } }
        val shown = await { tab.texts().takeIf { texts -> Translation.measurements.precipitation24h in texts } }
        listOf(Translation.measurements.graphTemperature, Translation.measurements.graphHumidity, Translation.measurements.graphWind)
            .forEach { label -> assertTrue(label, shown.any { it.startsWith(label) }) }

        // Choosing the station again redraws its graphs with new data, and each redraw installs a new
        // touch interceptor: it replaces the one before, not wraps it.
        tab.model.selectStation(tab.state.selectedStation!!)
        await { with(tab.state) { listOf(selectedTemperature, selectedHumidity).takeIf { sets -> !isLoading && sets.all { it?.values?.isNotEmpty() == true } } } }
        await { tab.texts().takeIf { texts -> Translation.measurements.precipitation24h in texts } }
        val charts = tab.main.window.decorView.allViews.filterIsInstance<LineChart>().toList()
        val wrapped = LineChartScrollTouchInterceptor::class.java.getDeclaredField("oldTouch").apply { isAccessible = true }
        assertTrue(charts.isNotEmpty())
        charts.forEach { assertFalse(wrapped.get(it.onTouchListener) is LineChartScrollTouchInterceptor) }

        val next = openTab()
        await { next.texts().takeIf { "Aarhus Syd" in it && listOf(Translation.measurements.latest, Translation.measurements.closest).all { h -> h.uppercase() in it } } }
        assertEquals("Aarhus Syd", next.state.latestStation?.name)
    }

    @Test
    fun withoutLocationPermissionTheNoLocationContentShows() {
        val tab = openTab()
        await { tab.texts().takeIf { Translation.measurements.noLocationTitle in it } }
        assertEquals(false, tab.state.hasLocationPermission)
    }
}
