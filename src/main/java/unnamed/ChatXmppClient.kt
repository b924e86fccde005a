package unnamed

import android.content.Context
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

    @JvmStatic
    fun clearChatEnabled() {
        isChatEnabled = false
    }
}
