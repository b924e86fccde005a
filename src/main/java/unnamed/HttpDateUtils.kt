package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HttpDateUtils {

    companion object {

        /**
         * Date format pattern for HTTP date headers in RFC 1123 format.
         */
        private val pattern = "EEE, dd MMM yyyy HH:mm:ss z"

        /**
         * Format a date into Http date format
         *
         * @param value the input date
         * @return a string representing the date in the HTTP date-time format
         */
        fun format(value: Date, zone: TimeZone?): String {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps day and month names in English.
            val format = SimpleDateFormat(pattern, Locale.US)
            // With a null zone the formatter keeps the JVM default time zone.
            if (zone != null) {
                format.timeZone = zone
            }
            return format.format(value)
        }
    }
}
