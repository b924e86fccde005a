package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlano.chat.model.ChatHistory
import java.lang.ref.WeakReference

/**
 * The chat connection. It is opened when the network comes back and on login, and closed on
 * logout; the chat server is not reachable from this build, so opening it keeps the request
 * (the context it was asked from) and no messages arrive.
 */
object ChatXmppClient {
    private var contextRef: WeakReference<Context>? = null

    @JvmStatic
    var isConnected: Boolean = false
        private set

    // Whether the chat screens may use the connection; cleared when the app leaves the foreground.
    @JvmStatic
    var isChatEnabled: Boolean = false
        private set

    @JvmStatic
    fun connect(context: WeakReference<Context>) {
        contextRef = context
        isChatEnabled = true
        isConnected = context.get() != null
    }

    @JvmStatic
    fun disconnect() {
        isConnected = false
        isChatEnabled = false
        contextRef = null
    }

    // The page a chat opened from a notification links back to (empty: none).
    private var deeplink: String = ""

    @JvmStatic
    fun setDeeplinkValue(value: String) {
        deeplink = value
    }

    /**
     * Sends a message to the partner (fptId) over the chat connection. Nothing goes out while the
     * connection is closed or no partner is given: the caller marks the message failed on false.
     */
    @JvmStatic
    fun sendChatMessageFromPartner(fptId: String?, content: String?, message: PendingMessage?, shopFptId: String?): Boolean {
        return isConnected && isChatEnabled && !fptId.isNullOrEmpty() && message != null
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
