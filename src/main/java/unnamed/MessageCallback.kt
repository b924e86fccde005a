/*
 * Callback that receives a message string, a data object and an optional follow-shop flag.
 */
package unnamed

interface MessageCallback {
    fun onMessageReceived(message: String, data: Any, displayFollowShop: Boolean?)
}
