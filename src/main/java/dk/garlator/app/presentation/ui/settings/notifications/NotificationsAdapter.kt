/*
 * Shows each saved notification setting as a list row with its name and the number of warning
 * types it covers, and reports row taps to a listener. The owner supplies the data by replacing
 * `notifications` and then calling a notify method, because assigning the list does not refresh
 * the rows itself. Each row is built from the item at its position when bound.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.databinding.RvItemNotificationBinding
import dk.garlator.app.domain.models.NotificationSettings

class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * Whole list read at bind time; the adapter keeps no copy, so a new list appears only after
     * the owner calls notifyDataSetChanged or similar.
     */
    var notifications: List<NotificationSettings> = mutableListOf()
    /**
     * Called with the tapped row's settings; while null, taps do nothing.
     */
    var onNotificationClickListener: ((NotificationSettings) -> Unit)? = null

    override fun onCreateViewHolder(
        container: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val viewBinding: RvItemNotificationBinding =
            RvItemNotificationBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
        return NotificationViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    inner class NotificationViewHolder(private val viewBinding: RvItemNotificationBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(notificationSettings: NotificationSettings) {
            // The listener is set again on every bind so a reused holder reports the item now
            // shown, not the one it showed before.
            viewBinding.root.setOnClickListener {
                onNotificationClickListener?.invoke(notificationSettings)
            }
            viewBinding.rvItemNotificationTvName.text = notificationSettings.name
            // Number of enabled warning types
            var count = 0
            // Each enabled flag adds one, so with rain and fog on and `all` off the row shows "2".
            if (notificationSettings.rain) {
                count++
            }
            if (notificationSettings.wind) {
                count++
            }
            if (notificationSettings.snow) {
                count++
            }
            if (notificationSettings.thunder) {
                count++
            }
            if (notificationSettings.ice) {
                count++
            }
            if (notificationSettings.temperature) {
                count++
            }
            if (notificationSettings.fog) {
                count++
            }
            if (notificationSettings.waterLevel) {
                count++
            }
            if (notificationSettings.flooding) {
                count++
            }
            if (notificationSettings.warningEnd) {
                count++
            }
            // "All" counts every one of the ten types
            if (notificationSettings.all) {
                // Overrides whatever the flags summed to: with `all` on and only rain set, the row
                // still shows "10".
                count = 10
            }
            viewBinding.rvItemNotificationTvCount.text = count.toString()
        }
    }
}
