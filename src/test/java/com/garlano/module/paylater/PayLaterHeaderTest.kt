/*
 * Drives the pay-later flow from a product page to a partner's details under Robolectric. A mock
 * web server answers the product detail request. The test opens the product page through the app
 * navigator, waits for the detail to load, taps the pay-later header and checks the extras of the
 * guide intent. It then starts the guide from that intent while HttpsHosts serves the partner
 * reply, waits for both partner rows and taps the first to check its page. AppConfig2.baseUrl is
 * global state, so it is saved when the test instance is built and restored after the test.
 */
package com.garlano.module.paylater

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.module.productV3.view.ProductDetailActivityV3
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import unnamed.HttpsHosts

/**
 * A product with pay-later partners: a tap on its page's pay-later header opens the pay-later guide for the product and its partners;
 * the guide lists the partners that its host answers, and a tap on one shows that partner's tenure table, steps and fee note.
 */
@RunWith(RobolectricTestRunner::class)
class PayLaterHeaderTest {
    /**
     * Read when the test instance is built, before the test points the app at the mock server, so
     * restore can put the earlier base URL back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only a path that ends in the detail path of product 1234, with the query dropped,
            // gets the product. Every other request gets an empty JSON object, so other calls the
            // page makes still receive a well-formed body.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/product/1234/detail"))
                    // Its id, final price and partner codes are the values the guide extras are
                    // compared with below: 1234, 150000 and the two codes joined as "KRE,HPL".
                    MockResponse().setBody("""{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun","final_price":150000,"shop_id":11,""" +
                        """"paylater_partners":[{"title":"Kredivo","partner_code":"KRE"},{"title":"Home PayLater","partner_code":"HPL"}]}}]}""")
                else MockResponse().setBody("{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun thePayLaterHeaderOpensTheGuideForTheProductsPartners() {
        AppConfig2.baseUrl = server.url("/").toString()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // goToProduct only records the started intent on the Robolectric shadow. The product page
        // is then built from that intent, so it gets the extras the navigator set.
        AppNavigatorImpl().goToProduct(from, "1234")
        val page = Robolectric.buildActivity(ProductDetailActivityV3::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Polls for up to 20 seconds. The reply arrives off the main thread, so the loop drains
        // the main looper and sleeps briefly until the page holds its productDetail or the
        // deadline passes.
        val end = System.currentTimeMillis() + 20_000
        while (page.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Also runs main-looper tasks posted up to 100 ms ahead, so views bound after the detail
        // arrived are in place before the tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // The search for the header starts inside the llPayLater block, so it finds that block's
        // header and not another view with the same id.
        page.findViewById<View>(com.garlano.R.id.llPayLater).findViewById<View>(com.garlano.R.id.header).performClick()
        val guide = shadowOf(page).nextStartedActivity
        assertEquals(PayLaterGuideActivity::class.java.name, guide?.component?.className)
        assertEquals(1234L, guide.getLongExtra("product_id", 0))
        assertEquals(150000L, guide.getLongExtra("product_price", 0))
        // The partner codes of the product reply are passed in their reply order, separated by
        // commas.
        assertEquals("KRE,HPL", guide.getStringExtra("partners"))

        // The first partner has a tenure header, one tenure row, one guidance step and a fee note.
        // The second has only a code and a name, which is enough for a second row.
        val partners = """{"result":{"partner_payments":[{"partner_code":"KRE","partner_name":"Kredivo","tenure_board_header":["Kỳ hạn","Trả mỗi kỳ"],""" +
            """"tenure_list":[{"term":"3 tháng","payment":50000,"total_payment":150000,"interest_rate":"0%"}],"guidance":[{"title":"Chọn Kredivo khi thanh toán"}],""" +
            """"fee_note":{"title":"Phí chuyển đổi","content":[{"text":"Miễn phí"}]}},{"partner_code":"HPL","partner_name":"Home PayLater"}]}}"""
        // The guide is created inside this block, so its request to the listed host for this path
        // receives the partner JSON.
        HttpsHosts.serving(listOf("detail-api.market.example"), mapOf("/paylater-payment-by-term" to partners)) {
            val guidePage = Robolectric.buildActivity(PayLaterGuideActivity::class.java, guide).setup().get()
            // Returns the llPartners group only once it holds two rows, one for each partner in
            // the reply.
            val rows = waitFor { guidePage.findViewById<ViewGroup>(com.garlano.R.id.llPartners)?.takeIf { it.childCount == 2 } }
            assertEquals("Home PayLater", rows.getChildAt(1).findViewById<TextView>(com.garlano.R.id.tvPartnerName).text.toString())
            rows.getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            val partnerPage = guidePage.findViewById<View>(com.garlano.R.id.p_fragmentContainer)
            // Collects the text of every TextView under the partner page in depth-first order.
            val shown = texts(partnerPage)
            // containsAll ignores order and extra texts. The message lists everything shown, to
            // help when the check fails.
            assertTrue(shown.toString(), shown.containsAll(listOf("Kỳ hạn", "3 tháng", "Chọn Kredivo khi thanh toán", "Phí chuyển đổi", "Miễn phí")))
        }
    }

    /**
     * Gives up after 20 seconds. The final call with !! then throws when nothing was found, which
     * fails the test.
     */
    private fun <T : Any> waitFor(found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }

    /**
     * Leaves that are not text, such as images, add nothing. Subclasses of TextView, such as
     * buttons, count as text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
