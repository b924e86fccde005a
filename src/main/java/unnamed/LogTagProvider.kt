package unnamed

/**
 * Gives a class the tag its log lines carry: its own simple name.
 */
interface LogTagProvider {
    val logTag: String
        get() = javaClass.simpleName
}
