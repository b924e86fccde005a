/*
 * A readable property whose value comes from its GetterImpl: get and invoke both go through x(),
 * which casts getter.c() to GetterImpl and calls it. GetterImpl keeps a back reference, and its
 * invoke returns the property's get, so both paths give the same read.
 */
package unnamed

open class PropertyImpl<R> : z24<R>, t24<R>  {
    private val getter = ha7.b { GetterImpl(this) }
    private val caller = wa4.b(hb4.PUBLICATION) { v(t(), u()) }

    constructor(container: e24, info: el6) : super(container, info) {

    }

    constructor(container: e24, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver) {

    }

    override fun x(): GetterImpl<R> {
        return getter.c() as GetterImpl<R>
    }

    override fun get(): R {
        return x().call()
    }

    override fun invoke(): R {
        return get()
    }

    class GetterImpl<R>(property: PropertyImpl<R>) : z24.c<R>(), Function0<R> {
        private val property = property

        override fun invoke(): R {
            return u().get()
        }

        override fun u(): PropertyImpl<R> {
            return property
        }

    }
}
