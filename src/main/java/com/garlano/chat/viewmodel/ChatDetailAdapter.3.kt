/*
 * Turns a list of chat messages into RecyclerView rows: system-message avatars, topic cards for
 * orders, products and livestreams, and rows wrapping chat widgets. Each bind method indexes the
 * shared mChatMessageList by adapter position and reads adapter state such as blockState, shopId
 * and fragment, so that state should be set before rows bind. updateBlockedMessages edits the same
 * list for the current conversation. It marks one recent message, removes the link previews that
 * follow it, posts change notices to the UI thread and passes a message pair to
 * ChatManager.onMessageUnblocked. Taps on avatars and links go out through the ChatDetailCallback
 * given to the constructor.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderRatingChat
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.util.Timer
import unnamed.BR
import unnamed.ChatDetailCallback
import unnamed.ChatDetailTopicBinding
import unnamed.ChatManager
import unnamed.ChatMessageListener
import unnamed.DateUtils
import unnamed.ImageUrlUtils
import unnamed.PriceFormatter
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.UiThread

/**
 * repository may be null, and then shop taps and link taps do nothing.
 */
class ChatDetailAdapter(private val repository: ChatDetailCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WidgetOrderRatingChat.Listener {

    /**
     * Backs every row: adapter positions index this list directly, and updateBlockedMessages
     * mutates it in place.
     */
    private var mChatMessageList: ArrayList<ChatMessage> = arrayListOf()
    private var keywordList: List<String>? = null
    /**
     * Passed unchanged to every bindBlockState call, so changing it affects rows only when they
     * are bound again.
     */
    private var blockState: BlockStatus? = null
    private var blockEnabled: Boolean = false
    private var count: Int = 0
    private var isSelectionMode: Boolean = false
    /**
     * Read when an avatar is tapped, not when the listener is attached, so later changes reach
     * listeners that already exist.
     */
    private var shopId = 0
    private var refreshTimer: Timer? = null
    private var lastHolder: RecyclerView.ViewHolder? = null
    private var chatHistory: ChatHistory? = null
    private var context: Context? = null
    /**
     * Supplies the currency suffix string appended to the formatted topic prices.
     */
    var fragment: ChatDetailFragment? = null
    private var buttonsListener: WidgetChatBotButtons.Listener? = null

    var hasAvatar = false
    var hasMoreMessages = false
    var hasMore2 = false
    var voucher: ChatMessageObjectItemVoucher? = null

    /**
     * blockState holds one of these values and hands it to bindBlockState.
     */
    enum class BlockStatus(i: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2),
    }

    // binding the incoming message view holder
    fun bindMessageHolder(messageViewHolder: SystemMessageViewHolder, position: Int, viewType: Int) {
        // Only view type 2 is bound here; holders of any other type are left untouched.
        if (viewType == 2) {
            val message: ChatMessage = mChatMessageList[position]

            // A null showAvatar counts as shown: only an explicit false hides the avatar.
            // INVISIBLE keeps its space so bubbles stay lined up. Otherwise the avatar is made
            // visible again, so a recycled holder does not keep the last hidden state.
            if (message.showAvatar == false) {
                messageViewHolder.getAvatar().visibility = View.INVISIBLE
            } else {
                messageViewHolder.getAvatar().visibility = View.VISIBLE
            }

            // Tapping the avatar opens the shop page for the current shopId.
            attachLongClick(messageViewHolder.getAvatar())

            applyIncomingBubbleBackground(messageViewHolder.getTitleView(), message)

            // block state
            bindBlockState(messageViewHolder.getBlockLayout(), messageViewHolder.getBlockMessage(), blockState, position)
        }
    }

    fun updateBlockedMessages(messageId: String?, userId: String?, aid: String?, blockTime: String?) {
        // String?.equals treats two nulls as equal, so a null messageId passes when chatHistory or
        // its conversationId is also null.
        if (mChatMessageList.isEmpty() || !messageId.equals(chatHistory?.conversationId)) return

        // find out the user message and the first matching system message
        var userMessage: ChatMessage? = null
        var msgNoBlock: ChatMessage? = null
        // The break bound below rereads the current size on each pass. With 20 rows, positions 19
        // to 11 are checked and the loop stops at 10. With fewer than 10 rows the bound is
        // negative, so every row is scanned.
        for (pos in mChatMessageList.size - 1 downTo 0) {
            // only the most recent messages are searched
            if (pos == mChatMessageList.size - 10) break

            val message: ChatMessage = mChatMessageList[pos]

            // Rows already marked -3 fail this test, so a repeated call cannot mark the same
            // message twice.
            if (message.senderType != 0 && message.senderType != 1) continue

            // A match is a kind-1 message with no attachment, sent by aid.
            if (message.messageKind == 1 && TextUtils.isEmpty(message.attachmentUrl) && aid.equals(message.senderId)) {
                // Only the newest match is taken. Older matches fall into this branch too, so they
                // never become userMessage.
                if (msgNoBlock == null) {
                    msgNoBlock = message
                    // Setting senderType to -3 both flags the row and keeps it out of any later
                    // scan.
                    mChatMessageList[pos].senderType = -3
                    mChatMessageList[pos].blockTime = blockTime

                    // remove the link previews that follow this message
                    var nextPos = pos + 1
                    val size = mChatMessageList.size - 1
                    if (nextPos in 0..size) {
                        var ii = 0
                        // Removes the run of consecutive link_preview rows right after the marked
                        // message. nextPos never moves because each removal shifts the next row
                        // into it. Example: message at 5, previews at 6 and 7, text at 8 gives two
                        // removals at 6, and the loop then stops on the text row.
                        while (0 == ii) {
                            if (nextPos >= 0 && nextPos < mChatMessageList.size
                                && mChatMessageList[nextPos].type.equals("link_preview")
                            ) {
                                mChatMessageList.removeAt(nextPos)

                                // The posted removals all use the same index, which matches how
                                // the list shifted.
                                UiThread.post { notifyItemRemoved(nextPos) }
                            } else {
                                ii = 1
                            }
                        }
                    }
                    // The payload 1 lets the holder rebind just this change instead of doing a
                    // full bind.
                    UiThread.post { notifyItemChanged(pos, 1) }
                }
            } else if (null == userMessage) {
                userMessage = message
            }
            // The pair is reported only when both are found inside the window. If the scan ends
            // first, the marking and removals stay but nothing is reported.
            if (null != userMessage && null != msgNoBlock) {
                ChatManager.onMessageUnblocked(msgNoBlock, userMessage)

                break
            }
        }
    }

    fun bindAvatarHolder(holder: TypingViewHolder, position: Int) {
        // Out-of-range positions are skipped silently, and bindAvatar always gets true here.
        if (position >= 0 && position < mChatMessageList.size) bindAvatar(holder.getAvatar(), true)
    }

    class TopicViewHolder(mChatDetailTopicBinding: ChatDetailTopicBinding) :
        RecyclerView.ViewHolder(mChatDetailTopicBinding.root) {
        var mChatDetailTopicBinding: ChatDetailTopicBinding = mChatDetailTopicBinding

        init {
            // Flushes the binding at creation so the views hold their values before the first
            // bind.
            mChatDetailTopicBinding.executePendingBindings()
        }
    }

    fun cancelTimer() {
        // cancel stops future runs and purge clears them from the queue. The field is not cleared,
        // and a cancelled Timer throws IllegalStateException if scheduled again, so a new Timer
        // must be assigned before reuse.
        refreshTimer?.cancel()
        refreshTimer?.purge()
    }

    fun bindTopicHolder(chatTopicVH: TopicViewHolder?, position: Int) {
        // A null holder or an out-of-range position leaves the row as it is.
        if (null == chatTopicVH || (position < 0 || position >= mChatMessageList.size)) return

        val message = mChatMessageList[position]
        val item: ChatMessageTopic? = message.topic
        if (null != item) {
            chatTopicVH.mChatDetailTopicBinding.setVariable(BR.topic, item)
            // Hidden up front so a recycled holder shows no stale price; each branch below shows
            // it again only when it has a value.
            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
            // A null showTime counts as false and hides the timestamp.
            if (message.showTime == true) {
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.text =
                    DateUtils.formatTimestamp(message.createdAt.toString())
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.visibility = View.VISIBLE
            } else {
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.visibility = View.GONE
            }

            chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
            // Only the first item is shown. Block state is bound only when the topic has items, so
            // an empty topic leaves the block layout as the previous bind set it.
            if (null == item.items || item.items!!.isEmpty()) {
                chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
            } else {
                var strPrice = ""
                val itemTopic: ChatMessageObjectItem = item.items!![0]
                // An order card needs orderIncrementId; without one the whole content area is
                // hidden.
                if ("order" == item.type) {
                    if (!StringUtils.isEmpty(itemTopic.orderIncrementId)) {
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrlUtils.getImageUrl(itemTopic.image))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.VISIBLE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicOrderIncrement.text = itemTopic.orderIncrementId
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name
                        try {
                            // The price is parsed and then truncated, so "125000.9" formats as
                            // 125000. A null or non-numeric finalPrice throws, the catch leaves
                            // strPrice empty, and the price stays hidden.
                            strPrice = PriceFormatter.format(itemTopic.finalPrice!!.toDouble().toLong())
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        if (TextUtils.isEmpty(strPrice)) {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
                        } else {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.VISIBLE
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.text =
                                strPrice + fragment?.getString(StringRes.vnd)
                        }

                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.GONE

                        // Each bind installs a new listener carrying this position and message,
                        // replacing the one from the holder's previous row.
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            TopicOrderClickListener(itemTopic, this, chatTopicVH, message, position)
                        )
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else if ("product".equals(item.type)) {
                    if (!StringUtils.isEmpty(itemTopic.name)) {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrlUtils.getImageUrl(itemTopic.image))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name

                        // Preformatted finalPriceText wins. Only when it is empty is the raw
                        // finalPrice parsed and formatted.
                        if (TextUtils.isEmpty(itemTopic.finalPriceText)) {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                            try {
                                strPrice = PriceFormatter.format(itemTopic.finalPrice!!.toDouble().toLong())
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            if (TextUtils.isEmpty(strPrice)) {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
                            } else {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.VISIBLE
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.text =
                                    strPrice + fragment?.getString(StringRes.vnd)
                                // This is a plain string comparison, so "100000" and "100000.0"
                                // count as different and the original price is shown.
                                if (!TextUtils.isEmpty(itemTopic.price)
                                    && !itemTopic.price.equals("0")
                                    && !itemTopic.price.equals(itemTopic.finalPrice)
                                ) {
                                    // A non-numeric price is caught and leaves the original price
                                    // hidden.
                                    var strPrice1 = ""
                                    try {
                                        strPrice1 = PriceFormatter.format(itemTopic.price!!.toDouble().toLong())
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    if (!TextUtils.isEmpty(strPrice1)) {
                                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.VISIBLE
                                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.text =
                                            strPrice1 + fragment?.getString(StringRes.vnd)
                                    }
                                }
                            }
                        } else {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.VISIBLE
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.text = itemTopic.finalPriceText
                            if (!TextUtils.isEmpty(itemTopic.priceText)) {
                                // Commas become dots before comparing, so "1,000" and "1.000"
                                // count as equal and the original price is hidden.
                                val priceCompare1 = itemTopic.priceText?.replace(",", ".")
                                val priceCompare2 = itemTopic.finalPriceText?.replace(",", ".")
                                if (!priceCompare1.equals(priceCompare2)) {
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.VISIBLE
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.text = itemTopic.priceText
                                } else {
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                                }
                            } else {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                            }
                        }

                        // Visibility is set in both branches so recycled holders never keep an old
                        // attribute label.
                        if (TextUtils.isEmpty(itemTopic.selectedAttribute)) {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.GONE
                        } else {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.VISIBLE
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.text =
                                itemTopic.selectedAttribute
                        }
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            TopicProductClickListener(itemTopic, itemTopic, this, chatTopicVH, message, position))
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else if ("livestream".equals(item.type)) {
                    // Livestream cards show only the image and name; all price and attribute views
                    // are hidden.
                    if (!StringUtils.isEmpty(itemTopic.name)) {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrlUtils.getImageUrl(itemTopic.image))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name
                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            TopicLivestreamClickListener(itemTopic, this, chatTopicVH, message, position)
                        )
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else {
                    // Any other topic type hides the content area.
                    chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                }

                // Block status
                bindBlockState(
                    chatTopicVH.mChatDetailTopicBinding.layoutBlock.root,
                    chatTopicVH.mChatDetailTopicBinding.layoutBlock.tvBlockMessage,
                    blockState,
                    position
                )
            }
        }

        // Neu khong co topic
        if (null == item) {
            // With no topic only the content area is hidden; the timestamp and block views keep
            // whatever the holder last showed.
            chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
        }
    }

    fun resetSendCounter() {
        // Sends a list holding just the current history, or an empty list when chatHistory is
        // null.
        val list = ArrayList<ChatHistory>()
        if (null != chatHistory) list.add(chatHistory!!)
        ChatMessageListener.updateHistories(list)
    }

    /**
     * The widget holders just keep their widget for the bind code to configure.
     */
    class BotButtonsViewHolder(widgetChatBotButtons: WidgetChatBotButtons) : RecyclerView.ViewHolder(widgetChatBotButtons) {
        private var widget: WidgetChatBotButtons = widgetChatBotButtons

        fun getWidget(): WidgetChatBotButtons = widget
    }

    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview) {
        private var widget: WidgetLinkPreview = widgetLinkPreview

        fun getWidget(): WidgetLinkPreview = widget
    }

    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat) : RecyclerView.ViewHolder(widgetOrderRatingChat) {
        private var widget: WidgetOrderRatingChat = widgetOrderRatingChat

        fun getWidget(): WidgetOrderRatingChat = widget
    }

    class ClickableLinkSpan(
        private var url: String?,
        private val linkHandler: ChatDetailCallback?
    ) : ClickableSpan() {

        override fun onClick(widget: View?) {
            // The context comes from the tapped view, and a null url is sent as an empty string.
            linkHandler?.handle(widget?.context, url ?: "")
        }

        override fun updateDrawState(ds: TextPaint?) {
            // After the default link styling, underline is set explicitly so links stay
            // underlined.
            super.updateDrawState(ds)
            ds?.isUnderlineText = true
        }
    }

    // opens the shop page when the view is clicked
    fun attachLongClick(view: View?) {
        // Replaces any click listener the view had. A null view is ignored. Each tap builds a new
        // Bundle with the current shopId under "mShopID".
        view?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("mShopID", shopId)
            repository?.openShop(getContext(), bundle)
        }
    }

}
