/*
 * Keeps the city list in memory and persists it as one JSON string under a preferences key through
 * PrefManager. The constructor loads it once. After that, every change rewrites the whole string
 * and pushes the same list instance to the subject. Subscribers, including late ones, therefore
 * get the current list.
 */
package dk.garlator.app.domain.repositories.city

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.City

import io.reactivex.subjects.BehaviorSubject

class LegacyCityRepositoryImpl(private val prefManager: PrefManager) :
    LegacyCityRepository {

    private var gson = Gson()

    private var data: MutableList<City> = mutableListOf()

    override val subject = BehaviorSubject.create<List<City>>()

    init {
        load()
    }

    /**
     * Returns the live mutable list itself, so later changes show through it.
     */
    override fun all(): List<City> = data

    override fun set(city: City) {
        var exists = false
        // Replaces every entry with a matching id and appends only when none matched.
        for (i in 0 until data.size) {
            if (data[i].id == city.id) {
                data[i] = city
                exists = true
            }
        }
        if (!exists) {
            data.add(city)
        }
        save()
    }

    override fun remove(id: String) {
        data.remove(City(id = id))
        save()
    }

    override fun clear() {
        data.clear()
        save()
    }

    private fun load() {
        data = try {
            gson.fromJson<MutableList<City>>(
                prefManager.getString("SPK_CITIES", null),
                object : TypeToken<MutableList<City>>() {}.type
            ) ?: mutableListOf()
        } catch (e: Exception) {
            // Stored JSON that cannot be parsed falls back to an empty list, as does a missing key
            // through the null check above.
            mutableListOf()
        }

        subject.onNext(data)
    }

    private fun save() {
        val json = gson.toJson(data)
        prefManager.setString("SPK_CITIES", json)

        subject.onNext(data)
    }
}
