/*
 * Builds the product filter's default section the way the filter list does, binds a filter with
 * two values to it, and clicks its chips to check single selection. Clicking chip 1 and then chip
 * 0 must leave only value 0 selected in the model. Chip 0 must get the selected background and
 * chip 1 the unselected one, so selecting a chip clears the others. Backgrounds are compared by
 * the drawable resource id that Robolectric records for them.
 */
package com.garlano.sdds_component.sddsComponent

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.module.product.view.filter3.DefaultFilterV3
import com.garlano.module.product.view.filter3.FilterViewV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SddsChipMasterTest {

    @Test
    fun aTappedCategoryChipOfTheProductFilterIsTheOnlyOneSelected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The filter list inflates a default-type section (type 6) for a filter of values.
        val section = LayoutInflater.from(activity)
            .inflate(FilterViewV3(activity).getLayoutForType(6), FrameLayout(activity), false) as DefaultFilterV3
        val filter = Filter(name = "Danh mục", searchKey = "category_id",
            values = mutableListOf(FilterItem(optionName = "Áo thun"), FilterItem(optionName = "Quần jean")))
        section.bindFilter(filter)
        // findCachedView returns the wrapper holding one chip per filter value, so two values give
        // two children.
        val chips = section.findCachedView(ViewIds.vgDefaultFilterWrapper) as android.view.ViewGroup
        assertEquals(2, chips.childCount)

        // Clicking chip 1 first and chip 0 second is what makes the test catch a chip that stays
        // selected after another one is tapped.
        chips.getChildAt(1).performClick()
        chips.getChildAt(0).performClick()

        assertTrue(filter.values!![0]!!.isSelected)
        assertFalse(filter.values!![1]!!.isSelected)
        assertEquals(R.drawable.bg_chip_master_select, backgroundOf(chips.getChildAt(0)))
        assertEquals(R.drawable.bg_chip_master_unselect, backgroundOf(chips.getChildAt(1)))
    }

    /**
     * createdFromResId is the resource id the background drawable was inflated from, read through
     * its Robolectric shadow.
     */
    private fun backgroundOf(chip: View) = shadowOf(chip.findViewById<View>(R.id.llView)!!.background).createdFromResId
}
