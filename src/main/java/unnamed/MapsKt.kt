package unnamed

/**
 * Unlike get, this tells a key with a null value apart from a missing key, and throws only for the
 * missing one.
 */
internal fun <K: Any, V> Map<K, V>.getOrFail(key: K): V = when (this) {
    is IndexedMap -> getOrThrow(key)
    else -> {
        val value = get(key)
        // a null value only counts as missing when the key is absent
        if (value == null && !containsKey(key)) {
            throw NoSuchElementException("Key $key is missing in the map.")
        }
        // The unchecked cast lets a stored null through as the result.
        value as V
    }
}
