/*
 * Robolectric tests of ShopActivity and its shop-info list against a MockWebServer whose
 * dispatcher logs each request and answers the shop's detail, product pages and ratings. Each test
 * sets AppConfig2.baseUrl to the server and opens the shop through AppNavigatorImpl. It then
 * builds ShopActivity from the recorded intent and polls until the list has an adapter, before
 * asserting on the logged paths and the views. The dispatcher runs on the server's threads, so its
 * logs are synchronized lists read from the test thread. restore puts the base URL back and shuts
 * the server down.
 */
package com.garlano.module.shop.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Product
import com.garlano.module.assertApart
import com.garlano.module.assertCovered
import com.garlano.module.assertSeen
import com.garlano.module.assertUncovered
import java.util.Collections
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import unnamed.DeepLinkRouter
import unnamed.ProductDetailBaseBinding2
import unnamed.ViewIds11
import unnamed.ViewIds17

/** A shop page opened with the shop's path loads the shop's details from the server, then its products, and shows the shop: its header row, its categories' title and its products' rows. */
@RunWith(RobolectricTestRunner::class)
class ShopPageLoadTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Each request's path without its query, in arrival order. Tests filter and de-duplicate it,
     * so repeated or extra requests do not fail them.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    /**
     * The p query value of each product request, or "" when it has none. Only product requests add
     * to it.
     */
    private val productPages = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Set before the shop opens so that page 1 holds 60 of 120 products.
     */
    private var longFirstPage = false
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                paths += path
                return when {
                    // A shop opened by its id is asked for by that id.
                    path.endsWith("/mob/shop/abc-shop/detail") || path.endsWith("/mob/shop/77/detail") -> MockResponse().setBody(
                        """{"merchant_id":77,"shop_name":"Shop Áo Thun","shop_url":"shop/abc-shop","status":1}""")
                    // Any page other than "1", including a missing p, gets an empty page. Page 1
                    // is either 60 generated products (total 120) or the two priced products that
                    // the first test checks.
                    path.endsWith("/mob/shop/abc-shop/product") -> MockResponse().setBody(
                        if (request.requestUrl!!.queryParameter("p").also { productPages += it ?: "" } != "1") """{"total_count":2,"data":[]}"""
                        else if (longFirstPage) (1..60).joinToString(",", """{"total_count":120,"data":[""", "]}") { """{"product_id":$it,"name":"Ao $it"}""" }
                        else """{"total_count":2,"data":[{"product_id":7,"name":"Ao thun tron","final_price":150000},{"product_id":8,"name":"Ao polo","final_price":99000}]}""")
                    // Matched against the full path with its query, so the rating call must carry
                    // a "?". Its single rating is the one the header test looks for.
                    request.path!!.startsWith("/api/mobile/v2/shop/rating/abc-shop?") -> MockResponse().setBody(
                        """{"status":200,"success":true,"data":{"total_count":1,"ratings":[{"rating_id":1,"user_name":"Lan","comment":"Giao nhanh","star":5,"product_name":"Ao polo"}]}}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShopOpenedByItsPathShowsTheServersShop() {
        AppConfig2.baseUrl = server.url("/").toString()
        // The shop's path goes in under DeepLinkRouter.deepLinkDataKey. openShop's started intent
        // is recorded by the shadow application and built on the next line.
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        val end = System.currentTimeMillis() + 30_000
        // Inline form of waitFor, looping until the list has an adapter or 30 seconds pass.
        while (list.adapter == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // The list's scroll listener may ask for the next page as well.
        assertEquals(listOf("/mob/shop/abc-shop/detail", "/mob/shop/abc-shop/product"), paths.filter { it.contains("/mob/shop/") }.distinct())
        // The shop name in the expected title appears only in the detail reply, so this shows the
        // reply reached the page.
        assertEquals("Tất cả danh mục của Shop Áo Thun", shop.findViewById<TextView>(ViewIds17.txtShopCategoryTitle).text.toString())
        // The header row shows the shop's name; the products follow the page's six header rows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Shop Áo Thun", list.findViewById<TextView>(com.garlano.R.id.txtShopName).text.toString())
        // 8 is the six header rows plus the two products of page 1.
        assertEquals(8, list.adapter!!.itemCount)
        // Only product rows carry a ProductDetailBaseBinding2, so header rows drop out. Rows that
        // are not laid out are not children and are not seen.
        val rows = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ProductDetailBaseBinding2 }
        assertEquals(listOf("Ao thun tron", "Ao polo"), rows.map { it.nameText.text.toString() })
        // Each product row shows its name and its price, apart from each other.
        assertEquals(listOf("150.000đ", "99.000đ"), rows.map { it.priceText.text.toString() })
        // Each check is labelled with the row's name, so a failure names the product.
        for (row in rows) {
            assertUncovered("${row.nameText.text}'s name", assertSeen("${row.nameText.text}'s name", row.nameText))
            assertUncovered("${row.nameText.text}'s price", assertSeen("${row.nameText.text}'s price", row.priceText))
            assertApart("${row.nameText.text}'s name and price", row.nameText, row.priceText)
        }
    }

    /** The shop page's header row opens the shop's info page, which lists the shop's ratings (on a screen tall enough for the list). */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    fun theHeaderOpensTheShopsInfoWithItsRatings() {
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        waitFor { list.adapter != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The loop climbs from the name text to the list's direct child, so the click goes to the
        // header row itself.
        var header: View = list.findViewById(com.garlano.R.id.txtShopName)
        while (header.parent != list) header = header.parent as View
        header.performClick()
        // Waits until the ratings list on the info page has at least one laid-out row.
        waitFor { (shop.findViewById<RecyclerView>(ViewIds11.rvListRating)?.childCount ?: 0) > 0 }

        // paths stores paths without queries, so the ratings call matches here even though the
        // dispatcher needs its "?". The message prints every logged path on failure.
        assertTrue(paths.toString(), "/api/mobile/v2/shop/rating/abc-shop" in paths)
        val rating = shop.findViewById<RecyclerView>(ViewIds11.rvListRating).getChildAt(0)
        assertTrue(texts(rating).contains("Giao nhanh"))
        // The info page covers the shop's product rows beneath it.
        val rows = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ProductDetailBaseBinding2 }
        // At least one product row must still be attached, or the coverage loop below would check
        // nothing.
        assertTrue(rows.isNotEmpty())
        rows.forEach { assertCovered("${it.nameText.text}'s name", it.nameText) }
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    /** A shop whose first page holds more products than the screen shows asks for its next page once its list is scrolled to the end. */
    @Test
    fun aShopScrolledToTheEndOfItsFirstPageAsksForTheNextPage() {
        longFirstPage = true
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        waitFor { list.adapter != null }
        shadowOf(Looper.getMainLooper()).idle()
        // 66 is the six header rows plus the 60 products of the long first page. Page 2 has not
        // been asked for yet.
        assertEquals(66, list.adapter!!.itemCount)
        assertEquals(listOf("1"), productPages.distinct())

        // Position 65 is the last item, the end of page 1.
        list.scrollToPosition(65)
        waitFor { "2" in productPages }
        // distinct() keeps first-appearance order, so this also shows page 1 was asked for before
        // page 2.
        assertEquals(listOf("1", "2"), productPages.distinct())
    }

    /**
     * Polls done() until it is true or 30 seconds pass, idling the main looper and sleeping 20 ms
     * between tries so background replies can post. It returns without error on timeout, which
     * leaves the failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A shop opened only by its id ("mShopID", as the favourite shops, the order page and the chat open it) loads the shop by that id, then its products. */
    @Test
    fun aShopOpenedByItsIdShowsTheServersShop() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Only the shop id extra, 77, is set here; no path is passed.
        AppNavigatorImpl().goToAddressBook(app, Bundle().apply { putInt(ShopActivity.getShopIdExtraKey(), 77) })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        // This wait is 20 seconds, shorter than the 30 used elsewhere.
        val end = System.currentTimeMillis() + 20_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // The product path uses abc-shop, which this test never passes in. It appears only in the
        // shop_url of the detail reply for 77.
        assertEquals(listOf("/mob/shop/77/detail", "/mob/shop/abc-shop/product"), paths.filter { it.contains("/mob/shop/") }.distinct())
        assertEquals("Tất cả danh mục của Shop Áo Thun", shop.findViewById<TextView>(ViewIds17.txtShopCategoryTitle).text.toString())
    }

    /** A shop's category listing shows the products of its page under its two header rows, the first product among them. */
    @Test
    fun aCategoryListingShowsEveryProductOfItsPage() {
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        waitFor { shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo).adapter != null }
        // The listing gets shop id 77 under "SHOP_INFO_ID" and is added only once the shop list is
        // ready.
        val listing = ShopInfoListingCategoryFragment.newInstance(Bundle().apply { putInt("SHOP_INFO_ID", 77) })
        shop.addFragment(listing)
        shadowOf(Looper.getMainLooper()).idle()

        // The page's products as the listing's loader hands them over.
        listing.setProducts(LoganSquare.parseList("""[{"product_id":7,"name":"Ao thun tron","final_price":150000},{"product_id":8,"name":"Ao polo","final_price":99000}]""", Product::class.java))
        // Idling lets the products handed over by setProducts bind into the grid before its rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = listing.requireView().findViewById<RecyclerView>(com.garlano.R.id.rvShopInfoListProduct)
        val rows = (0 until grid.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(grid.getChildAt(it)) as? ProductDetailBaseBinding2 }
        // Both products must show, the first included, in the order given.
        assertEquals(listOf("Ao thun tron", "Ao polo"), rows.map { it.nameText.text.toString() })
    }
}
