/*
 * Exercises the brand screens under Robolectric. Each test starts BaseStartActivity, which is
 * given the fragment name in its FRAGMENT_CLASS_NAME_START extra, against a mock server that
 * answers the brand list and the products of category 5. Each test points AppConfig2.baseUrl at
 * the server, builds and shows the activity, polls the main looper until a list fills, then taps a
 * view and checks what opened. The mutable banners field lets a test change the brand list reply
 * before the screen asks for it. restore puts the global base URL back and shuts the server after
 * each test.
 */
package com.garlano.module.product.view

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertUncovered
import com.garlano.module.product2.view.ProductDetailActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AppConfig2
import unnamed.ProductDetailBaseBinding2
import unnamed.ViewIds
import unnamed.ViewIds11

/**
 * The brand page lists a tapped category's products in its product rows (product_item_ver2), and a tapped row opens
 * the product. Only the first page holds products (the short list asks for the next page at once).
 */
@RunWith(RobolectricTestRunner::class)
class BrandFragmentTest {
    /**
     * The application context, used to build the start intents and to reach the connectivity
     * service.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Read inside dispatch each time a request arrives, so reassigning it before the screen is
     * built changes the reply. JUnit makes a new test instance for each test, so each test starts
     * again with one banner.
     */
    private var banners = """[{"img_url":"b.png"}]"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches on the path with the query removed. Any path not listed gets a 404.
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringBefore('?')) {
                "/mob/brand/list/" -> MockResponse().setBody(
                    """{"banners":$banners,"categories":[{"category_id":5,"name":"Giày dép","brands":[{"id":1,"name":"Bitis","url_path":"bitis"},{"id":2,"name":"Ananas","url_path":"ananas"}]}]}""")
                "/mob/brand/cate/5/product" -> MockResponse().setBody(if (request.requestUrl!!.queryParameter("p") != "1") "{}"
                    else """{"data":[{"product_id":7,"name":"Giay the thao","final_price":450000},{"product_id":8,"name":"Ao thun","final_price":120000}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Polls for up to 30 seconds and idles the main looper between checks. It returns without
     * error at the deadline, so the assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** On a screen tall enough for a row's picture, name and price under the brand's banner. */
    @Test
    @Config(qualifiers = "w320dp-h1280dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCategoryListsItsProductsAndARowOpensItsProduct() {
        AppConfig2.baseUrl = server.url("/").toString()
        // The activity is made visible so its views are attached and laid out, which the position
        // and overlap checks below need.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, Intent(app, BaseStartActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "BrandFragment")).setup().visible().get()
        val menu = screen.findViewById<RecyclerView>(ViewIds11.rvListMenu)
        waitFor { menu.childCount > 0 }
        // The menu fills from the brand list reply. Tapping its first entry, category 5, requests
        // that category's products.
        menu.getChildAt(0).performClick()

        val list = screen.findViewById<RecyclerView>(ViewIds11.rvListBrand)
        // Only child views that carry a ProductDetailBaseBinding2 count as product rows.
        // mapNotNull drops every other view in the list.
        fun rows() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ProductDetailBaseBinding2>(list.getChildAt(it)) }
        waitFor { rows().size == 2 }
        assertEquals(listOf("Giay the thao", "Ao thun"), rows().map { it.nameText.text.toString() })
        // Each row shows its product's name and price, apart from each other.
        assertEquals(listOf("450.000đ", "120.000đ"), rows().map { it.priceText.text.toString() })
        for (row in rows()) {
            // Each check is labelled with the row's product name, so a failure tells which row
            // broke.
            assertUncovered("${row.nameText.text}'s name", assertSeen("${row.nameText.text}'s name", row.nameText))
            assertUncovered("${row.nameText.text}'s price", assertSeen("${row.nameText.text}'s price", row.priceText))
            assertApart("${row.nameText.text}'s name and price", row.nameText, row.priceText)
        }

        // The second row is product 8. Its root view takes the tap, and the started intent must
        // carry 8 as PRODUCT_ID.
        rows()[1].root.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        assertEquals(8, opened.getIntExtra("PRODUCT_ID", 0))
    }

    /** A brand page without banners keeps its category's products, two to a row. */
    @Test
    @Config(qualifiers = "w320dp-h1280dp")
    fun withoutBannersTheProductsStayListedTwoToARow() {
        // Set before the screen is built, so the first brand list request already receives an
        // empty banner array.
        banners = "[]"
        AppConfig2.baseUrl = server.url("/").toString()
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, Intent(app, BaseStartActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "BrandFragment")).setup().visible().get()
        val menu = screen.findViewById<RecyclerView>(ViewIds11.rvListMenu)
        waitFor { menu.childCount > 0 }
        menu.getChildAt(0).performClick()

        val list = screen.findViewById<RecyclerView>(ViewIds11.rvListBrand)
        fun rows() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ProductDetailBaseBinding2>(list.getChildAt(it)) }
        waitFor { rows().size == 2 }
        assertEquals(listOf("Giay the thao", "Ao thun"), rows().map { it.nameText.text.toString() })
        // Equal tops mean the two products share one row side by side instead of being stacked.
        assertEquals(rows()[0].root.top, rows()[1].root.top)
    }

    /** The list of all brands, opened on a category, shows that category's brands; a tapped brand opens its page. */
    @Test
    fun theBrandListShowsItsCategorysBrandsAndABrandOpensItsPage() {
        AppConfig2.baseUrl = server.url("/").toString()
        // position 0 picks the first category of the brand list reply, whose two brands should
        // fill the list.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, Intent(app, BaseStartActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "BrandListFragment").putExtra("position", 0)).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(ViewIds11.rvListBrand)
        waitFor { list.childCount == 2 }
        assertEquals(2, list.childCount)

        // The second brand's logo takes the tap. The brand page opens as a BrandDetailFragment in
        // the same activity, so it is looked up in the fragment manager.
        list.getChildAt(1).findViewById<View>(ViewIds.ivBrandLogo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BrandDetailFragment>().single()
        // The brand_path argument must equal the url_path of the second brand in the reply.
        assertEquals("ananas", page.arguments?.getString("brand_path"))
    }

    /** Opened offline, the brand page says so, and its retry loads the brands once the network is back. */
    @Test
    fun offlineTheBrandPageOffersARetryThatLoadsTheBrands() {
        AppConfig2.baseUrl = server.url("/").toString()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        fun network(type: Int, connected: Boolean) = ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
        // Wi-Fi and mobile are both reported as disconnected and no network is active before the
        // screen starts, so the brand page should show its no-network view.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false))
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false))
        connectivity.setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, Intent(app, BaseStartActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "BrandFragment")).setup().visible().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.garlano.R.id.ll_nowifi).visibility)

        // Only the Wi-Fi entry is reported as connected again before the retry tap. The active
        // network stays null.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true))
        screen.findViewById<View>(com.garlano.R.id.btn_retry_wifi).performClick()
        val menu = screen.findViewById<RecyclerView>(ViewIds11.rvListMenu)
        waitFor { menu.childCount > 0 }
        // One menu entry, for the single category in the reply.
        assertEquals(1, menu.childCount)
    }
}
