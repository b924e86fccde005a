/*
 * Callback contract with five events, where onResult delivers a LiveStream.
 */
package unnamed

interface PlayerCallbacks {
    fun onClose()
    fun onResult(result: LiveStream)
    fun onRefresh()
    fun onDismiss()
    fun onReset()
}
