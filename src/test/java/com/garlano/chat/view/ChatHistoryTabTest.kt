package com.garlano.chat.view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AppPreferences
import unnamed.ChatHistoryAdapter
import unnamed.ChatXmppClient
import unnamed.Session
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTabTest {

    /** As on a fresh install: the app-review prompt (from the third start) does not come up over the tabs. */
    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun logOut() {
        UserSessionCache.clear()
        ChatXmppClient.latestHistory.value = null
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun loggedInUserTapsTheChatTabAndSeesTheChatList() {
        // Signed in the way a successful login records it (NewSignInSignUp.loginSuccess):
        // the user is kept in memory and persisted.
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            chatToken = "test-access-token"
            userId = "1001"
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        assertTrue(Session.isLoggedIn())

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)
        bar.getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.getCurrentFragment()
        assertTrue(fragment is ChatHistoryFragment2)
        assertTrue(fragment!!.isAdded)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.rvChatHistory))
    }

    @Test
    fun aTapOnAConversationOpensItAndWhatTheUserSendsThereGoesOutAndTopsTheList() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvChatHistory)

        // A conversation with a shop comes on top of the list (as a send in it announces it).
        ChatXmppClient.notifyNewHistory(ChatHistory().apply {
            chatId = "c-77"; partnerFullName = "Shop 77"; setFptId("77@chat.example"); shopId = 77
            lastMessage = "Still in stock?"
        })
        shadowOf(Looper.getMainLooper()).idle()
        list.layOut()
        val row = list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder
        assertEquals("Shop 77", row.shopName.text.toString())

        // A tap opens the conversation.
        while (shadowOf(app).nextStartedActivity != null) { }
        row.mainView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Two, please")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        // The message shows on the user's side and is not marked failed.
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        messages.layOut()
        val sent = messages.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Two, please", sent.findViewById<TextView>(R.id.tvOutgoMessage).text.toString())
        assertEquals(View.GONE, sent.findViewById<View>(R.id.llMessageFailedStatus).visibility)

        // It went out to the shop: back in the list, the conversation shows the new message.
        shadowOf(Looper.getMainLooper()).idle()
        list.layOut()
        val top = list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder
        assertEquals("Two, please", top.message.text.toString())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
