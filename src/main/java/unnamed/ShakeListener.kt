/*
 * Single-method callback: implementers supply onInvoke, which takes no arguments.
 */
package unnamed

interface ShakeListener {
    fun onInvoke()
}
