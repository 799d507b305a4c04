/*
 * Turns device location updates into the current city with an RxJava chain. Each update that has a
 * location saves its coordinates in preferences and asks the API for the city at that point.
 * Updates without a location are skipped. The city found is then given its municipality and
 * notification flag. Only the first result is kept, and an error anywhere upstream is replaced by
 * the default city. The work runs on the IO scheduler and results are observed on the main thread.
 */
package dk.garlator.app.domain.interactors.cities

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityWeatherLocationResult
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.models.toCity
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.network.rest.Api
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetCurrentCityInteractorImpl(
    private val locationManager: LocationManager,
    private val api: Api,
    private val prefManager: PrefManager,
    private val notificationsRepository: NotificationRegionsRepository,
    private val favoritesRepository: FavoritesRepository
) : GetCurrentCityInteractor {

    override fun getCurrentCity(): Maybe<City>? {
        try {
            return locationManager.getLocationObservable()
                .observeOn(Schedulers.io())
                .flatMap {
                    if (it.location != null) {
                        prefManager.setString("locationLat", it.location.latitude.toString())
                        prefManager.setString("locationLng", it.location.longitude.toString())

                        api.getCityByLocation(
                            it.location.latitude,
                            it.location.longitude
                        )
                    } else {
                        // An empty observable emits nothing for this update, so firstElement keeps
                        // waiting for a later update that has a location.
                        Observable.empty<CityWeatherLocationResult>()
                    }
                }
                .map {
                    it.toCity()
                }
                .flatMap {
                    modifyCityWithMunicipality(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Constants.DEFAULT_CITY)
                .firstElement()
        } catch (e: Exception) {
            Timber.e("$e was catched in GetCurrentCityInteractorImpl")
            // Null comes back only when building the chain throws, not for errors raised later in
            // the stream, which become the default city.
            return null
        }
    }

    /**
     * Fetches the municipality for the city id and returns a copy of the city that carries it,
     * leaving the passed city as it was.
     */
    private fun modifyCityWithMunicipality(city: City): Observable<City>? {
        try {
            return api.getCityMunicipality(city.id)
                .map {
                    val hasNotifications = notificationsRepository.contains(it.municipality)
                    val favoriteHasNotifications = favoritesRepository.getCity(city.id)?.hasNotifications ?: false
                    // hasNotifications is null when the municipality is not a notification region.
                    // Otherwise it is the favorite's own flag, or false when the city is not a
                    // favorite; for example, a region municipality with no favorite entry gives
                    // false.
                    city.copy(
                        municipality = it.municipality,
                        hasNotifications = if (hasNotifications) {
                            favoriteHasNotifications
                        } else {
                            null
                        }
                    )
                }
        } catch (e: Exception) {
            Timber.e("$e was catched in modifyCityWithMunicipality in GetCurrentCityInteractorImpl")
            return null
        }
    }

}
