/*
 * Builds a weighted name search: exact name matches are boosted 8, n-gram matches in realm 1 with
 * population at least 1 are boosted 4, and other n-gram matches count too.
 */
package dk.garlator.app.domain.models

data class SearchQuery(
    val query: String,
    val rows: Int = 15,
    val sort: String = "score desc,realm desc,population desc",
    val wt: String = "json"
) {
    val formattedQuery: String get() {
        return "name:\"$query\"^8 OR (name_ngram:\"$query\" AND realm:1 AND population:[1 TO *])^4 OR (name_ngram:\"$query\")"
    }
}
