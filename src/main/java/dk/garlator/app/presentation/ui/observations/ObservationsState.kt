/*
 * Holds one snapshot of the observations screen: the loading, location-permission and search
 * flags, the chosen country and station list, and four datasets (temperature, precipitation,
 * humidity and wind) for each of three stations (selected, nearest and latest), each null until
 * set.
 */
package dk.garlator.app.presentation.ui.observations

import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.models.WindDataset

/**
 * The defaults give an idle screen with permission assumed granted, Denmark chosen and no data.
 * Most fields are var and can be changed in place, but nearestStation and latestStation are val,
 * so replacing them needs copy().
 */
data class ObservationsState(
    var isLoading: Boolean = false,
    var hasLocationPermission: Boolean = true,
    var currentLocationName: String? = null,
    var isSearching: Boolean = false,
    var searchString: String = "",
    var selectedCountry: Countries = Countries.DENMARK,
    var stations: List<ObservationStation> = listOf(),
    var selectedStation: ObservationStation? = null,
    var selectedTemperature: ObservationDataset? = null,
    var selectedPrecipitation: ObservationDataset? = null,
    var selectedHumidity: ObservationDataset? = null,
    var selectedWind: WindDataset? = null,
    val nearestStation: ObservationStation? = null,
    var nearestTemperature: ObservationDataset? = null,
    var nearestPrecipitation: ObservationDataset? = null,
    var nearestHumidity: ObservationDataset? = null,
    var nearestWind: WindDataset? = null,
    val latestStation: ObservationStation? = null,
    var latestTemperature: ObservationDataset? = null,
    var latestPrecipitation: ObservationDataset? = null,
    var latestHumidity: ObservationDataset? = null,
    var latestWind: WindDataset? = null,
)
