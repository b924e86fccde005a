/*
 * Inserts events into a local device calendar that this class creates on first use, and skips
 * duplicates. insertEvent first calls findEventId, which finds the calendar by name, account name
 * and local account type, then looks for an undeleted event with the same start, end, title and
 * description. If it finds one, that id is returned unchanged. Otherwise it finds or creates the
 * calendar, inserts the event with a fixed time zone and adds an alert reminder. Ids are read from
 * the last path segment of the returned URI, where 0 means not found or failed. getInstance
 * returns one shared instance, created lazily.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract

class CalendarHelper2 {
    companion object {
        private val instanceHolder = lazy { CalendarHelper2() }
        fun getInstance(): CalendarHelper2 {
            return instanceHolder.value
        }
    }

    /**
     * Returns the existing or new event id, or 0 when the calendar cannot be created or the insert
     * gives no id; for example, calling this twice with the same event returns the first id and
     * adds no second row.
     */
    fun insertEvent(context: Context, event: CalendarEvent): Long {

        val id = findEventId(context, event)
        if (id > 0) return id
        var calendarId = findCalendarId(context)
        if (calendarId == 0L) {
            calendarId = createCalendar(context)
            if (calendarId == 0L) {
                return 0L
            }
        }
        val dataMap = ContentValues()

        dataMap.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        dataMap.put(CalendarContract.Events.DTSTART, event.from)
        dataMap.put(CalendarContract.Events.DTEND, event.to)
        dataMap.put(CalendarContract.Events.TITLE, event.title)
        dataMap.put(CalendarContract.Events.DESCRIPTION, event.description)
        // The calendar provider requires a time zone for events; this one is fixed and does not
        // follow the device setting.
        dataMap.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Ho_Chi_Minh")

        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, dataMap)

        val eventId = uri?.lastPathSegment?.toLong() ?: 0L

        if (eventId > 0) {
            "addEvent result $eventId".logDebug()
            // The reminder fires beforeAlert minutes before the start; for example, 15 alerts a
            // quarter hour before DTSTART.
            addReminder(context, eventId, event.beforeAlert)
            return eventId
        }

        return 0
    }

    private fun addReminder(context: Context, eventId: Long, reminderMinute: Int) {
        val dataMap = ContentValues()
        dataMap.put(CalendarContract.Reminders.MINUTES, reminderMinute)
        dataMap.put(CalendarContract.Reminders.EVENT_ID, eventId)
        dataMap.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        val uri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, dataMap)
        "addReminder result $uri".logDebug()
    }

    private fun getCalendarUri(): Uri {
        // The provider accepts new calendars only from a sync adapter caller, with the account
        // name and type given as query parameters that match the inserted values.
        return CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "Marketly")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build()
    }

    private fun createCalendar(context: Context): Long {
        val dataMap = ContentValues()
        dataMap.put(CalendarContract.Calendars.NAME, "EventMarketly")
        dataMap.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        dataMap.put(CalendarContract.Calendars.ACCOUNT_NAME, "Marketly")
        dataMap.put(CalendarContract.Calendars.OWNER_ACCOUNT, "Marketly")
        dataMap.put(CalendarContract.Calendars.VISIBLE, 1)
        dataMap.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        // Sync events set to one so calendar apps show the calendar and its events.
        dataMap.put(
                CalendarContract.Calendars.SYNC_EVENTS,
                1
        )
        dataMap.put(
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                "Sự kiện Marketly"
        )
        dataMap.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED)
        val uri = context.contentResolver.insert(getCalendarUri(), dataMap)
        "createMarketlyCalendarTable result $uri".logDebug()
        return uri?.lastPathSegment?.toLong() ?: 0L
    }

    private fun findCalendarId(context: Context): Long {
        // Run query
        val where = "((${CalendarContract.Calendars.NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_TYPE} = ?))"

        val selectionArgs = arrayOf("EventMarketly", "Marketly", CalendarContract.ACCOUNT_TYPE_LOCAL)
        // Selection arguments bind to the ? placeholders in order, so name, account name and type
        // must stay in the same order as in where.
        val cursor: Cursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                null,
                where,
                selectionArgs,
                null
        ) ?: return 0L
        // Use the cursor to step through the returned records
        if (cursor.moveToFirst()) {
            val calendarId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            cursor.close()
            // A row whose id reads 0 leads to creating a new calendar instead.
            if (calendarId == 0L) return createCalendar(context)

            "getMarketlyCalendarTableId result $calendarId".logDebug()
            return calendarId
        }
        cursor.close()
        return 0L
    }

    fun findEventId(context: Context, event: CalendarEvent): Long {
        val calendarId = findCalendarId(context)
        if (calendarId == 0L) return 0L

        // Run query
        val where = "((${CalendarContract.Events.CALENDAR_ID} = ?) AND (${CalendarContract.Events.DTSTART} = ?) AND (${CalendarContract.Events.DTEND} = ?) AND (${CalendarContract.Events.TITLE} = ?) AND (${CalendarContract.Events.DELETED} = ?) AND (${CalendarContract.Events.DESCRIPTION} = ?))"

        // Start and end are compared as their text values, and rows marked deleted are left out by
        // DELETED = 0, so an event deleted in a calendar app is inserted again.
        val selectionArgs = arrayOf(calendarId.toString(), event.from.toString(), event.to.toString(), event.title, "0", event.description)
        val cursor: Cursor = context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                where,
                selectionArgs,
                null
        ) ?: return 0
        // Use the cursor to step through the returned records
        if (cursor.moveToFirst()) {
            val eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID))
            cursor.close()
            return eventId
        }
        cursor.close()
        return 0
    }
}
