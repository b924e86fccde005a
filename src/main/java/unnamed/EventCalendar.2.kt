/*
 * Calendar event data; every field defaults to empty or zero.
 */
package unnamed

data class EventCalendar(val title: String = "", val description: String = "", val from: Long = 0, val to: Long = 0, val beforeAlert: Int = 0)
