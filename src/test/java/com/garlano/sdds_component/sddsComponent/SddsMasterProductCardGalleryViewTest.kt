package com.garlano.sdds_component.sddsComponent

import android.app.Activity
import android.view.View
import com.garlano.core.models.BaseProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ProductCardBinding2

/** The gallery product card: a product's name, its price, its original price and its discount badge. */
@RunWith(RobolectricTestRunner::class)
class SddsMasterProductCardGalleryViewTest {

    @Test
    fun cardShowsNamePriceAndDiscount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = SddsMasterProductCardGalleryView(activity)
        activity.setContentView(card)
        // The sdds module's binding mapper is not in androidx's merged mapper yet, so the card's
        // binding is made from its inflated layout as that mapper does.
        if (card.binding == null) card.binding = ProductCardBinding2(null, card.getChildAt(0))
        val product = BaseProduct().apply {
            name = "Áo thun nam"
            finalPrice = 150000
            originalPrice = "200.000đ"
            finalPromotionPercent = 25.6f
        }

        SddsMasterProductCardGalleryView.setProduct(card, product, false)
        ShadowLooper.idleMainLooper()
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        card.layout(0, 0, 1080, card.measuredHeight)
        card.viewTreeObserver.dispatchOnPreDraw()
        ShadowLooper.idleMainLooper()

        val binding = card.binding!!
        assertEquals("Áo thun nam", binding.secondTextView.text.toString())
        assertEquals("150.000đ", binding.secondPriceTextView.text.toString())
        assertEquals("200.000đ", binding.priceTextView.text.toString())
        assertEquals(View.VISIBLE, binding.priceTextView.visibility)
        assertEquals("-25%", binding.textView.text.toString())
    }
}
