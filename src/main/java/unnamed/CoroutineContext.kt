/*
 * Models an immutable set of elements indexed by Key, where each Element is itself a one-entry
 * context that answers get, fold and minusKey only for its own key. plus folds the right-hand
 * context into the left one, so an element from the right replaces any left element with the same
 * key. Any ContinuationInterceptor is moved to the last, outermost position of the CombinedContext
 * chain.
 */
package unnamed

interface CoroutineContext {

    public operator fun <E : Element> get(key: Key<E>): E?

    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    public fun minusKey(key: Key<*>): CoroutineContext

    public operator fun plus(context: CoroutineContext): CoroutineContext =
            if (context === EmptyCoroutineContext) this else context.fold(this)
            { accumulated, element ->
                val removed = accumulated.minusKey(element.key)

                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // check interceptor
                    val interceptor = removed[ContinuationInterceptor]

                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left =
                                removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }

    public interface Element : CoroutineContext {

        public val key: Key<*>

        public override operator fun <E : Element> get(key: Key<E>): E? =
                if (this.key == key) @Suppress("UNCHECKED_CAST") this as E else null

        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
                operation(initial, this)

        public override fun minusKey(key: Key<*>): CoroutineContext =
                if (this.key == key) EmptyCoroutineContext else this
    }

    public interface Key<E : Element>
}
