/*
 * Contract for saved city favorites: add them, remove them by id or by list position, read them
 * all, remember the device's current-location city and expose a stream of favorite changes.
 */
package dk.garlator.app.domain.interactors.favorites

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.Favorite
import io.reactivex.Observable

interface FavoritesInteractor {
    fun removeFavorite(id: String)
    fun removeFavorite(position: Int)
    fun updateCurrentLocation(city: City)
    fun addFavorite(favorite: CityFavorite)
    fun getAll(): List<CityFavorite>
    fun isCurrentLocationAFavorite(): Boolean
    fun hasAnyFavorites(): Boolean
    val favoritesObservable: Observable<Favorite>
}
