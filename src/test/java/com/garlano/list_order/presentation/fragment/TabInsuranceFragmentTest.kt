/*
 * Tests the insurance tab fragment and its view model against a fake repository that serves pages
 * of insurances. OneTab records each tab id asked for and can answer empty. It sets the page size
 * through rows, and it can hold every page after the first on a CompletableDeferred. Two tests
 * attach the fragment, call requestLoad, pump the main looper until rows or the empty state show,
 * then click and read the started intent from Robolectric's shadow. The third drives
 * TabInsuranceViewModel directly, to show that a refresh made while a later page is pending keeps
 * only the fresh first page.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.data.model.ListInsuranceResItem
import com.garlano.list_order.data.model.ProductInfo
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseStartActivity
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InsuranceListUseCase
import unnamed.TabInsuranceViewModel

/**
 * An insurance tab as the insurance list makes it (create with its tab id and the list use case):
 * the server's insurances of that tab become rows, and a tap on one opens the order screen on that
 * insurance (ListOrderActivity with its INSURANCE_ID, which shows the insurance's detail).
 */
@RunWith(RobolectricTestRunner::class)
class TabInsuranceFragmentTest {

    /**
     * empty makes every answer an empty list. rows sets how many identical rows each page returns.
     * laterPages, when given, suspends every request for a page above 1 until it is completed,
     * which keeps a load-more request in flight.
     */
    private class OneTab(val empty: Boolean = false, val rows: Int = 1, val laterPages: CompletableDeferred<Unit>? = null) : OrderRepository {
        /**
         * Holds one entry per request in call order, including suspended ones. The refresh test
         * counts requests through its size.
         */
        val asked = mutableListOf<String>()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int): Pair<String, List<InsuranceResItem>> {
            // Recorded before either early exit, so empty answers and suspended page requests are
            // still counted.
            asked += tabID
            if (empty) return Pair("", mutableListOf())
            // Page 1 never waits, and when laterPages is null no page waits at all.
            if (page > 1) laterPages?.await()
            // Every row has the same txID, product name and label. With rows = 10 a page is ten
            // identical rows, which the tests check only by count.
            return Pair("", MutableList(rows) { InsuranceResItem(txID = "tx9", productInfo = ProductInfo(productName = "Điện thoại A"),
                insuranceInfo = ListInsuranceResItem(insuranceTypeLabel = "Bảo hiểm rơi vỡ")) })
        }
        override suspend fun getOrderDetail(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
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
    fun theTabShowsItsInsurancesAndATapOpensTheInsurance() {
        val repo = OneTab()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabInsuranceFragment.create("active", InsuranceListUseCase(repo), null, "", "", "", "1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // requestLoad starts the fetch that the wait below depends on.
        tab.requestLoad()

        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rvData)
        // Up to 400 passes of idling the main looper and sleeping 10 ms, ending early once the
        // first row is in the adapter.
        repeat(400) { if (rows.adapter!!.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // Measuring and laying out inside a 1080 by 1920 area makes the RecyclerView bind view
        // holders. Without this, findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)

        // Exactly one request, for the tab id given to create, so the tab neither repeats its load
        // nor asks for another tab.
        assertEquals(listOf("active"), repo.asked)
        assertEquals(1, rows.adapter!!.itemCount)
        // Position 0 is the only row, since the repository returned one insurance.
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Điện thoại A", row.findViewById<TextView>(R.id.tvShopName).text.toString())
        assertEquals("Bảo hiểm rơi vỡ", row.findViewById<TextView>(R.id.tvPrice).text.toString())

        row.performClick()
        // nextStartedActivity pops the intent that the row's startActivity recorded, so the checks
        // read what the tap launched.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ListOrderActivity::class.java.name, opened.component!!.className)
        // The insurance's txID travels as the INSURANCE_ID extra.
        assertEquals("tx9", opened.getStringExtra("INSURANCE_ID"))
    }

    @Test
    fun anEmptyTabsShoppingButtonOpensTheAppsHome() {
        // The host here is a BaseStartActivity, and the intent started by the empty state's button
        // is read back from that same activity.
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java).setup().get()
        val tab = TabInsuranceFragment.create("expired", InsuranceListUseCase(OneTab(empty = true)), null, "", "", "", "1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requestLoad()

        val empty = tab.requireView().findViewById<View>(R.id.llEmptyInsurances)
        // Waits for the empty layout to become visible instead of waiting for rows, because an
        // empty answer never fills the adapter.
        repeat(400) { if (empty.visibility != View.VISIBLE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        tab.requireView().findViewById<View>(R.id.btnShoppingFromInsurances).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The safe call on component turns a missing component into a failed comparison rather
        // than a NullPointerException.
        assertEquals(HomeActivityV2::class.java.name, opened.component?.className)
    }

    @Test
    fun aRefreshWhileMoreIsLoadingKeepsOnlyTheFreshFirstPage() {
        // Stays uncompleted until the end, so the load-more request stays suspended inside
        // getListInsuranceFromApi.
        val laterPages = CompletableDeferred<Unit>()
        val repo = OneTab(rows = 10, laterPages = laterPages)
        // A view model built without a fragment, with its repository assigned directly. This lets
        // the test order the calls itself.
        val vm = TabInsuranceViewModel().apply { repository = InsuranceListUseCase(repo) }
        // Local wait helper with the same 400-pass idle-and-sleep loop as the fragment tests.
        fun waitFor(done: () -> Boolean) = repeat(400) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // The first page arrives at once: 10 rows, and asked has size 1.
        vm.loadListData("active", 1)
        waitFor { vm.listLiveData.value?.size == 10 }
        // The load-more request is the second one recorded, and it stays suspended on laterPages.
        vm.showLoadMoreLoading("active", 1)
        waitFor { repo.asked.size == 2 }
        // A refresh for page 1 while the load-more is still pending. The wait ends once it is the
        // third request and items hold 10 again.
        vm.loadListData("active", 1)
        waitFor { repo.asked.size == 3 && vm.items.size == 10 }
        // Releases the old load-more, so its 10 stale rows now reach the view model after the
        // refresh.
        laterPages.complete(Unit)
        // Fifty idle passes give the released page time to land. A fixed loop is used because the
        // expected result is that nothing changes.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        // The stale page must be dropped. Appending it to the fresh page would give 20 rows.
        assertEquals(10, vm.listLiveData.value!!.size)
    }
}
