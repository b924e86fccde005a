/*
 * Checks that FilterViewV3.getLayoutForType gives types 6, 7 and 8 their own layouts and any other
 * type the blank one, and that the filter layouts' ids carry the numbers the filters look up.
 */
package com.garlano.module.product.view.filter3

import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterViewV3Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun eachListingFilterTypeGetsItsLayoutAndUnknownTypesTheBlankOne() {
        val view = FilterViewV3(context)
        assertEquals(R.layout.filter_defaul_v3, view.getLayoutForType(6))
        assertEquals(R.layout.filter_range_term_v3, view.getLayoutForType(7))
        assertEquals(R.layout.filter_range_rating_v3, view.getLayoutForType(8))
        assertEquals(R.layout.filter_blank_v3, view.getLayoutForType(0))
        // A negative type also gets the blank layout, not a failure.
        assertEquals(R.layout.filter_blank_v3, view.getLayoutForType(-1))
    }

    @Test
    fun filterLayoutIdsKeepTheNumbersTheFiltersLookUp() {
        // The filters find their parts by the numbers in ViewIds, so the layouts' ids must carry
        // those numbers.
        assertEquals(unnamed.ViewIds.llMainWrapper, R.id.llMainWrapper)
        // These two ids are pinned to literal numbers rather than to ViewIds constants.
        assertEquals(0x7f0a0351, R.id.etMinPrice)
        assertEquals(0x7f0a0350, R.id.etMaxPrice)
        assertEquals(unnamed.ViewIds.vgDefaultFilterWrapper, R.id.vgDefaultFilterWrapper)
    }
}
