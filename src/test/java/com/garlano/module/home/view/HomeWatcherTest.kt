package com.garlano.module.home.view

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeWatcherTest {

    private fun closeDialogs(reason: String) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeKeyIsReportedOnlyWhileWatching() {
        var presses = 0
        val watcher = HomeWatcher(ApplicationProvider.getApplicationContext())
        watcher.setListener(object : HomeWatcher.Listener {
            override fun onHomePressed() {
                presses++
            }
        })

        closeDialogs("homekey")
        assertEquals(0, presses)

        watcher.startWatch()
        closeDialogs("homekey")
        closeDialogs("recentapps")
        assertEquals(1, presses)

        watcher.stopWatch()
        closeDialogs("homekey")
        assertEquals(1, presses)
    }
}
