/*
 * Runs Robolectric tests of the product page against a local HttpServer that is started fresh
 * before each test. startServer points AppConfig2's base URL at that server and stopServer
 * restores it. The server records every request path and answers the product detail,
 * package-discount and comment paths with fixed JSON, and every other path with "{}". openPage
 * goes through AppNavigatorImpl.goToProduct, builds the activity it started and pumps the main
 * looper until the detail has loaded. Each test then reads one block of the page, often taps it,
 * and checks either the next started activity or the dialog fragment that appeared, using hasText
 * to search view trees.
 */
package com.garlano.module.productV3.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.chat.view.ChatHost
import com.garlano.model.LiveStreamResponse
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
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
import unnamed.AppNavigatorImpl

/**
 * A product the navigator opens shows its pictures at the top of its page, a page of the pager each,
 * and its shop's panel under them, whose follow button opens the shop's page; its discounts list
 * under them opens their sheet; its question preview shows the latest question, and its header opens them all;
 * its delivery block lists its delivery blocks, and its header opens their groups.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageBlocksTest {
    /**
     * Binds to port 0 in startServer, so each test gets a free port, and stopServer stops it with
     * no delay.
     */
    private lateinit var server: HttpServer
    /**
     * Holds AppConfig2's base URL from before the test so stopServer can put it back.
     */
    private var oldBaseUrl = ""
    /**
     * Holds the inner part of the detail reply's images array, without its brackets. The handler
     * reads it at request time, so a test can swap it before calling openPage. The default has
     * three addresses, which gives the pager three pages.
     */
    private var pictures = "\"http://127.0.0.1:1/a.jpg\",\"http://127.0.0.1:1/b.jpg\",\"http://127.0.0.1:1/c.jpg\""
    /**
     * Is a synchronized list because the server's handler appends to it on the server's threads
     * while the test thread reads it.
     */
    private val paths = java.util.Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun startServer() {
        // Uses port 0, so the OS picks the port, and backlog 0, which means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Registers one context at "/" that catches every path. Replies are chosen by path suffix,
        // so any prefix in the base URL still matches.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths += path
            // Carries product 1234, shop 11 "Shop Hoa Mai", rating 4.8 from 12 ratings, one
            // benefit, one pay-later partner and one delivery block. These are the values the
            // tests below assert.
            val reply = if (path.endsWith("/product/1234/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun","final_price":150000,"shop_id":11,"cat_path":"ao-thun-nam-1234.html","shop_info":{"shop_name":"Shop Hoa Mai"},"images":[$pictures],"rating_info":{"percent_star":4.8,"total_rated":12},"benefits":[{"display_name":"Đổi trả 7 ngày","unit":"day"}],"paylater_partners":[{"title":"Kredivo","partner_code":"KRE"}],"blocks":[{"service":{"title":"Giao nhanh 2h","description":"Nhận hàng trong 2 giờ"},"detail":{"description":"Giao trong nội thành"},"express":[{"title":"Hỏa tốc","description":"Trong 2 giờ"}]}]}}]}"""
            else if (path.endsWith("/product/package-discount"))
                """{"data":[{"type":"quantity_discount","details":["Mua 2 giảm 5%"],"note":""},{"type":"combo_discount","details":["Combo giảm 10%"],"note_combo":"Mua kèm giảm 10%","details_combo":{"main":{"name":"Áo thun"},"sub":[{"name":"Quần jean"}]}}]}"""
            else if (path.endsWith("/product/1234/comment"))
                """{"result":{"total":2,"comments":[{"id":"c1","content":"Áo có size XL không?","owner_name":"Lan"},{"id":"c2","content":"Vải có dày không?","owner_name":"Minh"}]}}"""
            else "{}"
            // Uses the byte length for the Content-Length because toByteArray encodes UTF-8, and
            // the Vietnamese letters take more bytes than chars.
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closes the response body through use, which ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Saves the old base URL before overriding it; in the reverse order the saved value would
        // be the test server's own address.
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        // Clears the proxy properties that aPictureIsAskedFromItsAddress sets, so later tests in
        // the same JVM connect directly.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
        // Stops ChatHost after every test, including tests that never called ChatHost.answer.
        ChatHost.stop()
    }

    /**
     * Fails through its title assert if the detail has not bound within 20 seconds.
     */
    private fun openPage(): ProductDetailActivityV3 {
        // Uses a bare Activity only as the context goToProduct starts from; Robolectric records
        // that start instead of launching it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigatorImpl().goToProduct(from, "1234")
        val intent = shadowOf(from).nextStartedActivity
        // Checks that the navigator routes product "1234" to the V3 page.
        assertEquals(ProductDetailActivityV3::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ProductDetailActivityV3::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper so callbacks posted by network threads can run, then
        // sleeps so the requests can progress. The 20-second deadline ends the loop even if
        // productDetail stays null.
        while (page.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // A frame passes, in which the bindings show what they were given.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Checks that the name "Áo thun" from the detail reply became the activity title.
        assertEquals("Áo thun", page.title.toString())
        return page
    }

    @Test
    fun openedProductShowsItsPictures() {
        val page = openPage()
        val pages = page.viewPagerAdapter!!
        // Expects three pages, one per default picture address.
        assertEquals(3, pages.count)
        val first = pages.getViewAt(0) as FrameLayout
        assertTrue(first.getChildAt(0) is ImageView)
        // Checks that the adapter being inspected is the one actually attached to the pager.
        assertEquals(pages, page.viewPager!!.adapter)
    }

    /** A picture is asked from its own address (its case kept), with the screen's size before its extension. */
    @Test
    fun aPictureIsAskedFromItsAddress() {
        // the picture host is reached through this machine's proxy setting
        System.setProperty("http.proxyHost", "127.0.0.1")
        // Uses the test server's own port as the proxy, so a request for the external picture host
        // lands on this server with only its path.
        System.setProperty("http.proxyPort", server.address.port.toString())
        // Uses a single picture on a non-local host; the server answers its request with "{}" and
        // the test only inspects the path.
        pictures = "\"http://media.cdn.example/img/Flask_Coral.jpg\""
        openPage()
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for any path under /img/ to be recorded.
        while (paths.none { it.startsWith("/img/") } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Expects "_simg_2ad34a_360x360_maxb" inserted between "Flask_Coral" and ".jpg", with the
        // name's case kept. distinct lets the same address be requested more than once.
        assertEquals(listOf("/img/Flask_Coral_simg_2ad34a_360x360_maxb.jpg"), paths.filter { it.startsWith("/img/") }.distinct())
    }

    @Test
    fun ratingRowShowsTheProductsStars() {
        val row = openPage().informationView!!.getBinding().ratingSection
        // "4.8/5" comes from percent_star 4.8, and "(12)" comes from total_rated 12.
        assertTrue(hasText(row.root, "4.8/5"))
        assertTrue(hasText(row.root, "(12)"))
    }

    /** The opened page asks the market-stream service for its shop's live streams. */
    @Test
    fun thePageAsksForItsShopsLiveStreams() {
        // The lambda receives each request string and answers market-stream requests with an empty
        // LiveStreamResponse and everything else with null.
        ChatHost.answer { request -> if ("market-stream" in request) LiveStreamResponse() else null }
        openPage()
        val asked = ChatHost.asked.filter { "market-stream" in it }
        // Passes the asked list as the failure message. The request must use the absolute
        // market-stream address and carry status=2.
        assertTrue(asked.toString(), asked.any { it.startsWith("https://api.market.example/market-stream/internal/livestreams?") && "status=2" in it })
    }

    @Test
    fun aPictureOpensTheSlideShowWhoseSharedLinkOpensTheProduct() {
        val page = openPage()
        // the picture takes one tap a second
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        (page.viewPagerAdapter!!.getViewAt(0) as FrameLayout).getChildAt(0).performClick()
        // Reads the slide show's start off the page's shadow, because the pager's picture starts
        // it from the page.
        val slideShowIntent = shadowOf(page).nextStartedActivity
        assertEquals(ProductSlideShowActivity::class.java.name, slideShowIntent.component!!.className)
        val slideShow = Robolectric.buildActivity(ProductSlideShowActivity::class.java, slideShowIntent).setup().get()

        slideShow.findViewById<View>(com.garlano.R.id.sddsBigBtnIconShare).performClick()
        val chooser = shadowOf(slideShow).nextStartedActivity
        // The share button starts a chooser, and the shared link is the EXTRA_TEXT of the intent
        // wrapped in its EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // the receiver taps the link: the app's link handler takes it and opens the product
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(shared)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the link through the manifest's intent filters, as a browser tap would.
        val handler = page.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DeepLinkHandler::class.java.name, handler.name)
        // Sets the class name explicitly so Robolectric can build the resolved handler directly.
        val opener = Robolectric.buildActivity(DeepLinkHandler::class.java, link.setClassName(page, handler.name)).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // DeepLinkHandler starts the product from the application context, so the start is read
        // off the application's shadow. It opens ProductDetailActivity, not the V3 page, with
        // PRODUCT_ID as an int.
        val product = shadowOf(opener.application).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals(1234, product.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun shopPanelShowsTheShopAndItsFollowButtonOpensTheShop() {
        val page = openPage()
        val panel = page.shopPanel!!.binding
        // shopInfo's name comes from the reply's shop_info.shop_name.
        assertEquals("Shop Hoa Mai", panel.shopInfo?.shopName)
        assertTrue(hasText(panel.root, "Shop Hoa Mai"))

        panel.followButton.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, next.component!!.className)
        // The shop URL is built from shop_id 11 with source=merchant_id.
        assertEquals("https://www.shop.example/shop/11?source=merchant_id", next.getStringExtra(SendoFlutterActivity.KEY_URL))
    }

    @Test
    fun discountsBlockListsTheDiscountsAndATapOpensTheirSheet() {
        val page = openPage()
        val end = System.currentTimeMillis() + 20_000
        // The discounts arrive in a separate package-discount request after the detail loads, so
        // this waits again, up to 20 seconds, for discountData.
        while (page.discountData == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val block = page.findViewById<View>(com.garlano.R.id.llDiscount)
        assertTrue(hasText(block, "Mua 2 giảm 5%"))

        block.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // single() fails if there is no discount sheet or more than one.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.DiscountBottomSheetDialogFragment>().single()
        assertTrue(hasText(sheet.dialog!!.window!!.decorView, "Mua 2 giảm 5%"))
    }

    @Test
    fun comboBlockListsTheComboProducts() {
        val page = openPage()
        val end = System.currentTimeMillis() + 20_000
        // Waits for comboDiscountView, which is set once the package-discount reply with its combo
        // entry has loaded.
        while (page.comboDiscountView == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val block = page.findViewById<View>(com.garlano.R.id.layoutComboDiscount)
        assertEquals(View.VISIBLE, block.visibility)
        // "Mua kèm giảm 10%" is note_combo, and the two product names are details_combo's main and
        // its single sub.
        assertTrue(hasText(block, "Mua kèm giảm 10%"))
        assertTrue(hasText(block, "Áo thun"))
        assertTrue(hasText(block, "Quần jean"))
    }

    @Test
    fun benefitsBlockListsTheBenefitsAndItsHeaderOpensTheirSheet() {
        val page = openPage()
        val block = page.findViewById<View>(com.garlano.R.id.llBenefit)
        assertTrue(hasText(block, "Đổi trả 7 ngày"))

        // Clicks benefitHeader from the benefit view's binding, not the llBenefit block itself.
        page.benefitView!!.mBinding.benefitHeader.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.BenefitBottomSheetDialogFragment>().single()
        assertTrue(hasText(sheet.dialog!!.window!!.decorView, "Đổi trả 7 ngày"))
    }

    @Test
    fun payLaterBlockListsThePartners() {
        val page = openPage()
        val block = page.findViewById<View>(com.garlano.R.id.llPayLater)
        // The block is visible because paylater_partners has one entry, and it shows that entry's
        // title.
        assertEquals(View.VISIBLE, block.visibility)
        assertTrue(hasText(block, "Kredivo"))
    }

    @Test
    fun questionBlockShowsTheLatestQuestionAndATapOpensThemAll() {
        val page = openPage()
        val end = System.currentTimeMillis() + 20_000
        // Keeps waiting while rcvComments is missing, is not a RecyclerView, or has no adapter
        // yet, because the comments come from their own request.
        while (page.findViewById<View>(com.garlano.R.id.rcvComments).let { it !is androidx.recyclerview.widget.RecyclerView || it.adapter == null } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Takes flRoot's parent because it holds both the header and the comment list.
        val view = page.findViewById<View>(com.garlano.R.id.flRoot).parent as View
        // "(2)" comes from the reply's total of 2, and the question shown is c2, the last in the
        // reply's list.
        assertTrue(hasText(view, "Hỏi đáp (2)"))
        assertTrue(hasText(view, "Vải có dày không?"))

        page.findViewById<View>(com.garlano.R.id.flRoot).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals("ProductDetailCommentFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        // total_count passes on the reply's total, which is 2.
        assertEquals(2, next.getIntExtra("total_count", 0))
    }

    @Test
    fun deliveryBlockListsTheBlocksAndItsHeaderOpensTheirGroups() {
        val page = openPage()
        val block = page.findViewById<View>(com.garlano.R.id.llExpress)
        assertTrue(hasText(block, "Giao nhanh 2h"))
        assertTrue(hasText(block, "Nhận hàng trong 2 giờ"))

        // The header takes one tap a second.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // expressView!! fails the test if the delivery view was never created; the header itself
        // is found on the page by its id.
        page.expressView!!.let { page.findViewById<View>(com.garlano.R.id.sddsSectionHeader04) }.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.DeliveryGroupDetailDialog>().single()
        val content = sheet.dialog!!.window!!.decorView
        // The dialog shows the block's detail description and the title of its express entry.
        assertTrue(hasText(content, "Giao trong nội thành"))
        assertTrue(hasText(content, "Hỏa tốc"))
    }

    /**
     * Does a depth-first search for a TextView, or subclass, whose whole text equals the given
     * string. Leaves and non-text views give false, and the recursion only descends into
     * ViewGroups.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })
}
