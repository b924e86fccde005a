/*
 * Opens an order's page on ListOrderActivity with OneOrder behind the three use cases set between
 * create and start. It waits for the red button to read the repurchase label, then taps it. The
 * tap sends the order's products to getListProductHash. The test then checks that request and the
 * checkout intent, whose KEY_DATA JSON is parsed back into CheckoutInfo with LoganSquare.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.MainDetailOrder
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.user.model.CheckoutInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfirmReceiveOrderUsecase
import unnamed.GetListProductHashUsecase
import unnamed.GetOrderDetailUseCase
import unnamed.ItemProduct
import java.time.Duration

/**
 * "Buy again" on an order's page, as an order link opens it (ListOrderActivity with its increment_id):
 * the order's products go back to the cart service and the checkout opens on the hashes it answers.
 */
@RunWith(RobolectricTestRunner::class)
class ListOrderBuyAgainTest {

    /**
     * The detail is one header item of type 4 for shop 11, marked pay-later, holding one product.
     * The second list, ["repurchase"], is the button list the test expects to see as tvRed's
     * label.
     */
    private class OneOrder : OrderRepository {
        /**
         * Keeps the last cart request for the assertions.
         */
        var cartAsked: AddToCartRequest? = null
        override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> {
            val header = MainDetailOrder(shopName = "Shop A", shopID = "11", isPaylater = true)
            header.listItemProduct = mutableListOf(ItemProduct(name = "Áo thun", productId = "101", quantity = "2"))
            return Pair(listOf(ItemDetailOrder(type = 4, mainDetailOrder = header)), listOf("repurchase"))
        }
        /**
         * Whatever is sent, the answer is the single hash h101, which the checkout must carry.
         */
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest): List<String> { cartAsked = addToCartRequest; return listOf("h101") }
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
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
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    @Test
    fun buyAgainSendsTheProductsToTheCartAndOpensTheCheckout() {
        val repo = OneOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("increment_id", "SO7")
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        // the order server's answers, through the use cases the app's component injected
        controller.get().apply {
            getOrderDetailUseCase = GetOrderDetailUseCase(repo)
            confirmReceiveOrderUsecase = ConfirmReceiveOrderUsecase(repo)
            // Wraps the same fake, so the cart request made on the tap lands in cartAsked.
            detailFragmentDeps = GetListProductHashUsecase(repo)
        }
        val activity = controller.start().resume().visible().get()
        val main = shadowOf(Looper.getMainLooper())
        var button: TextView? = null
        val end = System.currentTimeMillis() + 30_000
        // Polls every 20 ms for tvRed to read the repurchase string, looking the view up again
        // each time since it may not exist yet.
        while (button?.text?.toString() != activity.getString(R.string.repurchase) && System.currentTimeMillis() < end) {
            main.idle(); Thread.sleep(20); button = activity.findViewById(R.id.tvRed)
        }
        assertEquals(activity.getString(R.string.repurchase), button!!.text.toString())

        // the buttons drop taps within a second of the last one (SafeClickListener)
        main.idleFor(Duration.ofSeconds(2))
        button.performClick()
        var checkout: Intent? = null
        // nextStartedActivity removes and returns the oldest started intent, or null; polling it
        // waits for the checkout start that follows the cart answer.
        while (checkout == null && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20); checkout = shadowOf(activity).nextStartedActivity }

        // The single cart item carries productId 101 from the header's only product.
        assertEquals("101", repo.cartAsked!!.items.single().id)
        assertEquals(SendoFlutterActivity.routeCheckout, checkout!!.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        // shopId comes from the header's shopID.
        assertEquals("11", info.shopId)
        assertEquals(listOf("h101"), info.productHashes)
        // the order was paid later, and its checkout again offers that
        assertEquals(true, info.isPayLater)
        // Nothing in the fake order asks for installments.
        assertEquals(false, info.isInstallment)
    }
}
