/*
 * Sends error-type XMPP messages through an in-memory Smack connection and checks which ones
 * BadwordsReceiptManager reports to its ReceiptListener. Only a message bounced with
 * policy_violation, whose data extension has you_re_shop "0", is expected to be reported. It is
 * reported with the chat id, stanza id, body and the error's descriptive text as the bad words. A
 * CountDownLatch waits for the listener, since delivery may happen off the test thread.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.PlainStreamElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.XMPPError
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadwordsReceiptManagerTest {
    /** A connection with no server behind it: stanzas handed to receive() reach its listeners. */
    private class InMemoryConnection : AbstractXMPPConnection(
        XMPPTCPConnectionConfiguration.builder().setServiceName("chat.example").build()) {
        override fun isSecureConnection() = false
        override fun sendStanzaInternal(packet: Stanza) {}
        override fun send(element: PlainStreamElement) {}
        override fun isUsingCompression() = false
        override fun connectInternal() {}
        override fun loginNonAnonymously(username: String?, password: String?, resource: String?) {}
        override fun loginAnonymously() {}
        override fun shutdown() {}
        /**
         * Hands the stanza to the connection's collectors and receive listeners, as if it had
         * arrived from a server.
         */
        fun receive(stanza: Stanza) = invokePacketCollectorsAndNotifyRecvListeners(stanza)
    }

    /**
     * Builds a bounced message with stanza id m-1 and a data extension holding chat_id c-1 and the
     * given you_re_shop. An XMPPError of type MODIFY is attached only when a condition is given,
     * with xấu as its descriptive text.
     */
    private fun bouncedMessage(youAreShop: String, condition: XMPPError.Condition?): Message {
        val message = Message("me@chat.example", Message.Type.error)
        message.stanzaId = "m-1"
        message.body = "lời lẽ xấu"
        val data = DefaultExtensionElement("data", "data")
        data.setValue("chat_id", "c-1")
        data.setValue("you_re_shop", youAreShop)
        message.addExtension(data)
        if (condition != null) {
            message.error = XMPPError(condition, null, null, XMPPError.Type.MODIFY,
                mapOf("" to "xấu"), null)
        }
        return message
    }

    private fun listen(connection: InMemoryConnection, got: MutableList<List<String?>>, latch: CountDownLatch) {
        // The manager is fetched per connection, and the listener is set on it. Each report adds
        // its four fields to got and counts the latch down.
        BadwordsReceiptManager.getInstance(connection)!!.setListener(object : BadwordsReceiptManager.ReceiptListener {
            override fun onReceipt(chatId: String?, idMsg: String?, content: String?, badwords: String?) {
                got.add(listOf(chatId, idMsg, content, badwords))
                latch.countDown()
            }
        })
    }

    @Test
    fun messageRefusedForBadWordsReachesTheChatWithTheRefusedWords() {
        val connection = InMemoryConnection()
        val got = mutableListOf<List<String?>>()
        val latch = CountDownLatch(1)
        listen(connection, got, latch)

        connection.receive(bouncedMessage("0", XMPPError.Condition.policy_violation))

        // Waits up to 5 seconds for the one expected report.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // The report carries the chat id, the message id, the body, and the error's text as the
        // bad words.
        assertEquals(listOf("c-1", "m-1", "lời lẽ xấu", "xấu"), got[0])
    }

    @Test
    fun otherErrorsAndShopSideMessagesAreNotReported() {
        val connection = InMemoryConnection()
        val got = mutableListOf<List<String?>>()
        val latch = CountDownLatch(1)
        listen(connection, got, latch)

        // The three cases that must not be reported are a different condition, no error at all,
        // and a shop-side message with you_re_shop "1".
        connection.receive(bouncedMessage("0", XMPPError.Condition.item_not_found))
        connection.receive(bouncedMessage("0", null))
        connection.receive(bouncedMessage("1", XMPPError.Condition.policy_violation))

        // Waits 1 second, and the latch must still be unreleased, so no report came.
        assertFalse(latch.await(1, TimeUnit.SECONDS))
        assertTrue(got.isEmpty())
    }
}
