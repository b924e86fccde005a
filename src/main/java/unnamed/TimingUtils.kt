/*
 * Times a block with System.nanoTime and converts the nanoseconds to milliseconds as a Double, so
 * 2,500,000 ns gives 2.5. measureTimed also returns the block's result.
 */
package unnamed

inline fun <T> measureTimed(block: ResultSupplier2<T>): Pair2<T, Double> {
    val startTime = System.nanoTime()
    val result = block.invoke()
    val elapsedTime = System.nanoTime() - startTime
    val elapsedTimeMs = elapsedTime / 1_000_000.0
    return Pair2(result, elapsedTimeMs)
}

inline fun measureDurationMillis(block: ResultSupplier2<Unit>): Double {
    val startTime = System.nanoTime()
    block.invoke()
    val elapsedTime = System.nanoTime() - startTime
    return elapsedTime / 1_000_000.0
}
