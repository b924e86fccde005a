/*
 * Checks Filter's range and option state. Time bounds set in raw units read back divided by 1000,
 * but reach the listing's query map unchanged. Setting option values clears the bounds, and
 * setting a bound clears the options. The summary and the modification check follow the selected
 * flags of the filter's values. Filter.extras is the map that gets copied into a SendoFilter.
 */
package com.garlano.model

import com.garlano.core.models.SendoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterTest {
    @Test
    fun priceRangeTypedInTheRangeFilterBecomesTheListingsPriceParams() {
        val price = Filter(name = "Giá", type = "range")
        // As RangeTermFilterV3 does: the min field writes endTime, the max field startTime.
        price.setEndTime(150000)
        price.setStartTime(900000)

        // The getters give a thousandth of the value set: 150000 reads as 150 and 900000 as 900.
        assertEquals(150L, price.getEndTime())
        assertEquals(900L, price.getStartTime())
        // The filter dialog adds the extras to the listing filter's query map.
        val listing = SendoFilter()
        // The extras keep the set values as text, 150000 and 900000, each under its own key.
        listing.addAll(price.extras)
        assertEquals("150000", listing.getParam("gtprice"))
        assertEquals("900000", listing.getParam("ltprice"))

        price.clearEndTime()
        // Clearing one bound leaves -1 in its place and the other bound as it was.
        assertEquals(-1L, price.getEndTime())
        assertEquals(900L, price.getStartTime())
    }

    @Test
    fun selectedOptionsReplaceTheTimeRangeAndAreClearedAgain() {
        val range = Filter(name = "Khoảng giá", type = "RangeTerm")
        range.setStartTime(500000)

        // The values are joined with commas, and any time bound is reset to -1.
        range.setSelectedValues(listOf("12", "15"))
        assertEquals("12,15", range.selectedValues)
        assertEquals(-1L, range.getStartTime())

        // An empty list keeps what was selected.
        range.setSelectedValues(emptyList())
        assertEquals("12,15", range.selectedValues)

        // Setting a bound clears the selected values to null.
        range.setEndTime(100000)
        assertNull(range.selectedValues)
        range.setSelectedValues(listOf("3"))
        range.clearSelectedValues()
        assertNull(range.selectedValues)
        // After clearing, extras hold nothing from either the options or the earlier bound.
        assertTrue(range.extras.isEmpty())
    }

    @Test
    fun summaryCountsSelectedOptionsAndModificationIsSeenAgainstACopy() {
        // The null entry in values must be passed over by the summary and by the modification
        // check.
        val brand = Filter(name = "Thương hiệu", values = mutableListOf(
            FilterItem(optionName = "A"), FilterItem(optionName = "B"), null))
        assertEquals(false, brand.getSummary()["KEY_HAS_SELECTED"])
        assertEquals("Thương hiệu", brand.getSummary()["KEY_NAME_STRING"])

        // The snapshot is taken before the change. The test relies on isSelected changes in brand
        // leaving the snapshot's items untouched.
        val snapshot = brand.copy()
        brand.values!![1]!!.isSelected = true
        assertEquals(true, brand.getSummary()["KEY_HAS_SELECTED"])
        // One selected value adds " (1)" to the name.
        assertEquals("Thương hiệu (1)", brand.getSummary()["KEY_NAME_STRING"])
        assertTrue(brand.isModifiedFrom(snapshot))
        assertFalse(brand.isModifiedFrom(brand.copy()))
    }
}
