/*
 * Drives the chat screen's order flow end to end. A local HttpServer stands in for the app's API:
 * the order list path answers one order and every other path answers an empty JSON object. Setup
 * points AppConfig2's base URL at that server, signs a user in and sends the chat connection to a
 * port where nothing listens. Teardown undoes each of these, restoring the saved base URL before
 * the server stops. The test opens a shop conversation, goes through the more menu to the order
 * picker, waits for the list to fill, picks the order, hands the picker's result back to the chat
 * and checks the message the chat added.
 */
package com.garlano.chat.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.core.models.UserInfo
import com.garlano.module.assertSeenControl
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.ChatXmppClient
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class ChatOrderActivityTest {
    /**
     * Created fresh for each test in startServer and stopped in stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * Synchronized because HttpServer runs its handler on its own thread while the test thread
     * reads the list.
     */
    private val queries = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Holds the base URL from before setup so stopServer can put it back for later tests.
     */
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port for each run, and a backlog of 0 takes the
        // system default. The real port is read back from server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // The app's own start asks this server for its settings too; only the order list answers orders.
            val body = if (exchange.requestURI.path == "/mob/user/profile/order/") {
                // Records only order list queries, so the app's other start-up requests never show
                // up in the assertion at the end of the test.
                queries += exchange.requestURI.query
                """{"total_count":1,"data":[
                   {"increment_id":"501","status":"ecom_new","status_label":"Chờ xác nhận","created_date":1700000000,
                    "products":[{"name":"Áo thun","img_url_mob":""}]}]}"""
            } else "{}"
            // Kotlin encodes the body as UTF-8, where the Vietnamese letters take more than one
            // byte each. The byte count, not body.length, must go into the Content-Length header,
            // or the client would read a cut-off body.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Must be read before the next line overwrites it.
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        // A signed-in user with an access token, so the chat screen and the order list run as they
        // would for a logged-in shopper.
        UserSessionCache.replaceUserInfo(info)
        ChatServer.down() // the chat screen's connection dials nothing outside
    }

    @After
    fun stopServer() {
        ChatServer.stop(null)
        UserSessionCache.clear()
        // Clears the conversation this test opened so it cannot leak into the next test.
        ChatXmppClient.latestHistory.value = null
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    @Test
    fun theConversationsOrderEntryOpensThePickerAndTheChosenOrderIsSent() {
        // A conversation with a shop, opened as the shop page's chat button opens it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // shopId 77 is the value the picker must send; the assertion below expects exactly the
        // query "shop_id=77".
        val history = ChatHistory().apply { partnerId = "98765@chat.example"; partnerFullName = "Shop 77"; shopId = 77 }
        DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
            Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", history) })
        // The router only starts an intent; Robolectric's nextStartedActivity takes that intent so
        // the real ChatActivity can be built from it.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the chat activity hosts no ChatDetailFragment or more than
        // one.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()

        // The more menu's order entry opens the order picker for the chat's shop.
        val more = fragment.requireView().findViewById<android.view.View>(R.id.ivMoreAction)
        // Checks that the button is visible on screen before clicking it, so the test cannot pass
        // through a hidden control.
        assertSeenControl(more)
        more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val orderEntry = fragment.requireView().findViewById<android.view.View>(R.id.llOrder)
        assertSeenControl(orderEntry)
        orderEntry.performClick()
        // Takes the picker's launch intent together with its request code; the same intent is
        // passed to receiveResult later, so the result is matched to this request.
        val opened = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ChatOrderActivity::class.java.name, opened.intent.component!!.className)
        val picker = Robolectric.buildActivity(ChatOrderActivity::class.java, opened.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvListOrder)
        val end = System.currentTimeMillis() + 30_000
        // The order request runs off the main thread. Each pass idles the main looper so posted
        // results reach the adapter, and the loop gives up after 30 seconds.
        while ((list.adapter?.itemCount ?: 0) < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A RecyclerView that is never measured and laid out binds no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Exactly one order request was made, and it carried only the conversation's shop id.
        assertEquals(listOf("shop_id=77"), queries)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<android.view.View>(R.id.ivSendOrder).performClick()

        // Back in the conversation the order goes out as an order message, with its first product.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The sent order is expected to be the newest message in the conversation's adapter.
        val sent = fragment.adapter!!.messages.last().chatMessageObject!!
        assertEquals("shop_order", sent.type)
        assertEquals("501", sent.items!![0]!!.id)
        assertEquals("Áo thun", sent.items!![0]!!.name)
        // The status shown is the server's status_label, not the raw "ecom_new" status.
        assertEquals("Chờ xác nhận", sent.items!![0]!!.order!!.statusText)
    }
}
