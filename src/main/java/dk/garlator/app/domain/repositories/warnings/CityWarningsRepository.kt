/*
 * Contract for storing, reading and clearing warnings keyed by id; only reads suspend.
 */
package dk.garlator.app.domain.repositories.warnings

import dk.garlator.app.domain.models.CityWarnings

interface CityWarningsRepository {

    fun set(id: String, warnings: CityWarnings)

    suspend fun get(id: String): CityWarnings?

    fun clear()

}
