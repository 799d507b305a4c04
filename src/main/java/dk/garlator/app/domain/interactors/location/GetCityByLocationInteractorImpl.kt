/*
 * Resolves a location to a City with RxJava. The coordinates are looked up to a city result, that
 * result's id is used to fetch its municipality, and the combined City reaches the listener on the
 * main thread. A null location, a request error or a missing piece all fall back to
 * Constants.DEFAULT_CITY, so the listener sees failures only as the default city. result and
 * cityMunicipality hold the two responses between the chain and showCity.
 */
package dk.garlator.app.domain.interactors.location

import android.content.Context
import android.location.Location
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityMunicipality
import dk.garlator.app.domain.models.CityWeatherLocationResult
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.network.rest.Api
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetCityByLocationInteractorImpl(
    private val api: Api,
    private val notificationsRepository: NotificationRegionsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val context: Context
) : GetCityByLocationInteractor {
    private var result: CityWeatherLocationResult? = null
    private var cityMunicipality: CityMunicipality? = null

    override var listener: GetCityByLocationInteractor.GetCityByLocationListener? = null

    override fun execute(location: Location?) {
        if (location == null) {
            showDefaultCity()

            return
        }

        try {
            api.getCityByLocation(location.latitude, location.longitude)
                    .switchMap {
                        // Saved as a side effect so showCity can later combine it with the
                        // municipality response.
                        result = it
                        api.getCityMunicipality(it.id)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                cityMunicipality = it
                                showCity()
                            },
                            {
                                showDefaultCity()
                            }
                    )
        } catch (e: Exception) {
            Timber.d("$e was catched in GetCityByLocationInteractorImpl")
        }
    }

    private fun showCity() {
        val r = result
        val cm = cityMunicipality

        if (r == null || cm == null) {
            showDefaultCity()
        } else {
            // hasNotifications ends up null when the municipality is not a notification region;
            // otherwise it takes the saved favorite's flag, or false if the city is not a
            // favorite. For example, a listed region whose city is not saved gives false.
            val hasNotifications = notificationsRepository.contains(cm.municipality)
            val hasAlertNotifications = favoritesRepository.getCity(r.id)?.hasNotifications ?: false
            listener?.onGetCityByLocationSuccess(City(r.id, r.city, r.country, cm.municipality, hasNotifications = if (hasNotifications) hasAlertNotifications else null))
        }
    }

    private fun showDefaultCity() {
        listener?.onGetCityByLocationSuccess(Constants.DEFAULT_CITY)
    }
}
