/*
 * Checks the rating breakdown view. Its rows carry fixed ratings from one to five stars, and
 * setProgress fills the five bars in row order. A null passed to the single-bar binding adapter
 * empties that bar.
 */
package com.garlano.sdds_component.sddsComponent

import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds6

@RunWith(RobolectricTestRunner::class)
class SddsRateProgressTest {

    @Test
    fun rowsShowOneToFiveStarsAndBarsFillByStarCount() {
        val view = SddsRateProgress(ApplicationProvider.getApplicationContext())
        assertEquals(1f, view.findViewById<CustomRatingBar>(ViewIds6.crbOneStar).rating, 0f)
        assertEquals(5f, view.findViewById<CustomRatingBar>(ViewIds6.crbFiveStar).rating, 0f)

        // Arguments map in order to rows one to five, so 10 fills the one-star bar and 50 the
        // five-star bar.
        view.setProgress(10, 20, 30, 40, 50)
        assertEquals(10, view.findViewById<ProgressBar>(ViewIds6.progress1).progress)
        assertEquals(50, view.findViewById<ProgressBar>(ViewIds6.progress5).progress)

        // Null reads as 0 and replaces the 10 set just above.
        SddsRateProgress.setProgress1(view, null)
        assertEquals(0, view.findViewById<ProgressBar>(ViewIds6.progress1).progress)
    }
}
