/*
 * Hosts the order detail fragment in a bare FragmentActivity and feeds its use cases a fake
 * repository. The fake returns one header row with products and the actions "received_order" and
 * "rating". The first test waits for the rows and buttons, checks the button labels, then taps
 * rating and reads the request the fragment posts to the activity-scoped ListOrderViewModel. It
 * then taps confirm received and waits for a second detail load. The second test supplies two
 * products and a rating product id named by the server, and checks that this product is the one
 * passed on. waitFor drains the main looper between checks.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.MainDetailOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ConfirmReceiveOrderUsecase
import unnamed.GetOrderDetailUseCase
import unnamed.ItemProduct
import unnamed.ListOrderViewModel

/**
 * The order detail screen as the order list opens it (newInstance with the order's increment id and
 * its use cases): the rows and the action buttons the server names, a tap on rating, and the
 * confirm-received button.
 */
@RunWith(RobolectricTestRunner::class)
class DetailOrderFragmentTest {

    /**
     * products and directRating are constructor parameters, so each test picks the order's product
     * list and the product id the header names for rating, which defaults to 0.
     */
    private class DetailOnly(
        val products: MutableList<ItemProduct> = mutableListOf(ItemProduct(name = "Áo thun", productId = "101")),
        val directRating: Int = 0
    ) : OrderRepository {
        /**
         * Each getOrderDetail call appends its increment id, so the list's size counts loads and
         * its first entry is the id of the initial load.
         */
        val detailAsked = mutableListOf<String>()
        var confirmAsked: String? = null
        override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> {
            detailAsked += incrementID
            val header = MainDetailOrder(shopName = "Shop A", totalPayment = "120.000đ", orderID = "71", directRatingProductId = directRating)
            header.listItemProduct = products
            // Two actions are returned, and the test expects confirm received on the red button
            // and rating on the grey one.
            return Pair(listOf(ItemDetailOrder(type = 4, mainDetailOrder = header)), listOf("received_order", "rating"))
        }
        /**
         * Records the increment id and returns 1; the test expects this to lead to the success
         * toast and a reload.
         */
        override suspend fun postConfirmReceiveOrder(incrementID: String): Int { confirmAsked = incrementID; return 1 }
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getListReason() = throw UnsupportedOperationException()
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = throw UnsupportedOperationException()
        override suspend fun getFisDetail(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    /**
     * Makes up to 400 checks with a 10 ms sleep between them. It returns silently on timeout, so
     * the assertions that follow are what report a missed state. Once done() holds, the remaining
     * iterations do nothing.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun detailShowsTheOrderAndItsButtonsRateAndConfirmReceived() {
        val repo = DetailOnly()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Both use cases wrap the same fake, so its recorders see every call the fragment makes.
        val fragment = DetailOrderFragment.newInstance("SO7", GetOrderDetailUseCase(repo), null, ConfirmReceiveOrderUsecase(repo))
        // commitNow attaches the fragment synchronously, so requireView works straight after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val red = view.findViewById<TextView>(R.id.tvRed)
        val grey = view.findViewById<TextView>(R.id.tvGrey)
        val rows = view.findViewById<RecyclerView>(R.id.rvDetailOrder)
        // Waits for both the rows and the grey label, since each is checked separately below.
        waitFor { rows.adapter!!.itemCount > 0 && grey.text.isNotEmpty() }

        assertEquals("SO7", repo.detailAsked.first())
        // One ItemDetailOrder came back, so there is exactly one row.
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.shimmerLoadingOrderDetail).visibility)
        assertEquals(activity.getString(R.string.confirm_receive_order), red.text.toString())
        assertEquals(activity.getString(R.string.rating), grey.text.toString())

        // rating asks the order list (the activity's view model) to open the rating of the one product
        // the buttons drop taps within a second of the last one (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        grey.performClick()
        // The view model is taken from the activity's store, so the fragment must post to that
        // same scope for the value to be seen here; value!! throws if nothing was posted.
        val moved = ViewModelProvider(activity).get(ListOrderViewModel::class.java).moveRatingLiveData.value!!
        assertEquals("71", moved.orderID)
        assertEquals("101", moved.productID)
        // With a single product, its id "101" is passed on even though directRating is 0.
        assertEquals(1, moved.numberProduct)

        // confirm received is sent for this order, a toast tells it went through, and the detail reloads
        val loadsBefore = repo.detailAsked.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        red.performClick()
        waitFor { repo.detailAsked.size > loadsBefore }
        assertEquals("SO7", repo.confirmAsked)
        // ShadowToast keeps the text of the latest toast shown.
        assertEquals(activity.getString(R.string.confirm_receive_order_success), ShadowToast.getTextOfLatestToast())
        assertTrue(repo.detailAsked.size > loadsBefore)
    }

    @Test
    fun ratingAnOrderOfSeveralProductsOpensTheProductTheServerNamesForRating() {
        // directRating 102 names the second product rather than the first.
        val repo = DetailOnly(mutableListOf(ItemProduct(name = "Áo", productId = "101"), ItemProduct(name = "Quần", productId = "102")), directRating = 102)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailOrderFragment.newInstance("SO7", GetOrderDetailUseCase(repo), null, ConfirmReceiveOrderUsecase(repo))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val grey = fragment.requireView().findViewById<TextView>(R.id.tvGrey)
        waitFor { grey.text.isNotEmpty() }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        grey.performClick()
        val moved = ViewModelProvider(activity).get(ListOrderViewModel::class.java).moveRatingLiveData.value!!
        // The test expects one product to be passed on: 102, the id named by directRating, not the
        // first product 101.
        assertEquals(1, moved.numberProduct)
        assertEquals("102", moved.productID)
    }
}
