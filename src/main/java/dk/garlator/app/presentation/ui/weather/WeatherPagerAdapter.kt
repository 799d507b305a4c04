/*
 * Supplies ViewPager2 with one weather page per entry in `cities`, using a sea page for cities
 * where `isSea()` is true and a city page for all others. Every page gets the same `temp`
 * listener. Item ids come from city ids, so `getItemId` and `containsItem` must agree for
 * FragmentStateAdapter to keep or drop page state when the list changes. Callers edit `cities`
 * directly. `getTemperature` and `getWeather` reach already-created pages through `getItem`, which
 * uses reflection.
 */
package dk.garlator.app.presentation.ui.weather

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.presentation.ui.weather.city.Temp
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment
import dk.garlator.app.util.newInstance
import kotlin.reflect.full.superclasses
import timber.log.Timber

/**
 * Keep in mind this adapter uses a hacky extension
 * to get the fragment references.
 */
class WeatherPagerAdapter(
    fragment: Fragment,
    private val temp: Temp? = null
) : FragmentStateAdapter(fragment) {
    val cities: MutableList<City> = mutableListOf()

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun createFragment(position: Int): Fragment {
        val city = cities[position]
        // Both page types are cast to WeatherFragment so the `tempListener` can be set in one
        // place.
        val fragment = if (city.isSea()) WeatherSeaFragment.newInstance(city) as WeatherFragment
        else WeatherCityFragment.newInstance(city) as WeatherFragment

        fragment.tempListener = temp

        return fragment
    }

    /**
     * A position outside `cities` gives -1 instead of throwing.
     */
    override fun getItemId(position: Int): Long {
        return try {
            cities[position].id.toLong()
        } catch (e: Throwable) {
            -1L
        }
    }

    /**
     * It must use the same city-id-to-Long mapping as `getItemId`; otherwise pages would not be
     * matched to their saved state.
     */
    override fun containsItem(itemId: Long): Boolean {
        return cities.any { it.id.toLong() == itemId }
    }

    /**
     * Falls back to 6 when the page has not been created yet or the reflective lookup fails.
     */
    fun getTemperature(position: Int): Int =
        (getItem(position) as WeatherFragment?)?.temp ?: 6

    /**
     * Only city pages carry `weather`, so sea pages and pages not yet created give null.
     */
    fun getWeather(position: Int): CityWeather? {
        return (getItem(position) as? WeatherCityFragment)?.weather
    }

    fun getCity(position: Int): City? = cities.getOrNull(position)

    // HACK: reads the private fragment cache of FragmentStateAdapter via reflection
    private fun getItem(position: Int): Fragment? {
        return try {
            // Finds FragmentStateAdapter among the direct superclasses and reads its `mFragments`
            // field, a cache of created fragments keyed by item id. Any failure is logged and
            // gives null.
            val field = javaClass.kotlin.superclasses.firstOrNull { it == FragmentStateAdapter::class }
                ?.java
                ?.getDeclaredField("mFragments")
                ?: return null
            field.isAccessible = true
            val mFragments = field.get(this) as LongSparseArray<Fragment>
            mFragments.get(getItemId(position))
        } catch (e: Throwable) {
            Timber.e("Failed hacky extention: $e")
            null
        }
    }
}
