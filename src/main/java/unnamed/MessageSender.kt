package unnamed

import org.jivesoftware.smack.packet.Message

/** Sends chat stanzas over the open XMPP connection. */
interface MessageSender {
    fun sendMessage(message: Message, chatId: String?, content: String?)
}
