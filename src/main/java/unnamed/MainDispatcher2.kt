/*
 * Coroutine dispatcher that hands each block to AppExecutors with DispatchConfig.main; yield
 * dispatches differ only in passing true instead of false as the last argument.
 */
package unnamed

object MainDispatcher2 : CoroutineDispatcherBase() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        AppExecutors.executeOn(block, DispatchConfig.main, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        AppExecutors.executeOn(block, DispatchConfig.main, true)
    }
}
