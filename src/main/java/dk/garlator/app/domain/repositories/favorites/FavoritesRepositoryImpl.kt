/*
 * Persists favorite cities in a private SharedPreferences file, one Gson-serialized City per
 * entry, keyed by its decimal position, with keys expected to run from 0 to size-1 without gaps.
 * Lookups and edits such as getCity, all, putCity and deleteByPosition hold preferencesLock, and
 * every edit is committed synchronously. Deleting shifts later keys down by one and then drops the
 * last key, so the numbering stays dense. Two Rx streams first emit the current state, then
 * register a change listener that reports either the changed slot or the whole list, and
 * unregister it on disposal.
 */
package dk.garlator.app.domain.repositories.favorites

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import com.google.gson.Gson

import dk.garlator.app.domain.models.City

import io.reactivex.Observable

import org.json.JSONObject

private const val PREFERENCES_NAME = "dk.garlator.app.domain.repositories.favorites.PREFERENCES_FAVORITES"

class FavoritesRepositoryImpl(context: Context) : FavoritesRepository {

    private val preferencesLock = Object()

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Each subscriber first receives every current favorite, then one event per changed key; the
     * key is parsed as a position, with a null or non-numeric key treated as 0, and resolved by
     * createObservedFavorite.
     */
    private val preferencesObservable = Observable.create<Favorite> { emitter ->
        val listener = OnSharedPreferenceChangeListener { _, s ->
            val position = (s ?: "0").toIntOrNull() ?: 0
            emitter.onNext(createObservedFavorite(position))
        }
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
        this.all.forEach { emitter.onNext(it) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override val observable: Observable<Favorite> = preferencesObservable

    /**
     * Emits the whole sorted list on subscription and again after any preference change, whichever
     * key changed.
     */
    override fun observeAll(): Observable<List<CityFavorite>> = Observable.create<List<CityFavorite>> { emitter ->
        val listener = OnSharedPreferenceChangeListener { _, _ ->
            emitter.onNext(all)
        }
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
        emitter.onNext(all)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun getCity(cityId: String): City? = synchronized(preferencesLock) {
        preferences.getKeyFor(cityId)?.getCity(preferences)
    }

    override val all: List<CityFavorite>
        get() = synchronized(preferencesLock) {
            // Keys are sorted as integers so that 10 follows 9, where string order would put it
            // first; entries with no City and cities not marked as favorite are dropped.
            preferences.all.entries
                .asSequence()
                .sortedBy { it.key.toInt() }
                .map { cityFromEntry(it) }
                .filterNotNull()
                .filter {
                    it.city.isFavorite
                }
                .toList()
        }

    override fun putCity(favorite: CityFavorite): Unit = synchronized(preferencesLock) {
        var city = favorite

        // An id that is already stored keeps its key and is overwritten in place; otherwise a
        // position outside 1..size becomes size, the next free key. Example: with keys 0, 1 and 2,
        // a position of -1 gives key 3.
        var oldKey = preferences.getKeyFor(favorite.city.id)
        if (oldKey != null) {
            city = city.copy(position = oldKey)
        } else {
            // sanity check
            if (city.position <= 0 || city.position > preferences.all.size) {
                city = city.copy(position = preferences.all.size)
            }
        }

        preferences.edit()
            .putString(city.position.toString(), city.city.serialize())
            .commit()
    }

    /**
     * Goes through all, so a city that is stored but not marked as favorite is not found.
     */
    override fun containsCityIgnoringCurrentLocation(id: String): Boolean = all.count {
        it.city.id == id
    } > 0

    override fun removeById(cityId: String) {
        val key = preferences.getKeyFor(cityId)
        if (key != null) {
            deleteByPosition(key)
        }
    }

    override fun deleteByPosition(position: Int): Unit = synchronized(preferencesLock) {
        // Negative positions are ignored; the last key is simply removed, while any other position
        // is closed up by shifting the later entries down.
        if (position < 0) {
            return
        }

        val isLast = position == preferences.all.size - 1
        preferences.edit().apply {
            if (isLast) {
                this.remove(position.toString()).commit()
            } else {
                decreaseKeysLargerThanPosition(preferences, position)
            }
        }
    }

    override fun removeAll(): Unit = synchronized(preferencesLock) {
        preferences.edit().clear().commit()
    }

    /**
     * Counts every stored entry, unlike all, which drops cities that are not marked as favorite.
     */
    override fun count(): Int = preferences.all?.size ?: 0

    /**
     * Yields a CityFavorite while the key still holds a City, and a RemovedFavorite when the key
     * is gone or gives no City.
     */
    private fun createObservedFavorite(position: Int): Favorite = synchronized(preferencesLock) {
        if (preferences.contains(position.toString())) {
            val city = position.getCity(preferences)
            if (city == null) {
                RemovedFavorite(position = position)
            } else {
                CityFavorite(position = position.toString().toInt(), city = city)
            }
        } else {
            RemovedFavorite(position = position)
        }
    }

    private fun cityFromEntry(entry: Map.Entry<String, *>): CityFavorite? {
        val position = entry.key.toInt()
        return entry.key.toInt().getCity(preferences)?.let {
            CityFavorite(position = position, city = it)
        }
    }

    private fun increaseKeysLargerThanPosition(sharedPreferences: SharedPreferences, position: Int) =
        updateKeysAfterPosition(sharedPreferences, position) { it + 1 }

    /**
     * Copies each key above position to key-1, overwriting the deleted slot, then removes the last
     * key, whose value is now duplicated one below. Example: with keys 0 to 3, deleting 1 moves 2
     * to 1 and 3 to 2, then removes 3.
     */
    private fun decreaseKeysLargerThanPosition(sharedPreferences: SharedPreferences, position: Int) {
        val lastIndex = sharedPreferences.all.size - 1
        updateKeysAfterPosition(sharedPreferences, position) { it - 1 }
        sharedPreferences.edit().remove(lastIndex.toString()).commit()
    }

    private fun updateKeysAfterPosition(
        sharedPreferences: SharedPreferences,
        position: Int,
        updateKey: (Int) -> Int
    ) {
        // Collects all renames in one editor and commits once; values are cast to String, which is
        // how putCity stores them.
        var edit = sharedPreferences.edit()
        sharedPreferences.all.entries
            .filter { it.key.toInt() > position }
            .forEach {
                val newKey = updateKey(it.key.toInt()).toString()
                edit = edit.putString(newKey, it.value as String)
            }
        edit.commit()
    }
}

private fun Int.getCity(preferences: SharedPreferences): City? =
    preferences.getString(this.toString(), null)?.deserialize()

/**
 * Scans linearly for the first entry whose JSON id field equals the given id, skips values that
 * are not strings, and returns that entry's key as an Int.
 */
private fun SharedPreferences.getKeyFor(id: String): Int? = all.entries
    .asSequence()
    .firstOrNull {
        (it.value as? String)?.getValueFromJson("id") == id
    }?.key?.toInt()

/**
 * A missing field yields null instead of the JSONException that getString would throw.
 */
private fun String.getValueFromJson(key: String): String? {
    val json = JSONObject(this)
    return if (json.has(key)) {
        json.getString(key)
    } else {
        null
    }
}

private fun City.serialize(): String = Gson().toJson(this)

private fun String.deserialize(): City = Gson().fromJson(this, City::class.java)
