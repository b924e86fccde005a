package unnamed

interface DelayScheduler {
    /**
     * Resumes continuation after delayMillis milliseconds.
     */
    fun scheduleDelay(delayMillis: Long, continuation: n60<Unit>)
}
