package unnamed

/**
 * Whether a count text (a product's order count, "0", "1,2k", ...) says nothing was counted:
 * blank or the number zero; null for no text.
 */
fun String?.isZeroCount(): Boolean? = this?.let { it.isBlank() || it.trim().toDoubleOrNull() == 0.0 }
