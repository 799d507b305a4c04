/*
 * Shows one municipality's warnings in a RecyclerView, one row per MunicipalityWarning. Assigning
 * warnings replaces the whole list and redraws every row. onBindViewHolder then hands each
 * position's warning to the holder, which fills in the icon, the title and the body.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.databinding.RvItemCityWarningBinding
import dk.garlator.app.domain.models.MunicipalityWarning

class WarningsAdapter : RecyclerView.Adapter<WarningsAdapter.WarningsViewHolder>() {
    /**
     * Setting this swaps the entire list and calls notifyDataSetChanged, so no per-item animations
     * run; getItemCount and onBindViewHolder read this list directly.
     */
    var warnings: List<MunicipalityWarning> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class WarningsViewHolder(private val viewBinding: RvItemCityWarningBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(warning: MunicipalityWarning) {
            val context = viewBinding.root.context
            viewBinding.rvItemCityWarningIvIcon.apply {
                setImageDrawable(warning.getIconDrawable(context))
                // The warning cause doubles as the spoken label for the icon.
                contentDescription = warning.warningCause
            }

            viewBinding.rvItemCityWarningTvTitle.apply {
                // The title and period go on two lines: the title, a space, a line break, then the
                // period.
                text = "${warning.warningTitle} \n${warning.peiod}"
            }

            viewBinding.rvItemCityWarningTvBody.text = warning.warningText

        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): WarningsViewHolder {
        val binding = RvItemCityWarningBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        return WarningsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return warnings.size
    }

    override fun onBindViewHolder(holder: WarningsViewHolder, position: Int) {
        val warning = warnings[position]
        holder.bind(warning)
    }
}
