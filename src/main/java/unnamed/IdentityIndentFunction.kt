/*
 * Indent function that returns each line unchanged, used when the new indent is empty.
 */
package unnamed

internal object IdentityIndentFunction : Function1<String, String> {
    override fun invoke(line: String) = line
}
