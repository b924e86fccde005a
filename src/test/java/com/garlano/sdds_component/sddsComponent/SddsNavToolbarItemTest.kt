package com.garlano.sdds_component.sddsComponent

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsNavToolbarItemTest {

    @Test
    fun cartItemShowsItsBadgeAndRunsTheLatestAction() {
        var taps = 0
        val item = SddsNavToolbarItem(ApplicationProvider.getApplicationContext(), R.drawable.ic_sdds_home_24) { taps += 10 }
        item.setActionClick { taps++ }
        val normal = item.findViewById<TextView>(R.id.tvToolbarItemBadgeNormal)
        val invert = item.findViewById<TextView>(R.id.tvToolbarItemBadgeInvert)

        item.setBadgeNumberNormal("12")
        assertEquals(View.VISIBLE, normal.visibility)
        assertEquals("12", normal.text.toString())

        item.setBadgeNumberInvert(3)
        assertEquals(View.GONE, normal.visibility)
        assertEquals("3", invert.text.toString())

        item.setBadgeNumberInvert(0)
        assertEquals(View.GONE, invert.visibility)

        item.performClick()
        assertEquals(1, taps)
    }
}
