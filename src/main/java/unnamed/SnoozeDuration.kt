/*
 * Snooze lengths from one hour to one week, plus FOREVER.
 */
package unnamed

enum class SnoozeDuration {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
