/*
 * Collects continuations with their values in two parallel fixed-size arrays, then resumeAll calls
 * each one's t with a new context, newest first.
 */
package unnamed

class ContinuationStack(
    @JvmField val context: l41,
    size: Int)
{
    private val values: Array<Any?> = arrayOfNulls(size)
    private val continuations: Array<kx8<Any>?> = arrayOfNulls(size)
    private var count: Int = 0

    fun push(continuation: kx8<*>, value: Any?) {
        val element = continuation as kx8<Any>
        values[count] = value
        count ++
        continuations[count - 1] = element
    }

    fun resumeAll(newContext: l41) {
        // Walks from the last slot, not from count, so an unfilled slot fails at the !!, and a
        // push past size overflows the array.
        var size = continuations.size - 1
        while (size >= 0) {
            val continuation = continuations[size]
            continuation!!.t(newContext, values[size])
            size --
        }
    }
}
