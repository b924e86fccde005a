package unnamed

/**
 * Relays the shared video player between the screens that show it: a slide show's video page
 * takes the player over from the screen it was opened from (VideoPlayerManager keeps that one as
 * the secondary view), and reopen hands it back when the slide show closes.
 */
class RelayManager private constructor() {

    fun reopen() {
        if (VideoPlayerManager.player != null && VideoPlayerManager.secondaryView != null) {
            VideoPlayerManager.switchViews(false)
        }
    }

    companion object {
        private val shared: RelayManager by lazy { RelayManager() }

        @JvmStatic
        fun getInstance(): RelayManager = shared
    }
}
