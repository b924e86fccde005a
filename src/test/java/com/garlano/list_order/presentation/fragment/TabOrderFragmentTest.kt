/*
 * Tests the order tab fragment against fake repositories that each serve one page of orders.
 * OneTab records the tab ids it is asked for and returns two orders with an empty cursor, and
 * every other call throws. FullPage overrides only the list call, returning ten orders and the
 * cursor "next". The first test checks the rows, the extra row after a short page, and that a tap
 * publishes the order's increment id on the activity-scoped ListOrderViewModel. The second scrolls
 * to the end of a full page and checks that the added row is a loading row.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ListOrderViewModel
import unnamed.OrderListLoader

/**
 * An order tab as the order list makes it (newInstance with its tab id and the list use case): the
 * server's orders of that tab become rows, and a tap on an order asks the order list to open its
 * detail.
 */
@RunWith(RobolectricTestRunner::class)
class TabOrderFragmentTest {

    /**
     * Declared open so FullPage can replace the list call and still inherit the throwing
     * overrides.
     */
    private open class OneTab : OrderRepository {
        val asked = mutableListOf<String>()
        /**
         * Records the tab id, then returns two orders and an empty cursor string. With two orders
         * the adapter below counts three rows.
         */
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String): Pair<String, List<ItemOrder>> {
            asked += tabID
            return Pair("", mutableListOf(
                ItemOrder(shopName = "Shop A", status = "Đang giao", incrementID = "SO1", orderType = 1),
                ItemOrder(shopName = "Shop B", status = "Đã giao", incrementID = "SO2", orderType = 1)))
        }
        /**
         * The remaining overrides throw, so the tab must not reach for detail, shipment or any
         * other call while it lists orders.
         */
        override suspend fun getOrderDetail(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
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

    @Test
    fun theTabShowsItsOrdersAndATapOpensTheOrdersDetail() {
        val repo = OneTab()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The tab id comes first. The other arguments are nulls and empty strings, and the test
        // relies on none of them.
        val tab = TabOrderFragment.newInstance("delivering", OrderListLoader(repo), null, null, null, "", "", "", "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // requestLoadIfNeeded starts the list fetch that the wait below depends on.
        tab.requestLoadIfNeeded()

        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rvData)
        // Up to 400 idle-and-sleep passes of 10 ms each, ending once any row is present.
        repeat(400) { if (rows.adapter!!.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // Layout gives the list a real area so view holders exist for the lookups below.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)

        // A single request for the given tab id, so the load ran exactly once.
        assertEquals(listOf("delivering"), repo.asked)
        // the two orders, then the row that ends a short page
        assertEquals(3, rows.adapter!!.itemCount)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Shop A", first.findViewById<TextView>(R.id.tvShopName).text.toString())
        assertEquals("Đang giao", first.findViewById<TextView>(R.id.tvOrderStatus).text.toString())

        first.performClick()
        // ViewModelProvider on the activity yields the activity-scoped view model, so its live
        // data shows the increment id that the tap published for the detail.
        assertEquals("SO1", ViewModelProvider(activity).get(ListOrderViewModel::class.java).orderIncrementIdLiveData.value)
    }

    /** A full page (10 of 10) means more may follow. */
    private class FullPage : OneTab() {
        /**
         * Ten orders named "Shop 0" to "Shop 9" with ids "SO0" to "SO9", plus a non-empty cursor,
         * so the page counts as full.
         */
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) =
            Pair("next", MutableList(10) { ItemOrder(shopName = "Shop $it", incrementID = "SO$it") })
    }

    @Test
    fun reachingTheEndOfAFullPageShowsALoadingRowNotAnEmptyCard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabOrderFragment.newInstance("delivering", OrderListLoader(FullPage()), null, null, null, "", "", "", "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Starts the first and only page load for the full page.
        tab.requestLoadIfNeeded()

        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rvData)
        repeat(400) { if (rows.adapter!!.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // A 100000 px tall layout fits all ten rows at once, which puts the last row in view with
        // no real scrolling.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 100000)
        // all ten rows fit, so the first scroll finds the bottom and asks for the next page
        rows.smoothScrollBy(0, 1)
        // Laid out again, so the row added by the scroll is bound and can be looked up.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 100000)

        // Ten orders plus one loading row: 10 + 1 = 11.
        assertEquals(11, rows.adapter!!.itemCount)
        val last = rows.findViewHolderForAdapterPosition(10)!!.itemView
        assertNotNull(last.findViewById<View>(R.id.view_loading_more))
        // The loading row contains no order-card views, so it is not an empty order card.
        assertNull(last.findViewById<View>(R.id.tvShopName))
    }
}
