/*
 * Forwards a suspending emitter block to FlowBuildersKt.flow and returns its ValueFlow.
 */
package unnamed

fun <T> flow(block: suspend Emitter<T>.() -> Unit): ValueFlow<T> = FlowBuildersKt.flow(block)
