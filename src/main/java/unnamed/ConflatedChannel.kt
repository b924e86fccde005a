package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Buffers at most one element. A new send overwrites it, so senders never wait.
 */
internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    private val lock = ReentrantLock()

    /*
     * The field for the state of this channel.
     *
     *   value === EMPTY: empty channel
     *   else: buffered element
     */
    private var value: Any? = EMPTY

    protected override val isBufferAlwaysEmpty: Boolean get() = false
    protected override val isBufferEmpty: Boolean get() = value === EMPTY

    // result is `OFFER_SUCCESS | Closed`
    protected override fun offerInternal(element: E): Any {
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            // Receivers can only be waiting while the buffer is empty, so a direct hand-off is
            // tried only then.
            if (value === EMPTY) {
                loop@ while (true) {
                    receive = takeFirstReceiveOrPeekClosed() ?: break@loop
                    if (receive is Closed<*>) return receive!!
                    val token = receive!!.tryResumeReceive(element, null)
                    // A null token means that receiver could not take the element. Try the next
                    // one.
                    if (token != null) return@withLock
                }
            }
            // An overwritten element goes to onUndeliveredElement. Any exception it raises is
            // thrown after the new value is stored.
            replaceValue(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        // breaks here if offer meets receiver
        receive!!.completeResumeReceive(element)
        return receive!!.offerResult
    }

    override fun enqueueReceive(receive: Receive<E>): Boolean = lock.withLock { super.enqueueReceive(receive) }

    // result is `E | POLL_FAILED | Closed`
    protected override fun pollInternal(): Any? {
        lock.withLock {
            val value = this.value
            // A buffered value is still returned after close. The close token is returned only
            // when the buffer is empty.
            if (value === EMPTY) return closedForSend ?: POLL_FAILED // when nothing can be read from buffer
            this.value = EMPTY
            return value
        }
    }

    // returns UndeliveredElementException to cleanup, when it cannot be delivered
    private fun replaceValue(update: Any?): UndeliveredElementException? {
        val value = this.value
        var undeliveredElementException: UndeliveredElementException? = null
        if (value !== EMPTY) undeliveredElementException = onUndeliveredElement?.callUndeliveredElementCatchingException(value)
        this.value = update
        return undeliveredElementException
    }

    protected override val bufferDebugString: String get() = "(value=$value)"
}
