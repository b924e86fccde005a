/*
 * Writable property that creates its Setter lazily through ReflectProperties. setValue passes the
 * value to the Setter's call, and the Setter, which can also be used as a (R) -> Unit function,
 * sends invoke back to setValue.
 */
package unnamed

class MutablePropertyImpl<R> internal constructor(
        container: DeclarationContainer,
        descriptor: ErrorInfo
) : PropertyImpl<R>(container, descriptor) {
    public class Setter<R>(
            override val property: MutablePropertyImpl<R>
    ) : SetterBase<R>(), (R) -> Unit {
        public override fun invoke(value: R) {
            property.setValue(value)
        }
    }

    private val setterLazy = ReflectProperties.lazy { Setter(this) }

    public fun getSetter(): Setter<R> = setterLazy()

    public fun setValue(value: R): Unit = getSetter().call(value)

}
