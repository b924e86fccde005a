/*
 * Picks the delay scheduler once: the default scheduler if the config flag allows, it is present
 * and supports delays; otherwise the fallback.
 */
package unnamed

private val useMainDispatcherDelay = ConfigAccessor.defaultBoolean("kotlinx.coroutines.main.delay", true)

val mainDispatcher: DelayScheduler = resolveMainDispatcher()

private fun resolveMainDispatcher(): DelayScheduler {
  if (!useMainDispatcherDelay) return MainDispatchers.fallbackScheduler
  val cp = SchedulerProvider.defaultScheduler
  return if (!cp.isMissing && cp is DelayScheduler) cp else MainDispatchers.fallbackScheduler
}
