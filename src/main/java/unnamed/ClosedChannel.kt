/*
 * Represents a closed channel state. value and pollResult both return the object itself, both
 * resume calls return the shared resume token, and setValue and completeResume do nothing.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException

class ClosedChannel<E>: PendingSend(), MutableValueHolder<E> {
     var cause: Throwable? = null
    override val value: ClosedChannel<E> get() = this
    override fun pollResult(): ClosedChannel<E> = this
    override fun tryResume(otherOp: LinkedListNode.PrepareOperation): ChannelSignal = ResumeTokens.resumeToken

    override fun setValue(value: E) { }
    override fun applyOperation(value: E, otherOp: LinkedListNode.PrepareOperation): ChannelSignal = ResumeTokens.resumeToken

    override fun completeResume() {}

    /**
     * When no cause is set, each read builds a new exception rather than reusing one.
     */
    val sendException get() = cause ?: ClosedSendChannelException("Channel was closed")
    val receiveException get() = cause ?: ClosedReceiveChannelException("Channel was closed")

    override fun toString() = "Closed@" + hexAddress(this) + "[" + cause + "]"
}
