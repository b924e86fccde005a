/*
 * A continuation base that caches the result of asking its context's ContinuationInterceptor to
 * wrap it, so interception happens at most once. On release it hands that wrapper back to the
 * interceptor.
 */
package unnamed

abstract class InterceptedContinuation : BaseContinuationImpl {
    @Transient
    private var intercepted: Continuation<Any?>? = null
    private val _context: CoroutineContext?
    override val context: CoroutineContext get() = _context!!

    constructor(completion: Continuation<Any?>?, _context: CoroutineContext?) :
        super(completion) {
            this._context = _context
        }

    /**
     * Takes the completion's context; a null completion leaves it null, so reading context then
     * throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips releasing when nothing was intercepted or the interceptor returned this
        // continuation itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Marks the continuation as released
        this.intercepted = CompletedContinuation
    }
}
