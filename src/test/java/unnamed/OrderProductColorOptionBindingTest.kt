/*
 * Inflates the product-option layout, wraps it in OrderProductColorOptionBinding and binds one
 * OrderProductOptions, checking which view shows for a size option and for a colour option.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.garlano.user.model.OrderProductOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderProductColorOptionBindingTest {

    /**
     * Uses a set-up Activity for inflation, builds the binding with no component, and runs pending
     * bindings at once so the views reflect the option before any assert.
     */
    private fun bind(option: OrderProductOptions?): OrderProductColorOptionBinding {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.order_product_color_option, null, false)
        val binding = OrderProductColorOptionBinding(null, root)
        binding.setOption(option)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun sizeOptionShowsItsPrintedValue() {
        val binding = bind(OrderProductOptions(label = "Kích thước", printValue = "XL", optionValue = "xl"))
        assertEquals("XL", binding.optionText.text.toString())
        assertEquals(View.VISIBLE, binding.optionText.visibility)
        assertEquals(View.GONE, binding.ivImgOptionColor.visibility)
    }

    @Test
    fun colourOptionShowsTheSwatchInstead() {
        // The options differ only in label and values; here the swatch is expected to show and the
        // text to hide.
        val binding = bind(OrderProductOptions(label = "Màu sắc", printValue = "Đỏ", optionValue = "FF0000"))
        assertEquals(View.VISIBLE, binding.colorImage.visibility)
        assertEquals(View.GONE, binding.optionText.visibility)
        assertEquals("Màu sắc", binding.option?.label)
    }
}
