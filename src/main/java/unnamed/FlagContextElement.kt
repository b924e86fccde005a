/*
 * Context element, registered under its companion Key, carrying one mutable flag that starts
 * false.
 */
package unnamed

class FlagContextElement : ContextElement(Key) {
    companion object Key : CoroutineContext.Key2<FlagContextElement>

    @JvmField
    var flag = false
}
