/*
 * Sealed root for change events: CityFavorite for stored slots, RemovedFavorite for emptied ones.
 */
package dk.garlator.app.domain.repositories.favorites

sealed class Favorite
