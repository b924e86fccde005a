/*
 * Shows a chat conversation in a RecyclerView, with one row per entry of messages and a different
 * row kind for each integer view type. onCreateViewHolder inflates either a custom widget or a
 * data-binding layout for the type, and any type it does not match gets a plain text row. Each
 * bind method reads messages[position] after a bounds check. It passes the message and the
 * adapter-wide hasMoreMessages and blockState to the row, then calls bindBlockState. The payload
 * overload of onBindViewHolder routes partial updates to per-holder methods according to the first
 * payload, and typing rows run three staggered looping dot animations while they are attached.
 */
package com.garlano.chat.viewmodel

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.R
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import unnamed.AppEnvironment
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ChatDetailVoucherBinding
import unnamed.ChatTimeVisibility
import unnamed.EventTracker
import unnamed.EventTracking

/**
 * Implementing WidgetOrderRatingChat.Listener lets bindOrderRating register the adapter itself
 * through setListenerClickRating.
 */
class ChatDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WidgetOrderRatingChat.Listener {

    /**
     * These view type values are matched in onCreateViewHolder. No branch there handles 3 or 9, so
     * either value, or any other unmatched number, falls through to the else branch and produces a
     * plain text row.
     */
    companion object {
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
         * Payload values are compared with payloads[0] in the payload overload of
         * onBindViewHolder. BIND_PARTIAL shares the value 0 with IMAGE, but payloads and view
         * types are only ever compared in separate when expressions, so they do not collide.
         */
        const val BIND_CHANGE_ATTATCH_FILE = 1
        const val BIND_CHANGE_BLOCK_STATUS = 2
    }

    var buttonsListener: WidgetChatBotButtons.Listener? = null

    /**
     * onClick passes this to EventTracker.forContext, while layout inflation uses
     * fragment?.context instead of this field.
     */
    var context: Context? = null
    /**
     * Every branch of onCreateViewHolder inflates with this fragment's context, so it must be set,
     * with a context available, before the RecyclerView asks for its first row.
     */
    var fragment: ChatDetailFragment? = null
    /**
     * Given to bot-button widgets once, when they are created, and to link preview widgets on each
     * full bind, as their mNavigation.
     */
    private val repository: ChatDetailCallback
    /**
     * Backing list for all rows. A position of messages.size - 1 marks the last row, which the
     * image and link preview binds pass on to their widgets.
     */
    var messages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Image binds pass this value on unchanged. Link preview binds instead fold it into their
     * last-row flag, which is true only when there are no more messages to load.
     */
    var hasMoreMessages = false
    /**
     * Adapter-wide block state that each bind method hands to bindBlockState. It starts as NONE.
     */
    var blockState: BlockStatus = BlockStatus.NONE
    var lastPosition = 0
    var lastPosition2 = 0
    private var isLoading: Boolean = false
    var isActive = false
    var isPaused = false
    var isRefreshing = false
    var chatType = 0
    var chatId: String? = null
    var conversationId: String? = null
    public var conversationId2: String? = null
    var count = 9

    /**
     * executePendingBindings in init applies pending data-binding expressions at once, when the
     * holder is built. onCreateViewHolder sets binding.adapter = this before it calls this
     * constructor, so that assignment is already in effect when the flush runs.
     */
    class VoucherViewHolder(chatDetailVoucherBinding: ChatDetailVoucherBinding) :
        RecyclerView.ViewHolder(chatDetailVoucherBinding.root) {
        val binding: ChatDetailVoucherBinding = chatDetailVoucherBinding

        init {
            chatDetailVoucherBinding.executePendingBindings()
        }
    }

    /**
     * Flushed on construction in the same way as VoucherViewHolder. textBinding.adapter is
     * assigned before this constructor runs.
     */
    class PlainTextViewHolder(mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        val binding: ChatDetailPlainTextBinding = mChatDetailPlainTextBinding

        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    /**
     * The same construction-time flush applies here. onCreateViewHolder sets binding.adapter
     * before this constructor runs.
     */
    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        val binding: ChatDetailProductsBinding = mChatDetailProductsBinding

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    /**
     * Widget-based holders keep the inflated widget under its own type, so bind methods can call
     * widget members without casting itemView.
     */
    class OrderViewHolder(widgetOrderChat: WidgetOrderChat) : RecyclerView.ViewHolder(widgetOrderChat) {
        val widget: WidgetOrderChat = widgetOrderChat
    }

    class ImageViewHolder(widgetChatImages: WidgetChatImage) : RecyclerView.ViewHolder(widgetChatImages) {
        val widget: WidgetChatImage = widgetChatImages
    }

    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview) {
        val widget: WidgetLinkPreview = widgetLinkPreview
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote) : RecyclerView.ViewHolder(widgetChatQuote) {
        val widget: WidgetChatQuote = widgetChatQuote
    }

    /**
     * This holder keeps no typed field, so itemView is the only view reachable from it.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class BotButtonsViewHolder(widgetChatBotButtons: WidgetChatBotButtons) : RecyclerView.ViewHolder(widgetChatBotButtons) {
        val widget: WidgetChatBotButtons = widgetChatBotButtons
    }

    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat) :
        RecyclerView.ViewHolder(widgetOrderRatingChat) {
        val widget: WidgetOrderRatingChat = widgetOrderRatingChat
    }

    class QuickRepliesViewHolder(widgetChatBotQuickReplies: WidgetChatBotQuickReplies) :
        RecyclerView.ViewHolder(widgetChatBotQuickReplies) {
        val widget: WidgetChatBotQuickReplies = widgetChatBotQuickReplies
    }

    /**
     * Full bind for an image row. An out-of-range position returns before any view is touched, so
     * the recycled row keeps its earlier content. The last-row flag ignores hasMoreMessages, which
     * is passed as a separate argument. For example, with 5 messages, position 4 gives true and
     * position 3 gives false. The back-reference mChatAdapter is set before bindData runs.
     */
    fun bindImageMessage(holder: ImageViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val currentMessage = messages[position]
        holder.widget.mChatAdapter = this
        attachLongClick(holder.widget.getContentView())
        holder.widget.bindData(
            currentMessage,
            position == messages.size - 1,
            position,
            displayName,
            subtitle,
            defaultAvatarRes,
            hasMoreMessages
        )
        // The block overlay follows the adapter-wide blockState, so a change to that state only
        // shows once a row is rebound, for example through the BIND_CHANGE_BLOCK_STATUS payload.
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * Partial counterpart of bindImageMessage. It forwards the payload code and leaves out the
     * position, display name, subtitle and avatar.
     */
    fun bindImageMessageWithPayload(holder: ImageViewHolder, position: Int, payload: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val currentMessage = messages[position]
        holder.widget.mChatAdapter = this
        attachLongClick(holder.widget.getContentView())
        holder.widget.bindDataWithPayload(
            currentMessage,
            position == messages.size - 1,
            hasMoreMessages,
            payload)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }



    /**
     * Full bind for a link preview row. mNavigation is set again on every bind. The last-row flag
     * needs both conditions to hold. For example, with 5 messages, position 4 gives true when
     * hasMoreMessages is false and false when it is true.
     */
    fun bindLinkPreview(holder: LinkPreviewViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        holder.widget.mNavigation = repository
        val m = messages[position]

        holder.widget.bindData(
            m,
            !hasMoreMessages && position == messages.size - 1,
            displayName,
            subtitle,
            defaultAvatarRes
        )
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * An empty payload list means a full rebind. Otherwise only payloads[0] is inspected, so when
     * several notifications for the same row have been merged, the later payloads are not
     * dispatched. A payload that matches no constant, or a holder type missing from the chosen
     * branch, leaves the row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Returns when the position is at or beyond the end of the list, for example when a
            // notification was queued before messages shrank.
            if (position >= this.messages.size) return

            when(payloads[0]) {
                // Five holder kinds react to a general partial refresh: plain text, bot buttons,
                // quote, quick replies and link preview.
                BIND_PARTIAL -> {
                    when (holder) {
                        is PlainTextViewHolder -> bindPlainTextViewHolderPartial(holder, position, BIND_PARTIAL)
                        is BotButtonsViewHolder -> bindBotButtonsWithPayload(holder, position, BIND_PARTIAL)
                        is QuoteViewHolder -> updateQuote(holder, position, BIND_PARTIAL)
                        is QuickRepliesViewHolder -> bindQuickRepliesWithPayload(holder, position, BIND_PARTIAL)
                        is LinkPreviewViewHolder -> bindLinkPreviewWithPayload(holder, position, BIND_PARTIAL)
                    }
                }
                // Block-status changes reach the widest set of rows. Of the holders
                // onCreateViewHolder builds, only topic, typing and bot-not-implement rows are
                // skipped.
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
                        is ProductsViewHolder -> bindProducts(holder, position,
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
                // Attach-file changes rebind six row kinds: image, products, plain text, order,
                // quick replies and link preview.
                BIND_CHANGE_ATTATCH_FILE -> {

                    //do update attach file
                    when (holder) {
                        is ImageViewHolder -> bindImageMessageWithPayload(holder, position, BIND_CHANGE_ATTATCH_FILE)
                        is ProductsViewHolder -> bindProducts(holder, position, BIND_CHANGE_ATTATCH_FILE)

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
     * Handles a tap on an outgoing or incoming message bubble by toggling the timestamp inside it.
     * A visibility of GONE leads to show, and any other visibility, INVISIBLE included, leads to
     * hide, using the default animation duration.
     */
    fun onClick(v: View) {
        val event = EventTracking.Event()
        event.category = EventTracking.Values.CLICK

        when (v.id) {
            R.id.llOutgoMessage -> {
                event.action = EventTracking.Values.chatDetailMessages.clickMessage
                // The lookup runs inside the clicked view, so that view must contain the time
                // label. If it does not, the null result makes the visibility read throw.
                val tvMessageTime = v.findViewById<TextView>(R.id.tvOutgoMessageTime)
                if (tvMessageTime.visibility == View.GONE) {
                    ChatTimeVisibility.show(v.findViewById(R.id.tvOutgoMessageTime), AppEnvironment.Defaults.timeAnimation.duration)
                } else {
                    ChatTimeVisibility.hide(v.findViewById(R.id.tvOutgoMessageTime), AppEnvironment.Defaults.timeAnimation.duration)
                }
            }
            R.id.llIncomeMessage -> {
                event.action = EventTracking.Values.chatDetailMessages.clickMessage
                val tvMessageTime = v.findViewById<TextView>(R.id.tvIncomeMessageTime)
                if (tvMessageTime.visibility == View.GONE) {
                    ChatTimeVisibility.show(v.findViewById(R.id.tvIncomeMessageTime), AppEnvironment.Defaults.timeAnimation.duration)
                } else {
                    ChatTimeVisibility.hide(v.findViewById(R.id.tvIncomeMessageTime), AppEnvironment.Defaults.timeAnimation.duration)
                }
            }
        }
        // The event is sent for every click. For ids other than the two bubbles, only its category
        // has been set.
        EventTracker.forContext(context).send(event)
    }

    /**
     * Each cast requires the root of the inflated layout to be that widget class, or a
     * ClassCastException is thrown. A null fragment context also fails, because
     * LayoutInflater.from needs a context.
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
                // The adapter is assigned before the holder is constructed, so the holder's
                // executePendingBindings already sees it.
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
                // Bot button widgets receive the navigation callback once, here. Link preview
                // widgets receive it on each full bind instead.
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
     * Sets up each dot to loop forever, reversing direction every 600 ms. The start delays are
     * staggered, so dot 1 moves at 0 ms, dot 2 at 200 ms and dot 3 at 400 ms, which makes the
     * three pulse in sequence. The settings are applied again on every attach, before start is
     * called.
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
     * Each dot animator is reversed instead of cancelled. The next attach reapplies the repeat
     * settings and starts the animators again.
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
        if (position < 0 || position >= messages.size) {
            return
        }

        val currentMessage = messages[position]
        // Partial counterpart of bindLinkPreview, with the same last-row rule. It does not
        // reassign mNavigation, so the widget keeps the value set by its last full bind.
        holder.widget.bindDataWithPayload(
            currentMessage,
            !hasMoreMessages && position == messages.size -1,
            payload
        )
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * Full bind for an order rating row, which registers the adapter as the rating click listener
     * every time. Block-status payloads go to bindOrderRatingViewHolder instead of this method.
     */
    fun bindOrderRating(holder: OrderRatingViewHolder, position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        val m = messages[position]
        attachLongClick(holder.widget.getContentView())
        holder.widget.bindData(position, m, displayName, subtitle, defaultAvatarRes)
        holder.widget.setListenerClickRating(this)
        bindBlockState(holder.widget.viewBlock, holder.widget.textViewBlock, blockState, position)
    }

    /**
     * value is a plain constructor parameter rather than a property, so an entry's number cannot
     * be read back from it. Code tells the states apart by the entries themselves, and NONE is the
     * adapter's starting state.
     */
    enum class BlockStatus constructor(value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }


}
