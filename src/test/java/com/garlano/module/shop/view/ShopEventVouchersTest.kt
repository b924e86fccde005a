/*
 * Runs one Robolectric test in which a MockWebServer serves the shop's detail and products, while
 * ChatHost answers the voucher event service and the wallet. With a signed-in user, the test taps
 * the shop page's voucher row, waits for the event voucher fragment to list 8 vouchers, and then
 * scrolls to trigger the second page of 8. It then saves a voucher from that second page and waits
 * for its row to show the saved text. waitFor pumps the main looper between checks.
 */
package com.garlano.module.shop.view

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.view.ChatHost
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.UserInfo
import com.garlano.model.VoucherDataBF
import com.garlano.model.VoucherResponseBF
import com.garlano.model.product.VoucherMetadata
import com.garlano.module.assertSeenControl
import com.garlano.module.product2.view.productitem.ProductVoucherEventBfFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import unnamed.DeepLinkRouter
import unnamed.ItemVoucherBlackFridayBinding
import unnamed.UserSessionCache

/**
 * The shop page's voucher row opens the shop's event vouchers (ProductVoucherEventBfFragment): it lists the first page,
 * then the next as its list reaches the end, and a signed-in customer's save of a voucher of the second page marks
 * that voucher saved. The voucher service and the wallet are absolute addresses, answered through ChatHost.
 */
@RunWith(RobolectricTestRunner::class)
class ShopEventVouchersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches the exact path with the query removed. Only product page p=1 has a product,
            // and any other page is empty.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/mob/shop/abc-shop/detail" -> MockResponse().setBody("""{"merchant_id":77,"shop_name":"Shop Áo Thun","shop_url":"shop/abc-shop","status":1}""")
                "/mob/shop/abc-shop/product" -> MockResponse().setBody(
                    if (request.requestUrl!!.queryParameter("p") != "1") """{"total_count":1,"data":[]}"""
                    else """{"total_count":1,"data":[{"product_id":7,"name":"Ao thun tron"}]}""")
                else -> MockResponse().setBody("{}")
            }
        }
    }

    /**
     * Builds one event page with 8 vouchers coded "EV<number>-<i>", each worth 10000 × i, and
     * totalPage 2. For example, page(2)'s fifth voucher is EV2-5 with a value of 50000.
     */
    private fun page(number: Int) = VoucherResponseBF(result = VoucherDataBF(
        vouchers = ArrayList((1..8).map { BaseVoucher(voucherCode = "EV$number-$it", voucherValue = 10000L * it) }),
        metaData = VoucherMetadata(totalPage = 2)))

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        ChatHost.stop()
        UserSessionCache.clear()
        server.shutdown()
    }

    @Test
    fun aVoucherSavedFromTheSecondPageShowsAsSaved() {
        // Stores a session with a token and user id, so the save runs as a signed-in customer.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        ChatHost.answer { request ->
            val url = Uri.parse(request.substringBefore(' '))
            when {
                // Answers with the page named by the p parameter; the !! throws if p is missing.
                url.path == "/voucher/event" -> page(url.getQueryParameter("p")!!.toInt())
                "voucher-wallet" in request -> VoucherResponseBF()
                else -> null
            }
        }
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(R.id.listShopInfo)
        // Position 3 of the shop list is the voucher row that the next line taps.
        waitFor { list.findViewHolderForAdapterPosition(3) != null }

        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.rlRoot).performClick()
        // Idles the main looper so the fragment transaction that shows
        // ProductVoucherEventBfFragment runs.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shop.supportFragmentManager.fragments.filterIsInstance<ProductVoucherEventBfFragment>().single()
        val vouchers = dialog.requireView().findViewById<RecyclerView>(R.id.rcvVoucherBF)
        waitFor { (vouchers.adapter?.itemCount ?: 0) >= 8 }
        // Scrolls to index 7, the last item of the first page, which makes the list request page
        // 2.
        vouchers.scrollToPosition(7)
        // 16 is 8 vouchers from each of the two pages.
        waitFor { vouchers.adapter?.itemCount == 16 }
        assertEquals(16, vouchers.adapter!!.itemCount)

        // Targets index 12, which is item 12 − 8 = 4 of page 2 counting from 0, so voucher EV2-5.
        vouchers.scrollToPosition(12)
        waitFor { vouchers.findViewHolderForAdapterPosition(12) != null }
        // Looks up the holder again on every call because rebinding can attach a different view to
        // position 12.
        val row = { vouchers.findViewHolderForAdapterPosition(12)!!.itemView.let { DataBindingUtil.getBinding<ItemVoucherBlackFridayBinding>(it)!! } }
        assertEquals("EV2-5", row().voucher.voucherCode)
        assertSeenControl(row().txtSaved)
        row().txtSaved.performClick()
        val saved = app.getString(R.string.saved_discount_shop)
        // The ?.let yields null while position 12 has no holder, so the wait continues instead of
        // throwing.
        waitFor { vouchers.findViewHolderForAdapterPosition(12)?.let { row().txtSaved.text.toString() } == saved }
        assertEquals(saved, row().txtSaved.text.toString())
    }

    /**
     * Polls for up to 30 seconds and returns silently on timeout, leaving the assert that follows
     * to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
