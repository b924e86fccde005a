package unnamed

val REMOVED_TASK = ChannelSignal("REMOVED_TASK")

val CLOSED_EMPTY = ChannelSignal("CLOSED_EMPTY")

// Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE
internal fun toNanos(timeMillis: Long): Long = when {
    timeMillis <= 0L -> 0L
    // Saturate before multiplying, because anything at or above this bound would overflow Long.
    timeMillis >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
    else -> timeMillis * 1_000_000L
}
