/*
 * Runs OrderRatingViewModel's two-part load over one fake that serves all three use cases. The
 * waiting orders come back inside the call, while the history arrives only when the test answers
 * the callback the fake kept. Each answer is expected as a (tab, ItemMyRating) pair on
 * getRatingResult, tab 0 first and then tab 1.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderRatingViewModelTest {

    /** The rating repository as the my-rating screen reaches it: waiting orders, then the history. */
    private class FakeRepository(val waiting: List<OrderDetail>) : ProductApiService {
        // The history answers later, as the server would.
        var historyCallback: MessageCallback? = null
        override fun sendEvent(params: Map<String, Any>, callback: MessageCallback) = callback.onMessageReceived("", "ok", false)
        override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> = Pair2("success", emptyList())
        override suspend fun getSearchHistory(): List<String>? = emptyList()
        override fun clearSearchHistory(callback: MessageCallback) { historyCallback = callback }
        /**
         * Answers inside the call with the waiting orders, so tab 0 can post during
         * loadWaitToRating.
         */
        override fun refreshCache(callback: MessageCallback) = callback.onMessageReceived("", waiting, false)
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback) {}
        override suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?> = Pair2("success", null)
    }

    @Test
    fun waitingOrdersThenHistoryArePostedAsTheTwoTabs() {
        val order = OrderDetail(orderId = "o1", products = mutableListOf(ProductRating3(productID = "p1"), ProductRating3(productID = "p2")))
        val repository = FakeRepository(waiting = listOf(order))
        val viewModel = OrderRatingViewModel(WaitToRatingUseCase(repository), RatingOrderUseCase(repository), FollowShopUsecase(repository))
        val posted = mutableListOf<Pair<Int, ItemMyRating>>()
        // observeForever records every delivered value in order; without an observer nothing would
        // be collected.
        viewModel.getRatingResult().observeForever { posted.add(it) }

        viewModel.loadWaitToRating()
        // Idling after each answer delivers each post on its own, since LiveData keeps only the
        // latest of the values posted before the main thread runs.
        shadowOf(Looper.getMainLooper()).idle()
        repository.historyCallback!!.onMessageReceived("", emptyList<OrderDetail>(), false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(0, 1), posted.map { it.first })
        assertEquals(listOf("o1"), posted[0].second.listOrderDetail.map { it.orderId })
        // The waiting order carries two products, p1 and p2, and countRatedProducts is expected to
        // report 2.
        assertEquals(2, viewModel.countRatedProducts(posted[0].second))
        // An empty history still shows one placeholder order, and both tabs stop loading.
        assertEquals(1, posted[1].second.listOrderDetail.size)
        assertEquals(listOf(false, false), posted.map { it.second.isLoading })
    }
}
