package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.view.ChatActivity
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.common.SendoApp
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.MessageTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

/**
 * The chat connection. It is opened when the network comes back and on login, and closed on
 * logout: an XMPP connection to the chat host (AppConfig2.ChatHost), logged in as the signed-in
 * user with the user's chat token. Once logged in it is the chat's MessageSender, and the chat
 * messages it receives show in the conversation on screen (ChatDetailAdapter.handleMessage), in
 * the chat list and in the chat tab's badge.
 */
object ChatXmppClient : MessageSender {
    private var contextRef: WeakReference<Context>? = null
    @Volatile
    private var connection: XMPPTCPConnection? = null
    // Connects and logs in one attempt at a time, off the main thread.
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "chat-xmpp").apply { isDaemon = true } }
    // The users' domain: user and partner ids are given it ("@xmpp.example") when they carry none.
    private const val serviceName = "xmpp.example"

    @JvmStatic
    val isConnected: Boolean
        get() = connection?.isAuthenticated == true

    // Whether the chat screens may use the connection; cleared when the app leaves the foreground.
    @JvmStatic
    @Volatile
    var isChatEnabled: Boolean = false
        private set

    @JvmStatic
    fun connect(context: WeakReference<Context>) {
        contextRef = context
        isChatEnabled = true
        val user = UserSessionCache.loadUserInfo()
        val userId = user?.userId
        if (userId.isNullOrEmpty()) return
        worker.execute {
            // A disconnect asked for after this attempt was queued stands.
            if (!isChatEnabled) return@execute
            val conn = connection ?: newConnection().also { connection = it }
            try {
                if (!conn.isConnected) conn.connect()
                if (!conn.isAuthenticated) conn.login(userId, user?.chatToken ?: "")
                // A disconnect asked for while this attempt was under way (it found no connection yet) stands too.
                if (!isChatEnabled) { conn.disconnect(); if (connection === conn) connection = null; return@execute }
                ChatManager.messageSender = this
            } catch (e: Exception) {
                Logger4.logError("ChatXmppClient", "connect -> $e")
                // A connection that never came up is dropped: the next attempt reads the settings anew.
                if (!conn.isConnected && connection === conn) connection = null
            }
        }
    }

    private fun newConnection(): XMPPTCPConnection {
        val config = XMPPTCPConnectionConfiguration.builder()
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
        config.setServiceName(serviceName)
        config.setHost(AppConfig2.ChatHost.chatHost)
        config.setPort(AppConfig2.ChatHost.chatPort)
        config.setDebuggerEnabled(false)
        config.setCompressionEnabled(false)
        val conn = XMPPTCPConnection(config.build())
        // A chat message the server delivers is taken in on the main thread.
        conn.addAsyncStanzaListener({ stanza ->
            UiThread.instance.post { received(stanza as Message) }
        }, MessageTypeFilter.CHAT)
        return conn
    }

    /**
     * A delivered chat message shows in the conversation on screen when it is that one's; else it
     * raises the home screen's chat tab badge. The chat list shows its conversation on top with it.
     */
    private fun received(message: Message) {
        if (openConversation()?.handleMessage(message) != true) announce("com.garlano.chat.incommingMessage", message.from)
        notifyNewHistory(ChatDetailAdapter.receivedMessage(message)?.toChatHistory())
    }

    /**
     * The chat tab's badge (HomeActivityV2) counts unread conversations a partner at a time: a
     * message not read at once raises it (incommingMessage), an opened conversation lowers it
     * (readMessage, ChatDetailFragment); both name the partner by its chat id without its domain.
     */
    @JvmStatic
    fun announce(action: String, partner: String?) {
        val context = SendoApp.appContext
        context.sendBroadcast(Intent(action).putExtra(AppConfig2.partnerIdKey, partner?.substringBefore('@') ?: "")
            .setPackage(context.packageName))
    }

    // The conversation the chat screen shows: the activity in front gave the connection its context.
    private fun openConversation() = (contextRef?.get() as? ChatActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<ChatDetailFragment>()?.lastOrNull()?.adapter

    @JvmStatic
    fun disconnect() {
        isChatEnabled = false
        contextRef = null
        val conn = connection
        connection = null
        worker.execute { conn?.disconnect() }
    }

    // The page a chat opened from a notification links back to (empty: none).
    private var deeplink: String = ""

    @JvmStatic
    fun setDeeplinkValue(value: String) {
        deeplink = value
    }

    /**
     * Sends a message to the partner (fptId) over the chat connection: a chat stanza with the
     * content as its body and the pending message's fields in its data extension. Nothing goes out
     * while the connection is closed or no partner is given: the caller marks the message failed
     * on false.
     */
    @JvmStatic
    fun sendChatMessageFromPartner(fptId: String?, content: String?, message: PendingMessage?, shopFptId: String?): Boolean {
        val conn = connection
        if (conn == null || !isConnected || !isChatEnabled || fptId.isNullOrEmpty() || message == null) return false
        val stanza = Message(if (fptId.contains("@")) fptId else "$fptId@$serviceName", Message.Type.chat)
        stanza.body = content
        stanza.addExtension(ChatExtension(message.chatId, message.productId, "", message.shopId, message.productImage,
            message.userAvatar, message.userFullName, message.youAreShop, message.partnerFullName, message.partnerAvatar,
            fptId, message.contactPhone, message.timestamp, stanza.stanzaId, message.conversationType, message.shortcutId,
            message.btnId, message.messageType, message.chatMessageObject, message.chatMessageObjectReplyFor,
            message.chatMessageTopic))
        return try {
            conn.sendStanza(stanza)
            true
        } catch (e: Exception) {
            Logger4.logError("ChatXmppClient", "send -> $e")
            false
        }
    }

    /** Sends a stanza the chat screen built, with the text as its body when it has none. */
    override fun sendMessage(message: Message, chatId: String?, content: String?) {
        if (message.body == null) message.body = content
        try {
            connection?.sendStanza(message)
        } catch (e: Exception) {
            Logger4.logError("ChatXmppClient", "send -> $e")
        }
    }

    // The conversation that last changed, for the chat list to show on top.
    @JvmStatic
    val latestHistory = MutableLiveData<ChatHistory?>()

    @JvmStatic
    fun notifyNewHistory(history: ChatHistory?) {
        if (history != null) latestHistory.postValue(history)
    }

    @JvmStatic
    fun clearChatEnabled() {
        isChatEnabled = false
    }
}
