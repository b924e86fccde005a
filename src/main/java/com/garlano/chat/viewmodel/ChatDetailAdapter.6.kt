/*
 * Supplies a RecyclerView adapter for a chat detail screen, plus helpers that reshape and restyle
 * messages before and during display. prepareMessageList expands a raw list: plain-text messages
 * gain link-preview copies placed ahead of them, and bot messages with order_rating extras gain
 * derived order-rating messages. updateHighlight and refreshHighlightedItem work on the shared
 * messages list, flagging the newest pinned message and notifying rows with payload 2 so a partial
 * rebind can be done. The fragment and context fields are set from outside and feed the rating
 * callback, the block dialogs and the emoji padding.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemOrder
import com.garlano.chat.view.ChatActivity
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetOrderRatingChat
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import unnamed.ChatCallback
import unnamed.ChatConfig
import unnamed.DimenRes
import unnamed.StringRes

class ChatDetailAdapter(val callback: ChatCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WidgetOrderRatingChat.Listener {

    /**
     * Starts at 0, so the first rating submission always passes the interval check in
     * submitOrderRating.
     */
    var lastClickTime: Long = 0
    var fragment: ChatDetailFragment? = null
    var context: Context? = null
    /**
     * Row positions in this list are the positions passed to notifyItemChanged by the highlight
     * methods.
     */
    var messages: ArrayList<ChatMessage> = ArrayList()
    var currentText: String? = null

    /**
     * The constructor code is not kept as a property; only NO_BLOCK and BLOCK trigger a dialog in
     * setBlockClickListener.
     */
    enum class BlockStatus(code: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    /**
     * Throttles taps: a second call within ChatConfig.CLICK_INTERVAL of the last accepted one is
     * dropped, and the fourth callback argument is always null.
     */
    fun submitOrderRating(orderId: String?, rating: Float, comment: String?) {
        // ignore repeated submissions within the click interval
        if (System.currentTimeMillis() - lastClickTime > ChatConfig.CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis()
            callback?.onOrderRatingSubmitted(fragment, orderId, rating, null, comment)
        }
    }

    /**
     * Picks the view by side (0 means left, anything else right) and enlarges messages whose
     * surrogate-pair count is 1 or 2, returning true only in that case.
     */
    fun styleEmojiText(
        leftTextView: TextView,
        rightTextView: TextView,
        chatMessage: ChatMessage
    ): Boolean {
        val messageTxt = chatMessage.messageText()
        // A null message text is counted as an empty string, so it falls to the regular-size
        // branch.
        val countEmoji = countSurrogatePairs(if (messageTxt != null) messageTxt else "")
        val tvLeftContent = if (chatMessage.side == 0) leftTextView else rightTextView
        if (countEmoji == 1 || countEmoji == 2) {
            // One pair gives 56sp and two pairs give 28sp, so a lone emoji shows twice as large as
            // a pair.
            tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (countEmoji == 1) 56 else 28).toFloat())
            tvLeftContent.setBackgroundResource(0)
            tvLeftContent.setPadding(0, 0, 0, 0)
            return true
        } else {
            // Padding is only restored when context is set; the background cleared for emoji is
            // not restored here.
            context?.let {
                val padding = it.resources.getDimension(DimenRes.padding_12).toInt()
                tvLeftContent.setPadding(padding, padding, padding, padding)
            }
            tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            return false
        }
    }

    /**
     * A null view gets no listener; the current block state is read at click time, not when the
     * listener is attached.
     */
    fun setBlockClickListener(tv: View?) {
        tv?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                when(getBlockState()) {
                    // Unblocked: confirming asks the fragment to block.
                    BlockStatus.NO_BLOCK -> {
                        val confirmDialog = SddsDialogConfirmation02()
                        confirmDialog.apply {
                            setTitleText(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_title_block))
                            setCancelable(true)
                            setContentText(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_content_block))
                            setCancelText("Thoát")
                            setConfirmText("Chặn")
                            setActionListener(object: SddsDialogConfirmation02.ActionListener {
                                override fun onConfirm() {
                                    this@ChatDetailAdapter.fragment?.setBlocked(true)
                                }

                                override fun onCancel() {
                                }
                            })
                            (this@ChatDetailAdapter.context as ChatActivity).supportFragmentManager?.let { show(it, "") }
                        }
                    }
                    // Blocked: confirming asks the fragment to unblock; NONE and BLOCK24 fall
                    // through to the empty branch and show nothing.
                    BlockStatus.BLOCK -> {
                        val confirmDialog = SddsDialogConfirmation02()
                        confirmDialog.apply {
                            setTitleText(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_title_unblock))
                            setCancelable(true)
                            setContentText(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_content_unblock))
                            setCancelText("Thoát")
                            setConfirmText("Bỏ chặn")
                            setActionListener(object: SddsDialogConfirmation02.ActionListener {
                                override fun onConfirm() {
                                    this@ChatDetailAdapter.fragment?.setBlocked(false)
                                }

                                override fun onCancel() {
                                }
                            })
                            (this@ChatDetailAdapter.context as ChatActivity).supportFragmentManager?.let { show(it, "") }
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Walks from the newest row to the oldest, so only the highest-index pinned message stays
     * highlighted and every other flagged row is cleared. Example with pinned rows 1 and 3: row 3
     * is highlighted, and row 1 is then cleared because a highlight was already placed. With
     * withRefresh false only the flags change.
     */
    fun updateHighlight(withRefresh: Boolean) {
        var highLightUpdated = false
        if (messages.isNotEmpty()) {
            for (cursor in messages.size - 1 downTo 0) {
                if (!highLightUpdated && messages[cursor].messageObject()?.isPinned() == true) {
                    // the message is in highlight
                    if (messages[cursor].isHighlighted() != true) {
                        // new highlight update
                        messages[cursor].setHighlighted(true)
                        if (withRefresh) {
                            // Payload 2 lets the bind side redraw just the highlight state instead
                            // of the whole row.
                            notifyItemChanged(cursor, 2)
                        }
                    }
                    highLightUpdated = true
                } else {
                    if (messages[cursor].isHighlighted() == true) {
                        messages[cursor].setHighlighted(false)
                        if (withRefresh) {
                            notifyItemChanged(cursor, 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Notifies only the newest highlighted row and stops there, matching the single highlight that
     * updateHighlight leaves.
     */
    fun refreshHighlightedItem() {
        if (messages.isNotEmpty()) {
            for (cursor in messages.size - 1 downTo 0) {
                if (messages[cursor].isHighlighted() == true) {
                    notifyItemChanged(cursor, 2)
                    return
                }
            }
        }
    }

    /**
     * prepare the message list before render it
     *
     * @param messages list of messages need to be render
     */
    fun prepareMessageList(messages: List<ChatMessage>?): List<ChatMessage>? {
        // Returns a new list; the input messages themselves are still mutated (text set, copies
        // made from them).
        if(messages == null) return null
        val listMessageAfterHandle = ArrayList<ChatMessage>()
        messages.forEach { message ->
            // check if the message is a regular text message
            val isRegularMessage =
                message.messageType() == "message" &&
                        message.messageObject()?.kind() == "plain_text"
            if (isRegularMessage) {
                // linkify link in the message
                val result = linkifyText(message.messageText(), message.side)
                // The message keeps the text returned by linkifyText even when no links are found.
                message.setMessageText(result.text())
                if (result.hasLinks()) {
                    // there are links in the message, create new LinkPreview object
                    result.links()?.reversed()?.forEach { link ->
                        val linkPreview =
                            message.copyMessage() // block của link sẽ đứng trước message content

                        // modify link preview object
                        linkPreview.setMessageType("link_preview")
                        linkPreview.setLinkUrl(link)

                        listMessageAfterHandle.add(linkPreview)
                    }
                }

                listMessageAfterHandle.add(message)
                // Leaves this message's lambda, so a plain-text message is never also checked as a
                // bot message.
                return@forEach // variable ở đây là "it" next function forEach
            }

            // check if the message is a bot message
            val isOrderRatingMessage =
                message.messageType() == "message" &&
                        message.messageObject()?.kind() == "bot"
            if (isOrderRatingMessage) {
                val extras = message.messageObject()?.bot()?.messaging()?.attachment()?.payload()?.extras()
                if (extras?.isNotEmpty() == true) {
                    extras.forEach {
                        // Each qualifying extra produces its own order-rating message.
                        // return@forEach here exits only the lambda for the current extra, so
                        // after the loop the original bot message is still added below.
                        if (it?.type() == "order_rating") {
                            // only render order_rating if details not empty
                            val detailVoucher = it.data()?.voucher()?.details()
                            if (detailVoucher != null) {
                                // A null details list does not skip the extra; only a present but
                                // empty one does.
                                if (detailVoucher.isEmpty()) return@forEach
                            }

                            // create new ChatMessage with orderRatingItem which located at first index
                            val orderRatingMessage = message.copyMessageForOrder()
                            orderRatingMessage.setMessageType("message")

                            val order = orderRatingMessage.messageObject()
                            order?.setKind("order_rating")

                            val orderRatingItem = ChatMessageObjectItem()
                            orderRatingItem.setTitle(it.data()?.title())
                            it.data()?.voucher()?.totalValue()?.let { totalValue ->
                                orderRatingItem.setId(totalValue.toLong().toString())
                            }
                            val listCodeVoucher: ArrayList<String> = ArrayList()
                            val voucherDetails = it.data()?.voucher()?.details()
                            if (voucherDetails != null) {
                                for (voucher in voucherDetails) {
                                    voucher?.code()?.let { it1 -> listCodeVoucher.add(it1) }
                                }
                                // details is non-empty at this point, because empty lists were
                                // skipped above, so index 0 exists; the first code becomes the
                                // main voucher code.
                                orderRatingItem.setVoucherCode(it.data()?.voucher()?.details()?.get(0)?.code())
                                orderRatingItem.setVouchers(listCodeVoucher)
                            }
                            // The rating starts at 0 until the user submits one.
                            orderRatingItem.setOrder(ChatMessageObjectItemOrder())
                            orderRatingItem.order()?.setRating(0f)

                            if (orderRatingMessage.messageObject()?.items() == null) {
                                orderRatingMessage.messageObject()?.setItems(ArrayList())
                            }
                            // The derived message is sequenced one after its source.
                            orderRatingMessage.setSequence(message.sequence() + 1)
                            // Inserting at index 0 keeps the rating item first, even when the
                            // copied object already had items.
                            orderRatingMessage.messageObject()?.items()?.add(0, orderRatingItem)

                            // add to list to be rendered
                            listMessageAfterHandle.add(orderRatingMessage)
                            return@forEach // variable ở đây là "it" next function forEach
                        }
                    }
                }
            }

            // if nothing matches, lets add the normal message to the list to be rendered
            listMessageAfterHandle.add(message)
        }
        // Every input message appears in the result, with derived messages placed around it as
        // described above.
        return listMessageAfterHandle
    }

    /**
     * Each holder exposes its widget with its concrete type so binding code can call widget
     * methods without casting.
     */
    class QuoteViewHolder(val view: WidgetChatQuote) : RecyclerView.ViewHolder(view)
    class BotButtonsViewHolder(val view: WidgetChatBotButtons) : RecyclerView.ViewHolder(view)
    class OrderRatingViewHolder(val view: WidgetOrderRatingChat) : RecyclerView.ViewHolder(view)

}
