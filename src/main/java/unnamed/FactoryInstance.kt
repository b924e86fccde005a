/*
 * Builds a fresh instance from its definition on every resolve and keeps none, so release has
 * nothing to free.
 */
package unnamed

class FactoryInstance<T : Any>(
        beanDefinition: BeanDefinition<T>,
) : BeanInstance<T>(
    beanDefinition = beanDefinition
) {

    override fun invokeCallback() {
        definition.callback?.invoke(null)
    }

    override fun resolveInstance(context: ResolveContext): T {
        return createInstance(context)
    }

    override fun releaseInstance(context: ResolveContext) {
        //nothing to do
    }
}
