package com.garlano.common.service

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.tracking.model.TrackingLogin
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SharedPrefsManager
import unnamed.TrackingQueue

@RunWith(RobolectricTestRunner::class)
class OnKillAppServiceTest {

    /**
     * The service as the system creates it. Its onCreate also schedules a java.util.Timer that, 2 s later and on its own thread,
     * posts the foreground notification again and removes it; that would reach Robolectric during a later test (or between two,
     * where the application is null: the NullPointerException in ShadowService.startForeground). So a later start in the foreground
     * is refused, as a background start is from API 31, and the timer's task ends at its first call in its own catch.
     */
    private fun createService() = Robolectric.buildService(OnKillAppService::class.java).create().get()
        .also { shadowOf(it).setThrowInStartForeground(IllegalStateException("foreground start after onCreate")) }

    /** SendoApp starts the service as a foreground service (from API 28 it needs the permission, from API 34 that of its type); it stops being one once the task is swiped away. */
    @Test
    fun theServiceMayRunInTheForegroundAndLeavesItWhenTheTaskIsRemoved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC)))

        val service = createService()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        service.onTaskRemoved(Intent())
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @After
    fun reset() {
        TrackingQueue.clearAll()
        SharedPrefsManager.getInstance().putString("TRACKING_RAD", "")
    }

    /** Events still queued when the task is swiped away are kept (TRACKING_RAD), for the next start to send, and the queue is emptied. */
    @Test
    fun eventsStillQueuedWhenTheTaskIsRemovedAreKeptForTheNextStart() {
        TrackingQueue.addOrReplace(TrackingLogin().apply { ev = "login"; sessionKey = "s1"; pageId = "home"; status = "done" })
        val service = createService()

        service.onTaskRemoved(Intent())

        val kept = JSONObject(SharedPrefsManager.getInstance().getString("TRACKING_RAD")).getJSONArray("track")
        val login = (0 until kept.length()).map { kept.getJSONObject(it) }.single { it.optString("ev") == "login" }
        assertEquals("s1", login.getString("session_key"))
        assertNull(TrackingQueue.findByEventAndPage("login", "home"))
    }
}
