/*
 * Map-like contract whose get accepts any object as a key, while put needs a typed key.
 */
package unnamed;

public interface KeyValueStore2<K, V> {
    V get(Object k);

    V put(K k, V v);
}
