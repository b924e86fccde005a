/*
 * Base for restricted-suspension coroutines: construction throws IllegalArgumentException unless
 * completion is null or uses EmptyCoroutineContext, and context is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedCoroutine(
  completion: Continuation<Any?>?
): BaseContinuationImpl(completion) {
  init {
      require(completion === null || completion.context === EmptyCoroutineContext) {
          "Coroutines with restricted suspension must have EmptyCoroutineContext"
      }
  }
  override val context: CoroutineContext
    get() = EmptyCoroutineContext
}
