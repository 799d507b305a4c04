/*
 * Holds the weather pager's screen state in one StateFlow and refreshes it each time an observed
 * lifecycle reaches ON_RESUME. A refresh first marks the state as loading, then starts two
 * separate coroutines. One waits for a location and turns it into the current city; the other
 * reads the saved favorites. Each merges its result through update, so the cities list ends up as
 * the favorites minus the current city whichever finishes first. Toggling a favorite changes the
 * store and the state at once, then reloads the favorites.
 */
package dk.garlator.app.presentation.ui.weather

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dk.garlator.app.domain.interactors.cities.GetCityByLocationUsecase
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import timber.log.Timber

class WeatherPagerViewModel2 @Inject constructor(
    private val locationManager: LocationManager,
    private val getCurrentCityUsecase: GetCityByLocationUsecase,
    private val favoritesInteractor: FavoritesInteractor,
) : ViewModel(), LifecycleEventObserver {
    /**
     * Only this class writes the mutable flow; consumers read the read-only stateFlow view.
     */
    private val _stateFlow = MutableStateFlow(FrontpageState())
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * Loading happens only if this object is registered on a lifecycle, and every resume starts a
     * full reload.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Timber.v("LifeCycle: ${event.name}")
            load()
        }
    }

    private var lastUpdate: Date? = null

    private fun load() {
        // Location counts as available only when permission is granted and location services are
        // on.
        val hasPermission =
            locationManager.hasLocationPermission() && locationManager.hasLocationEnabled()
        _stateFlow.update {
            it.copy(isLoading = true, locationAvailable = hasPermission)
        }
        loadCurrent()
        loadFavorites()
    }

    fun loadCurrent() {
        Timber.d("Loading current")

        // The location is requested before collecting so that myLocationFlow can emit; first
        // suspends until a non-null value arrives, so location is non-null at the !! below.
        locationManager.requestLocation()

        viewModelScope.launch {
            val location = locationManager.myLocationFlow.first { it != null }

            Timber.d("Loading current $location")

            val result = getCurrentCityUsecase(location!!)
            // A failed lookup gives null, which clears current but still ends loading.
            val city = result.getOrNull()
            Timber.d("Loaded current $city")
            _stateFlow.update {
                // Removing the found city from cities keeps it from showing twice: favorites [A,
                // B] with current B leave cities [A].
                it.copy(current = city,
                    cities = it.cities.filter { c ->
                        c != city
                    },
                    isLoading = false,
                    locationAvailable = true)
            }
        }
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            Timber.d("Loading favorites")
            val list = favoritesInteractor.getAll().map { it.city }
            Timber.d("Loaded favorites ${list.size}")
            _stateFlow.update {
                // The filter reads current inside update, so a city already set by loadCurrent
                // stays excluded.
                it.copy(cities = list.filter { c ->
                    c != it.current
                },
                    favorites = list,
                    isLoading = false)
            }
        }
    }

    private fun loadCurrentThenFavorites() {
        Timber.d("Loading current")

        locationManager.requestLocation()

        viewModelScope.launch {

            val location = locationManager.myLocationFlow
                .first { it != null }

            // load current
            Timber.d("Loading current $location")

            val result = getCurrentCityUsecase(location!!)
            val city = result.getOrNull()
            Timber.d("Loaded current $city")
            _stateFlow.update {
                it.copy(current = city,
                    cities = it.cities.filter { c ->
                        c != city
                    },
                    isLoading = false,
                    locationAvailable = true)
            }

            // load favorites
            Timber.d("Loading favorites")
            val list = favoritesInteractor.getAll().map { it.city }
            Timber.d("Loaded favorites ${list.size}")
            _stateFlow.update {
                it.copy(cities = list.filter { c ->
                    c != it.current
                },
                    favorites = list,
                    isLoading = false)
            }

        }
    }

    fun toggleFavorite(city: City) {
        // Membership uses City equality against the list held in the state, not the one held by
        // the interactor.
        if (stateFlow.value.favorites.contains(city)) {
            favoritesInteractor.removeFavorite(city.id)
            _stateFlow.update {
                it.copy(favorites = it.favorites.filter { c -> c != city })
            }
        } else {
            favoritesInteractor.addFavorite(CityFavorite.from(city))
            _stateFlow.update {
                // distinct keeps a city from being listed twice if an equal one is already
                // present.
                it.copy(favorites = (it.favorites + city).distinct())
            }
        }
        // The reload replaces the list just set here with whatever getAll returns.
        loadFavorites()
    }
}
