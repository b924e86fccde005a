/*
 * Wraps a supplied CoroutineContext as a CoroutineScope; toString shows that context for logging.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextCoroutineScope(override val coroutineContext: CoroutineContext)  :
    CoroutineScope {

    override fun toString(): String {
        return "CoroutineScope(coroutineContext=$coroutineContext)"
    }

}
