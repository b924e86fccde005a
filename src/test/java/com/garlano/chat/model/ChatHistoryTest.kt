package com.garlano.chat.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {

    private fun throughParcel(history: ChatHistory): ChatHistory {
        // The deep links hand the history to the chat screen inside a Bundle.
        val bundle = Bundle().apply { putParcelable("chat_history", history) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ChatHistory::class.java.classLoader }
        parcel.recycle()
        return read.getParcelable("chat_history")!!
    }

    @Test
    fun orderChatKeepsItsOrderAndConversation() {
        val history = ChatHistory().apply {
            setOrderId("ORD-1")
            setConversationId("conv-9")
            setIsOrderChat(true)
            partnerId = "shop-3"
        }
        val read = throughParcel(history)
        assertTrue(read.isOrderChat)
        assertFalse(read.isPortal)
        assertEquals("ORD-1", read.orderId)
        assertEquals("conv-9", read.conversationId)
        assertEquals("shop-3", read.partnerId)
    }

    @Test
    fun assistantHistoryIsAPortalChat() {
        val read = throughParcel(ChatHistory.assistantHistory())
        assertTrue(read.isPortal)
        assertFalse(read.isOrderChat)
    }
}
