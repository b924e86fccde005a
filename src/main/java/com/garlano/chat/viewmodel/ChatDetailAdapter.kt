/*
 * Backs the chat detail screen's RecyclerView with one mutable list of ChatMessage rows, oldest
 * first. Server pages are prepended to it and live messages appended, and each row is mapped to
 * one of a dozen row kinds with its own bind method. Paging runs loadMessages(startId) →
 * ChatManager.getConversation → loadMessages(response, offset, cursor), which expands the page
 * through prepareMessageList, reverses it onto the head of the list and recomputes day and block
 * flags with notifyLayoutChanged. Live messages go handleMessage → addMessage, which also inserts
 * topic rows, runs a timed typing row and counts own sends. Full binds use
 * onBindViewHolder(holder, position); notifications whose first payload is BIND_PARTIAL,
 * BIND_CHANGE_ATTATCH_FILE or BIND_CHANGE_BLOCK_STATUS take cheaper partial paths, and shared
 * fields such as blockState, hasMoreMessages, isLoading and pagingCursor steer many binders at
 * once.
 */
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
import unnamed.R
import unnamed.ScreenUtils
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemOrder
import com.garlano.chat.model.ChatMessageRes
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.chat.model.Order
import com.garlano.chat.model.Product
import com.garlano.chat.model.ProductDetail
import com.garlano.chat.model.ProductDetailV2
import com.garlano.chat.model.ShopInfo
import com.garlano.chat.view.ChatActivity
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.ShopInfoV2
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimerTask
import java.util.regex.Pattern
import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import unnamed.ChatExtension
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.BR
import unnamed.ChatCallback
import unnamed.ChatConfig
import unnamed.ChatDetailRepository
import unnamed.DrawableIds6 as ChatDrawables
import unnamed.ChatManager
import unnamed.ChatViewModel
import unnamed.ChatMessageListener
import unnamed.ProductAdapter
import unnamed.ViewAnimations
import unnamed.AppConfig2
import unnamed.ViewIds as ChatViewIds
import unnamed.ColorRes2 as ColorRes
import unnamed.DateUtils
import unnamed.DimenResources as DimenRes
import unnamed.EventTracker
import unnamed.EventTracking
import unnamed.ImageUrls
import unnamed.LinkifyResult
import unnamed.MessageSender
import unnamed.NetworkUtils
import unnamed.PriceFormatter
import unnamed.Subscriber
import unnamed.UserSessionCache
import unnamed.StringResourceIds as StringRes
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.UiThread

/**
 * Adapter for the message list and listener for the order-rating widget's star taps, which
 * onRatingClick forwards to fetchOrderForRating. All four constructor arguments may be null; init
 * copies them into the fields and replaces a null history with an empty ChatHistory.
 */
class ChatDetailAdapter(
    fragment: ChatDetailFragment?,
    context: Context?,
    chatHistory: ChatHistory?,
    dr: ChatDetailCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.RatingClickListener {

    /**
     * Backing list of every row, indexed by adapter position. Pages from loadMessages(response, …)
     * are inserted at index 0 and live messages appended, so the oldest row comes first. Besides
     * server messages it holds rows made here: topic copies, link_preview copies, order-rating
     * copies and the typing row. mChatMessageList is the same list under another name.
     */
    var messages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Nullable like context; every fragment call goes through a safe call, so without a fragment
     * those steps do nothing.
     */
    private var fragment: ChatDetailFragment? = null
    /**
     * Used for strings, colours, toasts and tracking. The block dialogs cast it to ChatActivity to
     * reach the fragment manager, so it must be that activity when a block action is tapped.
     */
    private var context: Context? = null
    /**
     * Public and replaceable; init swaps a null history for an empty one. Its isPortal() result
     * switches avatars, names, typing rows and bot widgets, and its topic drives isTopicHistory
     * and the conversation request.
     */
    var chatHistory: ChatHistory? = null
    /**
     * Read once in init. It sizes the carousel cards (two sevenths of it) and the chatType cell
     * count.
     */
    private val screenWidth: Int
    /**
     * Sent as the conversation id of getConversation and shown as the display name outside portal
     * chats. Set by setConversationInfo or from the first row of each non-empty page.
     */
    private var conversationId: String = ""
    /**
     * Computed in init from the screen width and passed as the fourth argument of getConversation.
     * loadMessages(startId) declares a local of the same name for the topic type, which leaves
     * this field untouched.
     */
    private var chatType = 0
    /**
     * Works as a lock flag through setLocked/isLocked: refreshMessages does nothing while it is
     * true, and a finished page response clears it.
     */
    private var hasMore = false
    /**
     * trySendLastMessage returns at once for an adapter whose flag is false; this class only ever
     * sets it to true.
     */
    private var isVisible = true
    /**
     * Any non-zero value makes loadMessages(response, …) post showInputState(2) to the fragment
     * after each response.
     */
    var contentWidth = 0
    /**
     * Gates the one-time comparison in isTopicHistory against the loaded messages; the first call
     * clears it.
     */
    var topicCheckPending = true
    /**
     * Together with unreadCount == 0 and a finished load, a true value makes loadMessages(startId)
     * skip the request. Every page response and every failure set it back to false.
     */
    private var blockEnabled = false
    /**
     * Holds the history's chatMaskAsRead, or 0 without a history.
     */
    private var lastPosition = 0
    /**
     * True from an own message in a portal chat, which schedules the typing row, until the next
     * addMessage call. While it is true, product rows hide their status lines, and link-preview
     * and order rows are not bound as the last row.
     */
    private var hasMoreMessages = false
    /**
     * The holder most recently bound at the last position; showSeenStatusDelayed looks up its
     * status views by id.
     */
    private var lastHolder: RecyclerView.ViewHolder? = null
    /**
     * Set through setConnected and cleared once a page arrives or fails. While it is true,
     * plain-text rows hide both status lines. loadMessages(startId) shows the fragment's loading
     * view if the flag is still set 500 ms after the call.
     */
    private var isLoading = false
    /**
     * Drives bindBlockState for every row type and chooses the dialog in setBlockClickListener. It
     * starts as NONE, which hides all block rows.
     */
    var blockState: BlockStatus? = BlockStatus.NONE
    /**
     * Handed to every bot-buttons and quick-replies widget on each bind; setBotButtonListener sets
     * it.
     */
    private var buttonsListener: WidgetChatBotButtons.PostbackButtonClickListener? = null
    /**
     * Default avatar value outside portal chats (see getDefaultAvatarRes). Taken from the status
     * of the first row of each page, or from setConversationInfo when positive.
     */
    private var lastPosition2: Int = 0
    private var currentPosition = 0
    private var timestamp: Long = 0


    /**
     * Cursor of the last page, kept as a string. "0" means no page yet, and the next non-empty
     * page response then clears the list before prepending. Every assignment turns a null cursor
     * into "0".
     */
    private var pagingCursor: String = "0"
    /**
     * The 500 ms "Show Typing" timer scheduled by addMessage. Each new own message in a portal
     * chat cancels the previous one, and cancelTimer stops it.
     */
    private var refreshTimer: Timer? = null
    /**
     * Turned on when an own message gets a topic row. isNewestFirst returns it and
     * setSelectionMode overrides it.
     */
    private var isSelectionMode = false
    /**
     * Quick-reply templates from the first response whose templates are not null. Later responses
     * keep them, and getSelectedIds hands them to the fragment.
     */
    private var keywordList: List<String>? = null
    /**
     * Navigation and send callbacks: shop and product pages, links, rating screens, and sending a
     * product together with its voucher.
     */
    val repository: ChatDetailCallback?
    // Set by the screens that report order ratings through a ChatCallback rather than the repository.
    var callback: ChatCallback? = null
    /**
     * Set to the tapped item's voucher in fetchOrderForRating, as is pendingVoucher.
     */
    private var voucher: ChatMessageObjectItemVoucher? = null
    private var voucherItem: ChatMessageObjectItemVoucher? = null
    /**
     * When not empty, handleMessage drops live messages whose chatId differs.
     */
    private var chatId = ""
    private var hasMore3 = false

    /**
     * Inside this block the constructor parameters shadow the same-named properties, so an
     * unqualified chatHistory below reads the argument, not the field.
     */
    init {

        this.fragment = fragment
        this.context = context
        this.chatHistory = chatHistory
        this.repository = dr
        this.topicCheckPending = true
        this.messages = ArrayList()
        this.conversationId = ""
        this.chatId = ""
        this.pagingCursor = "0"
        this.chatType = 0
        this.isVisible = true
        this.hasMore3 = true
        val conversationToMessageIndex = HashMap<String, Int>()
        // This holds the full physical screen width in pixels, taken from the
        // system resources rather than the adapter's context, so it ignores any window or
        // split-screen size.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val contentMaxWidth = screenWidth * 3 / 5
        blockState = BlockStatus.NONE
        // A null history is replaced so later code can call into chatHistory; lastPosition then
        // starts at 0.
        if (this.chatHistory == null) {
            this.chatHistory = ChatHistory()
            this.lastPosition = 0
        } else {
            val max = chatHistory?.chatMaskAsRead ?: 0
            this.lastPosition = max
        }
        lastHolder = null
        performRefresh()
        // Pushes the history, which is now non-null, to ChatMessageListener.updateHistories.
        resetSendCounter()
        // Worked example: a screen 1080 px wide with margin_10 at 30 px gives 1080 / 120 = 9.0,
        // truncated by toInt() to 9, plus one: chatType 10. The division is by a Float, so only
        // toInt() truncates. Without a context this is skipped and chatType stays 0.
        this.context?.let {
            // how many four-margin-wide cells fit across the screen, plus one
            chatType = (screenWidth.div(4 * it.resources.getDimension(R.dimen.margin_10))).toInt() + 1
        }
    }

    /**
     * Block state of the conversation. The Int argument is a plain constructor parameter, not a
     * property, so only name and ordinal are kept. bindBlockState handles NONE, NO_BLOCK and
     * BLOCK; BLOCK24 and null reach its empty branch and leave the block view's visibility as it
     * was.
     */
    enum class BlockStatus(i: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2);
    }

    /**
     * Wraps the image widget, which is itself the row's itemView; bindImageMessage hands the
     * widget the adapter.
     */
    class ImageViewHolder(widgetChatImages: WidgetChatImage)
        : RecyclerView.ViewHolder(widgetChatImages) {
        var widget: WidgetChatImage

        init {
            widget = widgetChatImages
        }
    }

    /**
     * Holder for the data-bound plain-text row; binding and mChatDetailPlainTextBinding are the
     * same object.
     */
    class PlainTextViewHolder(mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        var mChatDetailPlainTextBinding: ChatDetailPlainTextBinding = mChatDetailPlainTextBinding
        val binding: ChatDetailPlainTextBinding get() = mChatDetailPlainTextBinding

        init {
            // Runs pending data-binding work at once, so the bound views are set before the first
            // bind.
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    /**
     * Holder for the product-carousel row. binding can only be replaced from inside the holder,
     * and mChatDetailProductsBinding reads the same object.
     */
    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        var binding: ChatDetailProductsBinding = mChatDetailProductsBinding
            private set
        val mChatDetailProductsBinding: ChatDetailProductsBinding get() = binding

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    /**
     * Holder for the topic card; bindTopicHolder sets its topic variable and toggles each part.
     */
    class TopicViewHolder(mChatDetailTopicBinding: ChatDetailTopicBinding) :
        RecyclerView.ViewHolder(mChatDetailTopicBinding.root) {
        var mChatDetailTopicBinding: ChatDetailTopicBinding = mChatDetailTopicBinding

        init {
            mChatDetailTopicBinding.executePendingBindings()
        }
    }

    /**
     * Holder for the voucher row; onCreateViewHolder sets the adapter as a binding variable before
     * building it.
     */
    class VoucherViewHolder(
            chatDetailVoucherBinding: ChatDetailVoucherBinding
    ) : RecyclerView.ViewHolder(chatDetailVoucherBinding.root) {
        var chatDetailVoucherBinding: ChatDetailVoucherBinding = chatDetailVoucherBinding

        init {
            chatDetailVoucherBinding.executePendingBindings()
        }
    }

    /**
     * Holder for shop-order rows; widget and widgetOrderChat are the same view.
     */
    class OrderViewHolder(widgetOrderChat: WidgetOrderChat) :
        RecyclerView.ViewHolder(widgetOrderChat){
        var widget: WidgetOrderChat = widgetOrderChat
        val widgetOrderChat: WidgetOrderChat get() = widget
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote)
        : RecyclerView.ViewHolder(widgetChatQuote) {
        var widget: WidgetChatQuote

        init {
            widget = widgetChatQuote
        }
    }

    class BotButtonsViewHolder(
            widgetChatBotButtons: WidgetChatBotButtons
    ) : RecyclerView.ViewHolder(widgetChatBotButtons) {
        var widget: WidgetChatBotButtons

        init {
            widget = widgetChatBotButtons
        }
    }
    /**
     * For bot messages that fit no other bot layout. onBindViewHolder has no bind for this holder,
     * so the inflated layout shows as it is.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)

    /**
     * Holder for order-rating rows; its widget reports star taps back through the adapter's
     * RatingClickListener.
     */
    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat)
        : RecyclerView.ViewHolder(widgetOrderRatingChat) {
        var widget: WidgetOrderRatingChat
        val widgetOrderRatingChat: WidgetOrderRatingChat get() = widget

        init {
            widget = widgetOrderRatingChat
        }
    }

    class QuickRepliesViewHolder(widgetChatBotQuickReplies: WidgetChatBotQuickReplies) :
        RecyclerView.ViewHolder(widgetChatBotQuickReplies) {
        val widget: WidgetChatBotQuickReplies = widgetChatBotQuickReplies
    }

    /**
     * The widget is private and read through getWidget().
     */
    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview) {
        private var widget: WidgetLinkPreview = widgetLinkPreview

        fun getWidget(): WidgetLinkPreview = widget
    }
    /**
     * Busy flag for fetchOrderForRating. It is true from sending the order request until its
     * result or error, so rating taps in between return early.
     */
    private var hasAvatar: Boolean = false
    /**
     * Set, like voucher, to the tapped item's voucher in fetchOrderForRating.
     */
    private var pendingVoucher: ChatMessageObjectItemVoucher? = null
    /**
     * Time of the last accepted submitOrderRating call, used by its click throttle.
     */
    private var lastClickTime: Long = 0
    /**
     * Alias of messages. Reading returns the same list object; assigning replaces messages without
     * notifying the RecyclerView.
     */
    var mChatMessageList: ArrayList<ChatMessage>
        get() = messages
        set(value) { messages = value }
    /**
     * Own-message counter shared by addMessage and trySendLastMessage (as pendingCount).
     * addMessage raises it up to 5 and on the next own message calls handleSendLimit and returns
     * it to 0. trySendLastMessage only sends while it is 0, then sets it to 1 through
     * setPendingPosition.
     */
    private var count: Int = 0

    /** The last message of the list (the newest one), or null while the list is empty. */
    val latestMessage: ChatMessage? get() = messages.lastOrNull()

    /** The view model that sends for this list; ChatViewModel.setAdapter sets it. */
    var chatViewModel: ChatViewModel? = null

    /** Sends a failed message again through the view model (the retry tap on a failed row). */
    fun resendMessage(cm: ChatMessage) {
        chatViewModel?.resendMessage(cm)
    }

    private var shopLogo: String? = null
    private var shopName: String? = null

    /** The shop's chat settings once loaded: logo and name for the rows, id for the shop links. */
    fun setShopInfo(shopLogo: String?, shopName: String?, shopId: Int?) {
        this.shopLogo = shopLogo
        this.shopName = shopName
        // A null shopId keeps the previous one; attachShopClick reads shopId only when the avatar
        // is tapped.
        if (shopId != null) this.shopId = shopId
        // Every row may show the logo or name, so all rows are rebound.
        notifyDataSetChanged()
    }

    /** Redraws every row after the list or its state changed. */
    fun performRefresh() {
        // The typing timer calls this off the main thread; the list is only touched on it.
        if (Looper.myLooper() == Looper.getMainLooper()) notifyDataSetChanged() else UiThread.instance.post { notifyDataSetChanged() }
    }

    /** Every sixth own message: the send counter goes back and the screen's histories are told again. */
    private fun handleSendLimit() {
        resetSendCounter()
    }

    /** A tap on the partner's avatar opens the shop. */
    private fun setupAvatarView(avatar: View?) {
        attachShopClick(avatar)
    }

    fun getContext(): Context? = context

    fun getFragment(): ChatDetailFragment? = fragment

    /** The line under the partner's name in message rows: the partner's full name. */
    private val subtitle: String? get() = chatHistory?.partnerFullName

    fun getMessageList(): ArrayList<ChatMessage> = messages

    fun hasLoadedMessages(): Boolean = messages.isNotEmpty()

    fun setBlockEnabled(enabled: Boolean) {
        blockEnabled = enabled
    }

    /**
     * The property blockState already compiles to a JVM getter named getBlockState, so this
     * function gets another JVM name to avoid a clash.
     */
    @JvmName("getBlockStateValue")
    fun getBlockState(): BlockStatus? = blockState

    /** Marks a message as waiting to be sent; pendingCount reads it back. */
    fun setPendingPosition(position: Int) {
        count = position
    }

    /** The block/unblock action under a message: the same click handling as the block row. */
    fun bindBlockAction(view: View?) {
        setBlockClickListener(view)
    }

    /** A voucher row's button: sends the product of the voucher (loads its detail first). */
    fun updateRange(productId: Int, position: Int) {
        sendVoucherProductDetail(productId, position)
    }

    /**
     * These helpers act on the adapter passed in, not on this; the callers in this class pass
     * this. A null cursor is stored as "0", which makes the next page response clear the list.
     */
    fun setCursor(adapter: ChatDetailAdapter, cursor: String?) {
        adapter.pagingCursor = cursor ?: "0"
    }

    /**
     * Stores the flag in isLoading, which hides plain-text status rows and drives the delayed
     * loading view.
     */
    fun setConnected(adapter: ChatDetailAdapter, loading: Boolean) {
        adapter.isLoading = loading
    }

    /**
     * Returns the stored quick-reply templates.
     */
    fun getSelectedIds(adapter: ChatDetailAdapter): List<String>? = adapter.keywordList

    fun getRepository(adapter: ChatDetailAdapter): ChatDetailCallback? = adapter.repository

    /**
     * The holder last bound at the final position, as used by showSeenStatusDelayed.
     */
    fun getCurrentHolder(adapter: ChatDetailAdapter): RecyclerView.ViewHolder? = adapter.lastHolder

    /**
     * Appends one live or just-sent message and the rows derived from it, then refreshes layout
     * flags, tracking and the typing row. It returns the position of the appended row, or -1 for
     * null, for a message from another chat, or for a bot message without an order-rating row;
     * such a bot message is still appended. Example: an own plain-text message with one matching
     * link, added to a list of 4 rows, becomes row 4 with its preview at row 5, and 4 is returned.
     */
    fun addMessage(message: ChatMessage?): Int {
        var index = -1
        if (message == null) return index

        // A message belongs here when the list is empty or its chatId equals that of the first
        // row. For example, with row 0 in chat "a", a message for "b" is dropped and -1 returned
        // without any notification.
        val isBelongToCurrentLocation =
            mChatMessageList.isEmpty() || message.chatId == mChatMessageList[0].chatId
        if (!isBelongToCurrentLocation) return index

        // Any pending typing row is about to be replaced, so rows may be bound as the last row
        // again.
        hasMoreMessages = false

        // Drop a pending typing indicator before appending the new message
        if (chatHistory?.isPortal() == true &&
            mChatMessageList.isNotEmpty() &&
            mChatMessageList.size > 1 &&
            mChatMessageList[mChatMessageList.size - 1].messageType.equals("typing")
        ) {
            // The typing row only follows an own message, so the new message takes its place as
            // the newest row, and cancelTimer also stops a "Show Typing" task still waiting.
            // Because of the size > 1 test, a lone typing row stays in place.
            mChatMessageList.removeAt(mChatMessageList.size - 1)
            cancelTimer()
        }

        // Keeps the original messageType, because the branch below may overwrite it with "topic".
        val messageId = message.messageType
        // isTopicHistory gets the message converted to a history. Its first call compares against
        // the loaded rows; later calls look only at the topic type.
        val isTopicMessage = isTopicHistory(message.toChatHistory())

        if (isTopicMessage) {
            message.messageType = "topic"
            // Own messages report their original type to the fragment's chat callback; for a topic
            // message this also turns on selection mode, which isNewestFirst returns.
            if (message.isOwner == 1 && fragment?.getChatCallback() != null) {
                fragment?.getChatCallback()?.onMessageTypeReceived(messageId ?: "")
                isSelectionMode = true
            }
        } else {
            message.messageType = messageId
            if (message.isOwner == 1 && fragment?.getChatCallback() != null) {
                fragment?.getChatCallback()?.onMessageTypeReceived(messageId ?: "")
            }
        }

        // A message of type topic is added twice. First comes a copy that renders as the topic
        // card, then the message itself with type "message" (if it arrived as "topic") or with its
        // original type. Example: an own "message" detected as a new topic yields rows [topic
        // copy, message].
        if (message.messageType == "topic") {
            mChatMessageList.add(message.copy())
            if (messageId == "topic") {
                message.messageType = "message"
            } else {
                message.messageType = messageId
            }
        }

        // Only rows of type "message" are checked for a plain-text or bot object; system,
        // auto-reply and other types reach the plain append at the end.
        val msgObj = if (message.messageType == "message") message.chatMessageObject else null

        if (msgObj?.type == "plain_text") {
            // Own messages (isOwner 1) get white links, others the body colour. The spannable is
            // stored on the message.
            val linkify = linkifyText(message.getContent(), message.isOwner)
            message.spannedContent = linkify.spannableString
            mChatMessageList.add(message)
            index = mChatMessageList.size - 1

            if (linkify.hasLinks()) {
                // Each link becomes its own link_preview row right after the message, in match
                // order, titled with the link and timed one millisecond after the message. index
                // stays on the message row.
                linkify.getLinks()?.forEach { preview ->
                    mChatMessageList.add(
                        message.copy().apply {
                            messageType = "link_preview"
                            title = preview
                            lastMessageTime = message.getLastMessageTimeMillis() + 1
                        }
                    )
                }
            }
        } else if (message.messageType == "message") {
            // A bot message is appended as it is; for the first order_rating entry in its payload
            // extras a second row, which renders the rating widget, is appended after it.
            if (message.chatMessageObject?.type == "bot") {
                val content = message.chatMessageObject?.botContent?.message?.attachment?.payload
                    ?.extra
                mChatMessageList.add(message)

                if (!content.isNullOrEmpty()) {
                    for (item in content) {
                        if (item?.type == "order_rating") {
                            // false only when the order's item list exists and is empty; a null
                            // list still produces a rating row.
                            val hasVoucher =
                                item.data?.order?.items?.isEmpty() != true
                            if (!hasVoucher) continue

                            val fakeOrderRating =
                                message.deepCopy().apply {
                                    messageType = "message"
                                    chatMessageObject?.type = "order_rating"
                                }

                            val orderRatingItem =
                                ChatMessageObjectItem().apply {
                                    id = item.data?.order?.incrementId?.toString()
                                    item.data?.order?.let { voucher = ChatMessageObjectItemVoucher() }

                                    val voucherList = arrayListOf<String>()
                                    if (item.data?.order?.items != null) {
                                        item.data?.order?.items!!.forEach {
                                            it.productId?.let { code -> voucherList.add(code) }
                                        }
                                        val orderId = item.data?.order?.items?.get(0)?.productId
                                        voucher?.voucherCode = orderId
                                        label = voucherList.joinToString(",")
                                    }
                                    order = ChatMessageObjectItemOrder()
                                    // The rating widget starts at 0 stars.
                                    order?.ratingFloat = 0.0f
                                }

                            if (fakeOrderRating.chatMessageObject?.items == null) {
                                fakeOrderRating.chatMessageObject?.items = arrayListOf()
                            }
                            // The new item is placed first in the copy's items, ahead of any
                            // existing ones, so binders that read items[0] get the rating item.
                            fakeOrderRating.chatMessageObject?.items = listOf(orderRatingItem) + (fakeOrderRating.chatMessageObject?.items ?: listOf())
                            // One millisecond after the bot message, like link previews.
                            fakeOrderRating.lastMessageTime = message.getLastMessageTimeMillis() + 1
                            mChatMessageList.add(fakeOrderRating)
                            index = mChatMessageList.size - 1
                            // Only the first order_rating entry is used here; prepareMessageList
                            // adds one row per entry when it loads pages.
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

        // Recomputes day headers and sender and block flags over the whole list before the
        // affected rows are rebound.
        notifyLayoutChanged()

        // Finds where the block before the trailing run of other-side rows begins, so neighbouring
        // bubbles get their corner shapes again. Example: owners [1,1,0,0] plus a new own message
        // at 4: scanning down, rows 3 and 2 differ and row 1 matches, so rows 1 to 4 are rebound.
        // Without such a row startPos stays 0 and every row is rebound.
        var startPos = 0
        var hasDifferentConvId = false
        for (i in mChatMessageList.indices.reversed()) {
            if (mChatMessageList[i].isOwner != message.isOwner) hasDifferentConvId = true
            if (hasDifferentConvId && mChatMessageList[i].isOwner == message.isOwner) {
                startPos = i
                break
            }
        }

        // Posted so the range notify and the scroll run on the UI thread; only own messages scroll
        // the list to the new row.
        UiThread.instance.post {
            notifyItemRangeChanged(startPos, mChatMessageList.size - startPos)
            if (index >= 0 && message.isOwner == 1) {
                fragment?.binding?.recyclerView?.scrollToPosition(index)
            }
        }

        // Show the bot's typing indicator shortly after the user's own message
        if (chatHistory?.isPortal() == true &&
            mChatMessageList[mChatMessageList.size - 1].isOwner == 1
        ) {
            // Set together with the typing timer, so last-row flags stay off until the next
            // addMessage clears it.
            hasMoreMessages = true
            // The timer fires on a background thread, so the list check and change are posted
            // back to the UI thread together with the notify and scroll calls.
            refreshTimer?.cancel()
            refreshTimer = Timer("Show Typing", false)
            refreshTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Re-checked on the UI thread because another message may have arrived
                        // in the 500 ms since scheduling; the indicator is only added if the
                        // user's message is still the last item, so an early bot reply suppresses
                        // it.
                        UiThread.instance.post {
                        if (mChatMessageList[mChatMessageList.size - 1].isOwner == 1) {
                            val typingMsg = ChatMessage().apply {
                                messageType = "typing"
                                isOwner = 0
                            }
                            mChatMessageList.add(typingMsg)

                            UiThread.instance.post {
                                // The inner post runs after the current UI task, so the notify and
                                // the scroll happen with the typing row already in the list;
                                // performRefresh then rebinds all rows.
                                notifyItemChanged(mChatMessageList.size - 1)
                                fragment?.binding?.recyclerView?.scrollToPosition(mChatMessageList.size - 1)
                            }

                            performRefresh()
                        }
                        }
                    }
                },
                500L
            )
        }

        // send message log
        val logEvent = AppEnvironment.TrackingEvent()
        logEvent.category = EventTracking.Values.chatScreen
        if (message.isOwner != 1) {
            if ("plain_text" == message.objectType) {
                logEvent.action = EventTracking.Values.chat.receiveText()
            } else if ("image" == message.objectType) {
                logEvent.action = EventTracking.Values.chat.receiveImage()
            }
        } else {
            // Own messages advance the send counter. From 0, successive own messages leave it at
            // 1, 2, 3, 4, 5, then 0, when handleSendLimit runs and passes the histories on again.
            val sentCount = count
            if (sentCount >= 5) {
                handleSendLimit()
                count = 0
            } else {
                count = sentCount + 1
            }
            if ("plain_text" == message.objectType) {
                logEvent.action = EventTracking.Values.chat.sendText()
            } else if ("image" == message.objectType) {
                logEvent.action = EventTracking.Values.chat.sendImage()
            }
        }
        if (!StringUtils.isEmpty(logEvent.action)) {
            EventTracker.getInstance(context).track(logEvent)
        }

        // Partner messages with a non-null type other than auto_reply tell the fragment, on the UI
        // thread, that a message was received.
        if (message.isOwner == 0) {
            val messageType = message.messageType
            if (messageType != null && messageType != "auto_reply") {
                UiThread.instance.post {
                    fragment?.onReceivedMessage()
                }
            }
        }
        return index
    }

    /**
     * Binds a system (ADMIN_MESSAGE) row: its HTML content, an avatar visible only for an online
     * partner, a tap that copies a voucher code, the incoming bubble shape and the block row.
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

        // The content is parsed as HTML, so tags in system messages are rendered, not shown.
        holder.titleView.text = Html.fromHtml(msg.getContent())

        // Copy the voucher code of the first item to the clipboard
        holder.rootView.setOnClickListener {
            // Only rows whose first item has a voucher copy anything. The code, possibly null,
            // goes to the clipboard as plain text, and the toast shows the text read back from the
            // clip.
            val size = msg.chatMessageObject?.items?.size ?: 0
            if (size > 0) {
                val voucher = msg.chatMessageObject?.items?.get(0)?.voucher
                if (voucher != null) {
                    val code = msg.chatMessageObject?.items?.get(0)?.voucher?.voucherCode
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
        bindBlockState(
            holder.blockLayout,
            holder.contentView,
            blockState,
            position
        )
    }

    /**
     * Span for links found by linkifyText. A tap hands the URL (empty for null) and the view's
     * context to the handler's openLink; drawing keeps the default link style and forces the
     * underline.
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
            ds?.isUnderlineText = true
        }
    }
    /**
     * Shop id for avatar taps. It stays 0 until setShopInfo passes one, and is read only when a
     * tap happens.
     */
    private var shopId = 0

    // binding the incoming message view holder
    fun bindMessageHolder(messageViewHolder: SystemMessageViewHolder, position: Int, payload: Int) {
        // Only the block status payload is bound here; any other payload leaves the holder as it was.
        if (payload == BIND_CHANGE_BLOCK_STATUS) {
            val message: ChatMessage = mChatMessageList[position]

            // A null showAvatar counts as shown: only an explicit false hides the avatar.
            // INVISIBLE keeps its space so bubbles stay lined up. Otherwise the avatar is made
            // visible again, so a recycled holder does not keep the last hidden state.
            if (message.showAvatar == false) {
                messageViewHolder.avatar.visibility = View.INVISIBLE
            } else {
                messageViewHolder.avatar.visibility = View.VISIBLE
            }

            // A tap on the avatar opens the shop; the bubble then gets the incoming shape for its
            // block position.
            attachShopClick(messageViewHolder.avatar)

            applyIncomingBubbleBackground(messageViewHolder.titleView, message)

            // block state
            bindBlockState(messageViewHolder.blockLayout, messageViewHolder.contentView, blockState, position)
        }
    }

    /**
     * Handles a block event for this conversation. Among the newest nine rows, it marks the latest
     * plain-text message without URLs from partner aid as blocked, and pairs it with the newest
     * other row it met for ChatManager.onMessageUnblocked. Nothing changes when the list is empty
     * or messageId is not this history's conversation id.
     */
    fun updateBlockedMessages(messageId: String?, userId: String?, aid: String?, blockTime: String?) {
        if (mChatMessageList.isEmpty() || !messageId.equals(chatHistory?.conversationId)) return

        // find out the user message and the first matching system message
        var userMessage: ChatMessage? = null
        var msgNoBlock: ChatMessage? = null
        // The loop stops when it reaches size - 10 without reading that row, so at most nine rows
        // are searched; with 20 rows, positions 19 down to 11.
        for (pos in mChatMessageList.size - 1 downTo 0) {
            // only the most recent messages are searched
            if (pos == mChatMessageList.size - 10) break

            val message: ChatMessage = mChatMessageList[pos]

            // Rows already marked -3, and rows with other owner values, are skipped.
            if (message.isOwner != 0 && message.isOwner != 1) continue

            // After the first match, later matching rows fall into neither branch and are ignored.
            if (message.objectType == "plain_text" && TextUtils.isEmpty(message.chatMessageObject?.urls?.firstOrNull()) && aid.equals(message.partnerId)) {
                if (msgNoBlock == null) {
                    msgNoBlock = message
                    // -3 marks the row as blocked, and note keeps the block time.
                    mChatMessageList[pos].isOwner = -3
                    mChatMessageList[pos].note = blockTime

                    // remove the link previews that follow this message
                    var nextPos = pos + 1
                    val size = mChatMessageList.size - 1
                    if (nextPos in 0..size) {
                        var ii = 0
                        // Removes consecutive link_preview rows at nextPos. Each removal shifts
                        // the next row into the same position, so nextPos never moves.
                        while (0 == ii) {
                            if (nextPos >= 0 && nextPos < mChatMessageList.size
                                && mChatMessageList[nextPos].messageType.equals("link_preview")
                            ) {
                                mChatMessageList.removeAt(nextPos)

                                UiThread.post { notifyItemRemoved(nextPos) }
                            } else {
                                ii = 1
                            }
                        }
                    }
                    // The blocked row is rebound with payload 1 on the UI thread.
                    UiThread.post { notifyItemChanged(pos, BIND_CHANGE_ATTATCH_FILE) }
                }
            } else if (null == userMessage) {
                userMessage = message
            }
            // Once both rows are found they are reported together and the search ends.
            if (null != userMessage && null != msgNoBlock) {
                ChatManager.onMessageUnblocked(msgNoBlock, userMessage)

                break
            }
        }
    }

    /**
     * The typing row's avatar is always visible.
     */
    fun bindAvatarHolder(holder: TypingViewHolder, position: Int) {
        if (position >= 0 && position < mChatMessageList.size) bindAvatar(holder.avatar, true)
    }

    /**
     * Cancels the typing-row timer and purges cancelled tasks from its queue; a later addMessage
     * creates a new timer.
     */
    fun cancelTimer() {
        refreshTimer?.cancel()
        refreshTimer?.purge()
    }

    /**
     * Binds a topic card by topic type. order (needs an id), product (needs a name) and livestream
     * (needs a name) show image, name and prices or labels, plus a click listener. Any other type,
     * a missing id or name, or an empty item list hides the content. Holders are recycled, so each
     * branch sets the visibility of every part it uses. The block row is bound only when the topic
     * has items.
     */
    fun bindTopicHolder(chatTopicVH: TopicViewHolder?, position: Int) {
        if (null == chatTopicVH || (position < 0 || position >= mChatMessageList.size)) return

        val message = mChatMessageList[position]
        val item: ChatMessageTopic? = message.chatMessageTopic
        if (null != item) {
            chatTopicVH.mChatDetailTopicBinding.setVariable(BR.topic, item)
            // Hidden by default; only the order and product branches can show it.
            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
            // Only the first row of a day shows the full timestamp.
            if (message.isFirstOfDay == true) {
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.text =
                    DateUtils.formatTimestamp(message.getLastMessageTimeMillis().toString(), false)
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.visibility = View.VISIBLE
            } else {
                chatTopicVH.mChatDetailTopicBinding.tvTopicTimestamp.visibility = View.GONE
            }

            chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
            if (null == item.items || item.items!!.isEmpty()) {
                chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
            } else {
                var strPrice = ""
                // Only the first item of the topic is shown.
                val itemTopic: ChatMessageObjectItem = item.items!![0]
                if ("order" == item.type) {
                    if (!StringUtils.isEmpty(itemTopic.id)) {
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrls.normalizeImageUrl(itemTopic.imageUrl))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.VISIBLE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicOrderIncrement.text = itemTopic.id
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name
                        try {
                            // A null or non-numeric finalPrice throws inside the try and leaves
                            // strPrice empty, which hides the price. A fractional price is
                            // truncated: "199.9" → 199. The vnd string is appended.
                            strPrice = PriceFormatter.formatLong(itemTopic.finalPrice!!.toDouble().toLong())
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

                        // OpenChatClickListener gets the item, the adapter, the holder, the
                        // message and the position.
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            OpenChatClickListener(itemTopic, this, chatTopicVH, message, position)
                        )
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else if ("product".equals(item.type)) {
                    if (!StringUtils.isEmpty(itemTopic.name)) {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrls.normalizeImageUrl(itemTopic.imageUrl))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name

                        // Without a final-price label the prices are formatted from the raw
                        // values. The original price shows only when it is set, is not "0" and is
                        // not textually equal to finalPrice: price "200000" with finalPrice
                        // "150000" shows both.
                        if (TextUtils.isEmpty(itemTopic.finalPriceLabel)) {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                            try {
                                strPrice = PriceFormatter.formatLong(itemTopic.finalPrice!!.toDouble().toLong())
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            if (TextUtils.isEmpty(strPrice)) {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
                            } else {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.VISIBLE
                                chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.text =
                                    strPrice + fragment?.getString(StringRes.vnd)
                                if (!TextUtils.isEmpty(itemTopic.price)
                                    && !itemTopic.price.equals("0")
                                    && !itemTopic.price.equals(itemTopic.finalPrice)
                                ) {
                                    // A non-numeric price is caught and leaves the original price
                                    // hidden.
                                    var originalPrice = ""
                                    try {
                                        originalPrice = PriceFormatter.formatLong(itemTopic.price!!.toDouble().toLong())
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    if (!TextUtils.isEmpty(originalPrice)) {
                                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.VISIBLE
                                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.text =
                                            originalPrice + fragment?.getString(StringRes.vnd)
                                    }
                                }
                            }
                        } else {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.VISIBLE
                            chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.text = itemTopic.finalPriceLabel
                            if (!TextUtils.isEmpty(itemTopic.priceLabel)) {
                                // Labels are compared with commas read as dots, so "100,000" and
                                // "100.000" count as equal and the original price stays hidden.
                                val normalizedPrice = itemTopic.priceLabel?.replace(",", ".")
                                val normalizedFinalPrice = itemTopic.finalPriceLabel?.replace(",", ".")
                                if (!normalizedPrice.equals(normalizedFinalPrice)) {
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.VISIBLE
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.text = itemTopic.priceLabel
                                } else {
                                    chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                                }
                            } else {
                                chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                            }
                        }

                        if (TextUtils.isEmpty(itemTopic.selectedOptionsLabel)) {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.GONE
                        } else {
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.VISIBLE
                            chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.text =
                                itemTopic.selectedOptionsLabel
                        }
                        // Product topics pass the same item as both item arguments of
                        // SendProductClickListener.
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            SendProductClickListener(itemTopic, itemTopic, this, chatTopicVH, message, position))
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else if ("livestream".equals(item.type)) {
                    // Livestream cards show only image and name, with no prices or options.
                    if (!StringUtils.isEmpty(itemTopic.name)) {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.VISIBLE
                        SddsImageView
                            .loadImage(chatTopicVH.mChatDetailTopicBinding.ivTopicProductImage, ImageUrls.normalizeImageUrl(itemTopic.imageUrl))
                        chatTopicVH.mChatDetailTopicBinding.llOrderIncrement.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductName.text = itemTopic.name
                        chatTopicVH.mChatDetailTopicBinding.tvTopicPrice.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicFinalPrice.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.tvTopicProductSeletedAttributeLabel.visibility = View.GONE
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.setOnClickListener(
                            SendTextClickListener(itemTopic, this, chatTopicVH, message, position)
                        )
                    } else {
                        chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
                    }
                } else {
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
            // Without a topic only the content is hidden; the timestamp and block row keep their
            // previous state.
            chatTopicVH.mChatDetailTopicBinding.llTopicContent.visibility = View.GONE
        }
    }

    /**
     * Passes the current history to ChatMessageListener.updateHistories, or an empty list when
     * there is none. Called from init and each time the own-message counter wraps.
     */
    fun resetSendCounter() {
        val list = ArrayList<ChatHistory>()
        if (null != chatHistory) list.add(chatHistory!!)
        ChatMessageListener.updateHistories(list)
    }

    // opens the shop page when the view is clicked
    fun attachShopClick(view: View?) {
        // This sets a plain click listener. shopId is read at click time, not
        // when it is attached.
        view?.setOnClickListener {
            // The shop id goes into the bundle under "mShopID" for repository.openShop.
            val bundle = Bundle()
            bundle.putInt("mShopID", shopId)
            repository?.openShop(getContext(), bundle)
        }
    }

    // endregion

    fun linkifyText(message: String?, indexHightLight: Int?): LinkifyResult {
        // create array list to store website links
        val links: MutableList<String> = ArrayList()

        // create regex for finding website pattern in string
        val pattern =
            Pattern.compile("(https?|ftp|file):\\/\\/(www\\.sendo\\.vn|sendo\\.vn|pilot\\.sendo\\.vn)(?::[0-9]+)?(?![-a-zA-Z0-9_@:]|\\.[-a-zA-Z0-9])(?:[\\/?#](?:[-a-zA-Z0-9+&@#\\/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#\\/%=~_|])?)?")
        // A null message is treated as empty text; matches are collected only from non-empty link
        // text.
        val matcher = pattern.matcher(message ?: "")

        // convert string to spannable
        val spannable = SpannableStringBuilder(message ?: "")

        // find link inside string and set span to make it clickable
        while (matcher.find()) {
            // Each match of the pattern above: an http, https, ftp or file link to one of the
            // hosts it lists, with an optional port and path. Any other URL stays plain text.
            val start = matcher.start(0)
            val end = matcher.end(0)
            val link = message?.substring(start, end)

            if (!StringUtils.isEmpty(link)) {
                links.add(link!!)
                // The click span sends the link to the repository's openLink; each link is also
                // collected for preview rows.
                spannable.setSpan(ClickableLinkSpan(link, repository), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Own messages (isOwner 1) get white links, others the body colour, or gray
                // without a context.
                val linkColor = if (indexHightLight != null && indexHightLight == 1) Color.WHITE else context?.resources?.getColor(
                    ColorRes.color_text_default_body
                ) ?: Color.GRAY
                spannable.setSpan(
                    ForegroundColorSpan(linkColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Links come back in match order; addMessage and prepareMessageList both build preview
        // rows from them.
        return LinkifyResult().apply {
            this.spannableString = spannable
            this.listLinked = links
        }
    }

    // region Utils

    fun countSurrogatePairs(input: String): Int {
        // Counts the emoji in a message made only of surrogate pairs, and returns 0 for anything
        // else: every char must lie in a surrogate block, and at most four chars are allowed.
        // Example: one emoji (2 chars) → 2 / 2 = 1; two emoji → 2; three fail at the fifth char →
        // 0; an emoji followed by a variation selector or a letter → 0. Below API 19 no char is
        // checked, so the result is 0.
        var i = 0
        var pairs = 0
        for (c in input.toCharArray()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val unicodeBlock = Character.UnicodeBlock.of(c)
                if (unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES || unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES) {
                    if (i / 2 < 2) {
                        ++pairs
                    } else {
                        return 0
                    }
                } else {
                    return 0
                }
            }
            ++i
        }
        return pairs / 2
    }

    // endregion

    // region Bind Item

    fun bindVoucherItem(chatVoucherVH: VoucherViewHolder?, position: Int) {
        // Binds a voucher row from the first item of the message object, and only when that item
        // has a voucher. It sets product image, name, price, options, discount text, expiry state,
        // avatar, day header and the taps. An active voucher enables the action and shows the time
        // left; an expired one is greyed out, shows its absolute expiry and has no action.
        if (chatVoucherVH != null && position in 0 until mChatMessageList.size) {
            val message = mChatMessageList[position]
            val voucher = message?.chatMessageObject?.items?.get(0)?.voucher
            voucher?.let {
                message.chatMessageObject?.items?.get(0)?.let { item ->
                    with(SddsImageView) {
                        val imgUrl = ImageUrls.normalizeImageUrl(item.imageUrl)
                        loadImage(chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct, imgUrl)
                        chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct.currentUrl = imgUrl
                    }
                    chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductName.text = item.name
                    if (TextUtils.isEmpty(item.priceLabel)) {
                        // Without a price label the raw price is formatted and the vnd_normal
                        // string appended.
                        val priceFormated = PriceFormatter.formatNumberString(item.price)
                        val priceResourceFormated = priceFormated + context?.getString(StringRes.vnd_normal)
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherPrice.text = priceResourceFormated
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherPrice.text = item.priceLabel
                    }

                    if (TextUtils.isEmpty(item.selectedOptionsLabel)) {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.visibility = View.GONE
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.visibility = View.VISIBLE
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.text = item.selectedOptionsLabel
                    }
                    // The discount is the formatted voucher value plus vnd_normal, put into the
                    // chat_voucher_price_discount format.
                    val discount = PriceFormatter.formatNumberString(item.voucher?.voucherValString) + context?.getString(
                        StringRes.vnd_normal)
                    chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherBuyNow.text = String.format(context?.getString(StringRes.chat_voucher_price_discount).toString(), discount)


                    // expiry times shorter than 13 digits are in seconds
                    val voucherTime: Long? = item.voucher?.expireTimeLong.let { if (it != null && it.toString().length < 13) it * 1000 else it }
                    // Worked example of the unit fix above: 1000000000 (10 digits) is read as
                    // 1000000000000 ms, and a 13-digit value is kept. A missing expiry counts as
                    // 0, so the voucher shows as expired.
                    if (System.currentTimeMillis() < (voucherTime ?: 0L)) {
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setOnClickListener {
                            val event = TrackingEvents.ClickEvent()
                            event.category = TrackingEvents.Chat.category
                            event.action = TrackingEvents.Chat.voucherAction.value
                            EventTracker.getInstance(context).track(event)
                            // updateRange loads the product detail and sends product and voucher
                            // through the repository. A null id becomes 0, which
                            // sendVoucherProductDetail ignores.
                            updateRange(Integer.parseInt(item.productExternalId ?: "0"), position)
                        }

                            context?.run {
                                chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.setTextColor(ContextCompat.getColor(this, ColorRes.color_red_500))
                                chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.setTextColor(ContextCompat.getColor(this, ColorRes.color_gray_700))
                                chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setTextColor(ContextCompat.getColor(this, ColorRes.color_gray_500))
                                chatVoucherVH.chatDetailVoucherBinding.layoutVoucherContent.setBackgroundColor(ContextCompat.getColor(this, ColorRes.white))
                                chatVoucherVH.chatDetailVoucherBinding.frRootVoucher.alpha = 1f

                                val diff: Long = voucherTime ?: 0
                                // formatRemainingTime gives a count of days, hours or minutes
                                // left, or the absolute time when under a minute is left.
                                chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.text = formatRemainingTime(diff)
                                chatVoucherVH.chatDetailVoucherBinding.tvDateExpire.visibility = View.GONE
                            }
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.text = String.format("Giảm %s", (PriceFormatter.formatNumberString(item.voucher?.voucherValString) + "đ"))
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.text =
                            DateUtils.formatDateWith(java.util.Date(voucherTime ?: 0L), "HH:mm dd/MM/yyyy")
                        // Expired rows drop the action listener, so a recycled row does not keep
                        // one from an earlier bind.
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setOnClickListener(null)
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherBuyNow.text = context?.getString(StringRes.chat_voucher_expire)
                        context?.run {
                            chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.layoutVoucherContent.setBackgroundColor(ContextCompat.getColor(this, ColorRes.color_grey_25))
                            chatVoucherVH.chatDetailVoucherBinding.frRootVoucher.alpha = 0.8f

                            chatVoucherVH.chatDetailVoucherBinding.tvDateExpire.visibility = View.VISIBLE
                        }
                    }
                    // Set after both branches, so expired vouchers still show the voucher value.
                    chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.text = String.format("Giảm %s", (PriceFormatter.formatNumberString(item.voucher?.voucherValString) + "đ"))
                    // The avatar is visible only when showAvatar is true.
                    bindAvatar(chatVoucherVH.chatDetailVoucherBinding.avatar, message.showAvatar == true)
                    if (message.isFirstOfDay == true) {
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.text = DateUtils.formatHourMinute(message.getLastMessageTimeMillis().toString())
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.visibility = View.VISIBLE
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.visibility = View.GONE
                    }
                    // A tap on the row opens the product page. The price string is read as a float
                    // and truncated, "12.5" → 12, and a null or non-numeric productExternalId
                    // opens id 0.
                    chatVoucherVH.chatDetailVoucherBinding.rootView.setOnClickListener {
                        val skuItem = BaseProduct().apply {
                            name = item.name
                            price = item.price?.let { rawPrice -> rawPrice.toFloat().toLong() }
                        }
                        repository?.productClicked(
                                fragment?.activity,
                                chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct,
                                ImageUrls.normalizeImageUrl(item.imageUrl ?: ""),
                                (item.productExternalId?.toIntOrNull() ?: 0),
                                "",
                                -1,
                                item.name,
                                skuItem
                        )
                    }
                    chatVoucherVH.chatDetailVoucherBinding.tvVoucherButton?.setOnClickListener {
                        // The button checks expiry again at tap time, so a row bound while the
                        // voucher was active does nothing once it has expired.
                        val expiredTime: Long? = message.chatMessageObject?.items?.get(0)?.voucher?.expireTimeLong.let { if (it != null && it.toString().length < 13) it * 1000 else it }
                        if (System.currentTimeMillis() < (expiredTime ?: 0L)) {
                            val event = TrackingEvents.ClickEvent()
                            event.category = TrackingEvents.Chat.category
                            event.action = TrackingEvents.Chat.voucherAction.value
                            EventTracker.getInstance(context).track(event)
                            updateRange(Integer.parseInt(item.productExternalId ?: "0"), position)
                        }
                    }
                    applyIncomingBubbleBackground(chatVoucherVH.chatDetailVoucherBinding.rootView, message)
                }
            }
        }
    }

    /**
     * Partial voucher bind. Only type 2 (BIND_CHANGE_BLOCK_STATUS) does anything: it hides the
     * avatar when showAvatar is false and reapplies the incoming bubble shape.
     */
    fun bindVoucherForType(holder: VoucherViewHolder?, position: Int, type: Int) {
        when (type) {
            2 -> {
                val message = mChatMessageList[position]
                val piggyVoucher = message
                holder?.run {
                    if (piggyVoucher?.showAvatar == false) {
                        chatDetailVoucherBinding.avatar.visibility = View.INVISIBLE
                    }
                    applyIncomingBubbleBackground(chatDetailVoucherBinding.rootView, piggyVoucher)
                }
            }
        }
    }

    // endregion

    fun setSelectionMode(isSelectionMode: Boolean) {
        this.isSelectionMode = isSelectionMode
    }

    /**
     * Timer of startTypingTimer, separate from the 500 ms refreshTimer of addMessage.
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
            // Used as the default avatar value outside portal chats.
            this.lastPosition2 = lastPosition!!
        }
    }

    fun setLocked(locked: Boolean) {
        // Writes the lock flag hasMore, which isLocked reads.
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
     * Restarts loading from the first page unless the lock flag (hasMore) is set.
     */
    fun refreshMessages() {
        if (hasMore) {
            return
        }
        pageOffset = 0
        reloadMessages()
    }

    /**
     * Resets paging flags and requests from id 0. pagingCursor is left as it is, so the stored
     * cursor decides whether the list is cleared.
     */
    fun reloadMessages() {
        reachedEnd = false
        lastMessageId = "0"
        loadingMore = false
        loadMessages(0)
    }

    /**
     * The identity used by every widget bind comes from this and the next two methods. Portal
     * chats use the partner's name, the partner's avatar and default 0; other chats use
     * conversationId, chatId and lastPosition2.
     */
    fun getDisplayName(): String? {
        return if (chatHistory?.isPortal() == true) {
            chatHistory?.partnerFullName
        } else {
            conversationId
        }
    }

    fun getAvatarId(): String? {
        return if (chatHistory?.isPortal() == true) {
            chatHistory?.partnerAvatar
        } else {
            chatId
        }
    }

    fun getDefaultAvatarRes(): Int {
        return if (chatHistory?.isPortal() == true) {
            0
        } else {
            lastPosition2
        }
    }

    /**
     * Sets the avatar from the three identity values; a hidden avatar is INVISIBLE, so the bubble
     * keeps its indent.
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
     * Returns the data of the first widget entry whose type matches. With no match, no response or
     * no data it returns a new empty ProductDetail, never null.
     */
    fun findProductDetail(response: ProductDetailV2?, type: String): ProductDetail? {
        response?.data?.let {
            for (productDetail in it) {
                if (type == productDetail.type) {
                    return productDetail.data
                }
            }
        }
        return ProductDetail()
    }

    /**
     * Merges the product-info, attribute and shop-info widgets of a product response into the
     * product-info detail. Shop fields are copied into a new ShopInfo handed to it, and the
     * attribute object and required options come from the attribute widget.
     */
    fun buildProductDetail(response: ProductDetailV2?): ProductDetail? {
        val info = findProductDetail(response, "ProductInfoWidget")
        val attr = findProductDetail(response, "AttributeWidget")
        val shopInfo: ShopInfo? = findProductDetail(response, "ShopInfoWidget")?.getShopInfo()
        val sendoShop = ShopInfo()
        sendoShop.shopId = shopInfo?.shopId
        sendoShop.shop_name = shopInfo?.shop_name
        sendoShop.shop_logo = shopInfo?.shop_logo
        sendoShop.shopUsername = shopInfo?.shopUsername

        info?.setShopInfo(sendoShop)
        sendoShop.shopExternalId = shopInfo?.shopExternalId
        sendoShop.is_certified = shopInfo?.is_certified
        sendoShop.titleShop = shopInfo?.titleShop
        sendoShop.phoneNumber = shopInfo?.phoneNumber
        sendoShop.shippingSupported = shopInfo?.shippingSupported
        sendoShop.score = shopInfo?.score
        info?.attributeObject = attr?.attributeObject
        info?.requiredOptions = attr?.requiredOptions
        return info
    }

    fun getHistory(): ChatHistory? {
        return this.chatHistory
    }

    /**
     * The property messages already compiles to a JVM getter named getMessages, so this function
     * is renamed for the JVM to avoid a clash.
     */
    @JvmName("getChatMessageList")
    fun getMessages(): List<ChatMessage> {
        return this.mChatMessageList
    }

    /**
     * Removes the last row with the message's id (a null id matches a row whose id is null), then
     * the link_preview rows that followed it and a topic row right before it, notifying each
     * removal. note becomes "topic" when a topic row went too. The fragment then gets the new last
     * row. It notifies the RecyclerView directly, so it must run on the UI thread.
     */
    fun removeMessage(msg: ChatMessage) {
        var id: String? = msg.messageId
        // Searches a copy of the list from the end.
        var pos = mChatMessageList.toList().indexOfLast { m -> id == m.messageId }
        if (pos < 0 || pos >= mChatMessageList.size) return
        mChatMessageList.removeAt(pos)
        notifyItemRemoved(pos)
        //remove link preview
        var notEmpty = false
        // Link previews follow their message, so after the removal they sit at pos one after
        // another.
        while (!notEmpty) {
            if (pos >= 0 && pos < mChatMessageList.size && mChatMessageList[pos].messageType.equals("link_preview")) {
                mChatMessageList.removeAt(pos)
                notifyItemRemoved(pos)
            } else {
                notEmpty = true
            }
        }
        //remove topic
        if (pos > 0 && mChatMessageList[pos - 1].messageType.equals("topic")) {
            mChatMessageList.removeAt(pos - 1)
            notifyItemRemoved(pos - 1)
            msg.note = "topic"
        }
        fragment?.updateLastMessage(mChatMessageList.lastOrNull())
    }

    // Drops the bot's typing indicator if it is still the last item after 20 seconds
    fun startTypingTimer() {
        // Each call cancels the earlier timer, then makes a new Timer and replaces the reference.
        typingTimer?.cancel()
        // Each call creates a new Timer, so only the latest call's task can remove the typing row,
        // 20 s later.
        typingTimer = Timer()
        typingTimer?.schedule(object : TimerTask() {
            override fun run() {
                setTyping(false)
                // The timer thread only posts. The check, the removal and the notifications all run
                // on the UI thread, because RecyclerView notifications must run there.
                UiThread.post(Runnable {
                    if (chatHistory != null) {
                        if (chatHistory?.isPortal() == true && mChatMessageList.isNotEmpty()
                            && mChatMessageList.size > 1
                            && mChatMessageList[mChatMessageList.size - 1].messageType.equals("typing")
                        ) {
                            val lastIndex = mChatMessageList.size - 1
                            mChatMessageList.removeAt(mChatMessageList.size - 1)
                            notifyItemRemoved(lastIndex)
                            // The row above becomes the last one and is rebound with payload 1;
                            // for text rows that rebinds the status lines.
                            notifyItemChanged(lastIndex - 1, BIND_CHANGE_ATTATCH_FILE)
                        }
                    }
                })
            }
        }, 20000L)
    }

    /**
     * Looks at the newest ten rows for the newest partner message, and returns it only when it is
     * a bot message. An own message that did not fail (status other than -1) ends the search with
     * null. Failed own messages, typing rows and rows with other owner values are skipped.
     * Example: oldest to newest [bot, own failed, typing] → the bot row.
     */
    fun findLastBotMessage(): ChatMessage? {
        var count = 10
        for (i in mChatMessageList.size - 1 downTo 0) {
            if (count < 1) break
            count -= 1
            val message = mChatMessageList[i]
            if (message.isOwner == 1 && message.status != -1) return null
            if (message.isOwner == 0 && message.messageType != "typing") {
                if (message.objectType != "bot") return null
                else return message
            }
        }
        return null
    }

    /**
     * For a voucher row with a positive product id, shows the loading view and fetches the product
     * with cached responses allowed. It merges the widgets with buildProductDetail, serializes
     * detail and voucher to JSON with LoganSquare and hands both to
     * repository.sendProductWithVoucher. A failure only hides the loading view. Nothing happens
     * when position is past the end, the items are empty or the first item has no voucher.
     */
    fun sendVoucherProductDetail(productId: Int, position: Int) {
        if (productId > 0 && mChatMessageList.size > position) {
            var vc = mChatMessageList[position]
            val voucher: ChatMessageObjectItemVoucher? =
                vc.chatMessageObject?.items?.let { items ->
                    if (items.isNotEmpty()) {
                        vc.chatMessageObject?.items?.get(0)?.voucher
                    } else {
                        null
                    }
                }
            if (voucher != null) {
                fragment?.getEmptyStates()?.showLoading()
                ChatDataService.instance.getProductSettings().apply {
                    this.setProductId(productId)
                    this.setUseCache(true)
                    this.execute(object : Subscriber<ProductDetailV2>() {
                        override fun onNext(result: ProductDetailV2) {
                            fragment?.getEmptyStates()?.hide()
                            val productDetail = buildProductDetail(result)

                            getRepository(this@ChatDetailAdapter)?.let { repo ->
                                val productJson = LoganSquare.serialize(productDetail)
                                val voucherJson =
                                    LoganSquare.serialize(voucher)
                                repo.sendProductWithVoucher(productJson, voucherJson, fragment?.context)
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            fragment?.getEmptyStates()?.hide()
                        }
                    })
                }
            }
        }
    }

    /**
     * Turns an end time in ms into the largest whole unit left, by integer division. Example: 90
     * minutes left → 5400 s, 90 min, 1 h, 0 days → the hour text with 1. With under a minute left,
     * or past the end, it falls back to the end time as HH:mm dd/MM/yyyy.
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
        return DateUtils.formatDateWith(java.util.Date(endTime), "HH:mm dd/MM/yyyy")
    }

    /**
     * Used by every row type to show or hide its block/unblock action. NONE hides it; NO_BLOCK
     * shows the block action on rows whose canBlock is true; BLOCK shows unblock only on the last
     * row, and only once its time is at least a day old; other states leave visibility unchanged.
     * Afterwards the text is tinted after its question mark.
     */
    fun bindBlockState(view: View?, textView: TextView?, status: BlockStatus?, position: Int) {
        // Set before the state check, so BLOCK rows and the unchanged cases carry the unblock
        // text.
        textView?.text = view?.context?.getString(StringRes.txt_unblock)
        when (status) {
            BlockStatus.NONE -> view?.visibility = View.GONE
            BlockStatus.NO_BLOCK -> {
                if (mChatMessageList.get(position).canBlock == true) {
                    bindBlockAction(view)
                    textView?.text = view?.context?.getString(StringRes.txt_block)
                    view?.visibility = View.VISIBLE
                } else {
                    view?.visibility = View.GONE
                }
            }
            BlockStatus.BLOCK -> {
                view?.visibility = View.GONE
                if (position == mChatMessageList.size - 1) {
                    // Example: a last message 25 hours old offers unblock, one from 2 hours ago
                    // does not.
                    val createdAt = mChatMessageList[position].getLastMessageTimeMillis()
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
            // Tints from just after the first '?' to the end: "Block? Yes" gets characters 6 to
            // 10. Without a '?' indexOf gives -1 and the whole text is tinted; a trailing '?' or
            // an empty text gets no span. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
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

    fun setBotButtonListener(listener: WidgetChatBotButtons.PostbackButtonClickListener) {
        this.buttonsListener = listener;
    }
    var currentText: String? = null

    /**
     * Passes a rating to the ChatCallback at most once per ChatConfig.CLICK_INTERVAL; the fourth
     * argument is null here.
     */
    fun submitOrderRating(orderId: String?, rating: Float, comment: String?) {
        // ignore repeated submissions within the click interval
        if (System.currentTimeMillis() - lastClickTime > ChatConfig.CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis()
            callback?.onOrderRatingSubmitted(fragment, orderId, rating, null, comment)
        }
    }

    /**
     * Sizes a text bubble for emoji-only messages using countSurrogatePairs. One emoji → 56 sp and
     * two → 28 sp, both without background or padding, returning true. Otherwise it sets
     * padding_12 padding and 14 sp and returns false, so the caller applies the bubble shape. The
     * partner's view is used for isOwner 0, the other view for any other value.
     */
    fun styleEmojiText(
        leftTextView: TextView,
        rightTextView: TextView,
        chatMessage: ChatMessage
    ): Boolean {
        val messageTxt = chatMessage.getContent()
        val countEmoji = countSurrogatePairs(if (messageTxt != null) messageTxt else "")
        val tvLeftContent = if (chatMessage.isOwner == 0) leftTextView else rightTextView
        if (countEmoji == 1 || countEmoji == 2) {
            tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (countEmoji == 1) 56 else 28).toFloat())
            tvLeftContent.setBackgroundResource(0)
            tvLeftContent.setPadding(0, 0, 0, 0)
            return true
        } else {
            context?.let {
                val padding = it.resources.getDimension(DimenRes.padding_12).toInt()
                tvLeftContent.setPadding(padding, padding, padding, padding)
            }
            tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            return false
        }
    }

    /**
     * Attaches the tap for the block row, which reads the current blockState at tap time. NO_BLOCK
     * opens a confirmation that calls fragment.setBlocked(true), BLOCK one that calls
     * setBlocked(false), and other states do nothing. The dialog is shown through the fragment
     * manager of the context cast to ChatActivity.
     */
    fun setBlockClickListener(tv: View?) {
        tv?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                when(getBlockState()) {
                    BlockStatus.NO_BLOCK -> {
                        val confirmDialog = SddsDialogConfirmation02()
                        confirmDialog.apply {
                            setTitle(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_title_block))
                            setCancelable(true)
                            setDescription(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_content_block))
                            setCancelText("Thoát")
                            setConfirmText("Chặn")
                            setClickListener(object: SddsDialogConfirmation02.ConfirmationClickListener {
                                override fun onConfirm() {
                                    this@ChatDetailAdapter.fragment?.setBlocked(true)
                                }

                                override fun onCancel() {
                                }
                            })
                            (this@ChatDetailAdapter.context as ChatActivity).supportFragmentManager?.let { show(it, "") }
                        }
                    }
                    BlockStatus.BLOCK -> {
                        val confirmDialog = SddsDialogConfirmation02()
                        confirmDialog.apply {
                            setTitle(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_title_unblock))
                            setCancelable(true)
                            setDescription(this@ChatDetailAdapter.context?.getString(StringRes.txt_block_content_unblock))
                            setCancelText("Thoát")
                            setConfirmText("Bỏ chặn")
                            setClickListener(object: SddsDialogConfirmation02.ConfirmationClickListener {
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
     * Keeps at most one row labelled. Scanning from the newest, the first row with a flagged
     * object gets isLabeled and every other labelled row is cleared. Example: flagged rows 3 and 7
     * → row 7 is labelled and row 3 cleared. With withRefresh each changed row is rebound with
     * BIND_CHANGE_BLOCK_STATUS.
     */
    fun updateHighlight(withRefresh: Boolean) {
        var highLightUpdated = false
        if (messages.isNotEmpty()) {
            for (cursor in messages.size - 1 downTo 0) {
                if (!highLightUpdated && messages[cursor].hasFlaggedObject()) {
                    // the message is in highlight
                    if (messages[cursor].isLabeled != true) {
                        // new highlight update
                        messages[cursor].isLabeled = true
                        if (withRefresh) {
                            notifyItemChanged(cursor, BIND_CHANGE_BLOCK_STATUS)
                        }
                    }
                    highLightUpdated = true
                } else {
                    if (messages[cursor].isLabeled == true) {
                        messages[cursor].isLabeled = false
                        if (withRefresh) {
                            notifyItemChanged(cursor, BIND_CHANGE_BLOCK_STATUS)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds only the newest labelled row, with the block-status payload.
     */
    fun refreshHighlightedItem() {
        if (messages.isNotEmpty()) {
            for (cursor in messages.size - 1 downTo 0) {
                if (messages[cursor].isLabeled == true) {
                    notifyItemChanged(cursor, BIND_CHANGE_BLOCK_STATUS)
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
        // Expands a page before it is merged. Plain-text messages get link spans and one
        // link_preview copy per link, placed before the message in reverse match order. Bot
        // messages get one order-rating copy per order_rating extra, also placed before them.
        // Other messages pass through, and a null page gives null. Example: links L1, L2 give [L2,
        // L1, M] here, and loadMessages' reversal turns that into [M, L1, L2], the order
        // addMessage uses.
        if(messages == null) return null
        val listMessageAfterHandle = ArrayList<ChatMessage>()
        messages.forEach { message ->
            // check if the message is a regular text message
            val isRegularMessage =
                message.messageType == "message" &&
                        message.chatMessageObject?.type == "plain_text"
            // Only "message" rows with a plain-text object are linkified.
            if (isRegularMessage) {
                // linkify link in the message
                val result = linkifyText(message.getContent(), message.isOwner)
                message.spannedContent = result.spannableString
                if (result.hasLinks()) {
                    // there are links in the message, create new LinkPreview object
                    result.links()?.reversed()?.forEach { link ->
                        val linkPreview =
                            message.copy() // block của link sẽ đứng trước message content

                        // modify link preview object
                        linkPreview.messageType = "link_preview"
                        linkPreview.title = link

                        listMessageAfterHandle.add(linkPreview)
                    }
                }

                // The message follows its previews; the return moves on to the next message and
                // skips the plain append at the end.
                listMessageAfterHandle.add(message)
                return@forEach // variable ở đây là "it" next function forEach
            }

            // check if the message is a bot message
            val isOrderRatingMessage =
                message.messageType == "message" &&
                        message.chatMessageObject?.type == "bot"
            if (isOrderRatingMessage) {
                val extras = message.chatMessageObject?.botContent?.message?.attachment?.payload?.extra
                if (extras?.isNotEmpty() == true) {
                    // Both return@forEach calls inside this lambda refer to this inner forEach, so
                    // they only move on to the next extra. Every order_rating extra gets its own
                    // row, and the bot message itself is added afterwards by the final add below.
                    extras.forEach {
                        if (it?.type == "order_rating") {
                            // only render order_rating if details not empty
                            val detailVoucher = it.data?.order?.items
                            if (detailVoucher != null) {
                                // A present but empty item list skips this extra; a null list
                                // still gives a row.
                                if (detailVoucher.isEmpty()) return@forEach
                            }

                            // create new ChatMessage with orderRatingItem which located at first index
                            val orderRatingMessage = message.copy()
                            // The copy is typed "message" with object type order_rating, so
                            // getItemViewType gives it the rating widget.
                            orderRatingMessage.messageType = "message"

                            val order = orderRatingMessage.chatMessageObject
                            order?.type = "order_rating"

                            val orderRatingItem = ChatMessageObjectItem()
                            // Here the rating item also takes the extra's label as its name; its
                            // id is the order's increment id when present.
                            orderRatingItem.name = it.data?.label
                            it.data?.order?.incrementId?.let { incrementId ->
                                orderRatingItem.id = incrementId.toString()
                            }
                            val listCodeVoucher: ArrayList<String> = ArrayList()
                            val voucherDetails = it.data?.order?.items
                            if (voucherDetails != null) {
                                for (voucher in voucherDetails) {
                                    voucher.productId?.let { productId -> listCodeVoucher.add(productId) }
                                }
                                // The voucher code is the first item's productId, and the label
                                // joins all productIds with commas, e.g. "11,12".
                                orderRatingItem.voucher = ChatMessageObjectItemVoucher(voucherCode = voucherDetails.get(0).productId)
                                orderRatingItem.label = listCodeVoucher.joinToString(",")
                            }
                            orderRatingItem.order = ChatMessageObjectItemOrder()
                            orderRatingItem.order?.ratingFloat = 0f

                            if (orderRatingMessage.chatMessageObject?.items == null) {
                                orderRatingMessage.chatMessageObject?.items = ArrayList()
                            }
                            // One millisecond after the source message, as in addMessage.
                            orderRatingMessage.lastMessageTime = message.getLastMessageTimeMillis() + 1
                            // The rating item goes first, so binders reading items[0] see it.
                            orderRatingMessage.chatMessageObject?.items = listOf(orderRatingItem) + (orderRatingMessage.chatMessageObject?.items ?: listOf())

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
        return listMessageAfterHandle
    }
    /**
     * Returned by isLoadingComplete() and cleared when merging a page fails. It is a different
     * flag from the private isLoadingComplete that onSuccess sets.
     */
    var loadingComplete = false

    /**
     * Merges one page response into the list and updates paging and the fragment. Otherwise the
     * page is expanded by prepareMessageList; the list is cleared if this is the first page, and
     * the expanded page is reversed and inserted at index 0. Templates, keywords, the cursor and
     * the block view are updated after that, whether or not parsing failed.
     */
    fun loadMessages(response: ChatMessageRes?, offset: Int, cursor: String?) {
        if (response == null) {
            // A null response stores the cursor (setCursor repeats it on the UI thread), hides the
            // retry view, and clears blockEnabled and the lock.
            pagingCursor = cursor ?: "0"
            UiThread.post(Runnable {
                setCursor(this, cursor)
                var retry = fragment?.getEmptyStatesView()

                retry?.hide()
                setBlockEnabled(false)
            })
            hasMore = false
            return
        }
        // Shortcuts are posted to the fragment for every non-null response, before parsing.
        UiThread.post(Runnable { fragment?.setShortCuts(response.listShortcut) })
        try {
            val list = prepareMessageList(response.chatMessageList)
            if (list != null && !list.isEmpty()) {
                // Conversation and chat id both take the first row's chatId, and lastPosition2
                // takes its status.
                conversationId = if (list[0].chatId == null) "" else list[0].chatId!!
                chatId = if (list[0].chatId == null) "" else list[0].chatId!!
                lastPosition2 = list[0].status ?: 0
                // clear data because cursor = 0
                if (pagingCursor == "0") {
                    // pagingCursor is only updated at the end of this method, so this tests the
                    // previous response's cursor: the first page replaces everything, later pages
                    // are prepended.
                    messages.clear()
                }
                val size = list.size
                val messageList = ArrayList<ChatMessage>()
                // Reversal example: a page [c, b, a] in response order is inserted as [a, b, c]
                // ahead of the existing rows.
                var i = size - 1
                while (i >= 0) {
                    var message = list[i]
                    // Rows without an id get one from ChatMessageListener.buildMessageKey, built
                    // from the current user's id and the partner id.
                    if (StringUtils.isEmpty(message.messageId)) {
                        message.messageId =
                            ChatMessageListener.buildMessageKey(
                                UserSessionCache.getUserInfo()?.userId
                                    .toString(), message.partnerId
                            )
                    }
                    messageList.add(message)
                    i--
                }
                messages.addAll(0, messageList)
                AppLogger.debug(
                    "ChatDetailAdapter",
                    "Chat message list size -> " + messages.size
                )
                // Flags are recomputed over the whole list, including earlier rows next to the new
                // boundary.
                notifyLayoutChanged()
                // updateChatInfo gets the chatId as both its second and third argument.
                fragment?.updateChatInfo(list[0].partnerId, list[0].chatId, list[0].chatId, list[0].status)
                UiThread.post(Runnable {
                    setConnected(this, false)
                    fragment?.updateLastMessage(list[0])
                    notifyDataSetChanged()
                    var retry = fragment?.getEmptyStatesView()

                    retry?.hide()
                    // Keeps the old content in view after a prepend: with 10 new rows, offset 0
                    // and 30 rows in all, the list scrolls to row 9, the last of the new block.
                    // Nothing scrolls when the list holds no more than this page plus offset.
                    if (getMessageList().size > list.size + offset) {
                        fragment?.binding?.rvMessages?.scrollToPosition(list.size + offset - 1)
                    }
                    // With the rows in place, the newest partner message may be reported back over
                    // the chat connection (see trySendLastMessage).
                    Companion.sendLastMessage(this, WeakReference(context))
                    setBlockEnabled(false)
                    // onMessagesLoaded is only called for a load started while locked; the lock is
                    // released afterwards either way.
                    if (isLocked()) {
                        fragment?.onMessagesLoaded()
                    }
                    setLocked(false)
                })
            } else {
                UiThread.post(Runnable {
                    // An empty page shows the welcome view, unless loadingComplete is set or the
                    // history already has a conversation id.
                    if (!isLoadingComplete() && getHistory()?.conversationId.isNullOrEmpty() == true) {
                        fragment?.showWelcomeView()
                    }
                    var retry = fragment?.getEmptyStatesView()

                    retry?.hide()
                    setBlockEnabled(false)
                    if (isLocked()) {
                        if (getHistory()?.conversationId.isNullOrEmpty() == false) {
                            fragment?.onMessagesLoaded()
                        }
                    }
                    setLocked(false)
                })
            }
        } catch (e: Exception) {
            // A failure while merging leaves the list as it was at that point, hides the retry
            // view and clears both flags; the steps after the try still run.
            e.printStackTrace()
            AppLogger.error("ChatDetailAdapter", e.message)
            UiThread.post(Runnable {
                var retry = fragment?.getEmptyStatesView()

                retry?.hide()
            })
            loadingComplete = false
            hasMore = false
        }
        // The first non-null template list is kept for the adapter's lifetime.
        if (keywordList == null) {
            keywordList = response.templates
        }
        // Keywords are passed only for an existing conversation.
        if (chatHistory?.conversationId.isNullOrEmpty() == false) {
            UiThread.post(Runnable { fragment?.setKeywords(getSelectedIds(this)) })
        }
        // Stored last, so the first-page check above saw the previous cursor.
        pagingCursor = cursor ?: "0"
        if (contentWidth != 0) {
            UiThread.post(Runnable { fragment?.showInputState(2) })
        }

        fragment?.hideLoading()
        // While the block state is still NONE, the fragment's block view is updated with null.
        if (blockState === BlockStatus.NONE) {
            fragment?.updateBlockView(null)
        }
    }

    /**
     * Returns the selection-mode flag that an own topic message turns on.
     */
    fun isNewestFirst(): Boolean {
        return isSelectionMode
    }

    /**
     * Sets the two status lines under a plain-text row from isFromSelf and message.status. -3
     * shows the failure line with errorMessage or the default text, even while loading. -2 on own
     * rows keeps the status line INVISIBLE. -1 shows a failure line that removes the message when
     * tapped while still -1, on own rows only after 1500 ms. Other own rows show sent, or seen for
     * status 1. All else, and every non -3 row while isLoading, hides both lines.
     */
    fun bindMessageStatus(
        position: Int,
        chatPlainTextVH: PlainTextViewHolder,
        chatMessage: ChatMessage,
        isFromSelf: Boolean,
        errorMessage: String?
    ) {
        if (chatMessage.objectType == "plain_text" && chatMessage.status == -3) {
            // WARNING CONTENT OF CHAT MESSAGE STATUS UNAUTHORIZED
            chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.VISIBLE
            // Callers in this class pass no error text, so a -3 row shows the status_403 string.
            if (TextUtils.isEmpty(errorMessage)) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.status_403))
            } else {
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(errorMessage)
            }
            chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE

        } else {
            val clickListener = View.OnClickListener {
                if (chatMessage.status == -1) {
                    removeMessage(chatMessage)
                }
            }
            if (isLoading) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            } else if (isFromSelf && chatMessage.objectType == "plain_text" && chatMessage.status == -2) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.INVISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            } else if (isFromSelf && chatMessage.objectType == "plain_text" && chatMessage.status == -1) {
                // SHOW STATUS ERROR SEND MESSAGE
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.chat_message_status_failed))
                // Set INVISIBLE here and revealed by ShowFailedStatusRunnable after 1500 ms, so
                // the row keeps its layout space meanwhile.
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.INVISIBLE
                UiThread.postDelayed(ShowFailedStatusRunnable(chatPlainTextVH), 1500)
                // removeMessage also drops the link previews after the message and a topic row
                // right before it.
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.setOnClickListener(clickListener)
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
            } else if (!isFromSelf && chatMessage.objectType == "plain_text" && chatMessage.status == -1) {
                // SHOW LAYOUT ERROR WHEN MESSAGE IS FROM OTHER
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.chat_message_status_failed))
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.VISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.setOnClickListener(
                    clickListener
                )
            } else if (isFromSelf && chatMessage.objectType == "plain_text") {
                // Status 1 means seen; any other value here shows sent.
                if (chatMessage.status != 1) {
                    chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageStatus?.setText(StringRes.chat_message_status_sent)
                    chatPlainTextVH.mChatDetailPlainTextBinding?.ivMessageStatus?.setImageResource(ChatDrawables.sent_status)
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageStatus?.setText(StringRes.chat_message_status_seen)
                    chatPlainTextVH.mChatDetailPlainTextBinding?.ivMessageStatus?.setImageResource(ChatDrawables.seen_status)
                }
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.INVISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE

                // ToggleStatusRunnable runs 1500 ms later on this holder; a recycled holder may by then
                // show another message.
                UiThread.postDelayed(ToggleStatusRunnable(chatPlainTextVH), 1500)
            } else {
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            }
        }
    }

    fun isLoadingComplete(): Boolean {
        return loadingComplete
    }
    /**
     * The own-message counter read by trySendLastMessage, which only sends while it is 0.
     */
    val pendingCount: Int
        get() = count

    /**
     * Decides whether a message opens a new topic; if so, addMessage inserts a topic row. The
     * first call walks the loaded rows from the newest and lets the first sent or seen row decide.
     * A different non-empty topic type gives true. The same first-item label and id give false for
     * order chats or within 24 hours, otherwise true. A different label or id gives true if the
     * topic type is non-empty, and anything else false. With no such row the result is false, and
     * with an empty list true.
     */
    fun isTopicHistory(chatHistory: ChatHistory?): Boolean {
        if (chatHistory == null) return false
        // topicCheckPending is cleared on the first call, so only that call compares against the loaded
        // messages; later calls use the kind/source check.
        if (topicCheckPending) {
            topicCheckPending = false
            if (messages.size > 0) {
                val listCM = messages.reversed()
                for (cm in listCM) {
                    // only sent or seen messages are compared with the history topic
                    if (cm.status == 0 || cm.status == 1) {
                        if (cm.chatMessageTopic != null && cm.chatMessageTopic?.type != null && chatHistory.topic() != null && "history" != chatHistory.topic()?.type && cm.chatMessageTopic?.type != chatHistory.topic()?.type && !StringUtils.isEmpty(chatHistory.topic()?.type)) return true
                        if (cm.chatMessageTopic != null && cm.chatMessageTopic?.items != null && !cm.chatMessageTopic?.items.isNullOrEmpty() && cm.chatMessageTopic?.items?.get(0) != null && cm.chatMessageTopic?.items?.get(0)?.label != null && chatHistory.topic() != null && "history" != chatHistory.topic()?.type && chatHistory.topic()?.items != null && chatHistory.topic()?.items?.get(0) != null && chatHistory.topic()?.items?.get(0)?.label != null) {
                            if (cm.chatMessageTopic?.items?.get(0)?.label == chatHistory.topic()?.items?.get(0)?.label && (cm.chatMessageTopic?.items?.get(0)?.id).equals(chatHistory.topic()?.items?.get(0)?.id)) {
                                // 24 h is 86,400,000 ms. Example: the same product discussed 2
                                // hours ago gives false, so no new topic row appears.
                                val isTopicCv: Boolean = this.chatHistory?.isOrderChat() ?: false
                                // the same item was already discussed within the last day
                                if (isTopicCv || (System.currentTimeMillis() - cm.getLastMessageTimeMillis()) <= (24 * 60 * 60 * 1000)) return false
                            }
                            if (!StringUtils.isEmpty(chatHistory.topic()?.type)) return true
                        }
                        return false
                    }
                }
                return false
            }
        } else {
            // Without topicCheckPending, only a history with kind 1 and source "topic" qualifies.
            if (chatHistory.topic() == null || "history" == chatHistory.topic()?.type) {
                // A null topic or type "history" gives false; any other topic gives true,
                // including one with an empty type.
                return false
            }
        }

        return true
    }

    /**
     * True for topic rows whose topic type is not "shop", including rows with a null topic or
     * type, since null never equals "shop".
     */
    fun isOtherShopTopic(cm: ChatMessage): Boolean {
        return cm.messageType.equals("topic") && !(cm.chatMessageTopic?.type).equals("shop")
    }

    /**
     * Recomputes per-row display flags over the whole list, walking from the newest row to the
     * oldest. It sets isFirstOfDay for the first row of each calendar day, newestOfSender for the
     * newest row of each side, and isFirstInMessageBlock/isLastInMessageBlock for runs of rows
     * from one side. Days are compared as "dd MMM yyyy" strings in the default locale and time
     * zone. Example: owners [0, 0, 1] make row 0 first in its block, row 1 last, and row 2 both.
     */
    @SuppressLint("SimpleDateFormat")
    fun notifyLayoutChanged() {
        if (!messages.isNullOrEmpty()) {
            val sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
            // Seeded with the newest row's day, so the first comparison, at that same row, never
            // differs.
            var previousTimeStamp: String = sdf.format(DateUtils.parseMillis(messages[messages.size - 1].getLastMessageTimeMillis().toString()))

            var breakLoopBySystemMessage: Boolean = false
            var breakLoopNotSystemMessage: Boolean = false

            for (index in messages.indices.reversed()) {

                if (messages[index].messageType.equals("system")) {
                    // System rows are put on the partner side.
                    messages[index].isOwner = 0
                }
                // Reset first. A row only becomes first of its day when the next older row falls
                // on another day, which the following iteration detects.
                messages[index].isFirstOfDay = false
                val currentTimeStamp: String = sdf.format(DateUtils.parseMillis(messages[index].getLastMessageTimeMillis().toString()))
                // the newer message starts a new day
                if (previousTimeStamp != currentTimeStamp) {
                    // Example: rows on days [A, A, B] mark row 2 when the loop reaches row 1; row
                    // 0 is marked after the loop.
                    messages[index + 1].isFirstOfDay = true
                    previousTimeStamp = currentTimeStamp
                }
                // mark only the newest message of each sender side
                if (messages[index].isOwner == 1) {
                    // Scanning from the newest, the first own row met is either the last row or
                    // followed by a non-own row, so exactly the newest own row gets the flag. The
                    // else side does the same for every other isOwner value.
                    if (!breakLoopBySystemMessage && index == messages.size - 1) {
                        messages[index].newestOfSender = true
                        breakLoopBySystemMessage = true

                    } else if (!breakLoopBySystemMessage && messages[index].isOwner != messages[index + 1].isOwner) {
                        messages[index].newestOfSender = true
                        breakLoopBySystemMessage = true

                    } else {
                        messages[index].newestOfSender = false
                    }
                } else {
                    if (!breakLoopNotSystemMessage && index == messages.size - 1) {
                        messages[index].newestOfSender = true
                        breakLoopNotSystemMessage = true

                    } else if (!breakLoopNotSystemMessage && messages[index].isOwner != messages[index + 1].isOwner) {
                        messages[index].newestOfSender = true
                        breakLoopNotSystemMessage = true

                    } else {
                        messages[index].newestOfSender = false
                    }
                }
                // Topic rows of a type other than shop stand outside message blocks: they are
                // neither first nor last, and they close the blocks beside them.
                val isTopicShop: Boolean = isOtherShopTopic(messages[index])
                if (index == 0 && !isTopicShop) {
                    messages[index].isFirstInMessageBlock = true
                } else {
                    messages[index].isFirstInMessageBlock = if (!isTopicShop) (messages[index].isOwner != messages[index - 1].isOwner || isOtherShopTopic(messages[index - 1])) else false
                }
                if (index == messages.size - 1 && !isTopicShop) {
                    messages[index].isLastInMessageBlock = true
                } else {
                    messages[index].isLastInMessageBlock = if (!isTopicShop) (messages[index].isOwner != messages[index + 1].isOwner || isOtherShopTopic(messages[index + 1])) else false
                }
            }
            // The oldest loaded row always opens a day.
            messages[0].isFirstOfDay = true
        }
    }

    /**
     * Marks the newest message as seen (status 1). 500 ms later it switches lastHolder's status
     * views to the seen icon and text and shows them, without a rebind. When lastHolder has no
     * status line, as with other row types, nothing changes on screen.
     */
    @SuppressLint("HandlerLeak")
    fun showSeenStatusDelayed() {
        if (!messages.isNullOrEmpty()){
            messages[messages.size - 1].status = 1
        }
        UiThread.postDelayed(Runnable {
            val llMessageStatus = getCurrentHolder(this@ChatDetailAdapter)?.itemView?.findViewById<LinearLayout>(ChatViewIds.llMessageStatus)
            if(llMessageStatus != null) {
                val llMessageStatus: LinearLayout = getCurrentHolder(this@ChatDetailAdapter)?.itemView?.findViewById<LinearLayout>(ChatViewIds.llMessageStatus) as LinearLayout
                val tvMessageStatus: TextView = getCurrentHolder(this@ChatDetailAdapter)?.itemView?.findViewById<TextView>(ChatViewIds.tvMessageStatus) as TextView
                val ivMessageStatus: ImageView = getCurrentHolder(this@ChatDetailAdapter)?.itemView?.findViewById<ImageView>(ChatViewIds.ivMessageStatus) as ImageView

                ivMessageStatus.setImageResource(ChatDrawables.seen_status)
                tvMessageStatus.setText(StringRes.chat_message_status_seen)
                llMessageStatus.visibility = View.VISIBLE
            }
        }, 5 * 100)
    }

    /**
     * Product-row version of the status binding. onBindProductsVH passes "this is the last row" as
     * isMe. While hasMoreMessages is set both lines are hidden. Own rows with -2 keep the status
     * line INVISIBLE on the last row. -1 shows the failure line, after 1500 ms on the last row and
     * at once otherwise, and a tap removes the message while it is still -1. Other statuses on the
     * last own row show sent or seen (1), revealed 1500 ms later. Everything else hides both
     * lines.
     */
    fun bindMessageStatus(chatProductsVH: ProductsViewHolder, msg: ChatMessage, isMe: Boolean) {
        val type = msg.isOwner
        val seenStatus = msg.status
        if (hasMoreMessages) {
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.GONE
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
        } else if (isMe && type != null && type == 1 && seenStatus != null && seenStatus == -2) {
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.INVISIBLE
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
        } else if (type != null && type == 1 && seenStatus != null && seenStatus == -1) {
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.GONE
            if (isMe) {
                chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.INVISIBLE
                UiThread.postDelayed(ShowProductFailedStatusRunnable(chatProductsVH), (3 * 500))
            } else {
                chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.VISIBLE
            }
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus?.setOnClickListener { view: View ->
                if (msg.status != null && msg.status == -1)
                    removeMessage(msg)
            }
        } else if (isMe && type != null && type == 1) {
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.INVISIBLE
            if (seenStatus == null || seenStatus != 1) {
                chatProductsVH.mChatDetailProductsBinding.tvMessageStatus.setText(StringRes.chat_message_status_sent)
                chatProductsVH.mChatDetailProductsBinding.ivMessageStatus.setImageResource(ChatDrawables.sent_status)
            } else {
                chatProductsVH.mChatDetailProductsBinding.tvMessageStatus.setText(StringRes.chat_message_status_seen)
                chatProductsVH.mChatDetailProductsBinding.ivMessageStatus.setImageResource(ChatDrawables.seen_status)
            }
            // The holder may be rebound before this fires: the runnable shows the row only while it
            // is still INVISIBLE.
            UiThread.postDelayed(ShowProductStatusRunnable(chatProductsVH), (3 * 500))
        } else {
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.GONE
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
        }
    }

    /**
     * Set when a page response shows no further page; read by the skip check at the top of
     * loadMessages(startId).
     */
    private var isLoadingComplete = false

    /**
     * Paging mode read by loadMessages(startId): 2 or 3 request 99 rows per page, any other value
     * 9, and mode 0 skips the request once a load is complete and blockEnabled is set. onSuccess
     * moves 0→1 and 2 or 3→4 at the end of the data, and 2→3 while more pages remain.
     */
    var unreadCount: Int = 0

    private val itemLimit: Int = AppConfig2.ChatExtras.pageSizeChat

    private var imgPlaceholder = 0


    /**
     * Star taps from order-rating rows go straight to fetchOrderForRating.
     */
    override fun onRatingClick(item: ChatMessageObjectItem?, position: Int) = fetchOrderForRating(item, position)

    /** Opens the rating of one product of an order (a tap on the order-rating row's stars). */
    fun showMessage(orderId: String, rating: Float, productId: String) {
        val f = fragment ?: return
        val activity = f.activity ?: return
        repository?.gotoRateWithMedias(f, orderId, rating, activity, productId)
    }

    /**
     * Handles a star tap on a rating row. Without network it shows a toast; without a fragment
     * context it returns silently; while an earlier request runs (hasAvatar) it returns. Otherwise
     * it loads the order by the item's id and opens the rating screen for the first product with
     * rating 0, or shows an error toast. Either way the row is then rebound with payload 2. The
     * click is tracked as soon as the request is sent.
     */
    fun fetchOrderForRating(chatMessageObjectItem: ChatMessageObjectItem?, adapterPosition: Int) {
        if (!NetworkUtils.isConnected(fragment?.context ?: return)) {
            Toast.makeText(context, context?.getString(StringRes.not_connect_internet), Toast.LENGTH_SHORT).show()
            return
        }
        if (hasAvatar) return
        voucher = chatMessageObjectItem?.voucher
        hasAvatar = true
        pendingVoucher = chatMessageObjectItem?.voucher
        val requestBuilder = ChatDataService.instance.getSearchSettings().apply {
            val orderId = chatMessageObjectItem?.id ?: ""
            this.setOrderId(orderId)
        }

        requestBuilder.send(object : Subscriber<Order>() {
            override fun onNext(result: Order) {
                hasAvatar = false

                if ((result.products?.size ?: 0) > 0) {
                    showMessage(result.incrementId ?: "", 0f, result.products?.get(0)?.productId.toString())
                } else {
                    fragment?.showToast(StringRes.order_get_error)
                }
                this@ChatDetailAdapter.notifyItemChanged(adapterPosition, BIND_CHANGE_BLOCK_STATUS)

            }

            override fun onError(error: Throwable) {
                hasAvatar = false
                AppLogger.error("ChatDetailAdapter", error.toString())
                fragment?.showToast(StringRes.order_get_error)
                this@ChatDetailAdapter.notifyItemChanged(adapterPosition, BIND_CHANGE_BLOCK_STATUS)
            }
        })
        val trackingEvent = AppEnvironment.TrackingEvent()
        trackingEvent.name = EventTracking.Values.orderRatingClick
        trackingEvent.properties = hashMapOf("source_page_id" to EventTracking.Values.chatScreen)
        EventTracker.getInstance(context).track(trackingEvent)
    }

    enum class BLOCK_STATUS(value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    /**
     * Requests from id 0 without resetting any paging flags, unlike reloadMessages.
     */
    fun reloadHistory() {
        this.loadMessages(0)
    }

    override fun getItemCount(): Int {
        return this.messages.size
    }

    /**
     * Chooses the row kind in a fixed order: messageType topic, typing and link_preview first,
     * then system rows with a plain-text object (ADMIN_MESSAGE), then the object's type. Anything
     * else keeps the default 3, which matches no constant, so onCreateViewHolder builds a
     * plain-text row. Example: a "message" with object type "voucher" → VOUCHER; a "system" row
     * with an image object → IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 3
        if (this.messages.size > position) {
            val message = this.messages[position]
            if ("topic" == message.messageType) {
                return TOPIC
            }
            if ("typing" == message.messageType) {
                return TYPING
            }
            if ("link_preview" == message.messageType) {
                return LINK_PREVIEW
            }

            if ("system" == message.messageType) {
                val messageObject = message.chatMessageObject
                if ("plain_text" == messageObject?.type) {
                    // Marks system text rows active as a side effect, each time their type is
                    // asked for.
                    this.messages[position].isActive = true
                    return ADMIN_MESSAGE
                }
            }

            val messageObject = message.chatMessageObject
            if (messageObject != null) {
                if ("image" == messageObject.type) {
                    viewType = IMAGE
                } else if ("quote_txt" == messageObject.type) {
                    viewType = QUOTE
                } else if ("products" == messageObject.type) {
                    viewType = PRODUCTS
                } else if ("shop_order" == messageObject.type) {
                    viewType = ORDER
                } else if ("voucher" == messageObject.type) {
                    viewType = VOUCHER
                } else if ("order_rating" == messageObject.type) {
                    viewType = RATING
                } else if ("bot" == messageObject.type) {
                    // bot messages: buttons with payload, buttons with text, or not implemented
                    try {
                        // A template attachment whose payload template type is the button type
                        // gets the buttons widget. The try keeps a malformed bot object on the
                        // default row type.
                        val bot = messageObject.botContent
                        val attachment = bot?.message?.attachment
                        if (messageObject.botContent != null && attachment != null) {
                            val attachmentType = attachment.type
                            if (attachmentType != null && attachmentType == ChatMessageBot.templateType) {
                                val payloadType = attachment.payload?.templateType
                                if (payloadType != null && payloadType == ChatMessageBot.buttonType) {
                                    return BOT_BUTTON
                                }
                            }
                        }

                        // let without a safe call also runs for a null text: null or empty text
                        // gives BOT_NOT_IMPLEMENT, any other text QUICK_REPLIES.
                        messageObject.botContent?.message?.text.let {
                            viewType = if (it?.isNotEmpty() == true ) QUICK_REPLIES else BOT_NOT_IMPLEMENT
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
     * Requests one page of the conversation from ChatManager. On success it hands the page to
     * loadMessages(response, startId, cursor), where startId becomes the offset used to restore
     * the scroll position. The page size comes from unreadCount.
     */
    fun loadMessages(startId: Int) {
        // A call made while a load is running still sends its request; the delayed check only
        // shows the fragment's loading view if loading is still set after 500 ms. Handler() binds
        // to the calling thread's Looper, so this must run on a Looper thread such as the main
        // one.
        if (this.isLoading) {
                    val handlerDelay = Handler()
                    handlerDelay.postDelayed(object : Runnable{
                        override fun run() {
                            if (this@ChatDetailAdapter.isLoading) {
                                fragment?.emptyStatesWithRetry?.showLoading()
                            }
                        }

                    }, 500L)
        }

        // With unreadCount 0, blockEnabled set and a finished load, the call returns before any
        // request.
        if (this.unreadCount == 0 && this.blockEnabled && this.isLoadingComplete) {
            return
        }

        // The history's topic type, with an empty type taken as "shop"; "history" also maps to
        // "shop" below. This local hides the chatType field, which the request still passes as
        // this.chatType.
        val chatType = if (StringUtils.isEmpty(this.chatHistory?.topic()?.type)) {
            "shop"
        } else {
            this.chatHistory?.topic()?.type
        }

        var initialChatType = if (chatType == "history") {
            "shop"
        } else {
            chatType
        }

        // While the fragment shows its topic bar, an order or product topic of the fragment's
        // current history overrides the type: history type "shop" with current topic "order"
        // requests "order".
        if (this.fragment?.binding?.topicContainer?.visibility == View.VISIBLE) {
            if (this.fragment?.currentHistory != null && this.fragment?.currentHistory?.topic() != null) {
                if (this.fragment?.currentHistory?.topic()!!.type == "order") {
                    initialChatType = "order"
                } else if (this.fragment?.currentHistory?.topic()!!.type == "product") {
                    initialChatType = "product"
                }
            }
        }

        // Example: unreadCount 0, 1 or 4 asks for 9 rows; 2 or 3 ask for 99.
        val pageSize = if (this.unreadCount != 2 && this.unreadCount != 3) 9 else 99

        ChatManager.get().getConversation(this.chatHistory?.id, this.conversationId, initialChatType, this.chatType,
                pageSize, chatHistory?.orderId ?: "",
                object : ChatManager.ResultCallback<ChatMessageRes> {
                    // Both branches tell the fragment onLoadFailed. The loading and block flags
                    // are reset on the UI thread, so the next call can go out.
                    override fun onFailure(reason: String) {
                        AppLogger.error("ChatDetailAdapter", reason)
                        UiThread.post(Runnable {
                            fragment?.hideLoading()
                            if (!hasLoadedMessages()) {
                                fragment?.onLoadFailed()
                            } else {
                                fragment?.onLoadFailed()
                            }
                            blockEnabled = false
                            isLoading = false
                        })
                    }
                    override fun onSuccess(chatMessageRes: ChatMessageRes) {
                        // Another page exists only if the server gave a cursor other than "0", it
                        // differs from the stored cursor, and the page was full. Example: pageSize
                        // 9, 9 rows and after "x" while pagingCursor is "0" → more pages (mode 2
                        // becomes 3); 5 rows → load complete, mode 0 becomes 1, and 2 or 3 become
                        // 4.
                        val cursor = chatMessageRes.paging?.after ?: "0"
                        if (cursor != "0" && this@ChatDetailAdapter.pagingCursor != cursor && (chatMessageRes.chatMessageList?.size ?: 0) >= pageSize) {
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
                        loadMessages(chatMessageRes, startId, cursor)

                        fragment?.hideLoading()

                        val shopLiveInfo = chatMessageRes.shopLiveInfo

                        // A non-empty deep link for the shop's live session is passed to the
                        // fragment to show.
                        if (!StringUtils.isEmpty(shopLiveInfo?.deepLink)) {
                            fragment?.showShopLive(chatMessageRes.shopLiveInfo?.deepLink)
                        }
                    }
                })
    }

    /**
     * Full bind of a bot-buttons row: the avatar opens the shop, the postback listener is set, and
     * the message is bound with a last-row flag and the identity values, then the block row.
     */
    fun bindBotButtons(holder: BotButtonsViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) return

        val message = this.messages[position]

        attachShopClick(holder.widget.avatarView)
        holder.widget.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget.let { btnWidget ->
            btnWidget.bindMessage(fragment?.fragmentManager,
                    message, position == messages.size - 1,
                    getAvatarId(), getDisplayName(),
                    getDefaultAvatarRes(), false, 2, chatHistory?.isPortal() == true)
        }

        bindBlockState(holder.widget.viewBlock, holder.widget.txtBlock, blockState, position)
    }

    /**
     * Partial bot-buttons bind: only the header, with the payload value, and the block row.
     */
    fun bindBotButtonsWithPayload(holder: BotButtonsViewHolder, position: Int, value: Int) {
        if (position < 0 || position >= messages.size) return
        val message = this.messages[position]

        holder.widget.setPostbackButtonClickListener(this.buttonsListener)
        attachShopClick(holder.widget.avatarView)
        holder.widget.bindHeader(
                fragment?.fragmentManager, message, chatHistory?.isPortal() == true,
                getDisplayName(), value, false
        )

        bindBlockState(holder.widget.viewBlock, holder.widget.txtBlock, blockState, position)
    }

    /**
     * Quick replies follow the same pattern as the buttons row, with getAvaterView as the shop
     * link.
     */
    fun bindQuickReplies(holder: QuickRepliesViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) return

        val message = this.messages[position]
        attachShopClick(holder.widget.getAvaterView())

        holder.widget?.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget?.updateData(
                fragment?.fragmentManager,
                message, position == messages.size-1,
                getAvatarId(), chatHistory?.isPortal() == true, false
        )

        bindBlockState(holder.widget.getViewBlock(), holder.widget.getTextViewBlock(), blockState, position)
    }

    /**
     * Partial quick-replies bind; the payload value goes to the widget as it is.
     */
    fun bindQuickRepliesWithPayload(holder: QuickRepliesViewHolder, position: Int, value: Int) {
        if (position < 0 || position >= messages.size) return
        val message = this.messages[position]
        attachShopClick(holder.widget.getAvaterView())

        holder.widget?.setPostbackButtonClickListener(this.buttonsListener)
        holder.widget?.bindMessage(
                fragment?.fragmentManager, message, position == messages.size-1,
                getAvatarId(), value, false
        )

        bindBlockState(holder.widget.getViewBlock(), holder.widget.getTextViewBlock(), blockState, position)
    }
    var isActive = false
    var isPaused = false
    var isRefreshing = false

    /**
     * Full bind of an image row. The widget gets the adapter, a tap on the content view opens the
     * shop, and hasMoreMessages is passed alongside the last-row flag.
     */
    fun bindImageMessage(holder: ImageViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val currentMessage = messages[position]
        holder.widget.mChatAdapter = this
        attachShopClick(holder.widget.getContentView())
        holder.widget.bindData(
            currentMessage,
            position == messages.size - 1,
            position,
            getDisplayName(),
            subtitle,
            getDefaultAvatarRes(),
            hasMoreMessages
        )
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * Partial image bind; the payload goes to the widget as it is.
     */
    fun bindImageMessageWithPayload(holder: ImageViewHolder, position: Int, payload: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val currentMessage = messages[position]
        holder.widget.mChatAdapter = this
        attachShopClick(holder.widget.getContentView())
        holder.widget.bindDataWithPayload(
            currentMessage,
            position == messages.size - 1,
            hasMoreMessages,
            payload)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }



    /**
     * The preview counts as the last row only while no typing row is pending; the widget also gets
     * the repository for navigation.
     */
    fun bindLinkPreview(holder: LinkPreviewViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        holder.getWidget().mNavigation = repository
        val m = messages[position]

        holder.getWidget().bind(
            m,
            !hasMoreMessages && position == messages.size - 1,
            getAvatarId(),
            getDisplayName(),
            getDefaultAvatarRes()
        )
        bindBlockState(holder.getWidget().getViewBlock(), holder.getWidget().getTextViewBlock(), blockState, position)
    }

    /**
     * Partial bind path; with no payloads it falls back to the full bind. Otherwise only
     * payloads[0] is read, even when RecyclerView merged several, and it picks one of the three
     * partial modes. Holder types not listed under a mode are left untouched; a topic row, for
     * example, never changes on a payload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Guards against a stale position after the list shrank.
            if (position >= this.messages.size) return

            when(payloads[0]) {
                BIND_PARTIAL -> {
                    when (holder) {
                        is PlainTextViewHolder -> bindPlainTextViewHolderPartial(holder, position, BIND_PARTIAL)
                        is BotButtonsViewHolder -> bindBotButtonsWithPayload(holder, position, BIND_PARTIAL)
                        is QuoteViewHolder -> updateQuote(holder, position, BIND_PARTIAL)
                        is QuickRepliesViewHolder -> bindQuickRepliesWithPayload(holder, position, BIND_PARTIAL)
                        is LinkPreviewViewHolder -> bindLinkPreviewWithPayload(holder, position, BIND_PARTIAL)
                    }
                }
                BIND_CHANGE_BLOCK_STATUS -> {
                    when (holder) {
                        is PlainTextViewHolder -> bindPlainTextViewHolderPartial(holder, position,
                            BIND_CHANGE_BLOCK_STATUS
                        )
                        is ImageViewHolder -> bindImageMessageWithPayload(holder, position,
                        BIND_CHANGE_BLOCK_STATUS)
                        is QuoteViewHolder -> updateQuote(holder, position,
                            BIND_CHANGE_BLOCK_STATUS
                        )
                        is BotButtonsViewHolder -> bindBotButtonsWithPayload(holder, position,
                        BIND_CHANGE_BLOCK_STATUS)
                        is ProductsViewHolder -> updateProducts(holder, position,
                            BIND_CHANGE_BLOCK_STATUS
                        )

                        is OrderViewHolder -> bindOrderViewHolderPartial(holder, position,
                        BIND_CHANGE_BLOCK_STATUS)
                        is LinkPreviewViewHolder -> bindLinkPreviewWithPayload(holder, position,
                            BIND_CHANGE_BLOCK_STATUS
                        )
                        is VoucherViewHolder -> bindVoucherForType(holder, position, BIND_CHANGE_BLOCK_STATUS)
                        is OrderRatingViewHolder -> bindOrderRatingViewHolder(holder, position, BIND_CHANGE_BLOCK_STATUS)
                        is SystemMessageViewHolder -> bindMessageHolder(holder, position, BIND_CHANGE_BLOCK_STATUS)
                        is QuickRepliesViewHolder -> bindQuickRepliesWithPayload(holder, position,
                            BIND_CHANGE_BLOCK_STATUS
                        )
                    }

                }
                BIND_CHANGE_ATTATCH_FILE -> {

                    //do update attach file
                    when (holder) {
                        is ImageViewHolder -> bindImageMessageWithPayload(holder, position, BIND_CHANGE_ATTATCH_FILE)
                        is ProductsViewHolder -> updateProducts(holder, position, BIND_CHANGE_ATTATCH_FILE)

                        is PlainTextViewHolder -> bindPlainTextViewHolderPartial(holder, position,
                            BIND_CHANGE_ATTATCH_FILE
                        )
                        is OrderViewHolder -> bindOrderViewHolderPartial(holder, position, BIND_CHANGE_ATTATCH_FILE)
                        is QuickRepliesViewHolder -> bindQuickRepliesWithPayload(holder, position,
                            BIND_CHANGE_ATTATCH_FILE)
                        is LinkPreviewViewHolder -> bindLinkPreviewWithPayload(holder, position,
                            BIND_CHANGE_ATTATCH_FILE
                        )
                    }
                }
            }


        }

    }

    /**
     * Click handler for the message bubbles of the data-binding layouts. A tap on an outgoing or
     * incoming bubble fades its time label in when hidden and out when shown, passing
     * AppConfig2.ChatExtras.maxChatLength to the fade. The tracking event is sent for any view,
     * but only these two ids set an action.
     */
    fun onClick(v: View) {
        val event = EventTracking.Event()
        event.category = EventTracking.Values.CLICK

        when (v.id) {
            R.id.llOutgoMessage -> {
                event.action = EventTracking.Values.chatDetailMessages.clickMessage
                val tvMessageTime = v.findViewById<TextView>(R.id.tvOutgoMessageTime)
                if (tvMessageTime.visibility == View.GONE) {
                    ViewAnimations.fadeIn(v.findViewById(R.id.tvOutgoMessageTime), AppConfig2.ChatExtras.maxChatLength)
                } else {
                    ViewAnimations.fadeOut(v.findViewById(R.id.tvOutgoMessageTime), AppConfig2.ChatExtras.maxChatLength)
                }
            }
            R.id.llIncomeMessage -> {
                event.action = EventTracking.Values.chatDetailMessages.clickMessage
                val tvMessageTime = v.findViewById<TextView>(R.id.tvIncomeMessageTime)
                if (tvMessageTime.visibility == View.GONE) {
                    ViewAnimations.fadeIn(v.findViewById(R.id.tvIncomeMessageTime), AppConfig2.ChatExtras.maxChatLength)
                } else {
                    ViewAnimations.fadeOut(v.findViewById(R.id.tvIncomeMessageTime), AppConfig2.ChatExtras.maxChatLength)
                }
            }
        }
        EventTracker.getInstance(context).track(event)
    }

    /**
     * Inflates one layout per view type with the fragment's context. The data-binding layouts get
     * the adapter as their adapter variable, and the bot-buttons widget gets the repository for
     * navigation. Every other type, including the default 3, gets the plain-text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            QUOTE -> {
                val v =
                    LayoutInflater.from(fragment?.context).inflate(R.layout.widget_chat_quote, parent, false) as WidgetChatQuote
                QuoteViewHolder(v)
            }
            IMAGE -> {
                val v =
                    LayoutInflater.from(fragment?.context).inflate(R.layout.widget_chat_image, parent, false) as WidgetChatImage
                ImageViewHolder(v)
            }
            ORDER -> {
                val v =
                    LayoutInflater.from(fragment?.context).inflate(R.layout.widget_order_chat_11, parent, false) as WidgetOrderChat
                OrderViewHolder(v)
            }
            TOPIC -> {
                val binding: ChatDetailTopicBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment?.context),
                    R.layout.chat_detail_topic_item_layout_11, parent, false)

                TopicViewHolder(binding)
            }
            VOUCHER -> {
                val binding = DataBindingUtil.inflate<ChatDetailVoucherBinding>(
                    LayoutInflater.from(fragment?.context),
                    R.layout.chat_detail_voucher_item_layout_11,
                    parent,
                    false
                )
                binding.adapter = this

                VoucherViewHolder(binding)
            }
            RATING -> {
                val v =
                    LayoutInflater.from(fragment?.context).inflate(R.layout.widget_order_rating_chat_11, parent, false) as WidgetOrderRatingChat
                OrderRatingViewHolder(v)
            }
            ADMIN_MESSAGE -> {
                val v = LayoutInflater.from(fragment?.context).inflate(R.layout.chat_system_item, parent, false)
                SystemMessageViewHolder(v)

            }
            PRODUCTS -> {
                val binding = DataBindingUtil.inflate<ChatDetailProductsBinding>(
                    LayoutInflater.from(fragment?.context),
                    R.layout.chat_detail_products_item_layout_11,
                    parent,
                    false
                )
                binding.adapter = this
                ProductsViewHolder(binding)
            }
            BOT_BUTTON -> {
                val v = LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.widget_chat_bot_buttons, parent, false) as WidgetChatBotButtons
                v.mNavigation = repository
                BotButtonsViewHolder(v)
            }
            BOT_NOT_IMPLEMENT -> {
                val v = LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.widget_chat_bot_not_implement, parent, false) as WidgetChatBotNotImplement
                BotNotImplementViewHolder(v)
            }

            TYPING -> {
                val v = LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.chat_typing_item_layout, parent, false)
                TypingViewHolder(v)
            }

            QUICK_REPLIES -> {
                val replyButtons = LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.widget_chat_bot_quick_replies, parent, false) as WidgetChatBotQuickReplies
                QuickRepliesViewHolder(replyButtons)
            }
            LINK_PREVIEW -> {
                LinkPreviewViewHolder(LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.widget_link_preview, parent, false) as WidgetLinkPreview)
            }
            else -> {
                val textBinding = DataBindingUtil.inflate<ChatDetailPlainTextBinding>(
                    LayoutInflater.from(fragment?.context),
                    R.layout.chat_detail_plain_text_item_layout_11,
                    parent,
                    false
                )
                textBinding.adapter = this

                PlainTextViewHolder(textBinding)
            }
        }

    }

    /**
     * Starts the three-dot typing animation when the typing row is attached. Each dot scales to
     * twice its size and back, without end, in 600 ms halves. The starts are 0, 200 and 400 ms
     * apart, so the dots pulse one after another.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        if (holder is TypingViewHolder) {
            val typingHolder = holder as TypingViewHolder

            typingHolder.dot1Animator.repeatCount = ObjectAnimator.INFINITE
            typingHolder.dot1Animator.repeatMode = ObjectAnimator.REVERSE
            typingHolder.dot1Animator.duration = 600

            typingHolder.dot2Animator.repeatCount = ObjectAnimator.INFINITE
            typingHolder.dot2Animator.repeatMode = ObjectAnimator.REVERSE
            typingHolder.dot2Animator.duration = 600

            typingHolder.dot3Animator.repeatCount = ObjectAnimator.INFINITE
            typingHolder.dot3Animator.repeatMode = ObjectAnimator.REVERSE
            typingHolder.dot3Animator.duration = 600

            typingHolder.dot1Animator.startDelay = 0
            typingHolder.dot2Animator.startDelay = 200
            typingHolder.dot3Animator.startDelay = 400

            typingHolder.dot1Animator.start()
            typingHolder.dot2Animator.start()
            typingHolder.dot3Animator.start()
        }
        super.onViewAttachedToWindow(holder)

    }
    /**
     * On detach each dot animator is reversed; the next attach sets them up and starts them again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TypingViewHolder) {
            val typingHolder = holder as TypingViewHolder
            typingHolder.dot1Animator.reverse()
            typingHolder.dot2Animator.reverse()
            typingHolder.dot3Animator.reverse()

        }
        super.onViewDetachedFromWindow(holder)

    }
    //link preview
    fun bindLinkPreviewWithPayload(holder: LinkPreviewViewHolder, position: Int, payload: Int) {
        // Partial preview bind; the payload and the last-row flag go to the widget.
        if (position < 0 || position >= messages.size) {
            return
        }

        val currentMessage = messages[position]
        holder.getWidget().updateStatus(
            currentMessage,
            position == messages.size -1,
            payload
        )
        bindBlockState(holder.getWidget().getViewBlock(), holder.getWidget().getTextViewBlock(), blockState, position)
    }

    /**
     * The adapter registers itself as rating listener, so star taps reach onRatingClick.
     */
    fun bindOrderRating(holder: OrderRatingViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val m = messages[position]
        attachShopClick(holder.widget.avatarView)
        holder.widget.bindOrderRating(position, m, getAvatarId(), getDisplayName(), getDefaultAvatarRes())
        holder.widget.setListenerClickRating(this)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * mode goes to the widget's loading state; fetchOrderForRating's rebind with payload 2 arrives
     * here.
     */
    fun bindOrderRatingViewHolder(holder: OrderRatingViewHolder, position: Int, mode: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]

            attachShopClick(holder.widgetOrderRatingChat.avatarView)
            holder.widgetOrderRatingChat.updateLoadingState(position, message, this.getAvatarId(), mode)
            holder.widgetOrderRatingChat.setListenerClickRating(this)
            bindBlockState(
                holder.widgetOrderRatingChat.viewBlock,
                holder.widgetOrderRatingChat.textViewBlock,
                blockState,
                position
            )
        }
    }

    /**
     * Full order row; the widget gets the repository and the adapter.
     */
    fun bindOrderViewHolder(holder: OrderViewHolder, position: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]
            holder.widgetOrderChat.mNavigation = repository
            holder.widgetOrderChat.mChatAdapter = this
            // The "last" flag is set only for the final item, and only when no more messages
            // remain to load. Both name arguments pass getDisplayName().
            holder.widgetOrderChat.bindOrderMessage(message, !hasMoreMessages && position == mChatMessageList.size - 1, getAvatarId(), getDisplayName(), getDefaultAvatarRes())
            bindBlockState(
                holder.widgetOrderChat.getViewBlock(),
                holder.widgetOrderChat.getTextViewBlock(),
                blockState,
                position
            )
        }
    }

    /**
     * Partial order bind: the mode goes to the widget with a last-row flag, then the block row is
     * bound.
     */
    fun bindOrderViewHolderPartial(holder: OrderViewHolder, position: Int, mode: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]
            holder.widgetOrderChat.updateMessageState(message, position == mChatMessageList.size - 1, mode)
            bindBlockState(
                holder.widgetOrderChat.getViewBlock(),
                holder.widgetOrderChat.getTextViewBlock(),
                blockState,
                position
            )
        }
    }

    /**
     * Full bind of a text row. It uses the outgoing side for any isOwner other than 0 and the
     * incoming side for 0, then sets the text and the hidden time label with its tap listener.
     * Emoji sizing or the bubble shape, the avatar, the day header, the status lines, the block
     * row and the avatar's shop link follow. Exceptions are logged, which leaves the row partly
     * bound.
     */
    fun bindPlainTextViewHolder(chatPlainTextVH: PlainTextViewHolder, position: Int) {
        try {
            if (position >= 0 && position < mChatMessageList.size) {
                val message = mChatMessageList[position]
                val incomeTimeClickListener: View.OnClickListener = IncomeTimeClickListener(chatPlainTextVH)
                val outgoingTimeClickListener: View.OnClickListener = OutgoingTimeClickListener(chatPlainTextVH)
                // isOwner values such as -3, set by updateBlockedMessages, also take the outgoing
                // side.
                if (message.isOwner != 0) {
                    chatPlainTextVH.mChatDetailPlainTextBinding.llIncomeSide.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.llOutgoSide.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.isClickable = true
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.movementMethod = LinkMovementMethod.getInstance()
                    if (message.getContent() != null) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.text = message.getContent()
                    } else {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.text = message.getContent()
                    }
                    // The time label starts hidden on each bind, and its text is set so a tap can
                    // reveal it.
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.text = DateUtils.formatHourMinute(message.getLastMessageTimeMillis().toString())
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.setOnClickListener(outgoingTimeClickListener)
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding.llIncomeSide.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.llOutgoSide.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.isClickable = true
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.movementMethod = LinkMovementMethod.getInstance()
                    val messageObject = message.chatMessageObject
                    // Partner bot messages show the bot's text instead of the content.
                    if (messageObject?.type.equals("bot")) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text =
                            message.chatMessageObject?.botContent?.message?.text
                    } else if (message.getContent() != null) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text = message.getContent()
                    } else {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text = message.getContent()
                    }
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.text = DateUtils.formatHourMinute(message.getLastMessageTimeMillis().toString())
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.setOnClickListener(incomeTimeClickListener)
                }
                // One or two emoji on their own are shown large without a bubble. showBubble
                // records this, so partial mode 2 only reapplies the bubble shape to rows that
                // have one.
                var isStyledTextTag = styleEmojiText(
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                    message
                )
                mChatMessageList[position].showBubble = isStyledTextTag.not()
                if (isStyledTextTag.not()) applyBubbleBackground(
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                    message
                )
                // The avatar is visible only when showAvatar is true; unlike bindMessageHolder,
                // null hides it here.
                bindAvatar(chatPlainTextVH.mChatDetailPlainTextBinding.avatar, message.showAvatar == true)
                if (message.isFirstOfDay == true) {
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.text = DateUtils.formatDateLabel(message.getLastMessageTimeMillis().toString())
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.visibility = View.GONE
                }
                // isFromSelf is true only for isOwner 1.
                bindMessageStatus(position, chatPlainTextVH, message, message.isOwner == 1, null)
            }

            bindBlockState(
                chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.root,
                chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.tvBlock,
                blockState,
                position
            )
            attachShopClick(chatPlainTextVH.mChatDetailPlainTextBinding.avatar)
        } catch (e: Exception) {
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }

    /**
     * Full bind of a product-carousel row. Each product of the message object becomes a Product, a
     * horizontal list with ProductAdapter is shown on the outgoing or incoming side, and avatar,
     * day header, status lines and block row are bound. A present but empty product list returns
     * before anything is bound, and errors are logged.
     */
    fun onBindProductsVH(chatProductsVH: ProductsViewHolder, position: Int) {
        try {
            val messageObject = mChatMessageList[position].chatMessageObject
            if (messageObject != null && messageObject.products?.size == 0) {
                return
            }
            if (position >= 0 && position < mChatMessageList.size) {
                val messageObject =
                    mChatMessageList[position].chatMessageObject
                val productList =
                    messageObject?.products
                if (productList != null) {
                    val message = mChatMessageList[position]
                    val productArrayList = ArrayList<Product?>()
                    for (objectProduct in productList) {
                        val product = Product()
                        product.productId = objectProduct?.getProductIdInt()
                        product.name = objectProduct?.getProductName()
                        product.deepLink = objectProduct?.getProductUrl()
                        product.image = objectProduct?.getImageUrl()
                        product.shopName = objectProduct?.getShopName()
                        product.isSenmall = objectProduct?.isSenmallInt()
                        product.shopId = objectProduct?.getShopIdInt()
                        // catPath is the product URL after a fixed prefix; when the prefix is
                        // absent, substringAfter returns the whole URL.
                        product.catPath = objectProduct?.getProductUrl()?.substringAfter("marketplace.example/")
                        product.price = objectProduct?.getPriceFloat()?.toLong()
                        product.finalPrice = objectProduct?.getFinalPriceFloat()?.toLong()
                        // The promotion percent applies only when isPromotion is true, otherwise
                        // 0.
                        product.promotionPercent = if (objectProduct?.isPromotion == true) objectProduct.getPromotionPercentFloat() ?: 0f else 0f
                        product.brandId = objectProduct?.getBrandIdInt()
                        product.isCertified = objectProduct?.getCertifiedInt()
                        product.isSecondHand = objectProduct?.isSecondHandInt()
                        product.finalPromotionPercent = objectProduct?.getFinalPromotionPercentFloat()
                        product.appDisCountPercent = objectProduct?.getAppDiscountPercentInt()?.toFloat()
                        product.freeShipping = objectProduct?.getFreeShippingInt()
                        product.shippingSupported = objectProduct?.getShippingSupportedInt()
                        product.loyaltyPrice = objectProduct?.getLoyaltyPriceInt()
                        product.isProductInstallment = objectProduct?.isProductInstallmentInt()
                        product.isReturnExchangeFree = objectProduct?.isReturnExchangeFreeInt()
                        product.iconPromote = objectProduct?.getIconPromote()
                        product.discountLabel = objectProduct?.discountLabel
                        if (objectProduct?.getAppDiscountPercentInt() == 0) {
                            product.appDisCountPercent = 0F
                        }
                        product.minMaxPrice = objectProduct?.getMinMaxPrice()

                        productArrayList.add(product)
                    }
                    // Without a context, the return inside this argument leaves the whole method,
                    // so the row keeps its previous carousel and block state.
                    val layoutManager =
                        ProductsLayoutManager(context ?: return, RecyclerView.HORIZONTAL, false, this, position, chatProductsVH)
                    // Cards are two sevenths of the screen width, e.g. 1080 px → 308 px; the last
                    // argument marks own messages.
                    val productsAdapter = ProductAdapter(
                        fragment?.activity, productArrayList.filterNotNull(), screenWidth * 2 / 7,
                        repository, message.isOwner == 1
                    )
                    // Like the text row, any isOwner other than 0 counts as outgoing.
                    if (message.isOwner != 0) {
                        chatProductsVH.mChatDetailProductsBinding.llIncomeSide.visibility =
                            View.GONE
                        chatProductsVH.mChatDetailProductsBinding.llOutgoSide.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.rvOutgoMessage.adapter =
                            productsAdapter
                        chatProductsVH.mChatDetailProductsBinding.rvOutgoMessage.layoutManager =
                            layoutManager
                    } else {
                        chatProductsVH.mChatDetailProductsBinding.llIncomeSide.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.llOutgoSide.visibility =
                            View.GONE
                        chatProductsVH.mChatDetailProductsBinding.rvIncomeMessage.adapter =
                            productsAdapter
                        chatProductsVH.mChatDetailProductsBinding.rvIncomeMessage.layoutManager =
                            layoutManager
                    }
                    bindAvatar(chatProductsVH.mChatDetailProductsBinding.avatar, message.showAvatar == true)
                    if (message.isFirstOfDay == true) {
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.text =
                            DateUtils.formatDateLabel(message.getLastMessageTimeMillis().toString())
                    } else {
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.visibility =
                            View.GONE
                    }
                    // The third argument tells whether this is the last row, which
                    // bindMessageStatus uses as its isMe flag.
                    bindMessageStatus(
                        chatProductsVH,
                        message,
                        position == mChatMessageList.size - 1
                    )
                }
                bindBlockState(
                    chatProductsVH.mChatDetailProductsBinding.layoutBlock.root,
                    chatProductsVH.mChatDetailProductsBinding.layoutBlock.tvBlock,
                    blockState,
                    position
                )
            }
        } catch (e: Exception) {
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }

    /**
     * Partial text-row bind by payload. 0 (BIND_PARTIAL) refreshes the time label of the row's
     * side, and 1 (BIND_CHANGE_ATTATCH_FILE) rebinds the status lines. 2
     * (BIND_CHANGE_BLOCK_STATUS) hides the status lines and hides the avatar when showAvatar is
     * false. It also reapplies the bubble shape for rows that have one and rebinds the block row.
     */
    fun bindPlainTextViewHolderPartial(chatPlainTextVH: PlainTextViewHolder, position: Int, mode: Int) {
        try {
            if (position in mChatMessageList.indices) {
                when (mode) {
                    0 -> {
                        val message = mChatMessageList[position]
                        if (message.isOwner == 0) {
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.setText(DateUtils.formatHourMinute(message.getLastMessageTimeMillis().toString()))
                        } else {
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.text =
                                DateUtils.formatHourMinute(message.getLastMessageTimeMillis().toString())
                        }
                    }

                    1 -> {
                        val message = mChatMessageList[position]
                        bindMessageStatus(
                            position,
                            chatPlainTextVH,
                            message,
                            message.isOwner == 1,
                            null
                        )
                    }

                    2 -> {
                        val message = mChatMessageList[position]
                        // The status rows stay visible for send status -3 and -1
                        if (message.status == null || message.status != -3) {
                            if (mChatMessageList[position].status == null || mChatMessageList[position].status != -1) {
                                chatPlainTextVH.mChatDetailPlainTextBinding.llMessageStatus.visibility = View.GONE
                                chatPlainTextVH.mChatDetailPlainTextBinding.llMessageFailedStatus.visibility = View.GONE
                            }
                        }
                        // This only hides: an avatar that is INVISIBLE stays so here even if
                        // showAvatar became true.
                        if (message.showAvatar == false) chatPlainTextVH.mChatDetailPlainTextBinding.avatar.visibility = View.INVISIBLE
                        if (message.showBubble) applyBubbleBackground(
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                            message
                        )

                        bindBlockState(
                            chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.root,
                            chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.tvBlock,
                            blockState,
                            position
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }
    var receiverId: String? = null
    var selectedPosition = 0

    var botButtonsListener: WidgetChatBotButtons.PostbackButtonClickListener? = null

    fun updateReplyState(disable: Boolean) {
    }

    // payload 1 rebinds the product content, payload 2 refreshes the status, avatar and block views
    fun updateProducts(holder: ProductsViewHolder, position: Int, payload: Int) {
        // Payload 1 is a full product rebind; payload 0 is ignored.
        if (payload == 1) {
            if (messages.size > position) {
                onBindProductsVH(holder, position)
            }
        } else if (payload == 2) {
            // Unlike text rows, payload 2 hides both status lines whatever the status.
            holder.binding.llMessageStatus.visibility = View.GONE
            holder.binding.llMessageFailedStatus.visibility = View.GONE
            try {
                if (messages[position].showAvatar == true) {
                    holder.binding.avatar.visibility = View.VISIBLE
                } else {
                    holder.binding.avatar.visibility = View.INVISIBLE
                }
                val layoutBlock: ViewDataBinding = holder.binding.layoutBlock
                bindBlockState(layoutBlock.root, holder.binding.layoutBlock.tvContent, blockState, position)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Full quote bind: the avatar opens the shop and the widget gets the message and the identity
     * values.
     */
    fun bindQuote(holder: QuoteViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) return
        val message = messages[position]
        attachShopClick(holder.widget.avatarView)
        holder.widget?.bindQuote(message, getAvatarId(), getDisplayName(), getDefaultAvatarRes())
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * Partial quote bind; the payload value goes to the widget as it is.
     */
    fun updateQuote(holder: QuoteViewHolder, position: Int, payload: Int) {
        if (position < 0 || position >= messages.size) return
        val message = messages[position]
        attachShopClick(holder.widget.avatarView)
        holder.widget?.bindMessage(message, payload)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    fun onMessageBound(message: ChatMessage) {}

    /**
     * Full bind. It remembers the holder of the last row for showSeenStatusDelayed, then calls the
     * bind method for the holder's type. BotNotImplementViewHolder has none and keeps its inflated
     * look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == messages.size - 1) {
            lastHolder = holder
        }

        if (holder is PlainTextViewHolder) bindPlainTextViewHolder(holder, position)
        else if (holder is ProductsViewHolder) onBindProductsVH(holder, position)
        else if (holder is OrderViewHolder) bindOrderViewHolder(holder, position)
        else if (holder is TopicViewHolder) bindTopicHolder(holder, position)
        else if (holder is VoucherViewHolder) bindVoucherItem(holder, position)
        else if (holder is OrderRatingViewHolder) bindOrderRating(holder, position)
        else if (holder is SystemMessageViewHolder) bindPlainTextHolder(holder, position)
        else if (holder is BotButtonsViewHolder) bindBotButtons(holder, position)
        else if (holder is TypingViewHolder) bindAvatarHolder(holder, position)
        else if (holder is QuickRepliesViewHolder) bindQuickReplies(holder, position)
        else if (holder is ImageViewHolder) bindImageMessage(holder, position)
        else if (holder is QuoteViewHolder) bindQuote(holder, position)
        else if (holder is LinkPreviewViewHolder) bindLinkPreview(holder, position)

        // onMessageBound is a per-row hook called after each full bind.
        if (messages.size > position) onMessageBound(messages[position])

        // Every row passes touches to the fragment and returns false, so taps and scrolling still
        // reach the row's views and the list.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                fragment?.onMessageListTouched()
                return false
            }
        })

    }

    /**
     * A chat message the server delivered (its fields in the "data" extension, ChatExtension): the
     * partner's message joins this conversation when it is this conversation's (true: it shows here).
     */
    fun handleMessage(message: Message): Boolean {
        val received = receivedMessage(message) ?: return false
        // An empty chatId accepts every conversation; addMessage then checks against the first
        // row's chatId.
        if (chatId.isNotEmpty() && received.chatId != chatId) return false
        addMessage(received)
        return true
    }

    /**
     * Holder for system rows, with its views found once by id. The clipboard fields keep the
     * manager and clip of the last voucher copy.
     */
    class SystemMessageViewHolder constructor(root: View) : RecyclerView.ViewHolder(root) {

        var rootView: View
        var avatar: SendoChatAvatar
        var titleView: TextView
        var contentView: TextView?
        var blockLayout: RelativeLayout?

        var clipboardManager: ClipboardManager? = null
        var clipData: ClipData? = null

        init {
            rootView = root
            avatar = root.findViewById(ChatViewIds.avatar)
            titleView = root.findViewById(ChatViewIds.tvSystemMessage)
            blockLayout = root.findViewById(ChatViewIds.layout_block)
            contentView = root.findViewById(ChatViewIds.tv_content)
        }
    }

    /**
     * Holder for the typing row. The three dot animators are built once per holder, each scaling
     * its dot in X and Y up to 2, and onViewAttachedToWindow configures and starts them.
     */
    class TypingViewHolder constructor(var root: View) : RecyclerView.ViewHolder(root) {
        var avatar: SendoChatAvatar
        var dot1: View
        var dot2: View
        var dot3: View
        val dot1Animator: ObjectAnimator
        val dot2Animator: ObjectAnimator
        val dot3Animator: ObjectAnimator

        init {
            avatar = root.findViewById(ChatViewIds.avatar)
            dot1 = root.findViewById<View>(ChatViewIds.vTyping1)
            dot2 = root.findViewById<View>(ChatViewIds.vTyping2)
            dot3 = root.findViewById<View>(ChatViewIds.vTyping3)

            dot1Animator = ObjectAnimator.ofPropertyValuesHolder(dot1, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
            dot2Animator = ObjectAnimator.ofPropertyValuesHolder(dot2, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
            dot3Animator = ObjectAnimator.ofPropertyValuesHolder(dot3, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
        }

    }

    /**
     * Static helpers shared with other classes: parsing a delivered chat stanza, the view-type and
     * payload constants, the read-report loop and the bubble-shape mapping.
     */
    companion object {
        /** A delivered chat message as the partner's message (null: it carries no data extension). */
        @JvmStatic
        fun receivedMessage(message: Message): ChatMessage? {
            // Reads the extension with element and namespace "data"; when it is missing or not a
            // DefaultExtensionElement, the stanza gives no row.
            val data = message.getExtension<ExtensionElement>("data", "data") as? DefaultExtensionElement ?: return null
            val extension = ChatExtension(data)
            return ChatMessage().apply {
                messageId = message.stanzaId
                chatId = extension.chatId
                // Every delivered message is treated as the partner's.
                isOwner = 0
                // The sender address without its resource part: "x/y" becomes "x".
                partnerId = message.from?.substringBefore('/')
                partnerFullName = extension.userFullName
                partnerAvatar = extension.userAvatar
                lastMessage = message.body
                lastMessageTime = extension.timestamp
                messageType = extension.messageType
                chatMessageObject = extension.chatMessageObject
                chatMessageObjectReplyFor = extension.chatMessageObjectReplyFor
                chatMessageTopic = extension.chatMessageTopic
            }
        }

        /**
         * View types. 3 and 9 are not assigned, and getItemViewType's default 3 reaches the
         * plain-text branch of onCreateViewHolder.
         */
        const val IMAGE= 0
        const val QUOTE = 1
        const val ORDER = 2
        const val TOPIC = 4
        const val VOUCHER = 5
        const val RATING = 6
        const val ADMIN_MESSAGE = 7
        const val PRODUCTS = 8
        const val BOT_BUTTON = 10
        const val BOT_NOT_IMPLEMENT = 11
        const val TYPING = 12
        const val QUICK_REPLIES = 13
        const val LINK_PREVIEW = 14

        // payloads for partial binds
        const val BIND_PARTIAL = 0
        /**
         * Payload for status refreshes; it is the same value as mode 1 of
         * bindPlainTextViewHolderPartial and updateProducts.
         */
        const val BIND_CHANGE_ATTATCH_FILE = 1
        /**
         * Payload for block-state, avatar and bubble refreshes; it is the same value as mode 2 or
         * type 2 in the partial binders.
         */
        const val BIND_CHANGE_BLOCK_STATUS = 2

        /**
         * send last message
         *
         * @param context
         * @param adapter
         */
        @JvmStatic
        fun sendLastMessage(adapter: ChatDetailAdapter?, context: WeakReference<Context>) {
            // Starts the attempt loop at try 0.
            trySendLastMessage(adapter, context, 0)
        }

        /**
         * Reports the newest partner message back over the chat connection. While ChatManager is
         * disconnected, it schedules TrySendLastMessageRunnable with the same count 50 ms later as
         * long as the count is under 1000. Once connected, it sends only when the last row is the
         * partner's (isOwner 0) and pendingCount is 0. It sets pendingCount to 1 first, so later
         * calls send nothing until the counter is back at 0.
         */
        fun trySendLastMessage(adapter: ChatDetailAdapter?, context: WeakReference<Context>, tryCount: Int) {
            // A null adapter passes this check, waits for a connection and then returns below.
            if (adapter != null && !adapter.isVisible) return
            if (!ChatManager.isConnected()) {
                if (tryCount < 1000) android.os.Handler().postDelayed(TrySendLastMessageRunnable(adapter, context, tryCount), 50L)
                return
            }
            if (adapter == null) return
            val messageList = adapter.getMessageList()
            if (messageList == null || messageList.isEmpty()) return
            val messageSender: MessageSender? = ChatManager.getInstance().messageSender
            if (messageSender != null) {
                val message = adapter.getMessageList()?.let { list -> adapter.getMessageList()?.get(list.size - 1) }
                if (message != null && message.isOwner == 0 && adapter.pendingCount == 0 && ChatManager.isConnected()) {

                    var streamId = message.messageId
                    var src: String = (UserSessionCache.getUserInfo()?.userId.toString())

                    // Both addresses get a fixed server suffix appended when it is missing.
                    if (!src.endsWith("@xmpp.example")) src += "@xmpp.example"

                    var dest: String? = message.partnerId

                    if (dest != null && !dest.endsWith("@xmpp.example")) dest += "@xmpp.example"

                    // In this Smack constructor the first argument is the recipient, so the stanza
                    // is addressed to the current user and marked as from the partner.
                    val forwardMsg = org.jivesoftware.smack.packet.Message(src, org.jivesoftware.smack.packet.Message.Type.chat)
                    forwardMsg.setFrom(dest)

                    // The stanza reuses the message's id when it has one.
                    if (!StringUtils.isNullOrEmpty(streamId))
                        forwardMsg.setStanzaId(streamId)

                    adapter.setPendingPosition(1)

                    messageSender.sendMessage(forwardMsg, message.chatId, message.getContent())
                    // Reports the send for the message's chat id, or an empty id when it is null.
                    ChatManager.notifyMessageSent(message.chatId ?: "", true)

                }
            }
        }

        /**
         * Picks the bubble drawable from getMessageBlockPosition(): 3, 2 and 1 select the plain,
         * top and bottom shapes, and any other value the middle shape. Partner rows (isOwner null
         * or 0) style leftView, all others rightView. The outgoing plain shape is the top_bottom
         * drawable.
         */
        @JvmStatic
        fun applyBubbleBackground(leftView: View, rightView: View, chatMessage: ChatMessage) {
            if ((chatMessage.isOwner ?: 0) == 0) {
                if (chatMessage.getMessageBlockPosition() == 3)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape)
                else if (chatMessage.getMessageBlockPosition() == 2)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_top)
                else if (chatMessage.getMessageBlockPosition() == 1)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_bottom)
                else
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_middle)
            } else {
                if (chatMessage.getMessageBlockPosition() == 3)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_top_bottom)
                else if (chatMessage.getMessageBlockPosition() == 2)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_top)
                else if (chatMessage.getMessageBlockPosition() == 1)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_bottom)
                else
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_middle)
            }
        }

        /**
         * Same mapping with incoming shapes only, for rows with a single bubble view such as
         * system and voucher rows.
         */
        @JvmStatic
        fun applyIncomingBubbleBackground(view: View, chatMessage: ChatMessage) {
            if (chatMessage.getMessageBlockPosition() == 3)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape)
            else if (chatMessage.getMessageBlockPosition() == 2)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_top)
            else if (chatMessage.getMessageBlockPosition() == 1)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_bottom)
            else
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_middle)

        }
    }
}
