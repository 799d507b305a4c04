/*
 * Holds sea weather for a named place and builds display text from it: key/value info pairs become
 * an HTML string, and forecast lines become styled rich text.
 */
package dk.garlator.app.domain.models

import android.text.Html
import android.text.Spanned
import android.text.SpannedString

data class SeaWeather(
    val name: String? = "",
    val country: String? = "",
    val region: String? = "",
    var seaWeatherInfo: MutableList<Pair<String, String>> = mutableListOf(),
    var fiveDayForecast: MutableList<String> = mutableListOf()
) {

    /**
     * Wraps each info value in a paragraph, with a bold overview heading before any entry keyed
     * "oversigt" (case ignored).
     */
    val infoString: String get() {
        val text = StringBuilder("")

        for (info in seaWeatherInfo) {
            if (info.first.equals("oversigt", true)) {
                text.append("<b>${Translation.defaultSection.overview}</b>")
            }

            text.append("<p>${info.second}</p>")
        }

        return text.toString()
    }

    val forecastString: Spanned get() {
        // Fewer than two entries give empty text; two or three also give empty text, because the
        // loop below starts at index 3.
        if (fiveDayForecast.size < 2) {
            return SpannedString("")
        }

        fiveDayForecast =
            fiveDayForecast.subList(0, fiveDayForecast.size)
        var forecastString = ""
        // The first three entries are skipped, so odd indices become bold headings and even ones
        // body text, e.g. 3 bold, 4 plain, 5 bold.
        for (index in 3 until fiveDayForecast.size) {
            val text = fiveDayForecast[index]
            if ((index % 2) == 0) {
                forecastString += "$text<br><br>"
            } else {
                forecastString += "<b>${text}</b><br>"
            }
        }

        return Html.fromHtml(forecastString, Html.FROM_HTML_MODE_COMPACT)
    }

}
