/*
 * Checks that NotificationScheduler sets an elapsed-realtime wake-up alarm for a reminder. It also
 * checks that the alarm's intent, handed to AlarmNotificationPublisher.onReceive, posts a
 * notification with the given title on the live channel. Robolectric's AlarmManager shadow only
 * records alarms. So the test fires an alarm by taking the intent saved in its PendingIntent and
 * calling the receiver directly. The second test schedules two reminders and fires the one
 * recorded last.
 */
package com.garlano.livestreambuyer.util.notification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationScheduler

@RunWith(RobolectricTestRunner::class)
class LiveAlarmNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun reminderIsScheduledAndPostedWhenTheAlarmFires() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Read before scheduling, so the trigger time cannot be earlier than this value plus the
        // delay of 300,000 ms, which is five minutes.
        val before = SystemClock.elapsedRealtime()

        // The arguments are the intent to open, the title, the text, the alarm manager to use and
        // the delay in milliseconds.
        NotificationScheduler(context).scheduleNotificationFromIntent(
            Intent(Intent.ACTION_VIEW), "Sắp live", "Phiên live bắt đầu sau 5 phút", alarmManager, 300_000L
        )

        // single() fails if no alarm is recorded or if more than one is.
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtTime >= before + 300_000L)

        // savedIntent is the Intent wrapped in the alarm's PendingIntent. Passing it to onReceive
        // acts as the alarm going off.
        val fired = shadowOf(alarm.operation).savedIntent
        AlarmNotificationPublisher().onReceive(context, fired)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notificationManager).allNotifications.single()
        // "android.title" is the extras key under which a Notification stores its title.
        assertEquals("Sắp live", posted.extras.getString("android.title"))
        assertEquals(AlarmNotificationPublisher.LIVE_NOTIFICATION_CHANNEL_ID, posted.channelId)
    }

    @Test
    fun aLaterReminderReplacesTheEarlierOneAndIsPosted() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val scheduler = NotificationScheduler(context)
        scheduler.scheduleNotificationFromIntent(Intent(Intent.ACTION_VIEW), "Live A", "5 phút", alarmManager, 300_000L)
        scheduler.scheduleNotificationFromIntent(Intent(Intent.ACTION_VIEW), "Live B", "10 phút", alarmManager, 600_000L)

        // last() takes the alarm recorded last, the 600,000 ms one. The test then expects exactly
        // one posted notification, titled "Live B".
        val alarm = shadowOf(alarmManager).scheduledAlarms.last()
        AlarmNotificationPublisher().onReceive(context, shadowOf(alarm.operation).savedIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Live B", shadowOf(notificationManager).allNotifications.single().extras.getString("android.title"))
    }
}
