package dk.garlator.app.domain.interactors.search

import dk.garlator.app.domain.models.City

/**
 * Class that gets a list of results from a search query
 */
interface GetSearchInteractor {

    /**
     * Listener for this instance
     */
    var listener: GetSearchListener?

    /**
     * Execute the interactor (starting the search request)
     *
     * @param [query] search query
     */
    fun execute(query: String)

    /**
     * Listener interface for this interactor
     */
    interface GetSearchListener {
        /**
         * Fires on success, for each result
         *
         * @param [searchResults] search results from server
         */
        fun onGetSearchSuccess(searchResults: List<City>)

        /**
         * Fires on error
         *
         * @param [throwable] exception fired by the server, or in general
         */
        fun onGetSearchError(throwable: Throwable)
    }
}
