package dk.garlator.app.domain.interactors.search

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of [SearchCitiesInteractor]
 */
class SearchCitiesInteractorImpl(private val favoritesRepository: FavoritesRepository,
                                 private val legacyCityRepository: LegacyCityRepository) : SearchCitiesInteractor {

    override var listener: SearchCitiesInteractor.GetCitiesListener? = null

    /**
     * The caller owns the returned Disposable and must dispose it to stop listener calls.
     */
    override fun execute(doOnce: Boolean): Disposable {
        return if (doOnce) {
            // getAll runs here on the caller's thread, before subscribeOn takes effect.
            subscribeListener(Observable.just(favoritesRepository.all))
        } else {
            subscribeListener(favoritesRepository.observeAll())
        }
    }

    /**
     * Subscribe to the favorites, and the notifs repo.
     * Pass result to the listener
     * @param favoritesSource Either a PublishSubject, or a simple Observable
     * @return The RX disposable
     */
    private fun subscribeListener(favoritesSource: Observable<List<CityFavorite>>): Disposable {
        // combineLatest emits nothing until both sources have emitted, then emits on every change
        // of either.
        return Observable.combineLatest(favoritesSource, legacyCityRepository.subject,
                { favorites, notificationCities -> mergeFavoriteAndNotificationCities(favorites, notificationCities) })

                .map { it as List<City> }
                .map { it.toMutableList() }
                .map { convertCitiesToResults(it) }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    listener?.onSearchCitiesSuccess(it)
                }, {
                    // An error ends this subscription; nothing here resubscribes.
                    listener?.onSearchCitiesError(it)
                })
    }

    /**
     * Merge the notification cities, and the favorite cities into one list, and return this
     * @param favorites List of favorites
     * @param notificationCities List of notification cities
     * @return Merged cities list
     */
    private fun mergeFavoriteAndNotificationCities(favorites: List<CityFavorite>,
                                                   notificationCities: List<City>): List<City> {
        val mergedCities = ArrayList<City>()
        // Favorites go first, so a city in both lists keeps its favorite entry.
        mergedCities.addAll(favorites.asSequence().map { it.city }.asIterable())

        // Filter out all notification cities where there is already a favorite
        mergedCities.addAll(notificationCities.removeAllElementsWithIdsFromList(mergedCities))

        return mergedCities
    }

    /**
     * Convert cities to search results
     * @return List of search result objects for the new cities
     */
    internal fun convertCitiesToResults(cities: List<City>): List<SearchCitiesInteractor.SearchResult> {
        // Duplicate ids collapse in the fold: [A(1), B(2), A'(1)] becomes [A'(1), B(2)], with the
        // later entry taking the earlier position.
        return cities.mapNotNull {
            SearchCitiesInteractor.SearchResult(it, favoritesRepository.containsCityIgnoringCurrentLocation(it.id), it.hasNotifications)
        }.filter {
            // A null hasNotifications counts as no notifications.
            it.isFavorite || it.hasNotifications == true
        }.fold(ArrayList<SearchCitiesInteractor.SearchResult>()) { acc, result ->
            acc.replaceOrAdd(result); acc
        }
    }
}

/**
 * Replace the first result with the same city id as [result] by [result],
 * or add [result] to the list if there is no such element
 */
private fun MutableList<SearchCitiesInteractor.SearchResult>.replaceOrAdd(result: SearchCitiesInteractor.SearchResult) {
    val index = this.indexOfFirst { it.city.id == result.city.id }
    if (index >= 0) {
        this[index] = result
    } else {
        this.add(result)
    }
}

private fun List<City>.removeAllElementsWithIdsFromList(list: List<City>): MutableList<City> {
    // Each element is compared against every element of list, so the cost is this size times list
    // size.
    return this.filter { filterCity -> list.none { it.id == filterCity.id } }
            .toMutableList()
}
