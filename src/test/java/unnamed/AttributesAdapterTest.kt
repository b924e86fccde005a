package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.cart.data.model.Attribute
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.ValueAttribute
import com.garlano.cart.data.model.VariantData
import com.garlano.cart.presentation.model.Variant
import com.garlano.ui.customview.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cart's attribute sheet: choosing a product's colour in the list of its attributes. */
@RunWith(RobolectricTestRunner::class)
class AttributesAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val product = ProductCart(attributes = listOf(Attribute(attributeId = 1, optionId = 10)))
    private val red = ValueAttribute(name = "Red", optionId = 10, value = "red")
    private val blue = ValueAttribute(name = "Blue", optionId = 11, value = "blue")
    private val green = ValueAttribute(name = "Green", optionId = 12, value = "green").apply { isOutStock = true }
    private val blueVariant = VariantData(options = listOf(11), stock = 5)
    private val variant = Variant(
        productId = 7,
        attribute = listOf(Attribute(attributeId = 1, name = "Color", value = listOf(red, blue, green))),
        variants = listOf(VariantData(options = listOf(10), stock = 3), blueVariant)
    )

    private val reported = mutableListOf<Any?>()
    private val adapter = AttributesAdapter(activity).apply {
        setItems(product)
        setListener(object : AttributesAdapter.OnItemClickListener {
            override fun <T> onItemSelected(item: T, position: Int, variant: Variant) {
                reported += item
            }
        })
    }

    private fun optionViews(): FlowLayout {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = this@AttributesAdapterTest.adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        adapter.updateItem(variant)
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        return (list.getChildAt(0) as LinearLayout).getChildAt(1) as FlowLayout
    }

    @Test
    fun choosingAnOptionSetsItOnTheProductAndGivesTheMatchingVariant() {
        val options = optionViews()
        assertEquals(3, options.childCount)

        options.getChildAt(1).performClick()

        assertEquals(11, product.attributes?.first()?.optionId)
        assertEquals("blue", product.attributes?.first()?.optionValue)
        assertSame(product, reported.single())
        assertSame(blueVariant, adapter.selectedVariant?.variantSelected)
    }

    @Test
    fun anOutOfStockOptionCannotBeChosen() {
        val options = optionViews()

        options.getChildAt(2).performClick()

        assertEquals(10, product.attributes?.first()?.optionId)
        assertEquals(0, reported.size)
        assertNull(adapter.selectedVariant?.variantSelected)
    }
}
