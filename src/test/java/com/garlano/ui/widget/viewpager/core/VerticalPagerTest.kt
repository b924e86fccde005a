package com.garlano.ui.widget.viewpager.core

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerticalPagerTest {

    private fun pagerWithPages(count: Int): VerticalPager {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val pager = VerticalPager(context, null)
        repeat(count) { pager.addView(View(context)) }
        pager.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 80, 100)
        return pager
    }

    @Test
    fun pagesStackFullHeightAndAJumpStopsAtTheLastPage() {
        val pager = pagerWithPages(3)
        val selected = mutableListOf<Int>()
        pager.setOnPageChangeListener(object : VerticalPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selected.add(position)
            }
        })

        assertEquals(100, pager.getChildAt(1).top)
        pager.scrollToPage(5, 0)

        assertEquals(2, pager.currentPage)
        assertEquals(200, pager.scrollY)
        pager.scrollToPage(2, 0)
        pager.scrollToPage(-1, 0)
        assertEquals(listOf(2, 0), selected)
        assertEquals(0, pager.scrollY)
    }
}
