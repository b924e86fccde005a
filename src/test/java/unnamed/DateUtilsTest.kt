/*
 * Checks DateUtils' two formatters. formatRelativeDate gives a day word for today and for
 * yesterday, and dd/MM/yyyy for anything older. formatCalendarDate given true gives the absolute
 * date even for today. A negative time and a null calendar both give no label.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The day labels that separate a conversation's messages. */
@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    @Test
    fun messagesOfTodayAndYesterdayAreLabelledByDayAndOlderOnesByDate() {
        val now = System.currentTimeMillis()
        // Yesterday is built by stepping the current calendar back one day of the year, so it
        // lands in the previous calendar day whatever the time now.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // An older date at 23:59 is parsed with the same day-month-year order the expected label
        // uses.
        val old = SimpleDateFormat("dd/MM/yyyy HH:mm").parse("02/09/2021 23:59")!!.time

        assertEquals("Hôm nay", DateUtils.formatRelativeDate(now))
        assertEquals("Hôm qua", DateUtils.formatRelativeDate(yesterday))
        assertEquals("02/09/2021", DateUtils.formatRelativeDate(old))
    }

    @Test
    fun voucherDatesAreAlwaysAbsoluteAndABadTimeGivesNoLabelOutsideDebug() {
        val today = Calendar.getInstance()
        val expected = SimpleDateFormat("dd/MM/yyyy").format(today.time)

        // Passing true forces the dd/MM/yyyy form even for today's date, where the relative
        // formatter would give a day word.
        assertEquals(expected, DateUtils.formatCalendarDate(today, true))
        assertEquals("", DateUtils.formatCalendarDate(null, false))
        assertEquals("", DateUtils.formatRelativeDate(-1L))
    }
}
