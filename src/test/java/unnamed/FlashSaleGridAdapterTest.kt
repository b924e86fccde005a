/*
 * Builds FlashSaleGridAdapter view holders against a three-column grid and binds single cells by
 * position. Cell 0 maps to product 0, cell 7 to product 2 and cell 8 to product 5. The tests check
 * the price and discount text for a product with stock left, the sold-out text, and the item and
 * product index passed to the click callback. The second test passes products to the constructor
 * rather than to updateItems.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.model.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The flash-sale square grid of the home widgets: nine cells over six products, each cell showing
 * its product's price and discount, or "sold out" when none is left, and a tap reports the product.
 */
@RunWith(RobolectricTestRunner::class)
class FlashSaleGridAdapterTest {

    /**
     * id only feeds the image URL. Each product is distinguished by price, percent and remain.
     */
    private fun product(id: Int, price: Long, percent: Int, remain: Int) = ProductItem().apply {
        finalPrice = price
        promotionPercent = percent
        this.remain = remain
        image = "https://img.example/$id.jpg"
    }

    @Test
    fun cellsShowPriceOrSoldOutAndATapReportsTheProduct() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val products = listOf(
            product(0, 150000, 20, 5), product(1, 1000, 0, 3), product(2, 2000, 10, 0),
            product(3, 3000, 30, 1), product(4, 4000, 40, 2), product(5, 5000, 50, 9))
        var clicked: Pair<ProductItem, Int>? = null
        // Only the click callback is named, so the products arrive later through updateItems.
        val adapter = FlashSaleGridAdapter(activity, onItemClickCallback = { item, index -> clicked = item to index })
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3) }
        adapter.updateItems(products)

        val first = adapter.onCreateViewHolder(list, 0)
        // The holder is never added to the list, so it is handed RecyclerView.LayoutParams by hand
        // before onBindViewHolder runs.
        first.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        adapter.onBindViewHolder(first, 0)
        // 150000 is shown as 150.000đ and the 20 percent discount as -20%.
        assertEquals("150.000đ", first.itemView.findViewById<TextView>(R.id.fsv2Price).text.toString())
        assertEquals("-20%", first.itemView.findViewById<TextView>(R.id.fsv2Discount).text.toString())
        assertEquals(View.VISIBLE, first.itemView.findViewById<TextView>(R.id.fsv2Discount).visibility)

        // Cell 7 shows the third product, which is sold out.
        val soldOut = adapter.onCreateViewHolder(list, 0)
        soldOut.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        adapter.onBindViewHolder(soldOut, 7)
        // Product 2 has remain 0, so its price is replaced by the sold-out text and its 10 percent
        // discount is hidden.
        assertEquals("Hết hàng", soldOut.itemView.findViewById<TextView>(R.id.fsv2Price).text.toString())
        assertEquals(View.GONE, soldOut.itemView.findViewById<TextView>(R.id.fsv2Discount).visibility)

        soldOut.itemView.performClick()
        // The callback reports the product and its index in the product list, 2, not the cell
        // position 7.
        assertEquals(products[2], clicked?.first)
        assertEquals(2, clicked?.second)
    }

    @Test
    fun aCellWithoutItsProductStaysEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FlashSaleGridAdapter(activity, listOf(product(0, 1000, 10, 1), product(1, 2000, 20, 1)), null)
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3) }

        // Cell 8 shows the sixth product, which a list of two does not have.
        val cell = adapter.onCreateViewHolder(list, 0)
        cell.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        // Cell 8 maps to product 5, but only two products exist. Binding must not throw and must
        // leave the cell without a click listener.
        adapter.onBindViewHolder(cell, 8)
        assertEquals(false, cell.itemView.hasOnClickListeners())
    }
}
