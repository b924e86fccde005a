package com.garlano.chat.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import java.util.Timer
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ChatDetailVoucherBinding
import unnamed.ForwardAction
import unnamed.R
import unnamed.ScreenUtils

class ChatDetailAdapter(
    fragment: ChatDetailFragment?,
    context: Context?,
    chatHistory: ChatHistory?,
    dr: ChatDetailCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.Listener {

    var messages: ArrayList<ChatMessage>? = null
    private var fragment: ChatDetailFragment? = null
    private var context: Context? = null
    var chatHistory: ChatHistory? = null
    private val pageSize: Int
    private var conversationId: String = ""
    private var chatType = 0
    private var hasMore = false
    private var isVisible = true
    var contentWidth = 0
    var hasMore2 = true
    private var blockEnabled = false
    private var lastPosition = 0
    private var hasMoreMessages = false
    private var lastHolder: RecyclerView.ViewHolder? = null
    private var isLoading = false
    var blockState: BlockStatus? = BlockStatus.NONE
    private var buttonsListener: WidgetChatBotButtons.Listener? = null
    private var lastPosition2: Int = 0
    private var currentPosition = 0
    private var timestamp: Long = 0


    private var conversationId2: String = "0"
    private var refreshTimer: Timer? = null
    private var isSelectionMode = false
    private var keywordList: List<String>? = null
    private val repository: ChatDetailCallback?
    private var voucher: ChatMessageObjectItemVoucher? = null
    private var voucherItem: ChatMessageObjectItemVoucher? = null
    private var chatId = ""
    private var hasMore3 = false

    init {

        this.fragment = fragment
        this.context = context
        this.chatHistory = chatHistory
        this.repository = dr
        this.hasMore2 = true
        this.messages = ArrayList()
        this.conversationId = ""
        this.chatId = ""
        this.conversationId2 = "0"
        // This default is kept only when no context was passed; the block below replaces it
        // whenever a context exists.
        this.chatType = ForwardAction.Defaults.config.value()
        this.isVisible = true
        this.hasMore3 = true
        val conversationToMessageIndex = HashMap<String, Int>()
        // Despite the name, this holds the full physical screen width in pixels, taken from the
        // system resources rather than the adapter's context, so it ignores any window or
        // split-screen size.
        pageSize = Resources.getSystem().displayMetrics.widthPixels
        // Three fifths of the screen width; on a 1080 px wide display this gives 648. The value
        // lives only inside this block.
        val contentMaxWidth = pageSize * 3 / 5
        blockState = BlockStatus.NONE
        // A null history is replaced by an empty one, so later code can read chatHistory without a
        // null check.
        if (this.chatHistory == null) {
            this.chatHistory = ChatHistory()
            this.lastPosition = 0
        } else {
            // A history without a last position starts reading at 0, the same as a fresh history.
            val max = chatHistory?.lastPosition ?: 0
            this.lastPosition = max
        }
        // These calls run inside the constructor, so they see only the fields assigned above.
        // Moving a field assignment below them means it is still at its default when they run.
        bindViewHolder(null)
        performRefresh()
        resetSendCounter()
        // The width is divided by four margin_10 dimensions, both in pixels, and the result is
        // truncated before adding one. A 1080 px screen with a 30 px margin gives 1080 / 120 = 9,
        // then 10.
        this.context?.let {
            // how many four-margin-wide cells fit across the screen, plus one
            chatType = (ScreenUtils.getScreenWidth(this.fragment?.baseActivity).div(4 * it.resources.getDimension(R.dimen.margin_10))).toInt() + 1
        }
    }

    /**
     * The integer passed to each entry is a constructor parameter only, not a property, so it
     * cannot be read back from an entry; compare entries by identity or ordinal.
     */
    enum class BlockStatus(i: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2);
    }

    class ImageViewHolder(widgetChatImages: WidgetChatImage):RecyclerView.ViewHolder(widgetChatImages){
        var widget: WidgetChatImage = widgetChatImages
    }
    /**
     * The view holders that wrap a binding take their item view from y() and call r() once on
     * creation. Every holder is created with its view already built.
     */
    class PlainTextViewHolder(mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.y()) {
        var binding: ChatDetailPlainTextBinding = mChatDetailPlainTextBinding

        init {
            mChatDetailPlainTextBinding.r()
        }
    }
    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.y()) {
        var binding: ChatDetailProductsBinding = mChatDetailProductsBinding

        init {
            mChatDetailProductsBinding.r()
        }
    }

    class TopicViewHolder(mChatDetailTopicBinding: ChatDetailTopicBinding) :
        RecyclerView.ViewHolder(mChatDetailTopicBinding.y()) {
        var binding: ChatDetailTopicBinding = mChatDetailTopicBinding

        init {
            mChatDetailTopicBinding.r()
        }
    }

    class VoucherViewHolder(chatDetailVoucherBinding: ChatDetailVoucherBinding) :
        RecyclerView.ViewHolder(chatDetailVoucherBinding.y()) {
        var binding: ChatDetailVoucherBinding = chatDetailVoucherBinding

        init {
            chatDetailVoucherBinding.r()
        }
    }

    class OrderViewHolder(widgetOrderChat: WidgetOrderChat) :
        RecyclerView.ViewHolder(widgetOrderChat){
        var widget: WidgetOrderChat = widgetOrderChat
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote) :
        RecyclerView.ViewHolder(widgetChatQuote){
        var widget: WidgetChatQuote = widgetChatQuote
    }

    class BotButtonsViewHolder(widgetChatBotButtons: WidgetChatBotButtons) :
        RecyclerView.ViewHolder(widgetChatBotButtons){
        var widget: WidgetChatBotButtons = widgetChatBotButtons

    }
    /**
     * This holder keeps no reference to its widget, so binding code can reach the view only
     * through itemView.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)
    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat) :
        RecyclerView.ViewHolder(widgetOrderRatingChat){
        var widget: WidgetOrderRatingChat = widgetOrderRatingChat
    }
    class QuickRepliesViewHolder(widgetChatBotQuickReplies: WidgetChatBotQuickReplies) :
        RecyclerView.ViewHolder(widgetChatBotQuickReplies){
        var widget: WidgetChatBotQuickReplies = widgetChatBotQuickReplies
    }
    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) :
        RecyclerView.ViewHolder(widgetLinkPreview){
        var widget: WidgetLinkPreview = widgetLinkPreview
    }

}
