/*
 * Checks the floating picture-in-picture service that LivePlayerHolder.Builder.show starts. Its
 * window's close button must stop it, and a tap on the window must stop it and open
 * ViewStreamActivity. Robolectric only records a service start, so each test takes the recorded
 * intent for PiPService and drives the service by hand with create and startCommand.
 * LivePlayerHolder keeps the player and its source in shared fields, and the @After step sets both
 * to null so that no test sees another test's player.
 */
package com.garlano.livestreambuyer.ui.viewstream.pip

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.startedServices
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.LivePlayerHolder

@RunWith(RobolectricTestRunner::class)
class PiPServiceTest {

    @After
    fun letGoOfThePlayer() {
        LivePlayerHolder.player = null
        LivePlayerHolder.source = null
    }

    @Test
    fun theStreamHandedOverOpensTheFloatingWindowWhoseCloseButtonStopsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Makes Settings.canDrawOverlays report true before the window is requested.
        ShadowSettings.setCanDrawOverlays(true)
        LivePlayerHolder.Builder(app).setSize(117, 208).setLinkPlay("http://127.0.0.1:9/live.m3u8").show()
        // Takes the first recorded start whose component is PiPService. first throws if show
        // started none.
        val started = startedServices(app).first { it.component?.className == PiPService::class.java.name }

        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand together with the
        // captured intent. The test expects the window to be added there.
        val service = Robolectric.buildService(PiPService::class.java, started).create().startCommand(0, 1).get()

        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // single() requires exactly one view added to the service's window manager, which is the
        // floating window.
        val window = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.single()
        window.findViewById<View>(R.id.btnClose).performClick()
        // isStoppedBySelf becomes true once the service calls stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aTapOnTheFloatingWindowClosesItAndReturnsToTheStream() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ShadowSettings.setCanDrawOverlays(true)
        LivePlayerHolder.Builder(app).setSize(117, 208).setLinkPlay("http://127.0.0.1:9/live.m3u8").show()
        val service = Robolectric.buildService(PiPService::class.java, shadowOf(app).allStartedServices.first { it.component?.className == PiPService::class.java.name }).create().startCommand(0, 1).get()
        val window = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views.single()

        val moveView = window.findViewById<View>(R.id.moveView)
        val now = SystemClock.uptimeMillis()
        // A down and an up event at the same point, 50 ms apart, form a tap rather than a drag.
        // Both use a meta state of 0.
        moveView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        moveView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Advances the main looper by one second so that any delayed reaction to the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(ViewStreamActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
