package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's sponsored shop block: each product card shows its sale price and a tap on the card opens it. */
@RunWith(RobolectricTestRunner::class)
class ProductListAdapter2Test {

    @Test
    fun aCardInTheListShowsItsPriceAndATapOnItOpensThatProduct() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clicked = mutableListOf<Int>()
        val adapter = ProductListAdapter2(context, object : ProductListAdapter2.OnItemClickListener {
            override fun onItemClick(position: Int, product: SearchProductItem?) {
                clicked += position
            }
        })
        adapter.setItems(listOf(SearchProductItem("Giay the thao", 200000, 11, 7, 150000, "", "", 1, "", "", 0)))
        val list = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(list, 0) as ProductListAdapter2.ProductViewHolder
        list.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        // the frame after a row is attached runs its bindings; this row is never attached to a window
        holder.binding.executePendingBindings()

        assertEquals("150.000đ", holder.binding.tvSalePrice.text.toString())
        holder.itemView.performClick()
        assertEquals(listOf(0), clicked)
    }
}
