/*
 * Opens the question list screen for product 1234 through DeepLinkRouter, against a MockWebServer
 * that logs every request path and returns two questions for the comment-list prefix. The test
 * polls until a row mentioning size XL is laid out or 30 s pass. It then checks both the request's
 * query and the texts shown.
 */
package com.garlano.module.product2.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseStartActivity
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/** A product's questions open as a list screen, which loads them from the server and shows each asker and question. */
@RunWith(RobolectricTestRunner::class)
class ProductCommentsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Synchronized because the dispatcher appends from server threads.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path!!
                // The prefix ends at ?, so only the list request with a query gets the questions;
                // every other path gets an empty object.
                return if (request.path!!.startsWith("/mob_v2/product/1234/comment?"))
                    MockResponse().setBody("""{"result":{"total":2,"comments":[{"id":"7","owner_name":"Minh","content":"Áo có size XL không shop?"},{"id":"8","owner_name":"Hoa","content":"Giao mấy ngày?"}]}}""")
                else MockResponse().setBody("{}")
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theQuestionsScreenShowsTheServersQuestions() {
        // Set before the screen starts, so its first request already goes to the mock server.
        AppConfig2.baseUrl = server.url("/").toString()
        val args = Bundle().apply { putParcelable("ProductDetailCommentFragment", ProductDetail().apply { productId = 1234 }) }
        DeepLinkRouter.openFragmentActivity(app, "ProductDetailCommentFragment", BaseStartActivity::class.java, args)
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Runs the pending work that attaches the fragment, so the single() lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailCommentFragment>().single()
        val rows = page.requireView().findViewById<RecyclerView>(com.garlano.R.id.rvCommentDetail)
        val end = System.currentTimeMillis() + 30_000
        // Each round runs queued looper tasks and lays out the list at 480 by 4000, because
        // without a window the RecyclerView has no size and binds no rows.
        while (texts(rows).none { "size XL" in it } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 4000)
            Thread.sleep(20)
        }
        // paths keeps the query string, so this pins the first request to p=1&s=10.
        assertTrue(paths.toString(), paths.any { it.startsWith("/mob_v2/product/1234/comment?p=1&s=10") })
        // The asker's name appears as its own TextView, separate from the question text.
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Áo có size XL không shop?", "Minh")))
    }
}
