/*
 * Extensions that render a stack trace as text and record suppressed exceptions.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/*
 * Extensions for [Throwable] class
 */

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable is never added to itself as suppressed.
    if (this !== exception) {
        ex5.a.a(this, exception)
    }
}
