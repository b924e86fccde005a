package unnamed

/**
 * Told when marking notifications read has finished: failed is true when the request failed.
 */
interface NotifyITNCenterCallBack {
    fun onUpdateReadResult(failed: Boolean)
}
