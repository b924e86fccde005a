/*
 * Builds ProductAttributeAdapter2 over hand-made product and discount data. It checks that
 * creating combo rows leaves the caller's combo product list untouched, and that binding a colour
 * row with one pictured and one bare colour adds exactly one swatch.
 */
package unnamed

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.Attributes
import com.garlano.model.DetailsComboDiscount
import com.garlano.model.DetailsProductComboDiscount
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.SubAttribute
import com.garlano.module.product.view.ColorPickerSwatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAttributeAdapter2Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Wraps the products in a single "combo_discount" entry over an empty ProductDetail, with a
     * null last argument.
     */
    private fun comboAdapter(products: ArrayList<DetailsProductComboDiscount>): ProductAttributeAdapter2 {
        val combo = ProductDetailDiscount(type = "combo_discount", detailsCombo = DetailsComboDiscount(sub = products))
        return ProductAttributeAdapter2(ProductDetail(), ProductDetailDiscountData(arrayListOf(combo)), context, null)
    }

    @Test
    fun comboRowsLeaveTheComboProductsInPlace() {
        val products = arrayListOf(DetailsProductComboDiscount(name = "A"), DetailsProductComboDiscount(name = "B"), DetailsProductComboDiscount(name = "C"))
        val adapter = comboAdapter(products)
        val parent = FrameLayout(context)

        // Creates combo rows (view type 5) twice, then once over an empty combo, all against the
        // same list.
        adapter.onCreateViewHolder(parent, 5)
        adapter.onCreateViewHolder(parent, 5)
        comboAdapter(arrayListOf()).onCreateViewHolder(parent, 5)

        // Same names in the same order: the adapter must not sort, drop or reorder the caller's
        // products.
        assertEquals(listOf("A", "B", "C"), products.map { it.name })
    }

    @Test
    fun aColourWithNoCodeAndNoImageIsShownByName() {
        // The colour under "mau_sac" has only a picture; the one under "mau_sac_vien" has the name
        // "Xanh", no hex code and an empty picture.
        val pictured = Attributes(search_key = "mau_sac", subAttributeList = mutableListOf(SubAttribute().apply { optionId = "1"; image = "https://img.example/a.png" }))
        val named = Attributes(search_key = "mau_sac_vien", subAttributeList = mutableListOf(SubAttribute().apply { optionId = "2"; value = "Xanh"; colorHexRgb = null; image = "" }))
        val adapter = ProductAttributeAdapter2(ProductDetail().apply { attributeList = arrayListOf(pictured, named) }, null, context, null)
        // View type 1 gives the ColorViewHolder, whose colour layout is inspected after binding
        // position 1.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 1) as ProductAttributeAdapter2.ColorViewHolder

        adapter.onBindViewHolder(holder, 1)

        val colours = holder.colorPickerLayout()
        // Counts only ColorPickerSwatch children among the layout's views; exactly one is
        // expected.
        assertEquals(1, (0 until colours.childCount).count { colours.getChildAt(it) is ColorPickerSwatch })
    }
}
