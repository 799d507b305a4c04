package dk.garlator.app.presentation.ui.weather

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.checkbox.MaterialCheckBox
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
class FavouriteToggleTest {

    private val aarhus = City("2624652", "Aarhus", "Danmark", "Aarhus")
    private val odense = City("2615876", "Odense", "Danmark", "Odense")

    private fun WeatherPagerFragment.title() = requireView().findViewById<TextView>(R.id.fragmentWeatherTvTitle).text.toString()

    @Test
    fun unFavouritingAPageRemovesIt() {
        listOf(aarhus, odense).forEach { FavoritesRepositoryImpl(AppRunner.app).putCity(CityFavorite.from(it)) }
        val pager = AppRunner.start().awaitScreen<WeatherPagerFragment>()
        val viewPager = pager.requireView().findViewById<ViewPager2>(R.id.fragmentWeatherViewPager2)
        AppRunner.await { viewPager.adapter?.itemCount?.takeIf { it == 2 } }

        pager.requireView().findViewById<MaterialCheckBox>(R.id.fragmentWeatherBtnFavorite).performClick()
        AppRunner.await { viewPager.adapter?.itemCount?.takeIf { it == 1 } }
        AppRunner.await { pager.title().takeIf { it == "Odense" } }
        assertEquals(listOf(odense.id), FavoritesRepositoryImpl(AppRunner.app).all.map { it.city.id })
    }
}
