/*
 * Shows sea weather: an info text read as HTML, an optional forecast block and a share button. A
 * progress bar is shown until data arrives. Each non-null seaWeather draws the view again, while
 * null leaves the previous content and loading state in place.
 */
package dk.garlator.app.presentation.views.weather

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.garlator.app.databinding.ViewWeatherSeaBinding
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.util.setVisible
import dk.garlator.app.util.shareText

class WeatherSeaView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private var _binding: ViewWeatherSeaBinding? = null
    private val binding get() = _binding!!

    var seaWeather: SeaWeather? = null
        set(value) {
            field = value
            onSeaWeatherChanged()
        }

    init {
        _binding = ViewWeatherSeaBinding.inflate(LayoutInflater.from(context), this, true)
        setLoading(true)
    }

    private fun onSeaWeatherChanged() {
        val seaWeather = seaWeather ?: return
        // Markup in infoString is shown as formatted text, not as literal tags.
        binding.viewWeatherSeaTvInfo.text = Html.fromHtml(seaWeather.infoString)
        // An empty or whitespace-only forecast hides both the forecast text and its title.
        if(seaWeather.forecastString.isNotBlank()) {
            binding.viewWeatherSeaTvForecast.text = seaWeather.forecastString
            binding.viewWeatherSeaTvForecast.visibility = View.VISIBLE
            binding.viewWeatherSeaTvForecastTitle.visibility = View.VISIBLE
        } else {
            binding.viewWeatherSeaTvForecast.visibility = View.GONE
            binding.viewWeatherSeaTvForecastTitle.visibility = View.GONE
        }

        // The listener is replaced on each update and shares the translated app message.
        binding.viewWeatherSeaBtnShareApp.setOnClickListener {
            context?.let { shareText(it, Translation.share.shareAppMessage) }
        }
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.viewWeatherSeaProgressBar.setVisible(isLoading)
        binding.viewWeatherSeaContainerContent.setVisible(!isLoading)
    }
}
