/*
 * Checks that the follow-order fragment shows the shipment that its use case reads from the
 * repository. The fake repository records which increment id it was asked for. It returns two
 * tracking steps and a header, and every other repository call throws. The test attaches the
 * fragment through newInstance and pumps the main looper until the tracking number appears. It
 * then checks the header texts, that the content root is showing and the shimmer is gone, the step
 * row count, and that the copy button puts the tracking number on the clipboard.
 */
package com.garlano.list_order.presentation.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.module.assertSeen
import com.garlano.rating_order.domain.model.ItemGallery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OrderShipmentInteractor

/**
 * The follow-order screen as the order list opens it: newInstance with the order's increment id and
 * the shipment use case, over a repository that answers like the order server.
 */
@RunWith(RobolectricTestRunner::class)
class FollowOrderFragmentTest {

    /**
     * Answers only the shipment call, so the test can prove which increment id reached the
     * repository and that nothing else was asked.
     */
    private class ShipmentOnly : OrderRepository {
        var asked: String? = null
        /**
         * Stores the id before returning. The pair's list becomes the step rows (two entries, so
         * the adapter later counts 2), and the header supplies the type, carrier and tracking
         * texts asserted below.
         */
        override suspend fun getOrderShipment(incrementID: String): Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder> {
            asked = incrementID
            return Pair(
                listOf(ItemFollowOrder("Đang giao hàng", "10:00 14/12"), ItemFollowOrder("Đã lấy hàng", "08:00 14/12")),
                ItemHeaderFollowOrder("Giao nhanh", "2 ngày", "GHN", "GHN123")
            )
        }
        /**
         * This and each override after it throws UnsupportedOperationException, so any extra
         * repository call made by the screen fails the test instead of returning plausible empty
         * data.
         */
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getOrderDetail(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getListReason() = throw UnsupportedOperationException()
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getFisDetail(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<ItemGallery>) = throw UnsupportedOperationException()
    }

    @Test
    fun followOrderShowsTheCarrierTheTrackingNumberAndTheSteps() {
        val repo = ShipmentOnly()
        // setup() moves the activity through create, start and resume, so it has a live content
        // container that accepts the fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FollowOrderFragment.newInstance("SO42", OrderShipmentInteractor(repo))
        // commitNow attaches the fragment synchronously, so requireView() on the next line already
        // has a view instead of throwing.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val tracking = view.findViewById<TextView>(R.id.tvTrackingNumber)
        // The shipment arrives asynchronously. Each pass runs queued main-looper work and sleeps
        // 10 ms, and the loop stops idling once the text is set. After 300 passes (about 3 s) it
        // gives up and lets the assertions report the empty text.
        repeat(300) { if (tracking.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // The id passed to newInstance must reach the repository unchanged.
        assertEquals("SO42", repo.asked)
        assertEquals("GHN123", tracking.text.toString())
        // The transporter line is the carrier name after a fixed label, so the fragment builds
        // this text rather than copying the header field as it is.
        assertEquals("Đơn vị vận chuyển: GHN", view.findViewById<TextView>(R.id.tvTransporter).text.toString())
        assertEquals("Giao nhanh", view.findViewById<TextView>(R.id.tvTypeShip).text.toString())
        // Once loaded, the content root is visible and the shimmer placeholder is gone. Both must
        // hold, or the screen would still look like it is loading.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lnRootFollowOrder).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.shimmerFollowOrder).visibility)
        // Two steps from the repository give exactly two adapter rows, with no header or footer
        // row added.
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvFollowOrder).adapter!!.itemCount)

        // the copy button shows its word, with a size inside the window, and puts the tracking number on the clipboard
        shadowOf(Looper.getMainLooper()).idle()
        // The copy control is a TextView, so its label can be compared with the copy_code string
        // resource.
        val copy = view.findViewById<TextView>(R.id.tvFollowOrder1)
        assertSeen("the copy button", copy)
        assertEquals(activity.getString(R.string.copy_code), copy.text.toString())
        // performClick runs the click listener synchronously, so the clipboard can be read right
        // away.
        copy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must hold the header's tracking number and nothing else.
        assertEquals("GHN123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
