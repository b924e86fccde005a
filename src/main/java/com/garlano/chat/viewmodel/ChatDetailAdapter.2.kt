/*
 * Keeps the ordered list of chat rows behind a RecyclerView and grows it through addMessage. A
 * topic message gets an extra topic row. Links in plain text each get a preview row, and a bot
 * order-rating extra that carries voucher details gets a synthesized rating row. After each append
 * it refreshes the affected range on the UI thread, schedules a typing row for bot chats after the
 * user's own message, and logs a tracking event. The nested holders wrap the widgets and bindings
 * for each row kind, and ClickableLinkSpan hands link taps to the repository.
 */
package com.garlano.chat.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemOrder
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import java.util.Timer
import java.util.TimerTask
import unnamed.AppEnvironment
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailRepository
import unnamed.EventTracker
import unnamed.StringUtils
import unnamed.UiThread

class ChatDetailAdapter : WidgetOrderRatingChat.OnRatingListener, RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var chatHistory: ChatHistory? = null
    private var conversationId: String? = null
    private var chatId: String? = null
    private var conversationId2: String? = null
    private var isVisible: Boolean = false
    /**
     * Passed unchanged to bindBlockState for every system-message row that is bound.
     */
    private var blockState: BlockStatus? = null
    private var hasAvatar: Boolean = false
    private var isSelectionMode: Boolean = false
    private var blockEnabled: Boolean = false
    private var keywordList: List<String>? = null
    private var chatType: Int = 0
    private var voucher: ChatMessageObjectItemVoucher? = null
    private var pendingVoucher: ChatMessageObjectItemVoucher? = null
    private var buttonsListener: WidgetChatBotButtons.OnButtonClickListener? = null
    private var lastClickTime: Long = 0
    var context: Context? = null
    /**
     * Row list in display order; a single message can occupy several rows (topic copy, link
     * previews, order-rating row), and its first element sets the conversation that addMessage
     * accepts.
     */
    var mChatMessageList: ArrayList<ChatMessage>
    /**
     * Outgoing-message counter: addMessage raises it on each senderType 1 message and calls
     * handleSendLimit and resets it once it has reached 5, so from 0 the sixth send triggers the
     * limit.
     */
    private var count: Int
    private var lastPosition: Int
    private var lastPosition2: Int
    private var isLoading: Boolean = false
    private var hasMore: Boolean = false
    /**
     * Cleared at the start of addMessage and set again only when a typing row is scheduled for a
     * bot chat.
     */
    private var hasMoreMessages: Boolean = false
    private val repository: ChatDetailRepository
    var fragment: ChatDetailFragment? = null
    private var lastHolder: RecyclerView.ViewHolder? = null

    /**
     * The int passed to each constant is a constructor parameter only, not a property, so callers
     * can reach just name and ordinal.
     */
    enum class BlockStatus(code: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    /**
     * Returns the row index of the appended message, or -1 when the message is null or belongs to
     * another conversation. For a bot message it stays -1 unless an order-rating row is added, and
     * then it points at that row. Example: with 3 rows, a plain text holding two links lands at
     * index 3, previews at 4 and 5, and 3 is returned.
     */
    fun addMessage(message: ChatMessage?): Int {
        var index = -1
        if (message == null) return index

        // An empty list accepts any conversation; otherwise the first row's conversation id must
        // match.
        val isBelongToCurrentLocation =
            mChatMessageList.isEmpty() || message.getConversationId() == mChatMessageList[0].getConversationId()
        if (!isBelongToCurrentLocation) return index

        hasMoreMessages = false

        // Drop a pending typing indicator before appending the new message
        if (chatHistory?.isBotChat() == true &&
            mChatMessageList.isNotEmpty() &&
            mChatMessageList.size > 1 &&
            mChatMessageList[mChatMessageList.size - 1].getType().equals("typing")
        ) {
            // The size > 1 check keeps a typing row that is the only row; otherwise the row is
            // dropped and its timer cancelled before the real reply is appended.
            mChatMessageList.removeAt(mChatMessageList.size - 1)
            cancelTimer()
        }

        // Holds the message's original type, which is restored or passed on after the topic
        // handling below.
        val messageId = message.getType()
        val isTopicMessage = isTopicHistory(message.getHistory())

        // Only messages sent by senderType 1 with a registered chat callback notify the callback,
        // and only topic ones also switch on selection mode.
        if (isTopicMessage) {
            message.setType("topic")
            if (message.senderType == 1 && fragment?.getChatCallback() != null) {
                fragment?.getChatCallback()?.onMessageTypeReceived(messageId ?: "")
                isSelectionMode = true
            }
        } else {
            message.setType(messageId)
            if (message.senderType == 1 && fragment?.getChatCallback() != null) {
                fragment?.getChatCallback()?.onMessageTypeReceived(messageId ?: "")
            }
        }

        // A topic message is first added as a duplicate topic row. The original's type is then set
        // back to "message" if it started as "topic", otherwise to its original type, so it is
        // also appended below as a normal row.
        if (message.getType() == "topic") {
            mChatMessageList.add(message.duplicate())
            if (messageId == "topic") {
                message.setType("message")
            } else {
                message.setType(messageId)
            }
        }

        // The message object is looked at only for "message" rows, so other types fall through to
        // the final plain append.
        val msgObj = if (message.getType() == "message") message.getMessageObject() else null

        if (msgObj?.getObjectType() == "plain_text") {
            // The linkified text replaces the content before the row is stored, and any links it
            // found become separate preview rows.
            val linkify = linkifyText(message.getContent(), message.senderType)
            message.setContent(linkify.getText())
            mChatMessageList.add(message)
            index = mChatMessageList.size - 1

            if (linkify.hasLinks()) {
                // Each preview copy gets createdTime + 1, e.g. 1000 becomes 1001, so every preview
                // carries a timestamp right after its source message.
                linkify.getLinks()?.forEach { preview ->
                    mChatMessageList.add(
                        message.duplicate().apply {
                            setType("link_preview")
                            setLink(preview)
                            setCreatedTime(message.getCreatedTime() + 1)
                        }
                    )
                }
            }
        } else if (message.getType() == "message") {
            val obj = message.getMessageObject()
            if (obj?.getObjectType() == "bot") {
                val content = message.getMessageObject()?.getBot()?.getMessaging()?.getAttachment()?.getPayload()
                    ?.getExtras()
                // The bot message itself is always appended, but index stays -1 here; only a
                // synthesized rating row sets it.
                mChatMessageList.add(message)

                if (!content.isNullOrEmpty()) {
                    for (item in content) {
                        if (item?.getType() == "order_rating") {
                            // Only an explicitly empty details list skips the extra; null details
                            // or a non-empty list both count as having a voucher.
                            val hasVoucher =
                                item.getData()?.getVoucher()?.getDetails()?.isEmpty() != true
                            if (!hasVoucher) continue

                            val fakeOrderRating =
                                message.deepCopy().apply {
                                    setType("message")
                                    getMessageObject()?.setObjectType("order_rating")
                                }

                            val orderRatingItem =
                                ChatMessageObjectItem().apply {
                                    setOrderId(item.getData()?.getOrderId())
                                    item.getData()?.getVoucher()?.getValue()?.let { setVoucherValue(it.toLong().toString()) }

                                    val voucherList = arrayListOf<String>()
                                    if (item.getData()?.getVoucher()?.getDetails() != null) {
                                        item.getData()?.getVoucher()?.getDetails()!!.forEach {
                                            it?.getCode()?.let { code -> voucherList.add(code) }
                                        }
                                        // Details reaching here are non-empty because empty lists
                                        // were skipped above, so get(0) has an element; its code
                                        // is the single voucher code, while all non-null codes go
                                        // into the list.
                                        val orderId = item.getData()?.getVoucher()?.getDetails()?.get(0)?.getCode()
                                        setVoucherCode(orderId)
                                        setVoucherCodes(voucherList)
                                    }
                                    // A fresh order with rating 0 gives the rating row an unrated
                                    // starting state.
                                    setOrder(ChatMessageObjectItemOrder())
                                    getOrder()?.setRating(0.0f)
                                }

                            if (fakeOrderRating.getMessageObject()?.getItems() == null) {
                                fakeOrderRating.getMessageObject()?.setItems(arrayListOf())
                            }
                            // Inserted at position 0 so the rating item is the first item of the
                            // row's message object.
                            fakeOrderRating.getMessageObject()?.getItems()?.add(0, orderRatingItem)
                            fakeOrderRating.setCreatedTime(message.getCreatedTime() + 1)
                            mChatMessageList.add(fakeOrderRating)
                            index = mChatMessageList.size - 1
                            // Only the first qualifying order_rating extra produces a row.
                            break
                        }
                    }
                }
            } else {
                mChatMessageList.add(message)
                index = mChatMessageList.size - 1
            }
        } else {
            mChatMessageList.add(message)
            index = mChatMessageList.size - 1
        }

        notifyLayoutChanged()

        // Scans from the end for the last row from the new message's sender that comes before a
        // run of the other sender's rows. Example: sender types [1,1,0,0,1] with a new sender-1
        // message give startPos 1, so rows 1 to 4 refresh; with no other-sender rows startPos
        // stays 0 and the whole list refreshes.
        var startPos = 0
        var hasDifferentConvId = false
        for (i in mChatMessageList.indices.reversed()) {
            if (mChatMessageList[i].senderType != message.senderType) hasDifferentConvId = true
            if (hasDifferentConvId && mChatMessageList[i].senderType == message.senderType) {
                startPos = i
                break
            }
        }

        // The refresh and scroll are posted to the UI thread; only messages from senderType 1
        // scroll the list to the new row.
        UiThread.instance.post {
            notifyItemRangeChanged(startPos, mChatMessageList.size - startPos)
            if (index >= 0 && message.senderType == 1) {
                fragment?.getBinding()?.recyclerView?.scrollToPosition(index)
            }
        }

        // Show the bot's typing indicator shortly after the user's own message
        if (chatHistory?.isBotChat() == true &&
            mChatMessageList[mChatMessageList.size - 1].senderType == 1
        ) {
            hasMoreMessages = true
            // Fires once after 500 ms on a non-daemon timer thread. The run re-checks that the
            // last row is still from senderType 1, so a reply that arrives first suppresses the
            // typing row.
            Timer("Show Typing", false).schedule(
                object : TimerTask() {
                    override fun run() {
                        if (mChatMessageList[mChatMessageList.size - 1].senderType == 1) {
                            val typingMsg = ChatMessage().apply {
                                setType("typing")
                                senderType = 0
                            }
                            mChatMessageList.add(typingMsg)

                            UiThread.instance.post {
                                notifyItemChanged(mChatMessageList.size - 1)
                                fragment?.getBinding()?.recyclerView?.scrollToPosition(mChatMessageList.size - 1)
                            }

                            // Runs after the typing row is added and its UI update is posted.
                            perFormRefresh()
                        }
                    }
                },
                500L
            )
        }

        // send message log
        val logEvent = AppEnvironment.TrackingEvent()
        logEvent.category = AppEnvironment.Events.chatScreen
        if (message.senderType != 1) {
            if ("plain_text" == message.getContentType()) {
                logEvent.action = AppEnvironment.Events.chat.receiveText()
            } else if ("image" == message.getContentType()) {
                logEvent.action = AppEnvironment.Events.chat.receiveImage()
            }
        } else {
            // Sent messages feed the send-limit counter before their tracking action is chosen.
            val sentCount = count
            if (sentCount >= 5) {
                handleSendLimit()
                count = 0
            } else {
                count = sentCount + 1
            }
            if ("plain_text" == message.getContentType()) {
                logEvent.action = AppEnvironment.Events.chat.sendText()
            } else if ("image" == message.getContentType()) {
                logEvent.action = AppEnvironment.Events.chat.sendImage()
            }
        }
        // Only plain_text and image messages set an action, so every other content type is not
        // tracked.
        if (!StringUtils.isEmpty(logEvent.action)) {
            EventTracker.getInstance(context).track(logEvent)
        }

        // Incoming messages (senderType 0) notify the fragment unless their type is null or
        // "auto_reply".
        if (message.senderType == 0) {
            val messageType = message.getType()
            if (messageType != null && messageType != "auto_reply") {
                UiThread.instance.post {
                    fragment?.onReceivedMessage()
                }
            }
        }
        return index
    }

    /**
     * Positions outside the list are ignored, so a stale position binds nothing.
     */
    fun bindPlainTextHolder(
        holder: SystemMessageViewHolder,
        position: Int
    ) {
        if (position < 0 || position >= mChatMessageList.size) return

        val msg = mChatMessageList[position]

        bindAvatar(
            holder.avatar,
            msg.isOnline == true
        )

        // The row shows the message's HTML content rendered through Html.fromHtml.
        holder.titleView.text = Html.fromHtml(msg.getHtmlContent())

        // Copy the voucher code of the first item to the clipboard
        holder.rootView.setOnClickListener {
            // A tap copies the voucher code of the first item, if any, and the toast shows the
            // text read back from the stored clip.
            val size = msg.getMessageObject()?.getItems()?.size ?: 0
            if (size > 0) {
                val voucher = msg.getMessageObject()?.getItems()?.get(0)?.getVoucher()
                if (voucher != null) {
                    val code = msg.getMessageObject()?.getItems()?.get(0)?.getVoucher()?.getCode()
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    holder.clipboardManager = context?.getSystemService("clipboard") as ClipboardManager?
                    holder.clipData = ClipData.newPlainText("text", code)
                    holder.clipboardManager?.setPrimaryClip(holder.clipData)
                    val sequence = holder.clipData?.getItemAt(0)?.text
                    Toast.makeText(
                        context,
                        "M\u00e3 Voucher $sequence \u0111\u00e3 \u0111\u01b0\u1ee3c sao ch\u00e9p",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        setupAvatarView(holder.avatar)
        applyIncomingBubbleBackground(holder.titleView, msg)
        // Block state and position decide how the block layout and content view are shown for this
        // row.
        bindBlockState(
            holder.blockLayout,
            holder.contentView,
            blockState,
            position
        )
    }

    /**
     * executePendingBindings in init applies any pending data-binding work as soon as the holder
     * is created.
     */
    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        var binding: ChatDetailProductsBinding = mChatDetailProductsBinding
            private set

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    /**
     * Widget holders expose their widget with a private setter, so it keeps the view it was built
     * with.
     */
    class OrderViewHolder(widgetOrderChat: WidgetOrderChat) : RecyclerView.ViewHolder(widgetOrderChat) {
        var widget: WidgetOrderChat = widgetOrderChat
            private set
    }

    class ImageViewHolder(widgetChatImages: WidgetChatImage) : RecyclerView.ViewHolder(widgetChatImages) {
        var widget: WidgetChatImage = widgetChatImages
            private set
    }

    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview) {
        var widget: WidgetLinkPreview = widgetLinkPreview
            private set
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote) : RecyclerView.ViewHolder(widgetChatQuote) {
        var widget: WidgetChatQuote = widgetChatQuote
            private set
    }

    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat) :
        RecyclerView.ViewHolder(widgetOrderRatingChat) {
        var widget: WidgetOrderRatingChat = widgetOrderRatingChat
            private set
    }

    class PlainTextViewHolder(mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        var binding: ChatDetailPlainTextBinding = mChatDetailPlainTextBinding
            private set

        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    /**
     * Keeps no widget field, so the adapter binds nothing into this row.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class BotButtonsViewHolder(widgetChatBotButtons: WidgetChatBotButtons) :
        RecyclerView.ViewHolder(widgetChatBotButtons) {
        var widget: WidgetChatBotButtons = widgetChatBotButtons
            private set
    }

    /**
     * Tapping the span passes its url, or "" when null, to the repository's openLink; with no
     * handler the tap does nothing.
     */
    class ClickableLinkSpan(
        private var url: String?,
        private val linkHandler: ChatDetailRepository?
    ) : ClickableSpan() {
        override fun onClick(view: View?) {
            linkHandler?.openLink(view?.context, url ?: "")
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            // The underline is set after the default link styling has been applied.
            ds?.isUnderlineText = true
        }
    }
}
