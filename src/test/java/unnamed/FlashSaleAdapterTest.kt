/*
 * Binds FlashSaleAdapter rows into fresh view holders and checks the price, discount, sold-count,
 * progress and status views, plus the click callback. quantity is the starting stock and remain is
 * what is left, so 100 and 60 show 40 sold. The status text follows remain: 0 left is sold out, 10
 * of 100 is nearly sold out with the hunter-deal icon shown, and 100 of 100 is selling.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.dc2widgetsdk.model.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlashSaleAdapterTest {

    /**
     * Every product shares the name, image, price of 49000 and discount of 30 percent, so only
     * quantity and remain vary between rows.
     */
    private fun product(quantity: Int, remain: Int) = ProductItem().apply {
        name = "Áo thun"
        image = "https://img.example/a.jpg"
        finalPrice = 49000
        promotionPercent = 30
        this.quantity = quantity
        this.remain = remain
    }

    /**
     * Each call creates a new horizontal RecyclerView as the parent and a new holder, so no state
     * carries over between bound rows.
     */
    private fun bind(adapter: FlashSaleAdapter, position: Int): View {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun aRowShowsThePriceTheDiscountAndWhatIsSold() {
        val clicked = mutableListOf<Pair<String, Int>>()
        val adapter = FlashSaleAdapter(listOf(product(100, 60)), { item, position -> clicked.add(item.name to position) })

        val row = bind(adapter, 0)
        // 49000 is shown with a dot as the thousands separator and the đ sign after it.
        assertEquals("49.000đ", row.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("30%", row.findViewById<TextView>(R.id.tvSale).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layoutSale).visibility)
        assertEquals("Đã bán 40", row.findViewById<TextView>(R.id.tvSellingStatus).text.toString())
        // 40 sold out of a quantity of 100 puts the progress bar at 40.
        assertEquals(40, row.findViewById<ProgressBar>(R.id.pgbSoldItem).progress)

        // The click callback receives the item and its adapter position, 0 here.
        row.performClick()
        assertEquals(listOf("Áo thun" to 0), clicked)
    }

    @Test
    fun aSoldOutProductIsMarkedAndAlmostGoneIsSellingOut() {
        // A null click callback is accepted.
        val adapter = FlashSaleAdapter(listOf(product(100, 0), product(100, 10), product(100, 100)), null)

        val soldOut = bind(adapter, 0)
        assertEquals("Cháy hàng", soldOut.findViewById<TextView>(R.id.tvSellingStatus).text.toString())
        assertEquals(View.VISIBLE, soldOut.findViewById<View>(R.id.viewSoldOut).visibility)
        // A sold-out row shows the sold-out overlay and hides the whole discount layout.
        assertEquals(View.GONE, soldOut.findViewById<View>(R.id.layoutSale).visibility)

        val almostGone = bind(adapter, 1)
        assertEquals("Sắp cháy hàng", almostGone.findViewById<TextView>(R.id.tvSellingStatus).text.toString())
        assertEquals(View.VISIBLE, almostGone.findViewById<View>(R.id.ivHunterDeal).visibility)

        val untouched = bind(adapter, 2)
        // With nothing sold, 100 of 100 left, the row shows the selling label.
        assertEquals("Đang bán chạy", untouched.findViewById<TextView>(R.id.tvSellingStatus).text.toString())
    }
}
