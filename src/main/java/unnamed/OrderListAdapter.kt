/*
 * Shows a chat-bot message's orders as cards, one per ChatMessageBotOrderList in mData.
 * setOrderList swaps the data and setHeaderStatus stores the header time, and both call
 * notifyDataSetChanged so that every row binds again. A bind sets the status badge colours from
 * orderProgress, wires an optional reply button that quotes the order, and shows HTML description
 * and content. It also sets the shared time text and builds nested image and button lists. All
 * views come from the generated OrderListItemBinding held by each holder.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageBotOrderList
import com.garlano.chat.model.ChatMessageBotRefMessage
import com.garlano.chat.view.WidgetChatBotOrderList
import com.garlano.chat.view.WidgetChatBotQuickReplies
import java.util.ArrayList

class OrderListAdapter(
    private val context: Context?,
    private val cm: ChatMessage,
    private val mReplyClick: WidgetChatBotQuickReplies.ReplyActionListener?,
    private val mButtonClickListener: WidgetChatBotOrderList.OrderButtonClickListener?,
    private val mNavigation: AppNavigator?,
    private val isSendoFarm: Boolean?,
    private val canReply: Boolean?
) :
    ProductListAdapter3<RecyclerView.ViewHolder>() {
    /**
     * setOrderList replaces this reference with the caller's list object, and binding reads it by
     * position.
     */
    var mData = ArrayList<ChatMessageBotOrderList>()
    var showHeader = false
    /**
     * Every row shows this one time string, passed through DateUtils.formatter.formatTime, instead
     * of a time for each order.
     */
    var headerTime = ""

    inner class OrderItemViewHolder(var view: OrderListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    @SuppressLint("SetTextI18n", "NewApi", "Range", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only creates OrderItemViewHolder, so this check passes for every
         * holder this adapter makes.
         */
        if (holder is OrderItemViewHolder) {
            val order = mData[position]
            val progress = order.orderProgress

            // Color.parseColor throws IllegalArgumentException when backgroundColor or textColor
            // can't be parsed. With a null context, a null background drawable is set.
            progress?.let {
                holder.view.statusBadgeLayout.setBackgroundDrawable(context?.let { ctx ->
                    NotificationHelper.getTintedDrawable(
                        ctx,
                        DrawableResourceIds2.bg_badge_status,
                        android.graphics.Color.parseColor(it.backgroundColor)
                    )
                })
                holder.view.statusText.text = it.status
                holder.view.statusText.setTextColor(
                    android.graphics.Color.parseColor(
                        it.textColor
                    )
                )
            }

            // Only a true canReply shows and wires the button. With false or null, this bind
            // leaves the button's visibility and listener as they were.
            if (canReply == true) {
                holder.view.replyButton.visibility = View.VISIBLE
                holder.view.replyButton.setOnClickListener {
                    // The reference is built from the parent message's id and partner name, plus
                    // this order's content.
                    mReplyClick?.onRefMessageSelected(
                        ChatMessageBotRefMessage(
                            cm.messageId,
                            cm.partnerFullName,
                            order.content
                        )
                    )
                }
            }


            // Rows without progress hide the badge; rows with progress show it.
            if (order.orderProgress == null) {
                holder.view.statusBadgeLayout.visibility = View.GONE
            } else {
                holder.view.statusBadgeLayout.visibility = View.VISIBLE
            }

            // The content width is fixed from 298 passed through DimensionUtils.dpToPx and
            // truncated to Int, and the height wraps its content.
            val layoutParams = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(
                    context,
                    298f
                ).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            holder.view.contentContainer.layoutParams = layoutParams


            // Description and content are both parsed as HTML, and a null or empty value hides its
            // view. Content also shows or hides its divider along with it.
            if (order.description.isNullOrEmpty()) {
                holder.view.descriptionText.visibility = View.GONE
            } else {
                holder.view.descriptionText.visibility = View.VISIBLE
                holder.view.descriptionText.text =
                    Html.fromHtml(order.description)
            }

            if (!order.content.isNullOrEmpty()) {
                holder.view.contentDivider.visibility = View.VISIBLE
                holder.view.contentText.visibility = View.VISIBLE
                holder.view.contentText.text =
                    Html.fromHtml(order.content)
                (holder.view.contentText as? com.garlano.sdds_component.sddsComponent.SddsSendoTextView)?.refresh()
            } else {
                holder.view.contentDivider.visibility = View.GONE
                holder.view.contentText.visibility = View.GONE
            }

            holder.view.timeText.visibility = View.VISIBLE
            holder.view.timeText.text =
                DateUtils.formatter.formatTime(this.headerTime)

            val images = order.images
            if (images.isNullOrEmpty()) {
                holder.view.imageList.visibility = View.GONE
            } else {
                holder.view.imageList.visibility = View.VISIBLE
                // A new image adapter and horizontal layout manager are created on every bind, and
                // the URLs are handed over after the adapter is attached.
                val adapter =
                    ProductImageAdapter2(context)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.view.imageList.layoutManager = layoutManager
                holder.view.imageList.adapter = adapter
                adapter.setImageUrls(images)
            }

            val buttons = order.buttons
            if (buttons.isNullOrEmpty()) {
                holder.view.buttonList.visibility = View.GONE
            } else {
                holder.view.buttonList.visibility = View.VISIBLE
                // Buttons get a new vertical list adapter on every bind, carrying the click
                // listener, navigator and isSendoFarm flag.
                val adapter = ButtonListAdapter(
                    context, mButtonClickListener,
                    mNavigation,
                    isSendoFarm
                )
                holder.view.buttonList.layoutManager = LinearLayoutManager(context)
                holder.view.buttonList.adapter = adapter
                adapter.buttons = buttons
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated with no parent, so the RecyclerView gives no layout params to
        // its root. The content width is set in onBindViewHolder instead.
        val binding = OrderListItemBinding.inflate(inflater)
        return OrderItemViewHolder(binding)
    }

    fun setOrderList(data: ArrayList<ChatMessageBotOrderList>) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * A full rebind is needed because every row reads headerTime.
     */
    fun setHeaderStatus(isHeaderShown: Boolean, time: String) {
        this.showHeader = isHeaderShown
        this.headerTime = time
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.count()
    }
}
