/*
 * Single-method callback contract for running an action that takes no arguments and returns
 * nothing.
 */
package unnamed

interface ActionCallback {
    fun onAction()
}
