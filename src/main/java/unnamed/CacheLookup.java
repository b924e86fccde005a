package unnamed;

import javax.annotation.Nullable;

/**
 * Provides key-based cache lookups.
 */
public interface CacheLookup {

  /**
   * Retrieves a cache entry by key, or null.
   */
  @Nullable
  CacheEntry get(String key);

  /**
   * Retrieves a cache entry by key and version, or null.
   *
   * @param key     key associated with the cache entry.
   * @param version requested version of entry.
   */
  @Nullable
  CacheEntry getWithVersion(String key, int version);
}
