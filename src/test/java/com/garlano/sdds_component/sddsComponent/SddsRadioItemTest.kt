/*
 * Checks the radio row. A title set on the row reads back, and a click on its root view checks the
 * radio once the looper idles. The static binding adapters treat a null state as unchecked and set
 * the title text.
 */
package com.garlano.sdds_component.sddsComponent

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SddsRadioItemTest {

    @Test
    fun tappingTheRowChecksItsRadioAndTheTitleShows() {
        val item = SddsRadioItem(ApplicationProvider.getApplicationContext())
        item.title = "Giao tiêu chuẩn"
        assertEquals("Giao tiêu chuẩn", item.title)
        assertEquals(false, item.isChecked)

        // The click goes to the row's root view, not to the radio itself, and the looper is
        // drained before the state is read.
        item.rootView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, item.isChecked)
    }

    @Test
    fun aNullStateUnchecksTheRadio() {
        val item = SddsRadioItem(ApplicationProvider.getApplicationContext())
        SddsRadioItem.setChecked(item, true)
        assertEquals(true, item.isChecked)

        // The radio was set to true just above, so this shows that a null clears a checked radio
        // rather than leaving it as it was.
        SddsRadioItem.setChecked(item, null)
        assertEquals(false, item.isChecked)

        SddsRadioItem.setText(item, "Nhanh")
        assertEquals("Nhanh", item.title)
    }
}
