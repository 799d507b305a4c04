package dk.garlator.app.presentation.ui.observations

import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.models.WindDataset

/**
 * Holds three parallel groups, selected, nearest and latest, each a station with its temp, prec,
 * humi and wind datasets. The no-argument form starts not loading, with Denmark chosen, no results
 * and every station and dataset null.
 */
data class ObservationsState(
    var loading: Boolean = false,
    var locationAvaiable: Boolean = true,
    var currentLocationName: String? = null,
    var searchActive: Boolean = false,
    var searchString: String = "",
    var selectedCountry: Countries = Countries.DENMARK,
    var results: List<ObservationStation> = listOf(),
    var selectedStation: ObservationStation? = null,
    var tempSet: ObservationDataset? = null,
    var precSet: ObservationDataset? = null,
    var humiSet: ObservationDataset? = null,
    var windSet: WindDataset? = null,
    val nearestStation: ObservationStation? = null,
    var nearestTempSet: ObservationDataset? = null,
    var nearestPrecSet: ObservationDataset? = null,
    var nearestHumiSet: ObservationDataset? = null,
    var nearestWindSet: WindDataset? = null,
    val latestStation: ObservationStation? = null,
    var latestTempSet: ObservationDataset? = null,
    var latestPrecSet: ObservationDataset? = null,
    var latestHumiSet: ObservationDataset? = null,
    var latestWindSet: WindDataset? = null,
)
