package com.garlano.sdds_component.sddsComponent

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsNavTabNormal02Test {

    @Test
    fun selectedTabTakesTheActiveStyleAndTheOthersTheInactiveOne() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val tabs = SddsNavTabNormal02(context)
        tabs.addTab(tabs.newTab().setText("Thông báo"))
        tabs.addTab(tabs.newTab().setText("Tin nhắn"))
        val active = ContextCompat.getColor(context, R.color.color_text_default_body)
        val inactive = ContextCompat.getColor(context, R.color.color_text_sub_body)

        val first = tabs.labelOf(tabs.getTabAt(0))!!
        val second = tabs.labelOf(tabs.getTabAt(1))!!
        assertEquals(active, first.currentTextColor)
        assertEquals(inactive, second.currentTextColor)
        assertFalse(second.isAllCaps)

        tabs.getTabAt(1)!!.select()
        assertEquals(inactive, first.currentTextColor)
        assertEquals(active, second.currentTextColor)
    }
}
