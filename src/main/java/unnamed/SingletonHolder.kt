package unnamed

/**
 * Creates the instance once from [creator] on first use and drops the creator afterwards.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    /**
     * Double-checked locking: the volatile read skips the lock once an instance exists.
     */
    fun getInstance(arg: A): T {
        val current = instance
        if (current != null) {
            return current
        }

        return synchronized(this) {
            val existing = instance
            if (existing != null) {
                existing
            } else {
                // Only the first caller's argument is used; later arguments are ignored.
                val created = creator!!(arg)
                instance = created
                // Dropping the creator releases whatever the lambda captured.
                creator = null
                created
            }
        }
    }
}
