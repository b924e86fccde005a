/*
 * Shows a list of notification messages in a RecyclerView and picks one of eight data-binding
 * layouts for each row from the message's template id and read flag. getItemViewType maps a
 * message to a view-type constant, onCreateViewHolder inflates the matching layout and wraps it in
 * a holder, and onBindViewHolder passes the message to that holder's bind and sets a click
 * listener. A click navigates through the hosting BaseActivity, marks the message read, schedules
 * a broadcast, tells the presenter and sends a tracking event. The messages list is shared state:
 * clicks and markAllAsRead change read flags in place, and getItemViewType reads those flags when
 * it chooses a row's layout.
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
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.notification.notify.model.NotifyMessage
import com.garlano.ui.base.BaseActivity

class NotifyAdapter2 constructor(
        private var messages: MutableList<NotifyMessage>?,
        val context: Context,
        private val viewModel: NotifyListPresenter?
) : ProductListAdapter3<NotifyAdapter2.MessageViewHolder>() {
    /**
     * A Handler created with no arguments uses the looper of the thread that builds the adapter,
     * so the delayed broadcast runs on that thread.
     */
    private val handler = Handler()

    /**
     * The steps run in a fixed order: navigate, update the local read flag, notify the presenter,
     * then track the click.
     */
    private fun onMessageClick(message: NotifyMessage?, sender: View) {
        val contentUrl = message?.data?.contentUrl
        val activity = if (context is BaseActivity) context as BaseActivity else null
        if (activity != null) {
            // Navigation only happens when the context is a BaseActivity, and a null content URL
            // is passed as an empty string.
            activity.navigator()?.navigate(context, contentUrl ?: "")
        }
        //Mark as read
        if (message != null && message.read == false) {
            // Only the in-memory flag changes here, so the row's view type switches from unread to
            // read the next time the adapter asks for it.
            message.read = true
            // The broadcast waits 500 ms and is sent only when the message was unread before this
            // click.
            handler.postDelayed({ sendRefreshReadBroadcast() }, 500)
        }
        // The presenter is called on every click, including clicks on messages that are already
        // read, with an empty id when the message is null.
        viewModel?.markAsRead(message?.messageId ?: "")
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.source = TrackingEvents.TrackingStatus.currentSource()
        trackingEvent.status = TrackingEvents.TrackingStatus.currentStatus()
        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
    }

    /**
     * setPackage limits delivery to receivers in the package returned by
     * DeviceInfo2.getPackagePrefix.
     */
    private fun sendRefreshReadBroadcast() {
        val intent = Intent()
        intent.action = "com.garlano.notification.notify.refreshReadItem"
        intent.setPackage(DeviceInfo2.getPackagePrefix())
        context.sendBroadcast(intent)
    }

    /**
     * For example, templateId "order" with read false gives VIEW_TYPE_ORDER_UNREAD (2), and ""
     * gives the footer; a null or unlisted template id falls into the default read or unread
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages?.get(position)
        return when (message?.templateId) {
            "template1", "template2", "template3",
            "template4", "template5", "template6",
            "template7" -> VIEW_TYPE_GENERAL_TEMPLATE
            "order" -> if (message?.read!!) VIEW_TYPE_ORDER_READ else VIEW_TYPE_ORDER_UNREAD
            "marketing" -> if (message?.read!!) VIEW_TYPE_MARKETING_READ else VIEW_TYPE_MARKETING_UNREAD
            "" -> VIEW_TYPE_FOOTER
            else -> if (message?.read!!) VIEW_TYPE_DEFAULT_READ else VIEW_TYPE_DEFAULT_UNREAD
        }
    }

    /**
     * Every subclass implements bind the same way: it creates a RatingViewModel2 for the binding
     * the first time and calls setMessage on the existing one after that.
     */
    abstract inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(message: NotifyMessage?)
    }

    inner class DefaultReadViewHolder(private val binding: NotifyItemDefaultReadBinding) : MessageViewHolder(binding.root) {
        override fun bind(message: NotifyMessage?) {
            // A recycled holder keeps its binding's viewModel, so later binds reuse it rather than
            // building a new one for each row.
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }

        }
    }

    /**
     * This holder serves the footer type and also any view type that onCreateViewHolder does not
     * recognise.
     */
    inner class FooterViewHolder(private val binding: NotifyItemFooterBinding) : MessageViewHolder(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }

        }
    }

    inner class DefaultUnreadViewHolder(private val binding: NotifyItemDefaultUnreadBinding) : MessageViewHolder(binding.root) {

        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
        }
    }

    inner class OrderUnreadViewHolder(private val binding: NotifyItemOrderUnreadBinding) : MessageViewHolder(binding.root) {

        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
        }
    }

    inner class MarketingUnreadViewHolder(private val binding: NotifyItemMarketingUnreadBinding) : MessageViewHolder(binding.root) {

        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
        }
    }

    inner class OrderReadViewHolder(private val binding: NotifyItemOrderReadBinding) : MessageViewHolder(binding.root) {

        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
        }
    }

    /**
     * This holder uses a BannerImageBinding, which is inflated from the notify_item_marketing_read
     * layout.
     */
    inner class MarketingReadViewHolder(private val binding: BannerImageBinding) : MessageViewHolder(binding.root) {

        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
        }
    }

    /**
     * On top of the shared viewModel setup, this holder shows or hides the add-to-cart button for
     * each template.
     */
    inner class GeneralTemplateViewHolder(private val binding: NotifyItemGeneralTemplateBinding) : MessageViewHolder(binding.root) {
        override fun bind(message: NotifyMessage?) {
            if (binding.viewModel == null) {
                binding.viewModel = RatingViewModel2(itemView.context, message)
            } else {
                binding.viewModel?.setMessage(message)
            }
            // Visibility is set in both directions because a recycled view keeps the visibility
            // left by its last message; template1, 3, 4 and 5 show the button, and 2, 6 and 7 hide
            // it.
            when (message?.templateId) {
                "template1", "template3",
                "template4", "template5" -> itemView.findViewById<SddsBtnWide>(ViewIds3.btnProductDetailAddToCard).visibility = View.VISIBLE
                "template2", "template6",
                "template7" -> itemView.findViewById<SddsBtnWide>(ViewIds3.btnProductDetailAddToCard).visibility = View.GONE
            }
        }
    }

    /**
     * The id is the row position rather than the message, so a row's id changes whenever messages
     * before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each view-type constant matches exactly one layout, and the layout's binding class decides
     * which holder wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when (viewType) {
            VIEW_TYPE_ORDER_READ -> {
                val binding: NotifyItemOrderReadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_order_read, parent, false)
                return OrderReadViewHolder(binding)
            }
            VIEW_TYPE_ORDER_UNREAD -> {
                val binding: NotifyItemOrderUnreadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_order_unread, parent, false)
                return OrderUnreadViewHolder(binding)
            }
            VIEW_TYPE_MARKETING_READ -> {
                val binding: BannerImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_marketing_read, parent, false)
                return MarketingReadViewHolder(binding)
            }
            VIEW_TYPE_MARKETING_UNREAD -> {
                val binding: NotifyItemMarketingUnreadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_marketing_unread, parent, false)
                return MarketingUnreadViewHolder(binding)
            }
            VIEW_TYPE_GENERAL_TEMPLATE -> {
                val binding: NotifyItemGeneralTemplateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_general_template, parent, false)
                return GeneralTemplateViewHolder(binding)
            }
            VIEW_TYPE_DEFAULT_READ -> {
                val binding: NotifyItemDefaultReadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_default_read, parent, false)
                return DefaultReadViewHolder(binding)
            }
            VIEW_TYPE_DEFAULT_UNREAD -> {
                val binding: NotifyItemDefaultUnreadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_default_unread, parent, false)
                return DefaultUnreadViewHolder(binding)
            }
            VIEW_TYPE_FOOTER -> {
                val binding: NotifyItemFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_footer, parent, false)
                return FooterViewHolder(binding)
            }
            else -> {
                // Any unknown view type falls back to the footer layout, so this method always
                // returns a holder.
                val binding: NotifyItemFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notify_item_footer, parent, false)
                return FooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Out-of-range positions return without binding, which leaves the holder showing whatever
        // it showed before.
        if (position < 0 || position >= (messages?.size ?: 0)) return
        val message = messages?.get(position)
        holder.bind(message)
        // The listener is set again on every bind so that a recycled row's click uses the message
        // now bound to it, not an earlier one.
        holder.itemView.setOnClickListener {
            onMessageClick(message, it)
        }
    }

    /**
     * Only the in-memory flags change here; each row's read or unread layout follows these flags
     * when its view type is next computed.
     */
    fun markAllAsRead() {
        messages?.forEach {
            it.read = true
        }
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    /**
     * These values only need to be distinct, since onCreateViewHolder maps each to a layout and
     * sends anything else to the footer.
     */
    companion object {
        private const val VIEW_TYPE_ORDER_READ = 1
        private const val VIEW_TYPE_ORDER_UNREAD = 2
        private const val VIEW_TYPE_MARKETING_READ = 3
        private const val VIEW_TYPE_MARKETING_UNREAD = 4
        private const val VIEW_TYPE_GENERAL_TEMPLATE = 5
        private const val VIEW_TYPE_DEFAULT_READ = 6
        private const val VIEW_TYPE_DEFAULT_UNREAD = 7
        private const val VIEW_TYPE_FOOTER = 8
    }


}
