/*
 * Round-trips ChatExtension through real Smack stanzas. A chat message carrying the extension is
 * serialised to XML and parsed back, and the extension element named "data" in namespace "data" is
 * rebuilt into a ChatExtension. The tests check that each field survives, including XML-special
 * characters inside the message object. They check that the two-argument constructor given true
 * reads no shop id. They also check that blank numbers and malformed reply JSON leave the rest
 * readable.
 */
package unnamed

import com.garlano.chat.model.ChatMessageObject
import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatExtensionTest {
    /**
     * Serialises the message, parses it back as a receiving client would, and returns the raw
     * extension element. The body assertion checks that the extension did not disturb the rest of
     * the stanza.
     */
    private fun sentStanza(ext: ChatExtension): DefaultExtensionElement {
        val message = Message("shop77@chat.example", Message.Type.chat)
        message.body = "Xin chào"
        message.addExtension(ext)
        val received = PacketParserUtils.parseStanza(message.toXML().toString()) as Message
        assertEquals("Xin chào", received.body)
        return received.getExtension<ExtensionElement>("data", "data") as DefaultExtensionElement
    }

    @Test
    fun chatMessageStanzaCarriesTheDataExtensionBothWays() {
        val sent = ChatExtension(
            chatId = "c-42", productId = 1001, shopId = 77, partnerId = "9@chat.example",
            timestamp = 1700000000000L, messageId = "m-1",
            chatMessageObject = ChatMessageObject().apply { type = "text"; title = "Giá <50k> & \"rẻ\"" })

        val back = ChatExtension(sentStanza(sent))

        assertEquals("c-42", back.chatId)
        assertEquals(1001, back.productId)
        assertEquals(77, back.shopId)
        assertEquals("9@chat.example", back.partnerId)
        assertEquals(1700000000000L, back.timestamp)
        assertEquals("m-1", back.messageId)
        // messageType was never passed to the constructor, yet it reads back as "message".
        assertEquals("message", back.messageType)
        assertEquals("text", back.chatMessageObject?.type)
        assertEquals("Giá <50k> & \"rẻ\"", back.chatMessageObject?.title)
        // No reply object was sent, so none must be read back.
        assertNull(back.chatMessageObjectReplyFor)
    }

    @Test
    fun orderStanzaDropsTheShopAndEmptyNumbersBecomeZero() {
        val sent = ChatExtension(chatId = "c-7", shopId = 55, productId = null, chatMessageObject = null)
        val dpe = sentStanza(sent)
        // product_id is overwritten with a blank value after parsing, as a peer might send it.
        // Both constructors must read it as 0 rather than fail.
        dpe.setValue("product_id", "")

        val order = ChatExtension(dpe, true)

        // Passing true reads the shop id as 0 even though the element carries 55. The one-argument
        // constructor on the same element still reads 55.
        assertEquals(0, order.shopId)
        assertEquals(0, order.productId)
        assertEquals(55, ChatExtension(dpe).shopId)
    }

    @Test
    fun aPeersNullFieldsAndBadReplyLeaveTheMessageReadable() {
        val dpe = sentStanza(ChatExtension(chatId = null, productId = null,
            chatMessageObject = ChatMessageObject().apply { type = "text"; title = "Còn hàng không?" }))
        // Malformed JSON in the reply field must give a null reply object without losing the main
        // message object.
        dpe.setValue("message_object_reply_for", "{not json")

        // Both constructors are run against the same element and must agree on these fields.
        for (back in listOf(ChatExtension(dpe), ChatExtension(dpe, true))) {
            assertEquals(0, back.productId)
            assertEquals("Còn hàng không?", back.chatMessageObject?.title)
            assertNull(back.chatMessageObjectReplyFor)
        }
    }
}
