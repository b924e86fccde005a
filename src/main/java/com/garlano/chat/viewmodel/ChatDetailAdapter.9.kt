/*
 * Backs a RecyclerView of chat messages. It loads conversation pages through ChatManager, maps
 * each ChatMessage to an integer view type by its message type and content type, and binds the
 * bot-button and quick-reply rows to their widgets. Shared fields hold the paging state:
 * isLoading, isLoadingComplete, blockEnabled and unreadCount decide whether loadMessages sends a
 * request and how many items it asks for. onSuccess then moves unreadCount forward before it
 * passes the page to bindMessage. The adapter is also the order-rating listener: it fetches an
 * order by id, shows the order's first product and asks the rating row to rebind with payload 2.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.os.Handler
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.model.ChatMessageRes
import com.garlano.chat.model.Order
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderRatingChat
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailVoucherBinding
import unnamed.ChatManager
import unnamed.EventTracker
import unnamed.NetworkUtils
import unnamed.ProductDetailObserver
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.UiThread

class ChatDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.OnOrderRatingListener {
    /**
     * Numeric chat type sent as the last type argument to getConversation. Inside loadMessages a
     * local string named chatType shadows it, so that call reaches this field only through
     * this.chatType.
     */
    private var chatType: Int = 0

    private var chatId: String? = null
    private var conversationId: String? = null
    private var lastHolder: RecyclerView.ViewHolder? = null
    private var lastPosition = 0
    private var lastPosition2 = 0
    private var lastClickTime = 0L
    var chatHistory: ChatHistory? = null
    var messages: ArrayList<ChatMessage> = ArrayList()
    private var hasMore = false
    private var hasAvatar = false
    var fragment: ChatDetailFragment? = null
    var context: Context? = null

    var buttonsListener: WidgetChatBotButtons.PostbackButtonClickListener? = null

    private var voucher: ChatMessageObjectItemVoucher? = null

    private var pendingVoucher: ChatMessageObjectItemVoucher? = null

    /**
     * Checked at the start of loadMessages and again 500 ms later by the delayed loading check.
     * onFailure clears it.
     */
    var isLoading = false

    var blockState: BLOCK_STATUS? = null

    /**
     * When this flag and isLoadingComplete are both set and unreadCount is 0, loadMessages returns
     * without a request. onFailure resets it to false, so the next call sends a request again.
     */
    var blockEnabled = false

    /**
     * Set in onSuccess when a response shows no further page.
     */
    private var isLoadingComplete = false

    /**
     * Paging phase used by loadMessages. Values 2 and 3 request 99 items and other values request
     * 9. A further page moves 2 to 3. On the last page, 0 becomes 1 and 2 or 3 become 4.
     */
    var unreadCount: Int = 0

    private val itemLimit: Int

    private var imgPlaceholder = 0


    /**
     * Fetches the order behind an order-rating item and shows its first product. hasAvatar blocks
     * a second fetch while one is outstanding, and both callbacks clear it. With no network the
     * method only shows a toast and returns before it sets any state.
     */
    override fun fetchOrderForRating(chatMessageObjectItem: ChatMessageObjectItem?, adapterPosition: Int) {
        if (!NetworkUtils.isConnected(fragment?.context)) {
            Toast.makeText(context, context?.getString(StringRes.not_connect_internet), Toast.LENGTH_SHORT).show()
            return
        }
        if (hasAvatar) return
        // Both voucher fields take the voucher of the item whose order is being fetched.
        voucher = chatMessageObjectItem?.voucher
        hasAvatar = true
        pendingVoucher = chatMessageObjectItem?.voucher
        // A null item or a null order id gives an empty order id, and the request is still sent.
        val requestBuilder = ChatDataService.get().newRequestBuilder().apply {
            val orderId = chatMessageObjectItem?.orderId ?: ""
            this.setOrderId(orderId)
        }

        requestBuilder.send(object : ProductDetailObserver<Order>() {
            override fun onNext(result: Order) {
                hasAvatar = false

                // An order with a null or empty product list counts as a failure and shows the
                // error toast.
                if ((result.products?.size ?: 0) > 0) {
                    showMessage(result.orderNumber ?: "", 0f, result.products?.get(0)?.productId.toString())
                } else {
                    fragment?.showToast(StringRes.order_get_error)
                }
                // Payload 2 reaches onBindViewHolder with the rebind of this position. The error
                // path sends the same payload, so the row refreshes either way.
                this@ChatDetailAdapter.notifyItemChanged(adapterPosition, 2)

            }

            override fun onError(error: Throwable) {
                hasAvatar = false
                AppLogger.error("ChatDetailAdapter", error.toString())
                fragment?.showToast(StringRes.order_get_error)
                this@ChatDetailAdapter.notifyItemChanged(adapterPosition, 2)
            }
        })
        // The tracking event is sent right after the request is dispatched, whatever the order
        // fetch returns.
        val trackingEvent = AppEnvironment.TrackingEvent()
        trackingEvent.name = AppEnvironment.ChatTracking.eventName
        trackingEvent.properties = AppEnvironment.ChatTracking.properties.build()
        EventTracker.getInstance(context).track(trackingEvent)
    }

    /**
     * Underlined span that forwards taps to the callback's openUrl with the tapped view's context.
     * A null url is passed as an empty string.
     */
    class ClickableLinkSpan(
            var url: String?,
            private val linkHandler: ChatDetailCallback?
    ) : ClickableSpan() {
        override fun onClick(widget: View?) {
            linkHandler?.openUrl(widget?.context, url ?: "")
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            ds?.isUnderlineText = true
        }
    }

    /**
     * The holders below keep a typed reference to their widget, so binding code can reach widget
     * members without casting itemView.
     */
    class BotButtonsViewHolder(
            widgetChatBotButtons: WidgetChatBotButtons
    ) : RecyclerView.ViewHolder(widgetChatBotButtons) {
        var widget: WidgetChatBotButtons

        init {
            widget = widgetChatBotButtons
        }
    }

    class BotNotImplementViewHolder(
            widgetChatBotNotImplement: WidgetChatBotNotImplement
    ) : RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview) {
        var widget: WidgetLinkPreview
        init { widget = widgetLinkPreview }
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote)
        : RecyclerView.ViewHolder(widgetChatQuote) {
        var widget: WidgetChatQuote

        init {
            widget = widgetChatQuote
        }
    }

    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat)
        : RecyclerView.ViewHolder(widgetOrderRatingChat) {
        var widget: WidgetOrderRatingChat

        init {
            widget = widgetOrderRatingChat
        }
    }

    class ImageViewHolder(widgetChatImages: WidgetChatImage)
        : RecyclerView.ViewHolder(widgetChatImages) {
        var widget: WidgetChatImage

        init {
            widget = widgetChatImages
        }
    }

    /**
     * Data-binding holders call executePendingBindings when they are built, so the root view shows
     * the bound values at once.
     */
    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding)
        : RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        var binding: ChatDetailProductsBinding = mChatDetailProductsBinding

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    class VoucherViewHolder(
            chatDetailVoucherBinding: ChatDetailVoucherBinding
    ) : RecyclerView.ViewHolder(chatDetailVoucherBinding.root) {
        var binding: ChatDetailVoucherBinding = chatDetailVoucherBinding

        init {
            chatDetailVoucherBinding.executePendingBindings()
        }
    }

    class PlainTextViewHolder(
            mChatDetailPlainTextBinding: ChatDetailPlainTextBinding
    ) : RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        var binding: ChatDetailPlainTextBinding = mChatDetailPlainTextBinding

        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    enum class BLOCK_STATUS(value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    /**
     * Reloads from id 0, which bindMessage receives as startId.
     */
    fun reloadHistory() {
        this.loadMessages(0)
    }

    override fun getItemCount(): Int {
        return this.messages.size
    }

    /**
     * Resolves by message type first: topic gives 4, typing 12 and link_preview 14. Then it
     * resolves by content type: image 0, quote_txt 1, shop_order 2, voucher 5, order_rating 6,
     * products 8, bot 10, 11 or 13. Anything else stays 3, as does a position past the end of the
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 3
        if (this.messages.size > position) {
            val message = this.messages[position]
            if ("topic" == message.type) {
                return 4
            }
            if ("typing" == message.type) {
                return 12
            }
            if ("link_preview" == message.type) {
                return 14
            }

            // A system message with plain_text content is forced to 3, and this lookup also resets
            // its viewState to 0. Other system messages fall through to the content-type checks.
            if ("system" == message.type) {
                val messageObject = message.content
                if ("plain_text" == messageObject?.type) {
                    this.messages[position].viewState = 0
                    return 3
                }
            }

            val messageObject = message.content
            if (messageObject != null) {
                if ("image" == messageObject.type) {
                    viewType = 0
                } else if ("quote_txt" == messageObject.type) {
                    viewType = 1
                } else if ("products" == messageObject.type) {
                    viewType = 8
                } else if ("shop_order" == messageObject.type) {
                    viewType = 2
                } else if ("voucher" == messageObject.type) {
                    viewType = 5
                } else if ("order_rating" == messageObject.type) {
                    viewType = 6
                } else if ("bot" == messageObject.type) {
                    // bot messages: buttons with payload, buttons with text, or not implemented
                    try {
                        // Bot content gives 10 only when the attachment type and the payload
                        // template type match the ChatMessageBot constants. Otherwise non-empty
                        // text gives 13, and empty or missing text gives 11. For example, a bot
                        // message with text "Hi" and no attachment becomes 13.
                        val bot = messageObject.bot
                        val attachment = bot?.messaging?.attachment
                        if (messageObject.bot != null && attachment != null) {
                            val attachmentType = attachment.type
                            if (attachmentType != null && attachmentType == ChatMessageBot.ATTACHMENT_TYPE) {
                                val payloadType = attachment.payload?.templateType
                                if (payloadType != null && payloadType == ChatMessageBot.PAYLOAD_TYPE) {
                                    return 10
                                }
                            }
                        }

                        messageObject.bot?.messaging?.text.let {
                            viewType = if (it?.isNotEmpty() == true ) 13 else 11
                        }
                    } catch (e: Exception) {
                        // malformed bot message: keep the default view type
                    }
                }
            }
        }
        return viewType
    }

    /**
     * Requests one page of the conversation and hands it to bindMessage with startId. Each
     * message's row kind then comes from getItemViewType.
     */
    fun loadMessages(startId: Int) {
        if (this.isLoading) {
                    // If a load is already flagged, the loading indicator appears only if the flag
                    // is still set 500 ms later, so a quick load never flashes it. The request
                    // below is sent either way.
                    val handlerDelay = Handler()
                    handlerDelay.postDelayed(object : Runnable{
                        override fun run() {
                            if (this@ChatDetailAdapter.isLoading) {
                                fragment?.emptyStatesWithRetry?.showLoading()
                            }
                        }

                    }, 500L)
        }

        if (this.unreadCount == 0 && this.blockEnabled && this.isLoadingComplete) {
            return
        }

        // An empty topic type and a topic type of history both become shop. For example, a topic
        // type of history sends shop, while product stays product.
        val chatType = if (StringUtils.isEmpty(this.chatHistory?.topic?.type)) {
            "shop"
        } else {
            this.chatHistory?.topic?.type
        }

        var initialChatType = if (chatType == "history") {
            "shop"
        } else {
            chatType
        }

        // When the topic bar is visible, a currentHistory topic of order or product overrides the
        // derived type.
        if (this.fragment?.binding?.topicContainer?.visibility == View.VISIBLE) {
            if (this.fragment?.currentHistory != null && this.fragment?.currentHistory?.topic != null) {
                if (this.fragment?.currentHistory?.topic!!.equals("order")) {
                    initialChatType = "order"
                } else if (this.fragment?.currentHistory?.topic!!.equals("product")) {
                    initialChatType = "product"
                }
            }
        }

        // unreadCount 2 or 3 fetches 99 messages. Every other value, including 0, fetches 9.
        val pageSize = if (this.unreadCount != 2 && this.unreadCount != 3) 9 else 99

        ChatManager.get().getConversation(this.chatHistory?.id, this.conversationId, initialChatType, this.chatType,
                pageSize, chatHistory?.extraData?.toString() ?: "",
                object : ChatManager.ResultCallback<ChatMessageRes> {
                    override fun onFailure(reason: String) {
                        AppLogger.error("ChatDetailAdapter", reason)
                        // Failure handling runs on the UI thread. With no messages loaded yet the
                        // fragment shows its full failure state; otherwise it shows the retry
                        // error. Both flags are cleared, so the next loadMessages can send a
                        // request.
                        UiThread.post(Runnable {
                            fragment?.hideLoading()
                            if (!hasLoadedMessages()) {
                                fragment?.onLoadFailed()
                            } else {
                                fragment?.emptyStatesWithRetry?.showError()
                            }
                            blockEnabled = false
                            isLoading = false
                        })
                    }
                    override fun onSuccess(chatMessageRes: ChatMessageRes) {
                        val cursor = chatMessageRes.paging?.cursor ?: "0"
                        // Another page exists only when the cursor is not 0, differs from the
                        // stored cursor, and the page holds at least spanCount messages. For
                        // example, a new cursor with fewer than spanCount messages is treated as
                        // the last page.
                        if (cursor != "0" && this@ChatDetailAdapter.cursor != cursor && (chatMessageRes.messageList?.size ?: 0) >= this@ChatDetailAdapter.spanCount) {
                            if (this@ChatDetailAdapter.unreadCount == 2) {
                                this@ChatDetailAdapter.unreadCount = 3
                            }
                        } else {
                            isLoadingComplete = true
                            if (this@ChatDetailAdapter.unreadCount == 0) {
                                this@ChatDetailAdapter.unreadCount = 1
                            } else if (this@ChatDetailAdapter.unreadCount == 2 || this@ChatDetailAdapter.unreadCount == 3) {
                                this@ChatDetailAdapter.unreadCount = 4
                            }
                        }
                        // The page is bound after unreadCount is updated, so any read of
                        // unreadCount during binding sees the new phase.
                        bindMessage(chatMessageRes, startId, cursor)

                        fragment?.hideLoading()

                        val shopLiveInfo = chatMessageRes.shopLiveInfo

                        // The live link is shown only when the response carries a non-empty
                        // liveUrl.
                        if (!StringUtils.isEmpty(shopLiveInfo?.liveUrl)) {
                            fragment?.showShopLive(chatMessageRes.shopLiveInfo?.liveUrl)
                        }
                    }
                })
    }

    /**
     * Out-of-range positions return without binding. The last message gets the last-item flag, and
     * botEnabled falls back to false when chatHistory or its flag is null.
     */
    fun bindBotButtons(holder: BotButtonsViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) return

        val message = this.messages[position]

        attachLongClick(holder.widget.contentView)
        holder.widget.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget.let { btnWidget ->
            btnWidget.bind(fragment?.fragmentManager,
                    message, position == messages.size - 1,
                    displayName,
                    subtitle, defaultAvatarRes, chatHistory?.botEnabled ?: false)
        }

        // Block state is bound after the content, and the row position is passed along.
        bindBlockState(holder.widget.viewBlock, holder.widget.txtBlock, blockState, position)
    }

    /**
     * Like bindBotButtons, but it binds through bindWithPayload with the caller's value and passes
     * no subtitle, avatar or botEnabled. Here the listener is set before the long-click, the
     * reverse of bindBotButtons.
     */
    fun bindBotButtonsWithPayload(holder: BotButtonsViewHolder, position: Int, value: Int) {
        if (position < 0 || position >= messages.size) return
        val message = this.messages[position]

        holder.widget.setPostbackButtonClickListener(this.buttonsListener)
        attachLongClick(holder.widget.contentView)
        holder.widget.bindWithPayload(
                fragment?.fragmentManager, message, position == messages.size -1,
                displayName, value
        )

        bindBlockState(holder.widget.viewBlock, holder.widget.txtBlock, blockState, position)
    }

    /**
     * Quick-reply counterpart of bindBotButtons, with the same bounds check and last-item flag.
     * The block state is bound to textViewBlock.
     */
    fun bindQuickReplies(holder: QuickRepliesViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) return

        val message = this.messages[position]
        attachLongClick(holder.widget.contentView)

        holder.widget?.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget?.bind(
                fragment?.fragmentManager,
                message, position == messages.size-1,
                displayName, chatHistory?.botEnabled ?: false
        )

        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * Payload variant of bindQuickReplies, which passes value through to bindWithPayload.
     */
    fun bindQuickRepliesWithPayload(holder: QuickRepliesViewHolder, position: Int, value: Int) {
        if (position < 0 || position >= messages.size) return
        val message = this.messages[position]
        attachLongClick(holder.widget.contentView)

        holder.widget?.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget?.bindWithPayload(
                fragment?.fragmentManager, message, position == messages.size-1,
                displayName, value
        )

        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }
}
