/*
 * Opens ListOrderActivity for an active, claimable insurance, with OneInsurance injected through
 * the repository holder between create and start. The test pumps the main looper until the product
 * name shows, then checks the detail's labels. It taps the action and pumps until a WebView
 * appears. Finally it checks the repository's call order and the URL that view loaded.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.InsuranceInfo
import com.garlano.list_order.presentation.model.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OrderRepositoryHolder

/**
 * An insurance opened from the insurance list (ListOrderActivity with its INSURANCE_ID): its
 * detail shows, and the claim button opens the insurer's claim page for that insurance.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailTest {

    /**
     * Answers only the detail and the claim URL, logging each call in asked. Every other method
     * throws UnsupportedOperationException, so an unexpected call surfaces as an exception.
     */
    private class OneInsurance : OrderRepository {
        val asked = mutableListOf<String>()
        override suspend fun getFisDetail(fisID: String): FisDetailData {
            asked += "detail $fisID"
            // Every label the test reads back comes from here: the status label, the product name
            // and the insurance type, with isClaimable true on an active insurance.
            return FisDetailData(txID = fisID, txStatusLabel = "Đang hiệu lực", productInfo = ProductInfo(productName = "Điện thoại A"),
                insuranceInfo = InsuranceInfo(insuranceTypeLabel = "Bảo hiểm rơi vỡ", insuranceStatus = "active", isClaimable = true))
        }
        /**
         * The URL returned here is the one the WebView must end up loading.
         */
        override suspend fun getClaimUrl(fisID: String): ClaimInsuranceData { asked += "claim $fisID"; return ClaimInsuranceData(1, "https://insurer.example/claim/tx9") }
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderDetail(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getListReason() = throw UnsupportedOperationException()
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = throw UnsupportedOperationException()
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    @Test
    fun theInsuranceShowsItsDetailAndTheClaimButtonOpensTheClaimPage() {
        val repo = OneInsurance()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("INSURANCE_ID", "tx9")
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        // Set after create() and before start(), so the fake is in place before the activity
        // starts.
        controller.get().orderRepositoryHolder = OrderRepositoryHolder(repo)
        val activity = controller.start().resume().visible().get()
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        // Gives null while the view is absent, which keeps the wait loop below going.
        fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
        // Polls every 20 ms until the product name is filled or 30 seconds pass; on timeout it
        // just stops, and the assertions below fail instead.
        while (text(R.id.tvFisProductName).isNullOrEmpty() && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) }

        assertEquals("Điện thoại A", text(R.id.tvFisProductName))
        assertEquals("Đang hiệu lực", text(R.id.tvFisStatus))
        assertEquals("Bảo hiểm rơi vỡ", text(R.id.tvFisInsuranceType))
        // With the claimable answer the action reads the claim label, not the activation label.
        assertEquals("Yêu cầu bồi thường", text(R.id.tvFisAction))

        activity.findViewById<TextView>(R.id.tvFisAction).performClick()
        var page: WebView? = null
        // The WebView is looked up by id on the activity, so the loop ends once the claim page's
        // view is attached.
        while (page == null && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20); page = activity.findViewById(R.id.webview) }
        // The claim URL is requested only after the detail, and once each.
        assertEquals(listOf("detail tx9", "claim tx9"), repo.asked)
        assertEquals("https://insurer.example/claim/tx9", shadowOf(page).lastLoadedUrl)
    }
}
