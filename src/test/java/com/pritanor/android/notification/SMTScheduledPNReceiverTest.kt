/*
 * Robolectric tests of scheduled pushes. A broadcast to SMTScheduledPNReceiver must leave one
 * pending job, and the job service that job names is run by hand to post the notification and add
 * it to the inbox. A push whose ttl has passed is dropped. runJob calls the service's protected
 * onHandleWork through reflection instead of letting JobScheduler run it.
 */
package com.pritanor.android.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.notification.services.SMTScheduledNotificationService
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class SMTScheduledPNReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val posted: List<Notification>
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Checks the full inbox list, not only unread messages.
     */
    private fun inInbox(trid: String) = SmartechAppInbox.getInstance(WeakReference(context))
        .getAppInboxMessages(SMTAppInboxMessageType.INBOX_MESSAGE)!!.any { it.smtPayload.trid == trid }

    private fun payload(trid: String, ttl: String) =
        """{"smtSrc":"Smartech","smtPayload":{"trid":"$trid","title":"Giờ vàng","type":"simple","ttl":"$ttl"}}"""

    /** The job service's work on a scheduled push (the receiver's intent). */
    private fun runJob(serviceClass: String, payload: String) {
        val service = Robolectric.buildService(Class.forName(serviceClass).asSubclass(JobIntentService::class.java)).create().get()
        // onHandleWork is looked up on JobIntentService but invoked on the subclass instance, so
        // the subclass's override runs, on the test thread.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent().putExtra("notification_data", payload).putExtra("source_type", 1))
    }

    @Test
    fun aScheduledPushShowsWhenItsAlarmFires() {
        // ttl is an hour after the current time in milliseconds, so the push is still live when
        // the job runs.
        val payload = payload("alarm-1", (System.currentTimeMillis() + 3_600_000).toString())
        // The alarm's broadcast reaches the receiver, which hands it to its job service.
        context.sendBroadcast(Intent(context, SMTScheduledPNReceiver::class.java)
            .putExtra("notification_data", payload).putExtra("source_type", 1))
        // Delivers the queued broadcast, so the receiver runs and schedules its job.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one pending job; the payload passed to runJob is the one the
        // broadcast carried.
        runJob(context.getSystemService(JobScheduler::class.java).allPendingJobs.single().service.className, payload)

        assertEquals("Giờ vàng", posted.single().extras.getString(Notification.EXTRA_TITLE))
        assertTrue(inInbox("alarm-1"))
        assertEquals("r", context.getSharedPreferences("smt_preferences", 0).getString("smt_pn_status_${"alarm-1".hashCode()}", null))
    }

    @Test
    fun aScheduledPushPastItsTimeToLiveIsDropped() {
        // Here the ttl is a date-time string already in the past, and the service is run without
        // any broadcast.
        runJob(SMTScheduledNotificationService::class.java.name, payload("alarm-2", "2020-01-01 00:00:00"))

        assertTrue(posted.isEmpty())
        assertTrue(!inInbox("alarm-2"))
    }
}
