/*
 * Runs the rating list and the slide show against a MockWebServer. The shared base URL is pointed
 * at the server, the list is opened through the deep-link router, and the recorded intent is built
 * into a real activity. Every request path the app makes is appended to a synchronized list,
 * because the dispatcher runs on the server's threads while the test reads the list from the main
 * thread. The tests poll, idling the main looper between short sleeps, until the expected rows or
 * paths appear or 30 seconds pass, and then assert on what was recorded.
 */
package com.garlano.module.product2.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.garlano.ui.base.BaseStartActivity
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
import org.robolectric.shadows.ShadowLooper
import com.garlano.ui.customview.photoview.PhotoView
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/**
 * A product's ratings open as a list screen, which loads the ratings from the server and shows them;
 * a tap on a rating's picture opens the slide show of its pictures.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRatingListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the test instance is built, before any test changes it, so restore() can put the
     * shared base URL back for later tests.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path!!
                return if (request.path!!.startsWith("/mob/product/1234/rating?"))
                    MockResponse().setBody("""{"data":[{"rating_id":"r1","comment":"Vải mềm, đúng size","user_name":"Lan","star":5,"images":["${AppConfig2.baseUrl}img/a.jpg","${AppConfig2.baseUrl}img/b.jpg"]}],"meta_data":{"total_count":1}}""")
                else MockResponse().setBody("{}")
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Collects the text of every TextView under view, depth first and in child order. Any other
     * leaf adds nothing, so a tree without TextViews gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls done() while running due main-looper tasks. It gives up silently after 30 seconds, so
     * the assertion that follows is what reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // The sleep gives the server and the network threads time to make progress between
            // checks.
            Thread.sleep(20)
        }
    }

    @Test
    fun theRatingListShowsTheServersRatingsAndAPictureOpensTheSlideShow() {
        // Set before the screen opens so that all of its requests go to the mock server.
        AppConfig2.baseUrl = server.url("/").toString()
        DeepLinkRouter.openFragmentActivity(app, "ProductDetailListRatingFragmentV2", BaseStartActivity::class.java, Bundle().apply { putInt("productID", 1234) })
        // The router only starts an intent. Robolectric records the intent instead of launching
        // it, so it is taken from the application's shadow and built into the activity here.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the screen hosts no rating list fragment or more than one.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailListRatingFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(com.garlano.R.id.rvListRating)
        val end = System.currentTimeMillis() + 30_000
        while (texts(rows).none { "Vải mềm" in it } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // A RecyclerView creates no rows until it is measured and laid out. Each pass lays it
            // out at 480 by 4000 pixels so that loaded ratings become child views that texts() can
            // read.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 4000)
            Thread.sleep(20)
        }
        // The recorded paths are the failure message, so a miss shows what was actually requested.
        assertTrue(paths.toString(), paths.any { it.startsWith("/mob/product/1234/rating?") })
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Vải mềm, đúng size", "Lan")))

        // The picture view with id ivRating0 is looked up inside the laid-out rating row.
        rows.findViewById<View>(com.garlano.R.id.ivRating0).performClick()
        // The click starts the slide show as an intent recorded on the screen's shadow. The intent
        // is built into an activity here so it can be inspected.
        val slideShowIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ProductSlideShowActivity::class.java.name, slideShowIntent.component!!.className)
        val slideShow = Robolectric.buildActivity(ProductSlideShowActivity::class.java, slideShowIntent).setup().visible().get()
        val pager = slideShow.findViewById<ViewPager>(com.garlano.R.id.viewPager)
        // The served rating carried two image URLs, so the pager is expected to hold two pages.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(slideShow.currentPageView.findViewById<View>(com.garlano.R.id.ivDisplay) is PhotoView)
        // Waits until the picture loader has requested the first image from the mock server, which
        // shows that the first page fetched its picture.
        waitFor { "/img/a.jpg" in paths }
        assertTrue(paths.toString(), "/img/a.jpg" in paths)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Moving to page index 1 of 2 should make the indicator read 2/2.
        assertEquals("2/2", slideShow.findViewById<TextView>(com.garlano.R.id.indicator).text.toString())
        waitFor { "/img/b.jpg" in paths }
        assertTrue(paths.toString(), "/img/b.jpg" in paths)
    }

    @Test
    fun theFilterBarOpensTheSortSheetAndTheSortPickedThereReloadsTheRatings() {
        AppConfig2.baseUrl = server.url("/").toString()
        DeepLinkRouter.openFragmentActivity(app, "ProductDetailListRatingFragmentV2", BaseStartActivity::class.java, Bundle().apply { putInt("productID", 1234) })
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // The fragment's view exists right after setup(); the poll below does the idling and the
        // layout.
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailListRatingFragment>().single().requireView().findViewById<RecyclerView>(com.garlano.R.id.rvListRating)
        waitFor {
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 4000)
            // tvFilter sits inside the list, so it can only be found after the list has been laid
            // out with its rows.
            rows.findViewById<View>(com.garlano.R.id.tvFilter) != null
        }

        rows.findViewById<View>(com.garlano.R.id.tvFilter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<FilterRatingBottomSheet>().single()
        // The window's texts are the failure message. The second expected text comes from
        // resources, so the check follows the string resource.
        assertTrue(texts(sheet.dialog!!.window!!.decorView).toString(), texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Sắp xếp theo", app.getString(com.garlano.R.string.rating_sort_best))))

        sheet.dialog!!.findViewById<View>(com.garlano.R.id.bestRadio).performClick()
        // Picks the best sort and confirms it; the reload is expected to carry sort=best in its
        // query.
        sheet.dialog!!.findViewById<View>(com.garlano.R.id.confirmButton).performClick()
        waitFor { paths.any { "sort=best" in it } }
        // The sorted request must be this product's rating query, not just any path that contains
        // sort=best.
        assertTrue(paths.toString(), paths.any { it.startsWith("/mob/product/1234/rating?") && "sort=best" in it })
    }
}
