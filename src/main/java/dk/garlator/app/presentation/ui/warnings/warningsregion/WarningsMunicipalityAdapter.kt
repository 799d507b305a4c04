/*
 * Lists the municipalities of one region, each row showing a name and icon and hiding an inner
 * list of that municipality's warnings until the row is tapped. Every row holder owns its own
 * WarningsAdapter and feeds it the municipality's warnings on each bind. All holders register
 * their expanding layout in one shared collection set to open only one, so expanding a row
 * collapses any other.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection
import dk.garlator.app.databinding.RvItemWarningsMunicipalityBinding
import dk.garlator.app.domain.models.Municipality

class WarningsMunicipalityAdapter : RecyclerView.Adapter<WarningsMunicipalityAdapter.WarningsMunicipalityViewHolder>() {
    /**
     * Shared by every holder this adapter creates; it gains one layout per holder created, not per
     * municipality.
     */
    private val expansionLayoutCollection: ExpansionLayoutCollection = ExpansionLayoutCollection()

    var municipalities: List<Municipality> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class WarningsMunicipalityViewHolder(private val binding: RvItemWarningsMunicipalityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One inner adapter per holder, created once and reused across binds.
         */
        val adapter = WarningsAdapter()
        init {
            setupRecycler()
            expansionLayoutCollection.add(binding.rvItemWarningsRegionExpandingLayout)
            expansionLayoutCollection.openOnlyOne(true)
            // The row has no ExpansionHeader, so a tap on it toggles its warnings.
            binding.root.setOnClickListener { binding.rvItemWarningsRegionExpandingLayout.toggle(true) }
        }

        private fun setupRecycler() {
            binding.rvItemWarningsRegionRvMain.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvItemWarningsRegionRvMain.adapter = adapter
        }


        /**
         * Expansion state is not touched here, so a recycled holder keeps the open or closed state
         * it had for its previous municipality.
         */
        fun bind(municipality: Municipality) {
            binding.rvItemWarningsRegionTvMain.text = municipality.name

            // Uses the icon file name up to its first dot, e.g. name Odense and icon alert.png
            // give "Odense: alert". A null icon gives the text null after the colon.
            binding.rvItemWarningsRegionTvMain.contentDescription =
                municipality.name + ": " + municipality.icon?.split(".")?.first()

            val context = itemView.context
            binding.rvItemWarningsRegionIvMain.setImageDrawable(municipality.getIconDrawable(context))

            // Replaces the inner list and redraws all of its rows.
            adapter.warnings = municipality.municipalityWarnings
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): WarningsMunicipalityViewHolder {
        return WarningsMunicipalityViewHolder(
            RvItemWarningsMunicipalityBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return municipalities.size
    }

    override fun onBindViewHolder(holder: WarningsMunicipalityViewHolder, position: Int) {
        val city = municipalities[position]
        holder.bind(city)
    }
}
