/*
 * Drives sending in one chat conversation: it holds the current ChatHistory, a ChatDetailAdapter
 * and a reusable PendingMessage, builds a ChatMessageObject for text, images, orders, ratings,
 * products or postbacks, and sends it through ChatXmppClient. Most senders stamp the history, the
 * pending message and the object with one timestamp, add a copy of the history's last message as a
 * row, send, then write 0 for sent or -1 for failed into that row's isRead. setChatHistory,
 * setAdapter and initPendingMessage need to run first: most senders return early without a history
 * or adapter, and pendingMessage calls are skipped while it is null. topicSent lets only the first
 * message of a topic history go out with type topic. The companion object requests online status
 * for histories and derives chat ids.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.BadgeIcon
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageObjectItemOrder
import com.garlano.chat.model.ChatMessageObjectProduct
import com.garlano.chat.model.ChatOrder
import com.garlano.chat.model.ChatShopDetail
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.user.dataservice.proxy.UserService
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import org.json.JSONObject

class ChatViewModel(mContext: Context?) : BaseObservable() {
    /**
     * Used only to connect ChatXmppClient in resendMessage and to build the ImageUploader in
     * sendPickedImages.
     */
    private val context: Context? = mContext
    /**
     * Set through setAdapter; every sender that adds a row returns early while it is null.
     */
    private var adapter: ChatDetailAdapter? = null
    /**
     * The conversation being written to; each sender restamps its state, timestamps, last message
     * and usually its sendState in place.
     */
    private var chatHistory: ChatHistory? = null
    /**
     * Created by initPendingMessage and refilled by every send. The delayed sends in
     * refreshStatusDelayed and updateMessagePosition read it when they run, not when they were
     * scheduled.
     */
    private var pendingMessage: PendingMessage? = null
    var textWatcher: TextWatcher? = null
        private set

    // Whether a topic message has already been sent in this conversation
    private var topicSent = false

    /**
     * Handed to ImageUploader by sendPickedImages.
     */
    private var imageListener: ImagePickListener? = null

    private var badges = mutableListOf<BadgeIcon>()

    /**
     * Maps an order status to the color shown on order cards; a status missing from the map leaves
     * statusColor null.
     */
    private val statusLabels: Map<String, String> = OrderStatusMapper.getStatusColorMap()

    /**
     * content is the trimmed input that sendText and sendPostbackWithLabel send. lastText is the
     * raw input that the text watcher compares against, so edits equal to it are ignored.
     */
    private var content: String? = null
    private var lastText: String? = null

    /**
     * Sent as the fourth argument of sendChatMessageFromPartner and as refMessageId; sendText and
     * resendMessage clear it after use.
     */
    private var shopFptId : String? = null

    /**
     * Written with postValue, which works from any thread, because BlockStatusObserver runs on the
     * io scheduler.
     */
    val blockStatus : MutableLiveData<ChatDetailAdapter.BlockStatus> = MutableLiveData()

    init {
        // Built in the constructor so textWatcher is non-null as soon as the view model exists.
        initTextWatcher()
    }

    companion object ChatHelper {
        @SuppressLint("StaticFieldLeak")
        fun persistHistoryAsync(history: ChatHistory?) {
            MainThreadExecutor.execute { persistHistory(history) }
        }

        /**
         * Wraps a single history in a list and refreshes its status through
         * fetchChatStatusForList; a null history sends no request.
         */
        fun persistHistory(history: ChatHistory?) {
            if (history != null) {
                val histories = ArrayList<ChatHistory>()
                histories.add(history)
                fetchChatStatusForList(histories)
            }
        }

        /**
         * Requests online status for one history and applies it through ChatStatusObserver. The
         * request carries the fptId without the chat domain suffix, while the history's own fptId
         * gains the suffix if it lacks it. For example, an fptId of 123 goes out as 123 and is
         * stored back as 123 plus the suffix.
         */
        fun fetchChatStatus(chatHistory: ChatHistory, listener: StatusOnOffListener?) {
            var fptIds = ""
            try {
                fptIds += chatHistory.fptId()?.replace("@chat.market.example", "")
                fptIds += ","
                val currentFptId = chatHistory.fptId()
                // From here the history's fptId carries the suffix, which is the form the
                // observers compare partnerId against.
                if (currentFptId != null && !currentFptId.endsWith("@chat.market.example")) {
                    chatHistory.setFptId(chatHistory.fptId() + "@chat.market.example")
                }
                // Drops the trailing comma, so 123, becomes 123.
                if (fptIds.isNotEmpty()) {
                    fptIds = fptIds.substring(0, fptIds.length - 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ChatDataService.instance.getShopSettings().withFptIds(fptIds).execute(ChatStatusObserver(chatHistory, listener))
        }

        /**
         * Batch form of fetchChatStatus, using ChatStatusUpdateObserver. Ids are joined with
         * commas in list order, so histories a and b plus the suffix give a,b. An empty list sends
         * an empty id string, and a null list sends nothing.
         */
        fun fetchChatStatusForList(list: List<ChatHistory>?) {
            if (list != null) {
                var fptIds = ""
                try {
                    for (history in list) {
                        fptIds += history.fptId()?.replace("@chat.market.example", "")
                        fptIds += ","
                        val currentFptId = history.fptId()
                        if (currentFptId != null && !currentFptId.endsWith("@chat.market.example")) {
                            history.setFptId(history.fptId() + "@chat.market.example")
                        }
                    }
                    if (fptIds.isNotEmpty()) {
                        fptIds = fptIds.substring(0, fptIds.length - 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ChatDataService.instance.getShopSettings().withFptIds(fptIds).execute(ChatStatusUpdateObserver(list))
            }
        }

        /**
         * Like fetchChatStatusForList, but it also sends shop ids in the same order as the fptIds,
         * so position n in both strings describes the same history. Each match is reported with
         * its list position through ChatStatusListObserver.
         */
        fun fetchChatStatusWithIds(
            list: List<ChatHistory>?,
            listener: ChatHistoryStatusListener?
        ) {
            var fptIds = ""
            if (list != null) {
                var shopIds = ""
                try {
                    for (history in list) {
                        fptIds += history.fptId()?.replace("@chat.market.example", "")
                        fptIds += ","
                        val currentFptId = history.fptId()
                        if (currentFptId != null && !currentFptId.endsWith("@chat.market.example")) {
                            history.setFptId(history.fptId() + "@chat.market.example")
                        }
                        // Every history adds a shop id, so two histories with shopId 7 and 9 give
                        // 7,9 once the trailing comma goes.
                        shopIds += history.shopId.toString() + ","
                    }
                    // A non-empty list always leaves at least one comma in fptIds, so both trims
                    // run; an empty list leaves both strings empty.
                    if (fptIds.isNotEmpty()) {
                        fptIds = fptIds.substring(0, fptIds.length - 1)
                        try {
                            shopIds = shopIds.substring(0, shopIds.length - 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ChatDataService.instance.getShopSettings().withFptIds(fptIds).withShopIds(shopIds)
                    .execute(ChatStatusListObserver(list, listener))
            }
        }

        /**
         * Derives a chat id by hashing the user id followed by the shop id, each forced to end
         * with the chat domain suffix, so 42 and 42 plus the suffix yield the same id. Swapping
         * the arguments changes the hashed string. If either id is null or empty, the result is an
         * empty string.
         */
        fun generateChatId(userFptId: String?, shopFptId: String?): String {
            var chatId: String? = ""
            var safeUserFptId = userFptId
            var safeShopFptId = shopFptId
            if (safeUserFptId != null && safeUserFptId.isNotEmpty()
                && safeShopFptId != null && safeShopFptId.isNotEmpty()) {
                if (!safeUserFptId.endsWith("@chat.market.example")) {
                    safeUserFptId += "@chat.market.example"
                }

                if (!safeShopFptId.endsWith("@chat.market.example")) {
                    safeShopFptId += "@chat.market.example"
                }

                chatId = HashUtils.hash(safeUserFptId + safeShopFptId)
            }
            // Logs the suffixed ids, or the inputs unchanged when the hash was skipped.
            Logger4.logInfo("ChatVM", "generateChatId -> userFptId: $safeUserFptId shopFptId: $safeShopFptId")
            Logger4.logInfo("ChatVM", "chatId -> ${chatId!!}")
            return chatId
        }
    }

    /**
     * The delayed send for sendPostbackWithLabel. It sends without shopFptId, and it marks the
     * topic as sent only after a successful send whose message type is "topic".
     */
    private fun refreshStatusDelayed(fptId: String?, viewModel: ChatViewModel) {
        val instance = ChatXmppClient
        // content and pendingMessage are read from the view model when sendPostbackWithLabel's
        // delay runs out. Unlike the other senders, this does not update the adapter row.
        val isMessageSent = instance.sendChatMessageFromPartner(fptId, viewModel.content, viewModel.pendingMessage, null)
        if (isMessageSent) {
            viewModel.chatHistory?.sendState = 0
            instance.notifyNewHistory(viewModel.chatHistory)
            if ("topic" == viewModel.pendingMessage?.messageType) {
                viewModel.topicSent = true
            }
        } else {
            viewModel.chatHistory?.sendState = -1
        }
    }

    /**
     * The delayed branch of resendMessage. It sends with the current shopFptId, marks the history
     * sent or failed, and writes the outcome into the row at positionAdded, which resendMessage
     * got from addMessage.
     */
    private fun updateMessagePosition(fptId: String?, viewModel: ChatViewModel, positionAdded: Int) {
        val instance = ChatXmppClient
        val isMessageSent = instance.sendChatMessageFromPartner(fptId, viewModel.content, viewModel.pendingMessage, viewModel.shopFptId)
        if (isMessageSent) {
            viewModel.chatHistory?.sendState = 0
            instance.notifyNewHistory(viewModel.chatHistory)
            if ("topic" == viewModel.pendingMessage?.messageType) {
                viewModel.topicSent = true
            }
        } else {
            viewModel.chatHistory?.sendState = -1
        }
        val messageSize = viewModel.adapter?.messages?.size ?: 0
        // The index is checked against the current row count, so position 5 with 5 messages is
        // skipped instead of throwing.
        if (messageSize > positionAdded && positionAdded >= 0) {
            viewModel.adapter?.messages?.let { it[positionAdded].isRead = if (isMessageSent) 0 else -1 }
            viewModel.adapter?.notifyItemChanged(positionAdded, 1)
        }
    }

    /**
     * Sends a postback with title as its text. Reply-to and topic stay as the last send left them
     * in pendingMessage. It checks neither chatHistory nor adapter, adds no row and ignores the
     * send result, so neither the screen nor sendState reflects it.
     */
    fun sendPostback(title: String?, postback: String?) {
        val fptId = chatHistory?.fptId()
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "postback"
        chatMessageObject.title = title
        chatMessageObject.postback = postback
        val currentTimeMillis = System.currentTimeMillis()
        chatMessageObject.setTimestamp(currentTimeMillis)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        chatHistory?.lastChatMessage()
        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)
        pendingMessage?.setMessageType("message")

        ChatXmppClient.sendChatMessageFromPartner(fptId, title, pendingMessage, null)
    }

    /**
     * Completes an image message whose row already sits at position. The URLs go into a new image
     * object, the history's last message is restamped, and the outcome is written into that row
     * rather than into a new one.
     */
    fun sendImages(imageUrls: ArrayList<String>, position: Int) {
        val content = "Bạn đã nhận 1 ảnh"
        // content is a fixed non-blank text here, so only a missing history or adapter stops the
        // send.
        if (chatHistory == null || adapter == null || content!!.trim { it <= ' ' }.isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()
        val lastMessage = chatHistory?.lastChatMessage()
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.urls = imageUrls
        chatMessageObject.type = "image"
        chatMessageObject.setTimestamp(currentTimeMillis)
        // The object returned by lastChatMessage is changed in place, so the history's last
        // message now carries the image object.
        lastMessage?.chatMessageObject = chatMessageObject
        lastMessage?.chatMessageObject?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(lastMessage?.chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageTopic(chatHistory?.topic())

        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)
        lastMessage?.lastMessage = content
        lastMessage?.lastMessageTime = currentTimeMillis
        lastMessage?.isOwner = 1

        // Only the first message of a topic history goes out as topic; topicSent switches later
        // ones back to message.
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        } else {
            pendingMessage?.setMessageType("message")
        }

        val isMessageSent = ChatXmppClient.sendChatMessageFromPartner(fptId, content, pendingMessage, null)

        // Only a successful send updates the history list, with a summary made of the fixed text
        // plus the partner's name when there is one. A failure leaves chatHistory.sendState as it
        // was.
        if (isMessageSent) {
            val shallowChatHistory = lastMessage?.toChatHistory()
            var text = "Bạn đã gửi ảnh"
            if (!chatHistory?.partnerFullName.isNullOrEmpty()) {
                text += " cho " + chatHistory?.partnerFullName
            }
            shallowChatHistory?.setLastMessage(text)
            shallowChatHistory?.sendState = 0
            ChatXmppClient.notifyNewHistory(shallowChatHistory)
            if ("topic" == pendingMessage?.messageType) {
                topicSent = true
            }
        }

        // The row gets the image object and is marked unacknowledged, with 0 for sent and -1 for
        // failed. notifyItemChanged is called here without the payload the other senders pass.
        val messageSize = adapter?.messages?.size ?: 0
        if (messageSize > position && position >= 0) {
            adapter?.messages?.let {
                it[position].chatMessageObject = chatMessageObject
                it[position].isAcknowledged = false
                it[position].isRead = if (isMessageSent) 0 else -1
            }
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Sends the trimmed input as a plain_text message. The order of steps matters: the history and
     * pendingMessage are filled, the history is marked -2 and its last message added as a row, the
     * topic choice is made, the message is sent, the row is updated, and only then are shopFptId
     * and both input fields cleared.
     */
    fun sendText() {
        if (chatHistory == null || adapter == null || content == null || content!!.trim().isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()

        // Cut item prices at their last '.'
        if (chatHistory?.topic()?.items != null) {
            // Prices are changed inside the topic's items, so 150000.00 becomes 150000; a price
            // without a dot is left alone.
            for (i in chatHistory?.topic()?.items!!.indices) {
                val price = chatHistory?.topic()?.items?.get(i)?.finalPrice
                if (price != null && price.contains(".")) {
                    chatHistory?.topic()!!.items!![i].finalPrice = price.substring(0, price.lastIndexOf("."))
                }
            }
        }

        pendingMessage?.setChatMessageTopic(chatHistory?.topic())
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "plain_text"
        chatMessageObject.title = content

        // Video links are tested first because they also match isLink, so a YouTube watch link
        // becomes video_link, not link. Emoji is checked only when neither link test passes.
        if (isVideoLink(content.toString())) {
            chatMessageObject.subType = "video_link"
        } else if (isLink(content.toString())) {
            chatMessageObject.subType = "link"
        } else if (containsSurrogate(content.toString())) {
            chatMessageObject.subType = "emoji"
        }
        chatMessageObject.setTimestamp(currentTimeMillis)
        chatMessageObject.refMessageId = shopFptId
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setMessageType("message")
        chatHistory?.setLastMessage(content)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        chatHistory?.setMessageType("message")
        chatHistory?.sendState = -2

        val lastMessage = chatHistory?.lastChatMessage()

        // The returned index is where the outcome is written later; the 0 fallback is for a null
        // adapter, which the guard above already excludes.
        val messageIndex = adapter?.addMessage(lastMessage?.copy()) ?: 0
        // Replaces the message type set above, once per conversation, for topic histories.
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        }

        val isMessageSent = ChatXmppClient.sendChatMessageFromPartner(fptId, content, pendingMessage, shopFptId)

        if (isMessageSent) {
            chatHistory?.sendState = 0
            ChatXmppClient.notifyNewHistory(chatHistory)
            if ("topic" == pendingMessage?.messageType) {
                topicSent = true
            }
        } else {
            chatHistory?.sendState = -1
        }

        val messageSize = adapter?.messages?.size ?: 0
        // Writes 0 for sent or -1 for failed into the row and notifies it with payload 1.
        if (messageSize > messageIndex && messageIndex >= 0) {
            adapter?.messages?.let { it[messageIndex].isRead = if (isMessageSent) 0 else -1 }
            adapter?.notifyItemChanged(messageIndex, 1)
        }

        // setInputText sets lastText to an empty string, so if the bound field then empties, the
        // watcher ignores that edit because it equals lastText.
        setShopFptId(null)
        setContent("")
        setInputText("")
    }

    /**
     * Sends an order card built from the order's first item, with summary text that names the
     * partner when known. Without items, every item field is an empty string, but status color,
     * status label and update time still come from the order.
     */
    fun sendOrder(order: ChatOrder?) {
        var text = "Bạn đã gửi một đơn hàng"
        if (!chatHistory?.partnerFullName.isNullOrEmpty()) {
            text += " cho " + chatHistory?.partnerFullName
        }

        if (chatHistory == null || adapter == null || text.trim { it <= ' ' }.isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()
        pendingMessage?.setChatMessageTopic(chatHistory?.topic())
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "shop_order"
        val chatMessageObjectItem =
            ChatMessageObjectItem()
        if (order?.items?.isNotEmpty() == true) {
            chatMessageObjectItem.id = "" + order.incrementId
            chatMessageObjectItem.imageUrl = StringUtils3.sanitize(order.items?.get(0)?.imageUrl) ?: ""
            chatMessageObjectItem.productExternalId = "" + order.items?.get(0)?.productId
            chatMessageObjectItem.name = order.items?.get(0)?.name ?: ""
            chatMessageObjectItem.finalPrice = order.items?.get(0)?.finalPrice.toString()
        } else {
            chatMessageObjectItem.id = ""
            chatMessageObjectItem.imageUrl = ""
            chatMessageObjectItem.productExternalId = ""
            chatMessageObjectItem.name = ""
            chatMessageObjectItem.finalPrice = ""
        }
        val chatMessageObjectItemOrder =
            ChatMessageObjectItemOrder()
        chatMessageObjectItemOrder.statusColor = statusLabels[order?.status]
        chatMessageObjectItemOrder.statusText = order?.statusLabel
        // A missing update time is sent as 0.
        chatMessageObjectItemOrder.updatedAt = (order?.updatedAt ?: 0L).toString()

        chatMessageObjectItem.order = chatMessageObjectItemOrder

        val listM = ArrayList<ChatMessageObjectItem>()
        listM.add(chatMessageObjectItem)
        chatMessageObject.items = listM
        chatMessageObject.title = text
        chatMessageObject.setTimestamp(currentTimeMillis)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setMessageType("message")
        chatHistory?.setLastMessage(text)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        pendingMessage?.setMessageType("message")
        chatHistory?.sendState = -2
        val lastMessage = chatHistory?.lastChatMessage()

        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)

        val messageIndex = adapter?.addMessage(lastMessage?.copy()) ?: 0
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        }
        val isMessageSent = ChatXmppClient.sendChatMessageFromPartner(fptId, text, pendingMessage, null)

        if (isMessageSent) {
            chatHistory?.sendState = 0
            ChatXmppClient.notifyNewHistory(chatHistory)
            if ("topic" == pendingMessage?.messageType) {
                topicSent = true
            }
        } else {
            chatHistory?.sendState = -1
        }

        val messageSize = adapter?.messages?.size ?: 0
        if (messageSize > messageIndex && messageIndex >= 0) {
            adapter?.messages?.let { it[messageIndex].isRead = if (isMessageSent) 0 else -1 }
            adapter?.notifyItemChanged(messageIndex, 1)
        }
    }

    /**
     * Sends an order rating card parsed from a JSON object. An empty string returns at once.
     * getString throws JSONException if any of the eight keys is absent, which happens before any
     * state changes.
     */
    fun sendOrderRating(json: String) {

        if (json == "") return

        val reviewProduct = JSONObject(json)

        val orderIncrementId = reviewProduct.getString("increment_id")
        val currentImageUrl = reviewProduct.getString("image_product")
        val currentProductId = reviewProduct.getString("product_id")
        val currentName = reviewProduct.getString("product_name")
        val currentFinalPrice = reviewProduct.getString("final_price")
        val currentRating = reviewProduct.getString("star")
        val status = reviewProduct.getString("status")
        val statusLabel = reviewProduct.getString("status_label")

        var text = "Bạn đã gửi một đánh giá đơn hàng"
        if (!chatHistory?.partnerFullName.isNullOrEmpty()) {
            text += " cho " + chatHistory?.partnerFullName
        }

        if (chatHistory == null || adapter == null || text.trim { it <= ' ' }.isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()
        pendingMessage?.setChatMessageTopic(chatHistory?.topic())
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "order_rating"
        val chatMessageObjectItem =
            ChatMessageObjectItem()

        if (currentProductId.isEmpty() && currentProductId == null) {
            chatMessageObjectItem.id = ""
            chatMessageObjectItem.imageUrl = ""
            chatMessageObjectItem.productExternalId = ""
            chatMessageObjectItem.name = ""
            chatMessageObjectItem.finalPrice = ""
        } else {
            chatMessageObjectItem.id = "" + orderIncrementId
            chatMessageObjectItem.imageUrl = currentImageUrl
            chatMessageObjectItem.productExternalId = currentProductId
            chatMessageObjectItem.name = currentName
            chatMessageObjectItem.finalPrice = currentFinalPrice
        }

        val chatMessageObjectItemOrder = ChatMessageObjectItemOrder()
        chatMessageObjectItemOrder.statusColor = statusLabels[status]
        chatMessageObjectItemOrder.statusText = statusLabel
        // star must parse as a float, such as 4 or 4.5; otherwise toFloat throws after the history
        // has already been restamped.
        chatMessageObjectItemOrder.ratingFloat = currentRating.toFloat()

        chatMessageObjectItem.order = chatMessageObjectItemOrder

        val listM = ArrayList<ChatMessageObjectItem>()
        listM.add(chatMessageObjectItem)
        chatMessageObject.items = listM
        chatMessageObject.title = text
        chatMessageObject.setTimestamp(currentTimeMillis)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        chatHistory?.setLastMessage(text)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        val lastMessage = chatHistory?.lastChatMessage()

        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)
        // -2 marks the row as pending until the send result replaces it with 0 or -1.
        lastMessage?.isRead = -2

        val messageIndex = adapter?.addMessage(lastMessage?.copy()) ?: 0
        // Unlike the other senders, the history list is updated before the send and sendState is
        // never set, so only the row's isRead shows the outcome.
        ChatXmppClient.notifyNewHistory(chatHistory)
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        }

        val isMessageSent = ChatXmppClient.sendChatMessageFromPartner(fptId, text, pendingMessage, null)

        // topicSent changes only after a successful topic send, so after a failure the next
        // message goes out as topic again.
        if (isMessageSent && "topic" == pendingMessage?.messageType) {
            topicSent = true
        }

        val messageSize = adapter?.messages?.size ?: 0
        if (messageSize > messageIndex && messageIndex >= 0) {
            adapter?.messages?.let { it[messageIndex].isRead = if (isMessageSent) 0 else -1 }
            adapter?.notifyItemChanged(messageIndex, 1)
        }
    }

    /**
     * Sends a products card; a null list, or a missing history or adapter, sends nothing.
     */
    fun sendProducts(list: ArrayList<ChatMessageObjectProduct>?) {
        if (list == null) {
            return
        }
        var text = "Bạn đã gửi sản phẩm"
        if (!chatHistory?.partnerFullName.isNullOrEmpty()) {
            text += " cho " + chatHistory?.partnerFullName
        }
        if (chatHistory == null || adapter == null || text.trim { it <= ' ' }.isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()
        pendingMessage?.setChatMessageTopic(chatHistory?.topic())
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "products"
        chatMessageObject.products = list
        chatMessageObject.title = text
        chatMessageObject.setTimestamp(currentTimeMillis)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setMessageType("message")
        chatHistory?.setLastMessage(text)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        chatHistory?.setMessageType("message")
        chatHistory?.sendState = -2
        val lastMessage = chatHistory?.lastChatMessage()
        val messageIndex = adapter?.addMessage(lastMessage?.copy()) ?: 0
        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        }
        // topicSent is set before the send.
        if ("topic" == pendingMessage?.messageType) {
            topicSent = true
        }
        // A failed send only sets sendState to -1 and the row to -1; topicSent stays true either
        // way.
        val isMessageSent = ChatXmppClient.sendChatMessageFromPartner(fptId, text, pendingMessage, null)
        if (isMessageSent) {
            chatHistory?.sendState = 0
            ChatXmppClient.notifyNewHistory(chatHistory)
        } else {
            chatHistory?.sendState = -1
        }
        val messageSize = adapter?.messages?.size ?: 0
        if (messageSize > messageIndex && messageIndex >= 0) {
            adapter?.messages?.let { it[messageIndex].isRead = if (isMessageSent) 0 else -1 }
            adapter?.notifyItemChanged(messageIndex, 1)
        }
    }

    /**
     * Setting topicSent first makes sendText send as message, and clearing shopFptId drops any
     * reference id before the send.
     */
    fun flushPendingText() {
        topicSent = true
        setShopFptId(null)
        sendText()
    }

    /**
     * Links both ways: the adapter gets this view model, and this view model adds rows to the
     * adapter.
     */
    fun setAdapter(chatDetailAdapter: ChatDetailAdapter?) {
        adapter = chatDetailAdapter
        chatDetailAdapter?.chatViewModel = this
    }

    fun setChatHistory(history: ChatHistory?) {
        chatHistory = history
    }

    fun setContent(text: String?) {
        content = text
    }

    /**
     * Stores the raw text and tells data binding that inputText changed, so the bound field reads
     * getInputText again.
     */
    fun setInputText(text: String?) {
        lastText = text
        notifyPropertyChanged(BR.inputText)
    }

    fun getInputText(): String? {
        return lastText
    }

    fun setShopFptId(fptId: String?) {
        this.shopFptId = fptId
    }

    fun getShopFptId(): String? {
        return shopFptId
    }

    fun setImageListener(listener: ImagePickListener?) {
        imageListener = listener
    }

    /**
     * Builds a fresh pendingMessage from the current chatHistory and the user info in
     * UserSessionCache, so it must run after setChatHistory. With no history, the chat fields are
     * null and the numeric ones 0. Calling it again replaces the earlier message.
     */
    fun initPendingMessage() {
        pendingMessage = PendingMessage()
        pendingMessage!!.setChatId(chatHistory?.chatId)
        pendingMessage?.setPartnerAvatar(chatHistory?.partnerAvatar)
        pendingMessage?.setPartnerFullName(chatHistory?.partnerFullName)
        pendingMessage?.setProductId(chatHistory?.productId ?: 0)
        pendingMessage?.setProductImage(chatHistory?.productImage)
        pendingMessage?.setUserAvatar(UserSessionCache.loadUserInfo()?.avatarUrl)
        pendingMessage?.setContactPhone(chatHistory?.contactPhone)
        pendingMessage?.setTimestamp(chatHistory?.lastMessageTime ?: 0L)
        pendingMessage?.setShopId(chatHistory?.shopId ?: 0)
        pendingMessage?.setUserFullName(UserSessionCache.loadUserInfo()?.fullName)

        // The message is always sent as the non-shop side.
        pendingMessage?.setYouAreShop(0)
        pendingMessage?.setChatMessageTopic(chatHistory?.topic())
    }

    /**
     * Keeps the outgoing message and the history on the same type.
     */
    fun setMessageType(messageType: String) {
        pendingMessage?.setMessageType(messageType)
        chatHistory?.setMessageType(messageType)
    }

    /**
     * Adds a placeholder image row that shows the picked local URIs with isRead -2, then hands the
     * images and that row's index to ImageUploader; this method sends nothing itself. The urls
     * list starts empty.
     */
    fun sendPickedImages(results: List<MediaImage>, uploadType: Int, chatSf: Boolean = false) {
        val content = "Bạn đã gửi 1 ảnh"
        if (chatHistory == null || adapter == null || content!!.trim { it <= ' ' }
                .isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        if (chatHistory?.topic() != null) {
            chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        }

        val mediaImages = ArrayList<MediaImage>()
        val uriImages = ArrayList<Uri>()
        val images = ArrayList<String>()
        // Entries without a URI are uploaded but not previewed: 3 picks with one null URI give 3
        // uploads and 2 URIs.
        for (result in results) {
            val uri = result.uri
            if (uri != null) {
                uriImages.add(uri)
            }
            mediaImages.add(result)
        }

        val lastMessage = chatHistory?.lastChatMessage()
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "image"
        chatMessageObject.urls = images
        chatMessageObject.uris = uriImages
        lastMessage?.isAcknowledged = true
        lastMessage?.lastMessage = content
        lastMessage?.lastMessageTime = currentTimeMillis
        lastMessage?.isOwner = 1
        lastMessage?.chatMessageObject = chatMessageObject
        lastMessage?.isRead = -2
        val messageIndex = adapter?.addMessage(lastMessage?.copy())

        ImageUploader(context, mediaImages, messageIndex, imageListener, uploadType,
                chatSf).startUpload()
    }

    /**
     * Returns true as soon as any UTF-16 surrogate is found. An emoji such as U+1F600 is stored as
     * the pair D83D DE00, and its first half falls in HIGH_SURROGATES.
     */
    fun containsSurrogate(input: String): Boolean {
        for (character in input.toCharArray()) {
            val unicodeBlock = Character.UnicodeBlock.of(character)
            if (unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES || unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES) {
                return true
            }
        }
        return false
    }

    fun isLink(link: String): Boolean {
        val urlPattern =
            "^(https?|ftp|file)://(www\\.)?((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}[-a-zA-Z0-9+&@#/?%=~_|!:,.;]*$"
        val r = Pattern.compile(urlPattern)
        val m = r.matcher(link)
        return m.find()
    }

    fun isVideoLink(link: String): Boolean {
        val videoLinkPattern =
            "^(https?|ftp|file)://(www\\.)?(((m\\.)?youtube\\.com/watch\\?v=[a-zA-Z0-9?=/@_+-]*)|(youtu\\.be/[a-zA-Z0-9?=/@_+-]*)|(facebook\\.com/[a-zA-Z0-9?=/@_+-]*/videos/[a-zA-Z0-9?=/@_+-]*))$"
        val r = Pattern.compile(videoLinkPattern)
        val m = r.matcher(link)
        return m.find()
    }

    fun updateBlockStatus(shopFptId: String?, isBlock: Boolean?) {
        // A non-null isBlock is posted at once, before the server replies.
        isBlock?.let {
            blockStatus.postValue(if (it) ChatDetailAdapter.BlockStatus.BLOCK else ChatDetailAdapter.BlockStatus.NO_BLOCK)
        }

        // A null isBlock only reads the current state; otherwise the new state is sent.
        val blockUrl = com.garlano.chat.dataservice.remote.RemoteChatDataService.mPrefixPathV7 + "user/block/" + (shopFptId ?: "")
        val service = HttpEngine.getClient().create(com.garlano.user.dataservice.remote.RemoteUserService::class.java)
        // The request below runs on the io scheduler with no observeOn, so both callbacks arrive
        // on that thread; this observer ignores the reply when isBlock was given.
        val observer = BlockStatusObserver(isBlock, this)
        (if (isBlock == null) service.getChatStatusBlock(blockUrl) else service.chatStatusBlock(blockUrl, hashMapOf("is_block" to isBlock)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ observer.onNext(it) }, { observer.onError(it) })
    }

    /**
     * Receives the matching status entry from ChatStatusObserver.
     */
    interface StatusOnOffListener {
        fun onStatusChanged(chatStatusOnOff: ChatStatusOnOff?)
    }

    /**
     * Called by ChatStatusListObserver once per matched history, with its position in the
     * requested list as adapterPosition.
     */
    interface ChatHistoryStatusListener {
        fun onStatusUpdated(chatId: String, lastAccessTime: Long, isOnline: Boolean, shopType: Int, adapterPosition: Int, badgeIcons: MutableList<BadgeIcon>)
    }

    /**
     * Passed to ImageUploader by sendPickedImages.
     */
    interface ImagePickListener {
        fun onImagesSelected(imageUrls: ArrayList<String>, position: Int)
    }

    /**
     * Installs a watcher that copies each edit into lastText and content.
     */
    fun initTextWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Skips edits equal to lastText, so text pushed through setInputText is not
                // written back. Typing two spaces, hi and a space stores that raw text in lastText
                // and just hi in content.
                if (editable?.toString() != lastText) {
                    setInputText(editable?.toString())
                    setContent(editable?.toString()?.trim { it <= ' ' })
                }
            }
        }
    }

    /**
     * Fetches shop details and shows them; a null fragment sends no request, and a reply without a
     * result changes nothing.
     */
    fun loadShopDetail(fragment: ChatDetailFragment?, shopId: Int) {
        if (fragment != null) {
            ChatDataService.instance.getChatSettings().withShopId(shopId).execute(object : Subscriber<ChatShopDetail>() {
                override fun onNext(result: ChatShopDetail) {
                    val shopDetail = result.result
                    if (shopDetail != null) {
                        // The adapter is updated on the callback's thread, while fragment calls go
                        // through runOnMainThread. A missing phone, URL, name or logo becomes an
                        // empty string, and a missing shop type becomes 1.
                        adapter?.setShopInfo(shopDetail.shopLogo, shopDetail.shopName, shopDetail.shopID)
                        MainThreadExecutor.runOnMainThread {
                            fragment.showPhoneCall(shopDetail.shopPhone ?: "")
                            fragment.setShopUrl(shopDetail.shopURL ?: "")
                            fragment.updateShopInfo(shopDetail.shopName ?: "", shopDetail.shopLogo ?: "", shopDetail.shopType ?: 1)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
        }
    }

    /**
     * Resends an earlier message. It connects first when a context is present, reuses cm's message
     * object and adds a new row. It then sends at once if connected, or one second later through
     * updateMessagePosition.
     */
    fun resendMessage(cm: ChatMessage) {
        val instance = ChatXmppClient
        if (context != null) {
            instance.connect(WeakReference(context))
        }

        val messageContent = cm.getContent()
        // content is overwritten even when the guard below returns.
        content = messageContent
        if (chatHistory == null || adapter == null || messageContent == null || messageContent.trim().isEmpty()) {
            return
        }

        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()

        pendingMessage?.setChatMessageTopic(chatHistory?.topic())

        val chatMessageObject = cm.chatMessageObject

        // cm's own message object is restamped and gets the current shopFptId.
        chatMessageObject?.setTimestamp(currentTimeMillis)
        chatMessageObject?.refMessageId = shopFptId
        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)
        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setMessageType("message")
        chatHistory?.setLastMessage(content)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        chatHistory?.setMessageType(cm.messageType)
        chatHistory?.sendState = -2
        val lastMessage = chatHistory?.lastChatMessage()

        val messageIndex = adapter?.addMessage(lastMessage?.copy()) ?: 0
        if (adapter?.isTopicHistory(chatHistory) == true && !topicSent) {
            pendingMessage?.setMessageType("topic")
        }

        // isConnected is checked right after connect; a connection still in progress takes the
        // delayed path.
        val handleDelay = !instance.isConnected

        if (!handleDelay) {
            val isMessageSent = instance.sendChatMessageFromPartner(fptId, content, pendingMessage, shopFptId)

            if (isMessageSent) {
                chatHistory?.sendState = 0
                instance.notifyNewHistory(chatHistory)
                if ("topic" == pendingMessage?.messageType) {
                    topicSent = true
                }
            } else {
                chatHistory?.sendState = -1
            }

            val messageSize = adapter?.messages?.size ?: 0
            if (messageSize > messageIndex && messageIndex >= 0) {
                adapter?.messages?.let { it[messageIndex].isRead = if (isMessageSent) 0 else -1 }
                adapter?.notifyItemChanged(messageIndex, 1)
            }
            setShopFptId(null)
        } else {
            MainThreadExecutor.runDelayed({
                updateMessagePosition(fptId, this@ChatViewModel, messageIndex)
                // Cleared only once the delayed send has read it.
                setShopFptId(null)
            }, 1000)
        }
    }

    /**
     * Sends the typed content as a postback, with content as its title and label as its postback,
     * plus the shortcut and button ids. It adds a row but ignores its index; after 500 ms
     * refreshStatusDelayed sends and marks the history. The row's isRead is never updated and
     * content is not cleared.
     */
    fun sendPostbackWithLabel(label: String?, shortcutId: String? = "", buttonId: String? = "") {
        if (chatHistory == null || adapter == null || content == null || content!!.trim()
                .isEmpty()) {
            return
        }
        chatHistory?.state = 1
        val currentTimeMillis = System.currentTimeMillis()
        chatHistory?.setLastUpdated(currentTimeMillis)
        chatHistory?.topic()?.setTimestamp(currentTimeMillis)
        val fptId = chatHistory?.fptId()
        val chatMessageObject = ChatMessageObject()
        chatMessageObject.type = "postback"
        chatMessageObject.title = content
        chatMessageObject.postback = label

        chatMessageObject.setTimestamp(currentTimeMillis)

        pendingMessage?.setTimestamp(currentTimeMillis)
        pendingMessage?.setChatMessageObject(chatMessageObject)
        pendingMessage?.setChatMessageObjectReplyFor(adapter?.latestMessage?.chatMessageObject)
        pendingMessage?.setMessageType("message")
        pendingMessage?.setYouAreShop(0)
        pendingMessage?.setShortcutId(shortcutId)
        pendingMessage?.setBtnId(buttonId)

        chatHistory?.setLastMessage(content)
        chatHistory?.state = 1
        chatHistory?.setMessageObject(chatMessageObject)
        chatHistory?.setMessageType("message")
        chatHistory?.sendState = -2
        val lastMessage = chatHistory?.lastChatMessage()

        val conversationType = chatHistory?.conversationType()
        pendingMessage?.setConversationType(conversationType)

        adapter?.addMessage(lastMessage?.copy())
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler().postDelayed({
            refreshStatusDelayed(fptId, this@ChatViewModel)
        }, 500)
    }
}
