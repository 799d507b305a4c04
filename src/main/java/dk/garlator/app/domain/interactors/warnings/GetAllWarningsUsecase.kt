/*
 * Fetches the overview of all warnings from the REST api on demand and returns the outcome of that
 * suspend call as a Result.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.WarningsOverview
import dk.garlator.app.network.rest.Api

import javax.inject.Inject

class GetAllWarningsUsecase @Inject constructor(
    private val api: Api
) {
    suspend operator fun invoke(): Result<WarningsOverview> = suspendRunCatching { api.getAllWarnings() }
}
