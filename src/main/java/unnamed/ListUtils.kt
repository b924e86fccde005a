package unnamed

/**
 * Small list helpers for data that may be missing: a missing list reads as empty.
 */
object ListUtils {
    // A copy of the list, empty when there is none, that the caller may change freely.
    @JvmStatic
    fun <T> deepWrap(list: List<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)

    // The first item; the list must have one.
    @JvmStatic
    fun <T> firstItem(list: List<T>): T = list.first()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun <T> toHashSet(items: Iterable<T>): HashSet<T> = items.toHashSet()
}
