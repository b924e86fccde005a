/*
 * Tests the product rating screen under Robolectric, opened with order "55" and product "77" as
 * the order list sends them. The `@Before` method keeps the app's Koin `ProductApiService` in
 * `appRatings` and puts the `Ratings` fake in its place; `@After` puts the kept one back, so every
 * test starts on the fake. `openLoaded` waits until the send button is enabled, and `seenStar`
 * waits until the fourth star has its picture; the other tests tap only after these waits. One
 * test instead serves JSON from a local server to the app's own repository and reads the POST body
 * that reaches it.
 */
package com.garlano.rating_order.presentation.ui.rating_order.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.assertApart
import com.garlano.module.assertSeenControl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import com.garlano.rating_order.data.RatingOrderRepositoryImpl
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.user.view.servingShopServers
import com.garlano.rating_order.presentation.ui.complete_rating.fragment.CompleteRatingFragment
import com.garlano.rating_order.presentation.ui.gallery.fragment.GalleryFragment
import unnamed.ApiServiceFactory
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MessageCallback
import unnamed.OrderDetail
import unnamed.Pair2
import unnamed.ProductApiService
import unnamed.ProductRating3
import unnamed.RecommendItem
import java.time.Duration

/**
 * Rating one product of an order as the order list opens it (KEY_ORDER_ID, product_id): the screen
 * shows the product the rating server names, a tapped star and a typed comment are what the send
 * button submits; the camera tile opens the pictures to choose from, and a sent rating opens the
 * completion page, whose close, home and follow controls show apart.
 */
@RunWith(RobolectricTestRunner::class)
class RatingOrderActivityTest {

    /** The rating repository the screen's view model reaches through Koin. */
    private class Ratings : ProductApiService {
        /**
         * Holds the first four arguments of the last `submitOrder` call and stays null until one
         * comes. The send test expects them to be 2401L, 77L, 4 and the comment, so the screen is
         * expected to pass the increment id, product id, star and comment in those places.
         */
        var sent: List<Any?>? = null
        /**
         * Does nothing and never calls the callback, so the screen gets no reply to an event.
         */
        override fun sendEvent(params: Map<String, Any>, callback: MessageCallback) = Unit
        /**
         * Five questions "Q1" to "Q5", each with one suggestion "Tốt" that carries its own number
         * 1 to 5.
         */
        override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> =
            Pair2("success", (1..5).map { RecommendItem(question = "Q$it", listSuggestion = listOf(RecommendItem.Suggestion("Tốt", it))) })
        override suspend fun getSearchHistory(): List<String>? = emptyList()
        /**
         * Neither method calls its callback, so anything that waits on them gets no answer.
         */
        override fun clearSearchHistory(callback: MessageCallback) = Unit
        override fun refreshCache(callback: MessageCallback) = Unit
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback) {
            // Only the first four arguments are kept. The callback is never called, so the screen
            // gets no answer to a sent rating here.
            sent = listOf(sellerId, selectedAddressId, shippingType, selectedPaymentMethod)
        }
        /**
         * Echoes back the order and product ids it is asked for, with increment id "2401" and the
         * name "Áo thun". That name is what the send test reads from `tvProductName`.
         */
        override suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?> =
            Pair2("success", OrderDetail(orderId = orderID, incrementId = "2401", shopName = "Shop A",
                products = mutableListOf(ProductRating3(productID = productID, productName = "Áo thun"))))
    }

    /**
     * One instance is both what Koin hands to the screen and what the tests read `sent` from.
     */
    private val ratings = Ratings()
    private var appRatings: ProductApiService? = null

    @Before
    fun useTheseRatings() {
        // Read before the override below. Reading it afterwards would return the fake, and
        // `@After` would then restore the fake instead of the app's repository.
        appRatings = GlobalContext.get().get<ProductApiService>()
        loadKoinModules(module(override = true) { single<ProductApiService> { ratings } })
    }

    @After
    fun restoreTheAppsRatings() {
        val kept = appRatings!!
        // The lambda captures the local `kept` rather than the `appRatings` property, so it
        // returns this repository whatever the property holds later.
        loadKoinModules(module(override = true) { single<ProductApiService> { kept } })
    }

    /** The fourth star of the page, once it shows with a size inside the window and holds its picture. */
    private fun seenStar(activity: RatingOrderActivity): ImageView {
        // Child index 3 of `lnRootStar` is the fourth star. If that child is not an `ImageView`,
        // the cast throws `ClassCastException`.
        val star = activity.findViewById<View>(R.id.crvStar).findViewById<LinearLayout>(R.id.lnRootStar).getChildAt(3) as ImageView
        // The loop waits at most 10 seconds of wall time. Each pass moves the main looper 50 ms
        // ahead and sleeps 20 ms so work off the main thread can finish. A timeout does not fail
        // here; the check below does.
        val end = System.currentTimeMillis() + 10_000
        while (star.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        assertSeenControl(star, "the fourth star")
        return star
    }

    /** The page, once the rating server's order and questions have come and its send button works. */
    private fun openLoaded(): RatingOrderActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RatingOrderActivity::class.java)
            .putExtra("KEY_ORDER_ID", "55").putExtra("product_id", "77")
        // `setup()` runs the activity up to resumed and `visible()` attaches its window, so views
        // get real sizes.
        val activity = Robolectric.buildActivity(RatingOrderActivity::class.java, intent).setup().visible().get()
        val send = activity.findViewById<TextView>(R.id.tvEvaluation)
        val end = System.currentTimeMillis() + 30_000
        // An enabled send button is the sign that the order and questions have loaded. After 30
        // seconds the loop stops and the activity is returned even if the button is still
        // disabled.
        while (!send.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun theCameraTileOpensThePicturesToChooseFrom() {
        val activity = openLoaded()
        // The permission is granted on the shadow application before the tap, so the tap runs with
        // it already held.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the tile lies at the form's foot: the user scrolls down to it
        activity.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsvContent).fullScroll(View.FOCUS_DOWN)
        // Lets the scroll finish before the tile's position is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = activity.findViewById<View>(R.id.rlCamera)
        assertSeenControl(camera, "the camera tile")
        camera.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // `first` throws `NoSuchElementException` if no `GalleryFragment` was added, and
        // `requireView` throws if it has no view yet.
        val gallery = activity.supportFragmentManager.fragments.first { it is GalleryFragment }.requireView()
        val back = gallery.findViewById<View>(R.id.ivBack)
        val add = gallery.findViewById<View>(R.id.tvAddImage)
        assertSeenControl(back, "the pictures' back arrow")
        assertSeenControl(add, "add the chosen pictures")
        // Checks the back arrow, the picture list and the add button in that order, each pair
        // apart.
        assertApart("the back arrow and the pictures", back, gallery.findViewById(R.id.rvGallery))
        assertApart("the pictures and their add button", gallery.findViewById(R.id.rvGallery), add)
    }

    @Test
    fun theProductIsShownAndTheChosenStarsAndCommentAreSent() {
        val activity = openLoaded()
        val send = activity.findViewById<TextView>(R.id.tvEvaluation)
        assertEquals("Áo thun", activity.findViewById<TextView>(R.id.tvProductName).text.toString())

        // The fourth star sets the star value to 4, the third item in the expected list below.
        seenStar(activity).performClick()
        activity.findViewById<EditText>(R.id.edtRating).setText("Vải đẹp")
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 2401 is the fake's increment id and 77 is the intent's product id, both as `Long`. 4 is
        // the tapped star and the last item is the typed comment.
        assertEquals(listOf<Any?>(2401L, 77L, 4, "Vải đẹp"), ratings.sent)
    }

    /** With the app's own rating repository: the rating goes to the rating server, whose success opens the completion page. */
    @Test
    fun theRatingReachesTheRatingServer() {
        // The ids are JSON strings here, while the body checked below carries `product_id` as the
        // number 77.
        val order = """{"order_id":"55","increment_id":"2401","shop_info":{"name":"Shop A"},"products":[{"product_id":"77","product_name":"Áo thun"}]}"""
        // For `it` = 1 each item reads {"star":1,"question":"Q1","recommend":[]}. The five items
        // are joined with commas between the prefix {"data":[ and the postfix ]}.
        val questions = (1..5).joinToString(",", "{\"data\":[", "]}") { """{"star":$it,"question":"Q$it","recommend":[]}""" }
        // has_next is what the app reads as "show the follow-shop button" on the completion page
        val done = """{"message":"${ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.rating_success)}","data":{"items":[],"has_next":true}}"""
        // Each request path maps to the body the server answers it with. `server` is used below to
        // read what the app sent.
        servingShopServers(mapOf("/order-rating/55" to order, "/recommend" to questions, "/v2/rating" to done)) { server ->
            // the app's repository on a client made now, which trusts the test's certificate
            loadKoinModules(module(override = true) {
                // `get()` resolves the repository's other dependencies from the app's own Koin
                // modules.
                single<ProductApiService> { RatingOrderRepositoryImpl(ApiServiceFactory.getInstance().create(RatingOrderService::class.java), get(), get(), androidContext(), get()) }
            })
            val intent = Intent(ApplicationProvider.getApplicationContext(), RatingOrderActivity::class.java)
                .putExtra("KEY_ORDER_ID", "55").putExtra("product_id", "77")
            val activity = Robolectric.buildActivity(RatingOrderActivity::class.java, intent).setup().visible().get()
            val send = activity.findViewById<TextView>(R.id.tvEvaluation)
            // This one deadline also bounds the wait for the completion page further down, so both
            // waits share 30 seconds.
            val end = System.currentTimeMillis() + 30_000
            while (!send.isEnabled && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
            }
            seenStar(activity).performClick()
            send.performClick()

            // Skips the GET requests for the order and the questions and keeps the first POST. If
            // `takeRequest` returns null, the sequence ends and `first` throws.
            val sent = generateSequence { server.takeRequest(30, TimeUnit.SECONDS) }.first { it.method == "POST" }
            assertEquals("/v2/rating", sent.path)
            val body = sent.body.readUtf8()
            // The body is the assertion message, so a failure prints what was sent. The star and
            // product id must appear as JSON numbers.
            assertTrue(body, body.contains("\"star\":4") && body.contains("\"product_id\":77"))
            // A successful send answer should add `CompleteRatingFragment`. The loop polls for it
            // until the shared deadline.
            while (activity.supportFragmentManager.fragments.none { it is CompleteRatingFragment } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
            }
            assertTrue(activity.supportFragmentManager.fragments.any { it is CompleteRatingFragment })
            // Lets the completion page finish its layout before its controls are measured.
            shadowOf(Looper.getMainLooper()).idle()

            val page = activity.supportFragmentManager.fragments.first { it is CompleteRatingFragment }.requireView()
            val close = page.findViewById<View>(R.id.ivBack)
            val home = page.findViewById<View>(R.id.tvMoveToHomePage)
            val follow = page.findViewById<View>(R.id.layout_follow_click)
            assertSeenControl(close, "close")
            assertSeenControl(home, "back to home")
            assertSeenControl(follow, "follow the shop")
            // Checks close, home, follow and the no-product text, each pair apart, down the page.
            assertApart("close and back to home", close, home)
            assertApart("back to home and follow the shop", home, follow)
            assertApart("follow the shop and the words for no product left to rate", follow, page.findViewById(R.id.tvNoOrderToRate))
        }
    }
}

