/*
 * Drives the order page activity under Robolectric against an in-memory repository that returns
 * one order with two products, one rated five stars and one with zero stars. The test assigns the
 * fake-backed use cases after create(), then polls the main looper until the red button reads the
 * rating text, taps it, and waits for the rating list. It checks that ratings are requested by the
 * header's order id and that only the unrated product is listed. Tapping that row must start the
 * rating screen with the order id and the product id.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.list_order.presentation.model.MainDetailOrder
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GetOrderDetailUseCase
import unnamed.ItemProduct
import unnamed.ListRatingUsecase
import java.time.Duration

/**
 * Rating an order of several products from its page: the rating button lists the products still to
 * rate, and a tapped one opens the rating screen for that product.
 */
@RunWith(RobolectricTestRunner::class)
class RateOrderProductsTest {

    /**
     * Only getOrderDetail and getListRating answer here; every other call throws
     * UnsupportedOperationException rather than returning empty data.
     */
    private class TwoProducts : OrderRepository {
        /**
         * Set by getListRating, so it stays null if the rating list is never requested.
         */
        var ratingsAsked: String? = null
        override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> {
            val header = MainDetailOrder(shopName = "Shop A", orderID = "71")
            header.listItemProduct = mutableListOf(ItemProduct(name = "Áo"), ItemProduct(name = "Quần"))
            // The action list holds only "rating", and the test expects the red button to show the
            // rating label from it; the header's orderID "71" differs from the increment id "SO7"
            // sent in the intent.
            return Pair(listOf(ItemDetailOrder(type = 4, mainDetailOrder = header)), listOf("rating"))
        }
        /**
         * Builds an ItemListRating that varies only in star, name and product id, with order "71"
         * and increment "SO7" fixed; the arguments are positional, so their order must match the
         * constructor.
         */
        private fun rating(star: Float, name: String, id: String) =
            ItemListRating("", 0, false, star, name, "", "71", "SO7", id, 0, emptyList(), "", false, false)
        override suspend fun getListRating(orderID: String): List<ItemListRating> {
            ratingsAsked = orderID
            // Product 101 has 5 stars and 102 has 0, and the test expects only "Quần" (102) in the
            // list.
            return listOf(rating(5f, "Áo", "101"), rating(0f, "Quần", "102"))
        }
        override suspend fun getListReason() = throw UnsupportedOperationException()
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = throw UnsupportedOperationException()
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getFisDetail(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    @Test
    fun theRatingButtonListsTheProductsLeftToRateAndOpensOne() {
        val repo = TwoProducts()
        // The order is addressed by increment id "SO7" under the "increment_id" extra.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("increment_id", "SO7")
        // Only create() runs here, so the use cases below are assigned before start(), resume()
        // and visible() run.
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        controller.get().apply {
            getOrderDetailUseCase = GetOrderDetailUseCase(repo)
            listRatingDeps = ListRatingUsecase(repo)
        }
        val activity = controller.start().resume().visible().get()
        val main = shadowOf(Looper.getMainLooper())
        // One 30-second deadline is shared by both polling loops, so the whole wait is bounded
        // rather than each loop.
        val end = System.currentTimeMillis() + 30_000
        val button = activity.findViewById<TextView>(R.id.tvRed)
        // The label changes asynchronously, so the loop drains queued main-looper work and sleeps
        // 20 ms until the text matches or the deadline passes.
        while (button.text.toString() != activity.getString(R.string.rating) && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) }

        // the buttons drop taps within a second of the last one (SafeClickListener)
        main.idleFor(Duration.ofSeconds(2))
        button.performClick()
        main.idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvListRating)
        // Waits on the same deadline for the rating adapter to fill; a null adapter counts as
        // empty.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) }

        // Ratings were requested with the header's orderID "71", not the increment id.
        assertEquals("71", repo.ratingsAsked)
        assertEquals(activity.getString(R.string.my_rating), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A RecyclerView creates no view holders until it is measured and laid out, so an explicit
        // 1080x2000 layout is needed before findViewHolderForAdapterPosition can return a row.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Two ratings came back but only one row is shown: the five-star product is left out.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Quần", row.findViewById<TextView>(R.id.tvNameProduct).text.toString())

        row.performClick()
        // nextStartedActivity returns the intent recorded by Robolectric's shadow activity, which
        // here is the one the row tap started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RatingOrderActivity::class.java.name, opened.component!!.className)
        assertEquals("71", opened.getStringExtra("KEY_ORDER_ID"))
        assertEquals("102", opened.getStringExtra("product_id"))
    }
}
