package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.ProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAttributeAdapter3Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aBlankStockQuantityMeansNoLimit() {
        val adapter = ProductAttributeAdapter3(ProductDetail().apply { stockQuantity = " " }, context)

        assertEquals(0, adapter.maxQuantity)
    }

    @Test
    fun plusStopsAtTheStockLimit() {
        val product = ProductDetail().apply { stockQuantity = "3"; quantitySelect = 2 }
        val adapter = ProductAttributeAdapter3(product, context)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val holder = adapter.onCreateViewHolder(list, 2) as ProductAttributeAdapter3.QuantityViewHolder
        adapter.onBindViewHolder(holder, 0)

        holder.stepper?.ivPlus?.performClick()
        holder.stepper?.ivPlus?.performClick()

        assertEquals(3, product.quantitySelect)
        assertEquals("3", holder.stepper?.textQuatity)
    }
}
