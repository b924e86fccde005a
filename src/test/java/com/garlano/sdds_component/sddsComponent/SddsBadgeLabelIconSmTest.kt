/*
 * Tests that an icon put into the badge stays its drawable after a background colour is set. It
 * also checks that the background becomes a `GradientDrawable` holding that colour.
 */
package com.garlano.sdds_component.sddsComponent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsBadgeLabelIconSmTest {

    @Test
    fun theIconShowsInsideTheBadgeWhoseColorStillApplies() {
        val badge = SddsBadgeLabelIconSm(ApplicationProvider.getApplicationContext())
        val icon = ColorDrawable(Color.WHITE)

        SddsBadgeLabelIconSm.setIconColor(badge, "#FFFFFF")
        SddsBadgeLabelIconSm.setImage(badge, icon)
        // Set after the image, so the test checks that the background call leaves the icon in
        // place.
        SddsBadgeLabelIconSm.setBackground(badge, "#00AA00")

        assertSame(icon, badge.drawable)
        assertEquals(Color.parseColor("#00AA00"), (badge.background as GradientDrawable).color!!.defaultColor)
    }
}
