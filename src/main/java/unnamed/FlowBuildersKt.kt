/*
 * Builds a flow by handing the suspending block, run with a pi2 receiver, to FlowImpl.
 */
package unnamed

fun <T> flow(@BuilderInference block: suspend pi2<T>.() -> Unit): oi2<T> = FlowImpl(block)
