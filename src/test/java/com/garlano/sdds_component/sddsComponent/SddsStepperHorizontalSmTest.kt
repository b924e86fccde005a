package com.garlano.sdds_component.sddsComponent

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsStepperHorizontalSmTest {

    @Test
    fun plusAndMinusReachTheListenerAndTheMinimumDisablesMinus() {
        val stepper = SddsStepperHorizontalSm(ApplicationProvider.getApplicationContext())
        val calls = mutableListOf<String>()
        stepper.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
            override fun onPlus() { calls.add("plus") }
            override fun onMinus() { calls.add("minus") }
            override fun onFocusChange(isFocus: Boolean) {}
            override fun onEditorDone() { calls.add("done") }
        })

        stepper.ivPlus!!.performClick()
        stepper.ivMinus!!.performClick()
        assertEquals(listOf("plus", "minus"), calls)

        stepper.setQuantitySelected("3")
        assertEquals("3", stepper.textQuatity)
        assertFalse(stepper.disableLeft)
        assertTrue(stepper.ivMinus!!.isEnabled)

        stepper.setQuantitySelected("1")
        assertTrue(stepper.disableLeft)
        assertFalse(stepper.ivMinus!!.isEnabled)
    }

    @Test
    fun aBlankQuantityReadsAsZeroAndDisableTurnsEverythingOff() {
        val stepper = SddsStepperHorizontalSm(ApplicationProvider.getApplicationContext())
        stepper.setQuantitySelected(" ")
        assertEquals("0", stepper.textQuatity)

        stepper.setDisable()
        assertFalse(stepper.ivPlus!!.isEnabled)
        assertFalse(stepper.ivMinus!!.isEnabled)
        assertFalse(stepper.tvQuantity!!.isEnabled)
    }
}
