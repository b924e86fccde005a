/*
 * Creates one instance on the first resolve and reuses it. release passes that instance to the
 * definition's onClose and clears it, so the next resolve creates a new one.
 */
package unnamed

class SingleInstanceDefinition<T>(beanDefinition: BeanDefinition<T>): BeanInstance<T>(beanDefinition) {
    private var instance: T? = null
    override fun release() {
        beanDefinition.onClose?.invoke(instance)
        instance = null
    }
    override fun <T> resolve(context: KoinParamsHolder): T {
        if(instance == null) instance = create(context)
        return instance as? T ?: error("Single instance created couldn't return value")
    }
    override fun onClose(context: KoinParamsHolder) {
        //no-op
    }
}
