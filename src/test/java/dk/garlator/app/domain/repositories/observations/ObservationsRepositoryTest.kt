package dk.garlator.app.domain.repositories.observations

import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.network.rest.RestDeserializersTest
import dk.garlator.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The station rules and the per-type loads, answered by the stand-in server through the app's Api. */
@RunWith(RobolectricTestRunner::class)
class ObservationsRepositoryTest {
    private val repository = ObservationsRepository(RestDeserializersTest.api(OkHttpClient().also { StubServer.start() }))

    @Test
    fun stationsAreFilteredSearchedByPrefixAndNearest() = runBlocking {
        // "Københavns Toldbod" is blacklisted and "Roskilde Nedbør" is a manual precipitation station.
        assertEquals(listOf("København Lufthavn"), repository.search("KØB").map { it.name })
        assertTrue(repository.search("").none { it.name.startsWith("Roskilde") })
        assertEquals("København Lufthavn", repository.nearestStation(55.69f, 12.59f).name)
    }

    @Test
    fun loadsReadingsPerTypeAndJoinsWind() = runBlocking {
        val temperature = repository.loadTempObservations("06074")!!
        assertEquals(Observation.Type.TEMPERATURE, temperature.type)
        assertTrue(temperature.values.size > 100)
        assertEquals(temperature.values.sortedBy { it.time }, temperature.values)
        // Skagen Fyr reports no precipitation: an empty set, no request.
        assertEquals(0, repository.loadPrecipitationObservations("06041")!!.count())
        val wind = repository.loadWindObservations("06074") as WindDataset
        assertEquals(wind.speedSet.count(), wind.directionSet.count())
        assertEquals(Observation.Type.WIND_GUST, wind.gustSet.type)
        assertEquals(null, repository.loadTempObservations("nope"))
    }
}
