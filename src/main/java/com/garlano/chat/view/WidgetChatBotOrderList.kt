/*
 * Shows a bot chat message that carries a horizontally scrolling list of orders, plus a time
 * label, a partner avatar and an optional sender name. bindOrderList lazily builds a holder that
 * caches the child view lookups, then pulls the orders out of the message's nested bot payload and
 * hands them to a fresh OrderListAdapter. The reply listener, button listener, navigator and
 * portal flag are only read when that adapter is built, so they must be set before bindOrderList
 * to take effect. bindHeader applies per-type header state and exposes the block views.
 */
package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppNavigator
import unnamed.DateUtils
import unnamed.OrderListAdapter
import unnamed.ViewIds

class WidgetChatBotOrderList : LinearLayout {

    private var viewHolder: BotOrderListViewHolder? = null
    var mReplyClick: WidgetChatBotQuickReplies.ReplyActionListener? = null
    var mButtonClickListener: OrderButtonClickListener? = null
    /**
     * Starts as false and setIsPortal only stores non-null values, so setHeaderStatus runs on
     * every bind that has orders.
     */
    private var isPortal: Boolean? = false

    /**
     * Filled only by bindHeader; both of its branches resolve the same ids, layout_block and
     * tv_content.
     */
    var viewBlock: View? = null
        private set
    var txtBlock: TextView? = null
        private set

    var mNavigation: AppNavigator? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    /**
     * Returns the SendoChatAvatar cached under ViewIds.avatar, and stays null until bindOrderList
     * has created the holder.
     */
    val avatarView: View?
        get() = viewHolder?.orderList

    fun bindHeader(
        fm: FragmentManager?,
        cm: ChatMessage,
        isTop: Boolean,
        url: String?,
        type: Int,
        showHeader : Boolean
    ) {
        // The holder route reuses the cached lookups; without a holder the same views are found
        // directly.
        if (viewHolder != null) {
            viewBlock = viewHolder?.senderName
            txtBlock = viewHolder?.blockLayout
        } else {
            viewBlock = this.findViewById(ViewIds.layout_block)
            txtBlock = this.findViewById<TextView>(ViewIds.tv_content)
        }
        // Type 0 sets the day label and type 2 reveals the avatar; any other type leaves both
        // untouched.
        when (type) {
            0 -> {
                val dayTime = findViewById<TextView>(ViewIds.tvMessageInDayTime)
                dayTime?.text = DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())

            }
            2 -> {
                val avatarView = this.findViewById<SendoChatAvatar>(ViewIds.avatar)
                avatarView?.visibility = View.VISIBLE

            }
        }

        // Acts only when bindOrderList has already created the holder; otherwise showHeader has no
        // effect.
        if(showHeader){
            viewHolder?.msgTime?.visibility = View.VISIBLE
            viewHolder?.msgTime?.text = cm.partnerFullName
        }
    }

    fun bindOrderList(
        fm: FragmentManager?,
        cm: ChatMessage,
        isLastPos: Boolean,
        partnerAvatar: String?,
        partnerName: String?,
        shopID: Int?,
        isShowName : Boolean
    ) {
        // The holder's property initializers call findViewById when it is built, so the children
        // must already be inflated by the first bind. A holder built earlier keeps null fields for
        // the life of this view.
        if (viewHolder == null) viewHolder = BotOrderListViewHolder()
        viewHolder?.let { vh ->
            if(cm.isFirstOfDay == true) {
                vh.avatar?.visibility = View.VISIBLE
                vh.avatar?.text = DateUtils.formatter.formatHourMinute(cm.getLastMessageTimeMillis().toString())
            } else {
                vh.avatar?.visibility = View.GONE
            }
            vh.orderList?.setAvatar(partnerAvatar, partnerName, shopID ?: 0)
            vh.orderList?.visibility = View.VISIBLE

            // show sender name
            if(isShowName) {
                vh.msgTime?.visibility = View.VISIBLE
                vh.msgTime?.text = cm.partnerFullName
            } else {
                vh.msgTime?.visibility = View.GONE
            }

            // A null at any step of this chain gives null orders; only the first extra entry is
            // read.
            val orders = cm.chatMessageObject?.botContent?.message?.attachment?.payload?.extra?.firstOrNull()?.data?.orders
            if (orders?.isNotEmpty() == true) {
                vh.dayTimeText?.visibility = View.VISIBLE
                // A new adapter and layout manager are made on every bind, capturing whatever
                // listeners and navigator are set at that moment.
                var orderListAdap = OrderListAdapter(context, cm, mReplyClick, mButtonClickListener, mNavigation,cm.isOfficialAccount, cm.canReply)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                vh.dayTimeText?.layoutManager = layoutManager
                vh.dayTimeText?.adapter = orderListAdap
                orderListAdap.setOrderList(orders)
                isPortal?.let{
                    orderListAdap.setHeaderStatus(it, cm.lastMessageTime.toString())
                }
            } else {
                // With null or empty orders the list is hidden; the other branch sets it back to
                // visible.
                vh.dayTimeText?.visibility = View.GONE
            }
            // Both branches make the same call, so the account type does not change this label.
            vh.contentText?.text = if(cm.isOfficialAccount) DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString()) else DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())

        }
    }

    fun setIsPortal(isPortal: Boolean) {
        this.isPortal = isPortal
    }

    fun setOrderButtonClickListener(listener: OrderButtonClickListener?) {
        mButtonClickListener = listener
    }


    /**
     * Handed to OrderListAdapter, which receives the order id and action string.
     */
    interface OrderButtonClickListener {
        fun onButtonClick2(orderId: String?, action: String?)
    }

    /**
     * Field names do not match the views they hold, for example avatar holds the tvMsgTime
     * TextView and dayTimeText holds the order RecyclerView, so go by the id.
     */
    inner class BotOrderListViewHolder {
        val avatar = findViewById<TextView>(ViewIds.tvMsgTime)
        val orderList = findViewById<SendoChatAvatar>(ViewIds.avatar)
        val dayTimeText = findViewById<RecyclerView>(ViewIds.rvOrderList)
        val msgTime = findViewById<SddsSendoTextView>(ViewIds.tvSenderName)
        val senderName = findViewById<RelativeLayout>(ViewIds.layout_block)
        val contentText = findViewById<TextView>(ViewIds.tvMessageInDayTime)
        val blockLayout = findViewById<TextView>(ViewIds.tv_content)

    }

    fun setReplyClickListener(listener: WidgetChatBotQuickReplies.ReplyActionListener?) {
        mReplyClick = listener
    }



}
