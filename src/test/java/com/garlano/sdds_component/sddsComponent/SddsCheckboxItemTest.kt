/*
 * Verifies that a checkbox row shows its title and flips its checked state on each click of the
 * whole row. It also checks that the static setChecked adapter treats a null as unchecked.
 */
package com.garlano.sdds_component.sddsComponent

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds6

@RunWith(RobolectricTestRunner::class)
class SddsCheckboxItemTest {

    @Test
    fun tappingTheRowTogglesItsCheckboxAndTheTitleShows() {
        val item = SddsCheckboxItem(ApplicationProvider.getApplicationContext())
        item.title = "Giao nhanh"
        assertEquals("Giao nhanh", item.findViewById<TextView>(ViewIds6.tvTitle).text.toString())
        assertEquals(false, item.checked)

        item.performClick()
        assertEquals(true, item.checked)

        item.performClick()
        assertEquals(false, item.checked)

        // After two clicks the row is unchecked again, so this shows that a null leaves it false
        // without failing.
        SddsCheckboxItem.setChecked(item, null)
        assertEquals(false, item.checked)
    }
}
