/*
 * Checks that a conversation page (ChatMessageRes) parses through LoganSquare, including numbers
 * sent as strings, a null timestamp and an unknown key. It also checks that one message turns into
 * a history row through toChatHistory. All three tests parse the same JSON page afresh. Its first
 * row is the shop's reply and its second is the user's own question.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessageResTest {
    /**
     * The second message carries the odd cases: timestamp is null, shop_id is "abc", message_type
     * is missing and there is an extra "unknown" array.
     */
    private val page = """{"history":[
        {"message_id":"m-2","chat_id":"c-1","partner_id":"77@chat.example","partner_fullname":"Shop Bảy Bảy",
         "content":"Còn hàng ạ","timestamp":1700000005000,"is_read":1,"is_owner":0,"product_id":"501",
         "shop_id":"77","message_type":"message","can_reply":true},
        {"message_id":"m-1","chat_id":"c-1","partner_id":"77@chat.example","content":"Còn hàng không?",
         "timestamp":null,"is_owner":1,"shop_id":"abc","unknown":[1,2]}],
      "paging":{"after":"m-1","count":2}}"""

    @Test
    fun conversationPageIsReadAndAMessageBecomesItsHistoryRow() {
        val res = LoganSquare.parse(page, ChatMessageRes::class.java)

        val messages = res.chatMessageList!!
        assertEquals(2, messages.size)
        assertEquals("m-1", res.paging!!.after)
        val reply = messages[0]
        assertEquals("Còn hàng ạ", reply.lastMessage)
        // product_id and shop_id arrive as the strings "501" and "77" and are expected as the ints
        // 501 and 77.
        assertEquals(501, reply.productId)
        assertEquals(77, reply.shopId)
        assertEquals(true, reply.canReply)

        // The history row takes the chat id, partner, text, time and is_owner from this one
        // message; an is_owner of 0 stays 0.
        val row = reply.toChatHistory()
        assertEquals("c-1", row.chatId)
        assertEquals("77@chat.example", row.partnerId)
        assertEquals("Còn hàng ạ", row.lastMessage)
        assertEquals(1700000005000L, row.lastMessageTime)
        assertEquals(0, row.isOwner)
    }

    @Test
    fun missingTimeFallsBackToNowAndBadShopIdToZero() {
        val mine = LoganSquare.parse(page, ChatMessageRes::class.java).chatMessageList!![1]

        assertNull(mine.lastMessageTime)
        // before is read ahead of the call, so a fallback to the current time must be at or after
        // it.
        val before = System.currentTimeMillis()
        assertTrue(mine.getLastMessageTimeMillis() >= before)
        // A shop_id that is not a number, "abc", is expected to come out as 0 and not to fail the
        // parse.
        assertEquals(0, mine.shopId)
        // This message sent no message_type, so "message" is a value the model supplies.
        assertEquals("message", mine.messageType)
    }

    @Test
    fun anOrdinaryShopIsNoSystemChat() {
        val reply = LoganSquare.parse(page, ChatMessageRes::class.java).chatMessageList!![0]

        // A shop partner such as 77 is expected to count as neither a system partner nor an
        // official account.
        assertFalse(reply.isSystemPartner)
        assertFalse(reply.isOfficialAccount)
        assertFalse(reply.isSystemChat)
    }
}
