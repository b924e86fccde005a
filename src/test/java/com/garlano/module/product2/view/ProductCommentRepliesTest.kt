/*
 * Serves canned question, rating and rating-comment replies from a MockWebServer whose dispatcher
 * logs each request path and picks a body by path prefix. Each test points the base URL at the
 * server and opens a screen through DeepLinkRouter, then builds BaseStartActivity from the intent
 * that call recorded. Screens fill asynchronously, so every check goes through waitFor, which
 * re-finds the view, lays it out at a fixed size and collects its texts until the wanted text
 * shows up. @After restores the base URL and shuts the server down.
 */
package com.garlano.module.product2.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.ProductDetail
import com.garlano.module.assertSeenControl
import com.garlano.ui.base.BaseStartActivity
import java.time.Duration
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
import org.robolectric.annotation.Config
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/**
 * A question's replies show under it and on its replies screen, under the question; a rating's comment button
 * opens the rating's detail, which shows the rating and the replies its server gives.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCommentRepliesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when JUnit constructs the instance, which it does for each test, before open() changes
     * the base URL.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Synchronized because the dispatcher adds paths from server threads while the test thread
     * reads them.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths += path
                return MockResponse().setBody(when {
                    // Question 7 carries one shop reply and question 8 none; the ratings list
                    // holds one rating, r1, whose comment path returns one shop reply.
                    path.startsWith("/mob_v2/product/1234/comment?") ->
                        """{"result":{"total":2,"comments":[{"id":"7","owner_name":"Minh","content":"Áo có size XL không shop?","replies":[{"id":"9","owner_name":"Shop Áo","is_shop":true,"content":"Dạ có size XL ạ"}]},{"id":"8","owner_name":"Hoa","content":"Giao mấy ngày?"}]}}"""
                    path.startsWith("/mob/product/1234/rating?") ->
                        """{"data":[{"rating_id":"r1","comment":"Vải mềm, đúng size","user_name":"Lan","star":5}],"meta_data":{"total_count":1}}"""
                    path.startsWith("/mob/product/1234/rating/r1/comment") -> """{"data":[{"id":"c1","customer_name":"Shop Áo","is_shop":true,"data":"Cảm ơn bạn đã ủng hộ"}],"meta_data":{"total_count":1}}"""
                    else -> "{}"
                })
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Flattens every TextView's text in depth-first order; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The view is passed as a lambda so it is looked up again each round, because the fragment or
     * its view may not exist yet. Each round advances the main looper by 50 ms, measures and lays
     * out the view, and returns its texts once any of them contains the wanted substring. After 30
     * s it returns whatever texts are there, or an empty list.
     */
    private fun waitFor(view: () -> View?, text: String): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            view()?.let {
                // With no real window the list gets no size, so it is measured and laid out at
                // exactly 480 by 4000 to make its rows bind.
                it.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 480, 4000)
                if (texts(it).any { t -> text in t }) return texts(it)
            }
            Thread.sleep(20)
        }
        return view()?.let { texts(it) } ?: emptyList()
    }

    private fun open(screen: String, args: Bundle): BaseStartActivity {
        AppConfig2.baseUrl = server.url("/").toString()
        // Under Robolectric this start is only recorded, not launched; the next line builds the
        // activity from that recorded intent.
        DeepLinkRouter.openFragmentActivity(app, screen, BaseStartActivity::class.java, args)
        return Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp") // the list is laid out 480 wide; its first question's replies link lies below 470
    fun aQuestionsRepliesShowUnderItAndOnItsRepliesScreen() {
        val screen = open("ProductDetailCommentFragment", Bundle().apply { putParcelable("ProductDetailCommentFragment", ProductDetail().apply { productId = 1234 }) })
        val list = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailCommentFragment>().single().view?.findViewById<View>(com.garlano.R.id.rvCommentDetail) }
        val shown = waitFor(list, "Dạ có size XL")
        // The list of texts is the failure message, so a failed check shows what the screen held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Áo có size XL không shop?", "Dạ có size XL ạ", "Shop Áo")))

        // findViewById returns the first match in the list, which is the link in question 7's row.
        val more = list()!!.findViewById<View>(com.garlano.R.id.tvSubCommentMore)
        assertSeenControl(more)
        more.performClick()
        // singleOrNull is used because the replies fragment may not be added yet when the lambda
        // first runs; the later lookup can use single.
        val replies = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailSubCommentFragment>().singleOrNull()?.view?.findViewById<View>(com.garlano.R.id.rvSubCommentDetail) }
        val repliesShown = waitFor(replies, "Dạ có size XL")
        assertTrue(repliesShown.toString(), repliesShown.containsAll(listOf("Dạ có size XL ạ", "Shop Áo")))
        val question = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailSubCommentFragment>().single().view?.findViewById<View>(com.garlano.R.id.questionView) }
        val questionShown = waitFor(question, "Áo có size XL")
        assertTrue(questionShown.toString(), questionShown.containsAll(listOf("Áo có size XL không shop?", "Minh")))
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    fun theRepliesScreenTitlesTheRepliesWithTheirCount() {
        val screen = open("ProductDetailCommentFragment", Bundle().apply { putParcelable("ProductDetailCommentFragment", ProductDetail().apply { productId = 1234 }) })
        val list = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailCommentFragment>().single().view?.findViewById<View>(com.garlano.R.id.rvCommentDetail) }
        waitFor(list, "Dạ có size XL")
        list()!!.findViewById<View>(com.garlano.R.id.tvSubCommentMore).performClick()
        val replies = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailSubCommentFragment>().singleOrNull()?.view }
        val shown = waitFor(replies, "Hỏi đáp")
        // The count 1 matches the single reply served under question 7.
        assertTrue(shown.toString(), "Hỏi đáp (1)" in shown)
        assertTrue(replies()!!.findViewById<View>(com.garlano.R.id.tvQaTitle).isShown)
    }

    @Test
    fun aRatingsCommentButtonOpensItsDetail() {
        // The rating list takes the product id as an int under productID, unlike the parcelled
        // ProductDetail that the question screen takes.
        val screen = open("ProductDetailListRatingFragmentV2", Bundle().apply { putInt("productID", 1234) })
        val list = { screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailListRatingFragment>().single().view?.findViewById<View>(com.garlano.R.id.rvListRating) }
        waitFor(list, "Vải mềm")

        list()!!.findViewById<View>(com.garlano.R.id.btnComment).performClick()
        val detail = { screen.supportFragmentManager.fragments.filterIsInstance<DialogRatingDetailFragmentV2>().singleOrNull()?.view }
        val shown = waitFor(detail, "Vải mềm")
        assertTrue(shown.toString(), shown.containsAll(listOf("Vải mềm, đúng size", "Lan")))
        val replies = waitFor(detail, "Cảm ơn bạn")
        assertTrue(replies.toString(), replies.containsAll(listOf("Cảm ơn bạn đã ủng hộ", "Shop Áo")))
        // RecordedRequest.path keeps the query, so this checks that the rating comments were
        // requested starting from page 1.
        assertTrue(paths.toString(), paths.any { it.startsWith("/mob/product/1234/rating/r1/comment?page=1") })
    }
}
