/*
 * Shows forecast days as expandable rows, each with a day label, a twelve-hour weather symbol,
 * temperatures, precipitation, a warning icon and a nested horizontal list of that day's hours.
 * Callers pass days and symbol data through setData and assign warnings directly. Each bind
 * matches symbols and warnings to the day by its date. Every row registers its panel in one shared
 * expansion collection, so opening one panel closes the others. Each row fills its hourly list
 * only after a delay.
 */
package dk.garlator.app.presentation.ui.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection
import dk.garlator.app.R
import dk.garlator.app.databinding.RvItemDailyWeatherBinding
import dk.garlator.app.domain.models.CityWarningTime
import dk.garlator.app.domain.models.TwelveHourSymbolsData
import dk.garlator.app.domain.models.WeatherDay
import dk.garlator.app.util.getWarningForDay
import java.text.SimpleDateFormat
import java.util.Locale

class WeatherDailyAdapter : RecyclerView.Adapter<WeatherDailyAdapter.WeatherDailyViewHolder>() {
    /**
     * Shared by every view holder because they are inner classes, which is what lets openOnlyOne
     * coordinate panels across rows.
     */
    private val expansionLayoutCollection = ExpansionLayoutCollection()
    private val formatter = SimpleDateFormat("EEE dd MMM")
    private var data: List<WeatherDay> = mutableListOf()
    private var symbolsData: List<TwelveHourSymbolsData> = mutableListOf()
    /**
     * Read when a row is bound and again when its delayed hourly fill runs, so a later assignment
     * reaches fills that are still pending.
     */
    var warnings: List<CityWarningTime> = mutableListOf()

    /**
     * Replaces both lists. bind reads them by position and date, so the rows show the new values
     * the next time they are bound.
     */
    fun setData(newData: List<WeatherDay>, resData: List<TwelveHourSymbolsData>) {
        this.data = newData
        this.symbolsData = resData
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): WeatherDailyViewHolder {
        val binding = RvItemDailyWeatherBinding.inflate(LayoutInflater.from(container.context), container, false)
        return WeatherDailyViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: WeatherDailyViewHolder, position: Int) = holder.bind(data[position])

    private class DiffUtilCallback(
        private val oldList: List<WeatherDay>,
        private val newList: List<WeatherDay>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].date == newList[newItemPosition].date

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
    }

    inner class WeatherDailyViewHolder(private val binding: RvItemDailyWeatherBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one hourly adapter, created once and reused for every day this row
         * shows.
         */
        private val adapter = WeatherHourlyAdapter()
        private var pendingFill: Runnable? = null

        /**
         * Runs once per holder, so each expansion layout is added to the shared collection exactly
         * once, however often the row is rebound.
         */
        init {
            setupRecycler()
            expansionLayoutCollection.add(binding.rvItemDailyWeatherExpandingLayout)
            expansionLayoutCollection.openOnlyOne(true)
        }

        /**
         * A null day returns early and leaves whatever the row showed before.
         */
        fun bind(weatherDay: WeatherDay?) {
            if (weatherDay == null)
                return

            var dayString = formatter.format(weatherDay.date)
            // Uppercases only the first character of the formatted label, so "tir 14 maj" becomes
            // "Tir 14 maj" and already-capitalised text is left unchanged.
            dayString = dayString.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            binding.rvItemDailyWeatherTvDay.text = dayString
            binding.rvItemDailyWeatherTvDay.contentDescription = SimpleDateFormat("EEEE d. MMMM", Locale.getDefault()).format(weatherDay.date)

            findAndSetDayWeather(weatherDay)
            binding.root.setOnClickListener { binding.rvItemDailyWeatherExpandingLayout.toggle(true) }
            // The hourly list is filled one second after binding
            pendingFill?.let { binding.root.removeCallbacks(it) }
            // A recycled row may still have a fill queued for its previous day. That fill is
            // cancelled first, and the list stays hidden until the new fill runs, so stale hours
            // are never shown.
            binding.rvItemDailyWeatherRvMain.visibility = View.INVISIBLE
            val fill = Runnable {
                adapter.data = weatherDay.weatherHours
                // Uses warnings as they are when the runnable executes, not as they were at bind
                // time.
                adapter.warnings = warnings
                adapter.notifyDataSetChanged()
                binding.rvItemDailyWeatherRvMain.visibility = View.VISIBLE
            }
            pendingFill = fill
            binding.root.postDelayed(fill, 1000)
            checkForWarnings(weatherDay)
        }

        private fun checkForWarnings(weatherDay: WeatherDay) {
            // When no warning matches the day, the icon is INVISIBLE rather than GONE, so the row
            // layout keeps its space.
            val warning = warnings.getWarningForDay(weatherDay.date)
            if (warning != null) {
                binding.rvItemDailyWeatherIvWarnings.visibility = View.VISIBLE
                val drawable = warning.getIconDrawable(itemView.context)
                binding.rvItemDailyWeatherIvWarnings.setImageDrawable(drawable)
                // Uses the icon name up to its first dot as the spoken description, so "storm.png"
                // gives "storm".
                binding.rvItemDailyWeatherIvWarnings.contentDescription = warning.icon?.split(".")?.first()
            } else
                binding.rvItemDailyWeatherIvWarnings.visibility = View.INVISIBLE
        }

        private fun findAndSetDayWeather(weatherDay: WeatherDay) {
            // Compares the day-of-month values of the two dates and takes the first match. Without
            // a match, the weather image keeps its previous content.
            val twelveHourSymbolsData = symbolsData.firstOrNull { it.time.date == weatherDay.date.date }
            if (twelveHourSymbolsData != null) {
                binding.rvItemDailyWeatherIvWeather.setImageResource(twelveHourSymbolsData.weatherDrawableRes)
                binding.rvItemDailyWeatherIvWeather.contentDescription = twelveHourSymbolsData.weatherDescription
            }
            binding.rvItemDailyWeatherTvTemperature.text = weatherDay.minMaxTempString
            val rain = weatherDay.precipString
            // A missing precipitation string removes the rain text with GONE, so the row closes
            // up.
            if (rain != null) {
                binding.rvItemDailyWeatherTvRain.visibility = View.VISIBLE
                binding.rvItemDailyWeatherTvRain.text = rain
            } else
                binding.rvItemDailyWeatherTvRain.visibility = View.GONE
        }

        private fun setupRecycler() {
            binding.rvItemDailyWeatherRvMain.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.divider_vertical_white_12)
            // The divider is added only when the drawable resolves. Otherwise the hourly list has
            // no separators.
            if (drawable != null) {
                val itemDecoration = DividerItemDecoration(binding.root.context, DividerItemDecoration.HORIZONTAL)
                itemDecoration.setDrawable(drawable)
                binding.rvItemDailyWeatherRvMain.addItemDecoration(itemDecoration)
            }
            binding.rvItemDailyWeatherRvMain.adapter = adapter
        }
    }

}
