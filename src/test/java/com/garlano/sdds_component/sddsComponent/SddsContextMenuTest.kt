/*
 * Builds a context menu from two strings and checks that it creates one row per string, in order.
 * It also checks that clicking a row passes that row's text to the listener.
 */
package com.garlano.sdds_component.sddsComponent

import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds6

@RunWith(RobolectricTestRunner::class)
class SddsContextMenuTest {

    @Test
    fun tappingARowHandsItsTextToTheListener() {
        val menu = SddsContextMenu(ApplicationProvider.getApplicationContext(), arrayListOf("Sửa", "Xóa"))
        val picked = mutableListOf<String>()
        // The listener records each item it receives. Its return value of true is not checked
        // here.
        menu.setListener(object : SddsContextMenu.OnItemSelectedListener {
            override fun onItemSelected(item: String): Boolean {
                picked.add(item)
                return true
            }
        })

        val rows = menu.contentView.findViewById<LinearLayout>(ViewIds6.llRoot)
        assertEquals(2, rows.childCount)
        assertEquals("Xóa", rows.getChildAt(1).findViewById<TextView>(ViewIds6.tvContent).text.toString())

        // Row 1 is clicked rather than row 0, so that a listener handed the first row's text would
        // fail the assertion.
        rows.getChildAt(1).performClick()
        assertEquals(listOf("Xóa"), picked)
    }
}
