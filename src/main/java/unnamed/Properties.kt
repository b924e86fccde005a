/*
 * Keeps values of any type by string key in a ConcurrentHashMap.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

data class Properties(
        val data: MutableMap<String, Any> = ConcurrentHashMap()
){

    fun <T> setProperty(key: String, value: T) {
        data[key] = value as Any
    }
}
