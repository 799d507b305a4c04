/*
 * Binds a list of hourly weather entries to RecyclerView rows, one row per hour, showing time,
 * weather icon, temperature, wind direction and speeds, rain, sunrise or sunset and an optional
 * warning icon. The adapter owns two inputs: `data`, the hours to show, and `warnings`, which each
 * row searches for its own hour in `checkForWarnings`. Rows are recycled, so every bind sets the
 * visibility of each optional view in both branches; otherwise a row could keep an icon or rain
 * text from an earlier hour.
 */
package dk.garlator.app.presentation.ui.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.R
import dk.garlator.app.databinding.RvItemHourlyWeatherBinding
import dk.garlator.app.domain.models.CityWarningTime
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WeatherHour
import dk.garlator.app.util.getWarningForHour
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class WeatherHourlyAdapter : RecyclerView.Adapter<WeatherHourlyAdapter.WeatherHourlyViewHolder>() {

    /**
     * Formats hours as 24-hour "HH:mm" (for example 14:05) in the device's default locale and time
     * zone. One instance is shared by all view holders through the inner class.
     */
    private val formatter = SimpleDateFormat("HH:mm")

    /**
     * Assigning a new warning list rebinds every visible row, because any hour may gain or lose a
     * warning icon.
     */
    var warnings: List<CityWarningTime> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The default list holds one entry built from the current time. The filter in the setter below
     * does not apply to it.
     */
    var data: List<WeatherHour> = listOf(
        WeatherHour(
            Date(), 6f, 0, null, null, null,
            0f, 0f, 0f, 0f, 0f, 0f,
            null, null, null, null, null, null, null, null, null, null, null, null
        )
    )
        set(value) {
            // Hours with a null `windDir` are dropped, so `getItemCount` and row positions count
            // only hours that have a wind direction.
            field = value.filter { it.windDir != null }
        }

    // Weather symbols for which the rain amount is shown
    private fun shouldShowRain(symbol: Int): Boolean {
        // The rain amount shows only when the hour's symbol is in this set and the amount is above
        // zero.
        return symbol in intArrayOf(
            63, 69, 73, 81, 84, 86, 60, 68, 70, 80, 83, 85,
            163, 169, 173, 181, 184, 186, 160, 168, 170, 180, 183, 185
        )
    }

    private class DiffUtilCallback(
        private val oldList: List<WeatherHour>,
        private val newList: List<WeatherHour>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].time == newList[newItemPosition].time
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }


    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): WeatherHourlyViewHolder {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = RvItemHourlyWeatherBinding.inflate(layoutInflater, container, false)
        return WeatherHourlyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WeatherHourlyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class WeatherHourlyViewHolder(
        private val binding: RvItemHourlyWeatherBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every view of the row from one hour. `formatter` and `warnings` come from the
         * enclosing adapter.
         */
        fun bind(weatherHour: WeatherHour) {
            binding.rvItemHourlyWeatherTvHour.text = formatter.format(weatherHour.time)

            binding.rvItemHourlyWeatherIvWeather
                .setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, weatherHour.weatherDrawableRes)
                )
            binding.rvItemHourlyWeatherIvWeather.contentDescription = weatherHour.weatherDescription

            binding.rvItemHourlyWeatherTvTemp.text = weatherHour.temperatureString

            binding.rvItemHourlyWeatherIvWindDirection
                .setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, weatherHour.windDirectionRes)
                )
            binding.rvItemHourlyWeatherIvWindDirection.contentDescription = weatherHour.windDirectionText

            binding.rvItemHourlyWeatherTvWindSpeed.text = weatherHour.windSpeedString
            binding.rvItemHourlyWeatherTvGustSpeed.text = weatherHour.windGustString

            // INVISIBLE rather than GONE keeps the rain slot's space, so rows stay aligned whether
            // or not rain is shown.
            if (weatherHour.rainAmount > 0f && this@WeatherHourlyAdapter.shouldShowRain(weatherHour.symbol)) {
                binding.rvItemHourlyWeatherTvRain.visibility = View.VISIBLE
                binding.rvItemHourlyWeatherTvRain.text =
                    weatherHour.rainAmountString
            } else {
                binding.rvItemHourlyWeatherTvRain.visibility = View.INVISIBLE
            }
            // `isSunRise` can be null: true selects the sunrise icon and label, false selects
            // sunset, and null gives drawable id 0 and an empty label, which clears any icon a
            // recycled row still has.
            val isSunRise = weatherHour.isSunRise
            val drawable = when (isSunRise) {
                true -> R.drawable.vejr_sol_op
                false -> R.drawable.vejr_sol_ned
                else -> 0
            }

            val sunLabel = when (isSunRise) {
                true -> "${Translation.weatherSymbols.sunrise}: ${weatherHour.sunUpDownTime}"
                false -> "${Translation.weatherSymbols.sunset}: ${weatherHour.sunUpDownTime}"
                else -> ""
            }
            // The visible text is only the time; the spoken description adds the translated
            // "sunrise" or "sunset" word in front of it.
            binding.rvItemHourlyWeatherTvSunUpDown.text = weatherHour.sunUpDownTime
            binding.rvItemHourlyWeatherTvSunUpDown.contentDescription = sunLabel
            binding.rvItemHourlyWeatherTvSunUpDown.setCompoundDrawablesWithIntrinsicBounds(
                drawable, 0, 0, 0
            )
            checkForWarnings(weatherHour)

            binding.root.invalidate()
        }

        private fun checkForWarnings(weatherHour: WeatherHour) {
            val warnings = warnings.getWarningForHour(weatherHour.time)
            // The visibility is set in both cases, so a recycled row does not keep the warning
            // icon of an earlier hour.
            binding.rvItemHourlyWeatherIvWarning.visibility =
                if (warnings != null) View.VISIBLE else View.INVISIBLE
            if (warnings != null) {
                Timber.v("Checking warnings - $warnings")
                binding.rvItemHourlyWeatherIvWarning.setImageDrawable(warnings.getIconDrawable(itemView.context))
                // The description is the icon name up to its first dot, e.g. "storm.png" becomes
                // "storm". A null icon gives a null description.
                binding.rvItemHourlyWeatherIvWarning.contentDescription =
                    warnings.icon?.split(".")?.first()
            }
        }
    }
}
