package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A wrapper for [IterableSource] which allows calling the [iterator] function only once.
 * It is thread safe: if [iterator] is called simultaneously from different threads, only one call
 * returns an [Iterator] instance, the other calls throw [IllegalStateException].
 */
internal class OnceSequence<T>(sequence: IterableSource<T>) : IterableSource<T> {
    private val sequence = AtomicReference<IterableSource<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet takes the source and leaves null in one atomic step, so exactly one caller
        // gets it and every later or concurrent call throws.
        val sequence = sequence.getAndSet(null)
        return sequence?.iterator() ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
