package com.garlano.chat.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.viewmodel.ChatDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

@RunWith(RobolectricTestRunner::class)
class ChatDetailFragmentTest {

    @Test
    fun anOrderChatOpensAndASentMessageShowsInTheConversation() {
        // The order screens open the chat about an order through the router, which starts ChatActivity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openOrderChat(app, "SO123")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        val root = fragment.requireView()
        val editor = root.findViewById<EditText>(R.id.etMessage)
        editor.setText("Is my order on its way?")
        root.findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The first message of the conversation comes under its topic row (the order), then the text row.
        val list = root.findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.findViewHolderForAdapterPosition(0) is ChatDetailAdapter.TopicViewHolder)
        val row = list.findViewHolderForAdapterPosition(1) as ChatDetailAdapter.PlainTextViewHolder
        // The user's own message is drawn on the outgoing side only.
        val shown = listOf(row.binding.tvIncomeMessage, row.binding.tvOutgoMessage)
            .filter { (it.parent.parent as View).visibility == View.VISIBLE }
        assertEquals(listOf(row.binding.tvOutgoMessage), shown)
        assertEquals("Is my order on its way?", row.binding.tvOutgoMessage.text.toString())
        // The compose box is emptied for the next message.
        assertEquals("", editor.text.toString())
    }
}
