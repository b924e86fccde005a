/*
 * Shows NotifyMessage items in a RecyclerView, choosing one of eight data-binding layouts per item
 * from its templateId and read flag. getItemViewType turns each message into a number,
 * onCreateViewHolder inflates the layout for that number into a matching holder, and
 * onBindViewHolder hands the message to the holder and attaches a click listener. Each holder
 * keeps one NotifyItemViewModel2 in its binding, creating it on the first bind and only swapping
 * its message when the view is reused. A click opens the message's content link, marks it read
 * locally and through the presenter, schedules a refresh broadcast and logs a tracking event. The
 * notifications list is shared with callers, and markAllRead changes its items' flags in place
 * without redrawing anything itself.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.databinding.ItemNotificationDefaultReadBinding
import com.garlano.databinding.ItemNotificationDefaultUnreadBinding
import com.garlano.databinding.ItemNotificationFooterBinding
import com.garlano.databinding.ItemNotificationGeneralTemplateBinding
import com.garlano.databinding.ItemNotificationMarketingReadBinding
import com.garlano.databinding.ItemNotificationMarketingUnreadBinding
import com.garlano.databinding.ItemNotificationOrderReadBinding
import com.garlano.databinding.ItemNotificationOrderUnreadBinding
import com.garlano.model.notify.NotifyMessage

class NotifyAdapter(
        var notifications: List<NotifyMessage>?,
        private val context: Context, private val viewModel: NotifyListPresenter2?
) : BaseAdapter2<NotifyAdapter.BaseViewHolder2>() {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * delayed broadcast runs on that thread.
     */
    private val handler = Handler()
    /**
     * Called from the listener set in onBindViewHolder, with the message captured at bind time.
     */
    private fun onItemClick(message: NotifyMessage?, view: View?) {
        DeepLinkRouter.openDeepLink(context, message?.data?.contentUrl)
        // Only an unread message schedules the broadcast, and it is flipped to read first, so a
        // second click within the 500 ms delay won't schedule another.
        if (message?.isRead == false) {
            message.isRead = true
            handler.postDelayed({ sendRefreshBroadcast() }, 500)
        }

        // The presenter is told on every click, read or not; a null message or id is sent as an
        // empty string.
        viewModel?.markAsRead(message?.messageId ?: "")

        // A tracking event is logged on every click, whatever the message's state.
        var trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventType = TrackingEvents.TrackingStatus.getStatusType()
        trackingEvent.eventAction = TrackingEvents.TrackingStatus.getStatusValue()
        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.garlano.notification.notify.refreshReadItem"
        // setPackage limits delivery to receivers in that package.
        intent.setPackage(AppContextHolder.AppContext.packagePrefix)
        context.sendBroadcast(intent)
    }

    // 1/2 order, 3/4 marketing, 5 template, 6/7 default (read/unread), 8 footer
    override fun getItemViewType(position: Int): Int {
        // getItemCount is 0 for a null list, so the view calls this only with a list present.
        // Example: templateId "order" with isRead false gives 2, an OrderUnreadHolder; "" gives 8,
        // the footer; a null or unknown templateId falls to 6 or 7. Every non-footer, non-template
        // item needs isRead set, since the !! throws on null.
        val notify = notifications?.get(position)
        val templateId = notify?.templateId
        return when (templateId) {
            "" -> 8
            "order" -> if (notify?.isRead!!) 1 else 2
            "marketing" -> if (notify?.isRead!!) 3 else 4
            "template1", "template2", "template3", "template4", "template5", "template6", "template7"
            -> 5
            else -> if (notify?.isRead!!) 6 else 7
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Out-of-range positions are skipped, leaving the holder with its previous content and
        // listener.
        if (position < 0 || position >= (notifications?.size ?: 0)) return
        val notification = notifications?.get(position)
        holder.bind(notification)
        // The listener is replaced on each bind so a recycled view opens the message it currently
        // shows.
        holder.itemView.setOnClickListener { view: View? -> onItemClick(notification, view) }
    }

    /**
     * The numbers here must match those from getItemViewType; an unknown number falls back to the
     * footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> OrderReadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_order_read, parent, false))
            2 -> OrderUnreadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_order_unread, parent, false))
            3 -> MarketingReadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_marketing_read, parent, false))
            4 -> MarketingUnreadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_marketing_unread, parent, false))
            5 -> TemplateHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_general_template, parent, false))
            6 -> DefaultReadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_default_read, parent, false))
            7 -> DefaultUnreadHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_default_unread, parent, false))
            8 -> FooterHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_footer, parent, false))
            else -> FooterHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_notification_footer, parent, false))
        }
    }

    /**
     * Only the items' flags change, with no notify call, so already bound rows keep their look
     * until rebound.
     */
    fun markAllRead() {
        notifications?.forEach({ it -> it.isRead = true })
    }

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

    /**
     * The id is the position, so it does not follow an item when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Receives null when the list holds a null entry at that position.
         */
        abstract fun bind(message: NotifyMessage?)
    }

    /**
     * The view model is built once per view and then only given the new message, so a recycled
     * view keeps its model. Every other holder below repeats this for its own binding type.
     */
    inner class OrderUnreadHolder(private val binding: ItemNotificationOrderUnreadBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    inner class OrderReadHolder(private val binding: ItemNotificationOrderReadBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    inner class DefaultUnreadHolder(private val binding: ItemNotificationDefaultUnreadBinding) : BaseViewHolder2(binding.root) {

        override fun bind(message: NotifyMessage?) {

            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }
    }

    inner class DefaultReadHolder(private val binding: ItemNotificationDefaultReadBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {

            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    /**
     * The footer also gets a view model built from its message, the one whose templateId is empty.
     */
    inner class FooterHolder(private val binding: ItemNotificationFooterBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    inner class MarketingUnreadHolder(private val binding: ItemNotificationMarketingUnreadBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    inner class MarketingReadHolder(private val binding: ItemNotificationMarketingReadBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }

    }

    inner class TemplateHolder(private val binding: ItemNotificationGeneralTemplateBinding) : BaseViewHolder2(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.dataHolder == null) {
                binding.dataHolder = NotifyItemViewModel2(itemView.context, message)
            } else {
                binding.dataHolder?.notification = message
            }
        }
    }

    companion object

}
