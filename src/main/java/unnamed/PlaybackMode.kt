/*
 * Enumerates three playback modes, RELEASE, LOOP and STOP, with no extra data.
 */
package unnamed

enum class PlaybackMode {
    RELEASE,
    LOOP,
    STOP
}
