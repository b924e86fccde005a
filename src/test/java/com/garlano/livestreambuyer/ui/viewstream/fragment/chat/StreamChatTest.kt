/*
 * Runs the stream viewer's chat against a local XMPP room server and a MockWebServer that returns
 * a stream detail naming the room. Setup rebuilds Koin on the web server's address, stores a
 * viewer session, and logs a Smack connection in to the room server. It then puts that connection,
 * its MultiUserChatManager and the user id into the MucChatClient singleton, so the chat joins the
 * room through it. The test waits for the join, sends a comment from the input bar, reads it from
 * the room's message queue, and waits for the room's echo to appear in the chat list. The teardown
 * undoes each of these steps.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.KoinBootstrap
import unnamed.MucChatClient
import unnamed.StreamArgs
import unnamed.UserSessionCache
import unnamed.XmppServerStandIn
import unnamed.baseUrl

/** A live stream's chat: the viewer's comment goes to the stream's room, and the room's messages show in its chat. */
@RunWith(RobolectricTestRunner::class)
class StreamChatTest {

    private val server = MockWebServer()
    private var oldBaseUrl = ""
    private val room = XmppServerStandIn()
    /**
     * Made in setup once the room server is up; the singleton's connection field points at it
     * until teardown.
     */
    private lateinit var connection: XMPPTCPConnection

    @Before
    fun start() {
        // The dispatcher is set before start, so the first request already gets it; only the
        // detail for stream 42 carries the room name.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/buying/livestreams/info/42")) MockResponse().setBody(
                    """{"data":{"id":"42","title":"Live now","shop_name":"Shop A","status":2,"room_name":"shop-a-42"}}""")
                else MockResponse().setBody("{}")
        }
        server.start()
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
        val viewer = UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fullName = "Lan"; phone = "0901234567" }
        // The viewer is both replaced and cached in the session store; clear() in the teardown
        // removes it.
        UserSessionCache.replaceUserInfo(viewer)
        UserSessionCache.cacheUserInfo(viewer)
        // The room client's own host is fixed (and TLS): its connection for this viewer is the stand-in's, logged in.
        connection = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setServiceName("primary.example")
            .setHost("127.0.0.1").setPort(room.port).setCompressionEnabled(false).build())
        connection.packetReplyTimeout = 30_000 // a slow machine's replies (the log-in, the room's join) still count
        // Logs in with the viewer's user id and access token, the same values stored in the
        // session above.
        connection.connect().login("1001", "test-access-token")
        // These three fields decide which connection the room client joins through, so they are
        // set before the screen is built.
        MucChatClient.instance.userId = "1001"
        MucChatClient.instance.connection = connection
        MucChatClient.instance.mucManager = MultiUserChatManager.getInstanceFor(connection)
    }

    @After
    fun stop() {
        // Leaves the room while the connection is still open, and only then clears the singleton's
        // fields, so the next test starts with no listener or connection.
        MucChatClient.instance.leaveRoom()
        MucChatClient.instance.listener = null
        MucChatClient.instance.connection = null
        MucChatClient.instance.mucManager = null
        MucChatClient.instance.userId = ""
        // The client disconnects before the room server closes.
        connection.disconnect()
        room.close()
        UserSessionCache.clear()
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    /**
     * After the loop, one more idle runs work posted by the last change; no assertion is made
     * here, so callers check afterwards.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCommentTheViewerTypesGoesToTheStreamsRoomAndShowsInItsChat() {
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        // The stream's detail names its room, which the chat page joins (the room client's flag and the room's own).
        fun joined() = MucChatClient.instance.joined && MucChatClient.instance.mucChat?.isJoined == true
        // Both flags must hold, since the client may set its own flag before the room reports the
        // join.
        waitUntil { joined() }
        assertTrue(joined())

        // The comment field opens the input bar; the keyboard's send action sends what was typed.
        val content = activity.getLSContentFragment()!!
        // Tapping the comment field in the content fragment shows the input bar in the activity,
        // as the next line checks.
        content.requireView().findViewById<View>(R.id.textInputMessage).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inputTextLayout).visibility)
        val input = activity.findViewById<EditText>(R.id.edtInputMessage)
        input.setText("Còn size M không?")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)

        // Blocks up to 30 seconds for the sent message; the !! fails the test if none arrives.
        val sent = room.messages.poll(30, TimeUnit.SECONDS)!!
        // The room address joins the detail's room_name, "@conference-" and the connection's
        // service name.
        assertEquals("shop-a-42@conference-primary.example", sent.to)
        assertEquals("Còn size M không?", sent.body)
        // Sending clears the input field.
        assertEquals("", input.text.toString())

        // The room sends it back to its viewers, and it shows in the stream's chat.
        val chat = content.childFragmentManager.fragments.first { it is ChatStreamFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerChat)
        // The one item is the room's echo of the comment the viewer sent.
        waitUntil { chat.adapter?.itemCount == 1 }
        // The list may not be laid out inside the test screen, so it is measured at 1080 wide, at
        // most 1920 tall, and laid out at its measured height so row 0 exists.
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        chat.layout(0, 0, 1080, chat.measuredHeight)
        val message = chat.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvMessage)
        // Only the part after the colon is fixed; the sender's name before it is not checked, and
        // the row's text is the failure message.
        assertTrue(message.text.toString(), message.text.endsWith(": Còn size M không?"))
    }
}
