/*
 * Sends each search string given to execute to the city search API and reports the resulting
 * cities or the error to the listener on the Android main thread. execute only pushes queries into
 * a subject, and the chain built in setupObservable handles the waiting, filtering, network call
 * and threading. After an error the chain is built again, so later queries still run.
 */
package dk.garlator.app.domain.interactors.search

import dk.garlator.app.domain.models.SearchQuery
import dk.garlator.app.domain.models.SearchResults
import dk.garlator.app.network.rest.Api
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Class that gets a list of results from a search query
 */
class GetSearchInteractorImpl(private val api: Api) : GetSearchInteractor {

    override var listener: GetSearchInteractor.GetSearchListener? = null
    /**
     * A PublishSubject drops values that arrive while nothing is subscribed, so init subscribes
     * the chain as soon as the object is constructed.
     */
    private val publishSubject: PublishSubject<SearchQuery> = PublishSubject.create()

    init {
        setupObservable()
    }

    /**
     * Set up the rx Observable object
     */
    private fun setupObservable() {
        try {
            // Queries typed less than 500 ms apart collapse into the last one, and switchMap drops
            // the result of an older request once a newer query starts.
            publishSubject
                    // Add a delay before sending request to server (limiting requests)
                    .debounce(500, TimeUnit.MILLISECONDS)

                    // Don't send empty requests
                    .filter { it.query.isNotEmpty() }

                    // Execute request
                    .switchMap { query ->
                        api.searchForCity(query = query.formattedQuery, rows = query.rows, sort = query.sort, wt = query.wt)
                    }

                    // Set thread
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    // Start request
                    .subscribe({ searchResults ->
                        Timber.d("Success")
                        // The listener is read when each result arrives, so one set after
                        // construction still gets results, and results are dropped while it is
                        // null.
                        listener?.onGetSearchSuccess(searchResults.response.cities)
                    }, { error ->
                        Timber.e("Error")
                        Timber.e(error)
                        // An error ends the subscription, so it must be subscribed again to the
                        // same subject for later calls to execute to be handled.
                        listener?.onGetSearchError(error)

                        // Recreate observable
                        setupObservable()
                    })
        } catch (exception: Exception) {
            Timber.e("$exception was catched in GetSearchInteractorImpl")
        }
    }

    override fun execute(query: String) {
        val searchQuery = SearchQuery(query)

        Timber.d("Search Raw: $searchQuery")

        publishSubject.onNext(searchQuery)
    }
}
