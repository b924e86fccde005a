/*
 * Adds events with a reminder to a local calendar that belongs to the app in the device calendar
 * provider, and creates that calendar on first use. addEvent first looks for an identical event
 * through findExistingEvent and returns its id if found, so adding the same event twice does not
 * insert a duplicate. Calendar lookup goes through getSendoCalendarId, which matches a fixed name,
 * account name and the local account type. createSendoCalendar inserts that calendar as a sync
 * adapter. Each method reports failure by returning 0.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract

class CalendarHelper private constructor() {

    fun addEvent(context: Context, event: EventCalendar): Long {
        // A positive id means an event with the same calendar, start, end, title and description
        // already exists, so it is returned and nothing is inserted.
        val eventId = findExistingEvent(context, event)
        if (eventId > 0)
            return eventId

        var calendarId = getSendoCalendarId(context)

        // findExistingEvent also returns 0 when the calendar is absent, so this second lookup
        // decides whether the calendar must be created before the insert.
        if (calendarId == 0L) {
            calendarId = createSendoCalendar(context)
            if (calendarId == 0L) {
                return 0L
            }
        }

        val contentValues = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, event.from)
            put(CalendarContract.Events.DTEND, event.to)
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            // Start and end are written as given in event.from and event.to. The time zone is a
            // fixed value, not the device's own.
            put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Ho_Chi_Minh")
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
        // The provider returns the new row's URI, and its last path segment is the event id: for
        // example ".../events/42" gives 42. A null URI gives 0.
        val id = uri?.lastPathSegment?.toLong() ?: 0
        if (id > 0) {
            "addEvent result $id".logCal()
            // The reminder is added only after a successful insert. It uses beforeAlert as minutes
            // before the start, so 15 gives an alert 15 minutes ahead.
            addReminder(context, id, event.beforeAlert)
            return id
        }

        return 0
    }

    private fun addReminder(context: Context, eventId: Long, beforeAlert: Int) {
        val contentValues = ContentValues().apply {
            put(CalendarContract.Reminders.MINUTES, beforeAlert)
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        val uri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, contentValues)
        "addReminder result $uri".logCal()
    }

    /**
     * Only a sync adapter may insert into Calendars, so this URI carries CALLER_IS_SYNCADAPTER
     * together with the same account name and local account type that the inserted values use.
     */
    private fun getSendoCalendarUri(): Uri {
        return CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "Sendo")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
    }

    private fun createSendoCalendar(context: Context): Long {
        val contentValues = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "EventSendo")
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.ACCOUNT_NAME, "Sendo")
            put(CalendarContract.Calendars.OWNER_ACCOUNT, "Sendo")
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            // The calendar is local; its events are stored and shown on the device.
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "S\u1ef1 ki\u1ec7n Shop")
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED)
        }

        // The id comes from the new row's URI, or 0 when the insert returns no URI.
        val uri = context.contentResolver.insert(getSendoCalendarUri(), contentValues)
        "createSendoCalendarTable result $uri".logCal()

        return uri?.lastPathSegment?.toLong() ?: 0
    }

    private fun getSendoCalendarId(context: Context): Long {
        val cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            null,
            "((${CalendarContract.Calendars.NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_TYPE} = ?))",
            arrayOf("EventSendo", "Sendo", CalendarContract.ACCOUNT_TYPE_LOCAL),
            null)

        if (cursor != null && cursor.moveToFirst()) {
            // Only the first matching row is used. A stored id of 0 counts as missing and leads to
            // creating a new calendar.
            val id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            cursor.close()

            if (id == 0L) {
                return createSendoCalendar(context)
            }
            "getSendoCalendarTableId result $id".logCal()
            return id
        }
        // Reached when the query gives no cursor or no rows. Any cursor is closed before 0 is
        // returned.
        cursor?.close()
        return 0
    }

    fun findExistingEvent(context: Context, event: EventCalendar): Long {
        val calendarId = getSendoCalendarId(context)

        if (calendarId == 0L) {
            return 0L
        }
        // DELETED must equal "0", so rows marked deleted but not yet removed are not matched. All
        // selection values are passed as strings.
        val cursor = context.contentResolver.query(CalendarContract.Events.CONTENT_URI,
            null,
            "((${CalendarContract.Events.CALENDAR_ID} = ?) AND (${CalendarContract.Events.DTSTART} = ?) AND (${CalendarContract.Events.DTEND} = ?) AND (${CalendarContract.Events.TITLE} = ?) AND (${CalendarContract.Events.DELETED} = ?) AND (${CalendarContract.Events.DESCRIPTION} = ?))",
            arrayOf(calendarId.toString(), event.from.toString(), event.to.toString(), event.title, "0", event.description),
            null)
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID))
            cursor.close()

            return id
        }
        cursor?.close()

        return 0
    }

    companion object {
        val instance by lazy {
            CalendarHelper()
        }
    }
}
