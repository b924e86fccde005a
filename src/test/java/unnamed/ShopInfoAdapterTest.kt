/*
 * Checks that ShopInfoAdapter adds a page of products as an insertion after its fixed rows. The
 * adapter is built with an empty product list and null, zero or false for its other arguments.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopInfoAdapterTest {

    @Test
    fun theNextPageOfProductsIsInsertedAfterTheHeaderRows() {
        val adapter = ShopInfoAdapter(null, ApplicationProvider.getApplicationContext(), null, mutableListOf(), 0, false, null, false)
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events.add("inserted $positionStart $itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events.add("changed $positionStart $itemCount") }
        })

        adapter.appendProducts(listOf(Product(), Product()))

        // Six rows come before any product, so two appended products give 8 rows and one insertion
        // at position 6 of length 2, with no range-changed event.
        assertEquals(8, adapter.itemCount)
        assertEquals(listOf("inserted 6 2"), events)
    }
}
