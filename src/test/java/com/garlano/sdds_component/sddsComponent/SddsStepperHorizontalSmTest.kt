/*
 * Checks the small horizontal stepper. Measured at its own size, its minus and plus icons have a
 * size and a drawable, and the quantity field is tall enough for its text. Clicks on plus and
 * minus reach the listener in order. A quantity of 1 disables minus while 3 leaves it on, a blank
 * quantity reads as 0, and setDisable turns off both buttons and the field.
 */
package com.garlano.sdds_component.sddsComponent

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SddsStepperHorizontalSmTest {

    /** Drawn with real font sizes, so the quantity's text has its true height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun plusAndMinusReachTheListenerAndTheMinimumDisablesMinus() {
        val stepper = SddsStepperHorizontalSm(ApplicationProvider.getApplicationContext())
        val calls = mutableListOf<String>()
        // Only plus, minus and done are recorded. Focus changes are ignored so the call list holds
        // just the taps.
        stepper.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
            override fun onPlus() { calls.add("plus") }
            override fun onMinus() { calls.add("minus") }
            override fun onFocusChange(isFocus: Boolean) {}
            override fun onEditorDone() { calls.add("done") }
        })

        // Laid out at its own size, − and + show a picture, and the field holds its number in full.
        stepper.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        stepper.layout(0, 0, stepper.measuredWidth, stepper.measuredHeight)
        listOf(stepper.ivMinus!!, stepper.ivPlus!!).forEach { assertTrue(it.width > 0 && it.height > 0 && it.drawable != null) }
        val field = stepper.tvQuantity!!
        // The text layout's height must fit inside the field's height minus its top and bottom
        // compound padding, so the number is not clipped.
        assertTrue(field.layout.height <= field.height - field.compoundPaddingTop - field.compoundPaddingBottom)

        stepper.ivPlus!!.performClick()
        stepper.ivMinus!!.performClick()
        assertEquals(listOf("plus", "minus"), calls)

        stepper.setQuantitySelected("3")
        assertEquals("3", stepper.textQuatity)
        // disableLeft is the minus side's flag. At 3 it is false and the minus icon stays enabled.
        assertFalse(stepper.disableLeft)
        assertTrue(stepper.ivMinus!!.isEnabled)

        stepper.setQuantitySelected("1")
        // At 1 the flag turns true and the minus icon is disabled at the same time, so the two
        // must change together.
        assertTrue(stepper.disableLeft)
        assertFalse(stepper.ivMinus!!.isEnabled)
    }

    @Test
    fun aBlankQuantityReadsAsZeroAndDisableTurnsEverythingOff() {
        val stepper = SddsStepperHorizontalSm(ApplicationProvider.getApplicationContext())
        // A whitespace-only quantity is treated as blank and stored as "0", not as the text given.
        stepper.setQuantitySelected(" ")
        assertEquals("0", stepper.textQuatity)

        stepper.setDisable()
        assertFalse(stepper.ivPlus!!.isEnabled)
        assertFalse(stepper.ivMinus!!.isEnabled)
        assertFalse(stepper.tvQuantity!!.isEnabled)
    }
}
