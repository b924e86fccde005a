/*
 * Drives SMTInboxAudioPlayerService through onStartCommand, one intent per action code, each
 * carrying a message whose local media path points at a fake audio file. The service's private
 * InboxAudioPlayer is read by reflection to check its MediaPlayer after each command. After action
 * 4 the player is prepared and playing, after 5 it is no longer playing, and after 6 its
 * MediaPlayer is null. When playback completes, the MediaPlayer is also released, and action 4
 * builds a new one.
 */
package com.pritanor.android.smartechappinbox.helpers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.InboxAudioPlayer

@RunWith(RobolectricTestRunner::class)
class SMTInboxAudioPlayerServiceTest {
    private val path = "/data/inbox/voice.mp3"

    private fun command(action: Int) = Intent(ApplicationProvider.getApplicationContext(), SMTInboxAudioPlayerService::class.java)
        .putExtra(SMTInboxAudioPlayerService.ACTION, action)
        .putExtra(SMTInboxAudioPlayerService.NOTIFICATION, SMTInboxMessageData().apply { mMediaLocalPath = path })

    /**
     * Reads the private audioPlayer field, since the service exposes no accessor for it.
     */
    private fun playerOf(service: SMTInboxAudioPlayerService): InboxAudioPlayer? =
        SMTInboxAudioPlayerService::class.java.getDeclaredField("audioPlayer").apply { isAccessible = true }.get(service) as InboxAudioPlayer?

    @Test
    fun playPauseAndStopTheDownloadedAudio() {
        // The fake MediaPlayer can only prepare a data source it has media info for. This
        // registers the path with a 60,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val controller = Robolectric.buildService(SMTInboxAudioPlayerService::class.java).create()
        val service = controller.get()

        service.onStartCommand(command(4), 0, 1)
        // Runs the prepare callbacks posted to the main looper, after which the player reports
        // prepared and playing.
        shadowOf(Looper.getMainLooper()).idle()
        val player = playerOf(service)!!
        assertEquals(true, player.isPrepared)
        assertEquals(true, player.mediaPlayer!!.isPlaying)

        service.onStartCommand(command(5), 0, 2)
        assertEquals(false, player.mediaPlayer!!.isPlaying)

        service.onStartCommand(command(6), 0, 3)
        // The same player object is kept, but its MediaPlayer has been released to null.
        assertNull(player.mediaPlayer)
    }

    @Test
    fun aMessagePlayedToTheEndPlaysAgain() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val service = Robolectric.buildService(SMTInboxAudioPlayerService::class.java).create().get()
        service.onStartCommand(command(4), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val player = playerOf(service)!!

        // Firing the completion listener simulates reaching the end of the audio. The player is
        // expected to drop its MediaPlayer, so the next play has to prepare from scratch.
        shadowOf(player.mediaPlayer!!).invokeCompletionListener()
        assertNull(player.mediaPlayer)
        service.onStartCommand(command(4), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, player.mediaPlayer!!.isPlaying)
    }
}
