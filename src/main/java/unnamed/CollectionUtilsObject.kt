package unnamed

/** Small list helpers the models and screens share: empty defaults, index ranges, emptiness. */
object CollectionUtils {

    @JvmStatic
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    /** Short name of [emptyList] some models use for their defaults. */
    @JvmStatic
    fun <T> e(): List<T> = kotlin.collections.emptyList()

    @JvmStatic
    fun indices(collection: Collection<*>?): IntRange? = collection?.indices

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    /** -1 for a missing or empty list. */
    @JvmStatic
    fun lastIndex(list: List<*>?): Int = list?.lastIndex ?: -1
}
