/*
 * Drives the hot-sale and promotion list screens end to end against a MockWebServer. Each test
 * points AppConfig2.baseUrl at the server, opens the screen through DeepLinkRouter, and builds the
 * BaseStartActivity from the intent Robolectric recorded. It then polls the main looper until the
 * PromotionListFragment's rows show the expected names. The dispatcher answers by path prefix:
 * both category routes give the same two categories, the first page of each product route gives
 * one row, and anything else gets an empty data list. The base URL must be set before the screen
 * opens, and restore puts it back and shuts the server after each test.
 */
package com.garlano.module.product.view

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.ui.base.BaseStartActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/** The best-seller link opens the hot-sale list: the server's categories in a row, the first one's products below, a tap on another loading its products, a tap on a product opening it. */
@RunWith(RobolectricTestRunner::class)
class HotSaleListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the test instance is built, before any test changes the global, so restore returns
     * AppConfig2.baseUrl to its value from before the test.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path keeps its query string, which is why the product routes below can match
                // on "p=1&".
                val path = request.path!!
                return when {
                    // Both category routes answer the same two categories, id 8 then id 9, which
                    // become the category row's children 0 and 1.
                    path.startsWith("/mob/category/hot-sale") || path.startsWith("/mob/category/promotion") -> MockResponse().setBody(
                        """[{"id":8,"title":"Thời trang nữ","url_path":"thoi-trang-nu"},{"id":9,"title":"Điện thoại","url_path":"dien-thoai"}]""")
                    // Only page 1 of the promotion products gets the row; any later page falls to
                    // the empty answer, which ends paging. This route answers a bare array while
                    // the category product routes wrap theirs in "data".
                    path.startsWith("/mob/product/promotion?") && request.requestUrl!!.queryParameter("p") == "1" -> MockResponse().setBody("""[{"id":3,"name":"Áo giảm giá"}]""")
                    path.startsWith("/mob/product/cat/thoi-trang-nu?p=1&") -> MockResponse().setBody("""{"data":[{"id":1,"name":"Váy hoa nhí"}]}""")
                    // This row names its id "product_id" rather than "id", and the first test
                    // expects PRODUCT_ID 2 from it when the row is tapped.
                    path.startsWith("/mob/product/cat/dien-thoai?p=1&") -> MockResponse().setBody("""{"data":[{"product_id":2,"name":"Điện thoại gập"}]}""")
                    else -> MockResponse().setBody("""{"data":[]}""")
                }
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Sleeps 50 ms and runs due main-looper tasks, repeating until done is true or 30 s pass.
     * runCatching turns a throw into false, so lookups made before the fragment or its views exist
     * just keep the wait going. A timeout does not fail here; the assertion that follows reports
     * it.
     */
    private fun idleUntil(done: () -> Boolean) { val deadline = System.currentTimeMillis() + 30_000; do { Thread.sleep(50); ShadowLooper.idleMainLooper() } while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline) }
    /**
     * single() throws unless exactly one PromotionListFragment is attached; inside idleUntil that
     * counts as not done yet.
     */
    private fun products(activity: BaseStartActivity) = activity.supportFragmentManager.fragments.filterIsInstance<PromotionListFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvListProduct)!!

    /**
     * Reads only the children the RecyclerView has laid out, not every item its adapter holds.
     */
    private fun names(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun theHotSaleListShowsTheFirstCategorysProductsAndTapsLoadAnotherAndOpenAProduct() {
        AppConfig2.baseUrl = server.url("/").toString()
        DeepLinkRouter.openHotSale(app, "ban-chay")
        // nextStartedActivity hands over the intent the router started. setup().visible() runs the
        // lifecycle and attaches the window, so the lists lay out children.
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Waits on the products rather than the categories, because the products load only once
        // the categories have arrived.
        idleUntil { names(products(activity), R.id.tvName) == listOf("Váy hoa nhí") }
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PromotionListFragment>().single().requireView()
        val categories = screen.findViewById<RecyclerView>(R.id.rvListCategory)!!
        val products = screen.findViewById<RecyclerView>(R.id.rvListProduct)!!
        assertEquals(listOf("Thời trang nữ", "Điện thoại"), names(categories, R.id.tvNameCate))
        assertEquals(listOf("Váy hoa nhí"), names(products, R.id.tvName))

        // Child 1 is "Điện thoại", whose url_path dien-thoai selects the dispatcher's phone
        // product route.
        categories.getChildAt(1).performClick()
        idleUntil { names(products, R.id.tvName) == listOf("Điện thoại gập") }
        assertEquals(listOf("Điện thoại gập"), names(products, R.id.tvName))

        products.getChildAt(0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component?.className)
        // 2 comes from the row's product_id, so the detail screen is opened with the server's id.
        assertEquals(2, opened.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun thePromotionListsAllTabShowsEveryPromotionOnOpeningAndOnATapBack() {
        AppConfig2.baseUrl = server.url("/").toString()
        DeepLinkRouter.openPromotion(app, "khuyen-mai/")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        idleUntil { names(products(activity), R.id.tvName) == listOf("Áo giảm giá") }
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PromotionListFragment>().single().requireView()
        val categories = screen.findViewById<RecyclerView>(R.id.rvListCategory)!!
        val products = screen.findViewById<RecyclerView>(R.id.rvListProduct)!!
        // The first tab is the app's own "all" string, placed ahead of the server's categories.
        assertEquals(activity.getString(R.string.all_cate_promotion), names(categories, R.id.tvNameCate).first())
        assertEquals(listOf("Áo giảm giá"), names(products, R.id.tvName))

        // Leaving the all tab: itemCount reads the adapter, so the wait below sees the empty list
        // even though no row is laid out.
        categories.getChildAt(1).performClick()
        idleUntil { products.adapter?.itemCount == 0 } // the app-only tab has no products on this server
        // Tapping back to the first tab must ask for page 1 of all promotions again and show its
        // one row.
        categories.getChildAt(0).performClick()
        idleUntil { names(products, R.id.tvName) == listOf("Áo giảm giá") }
        assertEquals(listOf("Áo giảm giá"), names(products, R.id.tvName))
    }
}
