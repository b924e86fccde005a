/*
 * Turns an Iterable into a Collection. A Set is returned as it is, and a HashSet is built only
 * when ContainsOptimization is enabled.
 */
package unnamed

fun <T> Iterable<T>.mergeToCollection(source: Iterable<T>): Collection<T> {
    return when {
        this is Set -> this
        this is Collection -> {
            // A source collection of size 0 or 1 always keeps the receiver unchanged.
            if (source !is Collection || source.size >= 2) {
                this.isLargeArrayList().let { isLargeArrayList ->
                    if (isLargeArrayList) ListUtils.toHashSet(this) else this
                }
            } else this
        }
        else -> if (ContainsOptimization.enabled) {
            ListUtils.toHashSet(this)
        } else {
            ListUtils.toList(this)
        }
    }
}

/**
 * True only for an ArrayList of three or more elements while the optimization is on.
 */
fun <T> Collection<T>.isLargeArrayList(): Boolean {
    return ContainsOptimization.enabled && size > 2 && this is ArrayList
}
