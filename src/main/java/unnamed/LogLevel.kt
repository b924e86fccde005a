/*
 * Three severity levels for log messages, from DEBUG to ERROR.
 */
package unnamed

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR
}
