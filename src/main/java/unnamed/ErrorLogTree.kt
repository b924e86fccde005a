/*
 * A LogTree fixed at ERROR level whose log override discards every message.
 */
package unnamed

class ErrorLogTree : LogTree(LogLevel.ERROR) {
    override fun log(level: LogLevel?, message: String?) {
        return
    }
}
