package unnamed

interface ItemActionListener {

    /**
     * A reaction total of the room: its type, the total and how many came with this update.
     */
    fun onReactionReceived(type: Int, total: Long, count: Long)

    /**
     * The room's viewer count.
     */
    fun onSeek(position: Long)

    fun onStreamFinished()

    fun onShareCountChanged(count: Long)


    fun onItemSelected(event: GameEvent)

    fun onStreamEnded()

    fun onProductCountChanged(count: Int)

    /**
     * The stream's pinned product changed.
     */
    fun onPinnedProductChanged(product: PinnedProduct?)


    /**
     * The stream was interrupted.
     */
    fun onStreamInterrupted()

    /**
     * The shop's follower count changed.
     */
    fun onFollowerCountChanged(count: Int?)

    /**
     * Queried by the caller to decide whether actions are allowed.
     */
    fun isEnabled(): Boolean


    fun onExitRequested()
}
