/*
 * Binds one FeedAdapter view holder twice: first to a full-price product, then to the last,
 * discounted one. It checks that rebinding a recycled card shows the discount rate, the listed
 * price and the end margin. The second product is listed at 200 with a 25 percent rate and sells
 * at 150.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product strip under a live-stream feed post. */
@RunWith(RobolectricTestRunner::class)
class FeedAdapterTest {

    @Test
    fun aRecycledCardShowsTheNextProductsDiscountAndEndMargin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val products = listOf(FeedProduct(productID = 1, price = 100, finalPrice = 100),
            FeedProduct(productID = 2, price = 200, discountRate = 25, finalPrice = 150))
        val adapter = FeedAdapter(products, FeedEntity())
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) }

        // One card bound first to the full-price product, then reused for the last, discounted one.
        val card = adapter.onCreateViewHolder(list, 1)
        adapter.onBindViewHolder(card, 0)
        adapter.onBindViewHolder(card, 1)
        assertEquals(View.VISIBLE, card.itemView.findViewById<View>(R.id.txtDiscountRate).visibility)
        assertEquals(View.VISIBLE, card.itemView.findViewById<View>(R.id.txtListedPrice).visibility)
        // The end margin is expected to be visible because position 1 is the last of the two
        // products.
        assertEquals(View.VISIBLE, card.itemView.findViewById<View>(R.id.view_margin_right).visibility)
    }
}
