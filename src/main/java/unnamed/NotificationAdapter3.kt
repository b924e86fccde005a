/*
 * RecyclerView adapter that shows a possibly null list of Notification objects, with a null list
 * shown as empty. Each row is a data-bound item view backed by a view model that is created once
 * per holder and reused on rebinding. Tapping a row sends its url to DeepLinkRouter and then fires
 * a tracking event asynchronously through the analytics hub.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Notification

class NotificationAdapter3(
        private val notifications: List<Notification>?,
        private val context: Context)
    : ProductListAdapter3<NotificationAdapter3.NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflated with a null parent and without attaching, leaving the RecyclerView to add the
        // row itself.
        return NotificationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_my_event, null, false))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Skips positions outside the list; with a null list the count is 0, so every position is
        // skipped.
        if (position < 0 || position >= (notifications?.size ?: 0)) {
            return
        }
        val notification = notifications?.get(position)
        holder.bind(notification)
        // The listener is set again on each bind so a recycled row opens the notification it now
        // shows.
        holder.itemView.setOnClickListener { openNotification(notification, it) }
    }

    private fun openNotification(notification: Notification?, view: View) {
        // A null notification passes a null url to the router.
        DeepLinkRouter.open(context, notification?.url)

        val event = TrackingEvents.TrackingEvent()
        event.name = TrackingEvents.TrackingStatus.eventName
        event.status = TrackingEvents.TrackingStatus.status
        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(event)
    }

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

    override fun getItemId(i: Int): Long {
        // The id is just the row position.
        return i.toLong()
    }

    inner class NotificationViewHolder(itemMyEventBinding: ItemMyEventBinding)
        : RecyclerView.ViewHolder(itemMyEventBinding.root) {

        var binding: ItemMyEventBinding? = itemMyEventBinding

        fun bind(notification: Notification?) {
            // First bind creates the view model; later binds on the same holder swap the
            // notification into it.
            if (binding?.viewModel == null) {
                binding?.viewModel = NotificationViewModel2(itemView.context, notification)
            } else {
                binding?.viewModel?.setNotification(notification)
            }
        }
    }
}
