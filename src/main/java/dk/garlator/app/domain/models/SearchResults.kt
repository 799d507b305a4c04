/*
 * Wrapper whose only field is the response, holding the found cities.
 */
package dk.garlator.app.domain.models

data class SearchResults(val response: Response)
