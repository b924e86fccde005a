/*
 * Mutable map with non-null values that adds a getOrThrow lookup by key.
 */
package unnamed

interface IndexedMap<K, V: Any> : MutableMap<K, V> {
    fun getOrThrow(key: K): V
}
