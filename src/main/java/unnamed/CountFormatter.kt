package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Numbers and times as the stream screens show them: clock digits, short viewer and reaction
 * counts, and the start time of a scheduled stream (given in epoch seconds).
 */
object CountFormatter {

    /** A clock unit as two digits: 5 gives "05", 12 gives "12". */
    fun format(value: Long): String = String.format(Locale.US, "%02d", value)

    /** 999 stays "999"; 1200 gives "1,2K"; 3400000 gives "3,4M" (one decimal, dropped when zero). */
    fun formatCount(count: Long): String = when {
        count < 1_000L -> count.toString()
        count < 1_000_000L -> short(count / 1_000.0) + "K"
        else -> short(count / 1_000_000.0) + "M"
    }

    private fun short(value: Double): String {
        val tenths = (value * 10).toLong()
        return if (tenths % 10 == 0L) (tenths / 10).toString() else "${tenths / 10},${tenths % 10}"
    }

    /** Epoch seconds to milliseconds. */
    fun toMillis(seconds: Long): Long = seconds * 1000L

    /** A start time in epoch seconds as "HH:mm dd/MM". */
    fun formatTime(seconds: Long): String =
        SimpleDateFormat("HH:mm dd/MM", Locale.getDefault()).format(Date(toMillis(seconds)))
}
