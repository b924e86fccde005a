package unnamed

/**
 * Computes its value from two arguments on the first call and returns the cached value afterwards.
 */
open class SynchronizedLazy2<out T : Any, A, B>(creator: A.(B) -> T) {
    /**
     * Nulled after the first computation so captured state can be released.
     */
    private var creator: (A.(B) -> T)? = creator

    @Volatile
    private var value: T? = null

    fun resolve(a: A, b: B): T {
        // Fast path without locking once the volatile value is published.
        value?.let { return it }

        return synchronized(this) {
            // Rechecked under the lock; a and b only matter on the first successful call, later
            // arguments are ignored.
            value ?: creator!!(a, b).also {
                value = it
                creator = null
            }
        }
    }
}
