/*
 * Attaches SearchPagerAdapter to a ViewPager and checks its page bookkeeping. addView returns the
 * index the new page gets, and an insert at 0 shifts the existing pages right. Lookups out of
 * range, of null, or of an unknown object give null or POSITION_NONE.
 */
package com.garlano.ui.customview.search.adapter

import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPagerAdapterTest {

    @Test
    fun suggestionPagesShowInThePagerAndAnInsertedPageShiftsTheOthers() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val adapter = SearchPagerAdapter()
        val pager = ViewPager(context)
        pager.adapter = adapter

        assertEquals(0, adapter.addView(context))
        assertEquals(1, adapter.addView(context))
        val keywords = adapter.getViewAt(0)
        // Inserting at 0 returns 0 and moves the old first page to index 1.
        assertEquals(0, adapter.addView(context, 0))

        assertEquals(3, adapter.count)
        assertSame(keywords, adapter.getViewAt(1))
        assertEquals(1, adapter.getItemPosition(keywords!!))
        // Index 3 is past the last of three pages; the call gives null instead of throwing.
        assertNull(adapter.getViewAt(3))
        assertNull(adapter.getViewAt(null))
        // An object the adapter never added gets POSITION_NONE, which ViewPager reads as a page
        // that is gone.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(Any()))
    }
}
