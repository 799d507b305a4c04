package dk.garlator.app.domain.interactors.cities

import dk.garlator.app.domain.models.City
import io.reactivex.Maybe

interface GetCurrentCityInteractor {
    /**
     * @return returns a maybe of city, the city may be null except the locationobservable updates one time
     */
    fun getCurrentCity(): Maybe<City>?
}
