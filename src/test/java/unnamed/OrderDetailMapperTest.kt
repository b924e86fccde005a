/*
 * Feeds an order detail that Gson parses from fixed JSON through OrderDetailMapper, then checks
 * the rows it builds, the actions it keeps and what DetailOrderAdapter shows for the first row.
 * order() parses the JSON afresh on each call, so no check sees another's changes.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.list_order.data.model.DataOrderDetail1
import com.garlano.list_order.presentation.model.PaymentTransferInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailMapperTest {
    /**
     * Status level 3 and four pin buttons, of which only "rating" and "repurchase" are expected to
     * survive.
     */
    private val json = """{"increment_id":"ORD-7","status":"Đang giao","status_bar_level":3,
        "pin_buttons":["rating","cancel_order","repurchase","unknown"]}"""

    private fun order() = Gson().fromJson(json, DataOrderDetail1::class.java)

    @Test
    fun orderDetailStartsWithItsProgressAndKeepsOnlyKnownButtons() {
        val mapper = OrderDetailMapper()
        val items = mapper.buildOrderItems(order())

        assertEquals(1, items.first().type)
        // The first row is the type-1 progress row, and a status_bar_level of 3 is expected to
        // come out as active step 2.
        assertEquals(2, items.first().dataProgress.isStepActive)
        // Both "cancel_order" and the unrecognised "unknown" are dropped, and the kept actions
        // stay in input order.
        assertEquals(listOf("rating", "repurchase"), mapper.getAvailableActions(order()))
    }

    @Test
    fun ratingOrderKeepsItsCreationDate() {
        val item = Gson().fromJson("""{"order_id":"o1","created_date":1700000000,"updated_date":1700086400}""", OrderItem2::class.java)

        // 1700000000 must reach createdDate unchanged as a Long, distinct from updated_date, which
        // is 86400 seconds later.
        assertEquals(1700000000L, OrderDetailMapper().map(item).createdDate)
    }

    @Test
    fun detailScreenRowsShowTheMappedOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = OrderDetailMapper().buildOrderItems(order())
        // NoListener ignores every callback and the trailing lambda does nothing, so binding
        // triggers no screen action.
        val adapter = DetailOrderAdapter(items, NoListener, Fragment()) {}
        val parent = FrameLayout(activity)
        // Asks the adapter for position 0's view type, so the holder's layout matches the row
        // bound below.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        assertEquals(items.size, adapter.itemCount)
        // The first row's section title shows the order's status text, "Đang giao".
        assertEquals(order().status, holder.itemView.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
    }

    private object NoListener : DetailOrderAdapter.Listener {
        override fun onRatingRequested() {}
        override fun onCancelOrderRequested() {}
        override fun onRefundRequested(incrementId: String) {}
        override fun hideRepaymentButton() {}
        override fun showOrderNote(note: String) {}
        override fun showPaymentInfo(paymentTransferInfo: PaymentTransferInfo) {}
        override fun showComplainDialog() {}
    }
}
