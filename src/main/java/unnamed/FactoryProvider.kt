/*
 * Function object that wraps the held ModelFactory in a new Holder on every call.
 */
package unnamed

class FactoryProvider(private val factory: ModelFactory) : () -> ModelFactory.Holder<Any> {

    override fun invoke(): ModelFactory.Holder<Any> = ModelFactory.Holder(factory)
}
