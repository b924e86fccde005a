package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageRes
import com.garlano.common.dataservice.remote.RemoteChatDataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in buyer's chat counters: the unread message total is fetched from the chat host and
 * announced with the "com.garlano.chat.initTotalUnread" broadcast that the home screen's chat tab
 * badge listens to.
 */
object ChatManager {

    @JvmStatic
    fun fetchUnseenCount(callback: ResponseCallback?, context: Context) {
        val appContext = context.applicationContext ?: context
        val userId = UserSessionCache.loadUserInfo()?.userId
        if (userId.isNullOrEmpty()) {
            callback?.onError("not logged in")
            return
        }
        HttpEngine.getClient().create(RemoteChatDataService::class.java)
            .getChatNotify(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notify ->
                val intent = Intent("com.garlano.chat.initTotalUnread")
                intent.putExtra(AppConfig2.totalUnreadKey, notify.unreadMessageTotal ?: 0)
                intent.setPackage(appContext.packageName)
                appContext.sendBroadcast(intent)
            }, { error ->
                callback?.onError(error.message)
            })
    }

    /** What a conversation request reports back. */
    interface ResultCallback<T> {
        fun onFailure(reason: String)
        fun onSuccess(chatMessageRes: T)
    }

    @JvmStatic
    fun get(): ChatManager = this

    @JvmStatic
    fun getInstance(): ChatManager = this

    /** Sends stanzas while the XMPP connection is up; set by the connection when it logs in. */
    var messageSender: MessageSender? = null

    @JvmStatic
    fun isConnected(): Boolean = ChatXmppClient.isConnected

    /** The chat id of the last message sent and whether it went out; chat lists observe it. */
    val messageSent = MutableLiveData<Pair<String, Boolean>>()

    @JvmStatic
    fun notifyMessageSent(chatId: String, sent: Boolean) {
        messageSent.postValue(chatId to sent)
    }

    /** The pair (the unblocked message, the user's message before it) when a chat is unblocked. */
    val unblocked = MutableLiveData<Pair<ChatMessage, ChatMessage>>()

    @JvmStatic
    fun onMessageUnblocked(unblockedMessage: ChatMessage, userMessage: ChatMessage) {
        unblocked.postValue(unblockedMessage to userMessage)
    }

    /**
     * Loads the newest page of a conversation for the signed-in buyer: chatId is the conversation's
     * chat id (the one the chat host names it by; historyId is only the history's local row), type
     * the topic ("order"/"product"/"").
     */
    fun getConversation(
        historyId: Int?,
        chatId: String?,
        type: String?,
        chatType: Int,
        pageSize: Int,
        extraData: String,
        callback: ResultCallback<ChatMessageRes>
    ) {
        val userId = UserSessionCache.loadUserInfo()?.userId
        if (userId.isNullOrEmpty() || chatId.isNullOrEmpty()) {
            callback.onFailure("no user or conversation")
            return
        }
        val filters = HashMap<String, String>()
        filters["limit"] = pageSize.toString()
        filters["cursor"] = "0"
        filters["chat_type"] = chatType.toString()
        if (!type.isNullOrEmpty()) filters["type"] = type
        if (extraData.isNotEmpty()) filters["extra_data"] = extraData
        HttpEngine.getClient().create(com.garlano.chat.dataservice.remote.RemoteChatDataService::class.java)
            .getConversationMessages(userId, chatId, filters)
            .subscribeOn(Schedulers.io())
            .subscribe({ res -> callback.onSuccess(res) }, { error -> callback.onFailure(error.message ?: "") })
    }
}
