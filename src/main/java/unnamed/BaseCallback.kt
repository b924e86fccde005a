/*
 * Declares a single callback that receives a Throwable to handle.
 */
package unnamed

interface BaseCallback {
    fun handle(throwable: Throwable)
}
