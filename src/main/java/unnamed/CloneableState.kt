/*
 * Declares a stateful component that can return a snapshot of itself.
 */
package unnamed

interface CloneableState<S : Any> : StatefulComponent<S> {
    fun snapshot(): CloneableState<S>
}
