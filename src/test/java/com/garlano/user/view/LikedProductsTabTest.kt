/*
 * Serves the liked-products list from a local MockWebServer and checks that the favourites page's
 * product tab shows the product and opens its detail page. The app's base URL is pointed at the
 * server before the screen starts. restore() puts that URL back, shuts down the server and clears
 * the session. The test polls until the adapter has items, then lays out the list and inspects the
 * first row.
 */
package com.garlano.user.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.productV3.view.ProductDetailActivityV3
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
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class LikedProductsTabTest {
    /**
     * Read when the test instance is created, before the test changes the base URL, so restore()
     * can put it back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only a request whose path starts with the first page of favourite products gets the
            // one-product list. Every other request gets an empty JSON object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/mob/user/favorite/product?p=1")) """{"total_count":1,"data":[{"product_id":9,"name":"Liked shirt","final_price":150000}]}""" else "{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
        UserSessionCache.clear()
    }

    /** The favourites page's product tab lists the server's liked products with their names and prices, and a tapped one opens its product page. */
    @Test
    fun aLikedProductOpensItsPage() {
        // Points the app at the mock server; url("/") starts the server on a local port.
        AppConfig2.baseUrl = server.url("/").toString()
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "FavouriteFragment")
        val screen = Robolectric.buildActivity(UserActivity::class.java, intent).setup().visible().get()
        // The product tab is a child fragment of FavouriteFragment, so it is found in that
        // fragment's childFragmentManager.
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<FavouriteFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<FavouriteProductFragment>().single()
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val end = System.currentTimeMillis() + 30_000
        // The list loads off the main thread, so the loop sleeps and runs the main looper until
        // the adapter has at least one item or 30 seconds pass.
        while ((rows.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        // Also runs delayed UI tasks, so content bound after layout is in place before the text is
        // read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertEquals("Liked shirt", rows.getChildAt(0).findViewById<TextView>(R.id.tvProductName).text.toString())
        // The served final_price of 150000 is expected to show with a dot between the thousands
        // and a đ suffix, as "150.000đ".
        assertEquals("150.000đ", rows.getChildAt(0).findViewById<TextView>(R.id.tvProductPrice).text.toString())
        rows.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component!!.className)
        // 9 is the product_id in the served JSON.
        assertEquals(9, opened.getIntExtra("PRODUCT_ID", 0))
    }
}
