package com.garlano.livestreambuyer.ui.test

import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garlano.R
import com.garlano.ui.widget.BRippleBackground
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    @Test
    fun ripplesAreLaidUnderTheBackgroundAndPlayAfterHalfASecond() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = controller.get()
        val group = activity.findViewById<RelativeLayout>(R.id.groupWaveAnimation)
        val ripple = activity.findViewById<BRippleBackground>(R.id.rippleBackground)

        // five ripple images go in beneath the layout's own ripple background, the first one
        // (no start delay) ending up just under it
        assertEquals(6, group.childCount)
        for (i in 0 until 5) assertTrue(group.getChildAt(i) is ImageView)
        assertEquals(ripple, group.getChildAt(5))
        assertEquals(15, activity.animators.size)
        assertEquals(600L, activity.rippleStepDelay)
        val firstRipple = group.getChildAt(4)
        assertEquals(1.0f, firstRipple.scaleX, 0.001f)
        assertEquals(1.0f, firstRipple.alpha, 0.001f)

        // half a second later the ripples play: the first one grows to twice its size and fades out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(activity.rippleScale, firstRipple.scaleX, 0.001f)
        assertEquals(activity.rippleScale, firstRipple.scaleY, 0.001f)
        assertEquals(0.0f, firstRipple.alpha, 0.001f)

        controller.pause().stop().destroy()
    }
}
