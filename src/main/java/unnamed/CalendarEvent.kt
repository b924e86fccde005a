package unnamed

/** The calendar plug-in's name for an event to add to the device calendar: title, description, start, end and minutes of alert before. */
typealias CalendarEvent = EventCalendar
