package unnamed

import android.util.Log

/** Logs a step of the calendar helper (the calendar and event rows it finds or adds). */
fun String.logCal() {
    Log.d("CalendarHelper", this)
}
