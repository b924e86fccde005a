/*
 * Declares reading, writing and pending-operation application on a held value.
 */
package unnamed

interface MutableValueHolder<E> {

    fun getValue(): Any

    fun setValue(value: E)

    fun applyOperation(value: E, otherOp: ValueNode.PendingOp): ChannelSignal

}
