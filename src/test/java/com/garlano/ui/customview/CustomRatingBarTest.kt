package com.garlano.ui.customview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rating screen's star bar: set from code, rated by touch, read-only when disabled. */
@RunWith(RobolectricTestRunner::class)
class CustomRatingBarTest {

    private fun laidOutBar(): CustomRatingBar {
        val bar = CustomRatingBar(ApplicationProvider.getApplicationContext())
        val spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST)
        bar.measure(spec, spec)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        return bar
    }

    private fun tap(bar: CustomRatingBar, star: Int) {
        val child = bar.getChildAt(star)
        val x = (child.left + child.right) / 2f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
    }

    @Test
    fun presetFromCodeThenTouchReportsTheBarItself() {
        val bar = laidOutBar()
        var reported: Pair<CustomRatingBar, Float>? = null
        bar.setOnRatingBarChangeListener(object : CustomRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
                reported = ratingBar to rating
            }
        })

        bar.rating = 4.5f
        assertEquals(4f, bar.rating)
        assertNull(reported)
        assertFalse(bar.isChangedByUser())

        tap(bar, 1)
        assertSame(bar, reported?.first)
        assertEquals(2f, reported?.second)
        assertTrue(bar.isChangedByUser())

        bar.setRating(0f)
        assertEquals(0f, bar.rating)
        assertFalse(bar.isChangedByUser())
    }

    @Test
    fun disabledBarIgnoresTouches() {
        val bar = laidOutBar()
        bar.setRating(3f)
        bar.isEnabled = false

        tap(bar, 0)

        assertFalse(bar.isTouchEnabled())
        assertEquals(3f, bar.rating)
    }
}
