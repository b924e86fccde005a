package com.garlano.ui.customview

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TagItem

@RunWith(RobolectricTestRunner::class)
class TagViewTest {

    private fun layOut(view: View, width: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    @Test
    fun viewedCategoriesWrapOntoNewLinesAndReportTheTappedTag() {
        val tags = TagView(ApplicationProvider.getApplicationContext())
        tags.addTags((1..6).map { TagItem("Danh mục đã xem $it") })
        var tapped: Pair<Int, String>? = null
        tags.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, tag: TagItem) {
                tapped = position to tag.text
            }
        })

        layOut(tags, 100)
        assertTrue(tags.getTotaLine() > 1)
        val first = tags.getChildAt(0)
        val last = tags.getChildAt(5)
        assertTrue(last.top > first.top)
        assertEquals(0, first.left - (first.layoutParams as FlowLayout.LayoutParams).leftMargin)

        tags.getChildAt(4).performClick()
        assertEquals(4 to "Danh mục đã xem 5", tapped)

        tags.removeAllTags()
        assertEquals(0, tags.childCount)
        assertEquals(0, tags.getTags().size)
    }

    @Test
    fun maxLineCutsTheViewedTagsAfterTwoLines() {
        val tags = TagView(ApplicationProvider.getApplicationContext())
        tags.addTags((1..6).map { TagItem("Danh mục đã xem $it") })
        layOut(tags, 100)
        val fullHeight = tags.measuredHeight
        // Lines stack without gaps, so the first two end where the third begins.
        val lineTops = (0 until tags.childCount).map { tags.getChildAt(it).top - (tags.getChildAt(it).layoutParams as FlowLayout.LayoutParams).topMargin }.distinct()
        val firstTwoLines = lineTops[2]

        tags.setMAXLINE(2)
        layOut(tags, 100)

        assertTrue(tags.getTotaLine() > 2)
        assertEquals(firstTwoLines, tags.measuredHeight)
        assertTrue(tags.measuredHeight < fullHeight)
    }

    @Test
    fun tagsThatFitStayOnOneLine() {
        val tags = TagView(ApplicationProvider.getApplicationContext())
        tags.addTags(listOf(TagItem("a"), TagItem("b")))

        layOut(tags, 4000)

        assertEquals(1, tags.getTotaLine())
        assertEquals(tags.getChildAt(0).top, tags.getChildAt(1).top)
    }
}
