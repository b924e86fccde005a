/*
 * Models a writable delegated property whose writes run through a Setter accessor. setValue takes
 * the setter from getSetter and invokes its call, and the Setter, usable as a two-argument
 * function, forwards invocations to the property's setValue.
 */
package unnamed

internal class MutablePropertyImpl2<T, R> : DelegatedProperty<T, R>, ChannelPipe<T, R> {
    internal constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver) {

    }
    constructor(e: DeclarationContainer, el: ErrorInfo) : super(e, el) {

    }


    class Setter<T, R>(override val property: MutablePropertyImpl2<T, R>) : AccessorImpl<R>(), Function2<T, R, Unit> {
        fun invokeSetter(receiver: T, value: R) {
            property.setValue(receiver, value)
        }

        override fun invoke(p1: T, p2: R) {
            invokeSetter(p1, p2)
        }
    }

    override fun getSetter(): Setter<T, R> {
        return setter()
    }

    override fun setValue(receiver: T, value: R) {
        getSetter().call(receiver, value)
    }

    /**
     * Holds the Setter bound to this property, which getSetter returns.
     */
    private val setter = ReflectProperties.lazy { Setter(this) }
}
