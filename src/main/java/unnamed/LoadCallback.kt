/*
 * Two no-argument callbacks reporting only whether a load succeeded or failed.
 */
package unnamed

interface LoadCallback {
    fun onSuccess()
    fun onError()
}
