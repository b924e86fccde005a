package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the wallet SDK, emptied when the wallet data is cleared.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        entries.clear();
    }
}
