/*
 * Shows city warnings in a RecyclerView, with one row per CityWarning holding an icon, the title
 * and period, and the body text. Rows come from the rv_item_city_warning layout. Assigning a new
 * list redraws every row.
 */
package dk.garlator.app.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dk.garlator.app.R
import dk.garlator.app.domain.models.CityWarning

class CityWarningAdapter : RecyclerView.Adapter<CityWarningAdapter.CiyWarningViewHolder>() {
  /**
   * Only assigning this property refreshes the view, and the refresh always redraws the whole
   * list; changes made to the list without reassigning it are not shown until something else
   * rebinds.
   */
  var warnings: List<CityWarning> = arrayListOf()

    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(container: ViewGroup, viewType: Int): CiyWarningViewHolder {
    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    return CiyWarningViewHolder(LayoutInflater.from(container.context).inflate(R.layout.rv_item_city_warning, container, false))
  }

  override fun getItemCount(): Int {
    return warnings.size
  }

  override fun onBindViewHolder(holder: CiyWarningViewHolder, position: Int) {
    holder.bind(warnings[position])
  }

  inner class CiyWarningViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looks up each view by id on every bind, so the ids must exist in the row layout or
     * findViewById returns null and the assignment fails.
     */
    fun bind(warning: CityWarning) {
      val icon = warning.getIconDrawable(itemView.context)
      itemView.findViewById<ImageView>(R.id.rvItemCityWarningIvIcon).setImageDrawable(icon)

      // Title and period share one text view; for example title "Storm" and period "12-18" show
      // "Storm " on the first line and "12-18" on the second.
      itemView.findViewById<TextView>(R.id.rvItemCityWarningTvTitle).text = "${warning.warningTitle} \n${warning.peiod}"
      itemView.findViewById<TextView>(R.id.rvItemCityWarningTvBody).text = warning.warningText
    }
  }
}
