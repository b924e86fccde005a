/*
 * Plays the same stream twice through LiveStreamPlayerHelper, unmutes, and checks the volume of
 * the shared player held in LivePlayerHolder.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveStreamPlayerHelperTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun unmutingAfterASecondPlayGivesTheSoundBack() {
        val helper = LiveStreamPlayerHelper(context)
        val stream = LiveStream(status = 2, videoUrl = "http://127.0.0.1:9/live.m3u8")
        try {
            helper.play(stream)
            // The second play with the same stream comes before setMuted(false).
            helper.play(stream)
            helper.setMuted(false)

            assertEquals(1f, LivePlayerHolder.player!!.volume, 0f)
        } finally {
            // Releasing in finally frees the player even when the assertion fails.
            helper.release()
        }
    }
}
