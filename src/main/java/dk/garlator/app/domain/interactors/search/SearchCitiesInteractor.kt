package dk.garlator.app.domain.interactors.search

import dk.garlator.app.domain.models.City
import io.reactivex.disposables.Disposable

/**
 * Loads a list of cities
 */
interface SearchCitiesInteractor {

    /**
     * The listener used for the [execute] function
     */
    interface GetCitiesListener {
        /**
         * Fires when cities has successfully been loaded
         * @param results The successfully loaded cities
         */
        fun onSearchCitiesSuccess(results: List<SearchResult>)

        /**
         * Fires on error
         * @param throwable The throwable
         */
        fun onSearchCitiesError(throwable: Throwable)
    }

    /**
     * Search result
     */
    data class SearchResult(val city: City, val isFavorite: Boolean, val hasNotifications: Boolean?)

    /**
     * Loads a list of cities, based on the users favorite cities, and the
     * cities where the user has notifications
     * @param doOnce If false, it will trigger the [GetCitiesListener] every time the list gets changed. If true, it will only trigger once.
     * @return Returns the rx disposable.
     */
    fun execute(doOnce: Boolean = false): Disposable

    /**
     * The listener, set to receive success and error events
     */
    var listener: GetCitiesListener?
}
