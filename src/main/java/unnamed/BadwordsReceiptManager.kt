/*
 * Watches each XMPP connection for message errors with a policy_violation condition and reports
 * them to a registered listener. The companion registers with the connection registry, so every
 * connection created afterwards gets one cached manager, whose constructor installs an async
 * stanza listener. Matching stanzas go through handleStanza, which reads the data extension and
 * notifies listeners only when its youAreShop value is 0.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.jivesoftware.smack.Manager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPConnectionRegistry
import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.XMPPError
import unnamed.Logger4

class BadwordsReceiptManager(connection: XMPPConnection) : Manager(connection) {
    private val listeners = CopyOnWriteArraySet<ReceiptListener>()

    interface ReceiptListener {
        fun onReceipt(chatId: String?, idMsg: String?, content: String?, badwords: String?)
    }

    init {
        // The filter runs first, so handleStanza only sees messages that carry a policy_violation
        // error.
        connection.addAsyncStanzaListener(
                { handleStanza(this, it) },
                { isPolicyViolation(it) }
        )
    }

    fun setListener(listener: ReceiptListener?) {
        // Clearing first keeps at most one listener; passing null removes it.
        listeners.clear()
        if (listener != null) {
            listeners.add(listener)
        }
    }

    companion object {
        /**
         * Weak keys let an entry drop once its connection is no longer referenced elsewhere.
         */
        private val managers = WeakHashMap<XMPPConnection, BadwordsReceiptManager>()
        val tag = "BadwordsReceiptManager"

        private fun handleStanza(manager: BadwordsReceiptManager, stanza: Stanza?) {
            Logger4.logInfo(tag, "Badwords receipt: -> $stanza")
            try {
                val extension = stanza?.getExtension<ExtensionElement>("data", "data")
                if (extension != null) {
                    val dataExtension = ChatExtension(extension as DefaultExtensionElement)
                    if (dataExtension.youAreShop == 0) {
                        for (listener in manager.listeners) {
                            // The stanza id, message body and error text come from the stanza
                            // itself, not the extension; any failure here, such as a non-default
                            // extension type, is caught and printed.
                            listener.onReceipt(dataExtension.chatId, stanza?.stanzaId, (stanza as Message?)?.body, (stanza as Message?)?.error?.descriptiveText)
                        }
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun isPolicyViolation(stanza: Stanza): Boolean {
            val error = stanza.error ?: return false
            return stanza is Message && error.condition == XMPPError.Condition.policy_violation
        }

        fun onConnectionCreated(connection: XMPPConnection) {
            getInstance(connection)
        }

        @Synchronized
        fun getInstance(connection: XMPPConnection?) = connection?.run {
            getManagers()[connection] ?: BadwordsReceiptManager(this).apply {
                getManagers()[connection] = this
            }
        }

        init {
            XMPPConnectionRegistry.addConnectionCreationListener { connection ->
                onConnectionCreated(connection)
            }
        }

        fun getManagers() = managers
    }
}
