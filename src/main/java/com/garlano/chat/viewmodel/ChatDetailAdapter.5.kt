/*
 * Keeps the chat screen's message list and conversation state for a RecyclerView, and makes the
 * list edits and row bindings that depend on them. Message removals and the bot typing cleanup
 * change mChatMessageList and then send matching item notifications, so the list contents and the
 * adapter positions stay in step. Conversation ids, the chat history and the block status feed the
 * avatar and block-row binding, and the paging flags are reset together before each reload.
 * Voucher sends fetch product detail through ChatDataService, merge its widget sections into one
 * ProductDetail and hand the serialized JSON to a repository, with the fragment's empty states
 * showing progress meanwhile.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.model.ProductDetail
import com.garlano.chat.model.ProductDetailV2
import com.garlano.chat.model.ShopInfo
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import com.garlano.core.models.ShopInfoV2
import java.util.Timer
import java.util.TimerTask
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ColorRes
import unnamed.DateUtils
import unnamed.ProductDetailObserver
import unnamed.StringRes
import unnamed.UiThread

/**
 * Also receives rating callbacks as WidgetOrderRatingChat.OnRatingListener.
 */
class ChatDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.OnRatingListener {

    /**
     * Nullable host; when it is unset, loading indicators and the removal callback to the
     * presenter are skipped.
     */
    var fragment: ChatDetailFragment? = null

    var context: Context? = null

    /**
     * Backing list for the rows; the edits in this class are each followed by a notify call using
     * the same index, so the adapter's positions match the list.
     */
    var mChatMessageList = arrayListOf<ChatMessage>()

    var chatHistory: ChatHistory? = null

    private var isSelectionMode = false

    fun setSelectionMode(isSelectionMode: Boolean) {
        this.isSelectionMode = isSelectionMode
    }

    var conversationId: String? = null

    var chatId: String? = null

    /**
     * Starts at -1 and changes only through setConversationInfo with a positive value;
     * getDefaultAvatarRes returns it for non-bot chats.
     */
    var lastPosition2: Int = -1

    /**
     * Backs setLocked and isLocked; while it is true, refreshMessages returns without reloading.
     */
    private var hasMore = false

    var currentPosition = 0

    /**
     * Holds at most one pending typing timeout, which startTypingTimer replaces on each call.
     */
    private var typingTimer: Timer? = null

    private var reachedEnd = false

    private var loadingMore = false

    private var lastMessageId: String? = null

    private var pageOffset = 0

    private var isTyping = false

    private var loadedCount = 0

    private var isFirstLoad = false

    var blockStatus: BlockStatus = BlockStatus.NONE

    /**
     * States read by bindBlockView: NONE hides the row, NO_BLOCK may offer blocking, BLOCK may
     * offer unblocking, and BLOCK24 leaves the row's visibility unchanged.
     */
    enum class BlockStatus(value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    // Only non-empty values and a positive number replace the current ones
    fun setConversationInfo(
        conversationId: String?,
        chatId: String?,
        lastPosition: Int?
    ) {
        if (!TextUtils.isEmpty(conversationId)) {
            this.conversationId = conversationId!!
        }
        if (!TextUtils.isEmpty(chatId)) {
            this.chatId = chatId!!
        }
        if ((lastPosition ?: 0) > 0) {
            this.lastPosition2 = lastPosition!!
        }
    }

    /**
     * Writes hasMore, the same flag that refreshMessages checks.
     */
    fun setLocked(locked: Boolean) {
        this.hasMore = locked
    }

    fun isLocked() = hasMore

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    fun setPageOffset(pageOffset: Int) {
        this.pageOffset = pageOffset
    }

    fun setTyping(typing: Boolean) {
        this.isTyping = typing
    }

    /**
     * While locked this does nothing; otherwise it restarts paging from offset 0 before reloading.
     */
    fun refreshMessages() {
        if (hasMore) {
            return
        }
        pageOffset = 0
        reloadMessages()
    }

    /**
     * Clears the end and loading-more flags and sets lastMessageId to "0" before loadMessages
     * runs, so the reload starts from a fresh paging state.
     */
    fun reloadMessages() {
        reachedEnd = false
        lastMessageId = "0"
        loadingMore = false
        loadMessages()
    }

    /**
     * Bot chats take the name from ChatHistory; other chats use conversationId, which stays null
     * until setConversationInfo gets a non-empty value.
     */
    fun getDisplayName(): String? {
        return if (chatHistory?.isChatBot() == true) {
            ChatHistory.getBotName()
        } else {
            conversationId
        }
    }

    fun getAvatarId(): String? {
        return if (chatHistory?.isChatBot() == true) {
            ChatHistory.getBotAvatar()
        } else {
            chatId
        }
    }

    /**
     * Returns 0 for bot chats and lastPosition2 otherwise, which is -1 until a positive value has
     * been set.
     */
    fun getDefaultAvatarRes(): Int {
        return if (chatHistory?.isChatBot() == true) {
            0
        } else {
            lastPosition2
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the avatar's space, so a hidden avatar does not shift the
     * row's layout.
     */
    fun bindAvatar(avatar: SendoChatAvatar, isVisible: Boolean) {
        avatar.setAvatar(getDisplayName(), getAvatarId(), getDefaultAvatarRes())
        if (isVisible) {
            avatar.visibility = View.VISIBLE
        } else {
            avatar.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the detail of the first entry whose type matches; a null response, null data or no
     * match yields a new empty ProductDetail instead of null.
     */
    fun findProductDetail(response: ProductDetailV2?, type: String): ProductDetail? {
        response?.getData()?.let {
            for (productDetail in it) {
                if (type == productDetail.getType()) {
                    return productDetail.getDetail()
                }
            }
        }
        return ProductDetail()
    }

    /**
     * Merges three widget sections looked up by type: shop fields are copied both into a new
     * ShopInfo set on info and onto info itself, and attribute data comes from the attribute
     * section.
     */
    fun buildProductDetail(response: ProductDetailV2?): ProductDetail? {
        val info = findProductDetail(response, "ProductInfoWidget")
        val attr = findProductDetail(response, "AttributeWidget")
        val shopInfo: ShopInfoV2? = findProductDetail(response, "ShopInfoWidget")
        val sendoShop = ShopInfo()
        sendoShop.setShopId(shopInfo?.getShopId())
        sendoShop.setShopName(shopInfo?.getShopName())
        sendoShop.setShopLogo(shopInfo?.getShopLogo())
        sendoShop.setShopUrl(shopInfo?.getShopUrl())

        info?.shopInfo = sendoShop
        info?.setShopId(shopInfo?.getShopId())
        info?.setShopType(shopInfo?.getShopType())
        info?.setShopName(shopInfo?.getShopName())
        info?.setShopLogo(shopInfo?.getShopLogo())
        info?.setShopUrl(shopInfo?.getShopUrl())
        info?.setShopLevel(shopInfo?.getShopLevel())
        info?.setAttributeData(attr?.getAttributeData())
        info?.setAttributeList(attr?.getAttributeList())
        return info
    }

    fun getHistory(): ChatHistory? {
        return this.chatHistory
    }

    fun getMessages(): List<ChatMessage> {
        return this.mChatMessageList
    }

    /**
     * Example: with [topic, msg, link_preview, link_preview, text] and msg at pos 1, both previews
     * are removed at index 1 in turn, then the topic at index 0 goes too, leaving [text].
     */
    fun removeMessage(msg: ChatMessage) {
        var id: Long? = msg.getId()
        // indexOfLast on a copy picks the last message carrying the same id; a bounds check
        // follows, so a message that is not found changes nothing.
        var pos = mChatMessageList.toList().indexOfLast { m -> id == m.getId() }
        if (pos < 0 || pos >= mChatMessageList.size) return
        mChatMessageList.removeAt(pos)
        notifyItemRemoved(pos)
        //remove link preview
        var notEmpty = false
        // Each removal shifts the next row into pos, so the loop keeps removing at the same index
        // until a non-preview row or the end of the list.
        while (!notEmpty) {
            if (pos >= 0 && pos < mChatMessageList.size && mChatMessageList[pos].getType().equals("link_preview")) {
                mChatMessageList.removeAt(pos)
                notifyItemRemoved(pos)
            } else {
                notEmpty = true
            }
        }
        //remove topic
        if (pos > 0 && mChatMessageList[pos - 1].getType().equals("topic")) {
            mChatMessageList.removeAt(pos - 1)
            notifyItemRemoved(pos - 1)
            msg.setRemovedType("topic")
        }
        fragment?.getPresenter()?.onMessageRemoved(msg)
    }

    // Drops the bot's typing indicator if it is still the last item after 20 seconds
    fun startTypingTimer() {
        // Each call cancels the earlier timer, then makes a new Timer and replaces the reference.
        typingTimer?.cancel()
        typingTimer = Timer()
        // Fires once, 20000 ms later, on the Timer's own background thread.
        typingTimer?.schedule(object : TimerTask() {
            override fun run() {
                setTyping(false)
                // The timer thread only posts. The check, the removal and the notifications all run
                // on the UI thread, because RecyclerView notifications must run there.
                UiThread.post(Runnable {
                    if (chatHistory != null) {
                        // Requiring size > 1 keeps lastIndex - 1 a valid row for the follow-up
                        // change notification.
                        if (chatHistory?.isChatBot() == true && mChatMessageList.isNotEmpty()
                            && mChatMessageList.size > 1
                            && mChatMessageList[mChatMessageList.size - 1].getType().equals("typing")
                        ) {
                            val lastIndex = mChatMessageList.size - 1
                            mChatMessageList.removeAt(mChatMessageList.size - 1)
                            notifyItemRemoved(lastIndex)
                            // Rebinds the row that is now last, with 1 as the payload.
                            notifyItemChanged(lastIndex - 1, 1)
                        }
                    }
                })
            }
        }, 20000L)
    }

    /**
     * Scans back over at most the 10 newest messages: the first counted message with senderType 1
     * and a status other than -1 ends the scan with null. The first with senderType 0 and a
     * content type other than 7 decides the result: it is returned if it is a bot message,
     * otherwise null. Other rows are skipped.
     */
    fun findLastBotMessage(): ChatMessage? {
        var count = 10
        for (i in mChatMessageList.size - 1 downTo 0) {
            if (count < 1) break
            count -= 1
            val message = mChatMessageList[i]
            if (message.senderType == 1 && message.status != -1) return null
            if (message.senderType == 0 && message.getContentType() != 7) {
                if (!message.isBotMessage()) return null
                else return message
            }
        }
        return null
    }

    fun sendVoucherProductDetail(productId: Int, position: Int) {
        // Needs a positive productId and a position below the list size; otherwise nothing
        // happens.
        if (productId > 0 && mChatMessageList.size > position) {
            var vc = mChatMessageList[position]
            // Takes the voucher of the first item in the message object; an empty or missing item
            // list gives null, and then no request is made.
            val voucher: ChatMessageObjectItemVoucher? =
                vc.getMessageObject()?.getItems()?.let { items ->
                    if (items.isNotEmpty()) {
                        vc.getMessageObject()?.getItems()?.get(0)?.getVoucher()
                    } else {
                        null
                    }
                }
            if (voucher != null) {
                fragment?.getEmptyStates()?.showLoading()
                // The request may be served from cache; loading is shown before it runs and hidden
                // in both onNext and onError.
                ChatDataService.getInstance().productDetailRequest().apply {
                    this.setProductId(productId)
                    this.setUseCache(true)
                    this.execute(object : ProductDetailObserver<ProductDetailV2>() {
                        override fun onNext(result: ProductDetailV2) {
                            fragment?.getEmptyStates()?.hideLoading()
                            val productDetail = buildProductDetail(result)

                            // Both the merged product detail and the voucher are serialized to
                            // JSON with LoganSquare before the repository sends them together.
                            getRepository(this@ChatDetailAdapter)?.let { repo ->
                                val str = LoganSquare.serialize(productDetail)
                                val voucherJson =
                                    LoganSquare.serialize(voucher)
                                repo.sendProductWithVoucher(str, voucherJson, fragment?.context)
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            fragment?.getEmptyStates()?.hideLoading()
                        }
                    })
                }
            }
        }
    }

    /**
     * Integer division truncates each unit. Example: 90 minutes ahead gives 5400 s, 90 min, 1 h
     * and 0 days, so the hours text with 1 is returned. Under one minute left, or a time already
     * past, falls through to the absolute date.
     */
    fun formatRemainingTime(endTime: Long): String {
        val seconds = (endTime - System.currentTimeMillis()) / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        if (days > 0L) {
            return String.format("C\u00f2n %d ng\u00e0y", days)
        }
        if (hours > 0L) {
            return String.format("C\u00f2n %d gi\u1edd", hours)
        }
        if (minutes > 0L) {
            return String.format("C\u00f2n %d ph\u00fat", minutes)
        }
        return DateUtils.formatTime(endTime, true, "HH:mm dd/MM/yyyy")
    }

    fun bindBlockView(view: View?, textView: TextView?, status: BlockStatus?, position: Int) {
        // Sets the unblock text first, so BLOCK24 and a null status leave this text and the
        // current visibility unchanged.
        textView?.text = view?.context?.getString(StringRes.txt_unblock)
        when (status) {
            BlockStatus.NONE -> view?.visibility = View.GONE
            BlockStatus.NO_BLOCK -> {
                // Offers blocking only when the message at this position reports getCanBlock true.
                if (mChatMessageList.get(position).getCanBlock() == true) {
                    bindBlockAction(view)
                    textView?.text = view?.context?.getString(StringRes.txt_block)
                    view?.visibility = View.VISIBLE
                } else {
                    view?.visibility = View.GONE
                }
            }
            BlockStatus.BLOCK -> {
                view?.visibility = View.GONE
                // Unblocking can appear only on the last row of the list.
                if (position == mChatMessageList.size - 1) {
                    val createdAt = mChatMessageList[position].getCreatedAt()
                    // Unblocking is offered once a day has passed since the last message
                    if (System.currentTimeMillis() - (createdAt ?: 0L) >= 86400000) {
                        bindBlockAction(view)
                        textView?.text = view?.context?.getString(StringRes.txt_unblock)
                        view?.visibility = View.VISIBLE
                    } else {
                        view?.visibility = View.GONE
                    }
                } else {
                    view?.visibility = View.GONE
                }
            }
            else -> {
            }
        }
        if (textView != null) {
            // Colors the part of the text that follows the question mark
            val string = SpannableString(textView.text)
            // Example: for "ab?cd" the index is 2 and characters 3 to 5 ("cd") are colored.
            // Without a "?" the index is -1 and the whole text is colored; a "?" as the last
            // character adds no span.
            val index = string.indexOf("?")
            if (index < string.length - 1) {
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, ColorRes.color_ocean_blue_400)),
                    index + 1, string.length, 33
                )
                textView.text = string
            }
        }
    }

    /**
     * executePendingBindings applies the pending binding at once, so the row's views are filled
     * before the holder is first laid out.
     */
    class TopicViewHolder(val mChatDetailTopicBinding: ChatDetailTopicBinding) :
        RecyclerView.ViewHolder(mChatDetailTopicBinding.root) {

        init {
            mChatDetailTopicBinding.executePendingBindings()
        }
    }

    class PlainTextViewHolder(val mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {

        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    class ProductsViewHolder(val mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    class QuoteViewHolder(val widgetChatQuote: WidgetChatQuote) : RecyclerView.ViewHolder(widgetChatQuote)

    class OrderViewHolder(val widgetOrderChat: WidgetOrderChat) : RecyclerView.ViewHolder(widgetOrderChat)

    class OrderRatingViewHolder(val widgetOrderRatingChat: WidgetOrderRatingChat) :
        RecyclerView.ViewHolder(widgetOrderRatingChat)

    class ImageViewHolder(val widgetChatImages: WidgetChatImage) : RecyclerView.ViewHolder(widgetChatImages)

    class LinkPreviewViewHolder(val widgetLinkPreview: WidgetLinkPreview) :
        RecyclerView.ViewHolder(widgetLinkPreview)

    /**
     * Keeps no reference to the widget; the holder only wraps it as the row's view.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class BotButtonsViewHolder(val widgetChatBotButtons: WidgetChatBotButtons) :
        RecyclerView.ViewHolder(widgetChatBotButtons)

    class QuickRepliesViewHolder(val widgetChatBotQuickReplies: WidgetChatBotQuickReplies) :
        RecyclerView.ViewHolder(widgetChatBotQuickReplies)

    /**
     * Stored through setBotButtonListener; it stays null until that method is called.
     */
    private var buttonsListener: WidgetChatBotButtons.OnButtonClickListener? = null

    fun setBotButtonListener(listener: WidgetChatBotButtons.OnButtonClickListener) {
        this.buttonsListener = listener;
    }

}
