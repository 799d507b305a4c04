/*
 * Loads weather for the location held by the search-result view and sends the results back to that
 * view. When the view is created it reads the location's string id and parses it as a number, then
 * starts either the land-location requests (weather, warnings and regional forecast) or the sea
 * request. This presenter is the listener for every interactor it starts, so results come back
 * through its callback methods. Each success callback hands its data to the view, and each error
 * callback shows the throwable; both kinds then turn loading off. Favorite changes go straight to
 * the repository.
 */
package dk.garlator.app.presentation.ui.weather.searchresult

import androidx.lifecycle.Lifecycle
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.nodes.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject
import timber.log.Timber

/**
 * The class implements all four listener interfaces itself, so each request method passes `this`
 * as the interactor's listener.
 */
class SearchResultPresenter
@Inject constructor(
    private val getCityWeatherInteractor: GetCityWeatherInteractor,
    private val getSeaWeatherInteractor: GetSeaWeatherInteractor,
    private val getWarningsForCityInteractor: GetWarningsForCityInteractor,
    private val getRegionalForecastInteractor: GetRegionalForecastInteractor,
    private val favoritesRepository: FavoritesRepository) :
    BasePresenterImpl<SearchResultContract.View>(),
    SearchResultContract.Presenter,
    GetCityWeatherInteractor.GetCityWeatherListener,
    GetWarningsForCityInteractor.GetWarningsForCityListener,
    GetRegionalForecastInteractor.GetRegionalForecastListener,
    GetSeaWeatherInteractor.GetSeaWeatherListener {
  override fun onViewCreated(view: SearchResultContract.View, lifecycle: Lifecycle) {
    super.onViewCreated(view, lifecycle)
    getWeather()
  }

  // The string id is parsed only to choose a branch. For example "205" becomes 205 and takes the
  // land path, and "42" takes the sea path. A missing city, or an id like "abc" that fails
  // toIntOrNull, shows an "Invalid City" error and stops loading. The helper methods read the
  // original string id again rather than the parsed number.
  override fun getWeather() {
    runAction { view ->
      val id = view.getCity()?.id?.toIntOrNull()
      if (id != null) {
        // Ids from 101 upwards are land locations, lower ids are sea areas
        if (id >= 101) {
          getCityWeather()
        } else {
          getSeaWeather()
        }
      } else {
        view.showError(Throwable("Invalid City"))
        view.setLoading(false)
      }
    }
  }

  private fun getCityWeather() {
    Timber.d("getCityWeather")
    runAction { view ->
      view.getCity()?.id?.let { id ->
        getCityWeatherInteractor.listener = this
        getCityWeatherInteractor.execute(id)
        // Warnings and the regional forecast are requested right after the weather call, without
        // waiting for its result.
        getCityWarnings()
        getRegionForecast()
      }
    }
  }

  private fun getCityWarnings() {
    Timber.d("getCityWeather")
    runAction { view ->
      view.getCity()?.id?.let { id ->
        getWarningsForCityInteractor.listener = this
        getWarningsForCityInteractor.execute(id)
      }
    }
  }

  private fun getRegionForecast() {
    Timber.d("getRegionForecast")
    runAction { view ->
      view.getCity()?.id?.let { id ->
        getRegionalForecastInteractor.listener = this
        getRegionalForecastInteractor.execute(id)
      }
    }
  }

  private fun getSeaWeather() {
    Timber.d("getSeaWeather")
    runAction { view ->
      view.getCity()?.id?.let { id ->
        getSeaWeatherInteractor.listener = this
        getSeaWeatherInteractor.execute(id)
      }
    }
  }

  // Whichever success or error callback runs sets loading to false after updating the view.
  override fun onGetCityWeatherSuccess(cityWeather: CityWeather) {
    Timber.d("onGetCityWeatherSuccess")
    runAction { view ->
      view.setCityWeather(cityWeather)
      view.setLoading(false)
    }
  }

  // All four error callbacks handle failures the same way: they pass the throwable to the view's
  // showError.
  override fun onGetCityWeatherError(throwable: Throwable) {
    Timber.e("onGetCityWeatherError")
    runAction { view ->
      view.showError(throwable)
      view.setLoading(false)
    }
  }

  override fun onGetWarningsForCitySuccess(cityWarnings: CityWarnings) {
    Timber.d("onGetWarningsForCitySuccess")
    runAction { view ->
      view.setCityWarnings(cityWarnings)
      view.setLoading(false)
    }
  }

  override fun onGetWarningsForCityError(throwable: Throwable) {
    Timber.e("onGetWarningsForCityError")
    runAction { view ->
      view.showError(throwable)
      view.setLoading(false)
    }
  }

  override fun onGetRegionalForecastSuccess(regionForecast: CityForecast) {
    Timber.d("onGetRegionalForecastSuccess")
    runAction { view ->
      view.setRegionForecast(regionForecast)
      view.setLoading(false)
    }
  }

  override fun onGetRegionalForecastError(throwable: Throwable) {
    Timber.e("onGetRegionalForecastError")
    runAction { view ->
      view.showError(throwable)
      view.setLoading(false)
    }
  }

  override fun onGetSeaWeatherSuccess(seaWeather: SeaWeather) {
    Timber.d("onGetSeaWeatherSuccess")
    runAction { view ->
      view.setSeaWeather(seaWeather)
      view.setLoading(false)
    }
  }

  override fun onGetSeaWeatherError(throwable: Throwable) {
    Timber.e("onGetSeaWeatherError")
    runAction { view ->
      view.showError(throwable)
      view.setLoading(false)
    }
  }

  // Favorite changes go to the repository without updating the view.
  override fun onFavoriteAdded(favorite: CityFavorite) {
    favoritesRepository.putCity(favorite)
  }

  override fun onFavoriteRemoved(cityId: String) {
    favoritesRepository.removeById(cityId)
  }
}
