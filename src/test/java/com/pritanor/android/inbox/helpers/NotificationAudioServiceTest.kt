/*
 * Robolectric tests of SMTInboxAudioPlayerService. Intents carrying an Action code drive its audio
 * player through play, seek, stop, and replay after the track ends. The tests read the service's
 * private audioPlayer field by reflection and check the MediaPlayer it holds.
 */
package com.pritanor.android.inbox.helpers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.notification.models.SMTNotificationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AudioPlayer

@RunWith(RobolectricTestRunner::class)
class NotificationAudioServiceTest {
    private val url = "https://media.example.test/push.mp3"

    /**
     * Every command carries the action code under Action and a notification with trid n-1 and the
     * test media URL.
     */
    private fun command(action: Int) = Intent(ApplicationProvider.getApplicationContext(), SMTInboxAudioPlayerService::class.java)
        .putExtra("Action", action)
        .putExtra("Notification", SMTNotificationData(mTrid = "n-1", mMediaUrl = url))

    @Test
    fun notificationAudioPlaysSeeksAndStops() {
        // Gives Robolectric's fake MediaPlayer a 60,000 ms duration and a preparation delay of 0
        // for this URL, so it can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val service = Robolectric.buildService(SMTInboxAudioPlayerService::class.java).create().get()
        val field = SMTInboxAudioPlayerService::class.java.getDeclaredField("audioPlayer").apply { isAccessible = true }

        service.onStartCommand(command(SMTInboxAudioPlayerService.getActionPlayNotification()), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val player = field.get(service) as AudioPlayer
        assertEquals(true, player.mediaPlayer!!.isPlaying)

        // The seek intent carries only Action and Progress; the player is expected at 30,000 ms,
        // half of the 60,000 ms track.
        service.onStartCommand(Intent().putExtra("Action", SMTInboxAudioPlayerService.getActionSeek()).putExtra("Progress", 30_000), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30_000, player.mediaPlayer!!.currentPosition)

        service.onStartCommand(command(SMTInboxAudioPlayerService.getActionStopNotification()), 0, 3)
        // After stop the AudioPlayer remains, but its mediaPlayer is null.
        assertNull(player.mediaPlayer)
    }

    @Test
    fun notificationAudioPlayedToTheEndPlaysAgain() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val service = Robolectric.buildService(SMTInboxAudioPlayerService::class.java).create().get()
        val play = command(SMTInboxAudioPlayerService.getActionPlayNotification())
        service.onStartCommand(play, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val player = SMTInboxAudioPlayerService::class.java.getDeclaredField("audioPlayer").apply { isAccessible = true }.get(service) as AudioPlayer

        // Fires the completion listener as if the track reached its end; the player then drops its
        // mediaPlayer.
        shadowOf(player.mediaPlayer!!).invokeCompletionListener()
        assertNull(player.mediaPlayer)
        // The AudioPlayer read earlier is checked again, so the replay reuses it with a new
        // mediaPlayer.
        service.onStartCommand(play, 0, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, player.mediaPlayer!!.isPlaying)
    }
}
