/*
 * Declares a result callback that also reports how many arguments it takes.
 */
package unnamed

interface ArityFunction<R> : ResultCallback<R> {
    val arity: Int
}
