/*
 * Filters log messages by severity and passes them, tagged "AudioPlayers", to a replaceable
 * writer; logError and logInfo fix the severity.
 */
package unnamed

object AudioLogger {
    var logLevel: Severity = Severity.ERROR

    // Does nothing until another writer is set
    var logWriter: (String, String, Throwable?) -> Unit = { _, _, _ -> }

    internal fun log(severity: Severity, message: String, throwable: Throwable? = null) {
        // A message passes only when its severity value is at or below that of logLevel, which
        // starts at ERROR.
        if (severity.value <= logLevel.value) {
            logWriter("AudioPlayers", message, throwable)
        }
    }

    internal fun logError(message: String, throwable: Throwable) {
        log(Severity.ERROR, message, throwable)
    }

    internal fun logInfo(message: String) {
        log(Severity.INFO, message)
    }
}
