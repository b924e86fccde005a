/*
 * Tests the chat product picker against a local HttpServer that answers every request with the
 * page field. The default page has no products, and single tests replace it before launching. Each
 * search request's query is split into a name-to-value map and recorded, so the tests can check
 * the shop id, keyword and page number the picker sent. waitUntil idles the main looper until a
 * condition holds, because the search response arrives off the main thread. The tests cover the
 * empty state, the visibility of the search row's controls, and the full path from the
 * conversation's more menu through picking and sending a product to the products message the chat
 * adds.
 */
package com.garlano.chat.view

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.ChatXmppClient
import unnamed.DeepLinkRouter
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class ChatProductActivityTest {
    /**
     * Bound to a system-chosen port in startServer and stopped in stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * One map per search request, in arrival order; synchronized because the server thread adds to
     * it while the test thread reads it.
     */
    private val queries = Collections.synchronizedList(mutableListOf<Map<String, String>>())
    /**
     * The base URL before setup, put back in stopServer.
     */
    private var oldBaseUrl = ""
    // The shop's products as the search answers them; by default the shop has none.
    @Volatile private var page = """{"data":[]}"""

    /**
     * Runs before each test; page is a plain field, so each test starts from the empty default.
     */
    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // page is read when each request arrives, so a test must set it before it launches the
        // picker.
        server.createContext("/") { exchange ->
            // Every search answers the same page.
            if (exchange.requestURI.path == "/mob/product/search") {
                // Splits a query such as "shop_id=77&q=&p=1" into {shop_id=77, q="", p=1}. An
                // empty value such as q= becomes "", which the first test checks.
                queries += exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            }
            // Non-search paths get the same page, which is enough for any other request the app
            // makes during start-up.
            val bytes = page.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    /**
     * Restores the base URL and clears the conversation so later tests start clean.
     */
    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        ChatXmppClient.latestHistory.value = null
        server.stop(0)
    }

    /**
     * Polls for up to 30 seconds. Each pass idles the main looper so responses posted there are
     * handled, then sleeps 20 ms to let the network thread run. It returns without failing on
     * timeout, so the assertions that follow report the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theProductPickerAsksForTheShopsProductsAndSaysTheShopHasNone() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The shop id goes in as a Long; the server sees it as the text "77".
        val intent = Intent(context, ChatProductActivity::class.java).putExtra("shop_id", 77L)
        val activity = Robolectric.buildActivity(ChatProductActivity::class.java, intent).setup().get()
        // The title lives inside the empty-list container, so its text only appears once the
        // picker has shown the empty state.
        val title = activity.findViewById<View>(R.id.flEmptyListProduct).findViewById<TextView>(R.id.tvTitle)
        // Waits for the empty state to be filled, which happens only after the search response has
        // arrived.
        waitUntil { title.text.isNotEmpty() }

        // The first page: the shop's products, no keyword, page 1; the shop has none.
        assertEquals("77", queries[0]["shop_id"])
        assertEquals("", queries[0]["q"])
        assertEquals("1", queries[0]["p"])
        // The empty state uses the string resource for a shop with no products.
        assertEquals(context.getString(R.string.chat_no_product), title.text.toString())

        // With nothing to pick, there is nothing to search either.
        assertFalse(activity.findViewById<EditText>(R.id.et_search).isEnabled)
    }

    @Test
    fun thePickersCloseButtonSearchFieldAndClearButtonAreSeenInFull() {
        // One product, set before the picker starts, so its first search returns a list of size 1.
        page = """{"data":[{"product_id":12,"name":"Kettle","final_price":200000}]}"""
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ChatProductActivity::class.java).putExtra("shop_id", 4321L)
        val picker = Robolectric.buildActivity(ChatProductActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvListProduct)
        // Waits until the adapter holds exactly that one product.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }

        // The search row lies whole inside the window, below its top.
        assertSeenControl(picker.findViewById(R.id.closeGl))
        // assertSeen returns the view it checked, so the same field can be typed into next.
        val search = assertSeen("search field", picker.findViewById<EditText>(R.id.et_search))
        // A typed word shows the clear button in the same row.
        search.setText("Ket")
        // Lets the text change be handled on the main looper before the clear button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertSeenControl(picker.findViewById(R.id.bt_clear_search))
    }

    @Test
    fun theConversationsProductButtonOpensThePickerAndThePickedProductIsSent() {
        // The product the conversation's picker should list and send.
        page = """{"data":[{"product_id":12,"name":"Kettle","final_price":200000}]}"""
        // A conversation with a shop, opened as the shop page's chat button opens it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A conversation with shop 4321; the picker opened from it must ask for that shop's
        // products.
        val history = ChatHistory().apply { partnerId = "98765@chat.example"; partnerFullName = "Shop 4321"; shopId = 4321 }
        DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
            Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", history) })
        // Builds the chat activity from the intent the router just started.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the chat hosts exactly one ChatDetailFragment.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()

        // The more button shows the menu; its product entry opens the picker for the chat's shop.
        val more = fragment.requireView().findViewById<View>(R.id.ivMoreAction)
        assertSeenControl(more)
        // Opening the menu happens through the main looper, so it is idled before the product
        // entry is looked up.
        more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val productEntry = fragment.requireView().findViewById<View>(R.id.llProduct)
        assertSeenControl(productEntry)
        productEntry.performClick()
        // The intent and request code the chat used; reused below so the result reaches the
        // matching request.
        val opened = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ChatProductActivity::class.java.name, opened.intent.component!!.className)
        val picker = Robolectric.buildActivity(ChatProductActivity::class.java, opened.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvListProduct)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // The shop id came from the conversation, not from the test's intent.
        assertEquals("4321", queries[0]["shop_id"])
        // Measures the list at an exact 1080 by 1920 so it lays out and binds its first view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // A product is picked and sent: the picker closes with it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<View>(R.id.btnSendProducts).performClick()
        // Sending sets the picker's result and finishes it.
        assertTrue(picker.isFinishing)

        // Back in the conversation it goes out as a products message.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val sent = fragment.adapter!!.messages.last().chatMessageObject!!
        assertEquals("products", sent.type)
        // The first product of the message carries the name from the server's page.
        assertEquals("Kettle", sent.products!![0]!!.getProductName())
    }
}
