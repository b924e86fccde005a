/*
 * Checks the loyalty-points page that DeepLinkRouter.openLotusScore opens in UserActivity, with
 * the points answer served by a MockWebServer. The dispatcher counts requests to the loyalty-point
 * path in pointsAsked. The second test uses that count to wait for a fresh load after the page's
 * view is detached and attached again. Each test points AppConfig2.baseUrl at the server, stores a
 * signed-in user and waits for background loads by sleeping and running the main looper. It then
 * reads the tab titles, and in the first test the earned tab's rows.
 */
package com.garlano.user.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.atomic.AtomicInteger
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
import unnamed.UserSessionCache

/** The loyalty points: a signed-in user's points link opens the points page, whose earned tab lists the points of each order. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyPointsTest {
    /**
     * The application context is shared by both tests, and activities started on it are read back
     * from its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the test instance is created, before a test changes the base URL, so restore() can
     * put it back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Written on the server's dispatcher thread and read on the test thread, hence atomic. It
     * counts only loyalty-point requests.
     */
    private val pointsAsked = AtomicInteger()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off before matching, so the path matches with or without
                // parameters. Every other request gets an empty JSON object and is not counted.
                if (!request.path!!.substringBefore('?').endsWith("/profile/loyalty-point")) return MockResponse().setBody("{}")
                pointsAsked.incrementAndGet()
                // Numbers arrive as strings. The single history entry of 200 points is the one the
                // earned tab's row is expected to show as "+200".
                return MockResponse().setBody(
                    """{"total_point":"200","pending_point":"0","spent_point":"0","history_gotten_point":[
                    {"order_id":"9001","increment_id":"SO9001","point":"200","status":"ecom_completed","product_name":"Áo thun cotton","created_time":1700000000}]}""")
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        UserSessionCache.clear()
        server.shutdown()
    }

    @Test
    fun thePointsPageListsThePointsEarnedPerOrder() {
        AppConfig2.baseUrl = server.url("/").toString()
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        DeepLinkRouter.openLotusScore(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UserActivity::class.java, intent).setup().visible().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<LotusScoreFragmentVer2>().single()
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val end = System.currentTimeMillis() + 30_000
        // Waits until the TabLayout has at least one tab, sleeping 20 ms and running the main
        // looper on each pass, for at most 30 seconds.
        while (tabs.tabCount == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // A final idle runs whatever the last pass posted, so tabs and rows are complete before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(app.getString(R.string.awarded), app.getString(R.string.stood)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The earned tab's fragment is looked up by type among the page's child fragments, and the
        // first match is used.
        val earned = page.childFragmentManager.fragments.filterIsInstance<LotusScoreAwardedFragment>().first()
        val rows = earned.requireView().findViewById<RecyclerView>(R.id.rvListLoyaltyPoint)
        // Laid out at 480×800 so the RecyclerView creates its rows; exactly one row must match the
        // one history entry served.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        assertEquals(1, rows.childCount)
        assertEquals("Áo thun cotton", rows.getChildAt(0).findViewById<TextView>(R.id.tvLotusProductName).text.toString())
        assertEquals("+200", rows.getChildAt(0).findViewById<TextView>(R.id.tvLotusPoint).text.toString())
    }

    /** When the page's view is made again (as on coming back to it), it loads the points again and still shows its two tabs once. */
    @Test
    fun thePointsPageShownAgainKeepsItsTwoTabs() {
        AppConfig2.baseUrl = server.url("/").toString()
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        DeepLinkRouter.openLotusScore(app)
        val screen = Robolectric.buildActivity(UserActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<LotusScoreFragmentVer2>().single()
        fun awaitPoints(asked: Int) {
            val end = System.currentTimeMillis() + 30_000
            // Waits until the server has counted the given number of point requests. The 300 ms
            // sleep then leaves time for the answer to be handled and posted before the main
            // looper runs.
            while (pointsAsked.get() < asked && System.currentTimeMillis() < end) Thread.sleep(20)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
        }
        awaitPoints(1)
        // Detaching and then attaching with commitNow destroys and recreates the page's view right
        // away, as when the user comes back to it.
        screen.supportFragmentManager.beginTransaction().detach(page).commitNow()
        screen.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // A second counted request shows that the recreated view loaded the points again.
        awaitPoints(2)

        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Expects exactly these two titles in this order. A second set of tabs added on the new
        // view would make the list longer.
        assertEquals(listOf(app.getString(R.string.awarded), app.getString(R.string.stood)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
