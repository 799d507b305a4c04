/*
 * Refreshes stored weather data for a widget. It obtains a precise location, falling back to the
 * last coordinates saved in preferences, resolves them to a city through the API, then fetches
 * that city's hourly weather and saves the formatted hours and the city to preferences. Every
 * failure, including any thrown exception, becomes Result.Error(Error.UnknownError), and Success
 * is returned only after both preference writes.
 */
package dk.garlator.app.domain.interactors.cities

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.models.toCity
import dk.garlator.app.network.rest.Api
import dk.garlator.app.presentation.widgets.CityWeatherModel
import dk.garlator.app.presentation.widgets.WidgetLogger
import dk.nodes.nstack.kotlin.models.Error
import dk.nodes.nstack.kotlin.models.Result
import timber.log.Timber
import javax.inject.Inject

class UpdateWidgetInteractor @Inject constructor(
    private val api: Api,
    private val prefManager: PrefManager,
    private val locationManager: LocationManager,
    private val widgetLogger: WidgetLogger
) {

    suspend fun run(): Result<Unit> {
        try {
            Timber.d("WIDGET -> getting location")
            val locationResult = locationManager.getSlowPreciseLocation()
            // Persisting a fresh fix lets a later run reuse it when no location can be obtained.
            locationResult.location?.run {
                prefManager.setString("locationLat", latitude.toString())
                prefManager.setString("locationLng", longitude.toString())
            }
            // Fall back to the last stored position when no fresh location is available
            val currentLat: Double? = locationResult.location?.latitude
                ?: prefManager.getString("locationLat", null)?.toDoubleOrNull()
            val currentLng: Double? = locationResult.location?.longitude
                ?: prefManager.getString("locationLng", null)?.toDoubleOrNull()

            Timber.d("WIDGET -> Refreshed location to lat: $currentLat - lng: $currentLng - locationResult.location != null: ${locationResult.location != null}")

            val lat = currentLat
            val lng = currentLng

            // Without any fresh or stored coordinates there is nothing to look up, so the run ends
            // before any network call.
            if (lat == null || lng == null) {
                Timber.d("UpdateWidgetInteractor -> location was null, returning")
                widgetLogger.log("UpdateWidgetInteractor -> location was null, returning")
                return Result.Error(Error.UnknownError)
            }

            val cityResult = api.getCityByLocationResponse(lat, lng)
            val city = cityResult.body()?.toCity()
            val cityId = city?.id

            // A city without an id cannot be used for the weather request, so it fails just like a
            // missing response body.
            if (city == null || cityId == null) return Result.Error(Error.UnknownError)
            widgetLogger.logLocation(city.name ?: "Unknown", locationResult.location != null, lat, lng)

            val body = api.getCityWeatherResponse(cityId).body()
                ?: return Result.Error(Error.UnknownError)

            // Only the first of the following days is used, capped at its first 7 hours; if there
            // is none, this is empty and only today's hours are saved. For example, 24 hours today
            // plus 7 tomorrow gives 31 entries.
            val tomorrow = body.otherDays.getOrNull(0)?.weatherHours?.take(7) ?: listOf()
            val today = body.currentDay.weatherHours
            // Icons are stored as the string form of resource ids, wind speed keeps only the text
            // before "m/s" (so "5 m/s" becomes "5 "), and the gust text loses its first 9
            // characters.
            val cityWeatherList = (today + tomorrow).map {
                CityWeatherModel(
                    time = Constants.CITY_TIME_FORMAT.format(it.time),
                    date = Constants.CITY_DATE_FORMAT.format(it.time),
                    weatherIcon = it.weatherDrawableRes.toString(),
                    temperature = it.temperatureString ?: "",
                    windDirectionIcon = it.windDirectionRes.toString(),
                    windSpeed = it.windSpeedString?.substringBefore("m/s") ?: "",
                    windBlow = it.windGustString?.drop(9) ?: ""
                )
            }
            Timber.d("WIDGET -> ${city.name} - ${cityWeatherList.firstOrNull()?.time}: ${cityWeatherList.firstOrNull()?.temperature}")
            widgetLogger.log("Saving cityWeatherList to sharedprefs.. first Item: ${cityWeatherList.firstOrNull()?.time} - ${cityWeatherList.firstOrNull()?.temperature}")
            widgetLogger.log("Saving city to sharedprefs: ${city.name}")
            // The weather list is written before the city, so an exception between the two writes
            // leaves new weather saved alongside the previously stored city.
            prefManager.setCityWeather("KEY_CITY_WEATHER", cityWeatherList)
            prefManager.setCity("KEY_CITY", city)
        } catch (e: Exception) {
            Timber.e(e)
            widgetLogger.logException(e)
            return Result.Error(Error.UnknownError)
        }
        return Result.Success(Unit)
    }
}
