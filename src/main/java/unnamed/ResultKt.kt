/*
 * Wraps an exception as Outcome.Failure, and rethrows it when it reaches throwOnFailure.
 */
package unnamed

public fun createFailure(exception: Throwable): Any = Outcome.Failure(exception)

fun throwOnFailure(value: Any?) {
  if (value is Outcome.Failure) throw value.exception
}
