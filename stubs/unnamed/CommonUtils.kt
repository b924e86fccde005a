// Stand-in for the Smartech message SDK's helpers (its CommonUtils), which no registry serves:
// the current date, a push's date as epoch milliseconds or an ISO/plain date-time (UTC), and the
// small helpers its scheduling code calls.
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.io.File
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

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** This app's reference to a schedule: its id and when it was stored here. */
    @JvmStatic
    fun createScheduleReference(context: Context, scheduleId: String): String =
        "${context.packageName}:$scheduleId:${System.currentTimeMillis()}"

    /** The ids as one comma-separated text (the notification database splits it again). */
    @JvmStatic
    fun joinIds(ids: Collection<String>): String = ids.joinToString(",")

    @JvmStatic
    fun deleteFile(path: String): Boolean = File(path).delete()
}
