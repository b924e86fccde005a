/*
 * Adapts a list of chat messages to RecyclerView rows. onBindViewHolder picks a bind routine by
 * the holder's concrete class, and the update methods rebind only part of a row for a given
 * payload. Every row's block notice is redrawn from the shared blockState. The lateinit messages
 * list is read by all of these methods and must be set before the first bind. The companion sends
 * the newest message over the chat connection once it is up, retrying every 50 ms, and picks
 * bubble drawables from a message's direction and bubble position.
 */
package com.garlano.chat.viewmodel

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.jivesoftware.smack.packet.Message
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ChatDetailVoucherBinding
import unnamed.ChatDrawables
import unnamed.ChatManager
import unnamed.ChatViewIds
import unnamed.MessageSender
import unnamed.SessionManager
import unnamed.StringUtils
import unnamed.oj8

// This file holds the tail of ChatDetailAdapter: the click span for links, the
// view holders for each kind of chat row, the block-status enum, and the
// companion that sends the last message and sets bubble backgrounds.
class ChatDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.OrderRatingListener {

    var chatId: String? = null
    var receiverId: String? = null
    var chatType: Int = 0
    var selectedPosition = 0

    /**
     * Must be assigned before the first bind, since reading it earlier throws
     * UninitializedPropertyAccessException. Every bind and update method indexes into it by
     * adapter position.
     */
    lateinit var messages: ArrayList<ChatMessage>

    var count = 0
    var hasMore = false
    var hasMoreMessages = false
    var hasAvatar = false
    var isTyping = false

    /**
     * Passed to bindBlockState by product and quote rows, so a change shows only after the next
     * bind or payload-2 update.
     */
    var blockState: BlockStatus? = null
    var blockEnabled: Boolean = false

    var botButtonsListener: WidgetChatBotButtons.ButtonListener? = null

    var isLoading = false

    var contentWidth = 0

    var keywordList: List<String>? = null

    enum class BlockStatus constructor(status: Int) {
        NONE(-1), BLOCK(0), NO_BLOCK(1), BLOCK24(2)
    }

    private var conversationId: String? = null

    /**
     * When false, trySendLastMessage returns at once for this adapter and does not retry.
     */
    var isVisible: Boolean = false

    fun updateReplyState(disable: Boolean) {
    }

    var isSelectionMode = false

    protected var lastPosition2 = -1
    /**
     * Holds the holder most recently bound at the final position and is overwritten each time that
     * row is bound again.
     */
    private var lastHolder: RecyclerView.ViewHolder? = null

    // payload 1 rebinds the product content, payload 2 refreshes the status, avatar and block views
    fun updateProducts(holder: ProductsViewHolder, position: Int, payload: Int) {
        // Any payload other than 1 or 2 leaves the row untouched. For payload 1 on a 3-message
        // list, position 2 rebinds with the last-item flag true, and position 3 is skipped by the
        // size check.
        if (payload == 1) {
            if (messages.size > position) {
                bindProductsContent(holder, messages[position], position == messages.size - 1)
            }
        } else if (payload == 2) {
            holder.binding.llMessageStatus.visibility = View.GONE
            holder.binding.llMessageFailedStatus.visibility = View.GONE
            try {
                // A null showAvatar counts as not shown. INVISIBLE keeps the avatar's space,
                // unlike GONE, so bubbles without an avatar stay aligned with those that have one.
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

    fun bindQuote(holder: QuoteViewHolder, position: Int) {
        // Out-of-range positions are ignored, so a stale position after the list shrinks binds
        // nothing.
        if (position < 0 || position >= messages.size) return
        val message = messages[position]
        attachLongClick(holder.widget.getMessageView())
        // displayName, chatId and defaultAvatarRes are read from the adapter at bind time, so
        // changing them shows on the next bind.
        holder.widget?.bindMessage(message, displayName, chatId, defaultAvatarRes)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    fun updateQuote(holder: QuoteViewHolder, position: Int, payload: Int) {
        // Takes the same steps as bindQuote, except that the payload goes to the widget's
        // updateMessage instead of a full bindMessage.
        if (position < 0 || position >= messages.size) return
        val message = messages[position]
        attachLongClick(holder.widget.getMessageView())
        holder.widget?.updateMessage(message, payload)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    fun onMessageBound(message: ChatMessage) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Records the holder of the final row before dispatching to a type-specific bind.
        if (position == messages.size - 1) {
            lastHolder = holder
        }

        // The first matching holder class wins. A holder that matches none of these, such as
        // BotNotImplementViewHolder, gets only the shared steps below. System-message rows go
        // through bindPlainTextHolder and typing rows through bindAvatarHolder.
        if (holder is PlainTextViewHolder) bindPlainTextViewHolder(holder, position)
        else if (holder is ProductsViewHolder) bindProductsHolder(holder, position)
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

        // The guard keeps a position at or past messages.size from indexing out of range.
        if (messages.size > position) onMessageBound(messages[position])

        // A new listener replaces the old one on every bind. Returning false leaves the event
        // unconsumed, so the row's own click and long-click handling still runs after the fragment
        // is told of the touch.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                fragment?.onMessageListTouched()
                return false
            }
        })

    }

    fun handleMessage(message: Message) {}

    /**
     * Underlines the text it covers and hands its url to the callback's openLink on tap. A null
     * url is passed as an empty string, and a null handler makes the tap do nothing.
     */
    class ClickableLinkSpan internal constructor(private var url: String?, private val linkHandler: ChatDetailCallback?) : ClickableSpan() {

        override fun onClick(view: View?) {
            if (linkHandler != null) {
                linkHandler.openLink(view?.context, url ?: "")
            }
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            ds?.isUnderlineText = true
        }
    }

    /**
     * Looks up its views by ID once at construction. contentView and blockLayout are typed
     * nullable, so callers have to check them before use.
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
     * Keeps the data binding so bind code reaches the row's views through it instead of looking
     * them up.
     */
    class VoucherViewHolder constructor(var binding: ChatDetailVoucherBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.r()
        }
    }

    /**
     * The custom widget is itself the row view. The other widget-based holders below follow the
     * same pattern.
     */
    class OrderViewHolder internal constructor(var widget: WidgetOrderChat) : RecyclerView.ViewHolder(widget)

    class OrderRatingViewHolder internal constructor(var widget: WidgetOrderRatingChat) : RecyclerView.ViewHolder(widget)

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

            // Each animator scales its dot to twice its size on both axes. Because only an end
            // value is given, the animation starts from the dot's current scale. The animators are
            // built here but not started.
            dot1Animator = ObjectAnimator.ofPropertyValuesHolder(dot1, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
            dot2Animator = ObjectAnimator.ofPropertyValuesHolder(dot2, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
            dot3Animator = ObjectAnimator.ofPropertyValuesHolder(dot3, PropertyValuesHolder.ofFloat(View.SCALE_X, 2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f))
        }

    }

    class LinkPreviewViewHolder internal constructor(var widget: WidgetLinkPreview) : RecyclerView.ViewHolder(widget)

    class PlainTextViewHolder internal constructor(var binding: ChatDetailPlainTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.r()
        }
    }

    class ProductsViewHolder internal constructor(var binding: ChatDetailProductsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.r()
        }
    }

    class TopicViewHolder(var binding: ChatDetailTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.r()
        }
    }

    class ImageViewHolder internal constructor(var widget: WidgetChatImage) : RecyclerView.ViewHolder(widget)

    class QuoteViewHolder internal constructor(var widget: WidgetChatQuote) : RecyclerView.ViewHolder(widget)

    class BotNotImplementViewHolder(widget: WidgetChatBotNotImplement) : RecyclerView.ViewHolder(widget)

    class BotButtonsViewHolder internal constructor(var widget: WidgetChatBotButtons) : RecyclerView.ViewHolder(widget)

    class QuickRepliesViewHolder internal constructor(var widget: WidgetChatBotQuickReplies) : RecyclerView.ViewHolder(widget)

    companion object {

        /**
         * send last message
         *
         * @param context
         * @param adapter
         */
        @JvmStatic
        fun sendLastMessage(adapter: ChatDetailAdapter?, context: WeakReference<Context>) {
            // Starts with a retry count of zero.
            trySendLastMessage(adapter, context, 0)
        }

        fun trySendLastMessage(adapter: ChatDetailAdapter?, context: WeakReference<Context>, tryCount: Int) {
            // A hidden adapter ends the attempt outright. A null adapter still waits for the
            // connection and then stops at the null check below.
            if (adapter != null && !adapter.isVisible) return
            if (!ChatManager.isConnected()) {
                // While disconnected, the call re-posts itself every 50 ms up to 1000 times, about
                // 50 seconds, and then gives up silently. The no-argument Handler binds to the
                // calling thread's Looper, so the caller must be on a thread that has one, such as
                // the main thread.
                if (tryCount < 1000) android.os.Handler().postDelayed({ trySendLastMessage(adapter, context, tryCount + 1) }, 50L)
                return
            }
            if (adapter == null) return
            val messageList = adapter.getMessageList()
            if (messageList == null || messageList.isEmpty()) return
            val messageSender: MessageSender? = ChatManager.getInstance().messageSender
            if (messageSender != null) {
                // Takes the final element of the list, so for a five-message list that is index 4.
                val message = adapter.getMessageList()?.let { list -> adapter.getMessageList()?.get(list.size - 1) }
                // Sends only when the last message has direction 0 and nothing is pending. The
                // connection is checked again because it may have dropped during the lookups
                // above.
                if (message != null && message.direction == 0 && adapter.pendingCount == 0 && ChatManager.isConnected()) {

                    var streamId = message.getMessageId()
                    var src: String = (SessionManager.getUserInfo()?.getUserId().toString())

                    if (!oj8.p(src, "@xmpp.example", false, 2, null)) src += "@xmpp.example"

                    var dest: String? = message.getSenderId()

                    if (dest != null && !oj8.p(dest, "@xmpp.example", false, 2, null)) dest += "@xmpp.example"

                    // Smack's first constructor argument is the recipient. The stanza is therefore
                    // addressed to the current user's ID, while its from is set to the last
                    // message's sender.
                    val forwardMsg = org.jivesoftware.smack.packet.Message(src, org.jivesoftware.smack.packet.Message.Type.chat)
                    forwardMsg.setFrom(dest)

                    // Reuses the stored message ID as the stanza ID when there is one. Otherwise
                    // Smack's own stanza ID is kept.
                    if (!StringUtils.isNullOrEmpty(streamId))
                        forwardMsg.setStanzaId(streamId)

                    adapter.setPendingPosition(1)

                    messageSender.sendMessage(forwardMsg, message.getChatId(), message.getContent())
                    // A null chat ID is reported as an empty string.
                    ChatManager.notifyMessageSent(message.getChatId() ?: "", true)

                }
            }
        }

        @JvmStatic
        fun applyBubbleBackground(leftView: View, rightView: View, chatMessage: ChatMessage) {
            // Direction 0 styles leftView with incoming shapes, and any other direction styles
            // rightView with outgoing shapes. The other view is left unchanged. Example: direction
            // 1 with bubble position 2 gives rightView the outgoing top shape, and any position
            // outside 1 to 3 falls to the middle shape.
            if (chatMessage.direction == 0) {
                if (chatMessage.getBubblePosition() == 3)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape)
                else if (chatMessage.getBubblePosition() == 2)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_top)
                else if (chatMessage.getBubblePosition() == 1)
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_bottom)
                else
                    leftView.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_middle)
            } else {
                if (chatMessage.getBubblePosition() == 3)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_top_bottom)
                else if (chatMessage.getBubblePosition() == 2)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_top)
                else if (chatMessage.getBubblePosition() == 1)
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_bottom)
                else
                    rightView.setBackgroundResource(ChatDrawables.chat_message_outgoing_shape_middle)
            }
        }

        @JvmStatic
        fun applyIncomingBubbleBackground(view: View, chatMessage: ChatMessage) {
            // Uses the same position mapping as the incoming branch of applyBubbleBackground but
            // ignores direction, so position 1 always gives the incoming bottom shape.
            if (chatMessage.getBubblePosition() == 3)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape)
            else if (chatMessage.getBubblePosition() == 2)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_top)
            else if (chatMessage.getBubblePosition() == 1)
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_bottom)
            else
                view.setBackgroundResource(ChatDrawables.chat_message_incoming_shape_middle)

        }
    }
}
