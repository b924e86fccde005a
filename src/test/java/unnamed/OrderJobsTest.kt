/*
 * Each test wires a view model to real use cases over FakeOrders, starts a load, and then waits
 * for a LiveData to fill before checking what the screen would show. FakeOrders answers every
 * repository call with fixed data, so each expected value traces back to one of its lines. await
 * polls the main looper, which means results posted there are picked up.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.list_order.presentation.model.ItemOrder
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.list_order.presentation.model.ItemTab
import com.garlano.rating_order.domain.model.ItemGallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order screens' view models (an empty tab, the tabs, the detail's buttons, ratings) driven through
 * their use cases over a repository that answers like the order server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * firstPage sets how many orders a request with an empty cursor gets; any other cursor gets
     * none, and every answer carries the cursor "next".
     */
    private class FakeOrders(val firstPage: Int = 0) : OrderRepository {
        override suspend fun getDataTabFromApi() = mutableListOf(ItemTab(id = "all", value = "Tất cả"))
        override suspend fun getDataInsuranceTabFromApi() = mutableListOf(ItemInsuranceTab(id = "1", value = "Đang hiệu lực"))
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) =
            Pair("next", MutableList(if (cursor.isEmpty()) firstPage else 0) { ItemOrder() })
        override suspend fun getClaimUrl(fisID: String) = ClaimInsuranceData(1, "https://claim/$fisID")
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) =
            Pair("", listOf(InsuranceResItem(txID = "tx1")))
        /**
         * Echoes the requested page into the product id, so the "p1" checked below shows that the
         * page string "1" was sent.
         */
        override suspend fun getDataFlashSale(page: String, limit: String) =
            mutableListOf(FlashSaleItem(productId = "p$page", name = "Deal"))
        override suspend fun getOrderDetail(incrementID: String) =
            Pair(listOf(ItemDetailOrder(type = 1)), listOf("rating", "repurchase"))
        override suspend fun getListReason() = mutableListOf(ItemReason("Đổi ý", false, "r1"), ItemReason("Sai địa chỉ", false, "r2"))
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = 1
        override suspend fun postConfirmReceiveOrder(incrementID: String) = 1
        override suspend fun getOrderShipment(incrementID: String) =
            Pair(listOf(ItemFollowOrder("Đang giao", "10:00")), ItemHeaderFollowOrder("Nhanh", "2 ngày", "GHN", "T1"))
        override suspend fun getFisDetail(fisID: String) = FisDetailData(txID = fisID)
        override suspend fun getDataRebuy(incrementID: String) = ItemCheckOut(shopID = 5)
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = listOf("h1")
        /**
         * One 0-star and one 4-star rating, so any filtering shows in which stars remain.
         */
        override suspend fun getListRating(orderID: String) = mutableListOf(rating(0f), rating(4f))
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<ItemGallery>) =
            UiState.Error(0, "ok")
    }

    /**
     * Idles the main looper, tests done on the current value and sleeps 10 ms, up to 300 times
     * (about 3 seconds plus idling). It returns the last value even when done never held, so a
     * timeout surfaces as a null or a failed assert.
     */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(data.value)) return data.value
            Thread.sleep(10)
        }
        return data.value
    }

    @Test
    fun emptyOrderTabFallsBackToFlashSale() {
        val repo = FakeOrders()
        val vm = TabOrderViewModel().apply {
            listUseCase = OrderListLoader(repo)
            flashSaleUseCase = FlashSaleDataSource(repo)
        }
        // The default fake gives an empty first page, which is what sends the tab to flash sale.
        vm.loadOrderList("all", "")
        val deals = await(vm.flashSaleLiveData)!!
        assertTrue(vm.isFlashSale)
        // The pair's first value is expected to be 1, and the single deal's id "p1" echoes the
        // page string "1" sent to the fake.
        assertEquals(1, deals.first)
        assertEquals("p1", deals.second.single().productId)
    }

    @Test
    fun aLoadMoreThatFindsNoMoreOrdersEndsTheListWithItsFooter() {
        val vm = TabOrderViewModel().apply { listUseCase = OrderListLoader(FakeOrders(firstPage = 10)) }
        vm.loadOrderList("all", "")
        assertEquals(10, await(vm.orderLiveData)!!.size)
        // Ten type-1 rows are in place; a further load that yields no more orders must append
        // exactly one type-2 footer.
        vm.showLoadMore("all", "")
        // Waits for the footer itself, because the value may still be the earlier ten-order list.
        val rows = await(vm.orderLiveData) { it?.lastOrNull()?.type == 2 }!!
        assertEquals(List(10) { 1 } + 2, rows.map { it.type })
    }

    @Test
    fun orderTabsComeFromTheServer() {
        val vm = ListOrderViewModel().apply { repository = OrderTabsProvider(FakeOrders()) }
        vm.doUseCaseGetDataTab()
        val tabs = await(vm.tabsLiveData)!!
        assertEquals("all", tabs.single().id)
    }

    @Test
    fun orderDetailLabelsItsButtonsFromTheActions() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // DetailOrderViewModel needs the Application; the use case over the fake is injected by
        // property before loading.
        val vm = DetailOrderViewModel(app).apply { orderDetailUseCase = GetOrderDetailUseCase(FakeOrders()) }
        vm.doUseCaseGetOrderDetail("SO1")
        assertEquals(1, await(vm.getOrderDetails())!!.size)
        assertEquals(View.VISIBLE, vm.getButtonsVisibility().value)
        // From the actions ["rating", "repurchase"], the first becomes the primary button "Đánh
        // giá" and the second the secondary "Mua lại".
        assertEquals("Đánh giá", vm.getPrimaryButtonText().value!!.first)
        assertEquals("Mua lại", vm.getSecondaryButtonText().value!!.first)
    }

    @Test
    fun ratingListKeepsOnlyTheAskedKind() {
        val vm = ListRatingViewModel().apply { useCase = GetListRatingUsecase(FakeOrders()) }
        vm.doUseCaseGetListRating("O1", true, false)
        // With the flags true and false, only the 4-star rating of the fake's two is expected to
        // be kept.
        assertEquals(listOf(4f), await(vm.getListRating())!!.map { it.star })
    }

    companion object {
        /**
         * Builds a rating for order "O1" whose only varying field is star; every other positional
         * argument is fixed.
         */
        fun rating(star: Float) = ItemListRating(
            "", 0L, false, star, "", "", "O1", "SO1", "p1", 0L, emptyList(), "An", false, false
        )
    }
}
