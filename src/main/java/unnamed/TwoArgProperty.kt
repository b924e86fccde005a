/*
 * Represents a property read with two receivers that can also be called as a two-argument
 * function. get and invoke both pass the receivers to a Getter that is built lazily on first use.
 */
package unnamed

import java.lang.reflect.Field

public open class TwoArgProperty<D, E, R>(
    container: ContainerImpl,
    info: ErrorInfo
) : PropertyImpl<R>(container, info), Function2<D, E, R> {
    private val getter = ReflectProperties.lazy { Getter<D, E, R>(this) }
    /**
     * PUBLICATION mode may run computeJavaField on several threads at once, but every caller sees
     * the first stored result.
     */
    private val javaFieldLazy: Lazy<Field?> = lazy(LazyThreadSafetyMode.PUBLICATION) { computeJavaField() }

    public open fun get(receiver1: D, receiver2: E): R = accessor().call(receiver1, receiver2)

    override fun accessor(): Getter<D, E, R> = getter()

    override fun invoke(p1: D, p2: E): R = get(p1, p2)

    public class Getter<D, E, R>(override val property: TwoArgProperty<D, E, R>) : PropertyImpl.Accessor<R>(), Function2<D, E, R> {
        override fun invoke(p1: D, p2: E): R = property.get(p1, p2)
    }
}
