/*
 * Pairs a City with its storage position; from() leaves position at -1, so putCity picks the slot.
 */
package dk.garlator.app.domain.repositories.favorites

import dk.garlator.app.domain.models.City

data class CityFavorite(

    val position: Int = -1,

    val city: City

) : Favorite() {

    companion object {
        fun from(city: City): CityFavorite {
            return CityFavorite(city = city)
        }
    }
}
