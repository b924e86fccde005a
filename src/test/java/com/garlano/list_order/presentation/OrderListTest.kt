/*
 * Runs ListOrderActivity against a MockWebServer that plays the order server. The app is switched
 * to the test environment, and the JVM's http.proxyHost and http.proxyPort point at the server.
 * Each plain-http request therefore reaches the dispatcher with the full address in its request
 * line. reply maps paths to canned JSON, and anything else gets a 404. The first test walks tabs,
 * list, detail, rating and back; the others cover the help button with every request failing, and
 * a one-tab reply. restore undoes the proxy, the environment and the server after each test.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.list_order.presentation.fragment.DetailOrderFragment
import com.garlano.module.assertCovered
import com.garlano.module.assertSeen
import com.garlano.module.assertUncovered
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.AppPreferences
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The order list as the account page opens it (ListOrderActivity with no order): its tabs and the first
 * tab's orders come from the order server, a tapped order opens its page (with its products), and the page's rating button
 * opens the rating of its one product.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    private val server = MockWebServer()
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    /**
     * Read when JUnit builds the instance, before any test sets the proxy. restore can then put
     * the earlier values back, or clear the ones that were unset.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }
    /**
     * Copy-on-write because the dispatcher appends from MockWebServer's threads while the test
     * thread reads.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        server.shutdown()
    }

    /**
     * A var so aListOfOneTabOpensOnIt can swap in a single-tab reply before the server starts.
     */
    private var tabsReply = """{"result":{"data":[{"id":"all","value":"Tất cả"},{"id":"delivering","value":"Đang giao"}]}}"""

    /**
     * Returns the body for a known path, or null otherwise; the dispatchers turn null into a 404,
     * so any request outside these three fails.
     */
    private fun reply(path: String) = when (path) {
        "/order/v2/tabs/config" -> tabsReply
        "/order/v2/list" -> """{"result":{"data":{"cursor":"","order_list":[{"type":1,"increment_id":"SO1","shop_name":"Shop A",
            "order_status":{"label":"Đang giao","style":2},"create_time":"10/12","payment_total":"120.000đ"}]}}}"""
        "/order/v2/detail/SO1" -> """{"result":{"data":{"increment_id":"SO1","order_id":"71","shop_name":"Shop A","grand_total":"120.000đ",
            "status":"Đang giao","pin_buttons":["rating"],"products":[{"product_id":"101","name":"Áo thun","quantity":1,"final_price":"120.000đ"}]}}}"""
        else -> null
    }

    @Test
    fun theListShowsTheServersTabsAndOrdersAndAnOrderOpensItsPage() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Through the proxy the request line holds the whole address.
                val url = request.requestLine.split(" ")[1].toHttpUrl()
                // Records the path plus only the tab parameter, e.g. "/order/v2/list?tab=all";
                // other query parameters are left out.
                asked.add(url.encodedPath + (url.queryParameter("tab")?.let { "?tab=$it" } ?: ""))
                return reply(url.encodedPath)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The order server of the test environment is plain http, reached here through this machine's server as the proxy.
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        // Removed again by restore, so no later test inherits the environment.
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)

        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java)
        val activity = Robolectric.buildActivity(ListOrderActivity::class.java, intent).setup().visible().get()
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        // Unlike a throwing wait, this one simply returns at the deadline, and the assertion after
        // it then fails.
        fun waitFor(done: () -> Boolean) { while (!done() && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) } }

        val tabs = activity.findViewById<TabLayout>(R.id.tlTab)
        waitFor { tabs.tabCount == 2 }
        // the red bar reads the list's title as soon as the list opens
        assertEquals(activity.getString(R.string.list_order_my_order), assertSeen("the list's title", activity.findViewById<TextView>(R.id.tvTitle)).text.toString())
        assertEquals(listOf("Tất cả", "Đang giao"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        var rows: RecyclerView? = null
        // Searches every fragment's view for rvData. The reply holds one order, yet the wait asks
        // for more than one adapter item, so the adapter is expected to hold a row besides the
        // order.
        waitFor { rows = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvData) }; (rows?.adapter?.itemCount ?: 0) > 1 }
        // An explicit 1080x1920 layout makes the RecyclerView create holders; without it,
        // findViewHolderForAdapterPosition returns null.
        rows!!.measure(0, 0); rows!!.layout(0, 0, 1080, 1920)
        val order = rows!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Shop A", order.findViewById<TextView>(R.id.tvShopName).text.toString())
        // The first list request carries the first tab's id, all.
        assertEquals("/order/v2/list?tab=all", asked.first { it.startsWith("/order/v2/list") })

        order.performClick()
        // The detail reply's pin_buttons ["rating"] is what tvRed is expected to show as the
        // rating label.
        waitFor { activity.findViewById<TextView>(R.id.tvRed)?.text?.toString() == activity.getString(R.string.rating) }
        val red = activity.findViewById<TextView>(R.id.tvRed)
        assertEquals(activity.getString(R.string.order_detail), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // the order's row shows its products: name, quantity and price
        val page = activity.findViewById<RecyclerView>(R.id.rvDetailOrder)
        page.measure(0, 0); page.layout(0, 0, 1080, 1920)
        val shown = (0 until page.childCount).map { page.getChildAt(it).findViewById<TextView>(R.id.tvSectionContent).text.toString() }
        // The expected text joins the product's name, "x" with its quantity 1, and its
        // final_price. shown serves as the failure message, listing what every row held.
        assertTrue(shown.toString(), shown.any { it.contains("Áo thun x1 120.000đ") })

        // the buttons drop taps within a second of the last one (SafeClickListener)
        main.idleFor(Duration.ofSeconds(2))
        // the order's page covers the list beneath it: its root fills the place with its background and takes the taps there,
        // so the list's tabs no longer read through it, while the bar with the title stays seen above it
        val pageRoot = activity.supportFragmentManager.fragments.single { it is DetailOrderFragment }.requireView()
        assertTrue(pageRoot.background != null && pageRoot.isClickable)
        // The root is exactly as tall as the frDetailOrder container it sits in.
        assertEquals(activity.findViewById<View>(R.id.frDetailOrder).height, pageRoot.height)
        assertCovered("the list's tabs", tabs)
        assertUncovered("the page's title", assertSeen("the page's title", activity.findViewById<TextView>(R.id.tvTitle)))
        red.performClick()
        main.idle()
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(RatingOrderActivity::class.java.name, rating.component!!.className)
        // The rating gets the detail reply's order_id 71, not the increment id SO1, and the
        // product_id of its only product.
        assertEquals("71", rating.getStringExtra("KEY_ORDER_ID"))
        assertEquals("101", rating.getStringExtra("product_id"))

        // back brings the list beneath back as it was
        activity.onBackPressed()
        // 100 ms of looper time lets the back navigation's queued tasks run before the list is
        // checked.
        main.idleFor(Duration.ofMillis(100))
        assertUncovered("the list's tabs", assertSeen("the list's tabs", tabs))
        // The row view captured before the tap still reads Shop A.
        assertEquals("Shop A", order.findViewById<TextView>(R.id.tvShopName).text.toString())
    }

    @Test
    fun theListsHelpButtonOpensTheHelpCentre() {
        // no order server: the list's requests fail, the help button stands
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java)
        val activity = Robolectric.buildActivity(ListOrderActivity::class.java, intent).setup().visible().get()

        // The help button works without any server answer, since every request in this test gets a
        // 404.
        activity.findViewById<ImageView>(R.id.ivFaq).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, opened.component?.className)
        assertEquals(SendoFlutterActivity.routeHelp, opened.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
    }

    @Test
    fun aListOfOneTabOpensOnIt() {
        // Set before the dispatcher starts answering, so the very first tabs request gets one tab.
        tabsReply = """{"result":{"data":[{"id":"all","value":"Tất cả"}]}}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestLine.split(" ")[1].toHttpUrl()
                return reply(url.encodedPath)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java)
        val activity = Robolectric.buildActivity(ListOrderActivity::class.java, intent).setup().visible().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tlTab)
        val end = System.currentTimeMillis() + 30_000
        // Stops at the first tab shown rather than waiting for a fixed count.
        while (tabs.tabCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, assertSeen("the tabs", tabs).tabCount)
        assertEquals("Tất cả", tabs.getTabAt(0)!!.text.toString())
    }
}
