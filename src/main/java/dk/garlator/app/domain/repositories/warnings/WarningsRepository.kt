package dk.garlator.app.domain.repositories.warnings

import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.network.rest.Api
import io.paperdb.Book
import io.paperdb.Paper
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import dk.garlator.app.util.areEqualDay

/**
 * Serves warnings from a paperdb cache and fetches from the API when the cache is empty,
 * unreadable or stale.
 */
class WarningsRepository @Inject constructor(
        private val api: Api
) : CityWarningsRepository {

    // Cache via paperdb
    private val database: Book by lazy {
        // One book per repository class
        Paper.book(javaClass.simpleName)
    }

    override suspend fun get(id: String): CityWarnings? {

        val dto = try {
            // A read failure is logged and handled as an empty cache, which forces a fetch.
            database.read<WarningsDTO?>(id, null) // Cached warnings for the given id
        } catch (t: Throwable) {
            Timber.i("get $id - 1")
            null
        }

        if (shouldUpdate(dto)) {
            Timber.i("get $id - 2")
            return update(id)
        }

        // Not null here, because shouldUpdate returns true for a null dto.
        return dto!!.cityWarnings

    }

    override fun set(id: String, warnings: CityWarnings) {
        // The current time is stored with the warnings; shouldUpdate compares against it.
        database.write(id, WarningsDTO(Date(), warnings))
    }

    /**
     * Destroys the whole book, which removes cached warnings for every id.
     */
    override fun clear()  = database.destroy()

    /**
     * If the API call throws, the exception reaches the caller and the cache is left as it was.
     */
    private suspend fun update(id: String): CityWarnings {

        Timber.i("get $id - 3")

        val response = api.getCityWarningsResponse(id)

        Timber.i("get $id - $response")

        val weatherWarnings = api.getCityWarningsResponse(id) as CityWarnings
        Timber.i("get $id - 4")

        set(id, weatherWarnings)
        Timber.i("get $id - 5")
        return weatherWarnings

    }

    private fun shouldUpdate(dto: WarningsDTO?): Boolean {

        // Return true if no data is available
        if (dto == null) {
            Timber.v("No cache, update")
            return true
        }

        // If the hour has changed a new request should be made
        val date = Date()
        // Stored at 14:05 and now 14:50 on the same date: both match, so the cache is reused.
        // At 15:01 the hours differ, so it refreshes.
        val hourUnEqual = dto.storeDate.hours == date.hours
        val dayUnEqual = dto.storeDate.areEqualDay(date)
        if (!hourUnEqual || !dayUnEqual) {
            return true
        }
        return false

    }

    /**
     * Pairs the warnings with their store time so freshness can be checked after a read.
     */
    inner class WarningsDTO(val storeDate: Date, val cityWarnings: CityWarnings)

}
