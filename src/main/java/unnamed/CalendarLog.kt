package unnamed

import android.util.Log

/** Logs a step of the calendar helper (the calendar and event rows it finds or adds). */
fun String.logCal() {
    Log.d("CalendarHelper", this)
}

/** Logs a step of the second calendar helper (`CalendarHelper2`). */
fun String.logDebug() {
    Log.d("CalendarHelper2", this)
}
