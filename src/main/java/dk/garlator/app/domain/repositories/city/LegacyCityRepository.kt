/*
 * Contract for an observable list of cities that can be replaced, removed or cleared.
 */
package dk.garlator.app.domain.repositories.city

import dk.garlator.app.domain.models.City

import io.reactivex.subjects.BehaviorSubject

interface LegacyCityRepository {

    fun all(): List<City>

    fun set(city: City)

    fun remove(id: String)

    fun clear()

    val subject: BehaviorSubject<List<City>>
}
