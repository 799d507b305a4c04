/*
 * Shows the warning legend as a list, with each row holding an icon, a title and a description
 * text. Assigning legends swaps in the new list and rebinds every row. Rows are inflated from the
 * item layout and filled by the view holder's bind.
 */
package dk.garlator.app.presentation.ui.warnings.legend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.databinding.RvItemLegendBinding
import dk.garlator.app.domain.models.WarningLegend

class WarningsLegendAdapter : RecyclerView.Adapter<WarningsLegendAdapter.WarningsLegendViewHolder>() {

    var legends: List<WarningLegend> = mutableListOf()
        set(value) {
            field = value
            // Every row is rebound, since nothing compares the new list with the old one.
            notifyDataSetChanged()
        }

    inner class WarningsLegendViewHolder(private val viewBinding: RvItemLegendBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(warningLegend: WarningLegend) {
            val context = itemView.context
            val drawable = warningLegend.getIconDrawable(context)
            viewBinding.rvItemLegendIvIcon.setImageDrawable(drawable)
            // The icon's spoken label is its file name up to the first dot, so "flood.svg" becomes
            // "flood". A null icon leaves the image with no content description.
            viewBinding.rvItemLegendIvIcon.contentDescription = warningLegend.icon?.split('.')?.first()

            viewBinding.rvItemLegendTvTitle.text = warningLegend.title
            viewBinding.rvItemLegendTvTitle.contentDescription = warningLegend.title

            viewBinding.rvItemLegendTvBody.text = warningLegend.description
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): WarningsLegendViewHolder {
        val inflater = LayoutInflater.from(container.context)
        return WarningsLegendViewHolder(RvItemLegendBinding.inflate(inflater, container, false))
    }

    override fun getItemCount() = legends.size

    override fun onBindViewHolder(holderWarnings: WarningsLegendViewHolder, position: Int) {
        val legend = legends[position]
        holderWarnings.bind(legend)
    }


}
