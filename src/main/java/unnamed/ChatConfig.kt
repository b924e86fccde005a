package unnamed

/** Limits of the chat message list. */
object ChatConfig {
    /** Taps closer together than this (ms) count as one. */
    const val CLICK_INTERVAL = 1000L
}
