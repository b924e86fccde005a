package unnamed

/**
 * A collection of unused segments.
 *
 * This pool is a thread-safe static singleton. There is a risk of contention. Use judiciously.
 */
internal object SegmentPool {
    /**
     * The pool holds at most 64 KiB, which is 8 segments of 8192 bytes.
     */
    internal const val MAX_SIZE_IN_BYTES = 64 * 1024

    /** Total bytes in this pool. */
    internal var byteCount: Long = 0

    var head: Segment? = null

    internal fun take(): Segment {
        // The head is unlinked under the pool lock; a new segment is built outside it when the
        // pool is empty.
        synchronized(SegmentPool) {
            head?.let { result ->
                head = result.next
                result.next = null
                byteCount -= 8192L // size of one segment
                return result
            }
        }
        return Segment() // Pool is empty.
    }

    internal fun recycle(segment: Segment) {
        // Only detached segments may be pooled, because their links are reused for the pool chain.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        synchronized(SegmentPool) {
            // The segment is dropped rather than pooled when adding 8192 bytes would exceed
            // MAX_SIZE_IN_BYTES.
            if (byteCount + 8192 > MAX_SIZE_IN_BYTES) return // Pool is full.
            byteCount += 8192
            segment.next = head
            // Resetting limit and pos to 0 makes the pooled segment read as empty.
            segment.limit = 0
            segment.pos = segment.limit
            head = segment
        }
    }
}
