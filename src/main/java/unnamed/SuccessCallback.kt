/*
 * Callback with one argument-free notice that an operation succeeded.
 */
package unnamed

interface SuccessCallback {
    fun onSuccess()
}
