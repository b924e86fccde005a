package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.dialog.CancelOrderDialog
import com.garlano.list_order.presentation.fragment.CancelOrderFragment
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.list_order.presentation.model.MainDetailOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.GetOrderDetailUseCase
import unnamed.ListReasonUsecase
import unnamed.PostCancelOrderUsecase

/**
 * Cancelling an order from its page (ListOrderActivity with its increment_id): the cancel row opens
 * the reasons, a reason enables the button, and the confirmed cancel goes out with that reason, then
 * the order's page shows again.
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {

    private class Cancellable : OrderRepository {
        var cancelled: Pair<String, String>? = null
        var detailAsked = 0
        override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> =
            Pair<List<ItemDetailOrder>, List<String>>(listOf(ItemDetailOrder(type = 4, mainDetailOrder = MainDetailOrder(shopName = "Shop A")), ItemDetailOrder(type = 6)), emptyList()).also { detailAsked++ }
        override suspend fun getListReason() = listOf(ItemReason("Đổi ý", id = "r1"), ItemReason("Đặt nhầm", id = "r2"))
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String): Int { cancelled = incrementID to cancelReason; return 0 }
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
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    private val end = System.currentTimeMillis() + 10_000
    private fun waitFor(done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun RecyclerView.row(position: Int) = apply { measure(0, 0); layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theCancelRowAsksForAReasonAndSendsTheCancel() {
        val repo = Cancellable()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("increment_id", "SO7")
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        // the order server's answers, through the use cases the app's component injected
        controller.get().apply {
            detailOrderDepsS = GetOrderDetailUseCase(repo)
            cancelOrderDepsW = ListReasonUsecase(repo)
            cancelOrderDepsX = PostCancelOrderUsecase(repo)
        }
        val activity = controller.start().resume().visible().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvDetailOrder)
        waitFor { (rows.adapter?.itemCount ?: 0) == 2 }

        val cancelRow = rows.row(1)
        assertEquals(activity.getString(R.string.cancel_order), cancelRow.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        cancelRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CancelOrderFragment>().single()
        val reasons = page.requireView().findViewById<RecyclerView>(R.id.rvReason)
        waitFor { (reasons.adapter?.itemCount ?: 0) == 2 }
        val button = page.requireView().findViewById<TextView>(R.id.tvCancelOrder)
        assertEquals(false, button.isEnabled)

        reasons.row(1).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CancelOrderDialog>().single()
        dialog.requireView().findViewById<TextView>(R.id.tvCancelOrder).performClick()
        waitFor { repo.cancelled != null && activity.supportFragmentManager.fragments.none { it is CancelOrderFragment } }

        assertEquals("SO7" to "r2", repo.cancelled)
        assertEquals(activity.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast())
        // the screen goes back to the order's page, which asks for the order again
        assertEquals(activity.getString(R.string.order_detail), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(repo.detailAsked > 1)
    }
}
