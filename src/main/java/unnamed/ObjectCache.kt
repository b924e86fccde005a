/*
 * Wraps a thread-safe string-keyed map that clear() empties.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ObjectCache {

    private val cache: MutableMap<String, Any> = ConcurrentHashMap()

    fun clear() {
        cache.clear()
    }

}
