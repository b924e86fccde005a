/*
 * Starts HomeActivity with Robolectric and checks its action bar title and the label of one
 * button. It then clicks both buttons and expects each click to start ListStreamActivity.
 */
package com.garlano.livestreambuyer.ui.home

import com.garlano.R
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun bothButtonsOfTheLiveStartScreenOpenTheStreamList() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("Trang chủ", activity.supportActionBar?.title)
        assertEquals("Xem livestream", activity.findViewById<android.widget.Button>(R.id.btnViewStream).text.toString())

        activity.findViewById<android.view.View>(R.id.btnViewStream).performClick()
        // Each nextStartedActivity call removes the intent it returns, so the second check sees
        // only the second button's launch.
        assertEquals(ListStreamActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<android.view.View>(R.id.btnViewStreamUiza).performClick()
        assertEquals(ListStreamActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Runs the rest of the lifecycle so the activity is destroyed before the next test.
        controller.pause().stop().destroy()
    }
}
