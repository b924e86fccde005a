/*
 * Job2 that also receives onEvent calls carrying a CancellableScope.
 */
package unnamed

interface EventListener2 : Job2 {
    fun onEvent(scope: CancellableScope)
}
