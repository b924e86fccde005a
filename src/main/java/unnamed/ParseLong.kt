package unnamed

/** The number a text holds (a time in milliseconds, say), or 0 when it holds none. */
fun String?.parseLong(): Long = this?.trim()?.toLongOrNull() ?: 0L
