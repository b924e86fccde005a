/*
 * Single-method callback that carries no data, for reporting that an operation succeeded.
 */
package unnamed

interface OnSuccessCallback {
    fun onSuccess()
}
