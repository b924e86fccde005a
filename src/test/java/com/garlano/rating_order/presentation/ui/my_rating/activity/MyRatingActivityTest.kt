package com.garlano.rating_order.presentation.ui.my_rating.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.rating_order.data.RatingOrderRepositoryImpl
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.user.view.servingShopServers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiServiceFactory
import unnamed.MessageCallback
import unnamed.OrderDetail
import unnamed.Pair2
import unnamed.ProductApiService
import unnamed.ProductRating3
import unnamed.RecommendItem

/**
 * The account's "my ratings" screen: the orders waiting for a rating come first and their product
 * count is put in the first tab's label and its rows show the products' names, the rating history
 * follows, and a tap on the history tab selects it and shows its product's rating title.
 */
@RunWith(RobolectricTestRunner::class)
class MyRatingActivityTest {

    /** The rating repository the screen's view model reaches through Koin; the history answers later. */
    private class Ratings(private val waiting: List<OrderDetail>) : ProductApiService {
        var history: MessageCallback? = null
        override fun sendEvent(params: Map<String, Any>, callback: MessageCallback) = callback.onMessageReceived("", "ok", false)
        override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> = Pair2("success", emptyList())
        override suspend fun getSearchHistory(): List<String>? = emptyList()
        override fun clearSearchHistory(callback: MessageCallback) { history = callback }
        override fun refreshCache(callback: MessageCallback) = callback.onMessageReceived("", waiting, false)
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback) {}
        override suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?> = Pair2("success", null)
    }

    private val ratings = Ratings(listOf(OrderDetail(orderId = "o1", shopName = "Shop A", products = mutableListOf(ProductRating3(productID = "p1", productName = "Rice cooker"), ProductRating3(productID = "p2")))))
    private var appRatings: ProductApiService? = null

    @Before
    fun useTheseRatings() {
        appRatings = GlobalContext.get().get<ProductApiService>()
        loadKoinModules(module(override = true) { single<ProductApiService> { ratings } })
    }

    @After
    fun restoreTheAppsRatings() {
        val kept = appRatings!!
        loadKoinModules(module(override = true) { single<ProductApiService> { kept } })
    }

    @Test
    fun waitingOrdersCountInTheFirstTabThenTheHistoryTabIsSelected() {
        val activity = Robolectric.buildActivity(MyRatingActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val waitTab = activity.findViewById<TextView>(R.id.tvWaitRating)
        assertEquals(activity.getString(R.string.wait_rating) + " (2)", waitTab.text.toString())
        val pages = activity.findViewById<RecyclerView>(R.id.rvWaitRating)
        assertEquals("Rice cooker", productRow(pages, 0).findViewById<TextView>(R.id.tvNameProduct).text.toString())

        ratings.history!!.onMessageReceived("", listOf(OrderDetail(orderId = "o0", shopName = "Shop B", products = mutableListOf(ProductRating3(productID = "p0", titleWithNumberStar = "Very good")))), false)
        shadowOf(Looper.getMainLooper()).idle()
        val historyTab = activity.findViewById<TextView>(R.id.tvRatingHistory)
        // the history tab shows its word, with a size inside the window
        assertSeen("the history tab", historyTab)
        assertEquals(activity.getString(R.string.rating_history), historyTab.text.toString())
        historyTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Typeface.BOLD, historyTab.typeface?.style ?: Typeface.NORMAL)
        assertEquals(Typeface.NORMAL, waitTab.typeface?.style ?: Typeface.NORMAL)
        assertEquals("Very good", productRow(pages, 1).findViewById<TextView>(R.id.tvTitleRateHistory).text.toString())
    }

    /** With the app's own rating repository: a waiting order's row reads its shop's name from the rating server's answer. */
    @Test
    fun aWaitingOrdersRowReadsItsShopsName() = withTheServersWaitingOrder { row ->
        assertEquals("Tiem Tra Moc Chau", assertSeen("the shop's name", row.findViewById<TextView>(R.id.tvShopName)).text.toString())
    }

    /** A waiting order whose shop has no logo address draws the grey placeholder in the logo's round place. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWaitingOrderWithoutALogoShowsThePlaceholder() = withTheServersWaitingOrder { row ->
        val logo = assertSeen("the shop's logo", row.findViewById<View>(R.id.ivShopLogo))
        val drawn = Bitmap.createBitmap(logo.width, logo.height, Bitmap.Config.ARGB_8888).also { logo.draw(Canvas(it)) }
        assertEquals("the logo's middle pixel", "ffeeeeee", Integer.toHexString(drawn.getPixel(logo.width / 2, logo.height / 2)))
    }

    @Test
    fun theBackArrowAndTabsAreSeenApartAndAnOrdersProductsLieOneUnderAnother() {
        val activity = Robolectric.buildActivity(MyRatingActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val back = activity.findViewById<View>(R.id.ivBack)
        val tabs = listOf(activity.findViewById<View>(R.id.tvWaitRating), activity.findViewById<View>(R.id.tvRatingHistory))
        val products = productRow(activity.findViewById(R.id.rvWaitRating), 0).findViewById<LinearLayout>(R.id.lnProducts)
        assertSeenControl(back, "the back arrow")
        assertNotNull("the bar behind the back arrow has a colour", (back.parent as View).background)
        tabs.forEach { assertSeenControl(it) }
        assertApart("the back arrow and the first tab", back, tabs[0])
        assertApart("the tabs", tabs[0], tabs[1])
        val rows = tabs.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        assertEquals("the tabs lie in one row", rows[0], rows[1])
        val second = assertSeen("the second product's row", products.getChildAt(1))
        assertApart("the products' rows", products.getChildAt(0), second)
        assertSeen("the second product's stars", second.findViewById<View>(R.id.crvRatingBar))
    }

    /**
     * An order with three products shows two and a "Xem thêm" row; a tap on it shows the third with
     * "Thu gọn", and a second tap hides it again. Drawn with real font sizes, so the row fits the window.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderWithThreeProductsShowsTwoAndReadMoreShowsTheThird() {
        val three = mutableListOf(ProductRating3(productID = "p1", productName = "Tea"), ProductRating3(productID = "p2", productName = "Teapot"), ProductRating3(productID = "p3", productName = "Cup"))
        loadKoinModules(module(override = true) { single<ProductApiService> { Ratings(listOf(OrderDetail(orderId = "o3", shopName = "Shop C", products = three))) } })
        val activity = Robolectric.buildActivity(MyRatingActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = productRow(activity.findViewById(R.id.rvWaitRating), 0)
        val readMore = row.findViewById<View>(R.id.lnReadMore)
        val label = row.findViewById<TextView>(R.id.tvExpand)
        val third = row.findViewById<LinearLayout>(R.id.lnProductsForExpand).getChildAt(0)
        assertSeen("the second product's row", row.findViewById<LinearLayout>(R.id.lnProducts).getChildAt(1))
        assertSeenControl(readMore, "Xem thêm")
        assertEquals(activity.getString(R.string.expand), label.text.toString())
        assertFalse("the third product's row is seen before the tap", third.isShown)

        readMore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSeen("the third product's row", third)
        assertEquals(activity.getString(R.string.collapse), label.text.toString())
        readMore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("the third product's row is seen after the second tap", third.isShown)
    }

    /**
     * Opens the screen on the app's own rating repository, whose rating server answers one waiting order of
     * "Tiem Tra Moc Chau" with no logo address, and hands on that order's row once the first tab counts it.
     */
    private fun withTheServersWaitingOrder(check: (View) -> Unit) {
        val waiting = """{"data":[{"Order_id":"o7","Increment_id":"266600","Created_at":"1700000000","Merchant_info":{"name":"Tiem Tra Moc Chau","shop_logo":""},"Product":[{"Product_id":"p7","Name":"Tra shan tuyet 100g"}]}]}"""
        servingShopServers(mapOf("/rating/await-rating-order" to waiting)) {
            // the app's repository on a client made now, which trusts the test's certificate
            loadKoinModules(module(override = true) {
                single<ProductApiService> { RatingOrderRepositoryImpl(ApiServiceFactory.getInstance().create(RatingOrderService::class.java), get(), get(), androidContext(), get()) }
            })
            val activity = Robolectric.buildActivity(MyRatingActivity::class.java).setup().visible().get()
            val waitTab = activity.findViewById<TextView>(R.id.tvWaitRating)
            val end = System.currentTimeMillis() + 30_000
            while (!waitTab.text.endsWith("(1)") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
            }
            check(productRow(activity.findViewById(R.id.rvWaitRating), 0))
        }
    }

    /** The first order's row on the given tab's page, once the screen has drawn its frames (and the tab's scroll). */
    private fun productRow(pages: RecyclerView, tab: Int): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val orders = pages.findViewHolderForAdapterPosition(tab)!!.itemView.findViewById<RecyclerView>(R.id.rvData)
        return orders.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
