/*
 * Lists notifications and handles taps on them. A tap marks the notification read and refreshes
 * its row. It then opens the notification's url as a deep link, saves the notification locally and
 * lowers the stored unread count. Finally it sends a tracking event. The list may be null or hold
 * null entries, and both cases are tolerated throughout.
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

class NotificationAdapter2(private val events: List<Notification?>?, private val context: Context?) : ProductListAdapter3<NotificationAdapter2.NotificationViewHolder>() {

    public override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Null events counts as an empty list, so no position is bound.
        if (position >= 0 && position < (if (events == null) 0 else events.size)) {

            val notification: Notification? = events?.get(position)
            holder.bind(notification)
            // A fresh listener is set on every bind, replacing the old one and capturing this
            // bind's notification.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                public override fun onClick(itemView: View) {
                    // Captured before the next line marks the notification read, because the count
                    // decrement below depends on its prior state. For example, an unread tap with
                    // a count of 3 leaves 2, and a second tap on the same item leaves 2.
                    val wasUnread = notification != null && notification.isRead != 1
                    notification?.isRead = 1

                    // Uses the holder's current adapter position, since the list may have
                    // shifted since bind time.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(currentPosition)
                    }

                    DeepLinkRouter.open(
                        itemView.getContext(),
                        notification?.url
                    )

                    NotificationLocalStore.saveNotification(notification)

                    // Reads the stored count and decrements it only when positive and the
                    // notification was unread.
                    val countNotiNew: Long = AppPreferences.getInstance()
                        .getLongOrDefault("COUNT_NOTIFICATION_EVENT", 0)
                    if (countNotiNew > 0 && wasUnread) {
                        AppPreferences.getInstance()
                            .putLong("COUNT_NOTIFICATION_EVENT", countNotiNew - 1)
                    }

                    // Status and source are read from TrackingStatus at tap time and sent
                    // asynchronously.
                    val event = TrackingEvents.TrackingEvent()
                    event.status = TrackingEvents.TrackingStatus.status
                    event.source = TrackingEvents.TrackingStatus.currentSource()
                    AnalyticsTracker.getInstance(context).trackEventAsync(event)
                }
            })
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val viewDataBinding: ItemEventBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_event,
            null, false
        )
        return NotificationViewHolder(viewDataBinding)
    }

    public override fun getItemCount(): Int {
        return if (events == null) 0 else events.size
    }

    inner class NotificationViewHolder(itemEventBinding: ItemEventBinding) :
        RecyclerView.ViewHolder(itemEventBinding.getRoot()) {
        private var binding: ItemEventBinding? = itemEventBinding
        fun bind(notification: Notification?) {
            // The view model is created once per holder; later binds swap only its notification.
            if (binding?.getViewModel() == null) {
                binding?.setViewModel(NotificationViewModel(itemView.context, notification))
            } else {
                binding?.getViewModel()?.notification = notification
            }
        }

    }
}
