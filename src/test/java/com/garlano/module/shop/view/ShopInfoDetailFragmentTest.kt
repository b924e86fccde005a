/*
 * Robolectric tests that open the shop-info deep link through DeepLinkHandler, build the
 * BaseStartActivity it starts, and check the ratings screen. A MockWebServer answers only the
 * first ratings page of abc-shop, with two ratings, and returns 404 for everything else. Each test
 * points AppConfig2.baseUrl at the server before opening the link, and stopServer writes the saved
 * URL back. Loading finishes in the background, so each test polls: it sleeps so network threads
 * can deliver, idles the main looper so their posted callbacks run, and gives up after 30 seconds.
 */
package com.garlano.module.shop.view

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.garlano.user.view.servingShopServers
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.ViewIds11

/**
 * The tall qualifier gives the list enough height to lay out both rating rows, because a
 * RecyclerView's childCount counts only attached rows, not adapter items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class ShopInfoDetailFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so this holds the URL from before that test
     * changed it.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The match is on the end of the path including its query, so only limit=10&page=1 in
            // that order gets the ratings. Any other page or parameter order gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/api/mobile/v2/shop/rating/abc-shop?limit=10&page=1"))
                    MockResponse().setBody("""{"status":200,"success":true,"data":{"total_count":2,"ratings":[
                        {"rating_id":1,"user_name":"Lan","comment":"Giao nhanh, đóng gói kỹ","star":5,"product_name":"Áo sơ mi nữ","update_time":"2 ngày trước"},
                        {"rating_id":2,"user_name":"Minh","comment":"Vải hơi mỏng","star":3,"product_name":"Quần jean","update_time":"3 ngày trước"}]}}""")
                else MockResponse().setResponseCode(404)
        }
    }

    @After
    fun stopServer() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Walks the tree depth-first and returns each TextView's text in layout order, EditTexts
     * included. Other leaves add nothing, and empty labels stay in the list for callers to filter.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun aShopInfoLinkListsTheShopsRatings() {
        AppConfig2.baseUrl = server.url("/").toString()
        val link = Intent(app, DeepLinkHandler::class.java).setData(Uri.parse("https://www.shop.example/shop/abc-shop/thong-tin-shop"))
        Robolectric.buildActivity(DeepLinkHandler::class.java, link).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // nextStartedActivity hands over, and consumes, the intent the handler started, so the
        // screen is built with the link's data.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val deadline = System.currentTimeMillis() + 30_000
        // Stops once two rating rows are laid out or 30 seconds pass. The ?: 0 covers a list that
        // is not inflated yet.
        while ((screen.findViewById<RecyclerView>(ViewIds11.rvListRating)?.childCount ?: 0) < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

        val ratings = screen.findViewById<RecyclerView>(ViewIds11.rvListRating)!!
        assertEquals(2, ratings.childCount)
        // The first three non-empty texts of each row must be the user name, product name and
        // comment in that order. The second row also shows that the list keeps the server's order.
        assertEquals(listOf("Lan", "Áo sơ mi nữ", "Giao nhanh, đóng gói kỹ"), texts(ratings.getChildAt(0)).filter { it.isNotEmpty() }.take(3))
        assertEquals(listOf("Minh", "Quần jean", "Vải hơi mỏng"), texts(ratings.getChildAt(1)).filter { it.isNotEmpty() }.take(3))
    }

    /** A shop whose info carries no overall rating still shows its header: "0/5" and the rating filters. */
    @Test
    fun aShopWithoutAnOverallRatingStillShowsItsRatingFilters() {
        AppConfig2.baseUrl = server.url("/").toString()
        servingShopServers(mapOf("/onsite-services/shop/info/widget/v2" to """{"data":{"result":{"name":"Shop Áo Thun","rating":null}}}""")) {
            val link = Intent(app, DeepLinkHandler::class.java).setData(Uri.parse("https://www.shop.example/shop/abc-shop/thong-tin-shop"))
            Robolectric.buildActivity(DeepLinkHandler::class.java, link).setup()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            val deadline = System.currentTimeMillis() + 30_000
            while ((screen.findViewById<LinearLayout>(ViewIds11.lnFilterShopInfo)?.childCount ?: 0) == 0 && System.currentTimeMillis() < deadline) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

            assertEquals(7, screen.findViewById<LinearLayout>(ViewIds11.lnFilterShopInfo).childCount)
            assertEquals("0/5", screen.findViewById<TextView>(com.garlano.R.id.tvPercentStar).text.toString())
        }
    }
}
