package unnamed

/**
 * Open generic holder with one read-only value, which may be null.
 */
open class ValueHolder3<T : Any?>(val value: T)
