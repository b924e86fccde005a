/*
 * Checks ProductFlashSaleAdapter's cells with Robolectric. Each test builds the adapter, then uses
 * bind to create a holder on a fresh horizontal RecyclerView and bind one position. The test reads
 * the price, discount badge, loading spinner and sold-share bar from the cell's views. It also
 * checks that a tap on the cell reaches the click callback with its position, and that an empty
 * adapter fills itself with loading placeholders.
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
class ProductFlashSaleAdapterTest {

    /**
     * Builds an item priced 49000 with the given stock. The sold share is quantity minus remain
     * over quantity, e.g. 10 and 4 give 6 sold of 10.
     */
    private fun product(quantity: Int, remain: Int, percent: Int) = ProductItem().apply {
        image = "https://img.example/a.jpg"
        finalPrice = 49000
        promotionPercent = percent
        this.quantity = quantity
        this.remain = remain
    }

    private fun bind(adapter: ProductFlashSaleAdapter, position: Int): View {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        // The position is also passed as the view type, so position 0 asks for view type 0.
        val holder = adapter.onCreateViewHolder(list, position)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun aHomeFlashSaleCellShowsPriceDiscountAndSoldShare() {
        val clicked = mutableListOf<Int>()
        val adapter = ProductFlashSaleAdapter(ApplicationProvider.getApplicationContext(),
            items = mutableListOf(product(10, 4, 30)), onItemClickCallback = { _, position -> clicked.add(position) })

        val cell = bind(adapter, 0)
        // 49000 is expected with a dot as thousands separator and a đ suffix.
        assertEquals("49.000đ", cell.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("-30%", cell.findViewById<TextView>(R.id.tvPromotionFs).text.toString())
        assertEquals(View.GONE, cell.findViewById<View>(R.id.loadingPrice).visibility)
        // A max of 1000 with progress 600 means 6 of 10 sold, i.e. 60% scaled to thousandths.
        assertEquals(1000, cell.findViewById<ProgressBar>(R.id.pgbSoldItem).max)
        assertEquals(600, cell.findViewById<ProgressBar>(R.id.pgbSoldItem).progress)

        cell.performClick()
        assertEquals(listOf(0), clicked)
    }

    @Test
    fun fewSoldIsDrawnAtATenthAndNoDiscountHidesTheBadge() {
        val adapter = ProductFlashSaleAdapter(ApplicationProvider.getApplicationContext(),
            items = mutableListOf(product(10, 10, 0)), onItemClickCallback = null)

        val cell = bind(adapter, 0)
        // With 10 in stock and 10 remaining nothing is sold, yet the bar is expected at 100 of
        // 1000 rather than empty.
        assertEquals(100, cell.findViewById<ProgressBar>(R.id.pgbSoldItem).progress)
        // A 0% promotion makes the badge INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, cell.findViewById<View>(R.id.tvPromotionFs).visibility)
    }

    @Test
    fun anEmptyListShowsSixLoadingCells() {
        // With no items argument the list starts empty, and the adapter then reports six
        // placeholder rows that show the price spinner instead of the price.
        val adapter = ProductFlashSaleAdapter(ApplicationProvider.getApplicationContext(), onItemClickCallback = null)

        assertEquals(6, adapter.itemCount)
        val cell = bind(adapter, 0)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.loadingPrice).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.tvPrice).visibility)
    }
}
