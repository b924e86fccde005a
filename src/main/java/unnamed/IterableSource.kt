/*
 * Implementers expose an operator iterator, so they can be used in Kotlin for loops.
 */
package unnamed

interface IterableSource<T> {
    operator fun iterator(): Iterator<T>
}
