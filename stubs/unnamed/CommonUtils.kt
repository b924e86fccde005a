// Stand-in for the Smartech message SDK's date helpers (its CommonUtils), which no registry serves:
// the current date, and a push's date as epoch milliseconds or an ISO/plain date-time (UTC).
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CommonUtils {

    @JvmStatic
    fun currentDate(): Date = Date()

    /** Throws [ParseException] for a date in none of the forms. */
    @JvmStatic
    fun parseDate(date: String): Date {
        date.toLongOrNull()?.let { return Date(it) }
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd HH:mm:ss")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!
            } catch (e: ParseException) {
            }
        }
        throw ParseException(date, 0)
    }
}
