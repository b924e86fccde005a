/*
 * Holds one calendar event's title, description, time range and alert offset. It compares and
 * hashes by all five fields, and each field defaults to an empty string or zero.
 */
package unnamed

class EventCalendar(val title: String = "", val description: String = "", val from: Long = 0, val to: Long = 0, val beforeAlert: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is EventCalendar) {
            if (title != other.title) return false
            if (description != other.description) return false
            if (from != other.from) return false
            if (to != other.to) return false
            if (beforeAlert != other.beforeAlert) return false
            return true
        }
        return false
    }

    /**
     * Combines the same five fields as equals with the multiplier 31, so equal events always
     * produce the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + beforeAlert
        return result
    }

    override fun toString(): String {
        return "EventCalendar(title=$title, description=$description, from=$from, to=$to, beforeAlert=$beforeAlert)"
    }
}
