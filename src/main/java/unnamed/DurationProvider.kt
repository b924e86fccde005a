/*
 * Base type whose subclasses supply a duration as a Long.
 */
package unnamed

abstract class DurationProvider {
    abstract fun getDuration(): Long
}
