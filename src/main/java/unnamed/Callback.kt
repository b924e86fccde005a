/*
 * Functional interface with one action, so a lambda can implement it.
 */
package unnamed

fun interface Callback {
    fun onAction()
}
