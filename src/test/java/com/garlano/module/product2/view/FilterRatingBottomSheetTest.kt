package com.garlano.module.product2.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterRatingBottomSheetTest {

    private fun open(args: Bundle, picked: MutableList<String>): FilterRatingBottomSheet {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = FilterRatingBottomSheet().apply {
            arguments = args
            setSortListener(object : FilterRatingBottomSheet.SortListener {
                override fun onSortSelected(sort: String) {
                    picked.add(sort)
                }
            })
        }
        sheet.show(activity.supportFragmentManager, "filter_rating")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun confirmReportsThePreselectedSortThenTheImageFilter() {
        val picked = mutableListOf<String>()
        val sheet = open(Bundle().apply { putString("bundle", "bad"); putInt("bundle1", 1) }, picked)

        sheet.rootView.findViewById<View>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("bad", "0"), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun withNothingPreselectedOnlyTheUncheckedImageFilterIsReported() {
        val picked = mutableListOf<String>()
        val sheet = open(Bundle(), picked)

        sheet.rootView.findViewById<View>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1"), picked)
    }
}
