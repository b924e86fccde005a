package unnamed

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.DetailsComboDiscount
import com.garlano.model.DetailsProductComboDiscount
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAttributeAdapter2Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun comboAdapter(products: ArrayList<DetailsProductComboDiscount>): ProductAttributeAdapter2 {
        val combo = ProductDetailDiscount(type = "combo_discount", detailsCombo = DetailsComboDiscount(sub = products))
        return ProductAttributeAdapter2(ProductDetail(), ProductDetailDiscountData(arrayListOf(combo)), context, null)
    }

    @Test
    fun comboRowsLeaveTheComboProductsInPlace() {
        val products = arrayListOf(DetailsProductComboDiscount(name = "A"), DetailsProductComboDiscount(name = "B"), DetailsProductComboDiscount(name = "C"))
        val adapter = comboAdapter(products)
        val parent = FrameLayout(context)

        adapter.onCreateViewHolder(parent, 5)
        adapter.onCreateViewHolder(parent, 5)
        comboAdapter(arrayListOf()).onCreateViewHolder(parent, 5)

        assertEquals(listOf("A", "B", "C"), products.map { it.name })
    }
}
