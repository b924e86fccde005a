/*
 * Checks that ShopInfoRateProgress.setProgress puts each star count on its own bar and label,
 * while every bar shares the last argument as its max.
 */
package com.garlano.module.shop.view

import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TextFormatter

@RunWith(RobolectricTestRunner::class)
class ShopInfoRateProgressTest {

    private val view = ShopInfoRateProgress(ApplicationProvider.getApplicationContext())

    @Test
    fun shopRatingShowsEachStarCountAgainstOneSharedMax() {
        // The first five arguments are the one- to five-star counts and the last is the max. Here
        // 3+0+12+240+1500 = 1755, so the max equals the total of the counts.
        view.setProgress(3, 0, 12, 240, 1500, 1755)

        val five = view.findViewById<ProgressBar>(R.id.progress5)
        assertEquals(1755, five.max)
        assertEquals(1500, five.progress)
        assertEquals(240, view.findViewById<ProgressBar>(R.id.progress4).progress)
        assertEquals(0, view.findViewById<ProgressBar>(R.id.progress2).progress)
        assertEquals(1755, view.findViewById<ProgressBar>(R.id.progress1).max)
        assertEquals(TextFormatter.formatCount(1500), view.findViewById<TextView>(R.id.tvTotalRate5).text.toString())
        assertEquals(TextFormatter.formatCount(3), view.findViewById<TextView>(R.id.tvTotalRate1).text.toString())
    }

}
