/*
 * Formats and parses dates for display, taking timestamps as decimal strings or longs and
 * producing Vietnamese relative labels or fixed patterns such as dd/MM/yyyy. Every method is on
 * the companion, and the formatting methods build a new SimpleDateFormat on each call, in the
 * default zone unless formatDate(Date, TimeZone) is given one. String timestamps go through
 * parseMillis or parseSeconds, which return the epoch for text that isNumeric rejects. Callers
 * that must show "" instead of the epoch check isNumeric first. Day labels come from isSameDay,
 * which isToday and isYesterday apply against the current Calendar.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.AppConfig2

class DateUtils {
    companion object formatter {

        /**
         * RFC 1123-style pattern, used only by formatDate(Date, TimeZone) with Locale.US so day
         * and month names stay English.
         */
        private val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"

        /**
         * Null or empty input is replaced by today's date written as dd/MM/yyyy, whatever
         * dateFormat is. A parse failure is printed and the current moment, time of day included,
         * is returned, so the result is never null.
         */
        fun parseDate(date: String?, dateFormat: String = "dd/MM/yyyy"): java.util.Date {
            val dateText =
                if (StringUtils3.isNullOrEmpty(date))
                    SimpleDateFormat("dd/MM/yyyy").let {
                    it.format(
                        Calendar.getInstance().time
                    )
                        }
                else {
                    date
                }
            // Preset to now so a ParseException still leaves a value to return.
            var parsedDate = Calendar.getInstance().time
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            try {
                parsedDate = simpleDateFormat.parse(dateText)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return parsedDate
        }

        fun formatRelativeDate(timeMillis: Long): String {
            // Negative input throws only when AppConfig2 reports debug mode; otherwise it returns
            // an empty string.
            if (timeMillis < 0) {
                if (AppConfig2.instance.isDebugMode) {
                    throw IllegalArgumentException("timeMillis is invalid.")
                }
                return ""
            }
            // Round-tripping through dd/MM/yyyy text drops the time of day, leaving a Calendar at
            // local midnight of that day, which is then labelled today, yesterday or with its
            // date.
            val calendarDate = toCalendar(parseDate(formatDateOnly(timeMillis)))
            return formatCalendarDate(calendarDate, false)
        }

        fun formatRelativeDateWith(timeMillis: Long, voucher: Boolean, formatString: String): String {
            // Unlike formatRelativeDate, a negative value throws in every mode here.
            if (timeMillis < 0) throw IllegalArgumentException("timeMillis is invalid.")
            val calendarDate = toCalendar(parseDate(formatDateOnly(timeMillis)))
            return formatCalendarDateWith(calendarDate, voucher, formatString)
        }

        /**
         * voucher skips the today and yesterday labels and always shows dd/MM/yyyy; a null
         * Calendar gives "".
         */
        fun formatCalendarDate(date: Calendar?, voucher: Boolean): String {
            if (date == null) return ""
            return if (voucher) {
                formatDateWith(date.time, "dd/MM/yyyy")
            } else {
                when {
                    isToday(date) -> "Hôm nay"
                    isYesterday(date) -> "Hôm qua"
                    else -> formatDateWith(
                        date.time,
                        "dd/MM/yyyy"
                    )
                }
            }
        }

        /**
         * Same choice as formatCalendarDate, but the date branch uses the caller's pattern.
         */
        fun formatCalendarDateWith(date: Calendar?, voucher: Boolean, formatString: String): String {
            if (date == null) return ""
            return if (voucher) {
                formatDateWith(date.time, formatString)
            } else {
                when {
                    isToday(date) -> "Hôm nay"
                    isYesterday(date) -> "Hôm qua"
                    else -> formatDateWith(
                        date.time,
                        formatString
                    )
                }
            }
        }

        fun formatHourMinute(timeMillisStr: String): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            // Text that isNumeric rejects becomes the epoch via parseMillis, so it formats as the
            // epoch's local time instead of failing.
            return simpleDateFormat.format(parseMillis(timeMillisStr))
        }

        /** A millisecond timestamp as "dd/MM/yyyy"; "" when it is not a number. */
        fun formatDate(timeMillisStr: String): String = format(timeMillisStr, true)

        fun formatDate(date: Date, timeZone: TimeZone?): String {
            val sdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
            // A null zone keeps the default zone.
            if (timeZone != null) {
                sdf.timeZone = timeZone
            }
            return sdf.format(date)
        }


        fun currentTimeString(): String {
            return Calendar.getInstance().timeInMillis.toString()
        }

        fun currentTimeMillis(): Long {
            return Calendar.getInstance().timeInMillis
        }

        fun parseMillis(millisecond: String?): Date {
            // Reads the text as epoch milliseconds; null, empty or non-numeric text gives Date(0).
            if (!millisecond.isNullOrEmpty() && StringUtils3.textFormatter.isNumeric(millisecond))
                return Date(millisecond.toLong())
            return Date(0L)
        }

        fun parseSeconds(millisecond: String?): Date {
            if (!millisecond.isNullOrEmpty() && StringUtils3.textFormatter.isNumeric(millisecond))
                // The number counts seconds, so it is scaled by 1000: 90 becomes 90000 ms.
                return Date(millisecond.toLong().times(1000L))
            return Date(0L)
        }

        fun addDaysMillis(dates: Int): Long {
            val cal = Calendar.getInstance()
            return addDaysMillisTo(dates, cal)
        }

        fun addDaysMillisTo(dates: Int, cal: Calendar): Long {
            // Mutates the passed Calendar in place (negative values go back) and returns its new
            // millis; Calendar.add carries across month and year ends.
            cal.add(Calendar.DATE, dates)
            return cal.timeInMillis
        }

        fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
            return if (cal1 == null || cal2 == null) {
                false
            } else {
                // Same day means equal era, year and day-of-year, each read in its own calendar's
                // zone; either null gives false.
                cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(
                    Calendar.YEAR
                ) && cal1.get(
                    Calendar.DAY_OF_YEAR
                ) == cal2.get(Calendar.DAY_OF_YEAR)
            }

        }

        fun isYesterday(cal: Calendar?): Boolean {
            if (cal != null) {
                val yesterday = Calendar.getInstance()
                // Subtracting one day of year rolls back into the previous year on the first day
                // of a year.
                yesterday.add(Calendar.DAY_OF_YEAR, -1)
                return isSameDay(cal, yesterday)
            }
            return false
        }

        fun toCalendar(date: Date?): Calendar {
            val calendar: Calendar
            // A null date yields the current moment, never null.
            if (date != null) {
                calendar = Calendar.getInstance()
                calendar.time = date
                return calendar
            }
            calendar = Calendar.getInstance()
            return calendar
        }

        /**
         * Labels by whole-day gap to now: 7 or more days gives plain dd/MM/yyyy, 1 to 6 days
         * prefixes the translated weekday. Under one day, weekday names are compared, so a
         * timestamp from before midnight gets its weekday rather than "Hôm nay". Example: 30 hours
         * ago gives days 1, so "T.2, ..." when that day was a Monday and the locale abbreviates in
         * English.
         */
        fun formatDateLabel(timeMillisStr: String): String {
            val df = SimpleDateFormat("dd/MM/yyyy")
            val dayFormat = SimpleDateFormat("EEE")

            val date1 = parseMillis(timeMillisStr)
            val date2 = parseMillis(currentTimeString())

            val diffInMillisec = date2.time.minus(date1.time)

            val hours = TimeUnit.MILLISECONDS.toHours(diffInMillisec)
            val days = TimeUnit.MILLISECONDS.toDays(diffInMillisec)

            return when {
                days >= 7 -> {
                    df.format(date1)
                }
                days >= 1 -> {
                    translateDay(dayFormat.format(date1).toString()) + ", " + df.format(date1)
                }
                else -> {
                    // A future timestamp also lands here, because a negative gap gives negative
                    // days.
                    if (dayFormat.format(date1) != dayFormat.format(date2)) {
                        translateDay(dayFormat.format(date1).toString()) + ", " + df.format(date1)
                    } else {
                        "Hôm nay, ${df.format(date1)}"
                    }
                }
            }
        }

        fun formatTimeAgo(timeMillisStr: String, isSecond: Boolean = false): String {
            // Empty or non-numeric text, and timestamps at or after now, read as just now.
            if (timeMillisStr.isEmpty() || !StringUtils3.textFormatter.isNumeric(timeMillisStr)) {
                return "Vừa Xong"
            }
            val date1: Date = if(!isSecond) {
                parseMillis(timeMillisStr)
            } else {
                parseSeconds(timeMillisStr)
            }

            val date2 = parseMillis(currentTimeString())

            val diffInMillisec: Long = date2.time.minus(date1.time)

            if (diffInMillisec <= 0) return "Vừa Xong"

            // Each unit is the floor of the previous one, and months counts 4-week blocks: 60 days
            // gives weeks 8 and months 2, so "2 tháng trước".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillisec)
            val hours = minutes / 60
            val days = hours / 24
            val weeks = days / 7
            val months = weeks / 4

            // Example: a 90-minute gap gives minutes 90 and hours 1, so "1 giờ trước"; under a
            // minute gives minutes 0 and "1 phút trước".
            return when {
                hours < 1 -> {
                    if (minutes == 0L) {
                        "1 phút trước"
                    } else {
                        "$minutes phút trước"
                    }
                }
                hours in 1..23 -> {
                    "$hours giờ trước"
                }
                days < 7 -> {
                    "$days ngày trước"
                }
                (days in 7..27) && weeks < 4 -> {
                    "$weeks tuần trước"
                }
                // Reached from 28 days on; months below 12 means fewer than 48 weeks, under 336
                // days.
                weeks >= 4 && months < 12 -> {
                    "$months tháng trước"
                }
                else -> {
                    // Past that, shows the calendar-year difference, at least 1.
                    val instance = Calendar.getInstance()
                    instance.time = date1
                    "${(Calendar.getInstance().get(Calendar.YEAR) - instance.get(Calendar.YEAR)).coerceAtLeast(1)} năm trước"
                }
            }
        }

        /**
         * Checks run from coarsest: a calendar-year gap above 1, then exactly one whole day as
         * "Hôm qua", two or more days as the date, one or more hours as clock time, then minutes
         * and seconds. A year gap of exactly 1 falls through to the day checks and shows the date.
         * Any exception yields "".
         */
        fun formatElapsed(timeMillisStr: String): String {
            try {
                val df = SimpleDateFormat("HH:mm")
                val df2 = SimpleDateFormat("dd/MM/yyyy")
                val dayFormat = SimpleDateFormat("EEE")

                val date1 = parseMillis(timeMillisStr)

                val date2 = parseMillis(currentTimeString())

                val diffInMillisec = date2.time.minus(date1.time)

                val seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillisec)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillisec)
                val hours = TimeUnit.MILLISECONDS.toHours(diffInMillisec)
                val days = TimeUnit.MILLISECONDS.toDays(diffInMillisec)
                // Date.year counts years since 1900, so this is a difference of calendar years,
                // not of elapsed time.
                val diffYear = date2.year - date1.year
                return when {
                    diffYear > 1 ->
                        "$diffYear năm"

                    days.toInt() == 1 ->
                        "Hôm qua"

                    days >= 2 ->
                        df2.format(date1)

                    hours >= 1 -> {
                        df.format(date1)
                    }

                    minutes >= 1 -> {
                        "$minutes phút trước"
                    }
                    // A gap of 0 or 1 second, or a future timestamp, falls to "1 giây trước".
                    seconds > 1 -> {
                        "$seconds giây trước"
                    }
                    else -> {
                        "1 giây trước"
                    }
                }
            } catch (e: java.lang.Exception) {
            }
            return ""
        }

        /**
         * Parses "yyyy-MM-dd HH:mm:ss" in the default zone into epoch millis; empty input or a
         * parse failure gives 0.
         */
        fun parseDateTimeMillis(dateString: String?): Long {
            var dateTimeMillis = 0L
            if (!StringUtils3.isNullOrEmpty(dateString)) {
                var date: Date? = null
                try {
                    date = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).parse(dateString)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                if (date != null) {
                    dateTimeMillis = date.time
                }
            }
            return dateTimeMillis
        }

        /**
         * A null date gives ""; an exception while formatting is printed and also gives "".
         */
        fun formatDateWith(date: Date?, dateFormat: String): String {
            var formattedDate = ""
            if (date != null) {
                val simpleDateFormat = SimpleDateFormat(dateFormat)
                try {
                    formattedDate = simpleDateFormat.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return formattedDate
        }

        fun formatDateTimeSlash(dateStr: String?): String {
            // Validates first so bad text yields "" rather than the epoch.
            if (dateStr.isNullOrEmpty() || !StringUtils3.textFormatter.isNumeric(dateStr))
                return ""
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            return simpleDateFormat.format(parseMillis(dateStr))
        }

        fun formatDayMonthTime(dateStr: String, isSecond: Boolean): String {
            // No numeric check: bad text formats as the epoch. isSecond selects parseSeconds.
            val simpleDateFormat = SimpleDateFormat("dd/MM 'lúc' HH:mm")
            val date = if(!isSecond) parseMillis(dateStr) else parseSeconds(dateStr)
            return simpleDateFormat.format(date)
        }

        fun formatTimeDateSpaced(timeMillis: String): String {
            return formatDateWith(parseMillis(timeMillis), "HH:mm - dd/MM/yyyy")
        }

        fun formatTimeDateThg(timestamp: Long): String {
            val time = Date(timestamp)
            // "thg" is quoted, so it prints literally between day and month.
            val format = SimpleDateFormat("HH:mm, dd 'thg' MM, yyyy")
            return format.format(time)
        }

        @JvmStatic
        fun formatTimeDateBar(dateStr: String?): String {
            if (dateStr.isNullOrEmpty() || !StringUtils3.textFormatter.isNumeric(dateStr))
                return ""
            val simpleDateFormat = SimpleDateFormat("HH:mm | dd/MM/yyyy")
            return simpleDateFormat.format(parseMillis(dateStr))
        }

        @JvmStatic
        fun formatTimeDateComma(dateStr: String): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm, dd/MM/yyyy")
            return simpleDateFormat.format(parseMillis(dateStr))
        }

        /**
         * Maps the English weekday abbreviations that "EEE" gives in an English locale to
         * Vietnamese short forms; any other text, such as another locale's names, passes through.
         */
        fun translateDay(day: String): String {
            return when (day) {
                "Thu" -> "T.5"
                "Mon" -> "T.2"
                "Tue" -> "T.3"
                "Wed" -> "T.4"
                "Fri" -> "T.6"
                "Sat" -> "T.7"
                "Sun" -> "CN"
                else -> day
            }
        }

        fun nowString(): String {
            // Uses the pattern parseDateTimeMillis reads, so this output parses back to millis.
            return formatDateWith(Date(), "yyyy-MM-dd HH:mm:ss")
        }

        /**
         * Check if this calendar instance represents today's date.
         */
        fun isToday(cal: Calendar?): Boolean {
            return if (cal != null) {
                val today = Calendar.getInstance()
                isSameDay(cal, today)
            } else {
                false
            }
        }

        /**
         * Date part only, in the default zone; formatRelativeDate parses this back to cut off the
         * time.
         */
        fun formatDateOnly(timeMillis: Long): String {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            return sdf.format(Date(timeMillis))
        }

        fun formatDateDash(timeMillis: Long): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            return sdf.format(Date(timeMillis))
        }

        fun formatOrderTime(timeMillis: Long): String {
            val sdf = SimpleDateFormat("HH:mm | dd/MM/yyyy")
            return sdf.format(Date(timeMillis))
        }

        /** Chat message lists and widgets read this companion under this name too. */
        val DateFormatter get() = this

        /** The "time ago" label ("5 phút trước"); isSecond when the timestamp counts seconds. */
        fun formatTime(timeMillisStr: String, isSecond: Boolean = false): String = formatTimeAgo(timeMillisStr, isSecond)

        /** "dd/MM lúc HH:mm"; isSecond when the timestamp counts seconds. */
        fun formatTimestamp(timeStr: String, isSecond: Boolean): String = formatDayMonthTime(timeStr, isSecond)

        /** A millisecond timestamp as "dd/MM/yyyy" (shortDate) or "HH:mm - dd/MM/yyyy"; "" when not a number. */
        fun format(timeMillisStr: String, shortDate: Boolean = false): String {
            // shortDate picks the date-only pattern; formatDate(String) calls this with true.
            if (timeMillisStr.isEmpty() || !StringUtils3.textFormatter.isNumeric(timeMillisStr)) return ""
            return formatDateWith(parseMillis(timeMillisStr), if (shortDate) "dd/MM/yyyy" else "HH:mm - dd/MM/yyyy")
        }
    }
}
