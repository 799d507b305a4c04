/*
 * Root of a search response: hit count, start offset and the matched cities.
 */
package dk.garlator.app.domain.models

import com.google.gson.annotations.SerializedName

data class Response(val numFound: Int, val start: Int, @SerializedName("docs") val cities: List<City>)
