package dk.garlator.app.network.rest

import android.content.ContextWrapper
import com.google.gson.JsonParseException
import dk.garlator.app.injection.modules.RestModule
import dk.garlator.stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The deserializers' rules, read from the stand-in server's answers through the app's own
 * RestModule wiring (Gson, converters, call adapter, base URL, Api).
 */
class RestDeserializersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        /** The Api exactly as RestModule builds it, over the given client. */
        fun api(client: OkHttpClient): Api {
            val module = RestModule()
            val gson = module.provideGson(module.provideTypeFactory(), module.provideDateDeserializer())
            return module.provideApi(
                module.provideRetrofit(client, module.provideGsonConverter(gson), module.provideBaseUrlString())
            )
        }

        val api: Api by lazy { api(RestModule().provideHttpClient(ContextWrapper(null))) }
    }

    @Test
    fun regionalForecastIsTheRegionTextAsHtml() = runBlocking {
        val forecast = api.getCityForecastResponse("2618425")

        assertEquals("København", forecast.name)
        assertNotNull(forecast.forecastDate)
        val text = forecast.forecastText!!
        assertTrue(text, text.startsWith("<h5>Hovedstadsområdet</h5><p><b>Udsigt for Hovedstadsområdet</b></p>"))
        assertTrue(text, text.contains("<p>I morgen: "))
        // The validity label and the area name are not repeated as rows.
        assertTrue(text, !text.contains("Gyldig:") && !text.contains("<p>Hovedstadsområdet:</p>"))
    }

    @Test
    fun theSameTextsAnswerGivesTheMunicipality() = runBlocking {
        val municipality = api.getCityMunicipalityResponse("2613939").body()!!

        assertEquals("Skagen", municipality.name)
        assertEquals("Frederikshavn", municipality.municipality)
        // A city answer carries no sea texts, a sea answer no region text.
        assertTrue(api.getSeaWeatherResponse("2613939").seaWeatherInfo.isEmpty())
        assertNull(api.getCityForecastResponse("3").forecastText)
    }

    @Test
    fun seaTextGivesTaggedInfoAndFiveDayRows() = runBlocking {
        val sea = api.getSeaWeatherResponse("3")

        assertEquals("Kattegat", sea.name)
        assertEquals(listOf("omraade", "udstedt", "gyldighed", "vind", "sigt", "oversigt"), sea.seaWeatherInfo.map { it.first })
        assertEquals("Kattegat", sea.seaWeatherInfo.first().second)
        // Title, issue time and validity, then a heading and a body for each of five days.
        assertEquals(13, sea.fiveDayForecast.size)
        assertTrue(sea.fiveDayForecast[0], sea.fiveDayForecast[0].startsWith("Femdøgnsudsigt"))
    }

    @Test
    fun warningsOverviewSplitsTheTextAndKeepsRegions() = runBlocking {
        val overview = api.getAllWarnings()

        val rows = overview.warningTextRaw!!.lines()
        assertEquals(rows.first(), overview.warningText!!.header)
        assertEquals(rows.last(), overview.warningText!!.footer)
        assertEquals(rows.subList(1, rows.size - 1), overview.warningText!!.body)
        val aarhus = overview.regions!!.flatMap { it.municipalities!! }.first { it.name == "Aarhus" }
        assertEquals(1, aarhus.maxWarningCategory)
        assertEquals("Regn", aarhus.municipalityWarnings.single().warningCauseGroup)
        assertTrue(aarhus.municipalityWarnings.single().validTo.after(aarhus.municipalityWarnings.single().validFrom))
        assertEquals(3, overview.warningLegend!!.size)
    }

    @Test
    fun cityWeatherHoursAreGroupedByDayWithTheirAggregates() = runBlocking {
        val weather = api.getCityWeather("2624652")
        val day = SimpleDateFormat("yyyyMMdd", Locale.US)

        assertEquals(weather.weatherHourList.first(), weather.currentDay.weatherHours.first())
        assertEquals(weather.weatherHourList.size, weather.weatherDays.sumOf { it.weatherHours.size })
        for (weatherDay in weather.weatherDays) {
            assertTrue(weatherDay.weatherHours.all { day.format(it.time) == day.format(weatherDay.date) })
            assertTrue(weatherDay.aggregatedData!!.time.startsWith(day.format(weatherDay.date)))
        }
        // Hours come without a sunrise/sunset mark until the UV zipper sets one.
        assertTrue(weather.weatherHourList.all { it.isSunRise == null })
        // Whole seconds, so the same timestamp always gives an equal Date.
        assertTrue(weather.weatherHourList.all { it.time.time % 1000 == 0L })
    }

    @Test
    fun anAnswerWithoutHoursIsAParseError() {
        // The same answer with its hour list renamed, as a server change could send it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body!!.string().replace("\"timeserie\"", "\"series\"")
            response.newBuilder().body(body.toResponseBody(response.body!!.contentType())).build()
        }.build()

        val error = assertThrows(JsonParseException::class.java) {
            runBlocking { api(client).getCityWeather("2618425") }
        }
        assertTrue(error.message!!, error.message!!.contains("timeserie"))
    }
}
