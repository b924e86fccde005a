/*
 * Checks when the image view loads a URL. A visible view given a protocol-relative URL loads it
 * with an https scheme added and records it in currentUrl. A hidden view or an empty URL loads
 * nothing and leaves currentUrl empty.
 */
package com.garlano.sdds_component.sddsComponent

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SddsImageViewTest {

    @Test
    fun aUrlLoadsIntoTheViewWithItsPlaceholderAndIsRecorded() {
        val view = SddsImageView(ApplicationProvider.getApplicationContext())
        view.mCircleTransform = true

        SddsImageView.setImageUrl(view, "//media3.example.vn/img/a.jpg")
        // The load completes on the main looper, so the looper is drained before the drawable is
        // checked.
        ShadowLooper.idleMainLooper()

        assertEquals("https://media3.example.vn/img/a.jpg", view.currentUrl)
        assertNotNull(view.drawable)
    }

    @Test
    fun aHiddenViewOrAnEmptyUrlLoadsNothing() {
        val view = SddsImageView(ApplicationProvider.getApplicationContext())
        view.visibility = View.GONE
        SddsImageView.setImageUrl(view, "https://media3.example.vn/img/a.jpg")
        // A view with GONE visibility skips the load, so currentUrl keeps its empty starting
        // value.
        assertEquals("", view.currentUrl)

        view.visibility = View.VISIBLE
        SddsImageView.setImageUrl(view, "")
        assertEquals("", view.currentUrl)
    }
}
