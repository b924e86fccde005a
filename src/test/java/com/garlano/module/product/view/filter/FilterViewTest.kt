package com.garlano.module.product.view.filter

import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds
import unnamed.ViewIds11
import com.garlano.module.product.view.filter2.FilterView as FilterView2

@RunWith(RobolectricTestRunner::class)
class FilterViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun theSecondFilterListFallsBackToTheBlankLayout() {
        val view = FilterView2(context)
        assertEquals(R.layout.filter2_default, view.getLayoutForViewType(6))
        assertEquals(R.layout.filter2_range_term, view.getLayoutForViewType(7))
        assertEquals(R.layout.filter2_range_rating, view.getLayoutForViewType(8))
        assertEquals(R.layout.filter_blank, view.getLayoutForViewType(1))
    }

    @Test
    fun theFilterLayoutsKeepTheIdNumbersTheFiltersLookUp() {
        assertEquals(ViewIds11.llMainRangeWrapper, R.id.llMainRangeWrapper)
        assertEquals(ViewIds11.vgRangeTermWrapper, R.id.vgRangeTermWrapper)
        assertEquals(ViewIds11.parentRangetFilterWrapper, R.id.parentRangetFilterWrapper)
        assertEquals(ViewIds11.layoutMoreRangeFilter, R.id.layoutMoreRangeFilter)
        assertEquals(ViewIds11.tvMin3Zero, R.id.tvMin3Zero)
        assertEquals(ViewIds11.tvMax3Zero, R.id.tvMax3Zero)
        assertEquals(ViewIds.vgBrandFilterWrapper, R.id.vgBrandFilterWrapper)
        assertEquals(ViewIds.vgColorFilterWrapper, R.id.vgColorFilterWrapper)
        assertEquals(ViewIds.layoutMoreDefaultFilter, R.id.layoutMoreDefaultFilter)
        assertEquals(ViewIds.llSwitchWrapper, R.id.llSwitchWrapper)
    }
}
