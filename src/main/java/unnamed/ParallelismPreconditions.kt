/*
 * Throws IllegalArgumentException unless the parallelism level is at least 1.
 */
package unnamed

fun requirePositiveParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
