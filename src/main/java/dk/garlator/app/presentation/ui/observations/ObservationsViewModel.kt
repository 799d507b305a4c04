/*
 * Holds the observations screen state in one StateFlow and changes it from four triggers:
 * lifecycle starts, search input, country filter changes and station selection. An ON_START event
 * loads the front page: first the saved latest station, then the station nearest the device's
 * first known location. The two loads share the loadingLatest and loadingNearest flags, and
 * isLoading is their OR, so the spinner stays on until both finish. A typed query settles through
 * a debounce before it runs a station search that is filtered by country and sorted by name.
 * Selecting a station loads its four observation types in parallel and saves it as the latest
 * station.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.garlator.app.domain.analytics.AnalyticsManager
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.interactors.observations.LoadLatestObservationStationUseCase
import dk.garlator.app.domain.interactors.observations.LoadObservationsUsecase
import dk.garlator.app.domain.interactors.observations.SaveLatestObservationStationUseCase
import dk.garlator.app.domain.interactors.observations.SearchObservationsUsecase
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.util.areEqualTenMins
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ObservationsViewModel
@Inject
constructor(
  private val locationManager: LocationManager,
  private val searchObservationsUsecase: SearchObservationsUsecase,
  private val loadObservationsUsecase: LoadObservationsUsecase,
  private val loadLatestObservationStationUseCase: LoadLatestObservationStationUseCase,
  private val saveLatestObservationStationUseCase: SaveLatestObservationStationUseCase,
  private val analyticsManager: AnalyticsManager,
) : ViewModel(), LifecycleEventObserver {

  // Time of the last front-page load, compared with the current time by areEqualTenMins so that
  // repeated ON_START events can skip reloading.
  private var lastUpdate: Date? = null
  // This flag and loadingNearest are true only while the matching station load runs, so whichever
  // load finishes last clears isLoading.
  private var loadingLatest = false
  private var loadingNearest = false
  private val _stateFlow = MutableStateFlow(ObservationsState())
  val stateFlow: StateFlow<ObservationsState> = _stateFlow.asStateFlow()

  init {
    // isLoading starts true and stays true until onStateChanged either loads the front page or
    // skips it; the permission flag needs both the permission and enabled location.
    _stateFlow.update {
      it.copy(
        isLoading = true,
        hasLocationPermission = locationManager.hasLocationPermission() && locationManager.hasLocationEnabled(),
      )
    }

    // Re-run the search whenever the query settles
    stateFlow
      .map { it.searchString }
      .distinctUntilChanged()
      .debounce(250.milliseconds)
      .onEach { search() }
      .launchIn(viewModelScope)
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // All lifecycle events other than ON_START are ignored.
    if (event == Lifecycle.Event.ON_START) {
      val lastUpdate = lastUpdate
      // On a skip, isLoading must still be cleared, because init set it to true.
      if (lastUpdate != null && lastUpdate.areEqualTenMins(Date())) {
        Timber.w("Abort Update - We already have weather for that city at that hour: ${SimpleDateFormat.getTimeInstance().format(lastUpdate)}")
        _stateFlow.update { it.copy(isLoading = false) }
      } else {
        // The timestamp is stored before the load starts, so a second ON_START during or soon
        // after this load is skipped.
        this.lastUpdate = Date()
        loadFrontpage()
      }
    }
  }

  private fun loadFrontpage() {
    // The location request starts before the coroutine, so a fix can arrive while the latest
    // station is still loading.
    locationManager.requestLocation()

    viewModelScope.launch {
      Timber.v("Loading latest station...")
      val latest = loadLatestObservationStationUseCase()
      if (latest.isSuccess) {
        val station = latest.getOrThrow()
        Timber.v("...Which is: ${station.name}")
        // This suspends until all four types for the latest station have loaded, so the
        // nearest-station search always comes after it.
        loadLatestStation(station)
      }
      if (latest.isFailure) {
        Timber.w("...Nothing :(")
      }

      // first suspends until a non-null location is emitted; if none ever comes, the coroutine
      // waits until viewModelScope is cancelled.
      val location = locationManager.myLocationFlow.first { it != null } ?: return@launch
      Timber.v("Loading closest to $location ...")
      // Coordinates are narrowed to Float, and the search returns a single station here.
      val nearest = searchObservationsUsecase(location.latitude.toFloat(), location.longitude.toFloat())
      if (nearest.isSuccess) {
        val station = nearest.getOrThrow()
        Timber.v("...Which is: ${station.name}")
        loadNearestStation(station)
      }
      if (nearest.isFailure) {
        Timber.w("...Nowhere :(")
      }
    }
  }

  fun activateSearch(activate: Boolean) {
    _stateFlow.update { it.copy(isSearching = activate) }
  }

  // Trimming makes "Oslo " equal to "Oslo", so distinctUntilChanged in init does not run a second
  // search.
  fun search(query: String) {
    _stateFlow.update { it.copy(searchString = query.trim()) }
  }

  fun cancelSearch() {
    // Resetting the query to an empty string also triggers a debounced search for the empty query.
    _stateFlow.update { it.copy(isSearching = false, searchString = "") }
  }

  fun clearSelection() {
    // isSearching is turned back on, so clearing a selection returns the screen to search mode.
    _stateFlow.update {
      it.copy(
        isSearching = true,
        selectedStation = null,
        selectedTemperature = null,
        selectedPrecipitation = null,
        selectedHumidity = null,
        selectedWind = null,
      )
    }
  }

  fun selectStation(station: ObservationStation) {
    Timber.i("Station selected: ${station.name}")
    analyticsManager.trackScreen(AnalyticsScreen.MEASUREMENTS_DETAILS)

    // Placeholders from the station's parameters show which types it offers before data arrives,
    // and the latest fields mirror the selection so the front page shows this station.
    _stateFlow.update {
      it.copy(
        isLoading = true,
        isSearching = false,
        selectedStation = station,
        selectedTemperature = emptyTempSet(station),
        selectedPrecipitation = emptyPrecSet(station),
        selectedHumidity = emptyHumiSet(station),
        selectedWind = emptyWindSet(station),
        latestStation = station,
        latestTemperature = null,
        latestPrecipitation = null,
        latestHumidity = null,
        latestWind = null,
      )
    }

    // The four loads run concurrently. A dataset replaces its placeholder only if it has values,
    // so a failed or empty load leaves the empty placeholder selected and the latest field null.
    val tempJob = viewModelScope.launch {
      load(station.id, Observation.Type.TEMPERATURE)?.let { obset ->
        if (obset.values.isNotEmpty()) {
          _stateFlow.update { it.copy(selectedTemperature = obset, latestTemperature = obset) }
        }
      }
    }

    val precJob = viewModelScope.launch {
      load(station.id, Observation.Type.PRECIPITATION)?.let { obset ->
        if (obset.values.isNotEmpty()) {
          _stateFlow.update { it.copy(selectedPrecipitation = obset, latestPrecipitation = obset) }
        }
      }
    }

    val windJob = viewModelScope.launch {
      load(station.id, Observation.Type.WIND)?.let { obset ->
        if (obset.values.isNotEmpty()) {
          // The cast assumes that a WIND load yields a WindDataset.
          _stateFlow.update { it.copy(selectedWind = obset as WindDataset, latestWind = obset) }
        }
      }
    }

    val humiJob = viewModelScope.launch {
      load(station.id, Observation.Type.HUMIDITY)?.let { obset ->
        if (obset.values.isNotEmpty()) {
          _stateFlow.update { it.copy(selectedHumidity = obset, latestHumidity = obset) }
        }
      }
    }

    viewModelScope.launch {
      // isLoading falls only if no front-page station load is still running.
      joinAll(tempJob, precJob, windJob, humiJob)
      _stateFlow.update { it.copy(isLoading = loadingNearest || loadingLatest) }
    }

    // Saving runs on its own coroutine and is not awaited by the loading logic.
    viewModelScope.launch { saveLatestObservationStationUseCase(station) }
  }

  private suspend fun loadNearestStation(station: ObservationStation) {
    loadingNearest = true
    // The old nearest values are cleared first, so stale data is not shown while the new station
    // loads; nearestStation itself changes only once loading finishes.
    _stateFlow.update {
      it.copy(
        isLoading = true,
        nearestTemperature = null,
        nearestPrecipitation = null,
        nearestHumidity = null,
        nearestWind = null,
      )
    }
    // The four types load one after another; a failed load is null, and an empty dataset is also
    // stored as null.
    val temp = load(station.id, Observation.Type.TEMPERATURE)
    val precip = load(station.id, Observation.Type.PRECIPITATION)
    val wind = load(station.id, Observation.Type.WIND) as WindDataset?
    val humi = load(station.id, Observation.Type.HUMIDITY)
    loadingNearest = false
    _stateFlow.update {
      it.copy(
        isLoading = loadingNearest || loadingLatest,
        nearestStation = station,
        nearestTemperature = temp?.takeIf { ds -> ds.values.isNotEmpty() },
        nearestPrecipitation = precip?.takeIf { ds -> ds.values.isNotEmpty() },
        nearestHumidity = humi?.takeIf { ds -> ds.values.isNotEmpty() },
        nearestWind = wind?.takeIf { ds -> ds.values.isNotEmpty() },
      )
    }
  }

  private suspend fun loadLatestStation(station: ObservationStation) {
    loadingLatest = true
    // Unlike the nearest-station load, this does not clear the existing latest fields before
    // loading.
    _stateFlow.update {
      it.copy(
        isLoading = true,
      )
    }
    val temp = load(station.id, Observation.Type.TEMPERATURE)
    val precip = load(station.id, Observation.Type.PRECIPITATION)
    val wind = load(station.id, Observation.Type.WIND) as WindDataset?
    val humi = load(station.id, Observation.Type.HUMIDITY)
    loadingLatest = false
    _stateFlow.update {
      it.copy(
        isLoading = loadingNearest || loadingLatest,
        latestStation = station,
        latestTemperature = temp?.takeIf { ds -> ds.values.isNotEmpty() },
        latestPrecipitation = precip?.takeIf { ds -> ds.values.isNotEmpty() },
        latestHumidity = humi?.takeIf { ds -> ds.values.isNotEmpty() },
        latestWind = wind?.takeIf { ds -> ds.values.isNotEmpty() },
      )
    }
  }

  // Any failure from the use case collapses to null, so callers cannot tell a failed load apart
  // from a missing dataset.
  private suspend fun load(stationID: String, type: Observation.Type): ObservationDataset? {
    val observationSet = loadObservationsUsecase(stationID, type)
    if (observationSet.isSuccess) {
      val dataSet = observationSet.getOrNull()
      Timber.v("Loaded: $type with ${dataSet?.values?.size} observations")
      return dataSet
    }
    return null
  }

  private fun search() {
    // Any outcome, success or failure, clears isLoading in the update that follows.
    _stateFlow.update { it.copy(isLoading = true) }
    viewModelScope.launch {
      // The query is read when the coroutine starts, not when search was triggered.
      val result = searchObservationsUsecase.invoke(stateFlow.value.searchString)
      if (result.isSuccess) {
        val stations = result.getOrThrow()
        _stateFlow.update { state ->
          state.copy(
            isLoading = false,
            stations = stations
              .filter { station -> station.country == stateFlow.value.selectedCountry.key }
              .sortedBy { station -> station.name },
          )
        }
      }
      if (result.isFailure) {
        _stateFlow.update { state -> state.copy(isLoading = false) }
      }
    }
  }

  fun setCountryFilter(index: Countries) {
    Timber.d("Filter: $index")
    _stateFlow.update { it.copy(selectedCountry = index) }
    // Searches right away, because the query flow in init reacts only to changes of searchString.
    search()
  }

  private fun emptyTempSet(station: ObservationStation): ObservationDataset? {
    // A placeholder exists only if the station's parameters list this type's key; a null result
    // lets the UI leave out types the station does not measure.
    return if (station.parameters.contains(Observation.Type.TEMPERATURE.key)) {
      ObservationDataset(
        station = station,
        type = Observation.Type.TEMPERATURE,
        values = emptyList(),
      )
    } else {
      null
    }
  }

  private fun emptyPrecSet(station: ObservationStation): ObservationDataset? {
    return if (station.parameters.contains(Observation.Type.PRECIPITATION.key)) {
      ObservationDataset(
        station = station,
        type = Observation.Type.PRECIPITATION,
        values = emptyList(),
      )
    } else {
      null
    }
  }

  private fun emptyHumiSet(station: ObservationStation): ObservationDataset? {
    return if (station.parameters.contains(Observation.Type.HUMIDITY.key)) {
      ObservationDataset(
        station = station,
        type = Observation.Type.HUMIDITY,
        values = emptyList(),
      )
    } else {
      null
    }
  }

  private fun emptyWindSet(station: ObservationStation): WindDataset? {
    // The wind placeholder depends on the WIND_SPEED key, while the load in selectStation requests
    // Observation.Type.WIND.
    return if (station.parameters.contains(Observation.Type.WIND_SPEED.key)) {
      WindDataset.empty(station)
    } else {
      null
    }
  }
}
