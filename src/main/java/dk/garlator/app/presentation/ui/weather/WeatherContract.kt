/*
 * Defines the weather screen contract. The view asks for location permissions and returns an
 * Observable of Boolean, prompts about crowd sourcing, and shows favorites by object while hiding
 * them by position.
 */
package dk.garlator.app.presentation.ui.weather

import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView
import io.reactivex.Observable

interface WeatherContract {

    interface View : BaseView {
        fun requestLocationPermissions(): Observable<Boolean>
        fun askForCrowdSourcing()
        fun showCity(favorite: CityFavorite)
        fun hideCity(position: Int)
    }

    interface Presenter : BasePresenter<View>

}
