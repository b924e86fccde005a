/*
 * Each test runs the real HomeActivityV2 against a loopback HTTP server. startServer binds the
 * server to a free port and points AppConfig2's base URL at it. The server answers the
 * category-event banner path with bannerBody, the category list path with categoriesBody, and
 * every other path with an empty JSON object. stopServer restores the saved URL. A test launches
 * the activity, switches to the category tab, and then polls the main looper for up to 30 seconds,
 * because the replies come back off the main thread. The handler reads the body fields when each
 * request arrives, so a test that replaces a body must do so before it builds the activity.
 */
package com.garlano.dc2bannersdk

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import com.garlano.R
import com.garlano.module.category.CategoryFragment
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product2.view.ProductDetailActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2

/** The category tab's event banner (the banner SDK's category-event call): shown when the first category is the event, a tap opens its link; otherwise the first category shows. */
@RunWith(RobolectricTestRunner::class)
class CategoryEventBannerTest {
    private lateinit var server: HttpServer
    /**
     * Holds the URL that startServer replaces, so stopServer can put it back on the shared
     * AppConfig2 instance.
     */
    private var oldBaseUrl = ""
    /**
     * The default banner has one entry whose link ends in 4321, which showsBannerAndOpensItsLink
     * expects as the PRODUCT_ID extra. The field is a var so a test can swap the reply, and
     * JUnit's fresh instance per test keeps a swap from reaching the next test.
     */
    private var bannerBody = """{"status":1,"data":{"banner_list":[{"image":"https://img.example/tet.jpg","url":"https://www.shop.example/ao-thun-tet-4321.html"}]}}"""
    /**
     * The first category carries url_key event_banner, which is the case in which the banner is
     * expected to show instead of the first category.
     */
    private var categoriesBody = """{"version":"2","data":[{"id":9,"name":"Sự kiện","url_key":"event_banner"},{"id":8,"name":"Thời trang"}]}"""

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single context at the root receives every path, so the prefix checks below decide the
        // reply.
        server.createContext("/") { exchange ->
            val body = when {
                exchange.requestURI.path.startsWith("/theme-settings/category-event-banner") -> bannerBody
                exchange.requestURI.path.startsWith("/mob/category/all") -> categoriesBody
                else -> "{}"
            }
            // The length sent in the headers is the byte count, not the character count, because
            // the Vietnamese names take more than one UTF-8 byte per letter.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the response body through use finishes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base URL is saved only after the server is started, and the new URL keeps the
        // trailing slash the request paths are appended to.
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    @Test
    fun anEventCategoryShowsTheServersBannerAndATapOpensItsLink() = showsBannerAndOpensItsLink()

    /** A reply whose message and title are JSON null still shows the banner. */
    @Test
    fun aBannerReplyWithNullTextsStillShowsTheBanner() {
        // Only the null message and null title differ; the link is the same, so the shared check
        // still expects product 4321.
        bannerBody = """{"status":1,"message":null,"data":{"title":null,"banner_list":[{"image":"https://img.example/tet.jpg","url":"https://www.shop.example/ao-thun-tet-4321.html"}]}}"""
        showsBannerAndOpensItsLink()
    }

    /** Without an event first, the first category shows at once: its name over the list of its subcategories. */
    @Test
    fun aPlainFirstCategoryShowsItsNameAndSubcategoriesOnceLoaded() {
        // The first category has two children and the list has two categories; the assertions
        // below count both.
        categoriesBody = """{"version":"2","data":[{"id":8,"name":"Thời trang","child":[{"id":81,"name":"Áo thun"},{"id":82,"name":"Quần jean"}]},{"id":7,"name":"Điện thoại"}]}"""
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The package's launch intent must exist; the !! fails the test if the manifest has no
        // launcher entry.
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().get()
        home.selectTab(R.id.tab_category)
        // Idling runs the pending tab switch, so getCurrentFragment returns the category fragment.
        ShadowLooper.idleMainLooper()
        val view = (home.getCurrentFragment() as CategoryFragment).requireView()
        val menu = view.findViewById<LinearLayout>(R.id.llRoot)

        // The categories arrive on io; the menu holds one cell for each once they have come.
        val end = System.currentTimeMillis() + 30_000
        // Each pass idles the main looper to deliver posted results, then sleeps 20 ms. The loop
        // ends at two menu cells or after 30 seconds, and the assertion that follows reports a
        // timeout.
        while (menu.childCount < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Two cells, one for each category in categoriesBody.
        assertEquals(2, menu.childCount)
        assertEquals("Thời trang", view.findViewById<TextView>(R.id.tvCate).text.toString())
        // The group count matches the first category's two children.
        assertEquals(2, view.findViewById<ExpandableListView>(R.id.lvCate).expandableListAdapter?.groupCount)
    }

    /**
     * Shared by both banner tests: it finds the banner view, taps it until an activity starts, and
     * checks where that tap led.
     */
    private fun showsBannerAndOpensItsLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().get()
        home.selectTab(R.id.tab_category)
        ShadowLooper.idleMainLooper()
        // The frame and its first child are looked up once, before any reply arrives; the same
        // view is expected to show the banner later.
        val frame = (home.getCurrentFragment() as CategoryFragment).requireView().findViewById<FrameLayout>(R.id.flBannerCategoryList)
        val banner = frame.getChildAt(0)
        // Drains activities started during launch, so the loop below sees only an intent caused by
        // a tap.
        while (shadowOf(app).nextStartedActivity != null) Unit

        // The categories and then the banner arrive on io; until the banner has come, a tap opens nothing.
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // The test taps on every pass; the first started activity ends the loop, and a timeout
        // leaves opened null so the class check fails.
        while (opened == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            banner.performClick()
            opened = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(ProductDetailActivity::class.java.name, opened?.component?.className)
        // 4321 is the number at the end of the banner's link, so the link was turned into a
        // product detail screen for that id.
        assertEquals(4321, opened!!.getIntExtra("PRODUCT_ID", 0))
    }
}
