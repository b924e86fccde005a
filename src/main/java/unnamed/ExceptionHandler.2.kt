/*
 * Coroutine exception handler that reports any uncaught coroutine failure to the page in the
 * controller's web view. It does this by running a Sprig 'postError' script built from the
 * exception's message and stack trace.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(key: CoroutineContext.Key<*>,
                       private val controller: SprigWebViewController)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        controller.evaluateScript("Sprig('postError', { message: '${exception.message}',"
                                + " stack: ${exception.stackTrace} });")
    }
}
