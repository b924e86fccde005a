package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that handles exceptions raised within a coroutine context.
 */
interface ExceptionHandler : CoroutineContext.Element {
    /**
     * The companion Key lets a context look the handler up as context[ExceptionHandler].
     */
    companion object Key : CoroutineContext.Key<ExceptionHandler>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)
}
