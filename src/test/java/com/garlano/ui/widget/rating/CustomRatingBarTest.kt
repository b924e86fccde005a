/*
 * Lays out the rating bar in at most 500 pixels, then sends touch events to the centers of its
 * stars. It checks the rating after the finger lifts and the value reported to the listener.
 * laidOutBar must run first so the stars have positions for touch() to aim at.
 */
package com.garlano.ui.widget.rating

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomRatingBarTest {

    private fun laidOutBar(): CustomRatingBar {
        val bar = com.garlano.ui.customview.CustomRatingBar(ApplicationProvider.getApplicationContext())
        // AT_MOST lets the bar pick its own size, up to 500 pixels each way.
        val spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST)
        bar.measure(spec, spec)
        // Without layout every star's left and right would be 0, and every touch would land at x =
        // 0.
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        return bar
    }

    private fun touch(bar: CustomRatingBar, action: Int, star: Int) {
        val child = bar.getChildAt(star)
        // The touch lands at the star's horizontal center, 1 pixel below the bar's top.
        val x = (child.left + child.right) / 2f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1f, 0))
    }

    @Test
    fun liftingOnTheThirdStarRatesThreeAndTellsTheListener() {
        val bar = laidOutBar()
        var reported = -1f
        bar.setOnRatingBarChangeListener(object : CustomRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: android.view.ViewGroup, rating: Float, fromUser: Boolean) {
                reported = rating
            }
        })

        touch(bar, MotionEvent.ACTION_DOWN, 0)
        // The finger goes down on the first star and lifts on the third; the rating follows the
        // lift, and index 2 gives 3 stars.
        touch(bar, MotionEvent.ACTION_UP, 2)

        assertEquals(3f, bar.rating)
        assertEquals(3f, reported)
    }
}
