package unnamed

/**
 * Represents a value with the index of it.
 * @property index the index of the value
 * @property value the value
 */
data class IndexedValue<out T>(public val index: Int, public val value: T)
