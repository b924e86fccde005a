package unnamed

import android.content.Context

/**
 * Keeps the most recent HTTP exchanges that [CacheInterceptor] records (newest last), for the
 * in-app network inspector.
 */
class CacheStore(val context: Context) {
    private val entries = ArrayDeque<String>()

    @Synchronized
    fun save(entry: String) {
        if (entries.size >= MAX_ENTRIES) entries.removeFirst()
        entries.addLast(entry)
    }

    @Synchronized
    fun entries(): List<String> = entries.toList()

    companion object {
        private const val MAX_ENTRIES = 100
    }
}
