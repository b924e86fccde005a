/*
 * Renders an order card inside a chat thread as a LinearLayout, filling name, status, product
 * image, last-update time and a date label from the first item of a ChatMessage. Child views are
 * looked up once through OrderMessageViews, created by whichever of bindOrderMessage or
 * updateMessageState runs first, and then reused. Alignment, margins, avatar and bubble background
 * follow whether the message is the user's own and where it sits in its message block. Tapping the
 * card opens a screen through mNavigation with the stored order id, while tapping the failed
 * indicator resends through mChatAdapter.
 */
package com.garlano.chat.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.sdds_component.sddsComponent.SddsImageView

import unnamed.AppNavigator
import unnamed.DateUtils
import unnamed.DimenIds as DimensionsIds
import unnamed.DrawableIds6 as DrawablesIds
import unnamed.StringResourceIds as StringIds
import unnamed.MainThreadExecutor
import unnamed.ViewIds

class WidgetOrderChat : LinearLayout {

    /**
     * Holds child view references; every findViewById runs when an instance is built, so it must
     * be created after the layout's children exist.
     */
    inner class OrderMessageViews {
        val rootView = findViewById<LinearLayout>(ViewIds.rootView)
        val orderView = findViewById<LinearLayout>(ViewIds.orderView)
        val tvMsgTime = findViewById<TextView>(ViewIds.tvMsgTime)
        val avatarView = findViewById<SendoChatAvatar>(ViewIds.avatar)
        val orderName = findViewById<TextView>(ViewIds.order_name)
        val productImage = findViewById<SddsImageView>(ViewIds.product_image)
        val orderStatus = findViewById<TextView>(ViewIds.order_status)
        val orderLastUpdate = findViewById<TextView>(ViewIds.order_last_update)
        val llMessageStatus = findViewById<LinearLayout>(ViewIds.llMessageStatus)
        val llMessageFailedStatus = findViewById<LinearLayout>(ViewIds.llMessageFailedStatus)
        var layoutBlock = findViewById<RelativeLayout>(ViewIds.layout_block)
        var tvContent = findViewById<TextView>(ViewIds.tv_content)
    }

    /**
     * Stays null until the first bind or state update, then is kept for the life of the view.
     */
    private var orderViews: OrderMessageViews? = null
    /**
     * The card's click listener reads this field at tap time, so after a rebind an old listener
     * opens the newest id.
     */
    private var incrementId = ""
    var mNavigation: AppNavigator? = null
    var mChatAdapter: ChatDetailAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns null until a bind or state update has created the view holder.
     */
    fun getTextViewBlock(): TextView? {
        return orderViews?.tvContent
    }

    fun getViewBlock(): View? {
        return orderViews?.layoutBlock
    }

    /**
     * A null id is sent as an empty string, and nothing happens while mNavigation is unset.
     */
    fun openChatScreen(incrementId: String?) {
        val data = Bundle()
        data.putString("increment_id", incrementId.orEmpty())
        data.putBoolean("show_icon_chat_on_action_bar", true)
        mNavigation?.goToNewsScreen(context, data)
    }

    /**
     * Status 1 refreshes only the sent/failed indicators; status 2 hides both and reapplies the
     * bubble background; any other value changes nothing.
     */
    fun updateMessageState(cm: ChatMessage, isLastMessage: Boolean, status: Int) {
        if (orderViews == null) orderViews = OrderMessageViews()
        orderViews?.let {
            when (status) {
                1 -> {
                    updateStatusVisibility(
                        cm,
                        it.llMessageStatus,
                        it.llMessageFailedStatus,
                        isLastMessage
                    )
                }
                2 -> {
                    it.llMessageStatus.visibility = GONE
                    it.llMessageFailedStatus.visibility = GONE
                    if (cm.isOwner == 0 && cm.isFirstInMessageBlock == false) {
                        // INVISIBLE rather than GONE keeps the avatar's width, so bubbles later in
                        // the block stay aligned with the first.
                        it.avatarView.visibility = INVISIBLE
                    }
                    setBackground(it.orderView, cm)
                }
            }
        }
    }

    fun bindOrderMessage(
        cm: ChatMessage,
        isLastPos: Boolean,
        partnerAvatar: String?,
        partnerName: String?,
        shopID: Int?
    ) {
        if (orderViews == null) {
            orderViews = OrderMessageViews()
        }
        orderViews?.let {
            val messageObject = cm.chatMessageObject
            val item = messageObject?.items?.firstOrNull()
            val params = this.layoutParams
            // With no item, the row is collapsed to zero height and the method returns before
            // touching any other view.
            if (item == null) {
                params.height = 0
                this.layoutParams = params
                return
            }
            // A recycled row may have been collapsed by an earlier empty bind, so its height is
            // restored here.
            if (params.height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = params
            }
            incrementId = item.id.toString()
            // This cast requires rootView to sit inside a RelativeLayout.
            val rowParams = it.rootView?.layoutParams as RelativeLayout.LayoutParams

            updateStatusVisibility(cm, it.llMessageStatus, it.llMessageFailedStatus, isLastPos)
            it.orderName?.text = item.id.toString()
            // A fixed fallback text is shown when the order or its status text is null.
            it.orderStatus?.text = item.order?.statusText
                    ?: "Kh\u00f4ng x\u00e1c \u0111\u1ecbnh"
            it.productImage?.let { orderProductImage ->
                SddsImageView.setImageUrl(orderProductImage, item.imageUrl)
            }

            // The update time is hidden when it is null, empty or the string "0".
            if (!TextUtils.isEmpty(item.order?.updatedAt) && item.order?.updatedAt != "0") {
                it.orderLastUpdate?.visibility = VISIBLE
                it.orderLastUpdate?.text = DateUtils.formatDayMonthTime(item.order?.updatedAt!!, true)
            } else {
                it.orderLastUpdate?.visibility = GONE
            }

            // The date label appears only on the first message of a day.
            if (cm.isFirstOfDay == true) {
                it.tvMsgTime?.visibility = VISIBLE
                it.tvMsgTime?.text =
                    DateUtils.formatDateLabel(cm.getLastMessageTimeMillis().toString())
            } else {
                it.tvMsgTime?.visibility = GONE
            }

            // Any isOwner other than 1 is laid out as incoming: left-aligned, with a 70 margin on
            // the right and no left margin.
            if (cm.isOwner != 1) {
                // margins
                rowParams.leftMargin = 0
                rowParams.rightMargin =
                    context.resources.getDimension(DimensionsIds.margin_70).toInt()
                it.rootView?.layoutParams = rowParams

                // avatar
                it.avatarView.setAvatar(partnerAvatar, partnerName, shopID ?: 0)
                // Only the first message of a block shows the avatar; the others keep its space
                // empty.
                if (cm.isFirstInMessageBlock == true) {
                    it.avatarView?.visibility = VISIBLE
                } else {
                    it.avatarView?.visibility = INVISIBLE
                }
                it.rootView?.gravity = Gravity.LEFT
            } else {
                // margins
                rowParams.leftMargin =
                    context.resources.getDimension(DimensionsIds.margin_106).toInt()
                rowParams.rightMargin =
                    context.resources.getDimension(DimensionsIds.margin_15).toInt()
                it.rootView?.layoutParams = rowParams

                // avatar
                it.avatarView?.visibility = GONE
                it.rootView?.gravity = Gravity.RIGHT
            }

            setBackground(it.orderView, cm)

            it.orderView?.setOnClickListener { openChatScreen((incrementId)) }
        }
    }


    /**
     * Here any nonzero isOwner picks the outgoing drawables; block position 3 uses one shared
     * drawable for both sides, 2 the top shape, 1 the bottom shape, and any other value the middle
     * shape.
     */
    fun setBackground(orderView: View, cm: ChatMessage) {
        if (cm.isOwner != 0) {
            if (cm.getMessageBlockPosition() == 3) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_top_bottom)
            } else if (cm.getMessageBlockPosition() == 2) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_outgoing_top)
            } else if (cm.getMessageBlockPosition() == 1) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_outgoing_bottom)
            } else {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_outgoing_middle)
            }
        } else {
            if (cm.getMessageBlockPosition() == 3) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_top_bottom)
            } else if (cm.getMessageBlockPosition() == 2) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_incoming_top)
            } else if (cm.getMessageBlockPosition() == 1) {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_incoming_bottom)
            } else {
                orderView.setBackgroundResource(DrawablesIds.bg_order_widget_incoming_middle)
            }
        }
    }

    /**
     * Shows the sent/seen or the failed indicator of an own message.
     * On the last position the indicator appears after a short delay.
     */
    fun updateStatusVisibility(
        cm: ChatMessage, llMessageStatus: LinearLayout,
        llMessageFailedStatus: LinearLayout, isLastPos: Boolean
    ) {
        // An own message on the last row with isRead of -2 keeps the status hidden but still
        // occupying space, and schedules no reveal.
        if (isLastPos && cm.isOwner == 1 && cm.isRead == -2) {
            llMessageStatus.visibility = INVISIBLE
            llMessageFailedStatus.visibility = GONE
            return
        }

        // isRead of -1 marks a failed own message; the failed indicator is shown and the normal
        // status removed.
        if (cm.isOwner == 1 && cm.isRead == -1) {
            llMessageStatus.visibility = GONE
            if (isLastPos) {
                llMessageFailedStatus.visibility = INVISIBLE
                // After 1500 ms the indicator is revealed only if it is still INVISIBLE, so a
                // later call that set it GONE or VISIBLE in the meantime is not undone.
                MainThreadExecutor.postDelayed({
                    if (llMessageFailedStatus.visibility == INVISIBLE) {
                        llMessageFailedStatus.visibility = VISIBLE
                    }
                }, 1500)
            } else
                llMessageFailedStatus.visibility = VISIBLE

            llMessageFailedStatus.setOnClickListener {
                // isRead is checked again at tap time, so a message whose state changed after
                // binding is not resent.
                if (cm.isRead == -1) {
                    mChatAdapter?.resendMessage(cm)
                }
            }
            return
        }

        if (isLastPos && cm.isOwner == 1) {
            // These two views are looked up on each call instead of through the cached holder.
            val tvMessageStatus = findViewById<TextView>(ViewIds.tvMessageStatus)
            val ivMessageStatus = findViewById<ImageView>(ViewIds.ivMessageStatus)
            // Any isRead other than 1, for example 0, shows the sent text and icon; only 1 shows
            // seen.
            if (cm.isRead != 1) {
                tvMessageStatus.setText(StringIds.chat_message_status_sent)
                ivMessageStatus.setImageResource(DrawablesIds.sent_status)
            } else {
                tvMessageStatus.setText(StringIds.chat_message_status_seen)
                ivMessageStatus.setImageResource(DrawablesIds.seen_status)
            }
            llMessageFailedStatus.visibility = GONE

            // Same delayed reveal as for failures: INVISIBLE now, VISIBLE after 1500 ms unless
            // something else changed it first.
            llMessageStatus.visibility = INVISIBLE
            MainThreadExecutor.postDelayed({
                if (llMessageStatus.visibility == INVISIBLE) {
                    llMessageStatus.visibility = VISIBLE
                }
            }, 1500)
        } else {
            // Incoming messages and own messages not on the last row show neither indicator.
            llMessageStatus.visibility = GONE
            llMessageFailedStatus.visibility = GONE
        }
    }
}
