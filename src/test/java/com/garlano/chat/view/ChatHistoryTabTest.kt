/*
 * Drives the home screen's chat tab end to end under Robolectric. Each test signs a user in
 * through UserSessionCache, opens HomeActivityV2 from the launch intent, taps the chat tab and
 * reads the conversation RecyclerView. ChatHost.answer scripts the HTTP replies by matching
 * substrings of each request, and ChatServer.start supplies the XMPP server for the tests that
 * send or receive a message. Replies arrive off the main thread, so tests poll against bounded
 * deadlines, idling the main looper and laying the list out again between reads. Screens are
 * opened through open so that logOut can tear them down and reset the shared session and
 * latest-history state before the next test.
 */
package com.garlano.chat.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatHistoryV6
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageRes
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.chat.model.ChatStatusOnOffV7
import com.garlano.chat.model.ResponseResult
import com.garlano.chat.model.ResponseStatus
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.model.ChatDelete
import com.garlano.model.ChatDeleteStatus
import android.view.inputmethod.EditorInfo
import com.garlano.core.models.UserInfo
import com.garlano.module.assertCovered
import com.garlano.module.assertSeenControl
import com.garlano.module.drag
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.model.ChatNotify
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.jivesoftware.smack.packet.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AppPreferences
import unnamed.ChatHistoryAdapter
import unnamed.ChatXmppClient
import unnamed.XmppServerStandIn
import unnamed.Session
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTabTest {

    /** As on a fresh install: the app-review prompt (from the third start) does not come up over the tabs. */
    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        ChatServer.down() // a chat opened without the stand-in dials nothing outside
    }

    // The chat's XMPP server, for the test whose message goes out.
    private var xmpp: XmppServerStandIn? = null

    // The screens a test opens, closed after it: the chat list observes the latest conversation (ChatXmppClient.latestHistory,
    // which outlives the test) while its view lives, and would otherwise take a later test's conversation into its list.
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Activities should be built here rather than with Robolectric.buildActivity directly. Only
     * what is recorded in screens is paused, stopped and destroyed by logOut.
     */
    private fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent?) =
        Robolectric.buildActivity(type, intent).also { screens += it }

    @After
    fun logOut() {
        // Screens are torn down in reverse order, so a ChatActivity goes before the HomeActivityV2
        // it was opened from. Each step runs inside runCatching, so a screen that fails to pause
        // still gets destroy called, and one failure does not skip the remaining screens or the
        // resets below.
        screens.asReversed().forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
        // xmpp stays null in tests that never call ChatServer.start, and it is passed as it is.
        ChatServer.stop(xmpp)
        ChatHost.stop()
        UserSessionCache.clear()
        // This is reset so that a conversation published in one test is not the first thing the
        // next test's list receives.
        ChatXmppClient.latestHistory.value = null
    }

    /**
     * findViewHolderForAdapterPosition only finds laid-out children, so the list is measured and
     * laid out at a fixed 1080 by 1920 frame first. Without this, the lookups return null and the
     * casts that follow them throw.
     */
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
        // This guards the precondition, so a failure here points at the session setup rather than
        // at the screen.
        assertTrue(Session.isLoggedIn())

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = open(HomeActivityV2::class.java, intent).setup().get()
        // Idling runs the posted fragment transactions and start-up work before the bottom bar is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)
        // getTabWithId can return null, and the !! turns a missing chat tab into an immediate
        // failure.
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
        // The server is started before any screen opens, so that ChatServer.awaitConnected below
        // has a server to reach.
        xmpp = ChatServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = open(HomeActivityV2::class.java,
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
        // The list picks up the published history through a posted update, which runs only when
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        list.layOut()
        val row = list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder
        assertEquals("Shop 77", row.shopName.text.toString())

        // A tap opens the conversation.
        while (shadowOf(app).nextStartedActivity != null) { }
        row.mainView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val chat = open(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        // The test waits for the connection before sending, so that the failed-status check below
        // does not catch a send made while the chat was still connecting.
        ChatServer.awaitConnected()
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Two, please")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        // This advances the paused looper's clock by 1.6 seconds and runs every task posted with a
        // delay inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        // The message shows on the user's side and is not marked failed.
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        messages.layOut()
        // The newest message is the last item: with a single message, itemCount - 1 = 0.
        val sent = messages.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Two, please", sent.findViewById<TextView>(R.id.tvOutgoMessage).text.toString())
        assertEquals(View.GONE, sent.findViewById<View>(R.id.llMessageFailedStatus).visibility)

        // It went out to the shop: back in the list, the conversation shows the new message.
        shadowOf(Looper.getMainLooper()).idle()
        list.layOut()
        val top = list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder
        assertEquals("Two, please", top.message.text.toString())
        // A count of 1 shows that the send updated the existing c-77 row rather than adding a
        // second row.
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** Signed in, the chat tab open on the conversations the chat host lists. */
    private fun openChatTab(): Pair<HomeActivityV2, RecyclerView> {
        // The list request is matched on fptId ("/history/user/u1001/list"), while the detail
        // request below is matched on userId ("/history/user/1001/detail/...").
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fptId = "u1001" })
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = open(HomeActivityV2::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvChatHistory)
        // Replies may still be pending at this point, so callers read names through assertNames
        // rather than reading the rows once.
        list.layOut()
        return home to list
    }

    private fun conversation(id: String, shop: String) = ChatHistory().apply {
        chatId = id; partnerFullName = shop; setFptId("$id@chat.example"); lastMessage = "Hello"
    }

    /** The chat host's replies reach the list from the io thread, so the list is read until they have arrived. */
    private fun assertNames(expected: List<String>, list: RecyclerView) {
        // The 30-second cap stops a wrong list from hanging the test. When time runs out, the
        // assertEquals reports the last names that were read.
        val end = System.currentTimeMillis() + 30_000
        while (names(list) != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the io thread real time to answer. Idling alone only runs tasks
            // already queued on the main looper.
            Thread.sleep(20)
        }
        assertEquals(expected, names(list))
    }

    /**
     * This reads each row's shop name in adapter order. It works only while every row fits in the
     * 1920-pixel frame, because a row beyond it has no holder and the cast throws.
     */
    private fun names(list: RecyclerView): List<String> {
        list.layOut()
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as ChatHistoryAdapter.ChatHistoryViewHolder).shopName.text.toString()
        }
    }

    @Test
    fun aTappedConversationOpensWithItsMessages() {
        // when returns the first branch that matches, and null leaves a request unanswered. The
        // detail reply lists the shop's answer first and the user's question second.
        ChatHost.answer { request ->
            when {
                "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-77", "Shop 77")))
                // The newest page of the conversation, newest message first.
                "/history/user/1001/detail/c-77" in request -> ChatMessageRes(chatMessageList = mutableListOf(
                    ChatMessage().apply { chatId = "c-77"; messageType = "message"; isOwner = 0
                        // isOwner 0 is the partner's message, and isOwner 1 below is the user's
                        // own message.
                        chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Yes, two left" } },
                    ChatMessage().apply { chatId = "c-77"; messageType = "message"; isOwner = 1
                        chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Still in stock?" } }))
                else -> null
            }
        }
        val (_, list) = openChatTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) { }
        (list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder).mainView.performClick()
        val chat = open(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        val deadline = System.currentTimeMillis() + 30_000
        // The loop waits up to 30 seconds for both detail messages to reach the adapter.
        while (fragment.adapter!!.itemCount < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()

        // Oldest first: the user's question on the outgoing side, the shop's answer on the incoming side.
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        messages.layOut()
        // The reply order [answer, question] is expected to show reversed: the question at
        // position 0 and the answer at position 1. The casts fail if either row is bound to
        // another holder type.
        val question = messages.findViewHolderForAdapterPosition(0) as ChatDetailAdapter.PlainTextViewHolder
        val answer = messages.findViewHolderForAdapterPosition(1) as ChatDetailAdapter.PlainTextViewHolder
        assertEquals("Still in stock?", question.binding.tvOutgoMessage.text.toString())
        assertEquals(View.VISIBLE, question.binding.llOutgoSide.visibility)
        assertEquals("Yes, two left", answer.binding.tvIncomeMessage.text.toString())
        // The container two levels above the incoming text must be visible, not only the text view
        // itself.
        assertEquals(View.VISIBLE, (answer.binding.tvIncomeMessage.parent.parent as View).visibility)
        // The conversation is headed with the partner's name the list showed.
        assertEquals("Shop 77", chat.navigationToolbar!!.getToolbarTitle())
    }

    @Test
    fun aConversationDeletedFromItsRowLeavesTheList() {
        ChatHost.answer { request ->
            when {
                "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-1", "Shop A"), conversation("c-2", "Shop B")))
                "/chat/history/delete/" in request -> ChatDelete(ChatDeleteStatus(code = 200))
                else -> null
            }
        }
        val (_, list) = openChatTab()
        assertNames(listOf("Shop A", "Shop B"), list)

        // A swipe on the row uncovers its delete button.
        val row = list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder
        // The row is laid out again through the normal layout pass, so the covered and seen checks
        // measure it as displayed.
        list.requestLayout() // laid out in its window again, as the screen shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Before any drag, the row's delete layout must be covered. This rules out a button that
        // was visible all along.
        assertCovered("\"Xóa\" before a swipe", row.deleteLayout)
        drag(row.itemView, 0.9f, 0.2f)
        assertSeenControl(row.deleteLayout, "\"Xóa\"")
        row.deleteLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The recorded requests must include a delete whose body names c-1, the first row that was
        // swiped.
        assertTrue(ChatHost.asked.any { "/chat/history/delete/" in it && "\"chat_id\":\"c-1\"" in it })
        assertNames(listOf("Shop B"), list)
    }

    @Test
    fun theChatListsSearchShowsTheConversationsFound() {
        ChatHost.answer { request ->
            when {
                "/history/user/u1001/list" in request && "keyword=Shop%20B" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-2", "Shop B")))
                "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-1", "Shop A"), conversation("c-2", "Shop B")))
                else -> null
            }
        }
        val (home, list) = openChatTab()
        assertNames(listOf("Shop A", "Shop B"), list)

        // The toolbar's search icon opens the chat search; a search there lists what it finds.
        val searchIcon = home.navigationToolbar!!.findCachedViewById(R.id.ivSearch)!!
        assertSeenControl(searchIcon)
        searchIcon.performClick()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.chatSearchBar).visibility)
        val box = home.findViewById<EditText>(R.id.etChatSearch)
        box.setText("Shop B")
        // Only the search editor action submits the query. Setting the text alone is followed here
        // by this explicit action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertNames(listOf("Shop B"), list)

        // Clearing the search lists every conversation again.
        box.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertNames(listOf("Shop A", "Shop B"), list)
    }

    @Test
    fun aSearchTypedOnWhileTheListIsLoadingShowsWhatTheLastWordsFind() {
        // A search for "Shop" does not contain "keyword=Shop%20B", so it falls to the second
        // branch and gets both conversations back.
        ChatHost.answer { request ->
            when {
                "/history/user/u1001/list" in request && "keyword=Shop%20B" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-2", "Shop B")))
                "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf(conversation("c-1", "Shop A"), conversation("c-2", "Shop B")))
                else -> null
            }
        }
        val (home, list) = openChatTab()
        assertNames(listOf("Shop A", "Shop B"), list)
        home.navigationToolbar!!.findCachedViewById(R.id.ivSearch)!!.performClick()
        // "Shop" is searched; "Shop B" is searched before its answer is in.
        val box = home.findViewById<EditText>(R.id.etChatSearch)
        box.setText("Shop")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The second search is submitted before the looper runs the first search's reply. If the
        // earlier reply were applied last, the list would show both shops and the assertion would
        // fail.
        box.setText("Shop B")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertNames(listOf("Shop B"), list)
    }

    @Test
    fun theListShowsWhichShopsAreOnline() {
        ChatHost.answer { request ->
            when {
                "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf(
                    conversation("c-1", "Shop A").apply { setFptId("11@chat.market.example") },
                    conversation("c-2", "Shop B").apply { setFptId("22@chat.market.example") }))
                // Asked after the listed partners, the chat host says Shop B is online.
                "/user/status" in request -> ChatStatusOnOffV7(ResponseStatus(200), ResponseResult(arrayListOf(
                    ChatStatusOnOff(partnerId = "11@chat.market.example", status = "offline"),
                    ChatStatusOnOff(partnerId = "22@chat.market.example", status = "available"))))
                else -> null
            }
        }
        val (_, list) = openChatTab()
        assertNames(listOf("Shop A", "Shop B"), list)

        // This reads the visibility of the status dot on each row's avatar, for rows 0 and 1.
        val dots = { (0..1).map { (list.findViewHolderForAdapterPosition(it) as ChatHistoryAdapter.ChatHistoryViewHolder).avatar.mStatus!!.visibility } }
        val end = System.currentTimeMillis() + 30_000
        // The loop waits only on row 1, whose dot has to become visible, and then checks that row
        // 0 stayed GONE.
        while (dots()[1] != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); list.layOut()
        }
        assertEquals(listOf(View.GONE, View.VISIBLE), dots())
    }

    /**
     * A shop's message arrives while the chat tab is open: the tab's badge counts it and the list shows
     * its conversation on top with it; opening that conversation takes the badge down.
     */
    @Test
    fun aShopsMessageRaisesTheChatTabsBadgeAndTopsTheListUntilItsConversationIsOpened() {
        // The list starts empty, the unread total is 0 and the detail reply is empty, so any row
        // or badge count can only come from the delivered message.
        ChatHost.answer { request -> when {
            "/history/user/u1001/list" in request -> ChatHistoryV6(history = mutableListOf())
            "/notify/" in request -> ChatNotify(0)
            "/detail/" in request -> ChatMessageRes()
            else -> null
        } }
        xmpp = ChatServer.start()
        val (home, list) = openChatTab()
        // The network is there: the screen in front opens the chat connection.
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ChatServer.awaitConnected()
        // The unread total the home screen asks for at its start has come in (none).
        var end = System.currentTimeMillis() + 20_000
        // The loop waits until a "/notify/" request has been recorded. The extra idle that follows
        // delivers its reply before the badge is read.
        while (ChatHost.asked.none { "/notify/" in it } && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
        val badge = home.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_chat)!!.findViewById<TextView>(R.id.bb_bottom_bar_badge)
        assertEquals(View.GONE, badge.visibility)

        // The message is addressed to the signed-in userId 1001 and comes from a full address that
        // includes a resource.
        xmpp!!.deliver(Message("1001@xmpp.example", Message.Type.chat).apply {
            from = "98765@xmpp.example/Smack"; body = "Yes, two left"
            // The extension carries the chat id and partner name that the list row is expected to
            // show.
            addExtension(unnamed.ChatExtension(chatId = "c-98765", userFullName = "Shop 98765", timestamp = System.currentTimeMillis(),
                chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Yes, two left" }))
        }.toXML())
        end = System.currentTimeMillis() + 20_000
        // The badge is updated through the main looper, so the loop sleeps and idles until it
        // appears or the 20 seconds run out.
        while (badge.visibility != View.VISIBLE && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertNames(listOf("Shop 98765"), list)
        assertEquals(View.VISIBLE, badge.visibility)
        // A single incoming message gives a badge count of "1".
        assertEquals("1", badge.text.toString())

        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) { }
        (list.findViewHolderForAdapterPosition(0) as ChatHistoryAdapter.ChatHistoryViewHolder).mainView.performClick()
        // Creating and resuming the conversation screen is what must clear the badge, checked
        // after one idle.
        Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, badge.visibility)
    }
}
