package unnamed

/**
 * Returns nullable integer value or [defaultValue].
 */
inline fun Int?.orDefault(defaultValue: Int): Int = if (this != null) this else defaultValue

/**
 * Returns nullable integer value or 0.
 */
inline fun Int?.orZero(): Int = orDefault(0)
