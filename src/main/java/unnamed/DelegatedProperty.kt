/*
 * Models a reflective property that takes a receiver, where every read runs through one lazily
 * built Getter: get calls the getter's call, and Getter.invoke calls back into get, so invoking
 * either the property or its getter ends at the same call. Both constructors, one from name,
 * signature and bound receiver, the other from an ErrorInfo descriptor, set up the same two lazy
 * values.
 */
package unnamed

import java.lang.reflect.Field

open class DelegatedProperty<T, R> : PropertyImpl<R>, ReceiverProperty<T, R> {
    val getterLazy: Val<Getter<T, R>>
    override val getter: Getter<T, R>
        get() = getterLazy.value


    val fieldLazy: Lazy2<Field?>

    constructor(
        container: DeclarationContainer,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(
        container,
        name,
        signature,
        boundReceiver
    ) {
        getterLazy = ReflectionProperties2.lazy { Getter(this) }
        // The Java field is looked up only on first access, through LazyFactory in PUBLICATION
        // mode.
        fieldLazy = LazyFactory.lazyWithMode(SyncMode.PUBLICATION) { javaField }
    }

    constructor(container: DeclarationContainer, descriptor: ErrorInfo) : super(
        container,
        descriptor
    ) {
        getterLazy = ReflectionProperties2.lazy { Getter(this) }
        fieldLazy = LazyFactory.lazyWithMode(SyncMode.PUBLICATION) { javaField }
    }


    override fun get(receiver: T): R {
        return this.getter.call(receiver)
    }

    /**
     * Calling the property as a function is the same as get.
     */
    override fun invoke(receiver: T): R {
        return get(receiver)
    }

    override fun getAccessor(): Accessor<R> {
        return this.getter
    }

    class Getter<T, R>(property: DelegatedProperty<T, R>) : Accessor<R>(),
        ReceiverProperty.Getter<T, R> {
        private val property: DelegatedProperty<T, R>
        override fun getProperty(): DelegatedProperty<T, R> {
            return property
        }

        override fun invoke(receiver: T): R {
            return property.get(receiver)
        }

        init {
            this.property = property
        }
    }
}
