/*
 * Checks CustomRatingView's star row. After setChoosingStar, tapping a star reports its 1-based
 * number through NumberOfChoosingStarCallback, stars before the gravity give no callback, and
 * clearStars removes every star view. The view is set as a plain Activity's content, so it is
 * attached to a window while its star images load.
 */
package com.garlano.rating_order.presentation.ui.custom_ui

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.module.assertSeenControl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds4

/**
 * The star bar a buyer rates an order with.
 */
@RunWith(RobolectricTestRunner::class)
class CustomRatingViewTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun ratingView(): CustomRatingView {
        // An empty attribute set, so the view's defaults apply.
        val view = CustomRatingView(activity, Robolectric.buildAttributeSet().build())
        // Setting it as content attaches it to the activity's window.
        activity.setContentView(view)
        return view
    }

    @Test
    fun tappingAStarRatesTheOrderWithIt() {
        val view = ratingView()
        val chosen = mutableListOf<Int>()
        view.setNumberOfChoosingStarCallback(object : CustomRatingView.NumberOfChoosingStarCallback {
            override fun onNumberChosen(number: Int) { chosen.add(number) }
        })
        view.setChoosingStar(0, true, 0)
        val stars = view.findViewById<LinearLayout>(ViewIds4.lnRootStar)
        // setChoosingStar builds five star views.
        assertEquals(5, stars.childCount)
        // the star shows, with a size inside the window, once its picture is in
        val star = stars.getChildAt(3) as ImageView
        val end = System.currentTimeMillis() + 10_000
        // Star images load asynchronously, so this polls the main looper every 20 ms for up to 10
        // s until the fourth star has a drawable.
        while (star.drawable == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertSeenControl(star, "the fourth star")
        star.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Child index 3 is reported as 4, because the callback counts from 1.
        assertEquals(listOf(4), chosen)
    }

    @Test
    fun starsBeforeTheGravityCannotBeTapped() {
        val view = ratingView()
        val chosen = mutableListOf<Int>()
        view.setNumberOfChoosingStarCallback(object : CustomRatingView.NumberOfChoosingStarCallback {
            override fun onNumberChosen(number: Int) { chosen.add(number) }
        })
        // Here the gravity is 2.
        view.setChoosingStar(2, true, 2)
        val stars = view.findViewById<LinearLayout>(ViewIds4.lnRootStar)
        // Tapping the first star gives no callback, while the last one, index 4, reports 5.
        stars.getChildAt(0).performClick()
        stars.getChildAt(4).performClick()
        assertEquals(listOf(5), chosen)
        view.clearStars()
        // clearStars empties the row.
        assertEquals(0, stars.childCount)
    }
}
