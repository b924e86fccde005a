package unnamed

/**
 * Whether the text holds anything: null for no text, false for an empty one, true otherwise.
 */
fun String?.parseInt(): Boolean? {
    return this?.isNotEmpty()
}
