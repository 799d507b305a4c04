/*
 * Runs the city search screen: a null or empty query shows favorites through
 * SearchCitiesInteractor, and any other query is trimmed and passed to GetSearchInteractor, which
 * reports back through this presenter's listener methods. Each request first sets the view to
 * Loading. A favorites lookup ends in favorite results or NoFavorites, and a search ends in
 * results or the Data state, with view calls wrapped in runAction. Disposables from the favorites
 * lookup share one CompositeDisposable that is cleared when the view detaches. Adding and removing
 * favorites is forwarded straight to FavoritesRepository.
 */
package dk.garlator.app.presentation.ui.weather.search

import android.content.Context
import androidx.lifecycle.Lifecycle
import dk.garlator.app.domain.interactors.search.GetSearchInteractor
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.nodes.arch.presentation.base.BasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import java.io.InterruptedIOException
import javax.inject.Inject
import timber.log.Timber

class SearchPresenter @Inject constructor(
  private val getSearchInteractor: GetSearchInteractor,
  internal val searchCitiesInteractor: SearchCitiesInteractor,
  private val favoritesRepository: FavoritesRepository,
  private val context: Context
) : BasePresenterImpl<SearchContract.View>(), SearchContract.Presenter,
    GetSearchInteractor.GetSearchListener {

  private val compositeDisposable = CompositeDisposable()

  override fun onViewCreated(
    view: SearchContract.View,
    lifecycle: Lifecycle
  ) {
    super.onViewCreated(view, lifecycle)
    getFavorites()
  }

  override fun onViewDetached() {
    super.onViewDetached()

    compositeDisposable.clear()
  }

  override fun getFavorites() {
    runAction {
      it.setState(SearchContract.State.Loading)

      // The listener is assigned before execute so it is in place for the result, and each
      // callback sets it back to null after handling one outcome.
      searchCitiesInteractor.listener = (object : SearchCitiesInteractor.GetCitiesListener {
        override fun onSearchCitiesSuccess(results: List<SearchCitiesInteractor.SearchResult>) {
          Timber.d("onSearchCitiesSuccess: ${results.size}")
          runAction {
            // Only the city of each search result is passed on, collected into a mutable list.
            it.setFavoriteResults(results.asSequence().map { searchResult -> searchResult.city }
                .toMutableList())
          }
          searchCitiesInteractor.listener = null
        }

        override fun onSearchCitiesError(throwable: Throwable) {
          Timber.d("onSearchCitiesError: ${throwable.message}")
          runAction {
            it.showError(throwable)
            it.setState(SearchContract.State.NoFavorites)
          }

          searchCitiesInteractor.listener = null
        }
      })

      compositeDisposable.add(searchCitiesInteractor.execute())
    }
  }

  override fun search(query: String?) {
    if (query.isNullOrEmpty()) {
      getFavorites()
    } else {
      runAction {
        it.setState(SearchContract.State.Loading)
        // The presenter itself is the listener, so results arrive in onGetSearchSuccess or
        // onGetSearchError.
        getSearchInteractor.listener = this

        try {
          getSearchInteractor.execute(query.trim())
        } catch (e: Exception) {
          Timber.e("Catched an $e while trying to getSearchInteractor.execute(query)\n in SearchPresenter")
          onGetSearchError(e)
        }
      }
    }
  }

  override fun onGetSearchSuccess(searchResults: List<City>) {
    Timber.d("onGetSearchSuccess: ${searchResults.size}")
    runAction { view ->
      view.setResults(
          searchResults
      )
    }
  }

  override fun onGetSearchError(throwable: Throwable) {
    Timber.e("onGetSearchError: ${throwable.message}")
    runAction {
      // An InterruptedIOException is not shown as an error, but the state still moves to Data.
      if (throwable !is InterruptedIOException) {
        it.showError(throwable)
      }
      it.setState(SearchContract.State.Data)
    }
  }

  override fun onFavoriteAdded(favorite: CityFavorite) {
    favoritesRepository.putCity(favorite)
  }

  override fun onFavoriteRemoved(cityId: String) {
    favoritesRepository.removeById(cityId)
  }
}
