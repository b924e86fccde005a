/*
 * Checks VideoPlayerManager's shared player. The first manager builds one player, held on the
 * companion, and later managers reuse it. A preview starts at volume 0, and applyVolume(false)
 * raises it to 1. release sets the shared player back to null.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // Releasing through a manager built with no context or source clears the shared player, so
        // no player carries over into the next test.
        VideoPlayerManager(null, null).release()
    }

    @Test
    fun streamPreviewStartsMutedOnOneSharedPlayerAndUnmutesToItsVolume() {
        val manager = VideoPlayerManager(context, "http://127.0.0.1/live/playlist.m3u8")
        val player = VideoPlayerManager.player
        assertNotNull(player)
        assertEquals(0f, player!!.volume, 0f)

        // A second preview reuses the player the first one built.
        VideoPlayerManager(context, "http://127.0.0.1/other.mp4")
        assertSame(player, VideoPlayerManager.player)

        manager.applyVolume(false)
        assertEquals(1f, player.volume, 0f)

        manager.release()
        assertNull(VideoPlayerManager.player)
    }
}
