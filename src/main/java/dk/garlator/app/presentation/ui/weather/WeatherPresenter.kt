/*
 * Builds the list of cities the weather screen shows, starting on each resume. It asks the view
 * for location permission and requests a location fix. If permission is granted and location is
 * enabled, it emits the current city first and then the stored favorites shifted one place.
 * Otherwise it emits the stored favorites, or a default city if there are none. Each CityFavorite
 * is shown and each RemovedFavorite hidden at its position, on the main thread. The subscription
 * lives from onResume until onPause.
 */
package dk.garlator.app.presentation.ui.weather

import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractor
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.Favorite
import dk.garlator.app.domain.repositories.favorites.RemovedFavorite
import dk.nodes.arch.presentation.base.BasePresenterImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WeatherPresenter @Inject constructor(private val getCurrentCityInteractor: GetCurrentCityInteractor,
                                           private val favoritesInteractor: FavoritesInteractor,
                                           private val shouldAskCrowdSourcingInteractor: ShouldAskCrowdSourcingInteractor,
                                           private val locationManager: LocationManager) :
        BasePresenterImpl<WeatherContract.View>() {

    /**
     * Holds the subscription made in onResume; onPause disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Set only after the view has been asked, so the crowd-sourcing prompt appears at most once
     * per presenter instance.
     */
    private var didPrompt = false

    override fun onResume() {
        super.onResume()

        // Local state captured by both lambdas: flatMap writes the latest permission result and
        // the subscriber reads it.
        var permissionGrantedCopy = false
        // With no view attached, the chain is never built and disposable becomes null.
        disposable = view?.requestLocationPermissions()
                ?.doOnNext { locationManager.requestLocation() }
                ?.flatMap { permissionGranted ->
                    val hasLocationEnabled = locationManager.hasLocationEnabled()
                    permissionGrantedCopy = permissionGranted
                    when {
                        // The current city gets -1 and every favorite or removal is shifted up by
                        // one, so a favorite at 0 becomes 1 and the current city is mapped to 0 below.
                        permissionGranted && hasLocationEnabled -> getCityForPermissions(permissionGranted)
                                .map<Favorite> { CityFavorite(-1, it) }
                                .toObservable()
                                .concatWith(favoritesInteractor.favoritesObservable
                                        .map {
                                            // For example, a stored favorite at position 2 is
                                            // emitted at position 3.
                                            if (it is CityFavorite) {
                                                it.copy(position = it.position + 1)
                                            } else {
                                                // The cast assumes every item that is not a
                                                // CityFavorite is a RemovedFavorite; a removal at 0
                                                // hides position 1.
                                                RemovedFavorite((it as RemovedFavorite).position + 1)
                                            }
                                        })
                                .distinct { if (it is CityFavorite) it.city.id else Any() }// each city only once, the current location entry wins; every removal passes
                                .map { if (it is CityFavorite && it.position < 0) it.copy(position = 0) else it }// if we are showing current location, always put it first
                        // Without permission or location, stored favorites pass through unshifted.
                        favoritesInteractor.hasAnyFavorites() -> favoritesInteractor.favoritesObservable
                        else -> Observable.just(CityFavorite(0, Constants.DEFAULT_CITY)) as Observable<out Favorite>
                    }
                }
                ?.switchIfEmpty(Observable.just(CityFavorite(0, Constants.DEFAULT_CITY)) as Observable<out Favorite>)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ city ->
                    if (city is CityFavorite) {
                        view?.showCity(city)
                    } else if (city is RemovedFavorite) {
                        view?.hideCity(city.position)
                    }

                    // Crowd sourcing is asked only after an emission whose permission result was
                    // granted.
                    if (permissionGrantedCopy) {
                        askForCrowdSourcing()
                    }
                }, { it.printStackTrace() })
    }

    private fun askForCrowdSourcing() {
        if (didPrompt) return
        if (shouldAskCrowdSourcingInteractor.shouldPrompt()) {
            view?.askForCrowdSourcing()
            didPrompt = true
        }
    }

    /**
     * Yields an empty Maybe when permission is missing or the interactor returns null.
     */
    private fun getCityForPermissions(arePermissionsGranted: Boolean): Maybe<City> =
            if (arePermissionsGranted) getCurrentCityInteractor.getCurrentCity() ?: Maybe.empty()
            else Maybe.empty()

    /**
     * Wrapping the update in a Completable defers it until something subscribes.
     */
    private fun putCurrentCityToFavorites(currentCity: City): Completable = Completable.fromCallable {
        favoritesInteractor.updateCurrentLocation(currentCity)
    }

    override fun onPause() {
        super.onPause()
        // Stops delivery to the view while paused; the next onResume builds a fresh chain.
        disposable?.dispose()
    }

    /**
     * Passes the view's position straight to the interactor.
     */
    fun onFavoriteRemoved(position: Int) = favoritesInteractor.removeFavorite(position)
    fun onFavoriteAdded(favorite: CityFavorite) = favoritesInteractor.addFavorite(favorite)
    fun getCurrentLocationFavoritedState(): Boolean = favoritesInteractor.isCurrentLocationAFavorite()
}
