/*
 * Keeps an in-memory list of observation stations fetched from the API and uses it for station
 * search, nearest-station lookup and per-parameter observation series. Every public method first
 * calls checkInit, which loads the list when it is empty, or waits while another load is running.
 * Observations are fetched one parameter at a time through loadObservations and returned sorted by
 * time. Wind joins the speed, gust and direction series into one result. If a station load fails,
 * the list stays as it was, and a later call retries when it is still empty.
 */
package dk.garlator.app.domain.repositories.observations

import android.content.res.Resources
import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.network.rest.Api
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class ObservationsRepository
@Inject constructor(
    private val api: Api
) {
    // Shared cache filled only by loadStations; an empty list makes the next checkInit load again.
    private val stations = mutableListOf<ObservationStation>()
    // True while loadStations runs; checkInit callers poll it instead of starting a second load.
    private var initializing = false

    private suspend fun loadStations() {
        initializing = true
        // The time is cut to whole seconds, so a now of 12:00:00.5Z gives dateTo 12:00:00Z, and
        // the request sends the 48 hours before it as one "from/to" string.
        val dateTo = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
        val dateFrom = dateTo.minusHours(48)

        try {
            val result = api.getObservationStations("$dateFrom/$dateTo")
            // Clearing happens only after the request succeeds, so a failed reload leaves the
            // previous stations in place.
            stations.clear()
            stations.addAll(
                result.features
                    .filterNot { it.properties.type == "Manual snow" }
                    .filterNot { it.properties.type == "Manual precipitation" }
                    .filter {
                        // A station is kept when it reports at least one of the six parameter keys
                        // this repository can load.
                        it.properties.parameterId.intersect(
                            setOf(
                                Observation.Type.TEMPERATURE.key,
                                Observation.Type.PRECIPITATION.key,
                                Observation.Type.WIND_SPEED.key,
                                Observation.Type.WIND_GUST.key,
                                Observation.Type.WIND_DIRECTION.key,
                                Observation.Type.HUMIDITY.key
                            )
                        ).isNotEmpty()
                    }
                    .filterNot { it.properties.stationId in listOf("05276", "05505", "06023", "06034", "06187") }
                    .map { it.mapToStation() }
            )

            // These per-country lists feed only the debug log below.
            val denmarkStations = stations.filter { it.country == Countries.DENMARK.key }
            val greenlandStations = stations.filter { it.country == Countries.GREENLAND.key }
            val othersStations = stations.filterNot { it.country == Countries.DENMARK.key }
                .filterNot { it.country == Countries.GREENLAND.key }
            Timber.d(
                "Loaded ${result.features.size} stations.\n" +
                    "\tFiltered ${stations.size} stations.\n" +
                    "\t - ${denmarkStations.size} Denmark\n" +
                    "\t - ${greenlandStations.size} Greenland\n" +
                    "\t - ${othersStations.size} Others (Faeroe)"
            )
        } catch (throwable: Throwable) {
            // The error is swallowed, and initializing is still reset below.
            Timber.e("Failed to load stations")
        }

        // This runs on both the success and the failure path; without it, callers waiting in
        // checkInit would never stop polling.
        initializing = false
    }

    private suspend fun checkInit() {
        // When no load is running, a load starts only if the list is empty; otherwise the caller
        // polls every 50 ms and then uses whatever the list holds, which may still be empty.
        if (!initializing) {
            if (stations.isEmpty()) {
                loadStations()
            }
        } else {
            // Wait for the ongoing station load to finish
            while (initializing) delay(50)
        }
    }

    suspend fun search(query: String) : List<ObservationStation> {
        checkInit()
        // The match is a case-insensitive prefix; an empty query returns every station.
        return stations.filter { it.name.lowercase().startsWith(query.lowercase()) }
    }

    suspend fun loadTempObservations(stationId: String): ObservationDataset? {
        checkInit()

        // Returns null for an unknown id, and for any id when the stations could not be loaded.
        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.TEMPERATURE)
    }

    suspend fun loadPrecipitationObservations(stationId: String) : ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.PRECIPITATION)
    }

    suspend fun loadWindObservations(stationId: String) : ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null

        // Three requests run one after another; each one repeats checkInit and the station lookup.
        val speeds = loadWindSpeedObservations(station.id)
        val gusts = loadWindGustObservations(station.id)
        val directions = loadWindDirectionObservations(station.id)

        // loadObservations never returns null, so this case arises only when a station lookup
        // fails.
        if (speeds == null || gusts == null || directions == null) {
            return null
        }

        // The check only logs. It pairs entries by index, and a missing gust or direction entry is
        // compared with the current time, so it shows up as a mismatch.
        speeds.values.forEachIndexed { index, value ->
            val speedTime = value.time
            val gustTime = gusts.values.getOrNull(index)?.time
                ?: OffsetDateTime.now()
            val directionTime = directions.values.getOrNull(index)?.time
                ?: OffsetDateTime.now()

            if (!speedTime.isEqual(gustTime)) {
                Timber.d("bad gust at $index - $speedTime, $gustTime")
            }
            if (!speedTime.isEqual(directionTime)) {
                Timber.d("bad direction at $index - $speedTime, $directionTime")
            }
        }

        return WindDataset(
            speeds,
            gusts,
            directions
        )
    }

    private suspend fun loadWindSpeedObservations(stationId: String): ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.WIND_SPEED)
    }

    private suspend fun loadWindDirectionObservations(stationId: String) : ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.WIND_DIRECTION)
    }

    private suspend fun loadWindGustObservations(stationId: String) : ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.WIND_GUST)
    }

    suspend fun loadHumidityObservations(stationId: String): ObservationDataset? {
        checkInit()

        val station = stations.find { it.id == stationId } ?: return null
        return loadObservations(station, Observation.Type.HUMIDITY)
    }

    private suspend fun loadObservations(
        station: ObservationStation,
        type: Observation.Type
    ) : ObservationDataset {
        val result = try {
            // A parameter the station does not list gives an empty series without a request.
            if (!station.parameters.contains(type.key)) emptyList()
            else {
                val result = api.getObservations(
                    stationId = station.id,
                    parameter = type.key
                )

                result.features.map { it.mapToObservation() }
            }
        } catch (throwable: Throwable) {
            // Any failure also gives an empty series, so callers cannot tell a failure from having
            // no data.
            Timber.e("Failed to load stations")
            emptyList()
        }

        // The series is sorted by ascending time whatever order the API returned.
        return ObservationDataset(
            station,
            type,
            result.sortedBy { it.time }
        )
    }

    suspend fun nearestStation(lat: Float, lon: Float): ObservationStation {
        checkInit()
        // Picks the smallest distanceTo; if the list is empty, for example after a failed load, it
        // throws NotFoundException.
        return stations.minByOrNull { it.distanceTo(lat, lon) } ?: throw Resources.NotFoundException("Nothing")
    }
}
