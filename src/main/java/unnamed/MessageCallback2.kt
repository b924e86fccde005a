/*
 * A callback with separate success and failure paths, each carrying a message.
 */
package unnamed

interface MessageCallback2 {
    fun onSuccess2(message: String)
    fun onFailure(message: String)
}
