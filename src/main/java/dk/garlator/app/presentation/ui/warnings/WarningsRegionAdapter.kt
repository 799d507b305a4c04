/*
 * Shows a clickable list of regions, with each row showing the region's name and icon. Assigning
 * regions replaces the whole list and redraws every row. A click on a row passes that row's Region
 * to onRegionClickedListener. The listener is read at click time, so it can be set before or after
 * rows are bound.
 */
package dk.garlator.app.presentation.ui.warnings

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.databinding.RvItemRegionBinding
import dk.garlator.app.domain.models.Region

class WarningsRegionAdapter : RecyclerView.Adapter<WarningsRegionAdapter.RegionViewHolder>() {

    var onRegionClickedListener: ((Region) -> Unit)? = null

    var regions: List<Region> = mutableListOf()
        set(value) {
            field = value
            // Every row is rebound, since nothing compares the new list with the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RegionViewHolder {
        val inflater = LayoutInflater.from(container.context)
        val binding = RvItemRegionBinding.inflate(inflater, container, false)
        return RegionViewHolder(binding)
    }

    override fun getItemCount() = regions.size

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]
        holder.bind(region)
    }

    inner class RegionViewHolder(private val binding: RvItemRegionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(region: Region) {
            binding.rvItemRegionTvMain.text = region.name
            val context = binding.root.context
            val drawable: Drawable? = region.getIconDrawable(context)
            binding.rvItemRegionIvMain.setImageDrawable(drawable)

            binding.root.setOnClickListener {
                onRegionClickedListener?.invoke(region)
            }

            // The spoken label uses the icon file name up to its first dot, so a region named
            // North with icon "storm.png" gives "North: storm". A null icon yields the text
            // "null".
            binding.root.contentDescription = "${region.name}: ${region.icon?.split(".")?.first()}"
        }
    }
}
