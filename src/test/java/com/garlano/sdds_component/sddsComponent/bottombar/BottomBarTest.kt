package com.garlano.sdds_component.sddsComponent.bottombar

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.OnTabReselectListener
import unnamed.OnTabSelectListener

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    private fun homeBar(): BottomBar {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bb_tabXmlResource, "@xml/bb_tabs_home")
            .build()
        return BottomBar(ApplicationProvider.getApplicationContext(), attrs)
    }

    @Test
    fun homeTabsComeFromXmlAndTapsMoveTheSelection() {
        val bar = homeBar()
        val selected = mutableListOf<Int>()
        val reselected = mutableListOf<Int>()
        bar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(tabId: Int) { selected.add(tabId) }
        })
        bar.setOnTabReselectListener(object : OnTabReselectListener {
            override fun onTabReselected(tabId: Int) { reselected.add(tabId) }
        })

        assertEquals(5, bar.getTabCount())
        assertEquals(listOf(R.id.tab_home), selected)
        assertNull(bar.oldTab)

        bar.getTabWithId(R.id.tab_chat)!!.performClick()
        assertEquals(R.id.tab_chat, bar.getCurrentTabId())
        assertSame(bar.findViewById<View>(R.id.tab_chat), bar.currentTab)
        assertEquals(R.id.tab_home, bar.oldTab?.id)
        assertEquals(listOf(R.id.tab_home, R.id.tab_chat), selected)

        bar.selectTabWithId(R.id.tab_chat)
        assertEquals(listOf(R.id.tab_chat), reselected)

        bar.selectTabAtPosition(0)
        assertEquals(R.id.tab_home, bar.getCurrentTabId())
    }

    @Test
    fun chatBadgeShowsCountCapsAtMaxAndHidesAtZero() {
        val chat = homeBar().getTabWithId(R.id.tab_chat)!!
        val badge = chat.findViewById<TextView>(R.id.bb_bottom_bar_badge)

        chat.setBadgeCountNew(120)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("99+", badge.text.toString())

        chat.setBadgeCountNew(3)
        assertEquals("3", badge.text.toString())

        chat.setBadgeCountNew(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
