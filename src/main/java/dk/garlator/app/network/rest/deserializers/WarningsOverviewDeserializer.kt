package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import dk.garlator.app.domain.models.Region
import dk.garlator.app.domain.models.WarningLegend
import dk.garlator.app.domain.models.WarningText
import dk.garlator.app.domain.models.WarningsOverview
import java.lang.reflect.Type

/**
 * Reads warnings/regions:
 *
 * {"regions": [Region], "warningStatus": "...", "warningText": "<rows>", "warningLegend": [WarningLegend]}
 *
 * Regions and the legend are read as plain Gson (dates through the shared DateDeserializer). The
 * raw "warningText" is kept in warningTextRaw and split into WarningText: rows are separated by
 * line breaks; with three rows or more the first is the header and the last the footer, the rows
 * between are the body; fewer rows are all body.
 */
class WarningsOverviewDeserializer : JsonDeserializer<WarningsOverview> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): WarningsOverview {
        val root = json.requireObject("WarningsOverview")
        val regions: List<Region>? = root.get("regions")?.takeUnless { it.isJsonNull }?.let {
            if (!it.isJsonArray) throw JsonParseException("\"regions\" is not a list: $it")
            context.deserialize<List<Region>>(it, regionListType)
        }
        val legend: List<WarningLegend>? = root.get("warningLegend")?.takeUnless { it.isJsonNull }?.let {
            if (!it.isJsonArray) throw JsonParseException("\"warningLegend\" is not a list: $it")
            context.deserialize<List<WarningLegend>>(it, legendListType)
        }
        val raw = root.stringOrNull("warningText")

        return WarningsOverview(
            regions = regions ?: arrayListOf(),
            warningStatus = root.stringOrNull("warningStatus"),
            warningTextRaw = raw,
            warningText = raw?.let(::toWarningText),
            warningLegend = legend ?: arrayListOf(),
        )
    }

    private fun toWarningText(raw: String): WarningText {
        val rows = raw.split("\r\n", "\n")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        return if (rows.size >= 3) {
            WarningText(header = rows.first(), body = rows.subList(1, rows.size - 1).toMutableList(), footer = rows.last())
        } else {
            WarningText(body = rows.toMutableList())
        }
    }

    private companion object {
        val regionListType: Type = object : TypeToken<ArrayList<Region>>() {}.type
        val legendListType: Type = object : TypeToken<ArrayList<WarningLegend>>() {}.type
    }
}
