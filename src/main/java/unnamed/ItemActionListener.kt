package unnamed

interface ItemActionListener {

    /**
     * Reports the selected range: min with its duration bounds.
     */
    fun onRangeUpdated(min: Int, minDuration: Long, maxDuration: Long)

    /**
     * Callback when seek to new position
     */
    fun onSeek(position: Long)

    fun onReset()

    fun onDurationChanged(duration: Long)


    fun onItemSelected(item: GameEvent)

    fun onRefresh()

    fun onStatusChanged(status: Int)

    /**
     * Callback when item has results
     */
    fun onResultReceived(item: PinnedProduct)


    /**
     * Callback when action complete
     */
    fun onFinished()

    /**
     * Callback when the number of items has been updated
     */
    fun onCountUpdated(count: Int?)

    /**
     * Queried by the caller to decide whether actions are allowed.
     */
    fun isEnabled(): Boolean


    fun onDismiss()
}
