/*
 * Reports a position whose key vanished or held no city.
 */
package dk.garlator.app.domain.repositories.favorites

data class RemovedFavorite(
    val position: Int
) : Favorite()
