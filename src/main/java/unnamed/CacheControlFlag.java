package unnamed;

/**
 * Bitmask enumeration which allows callers to indicate if an operation can return a value from
 * cache, store contents of a response in the cache, or both.
 */
public enum CacheControlFlag {
  /**
   * Indicates that the cache should not be checked for a cached response.
   */
  NO_CACHE(1),
  /**
   * Indicates that a service response should not be cached.
   */
  NO_STORE(2);

  /**
   * Single-bit values so several flags can be combined with bitwise OR.
   */
  public final int flagValue;

  CacheControlFlag(int flagValue) {
    this.flagValue = flagValue;
  }

  public static boolean isNoCacheAllowed(int flags) {
    // True when the NO_CACHE bit is clear, so a flags value of 0 allows both reading and storing.
    return (flags & NO_CACHE.flagValue) == 0;
  }

  public static boolean isNoStoreAllowed(int flags) {
    return (flags & NO_STORE.flagValue) == 0;
  }
}
