/*
 * Reads a video's width, height and duration by synchronously preparing a MediaPlayer on the path,
 * then releases the player.
 */
package unnamed

import android.media.MediaPlayer
import java.io.IOException

object VideoInfoReader {

    data class VideoInfo(
            val width: Int?,
            val height: Int?,
            val duration: Int?
    )

    @Throws(IOException::class)
    fun readVideoInfo(path: String): VideoInfo {
        val player = MediaPlayer()
        try {
            // A failure to set the data source is rethrown after release, unlike a prepare
            // failure.
            player.setDataSource(path)
        } catch (ex: Throwable) {
            player.release()
            throw ex
        }
        player.setOnErrorListener { mp, what, extra -> onPlayerError(mp, what, extra) }
        try {
            // prepare blocks until the media is ready; any failure here returns a VideoInfo with
            // all three fields null.
            player.prepare()
        } catch (ex: Throwable) {
            player.release()
            return VideoInfo(null, null, null)
        }
        val videoHeight = player.videoHeight
        val videoInfo = VideoInfo(player.videoWidth, videoHeight, player.duration)
        player.stop()
        player.release()
        return videoInfo
    }

    private fun onPlayerError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled, so the completion listener is not called.
        return true
    }
}
