/*
 * Keeps the chat's message list behind a RecyclerView and merges pages from a ChatMessageRes into
 * it, then updates the owning ChatDetailFragment's loading, empty-state, keyword, input and block
 * views. loadMessages reverses each page and inserts it at the front of messages, and queues most
 * view work with UiThread.post after the list has changed. The nested holder classes each wrap one
 * binding or widget. bindMessageStatus sets the sent, seen and failed rows of a plain-text holder
 * from the message's contentType and status. Fields such as fragment, context, chatHistory and
 * keywordList are set from outside and read across these methods.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.model.ChatMessageRes
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatImage
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import unnamed.AppLogger
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ChatDrawables
import unnamed.ChatMessageListener
import unnamed.SessionManager
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.UiThread
import java.lang.ref.WeakReference

/**
 * Also implements WidgetOrderRatingChat.Listener, so it can be handed to rating widgets as their
 * listener.
 */
class ChatDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WidgetOrderRatingChat.Listener {

    companion object {
    }

    var fragment: ChatDetailFragment? = null
    var repository: ChatDetailCallback? = null
    var isSelectionMode = false
    /**
     * When this is NONE at the end of loadMessages, the fragment's block view is updated with
     * null.
     */
    var blockState: BlockStatus? = null
    var loadingComplete = false
    var isLoading = false
    var hasMore = false
    var keywordList: List<String>? = null
    /**
     * Each loaded page is reversed and inserted at index 0, so a page loaded later sits before the
     * earlier ones: with messages [C, D] and a page [B, A], the list becomes [A, B, C, D].
     */
    var messages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Any non-zero value makes every non-null loadMessages call queue showInputState(2) on the
     * fragment.
     */
    var contentWidth = 0
    var chatHistory: ChatHistory? = null
    var lastPosition2 = 0
    var context: Context? = null
    var buttonsListener: WidgetChatBotButtons.Listener? = null
    var pendingVoucher: ChatMessageObjectItemVoucher? = null
    var chatId: String? = null
    var conversationId: String? = null
    var lastPosition = 0
    var count = 0
    var hasAvatar = false

    /**
     * Holds the cursor of the last loadMessages call. The clear check in loadMessages reads the
     * value left by the previous call, because this call's cursor is stored only after the page is
     * merged.
     */
    var conversationId2: String? = null
    var hasMoreMessages = false

    /**
     * Each constant carries an int value. Only NONE is compared in this class.
     */
    enum class BlockStatus(val value: Int) {
        NONE(-1), BLOCK(0), NO_BLOCK(1), BLOCK24(2)
    }

    /**
     * offset is the number of rows already shown before this page and is used only to pick the
     * scroll target. cursor is stored in conversationId2.
     */
    fun loadMessages(response: ChatMessageRes?, offset: Int, cursor: String?) {
        // A null response stores the cursor, hides the empty-state view, sets hasMore to false and
        // hides loading. It returns before messages, keywords or the block view are touched.
        if (response == null) {
            conversationId2 = cursor
            UiThread.post(Runnable {
                setCursor(this, cursor)
                var retry = fragment?.getEmptyStatesView()

                retry?.hide()
                setBlockEnabled(false)
                setLocked(false)
            })
            hasMore = false
            fragment?.hideLoading()
            return
        }
        try {
            // The first item of the prepared list supplies the conversation id, chat id and
            // position for this adapter and for fragment.updateChatInfo.
            val list = prepareMessageList(response.messages)
            if (list != null && !list.isEmpty()) {
                // Null ids are stored as empty strings, so later reads of these fields never get
                // null after a non-empty page.
                conversationId = if (list[0].conversationId == null) "" else list[0].conversationId
                chatId = if (list[0].chatId == null) "" else list[0].chatId
                lastPosition2 = list[0].position ?: 0
                // clear data because cursor = 0
                if (conversationId2 == "0") {
                    messages.clear()
                }
                val size = list.size
                val messageList = ArrayList<ChatMessage>()
                // Walks the page from its last item to its first, so messageList is the page in
                // reverse order.
                var i = size - 1
                while (i >= 0) {
                    var message = list[i]
                    // Messages without a key get one built from the current user's id and the
                    // message's partnerId.
                    if (StringUtils.isEmpty(message.messageKey)) {
                        message.messageKey =
                            ChatMessageListener.buildMessageKey(
                                SessionManager.getCurrentUser()?.userId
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
                notifyLayoutChanged()
                fragment?.updateChatInfo(list[0].partnerId, list[0].chatId, list[0].conversationId, list[0].position)
                // Runs after the list and layout have been updated: it refreshes all rows, hides
                // the empty-state view, scrolls and sends the last message.
                UiThread.post(Runnable {
                    setConnected(this, false)
                    fragment?.updateLastMessage(list[0])
                    notifyDataSetChanged()
                    var retry = fragment?.getEmptyStatesView()

                    retry?.hide()
                    // Scrolls only when rows exist beyond the new page plus offset. With offset
                    // 20, a page of 20 and 60 rows in total, 60 > 40, so it scrolls to position
                    // 39.
                    if (getMessageList().size > list.size + offset) {
                        fragment?.getBinding()?.rvMessages?.scrollToPosition(list.size + offset - 1)
                    }
                    Companion.sendLastMessage(this, WeakReference(context))
                    setBlockEnabled(false)
                    // isLocked is read before setLocked(false), so onMessagesLoaded depends on the
                    // state from before this load.
                    if (isLocked()) {
                        fragment?.onMessagesLoaded()
                    }
                    setLocked(false)
                })
            } else {
                // An empty page shows the welcome view only when loading is not complete and the
                // history marks a new chat. onMessagesLoaded needs isNewChat to be false, so a
                // null history skips it.
                UiThread.post(Runnable {
                    if (!isLoadingComplete() && getHistory()?.isNewChat == true) {
                        fragment?.showWelcomeView()
                    }
                    var retry = fragment?.getEmptyStatesView()

                    retry?.hide()
                    setBlockEnabled(false)
                    if (isLocked()) {
                        if (getHistory()?.isNewChat == false) {
                            fragment?.onMessagesLoaded()
                        }
                    }
                    setLocked(false)
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("ChatDetailAdapter", e.message)
            UiThread.post(Runnable {
                var retry = fragment?.getEmptyStatesView()

                retry?.hide()
            })
            loadingComplete = false
            hasMore = false
        }
        // Keywords are taken only from the first response that sets them, and later responses do
        // not replace them.
        if (keywordList == null) {
            keywordList = response.keywords
        }
        // A null chatHistory skips the keyword update, because null is not equal to false.
        if (chatHistory?.isNewChat == false) {
            UiThread.post(Runnable { fragment?.getKeywordsView()?.setKeywords(getSelectedIds(this)) })
        }
        conversationId2 = cursor
        if (contentWidth != 0) {
            UiThread.post(Runnable { fragment?.showInputState(2) })
        }

        fragment?.hideLoading()
        // Enum constants are singletons, so identity comparison matches NONE.
        if (blockState === BlockStatus.NONE) {
            fragment?.updateBlockView(null)
        }
    }

    fun isNewestFirst(): Boolean {
        return isSelectionMode
    }

    /**
     * The binding is kept as a nullable field, so every access in bindMessageStatus goes through
     * safe calls. executePendingBindings runs the pending data binding at once when the holder is
     * created.
     */
    class PlainTextViewHolder(mChatDetailPlainTextBinding: ChatDetailPlainTextBinding) :
        RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        var mChatDetailPlainTextBinding: ChatDetailPlainTextBinding? = mChatDetailPlainTextBinding

        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    class ProductsViewHolder(mChatDetailProductsBinding: ChatDetailProductsBinding) :
        RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        var binding: ChatDetailProductsBinding = mChatDetailProductsBinding

        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    class OrderViewHolder(widgetOrderChat: WidgetOrderChat) :
        RecyclerView.ViewHolder(widgetOrderChat) {
        var widget: WidgetOrderChat = widgetOrderChat
    }

    class ImageViewHolder(widgetChatImages: WidgetChatImage) :
        RecyclerView.ViewHolder(widgetChatImages) {
        var widget: WidgetChatImage = widgetChatImages
    }

    class LinkPreviewViewHolder(widgetLinkPreview: WidgetLinkPreview) :
        RecyclerView.ViewHolder(widgetLinkPreview) {
        var widget: WidgetLinkPreview = widgetLinkPreview
    }

    class QuoteViewHolder(widgetChatQuote: WidgetChatQuote) :
        RecyclerView.ViewHolder(widgetChatQuote) {
        var widget: WidgetChatQuote = widgetChatQuote
    }

    /**
     * Holds no widget reference and only gives the widget a holder.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement) :
        RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class BotButtonsViewHolder(widgetChatBotButtons: WidgetChatBotButtons) :
        RecyclerView.ViewHolder(widgetChatBotButtons) {
        var widget: WidgetChatBotButtons = widgetChatBotButtons
    }

    class OrderRatingViewHolder(widgetOrderRatingChat: WidgetOrderRatingChat) :
        RecyclerView.ViewHolder(widgetOrderRatingChat) {
        var widget: WidgetOrderRatingChat = widgetOrderRatingChat
    }

    class QuickRepliesViewHolder(widgetChatBotQuickReplies: WidgetChatBotQuickReplies) :
        RecyclerView.ViewHolder(widgetChatBotQuickReplies) {
        var widget: WidgetChatBotQuickReplies = widgetChatBotQuickReplies
    }

    class TopicViewHolder(mChatDetailTopicBinding: ChatDetailTopicBinding) :
        RecyclerView.ViewHolder(mChatDetailTopicBinding.root) {
        var binding: ChatDetailTopicBinding = mChatDetailTopicBinding

        init {
            mChatDetailTopicBinding.executePendingBindings()
        }
    }

    /**
     * Exactly one branch runs per call. The -3 check comes first whoever sent the message, and
     * while isLoading is true both status rows are hidden for every other case.
     */
    fun bindMessageStatus(
        position: Int,
        chatPlainTextVH: PlainTextViewHolder,
        chatMessage: ChatMessage,
        isFromSelf: Boolean,
        errorMessage: String?
    ) {
        // Unauthorized plain-text message: the failed row is shown with errorMessage, or with the
        // status_403 string when errorMessage is null or empty.
        if (chatMessage.contentType == 1 && chatMessage.status == -3) {
            // WARNING CONTENT OF CHAT MESSAGE STATUS UNAUTHORIZED
            chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(errorMessage)) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.status_403))
            } else {
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(errorMessage)
            }
            chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE

        } else {
            // The listener reads chatMessage.status when tapped, so removal happens only if the
            // message is still marked -1 at that moment.
            val clickListener = View.OnClickListener {
                if (chatMessage.status == -1) {
                    removeMessage(chatMessage)
                }
            }
            if (isLoading) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            } else if (isFromSelf && chatMessage.contentType == 1 && chatMessage.status == -2) {
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.INVISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            } else if (isFromSelf && chatMessage.contentType == 1 && chatMessage.status == -1) {
                // SHOW STATUS ERROR SEND MESSAGE
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.chat_message_status_failed))
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.INVISIBLE
                // The failed row starts INVISIBLE, and ResetStatusTask is queued for this holder
                // 1500 ms later.
                UiThread.postDelayed(ResetStatusTask(chatPlainTextVH), 1500)
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.setOnClickListener(clickListener)
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
            } else if (!isFromSelf && chatMessage.contentType == 1 && chatMessage.status == -1) {
                // SHOW LAYOUT ERROR WHEN MESSAGE IS FROM OTHER
                chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageFailedStatus?.setText(context?.resources?.getString(StringRes.chat_message_status_failed))
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.VISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.setOnClickListener(
                    clickListener
                )
            } else if (isFromSelf && chatMessage.contentType == 1) {
                // Status 1 shows seen. Any other status that reaches this branch, such as 0 or 2,
                // shows sent, because -1, -2 and -3 are handled above.
                if (chatMessage.status != 1) {
                    chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageStatus?.setText(StringRes.chat_message_status_sent)
                    chatPlainTextVH.mChatDetailPlainTextBinding?.ivMessageStatus?.setImageResource(ChatDrawables.sent_status)
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding?.tvMessageStatus?.setText(StringRes.chat_message_status_seen)
                    chatPlainTextVH.mChatDetailPlainTextBinding?.ivMessageStatus?.setImageResource(ChatDrawables.seen_status)
                }
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.INVISIBLE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE

                // The row starts INVISIBLE, and HideStatusTask is queued for this holder 1500 ms
                // later.
                UiThread.postDelayed(HideStatusTask(chatPlainTextVH), 1500)
            } else {
                // Reached for other content types, and for messages from the partner whose status
                // is not -1 or -3.
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageStatus?.visibility = View.GONE
                chatPlainTextVH.mChatDetailPlainTextBinding?.llMessageFailedStatus?.visibility = View.GONE
            }
        }
    }

    fun isLoadingComplete(): Boolean {
        return loadingComplete
    }
}
