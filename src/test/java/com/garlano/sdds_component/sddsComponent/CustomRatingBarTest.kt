package com.garlano.sdds_component.sddsComponent

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomRatingBarTest {

    @Test
    fun productCardRatingStaysBetweenNoStarAndFiveStars() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val bar = com.garlano.sendoclicksdk.common.customview.CustomRatingBar(context)

        com.garlano.sendoclicksdk.common.customview.CustomRatingBar.setRating(bar, 4.5f)
        assertEquals(4.5f, bar.rating, 0f)

        bar.rating = 7f
        assertEquals(5f, bar.rating, 0f)

        bar.rating = -1f
        assertEquals(0f, bar.rating, 0f)
    }
}
