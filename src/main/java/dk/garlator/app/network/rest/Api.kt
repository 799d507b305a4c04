/*
 * Declares the HTTP endpoints that Retrofit turns into calls: observations from an external
 * gateway, city weather, forecasts, warnings, UV, sea texts, search, release notes and push
 * registration. Most operations exist twice, once as an RxJava Observable and once as a suspend
 * function. Suspend versions that return a bare model throw on a non-2xx status, while those
 * returning Response give the status back for the caller to check. The declared model type decides
 * parsing, so several methods share one path but read it through different deserializers.
 */
package dk.garlator.app.network.rest

import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityMunicipality
import dk.garlator.app.domain.models.CityUvIndex
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.CityWeatherLocationResult
import dk.garlator.app.domain.models.DeviceRegistration
import dk.garlator.app.domain.models.NewInVersion
import dk.garlator.app.domain.models.ObservationDTO
import dk.garlator.app.domain.models.ObservationStationDTO
import dk.garlator.app.domain.models.PushNotifications
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.models.SearchResults
import dk.garlator.app.domain.models.WarningsOverview
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a scheme are appended to the injected base URL, and full URLs bypass it.
 */
interface Api {
    /**
     * The bbox default follows CRS84 order, longitude before latitude: west -73.2, south 54.5,
     * east 15.2, north 83.7. Only date has to be supplied.
     */
    @GET("https://dmigw.govcloud.dk/v2/metObs/collections/station/items")
    suspend fun getObservationStations(
        @Query("datetime") date: String,
        @Query("status") status: String = "Active",
        @Query("bbox") bbox: String = "-73.2,54.5,15.2,83.7",
        @Query("bbox-crs") bboxCrs: String = "https://www.opengis.net/def/crs/OGC/1.3/CRS84",
        @Query("api-key") apiKey: String = "<OBSERVATION_API_KEY>"
    ): ObservationStationResponse

    /**
     * period defaults to the latest day. stationId and parameter are required, so each call covers
     * one station and one parameter.
     */
    @GET("https://dmigw.govcloud.dk/v2/metObs/collections/observation/items")
    suspend fun getObservations(
        @Query("period") period: String = "latest-day",
        @Query("stationId") stationId: String,
        @Query("parameterId") parameter: String,
        @Query("api-key") apiKey: String = "<OBSERVATION_API_KEY>"
    ): ObservationResponse

    /**
     * Fetches a list of all current weather warnings
     */
    @GET("dmidk_byvejrWS/rest/warnings/regions")
    suspend fun getAllWarnings(): WarningsOverview

    /**
     * Fetches a city based on geographical location
     */
    @GET("NinJo2DmiDk/ninjo2dmidk")
    fun getCityByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("cmd") cmd: String = "llj"
    ): Observable<CityWeatherLocationResult>

    /**
     * Fetches a city based on geographical location
     */
    @GET("NinJo2DmiDk/ninjo2dmidk")
    suspend fun getCityByLocationResponse(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("cmd") cmd: String = "llj"
    ): Response<CityWeatherLocationResult>

    /**
     * Fetches the forecast for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    fun getCityForecast(@Path("id") geoNameId: String): Observable<CityForecast>

    /**
     * Fetches the forecast for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    suspend fun getCityForecastResponse(@Path("id") geoNameId: String): CityForecast

    /**
     * Fetches the municipality for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    fun getCityMunicipality(@Path("id") geoNameId: String): Observable<CityMunicipality>

    /**
     * Fetches the municipality for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    suspend fun getCityMunicipalityResponse(@Path("id") geoNameId: String): Response<CityMunicipality>

    /**
     * Credentials arrive as headers on each call rather than from the client. The full URL skips
     * the base URL.
     */
    @GET("https://nstack.io/api/v1/content/responses/{id}")
    fun getNewInVersion(
        @Header("X-Application-Id") nStackId: String,
        @Header("X-Rest-Api-Key") nStackKey: String,
        @Path("id") id: String
    ): Observable<NewInVersion>

    /**
     * Fetches the uv index for a city.
     */
    @GET("dmidk_byvejrWS/rest/sunUpDown/UV/{id}")
    fun getCityUv(@Path("id") geoNameId: String): Observable<CityUvIndex>

    /**
     * Fetches the uv index for a city.
     */
    @GET("dmidk_byvejrWS/rest/sunUpDown/UV/{id}")
    suspend fun getCityUvResponse(@Path("id") geoNameId: String): CityUvIndex

    /**
     * Fetches warnings for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/varsler/geonameid/{id}")
    fun getCityWarnings(@Path("id") geoNameId: String): Observable<CityWarnings>

    /**
     * Fetches warnings for a city
     */
    @GET("dmidk_byvejrWS/rest/texts/varsler/geonameid/{id}")
    suspend fun getCityWarningsResponse(@Path("id") geoNameId: String): CityWarnings

    /**
     * Fetches weather for a city
     */
    @GET("NinJo2DmiDk/ninjo2dmidk")
    fun cityWeatherObservable(
        @Query("id") geoNameId: String,
        @Query("cmd") cmd: String = "llj"
    ): Observable<CityWeather>

    /**
     * Throws Retrofit's HttpException on a non-2xx status, so the caller never receives a partial
     * CityWeather.
     */
    @GET("NinJo2DmiDk/ninjo2dmidk")
    suspend fun getCityWeather(
        @Query("id") geoNameId: String,
        @Query("cmd") cmd: String = "llj",
    ): CityWeather

    /**
     * Same request as getCityWeather, but wrapped in Response. A non-2xx reply returns normally
     * with its error body instead of throwing.
     */
    @GET("NinJo2DmiDk/ninjo2dmidk")
    suspend fun getCityWeatherResponse(
        @Query("id") geoNameId: String,
        @Query("cmd") cmd: String = "llj",
    ): Response<CityWeather>

    /**
     * Fetches the weather at sea.
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    fun getSeaWeather(@Path("id") geoNameId: String): Observable<SeaWeather>

    /**
     * Fetches the weather at sea.
     */
    @GET("dmidk_byvejrWS/rest/texts/{id}")
    suspend fun getSeaWeatherResponse(@Path("id") geoNameId: String): SeaWeather

    /**
     * Search for city based on query
     */
    @GET("solr/city_core/select")
    fun searchForCity(
        @Query("q") query: String,
        @Query("rows") rows: Int,
        @Query("sort") sort: String,
        @Query("wt") wt: String
    ): Observable<SearchResults>

    /**
     * The registration is encoded as JSON by the Gson converter. The reply comes back as a raw
     * body without parsing, and a non-2xx status throws.
     */
    @PUT("PushConfigWS/rest/registration")
    suspend fun registerDevice(@Body deviceRegistration: DeviceRegistration): ResponseBody

    /**
     * Follows the same pattern as registerDevice: a Gson-encoded request body and a raw, unparsed
     * reply.
     */
    @PUT("PushConfigWS/rest/subscriptions/update")
    suspend fun updatePushNotifications(@Body pushNotifications: PushNotifications): ResponseBody

    /**
     * Gson fills features from the top-level features array of the gateway reply, and other
     * top-level fields are ignored.
     */
    data class ObservationStationResponse(
        val features: List<ObservationStationDTO>
    )

    /**
     * Has the same shape as ObservationStationResponse but holds observation entries.
     */
    data class ObservationResponse(
        val features: List<ObservationDTO>
    )
}
