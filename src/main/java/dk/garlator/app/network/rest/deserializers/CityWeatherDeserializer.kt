package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import dk.garlator.app.domain.models.AggregatedData
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.TwelveHourSymbolsData
import dk.garlator.app.domain.models.WeatherDay
import dk.garlator.app.domain.models.WeatherHour
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads NinJo2DmiDk/ninjo2dmidk?id=&cmd=llj:
 *
 * {"id", "city", "country", "longitude", "latitude", "timezone", "lastupdate", "sunrise", "sunset",
 *  "timeserie": [WeatherHour], "aggData": [AggregatedData], "twelveHourSymbols": [TwelveHourSymbolsData]}
 *
 * Hours are read as plain Gson, so isSunRise stays null ("neither") until the UV zipper marks the
 * sunrise and sunset hours. The hours are grouped into WeatherDays by local calendar day, in the
 * order they come (day 0 is the day of the first hour); each day gets the aggData entry whose
 * "time" starts with the same yyyyMMdd. storeDate is now; the UV stays unset (the zipper adds it). An answer without hours is malformed: the pages read
 * currentDay and the first hour.
 */
class CityWeatherDeserializer : JsonDeserializer<CityWeather> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): CityWeather {
        val root = json.requireObject("CityWeather")

        val hours = context.deserialize<MutableList<WeatherHour>>(root.requireArray("timeserie"), hourListType)
        if (hours.isEmpty()) throw JsonParseException("CityWeather: \"timeserie\" has no hours")
        // Gson leaves a missing non-null field null, hence the casts.
        if (hours.any { (it.time as Date?) == null }) throw JsonParseException("CityWeather: an hour without \"time\"")
        val aggregated: MutableList<AggregatedData> =
            root.optionalArray("aggData")?.let { context.deserialize<MutableList<AggregatedData>>(it, aggregatedListType) }
                ?: mutableListOf()
        val symbols: MutableList<TwelveHourSymbolsData> =
            root.optionalArray("twelveHourSymbols")?.let { context.deserialize<MutableList<TwelveHourSymbolsData>>(it, symbolsListType) }
                ?: mutableListOf()

        return CityWeather(
            id = root.stringOrNull("id") ?: throw JsonParseException("CityWeather: missing \"id\""),
            city = root.stringOrNull("city") ?: "",
            country = root.stringOrNull("country") ?: "",
            longitude = root.doubleOrZero("longitude"),
            latitude = root.doubleOrZero("latitude"),
            timezone = root.stringOrNull("timezone") ?: "",
            lastupdate = root.requireDate("lastupdate", context),
            sunrise = root.stringOrNull("sunrise") ?: "",
            sunset = root.stringOrNull("sunset") ?: "",
            weatherHourList = hours,
            aggregatedDataList = aggregated,
            twelveHourSymbolsDataList = symbols,
            storeDate = Date(),
            weatherDays = toWeatherDays(hours, aggregated),
        )
    }

    private fun toWeatherDays(hours: List<WeatherHour>, aggregated: List<AggregatedData>): MutableList<WeatherDay> {
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        val hoursByDay = LinkedHashMap<String, MutableList<WeatherHour>>()
        for (hour in hours) {
            hoursByDay.getOrPut(dayFormat.format(hour.time)) { mutableListOf() }.add(hour)
        }
        return hoursByDay.map { (day, dayHours) ->
            WeatherDay(
                date = startOfDay(dayHours.first().time),
                weatherHours = dayHours,
                aggregatedData = aggregated.firstOrNull { (it.time as String?)?.startsWith(day) == true }
            )
        }.toMutableList()
    }

    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private fun JsonObject.requireArray(key: String): JsonArray =
        optionalArray(key) ?: throw JsonParseException("CityWeather: missing list \"$key\"")

    private fun JsonObject.optionalArray(key: String): JsonArray? {
        val element = get(key) ?: return null
        if (element.isJsonNull) return null
        if (!element.isJsonArray) throw JsonParseException("CityWeather: \"$key\" is not a list: $element")
        return element.asJsonArray
    }

    private fun JsonObject.doubleOrZero(key: String): Double = try {
        stringOrNull(key)?.toDouble() ?: 0.0
    } catch (e: NumberFormatException) {
        throw JsonParseException("CityWeather: \"$key\" is not a number", e)
    }

    private companion object {
        val hourListType: Type = object : TypeToken<ArrayList<WeatherHour>>() {}.type
        val aggregatedListType: Type = object : TypeToken<ArrayList<AggregatedData>>() {}.type
        val symbolsListType: Type = object : TypeToken<ArrayList<TwelveHourSymbolsData>>() {}.type
    }
}
