/*
 * Formatting and clipboard helpers for UI text. They copy a string and confirm it with a toast,
 * turn a count of seconds into a day or hour-minute-second label, label a timestamp as today,
 * yesterday or a formatted date, and parse a color string with a fallback. Each method is
 * stateless and takes its display strings from the passed Context's resources.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import java.util.Calendar

object DisplayUtil {
    fun copyToClipboard(contentCopy: String, contentShowToast: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", contentCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context, contentShowToast, Toast.LENGTH_SHORT
        ).show()
    }

    fun formatDuration(context: Context, timeLeftSeconds: Long): String {
        // DateUtils.HOUR_IN_MILLIS / 1000 is 3600, so 90061 seconds gives 25 hours in total and a
        // day count of 1.
        val hoursTotal = timeLeftSeconds / (DateUtils.HOUR_IN_MILLIS / 1000)
        val day = (hoursTotal / 24).toInt()
        // Minutes and seconds come from remainders, so 3725 seconds gives 1 hour, 2 minutes and 5
        // seconds.
        val minutes = ((timeLeftSeconds % (DateUtils.HOUR_IN_MILLIS / 1000)) / (DateUtils.MINUTE_IN_MILLIS / 1000))
        val seconds = (timeLeftSeconds % (DateUtils.MINUTE_IN_MILLIS / 1000))

        return when {
            // A span of 24 hours or more shows only the day count, and a shorter span shows hours,
            // minutes and seconds.
            day >= 1 -> {
                context.getString(R.string.format_day).format(day)
            }
            else -> {
                context.getString(R.string.format_hour_minute_second).format(
                    hoursTotal, minutes, seconds
                )
            }
        }
    }

    fun formatDateLabel(context: Context, isRatingAgain: Boolean?, timeInMillisecond: Long): String {
        // Zero is treated as no timestamp and yields an empty label.
        if (timeInMillisecond == 0L) {
            return ""
        }
        val timeStampDate = Calendar.getInstance()
        val today = timeStampDate.get(Calendar.DAY_OF_MONTH)
        val todayMonth = timeStampDate.get(Calendar.MONTH)
        val todayYear = timeStampDate.get(Calendar.YEAR)

        val nextDate = Calendar.getInstance().apply {
            timeInMillis = timeInMillisecond
        }
        val nextDay = nextDate.get(Calendar.DAY_OF_MONTH)
        val nextMonth = nextDate.get(Calendar.MONTH)
        val nextYear = nextDate.get(Calendar.YEAR)

        val dateLabel: String = if ((today == nextDay && todayMonth == nextMonth && todayYear == nextYear)) {
            // Only an explicit true for isRatingAgain selects the update-at wording, so false and
            // null both give the plain label.
            if (isRatingAgain == true) {
                context.getString(R.string.update_at_today_label)
            } else {
                context.getString(R.string.today_label)
            }
        } else if ((today == (nextDay + 1) && todayMonth == nextMonth && todayYear == nextYear)) {
            if (isRatingAgain == true) {
                context.getString(R.string.update_at_yesterday_label)
            } else {
                context.getString(R.string.yesterday_label)
            }
        } else {
            val dayString = AppHelper.formatDate(timeInMillisecond)
            if (isRatingAgain == true) {
                context.getString(R.string.update_at_label) + " " + dayString
            } else {
                dayString
            }
        }
        return dateLabel
    }

    fun parseColor(color: String?): Int{
        // A null or empty color falls back to a fixed default, and any other string goes straight
        // to Color.parseColor, which throws IllegalArgumentException when it cannot parse it.
        if(color.isNullOrEmpty()){
           return Color.parseColor("#3f4b53")
        }else {
            return  Color.parseColor(color)
        }
    }
}
