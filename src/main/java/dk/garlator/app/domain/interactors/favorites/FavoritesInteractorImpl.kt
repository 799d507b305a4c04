/*
 * Implements FavoritesInteractor by passing storage calls to FavoritesRepository, while the
 * current-location city is kept only in memory. updateCurrentLocation has to run before
 * isCurrentLocationAFavorite can give a useful answer, because that check compares the stored
 * favorites' city ids with the remembered city.
 */
package dk.garlator.app.domain.interactors.favorites

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.Favorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import io.reactivex.Observable
import timber.log.Timber

class FavoritesInteractorImpl(
    private val repository: FavoritesRepository,
) : FavoritesInteractor {

    private var currentLocationCity: City? = null

    override fun addFavorite(favorite: CityFavorite) {
        repository.putCity(favorite)
    }

    override fun updateCurrentLocation(city: City) {
        Timber.e("FAV: putting currentlocation -> $city" )
        currentLocationCity = city
    }

    override fun removeFavorite(position: Int) {
        repository.deleteByPosition(position)
    }

    override fun removeFavorite(id: String) {
        repository.removeById(id)
    }

    override fun isCurrentLocationAFavorite(): Boolean {
        val all = repository.all
        // True when at least one stored favorite has the remembered city's id; while no city is
        // remembered, each id is compared with null.
        return all.count { it.city.id == currentLocationCity?.id } > 0
    }

    override fun hasAnyFavorites(): Boolean {
        return repository.all.isNotEmpty()
    }

    override fun getAll(): List<CityFavorite> {
        return repository.all
    }

    /**
     * Read from the repository once, when the object is built.
     */
    override val favoritesObservable: Observable<Favorite> = repository.observable
}
