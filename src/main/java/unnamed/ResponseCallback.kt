package unnamed

/**
 * Told when a background request failed, with the server's or the connection's message.
 */
interface ResponseCallback {
    fun onError(error: String?)
}
