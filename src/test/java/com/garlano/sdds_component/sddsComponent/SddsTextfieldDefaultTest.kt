/*
 * Checks that getText returns the text typed into the autocomplete field nested inside the variant
 * field, not the title set on the outer field.
 */
package com.garlano.sdds_component.sddsComponent

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds6

@RunWith(RobolectricTestRunner::class)
class SddsTextfieldDefaultTest {

    @Test
    fun getTextGivesWhatTheUserTypedNotTheTitle() {
        val field = SddsTextfieldDefault(ApplicationProvider.getApplicationContext())
        field.setTitle("Giá tối thiểu")
        // The text is set two views deep, on the autocomplete view inside the variant, which is
        // where getText must read it.
        field.findViewById<SddsTextfieldVariant>(ViewIds6.edtInput)
            .findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant).setText("50000")

        assertEquals("50000", field.getText())
    }
}
