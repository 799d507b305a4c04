package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dk.garlator.app.domain.models.CityForecast
import java.lang.reflect.Type

/**
 * Reads the regional forecast from the texts/{id} answer, the same answer that is also read as
 * CityMunicipality (plain Gson) and as SeaWeather:
 *
 * {"name", "country", "municipality", "lastupdate": <date>,
 *  "regiontext": [{"name": "<region>", "products": [{"text": "<xml>"}]}]}
 *
 * The XML becomes one HTML string (XmlParseHelper.parseTextInfo: an <h5> title and <p> rows);
 * its fallback (every <text> element) is joined. No region text (sea ids, Færøerne) gives a null
 * forecastText. "lastupdate" is required: the forecast page always shows it.
 */
class CityForecastDeserializer : JsonDeserializer<CityForecast> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): CityForecast {
        val root = json.requireObject("CityForecast")
        val texts = readTextProduct(KEY_REGION_TEXT) {
            XmlParseHelper().parseTextInfo(KEY_REGION_TEXT, root)
        }

        return CityForecast(
            name = root.stringOrNull("name"),
            country = root.stringOrNull("country"),
            municipality = root.stringOrNull("municipality"),
            forecastDate = root.requireDate(KEY_DATE, context),
            forecastText = texts.joinToString("").ifEmpty { null }
        )
    }

    companion object {
        const val KEY_REGION_TEXT = "regiontext"
        const val KEY_DATE = "lastupdate"
    }
}
