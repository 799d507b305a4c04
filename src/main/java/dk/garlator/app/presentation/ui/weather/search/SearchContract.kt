/*
 * Pairs the city search view with its presenter: the presenter takes search queries and favorite
 * changes, and the view receives a screen state, search or favorite city lists, and errors.
 */
package dk.garlator.app.presentation.ui.weather.search

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface SearchContract {
    enum class State {
        Loading, Data, Favorites, Empty, NoFavorites
    }

    interface View: BaseView {
        fun onSearchQueryChanged(query: String)
        fun setState(state: State)
        fun setResults(searchResults: List<City>)
        fun setFavoriteResults(favoriteResults: List<City>)
        fun showError(throwable: Throwable)
    }
    interface Presenter: BasePresenter<View> {
        fun search(query: String?)
        fun getFavorites()
        fun onFavoriteAdded(favorite: CityFavorite)
        /**
         * Favorites are added as a whole CityFavorite but removed by city id alone.
         */
        fun onFavoriteRemoved(cityId: String)
    }
}
