/*
 * Returns Session.getUserCode() each time it is invoked, as a no-argument function value.
 */
package unnamed

internal object DefaultKeySupplier : Function0<String> {
    override fun invoke(): String =
            Session.getUserCode()
}
