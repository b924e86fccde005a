/*
 * Stores cached responses keyed by CacheKey and returns them on lookup.
 */
package unnamed;

public interface ResponseStore {
    CachedResponse get(CacheKey key);

    void put(CacheKey key, CachedResponse response);
}
