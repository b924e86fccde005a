/*
 * Runs a JDK HttpServer that logs request paths and serves detail JSON for products 1234 and 1235;
 * the base URL points at it between @Before and @After. Each test starts the detail screen through
 * ProductHelper from a plain activity and builds ProductDetailActivity from the recorded intent.
 * It then polls until productDetail is loaded and checks what the screen shows.
 */
package com.garlano.module.product2.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.ProductHelper

/** A product tapped in a list opens its detail screen, which loads the product from the server and shows it. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    private lateinit var server: HttpServer
    /**
     * Synchronized because the handler adds paths on server threads while the test thread reads
     * them.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler logs requestURI.path, which has no query string, so the exact-path check in
        // the first test holds whatever query the app adds.
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val reply = if (exchange.requestURI.path.endsWith("/product/1234/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun cotton","final_price":150000}}]}"""
            else if (exchange.requestURI.path.endsWith("/product/1235/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1235,"name":"Nồi cơm điện","final_price":6000000,"stock_status":1,
                    "installment_info":{"is_active":true,"min_installment_price":3000000}}}]}"""
            else "{}"
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length is the UTF-8 byte count, which is larger than the character count
            // for the Vietnamese names.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    @Test
    fun tappedProductOpensAndShowsTheServersProduct() {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Product id 1234 matches the first path the server serves.
        ProductHelper.startActivityDetailFromViewHolder(list, "https://img.example/a.jpg", null, null, 1234, 0, "Áo thun")
        // Robolectric records the started intent instead of launching it, and the test builds the
        // screen from that intent.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 30_000
        while (screen.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, "/mob_v2/product/1234/detail" in paths)
        assertEquals("Áo thun cotton", screen.title.toString())
        // The served final_price 150000 is read as a Long.
        assertEquals(150000L, screen.productDetail!!.finalPrice)
    }

    // A product sold in instalments whose detail names no number of months still offers them on its page.
    @Test
    fun instalmentsWithoutATermAreStillOffered() {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductHelper.startActivityDetailFromViewHolder(list, "https://img.example/b.jpg", null, null, 1235, 0, "Nồi cơm")
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        val end = System.currentTimeMillis() + 30_000
        while (screen.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle runs any work queued while the detail arrived, before the button is
        // inspected.
        ShadowLooper.idleMainLooper()
        val button = screen.findViewById<View>(com.garlano.R.id.installmentButton)
        assertTrue(texts(button).toString(), "Mua trả góp 0%" in texts(button))
        // A click listener shows the button is active, not just labelled.
        assertTrue(button.hasOnClickListeners())
    }

    /**
     * Depth-first list of all TextView texts under a view, so labels nested inside the button are
     * found.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
