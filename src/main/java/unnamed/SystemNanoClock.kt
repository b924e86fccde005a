package unnamed

/**
 * Returns the current value of System.nanoTime(), in nanoseconds.
 */
object SystemNanoClock : DurationProvider() {
    /**
     * Values are only meaningful as differences between two readings, not as wall-clock time.
     */
    override fun getDuration(): Long {
        return System.nanoTime()
    }
}
