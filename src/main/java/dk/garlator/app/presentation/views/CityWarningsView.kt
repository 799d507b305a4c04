/*
 * A vertical list of a city's location warnings: the view sets itself up with a linear layout and
 * its own CityWarningAdapter, and setCityWarnings hands that adapter the warnings to show.
 */
package dk.garlator.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.presentation.adapters.CityWarningAdapter

/**
 * Lists the warnings for the city's location.
 */
class CityWarningsView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    private val warningAdapter = CityWarningAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = warningAdapter
    }

    fun setCityWarnings(cityWarnings: CityWarnings) {
        // Replaces the adapter's whole list on each call.
        warningAdapter.warnings = cityWarnings.locationWarnings
    }
}
