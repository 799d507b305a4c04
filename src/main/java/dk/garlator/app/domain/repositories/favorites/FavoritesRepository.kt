/*
 * Contract for storing favorite cities by position, looking them up by id, and observing changes
 * either one slot at a time or as the whole list.
 */
package dk.garlator.app.domain.repositories.favorites

import dk.garlator.app.domain.models.City

import io.reactivex.Observable

interface FavoritesRepository {

    val observable: Observable<Favorite>

    fun observeAll(): Observable<List<CityFavorite>>

    fun getCity(cityId: String): City?

    val all: List<CityFavorite>

    fun putCity(favorite: CityFavorite)

    fun containsCityIgnoringCurrentLocation(id: String): Boolean

    fun removeById(cityId: String)

    fun deleteByPosition(position: Int)

    fun removeAll()

    fun count(): Int
}
