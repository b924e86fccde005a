/*
 * Keeps one receipt manager per XMPP connection, cached by getInstanceFor in a weakly keyed map.
 * Once the companion object initializes, a registry listener creates a manager for every new
 * connection. Each manager advertises the receipt namespace through service discovery and listens
 * asynchronously for message stanzas carrying the receipt element. It forwards each one to the
 * single registered listener. sendReceiptFeedback sends the opposite direction: it answers a
 * received message with a receipt extension addressed back to its sender.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.jivesoftware.smack.Manager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPConnectionRegistry
import org.jivesoftware.smack.filter.AndFilter
import org.jivesoftware.smack.filter.StanzaExtensionFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener

class ReceiptManager private constructor(connection : XMPPConnection)  : Manager(connection){
    /**
     * A copy-on-write set lets the async stanza thread iterate while setReceiptListener replaces
     * the contents.
     */
    private val listeners = CopyOnWriteArraySet<ReceiptReceivedListener>()

    init {
        val sdm = ServiceDiscoveryManager.getInstanceFor(connection)
        sdm.addFeature(ReceiptExtension.namespaceName)

        connection.addAsyncStanzaListener({ stanza: Stanza -> processPacket(stanza) }, FILTER)
    }

    private fun processPacket(packet: Stanza) {
        logInfo(TAG, "Message processPacket -> $packet")
        // FILTER only passes messages, so the empty Message is a fallback; listeners receive the
        // sender, recipient, parsed receipt id and the original stanza.
        val receipt = ReceiptExtension.fromMessage(packet as? Message ?: Message())
        listeners.forEach { listener ->
            listener.onReceiptReceived(
                packet.from, packet.to, receipt.id, packet
            )
        }
    }

    /**
     * A null message sends nothing; send failures are printed and swallowed, so callers get no
     * error signal.
     */
    fun sendReceiptFeedback(message : Message?,chatId : String?,campainId : String?){
        if (message != null){
            val stanzaId = message.stanzaId
            // The reply goes to the original sender with the same message type, and its extension
            // carries the original stanza id, the display flag, and the chat and campaign ids,
            // which may be null.
            val recept = Message(message.from,message.type)
            val re = ReceiptExtension(stanzaId)
            re.setDisplay(true)
            re.setChatId(chatId)
            re.setCampaignId(campainId)
            recept.addExtension(re)
            val connection = connection()
            try {
                connection.sendStanza(recept)
                logInfo(TAG, "Message send feedback -> $recept")
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun setReceiptListener(listener: ReceiptReceivedListener?){
        // Clearing first means at most one listener is ever registered; passing null removes all
        // listeners.
        listeners.clear()
        if(listener != null){
            listeners.add(listener)
        }
    }

    companion object {
        private val TAG = "StoreReceiptManager"
        private val FILTER = AndFilter(
            StanzaTypeFilter.MESSAGE,
            StanzaExtensionFilter(ReceiptExtension.receivedElementName, ReceiptExtension.namespaceName))

        /**
         * Weak keys let the map drop an entry once its connection is no longer referenced
         * elsewhere.
         */
        private val connections = WeakHashMap<XMPPConnection, ReceiptManager>()

        /**
         * Runs when the companion first initializes, so connections created before then get a
         * manager only through an explicit getInstanceFor call.
         */
        init {
            XMPPConnectionRegistry.addConnectionCreationListener { connection ->
                onConnectionCreated(
                    connection
                )
            }
        }

        private fun onConnectionCreated(connection: XMPPConnection){ getInstanceFor(connection)}

        /**
         * Synchronized so concurrent calls for the same connection create and cache exactly one
         * manager; a null connection returns null.
         */
        @Synchronized
        fun getInstanceFor(connection: XMPPConnection?): ReceiptManager? {
            if (connection == null) {
                return null
            }

            var manager = ReceiptManager.connections[connection]
            if (manager == null) {
                manager = ReceiptManager(connection)
                ReceiptManager.connections[connection] = manager
            }

            return manager
        }
    }
}
