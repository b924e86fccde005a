/*
 * A ResultCallback that can also be invoked like a function returning R.
 */
package unnamed

interface ResultSupplier2<R> : ResultCallback<R> {
    operator fun invoke(): R
}
