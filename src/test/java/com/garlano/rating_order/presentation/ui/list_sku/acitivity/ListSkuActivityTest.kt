/*
 * Checks the path from ListSkuActivity to RatingOrderActivity. The list opens with a shop name, an
 * increment id, an order id and two ItemSku rows. A tapped row starts the rating screen for a
 * result, and that screen, built from the started intent, sends its rating through
 * ProductApiService. Before each test, Ratings replaces the app's ProductApiService in the global
 * Koin context, and the app's service is put back after the test, because that context outlives a
 * single test. Ratings answers with fixed data and keeps submitOrder's first three arguments for
 * the final check.
 */
package com.garlano.rating_order.presentation.ui.list_sku.acitivity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.rating_order.presentation.model.ItemSku
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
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
 * The products of an order to rate, as the order page opens them (shop, order, one row a product
 * with the stars the order gave it): a tapped row opens the rating screen for that product, with
 * its stars chosen.
 */
@RunWith(RobolectricTestRunner::class)
class ListSkuActivityTest {

    /**
     * Lookups succeed with fixed data, and submitOrder only records its first three arguments in
     * sent.
     */
    private class Ratings : ProductApiService {
        /**
         * Stays null until submitOrder is called.
         */
        var sent: List<Any?>? = null
        override fun sendEvent(params: Map<String, Any>, callback: MessageCallback) = Unit
        /**
         * Five questions, Q1 to Q5, each with one suggestion whose id is its question number.
         */
        override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> =
            Pair2("success", (1..5).map { RecommendItem(question = "Q$it", listSuggestion = listOf(RecommendItem.Suggestion("Tốt", it))) })
        override suspend fun getSearchHistory(): List<String>? = emptyList()
        override fun clearSearchHistory(callback: MessageCallback) = Unit
        override fun refreshCache(callback: MessageCallback) = Unit
        /**
         * Keeps sellerId, selectedAddressId and shippingType and drops the rest.
         */
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback) {
            sent = listOf(sellerId, selectedAddressId, shippingType)
        }
        /**
         * An order with increment id 2401 from Shop A, holding one product with the requested id.
         */
        override suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?> =
            Pair2("success", OrderDetail(orderId = orderID, incrementId = "2401", shopName = "Shop A",
                products = mutableListOf(ProductRating3(productID = productID, productName = "Quần"))))
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh Ratings.
     */
    private val ratings = Ratings()
    /**
     * The service the app had registered, kept so it can be restored after the test.
     */
    private var appRatings: ProductApiService? = null

    @Before
    fun useTheseRatings() {
        // Reads the current binding before overriding it; this throws if Koin has no
        // ProductApiService.
        appRatings = GlobalContext.get().get<ProductApiService>()
        // override = true lets Ratings replace the app's binding in the global Koin context.
        loadKoinModules(module(override = true) { single<ProductApiService> { ratings } })
    }

    @After
    fun restoreTheAppsRatings() {
        // !! fails if @Before never got as far as reading the app's service.
        val kept = appRatings!!
        // Registers the saved service again, so later tests see the app's binding rather than
        // Ratings.
        loadKoinModules(module(override = true) { single<ProductApiService> { kept } })
    }

    @Test
    fun aTappedProductOpensItsRatingWithTheOrdersStars() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The second row, product 77, carries 3 stars; the first, product 76, carries 0.
        val skus = arrayListOf(ItemSku("Áo", "", 0, "0", "76"), ItemSku("Quần", "", 3, "0", "77"))
        val intent = Intent(app, ListSkuActivity::class.java)
            .putExtra("shopName", "Shop A").putExtra("increment_id", "2401")
            .putExtra("KEY_ORDER_ID", "55").putParcelableArrayListExtra("listSku", skus)
        val list = Robolectric.buildActivity(ListSkuActivity::class.java, intent).setup().visible().get()
        assertEquals("Shop A", list.findViewById<TextView>(R.id.tvShopName).text.toString())

        val rows = list.findViewById<RecyclerView>(R.id.rvSku)
        // measure(0, 0) passes unspecified specs, and the layout that follows creates holders so
        // position 1 can be found.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The row starts the rating screen for a result, and that started intent is used below to
        // build it.
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(RatingOrderActivity::class.java.name, opened.component?.className)

        val rating = Robolectric.buildActivity(RatingOrderActivity::class.java, opened).setup().visible().get()
        val send = rating.findViewById<TextView>(R.id.tvEvaluation)
        val end = System.currentTimeMillis() + 30_000
        // The send button starts disabled. Each round advances the main looper 200 ms and sleeps
        // 20 ms, for up to 30 s, until the button is enabled.
        while (!send.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
        // Sending leads to Ratings.submitOrder, whose recorded arguments are checked next.
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // order 2401, product 77, the three stars the order's row carried (not the five of no choice)
        assertEquals(listOf<Any?>(2401L, 77L, 3), ratings.sent)
    }
}
