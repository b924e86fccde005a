/*
 * Checks how the price view picks its text. A minimum price and a full price range go in through
 * the static setTextMinPrice, and a pre-draw pass then runs. The view shows the range when it fits
 * its width and falls back to the minimum price when it does not. Hidden views, empty minimum
 * prices and views whose activity has been destroyed must keep their old text. Native graphics
 * mode makes text measuring use real font widths, so the fit decision depends on actual pixel
 * sizes.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SddsPriceSendoTextViewTest {

    private val range = "125.000đ - 250.000đ"

    /**
     * Gives the view an exact width and a 40 px height and lays it out, so the fit check has a
     * real width to compare against.
     */
    private fun laidOut(widthPx: Int, screen: android.content.Context = ApplicationProvider.getApplicationContext()): SddsPriceSendoTextView {
        val view = SddsPriceSendoTextView(screen)
        view.layoutParams = ViewGroup.LayoutParams(widthPx, 40)
        view.measure(View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, widthPx, 40)
        return view
    }

    private fun showPrices(view: SddsPriceSendoTextView, min: String, max: String) {
        SddsPriceSendoTextView.setTextMinPrice(view, min, max)
        // The text is only expected to change after a pre-draw. The pre-draw is therefore
        // dispatched by hand, and the looper is drained for any work it posts.
        view.viewTreeObserver.dispatchOnPreDraw()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPriceRangeThatFitsTheCardIsShownWhole() {
        // At 5000 px the whole range fits. At 1 px neither string fits, and the minimum price is
        // still the one shown.
        val wide = laidOut(5000)
        showPrices(wide, "125.000đ", range)
        assertEquals(range, wide.text.toString())
    }

    @Test
    fun aPriceRangeTooWideForTheCardFallsBackToTheLowestPrice() {
        val narrow = laidOut(1)
        showPrices(narrow, "125.000đ", range)
        assertEquals("125.000đ", narrow.text.toString())
    }

    @Test
    fun aHiddenPriceOrAnEmptyPriceIsLeftAlone() {
        val hidden = laidOut(5000)
        hidden.text = "old"
        hidden.visibility = View.GONE
        showPrices(hidden, "1đ", "1đ - 2đ")
        assertEquals("old", hidden.text.toString())

        val empty = laidOut(5000)
        empty.text = "old"
        showPrices(empty, "", "1đ - 2đ")
        assertEquals("old", empty.text.toString())
    }

    /** The screen was turned, so the card's old screen is destroyed though it never finished. */
    @Test
    fun aPriceOnAScreenDestroyedByATurnIsLeftAlone() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val old = screen.get()
        // recreate destroys the first activity and builds a new one, leaving old as a destroyed
        // context for the card.
        screen.recreate()
        val card = laidOut(5000, old)
        card.text = "old"
        showPrices(card, "1đ", "1đ - 2đ")
        assertEquals("old", card.text.toString())
    }
}
