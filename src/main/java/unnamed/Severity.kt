/*
 * Maps each severity level to an integer value: INFO 2, ERROR 1, NONE 0.
 */
package unnamed

enum class Severity(val value: Int) {
    INFO(2),
    ERROR(1),
    NONE(0)
}
