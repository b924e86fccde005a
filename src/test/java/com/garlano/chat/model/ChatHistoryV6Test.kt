/*
 * Checks that the chat-list page type ChatHistoryV6 reads its JSON through the LoganSquare mappers
 * and comes back whole from an Android Parcel. The first test parses a full page with one real
 * row, one null row and an unknown key. The second parses a page with neither a list nor paging to
 * see the defaults, then writes a hand-built page to a Parcel and reads it back through CREATOR.
 * Robolectric supplies the Parcel implementation on the JVM.
 */
package com.garlano.chat.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatHistoryV6Test {
    /**
     * The page holds one complete row and one null row. The row also carries a key that no field
     * maps ("unknown") and a null product_id, so the parse must skip the first and accept the
     * second.
     */
    private val page = """{"history":[
        {"chat_id":"c-1","partner_id":"77@chat.example","partner_fullname":"Shop Bảy Bảy","shop_id":77,
         "content":"Còn hàng không?","timestamp":1700000000000,"is_read":0,"is_owner":1,"product_id":null,
         "message_object":{"type":"text","title":"hi"},"unknown":{"a":[1]}},
        null],
      "paging":{"after":"c-1","count":2},"chidai_username":null,"chidai_name":"Trợ lý",
      "shortcuts":[{"id":"s1","name":"Đơn hàng"}],"active_chat_cold_db":true}"""

    @Test
    fun historyPageIsReadThroughItsMappers() {
        val res = LoganSquare.parse(page, ChatHistoryV6::class.java)

        // The count is two, not one: the null row stays in the list as a null element and is not
        // dropped.
        assertEquals(2, res.history!!.size)
        val first = res.history!![0]
        assertEquals("c-1", first.chatId)
        assertEquals("77@chat.example", first.partnerId)
        assertEquals("Shop Bảy Bảy", first.partnerFullName)
        assertEquals(77, first.shopId)
        assertEquals("Còn hàng không?", first.lastMessage)
        assertEquals(1700000000000L, first.lastMessageTime)
        assertEquals(1, first.isOwner)
        assertNull(first.productId)
        assertEquals("text", first.chatMessageObject?.type)
        assertNull(res.history!![1])
        assertEquals("c-1", res.paging.after)
        // The JSON key is chidai_username while the property is chidaiId, and a null value comes
        // through as null.
        assertNull(res.chidaiId)
        assertEquals("Trợ lý", res.chidaiName)
        assertEquals("s1", res.shortcuts!![0].id)
        // active_chat_cold_db is read into flagActiveDBWC.
        assertEquals(true, res.flagActiveDBWC)
    }

    @Test
    fun historyWithoutListOrPagingKeepsDefaultsAndTravelsInAParcel() {
        // No paging key is sent at all, so paging keeps the default of its declaration and is not
        // left null.
        val res = LoganSquare.parse("""{"history":null,"chidai_name":"x"}""", ChatHistoryV6::class.java)
        assertNull(res.history)
        assertEquals("0", res.paging.after)

        // A sendState of -1 and a partner address set through setFptId are values the parcel must
        // carry that the JSON test never touches.
        val item = ChatHistory().apply { chatId = "c-9"; lastMessage = "ok"; setFptId("9@chat.example"); sendState = -1 }
        val sent = ChatHistoryV6(history = mutableListOf(item), chidaiName = "Trợ lý")
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // Reading starts where writing stopped, so the position is rewound to 0 before CREATOR
        // reads. recycle afterwards returns the parcel to the pool.
        parcel.setDataPosition(0)
        val back = ChatHistoryV6.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val got = back.history!![0]
        assertEquals("c-9", got.chatId)
        assertEquals("ok", got.lastMessage)
        assertEquals("9@chat.example", got.fptId())
        assertEquals(-1, got.sendState)
        assertEquals("Trợ lý", back.chidaiName)
        // shortcuts was never given to the sender, yet it comes back as an empty list, not null.
        assertTrue(back.shortcuts!!.isEmpty())
    }
}
