/*
 * Mutable pair of flags, both false by default, whose toString prints the name Options.
 */
package unnamed

data class Options2(
        var isCreatedAtStart: Boolean = false,
        var override: Boolean = false
) {
    override fun toString(): String = "Options(isCreatedAtStart=$isCreatedAtStart, override=$override)"
}
