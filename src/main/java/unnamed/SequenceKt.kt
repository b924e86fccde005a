/*
 * Builds lazy sequences from suspending generator blocks: buildIterator creates the block's
 * coroutine unstarted, with the iterator as both receiver and completion, and every new iteration
 * of the sequence gets a fresh iterator.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.sequences.SequenceScope

fun <T> buildIterator(@BuilderInference block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

@Suppress("UNCHECKED_CAST")
fun <T> buildSequence(@BuilderInference block: suspend SequenceScope<T>.() -> Unit): Sequence<T> = Sequence { buildIterator(block) }
