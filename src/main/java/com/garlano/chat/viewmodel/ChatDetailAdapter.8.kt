/*
 * Keeps the chat message list for a RecyclerView, decides whether a topic header applies to an
 * incoming ChatHistory, and manages the per-message layout and delivery-status state.
 * notifyLayoutChanged walks messages from the last index to the first and writes showDate,
 * newestOfSender, isFirstInGroup and isLastInGroup onto each message, so it has to run on the
 * current list before those flags are relied on. isTopicHistory reads and clears the one-shot
 * hasMore2 flag and compares the history's topic with the newest sent or seen message.
 * bindMessageStatus and showSeenStatusDelayed reveal status rows after a delay; the holder-bound
 * reveals are tagged with a per-bind token so that a recycled holder is not touched.
 */
package com.garlano.chat.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderRatingChat
import java.text.SimpleDateFormat
import unnamed.ChatDetailCallback
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDrawables
import unnamed.ChatViewIds
import unnamed.DateUtils
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.UiThread

class ChatDetailAdapter(val repository: ChatDetailCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetOrderRatingChat.Listener {

    private var fragment: ChatDetailFragment? = null
    private var context: Context? = null
    private var chatHistory: ChatHistory? = null
    /**
     * One-shot switch read by isTopicHistory: while set, the next call compares against the
     * message list and clears it; otherwise only kind and source are checked.
     */
    private var hasMore2 = false
    private var lastPosition2 = 0
    private var hasMore = false
    private var lastPosition = 0

    var messages: ArrayList<ChatMessage> = arrayListOf()
    var buttonsListener: WidgetChatBotButtons.Listener? = null
    private var keywordList = listOf<String>()
    /**
     * While true, bindMessageStatus hides both the status row and the failed row, whatever the
     * message state.
     */
    private var hasMoreMessages: Boolean = false
    private var pendingVoucher: ChatMessageObjectItemVoucher? = null

    var count = 0
    /**
     * Read-only view of count; nothing here changes count.
     */
    val pendingCount: Int
        get() = count

    class ProductsViewHolder(var mChatDetailProductsBinding: ChatDetailProductsBinding) : RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        init {
            // Applies any pending data-binding work once when the holder is created, so the
            // binding's views are current before the first bind.
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    class LinkPreviewViewHolder(var widgetLinkPreview: WidgetLinkPreview) : RecyclerView.ViewHolder(widgetLinkPreview)

    class OrderRatingViewHolder(var widgetOrderRatingChat: WidgetOrderRatingChat) : RecyclerView.ViewHolder(widgetOrderRatingChat)

    class QuickRepliesViewHolder(var widgetChatBotQuickReplies: WidgetChatBotQuickReplies) : RecyclerView.ViewHolder(widgetChatBotQuickReplies)

    class BotButtonsViewHolder(var widgetChatBotButtons: WidgetChatBotButtons) : RecyclerView.ViewHolder(widgetChatBotButtons)

    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) : RecyclerView.ViewHolder(widgetChatBotNotImplement)

    enum class BlockStatus private constructor(val value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2),
    }

    /**
     * Null history gives false. With hasMore2 set, only the newest message whose status is 0 or 1
     * decides the result, found by scanning from the end of the list; if none qualifies the result
     * is false, and an empty list falls through to true. For example, if that message names the
     * same first itemType and itemId as the history and is two hours old, the result is false; if
     * it is two days old and the history type is non-empty, the result is true.
     */
    fun isTopicHistory(chatHistory: ChatHistory?): Boolean {
        if (chatHistory == null) return false
        if (hasMore2) {
            hasMore2 = false
            if (messages.size > 0) {
                val listCM = messages.reversed()
                for (cm in listCM) {
                    // only sent or seen messages are compared with the history topic
                    if (cm.status == 0 || cm.status == 1) {
                        // A different, non-empty topic type that is not "history" means a new
                        // topic, so the header applies.
                        if (cm.topic != null && cm.topic?.type != null && chatHistory.topic != null && "history" != chatHistory.topic?.type && cm.topic?.type != chatHistory.topic?.type && !StringUtils.isEmpty(chatHistory.topic?.type)) return true
                        if (cm.topic != null && cm.topic?.items != null && !cm.topic?.items.isNullOrEmpty() && cm.topic?.items?.get(0) != null && cm.topic?.items?.get(0)?.itemType != null && chatHistory.topic != null && "history" != chatHistory.topic?.type && chatHistory.topic?.items != null && chatHistory.topic?.items?.get(0) != null && chatHistory.topic?.items?.get(0)?.itemType != null) {
                            if (cm.topic?.items?.get(0)?.itemType == chatHistory.topic?.items?.get(0)?.itemType && (cm.topic?.items?.get(0)?.itemId).equals(chatHistory.topic?.items?.get(0)?.itemId)) {
                                // Taken from the adapter's own chatHistory field, not the
                                // parameter; false when that field is null.
                                val isTopicCv: Boolean = this.chatHistory?.isTopicCv ?: false
                                // the same item was already discussed within the last day
                                if (isTopicCv || (System.currentTimeMillis() - cm.createdTime) <= (24 * 60 * 60 * 1000)) return false
                            }
                            // Reached when the items differ or the match is older than a day; an
                            // empty history type drops to the false below.
                            if (!StringUtils.isEmpty(chatHistory.topic?.type)) return true
                        }
                        return false
                    }
                }
                return false
            }
        } else {
            // Without hasMore2, only a history with kind 1 and source "topic" counts as a topic.
            if (chatHistory.kind != 1 || "topic" != chatHistory.source) {
                return false
            }
        }

        return true
    }

    fun isOtherShopTopic(cm: ChatMessage): Boolean {
        // A topic with a null type also counts, since the null-safe equals is false against "shop"
        // and is then negated.
        return cm.messageType.equals("topic") && !(cm.topic?.type).equals("shop")
    }

    @SuppressLint("SimpleDateFormat")
    fun notifyLayoutChanged() {
        if (!messages.isNullOrEmpty()) {
            val sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
            // Dates are compared as day strings, so two messages on the same calendar day never
            // get a separator between them.
            var previousTimeStamp: String = sdf.format(DateUtils.parseTimestamp(messages[messages.size - 1].createdTime.toString()))

            var breakLoopBySystemMessage: Boolean = false
            var breakLoopNotSystemMessage: Boolean = false

            for (index in messages.indices.reversed()) {

                if (messages[index].messageType.equals("system")) {
                    // System messages join the non-1 side before any grouping below reads
                    // senderType.
                    messages[index].senderType = 0
                }
                // Cleared first because each step can only set showDate on the newer neighbour at
                // index + 1.
                messages[index].showDate = false
                val currentTimeStamp: String = sdf.format(DateUtils.parseTimestamp(messages[index].createdTime.toString()))
                // the newer message starts a new day
                if (previousTimeStamp != currentTimeStamp) {
                    // With days A, A, B at indices 0 to 2, the step at index 1 sees A after B and
                    // flags index 2; index 0 is flagged after the loop.
                    messages[index + 1].showDate = true
                    previousTimeStamp = currentTimeStamp
                }
                // mark only the newest message of each sender side
                if (messages[index].senderType == 1) {
                    if (!breakLoopBySystemMessage && index == messages.size - 1) {
                        messages[index].newestOfSender = true
                        breakLoopBySystemMessage = true

                    } else if (!breakLoopBySystemMessage && messages[index].senderType != messages[index + 1].senderType) {
                        messages[index].newestOfSender = true
                        breakLoopBySystemMessage = true

                    } else {
                        messages[index].newestOfSender = false
                    }
                } else {
                    if (!breakLoopNotSystemMessage && index == messages.size - 1) {
                        messages[index].newestOfSender = true
                        breakLoopNotSystemMessage = true

                    } else if (!breakLoopNotSystemMessage && messages[index].senderType != messages[index + 1].senderType) {
                        messages[index].newestOfSender = true
                        breakLoopNotSystemMessage = true

                    } else {
                        messages[index].newestOfSender = false
                    }
                }
                // Topics from other shops are never first or last in a group and also split the
                // groups around them. Senders 1, 1, 0 give index 0 first, index 1 last, and index
                // 2 both.
                val isTopicShop: Boolean = isOtherShopTopic(messages[index])
                if (index == 0 && !isTopicShop) {
                    messages[index].isFirstInGroup = true
                } else {
                    // At index 0 a shop-topic message lands here, but the false branch avoids
                    // reading index - 1.
                    messages[index].isFirstInGroup = if (!isTopicShop) (messages[index].senderType != messages[index - 1].senderType || isOtherShopTopic(messages[index - 1])) else false
                }
                if (index == messages.size - 1 && !isTopicShop) {
                    messages[index].isLastInGroup = true
                } else {
                    // Likewise, at the last index a shop-topic message never reads index + 1.
                    messages[index].isLastInGroup = if (!isTopicShop) (messages[index].senderType != messages[index + 1].senderType || isOtherShopTopic(messages[index + 1])) else false
                }
            }
            // The oldest message always starts with a date separator.
            messages[0].showDate = true
        }
    }

    @SuppressLint("HandlerLeak")
    fun showSeenStatusDelayed() {
        if (!messages.isNullOrEmpty()){
            // Marks the last message as seen (status 1) at once; the views only change after the
            // 500 ms delay.
            messages[messages.size - 1].status = 1
        }
        UiThread.postDelayed(Runnable {
            val llMessageStatus = getCurrentHolder(this@ChatDetailAdapter)?.itemView?.findViewById<LinearLayout>(ChatViewIds.llMessageStatus)
            // If the holder from getCurrentHolder or its status row is not found, the delayed step
            // does nothing.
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

    fun bindMessageStatus(chatProductsVH: ProductsViewHolder, msg: ChatMessage, isMe: Boolean) {
        val type = msg.senderType
        val seenStatus = msg.status
        // A fresh token on every bind; the delayed runnables below compare it by identity, so
        // rebinding this holder cancels any reveal that is still pending.
        val bindToken = Any()
        chatProductsVH.mChatDetailProductsBinding.llMessageStatus.tag = bindToken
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
                UiThread.postDelayed(Runnable {
                    if (chatProductsVH.mChatDetailProductsBinding.llMessageStatus.tag === bindToken)
                        chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.VISIBLE
                }, (3 * 500))
            } else {
                chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.VISIBLE
            }
            // Reads msg.status when tapped rather than the status captured at bind, so a message
            // that changed state after binding is not removed.
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus?.setOnClickListener { view: View ->
                if (msg.status != null && msg.status == -1)
                    removeMessage(msg)
            }
        } else if (isMe && type != null && type == 1) {
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.INVISIBLE
            // Any status other than 1, null included, shows the sent text and icon.
            if (seenStatus == null || seenStatus != 1) {
                chatProductsVH.mChatDetailProductsBinding.tvMessageStatus.setText(StringRes.chat_message_status_sent)
                chatProductsVH.mChatDetailProductsBinding.ivMessageStatus.setImageResource(ChatDrawables.sent_status)
            } else {
                chatProductsVH.mChatDetailProductsBinding.tvMessageStatus.setText(StringRes.chat_message_status_seen)
                chatProductsVH.mChatDetailProductsBinding.ivMessageStatus.setImageResource(ChatDrawables.seen_status)
            }
            // The holder may be rebound before this fires. The runnable keeps this holder, not the
            // message, and only acts if the holder has not been bound again since.
            UiThread.postDelayed(Runnable {
                if (chatProductsVH.mChatDetailProductsBinding.llMessageStatus.tag === bindToken)
                    chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.VISIBLE
            }, (3 * 500))
        } else {
            chatProductsVH.mChatDetailProductsBinding.llMessageStatus.visibility = View.GONE
            chatProductsVH.mChatDetailProductsBinding.llMessageFailedStatus.visibility = View.GONE
        }
    }
}
