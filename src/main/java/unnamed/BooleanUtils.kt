/*
 * Nullable Boolean helpers that turn null into false or a chosen default.
 */
package unnamed

fun Boolean?.orFalse() = orDefault(false)

fun Boolean?.orDefault(default: Boolean) = this ?: default
