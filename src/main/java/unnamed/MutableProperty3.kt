/*
 * A three-type property whose setter object is built lazily on first access and then reused.
 * assignValue goes through that setter's call, and the setter's apply and invokeSetter route back
 * to assignValue on its property.
 */
package unnamed

class MutableProperty3<in D, in E, R>(descriptor: DeclarationContainer, receiver: ErrorInfo) : TwoArgProperty<D, E, R>(descriptor, receiver = receiver) {
    private val _setter = LazyProperties.lazy { Setter(this) }

    val setter: Setter<D, E, R> get() = _setter.invoke()

    fun assignValue(receiver: D, e: E, value: R) {
        this.setter.call(receiver, e, value)
    }

    class Setter<in D, in E, R>(override val property: MutableProperty3<D, E, R>) : BaseProperty.BaseSetter<R>(), TriFunction<D, E, R, Unit> {
        override fun apply(p1: D, p2: E, p3: R) {
            invokeSetter(p1, p2, p3)
        }

        fun invokeSetter(receiver: D, e: E, value: R) {
            property.assignValue(receiver, e, value)
        }
    }
}
