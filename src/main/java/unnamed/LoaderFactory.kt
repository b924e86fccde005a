/*
 * An IterableSource that also creates other IterableSources chosen by integer type.
 */
package unnamed

interface LoaderFactory<T> : IterableSource<T> {
    fun createLoader(type:Int): IterableSource<T>
}
