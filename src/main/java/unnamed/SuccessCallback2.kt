/*
 * BaseCallback extension that adds a no-argument onSuccess notification.
 */
package unnamed

interface SuccessCallback2 : BaseCallback {
    fun onSuccess()
}
