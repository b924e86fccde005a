package com.garlano.common.mix

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.view.DialogIntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

/** The first start of the home screen shows the intro once; its button closes it with the intro's result. */
@RunWith(RobolectricTestRunner::class)
class FirstStartIntroTest {

    @After
    fun reset() = AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", false)

    private fun start(): HomeActivityV2 {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }

    @Test
    fun theFirstStartShowsTheIntroWhoseButtonClosesItAndLaterStartsDoNot() {
        val started = shadowOf(start()).nextStartedActivityForResult
        assertEquals(DialogIntroActivity::class.java.name, started.intent.component!!.className)

        val intro = Robolectric.buildActivity(DialogIntroActivity::class.java, started.intent).setup().get()
        assertEquals(1, intro.findViewById<ViewPager>(R.id.introPager).adapter!!.count)
        intro.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(300, shadowOf(intro).resultCode)
        assertTrue(intro.isFinishing)

        assertNull(shadowOf(start()).nextStartedActivityForResult)
    }
}
