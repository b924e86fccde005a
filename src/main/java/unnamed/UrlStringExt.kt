package unnamed

/** Image addresses: null and "" count as no address (SendoImageView skips loading them). */
fun String?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()

/** Protocol-relative addresses ("//host/path") get https; others are trimmed. */
fun String?.normalizeUrl(): String? = StringUtils3.normalizeUrl(this)
