/*
 * Keeps per-event counters in a map. loadSequences reads the map from preferences; saveSequences
 * writes it back and clears it. Until the next load the map is null, so nextSequence still returns
 * numbers but stores nothing.
 */
package unnamed

import org.json.JSONException

object SequenceTracker {

    @JvmField
    var sequences: HashMap<String, Long>? = null

    fun nextSequence(event: String): Long {
        var current = sequences?.get(event) ?: 0L
        // Start again from zero on a negative value or when the counter is exhausted
        if (current < 0L || current == Long.MAX_VALUE) {
            current = 0L
        }
        // A stored 5 gives 6, while a stored -3 or Long.MAX_VALUE restarts and gives 1.
        val next = current + 1
        sequences?.put(event, next)
        return next
    }

    @Throws(JSONException::class)
    fun loadSequences() {
        // A missing stored map becomes an empty one, so counting can begin.
        sequences = AppPreferences.getInstance().getLongMap("seq_tracking") ?: HashMap()
    }

    fun saveSequences() {
        AppPreferences.getInstance().putLongMap("seq_tracking", sequences ?: HashMap())
        sequences = null
    }

}
