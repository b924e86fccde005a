package com.garlano.list_order.presentation

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds

/**
 * The insurance list as the account's "My insurance" row opens it: the app component gives it its
 * use cases, it asks the insurance host for its tabs, and with the host out of reach it shows its
 * error view instead of the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class ListInsuranceActivityTest {

    @Test
    fun theListOpensAndShowsTheErrorViewWhenTheInsuranceHostAnswersNothing() {
        val activity = Robolectric.buildActivity(ListInsuranceActivity::class.java).setup().get()
        val error = activity.findViewById<View>(ViewIds.clErrorView)
        val end = System.currentTimeMillis() + 30_000
        while (error.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.shimmerLoadingOrderTabs).visibility)
        assertFalse(activity.isFinishing)
    }
}
