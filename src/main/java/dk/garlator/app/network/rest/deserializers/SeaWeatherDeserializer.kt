package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dk.garlator.app.domain.models.SeaWeather
import java.lang.reflect.Type

/**
 * Reads the sea forecast (ids <= 100) from the texts/{id} answer:
 *
 * {"name", "country", "region",
 *  "farvandtext": [{"name": "<sea area>", "products": [{"text": "<xml>"}]}],
 *  "fivedaytext": [{"name": "<sea area>", "products": [{"text": "<xml of <text> elements>"}]}]}
 *
 * "farvandtext" becomes the (tag, text) pairs of XmlParseHelper.parseFarvandInfo; "fivedaytext"
 * becomes the list of <text> contents (title, issue time and validity first, then heading/body
 * pairs, as SeaWeather.getForecastString shows them). A city answer has neither and gives empty
 * lists.
 */
class SeaWeatherDeserializer : JsonDeserializer<SeaWeather> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): SeaWeather {
        val root = json.requireObject("SeaWeather")
        val xmlParseHelper = XmlParseHelper()
        val info = readTextProduct(KEY_SEA_TEXT) {
            xmlParseHelper.parseFarvandInfo(KEY_SEA_TEXT, root)
        }
        val fiveDays = readTextProduct(KEY_FIVE_DAY_TEXT) {
            xmlParseHelper.parseTextInfo(KEY_FIVE_DAY_TEXT, root)
        }

        return SeaWeather(
            name = root.stringOrNull("name"),
            country = root.stringOrNull("country"),
            region = root.stringOrNull("region"),
            seaWeatherInfo = info.toMutableList(),
            fiveDayForecast = fiveDays.toMutableList()
        )
    }

    companion object {
        const val KEY_SEA_TEXT = "farvandtext"
        const val KEY_FIVE_DAY_TEXT = "fivedaytext"
    }
}
