package unnamed

/**
 * Provides a default value if the receiver is null.
 * This utility function is helpful to provide a fallback value for a
 * nullable Boolean.
 *
 * @param [defaultValue] A [Boolean] to use as a fallback for a null value.
 * @return The value returned by the elvis operation, which is either the receiver or the default
 * value.
 */
fun Boolean?.orDefault(defaultValue: Boolean): Boolean = this ?: defaultValue

/**
 * Provides a default value of `false` if the receiver is null.
 * This utility function is helpful to provide a default value for a
 * nullable boolean.
 * See Also: [orDefault]
 *
 * @return The value returned by the elvis operation, which is either the receiver or the default
 * value.
 */
fun Boolean?.orFalse(): Boolean = orDefault(false)
