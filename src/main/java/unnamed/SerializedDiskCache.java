/*
 * Two-level string-keyed cache. The memory layer, chosen by CacheStrategy, holds either live
 * objects or their serialized strings. The disk layer keeps one string per entry in a DiskJournal.
 * get checks memory, then the journal, and on a disk hit deserializes with diskSerializer and
 * refills memory. put writes memory and then disk, and remove and clearAll act on both layers.
 * Journal reads and writes for a key run under editLock, and rebuilding the journal holds every
 * lock. IOExceptions inside these operations are logged, not rethrown, so callers see a miss or a
 * skipped write.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class SerializedDiskCache<T> {
    /**
     * Passed to DiskJournal.open and stays 0 when the disk layer is off.
     */
    public final int valueCount;
    public final int appVersion;
    public final CacheStrategy strategy;
    public final CacheMode cacheMode;
    public final CacheLogger logger;
    public final CacheEntryLogger entryLogger;
    public final BoundedCache memoryCache;
    public final CacheSerializer<T> valueSerializer;
    public final CacheSerializer<T> diskSerializer;
    public final File cacheDir;
    public final EditLock editLock = new EditLock();
    /**
     * Null until openJournal succeeds; journal() turns null into an IOException, so a failed open
     * shows up as a logged error on each disk call.
     */
    public DiskJournal diskJournal;

    public SerializedDiskCache(int appVersion, CacheLogger logger, CacheStrategy strategy, CacheSerializer<T> valueSerializer, int memoryCacheSize, ReferenceFactory<T> refFactory,
                               CacheMode cacheMode, CacheSerializer<T> diskSerializer, int valueCount, File cacheDir) {
        this.appVersion = appVersion;
        this.strategy = strategy;
        this.valueSerializer = valueSerializer;
        this.cacheMode = cacheMode;
        this.diskSerializer = diskSerializer;
        this.cacheDir = cacheDir;
        this.logger = logger;
        this.entryLogger = new CacheEntryLogger(logger);

        // Any strategy not listed here leaves memoryCache null.
        switch (strategy) {
            case ENABLE_WITH_SPECIFIC_SERIALIZER: {
                this.memoryCache = new SpecificMemoryCache(memoryCacheSize);
                break;
            }
            case ENABLE_WITH_REFERENCE: {
                this.memoryCache = new WeightedCache<>(memoryCacheSize, refFactory);
                break;
            }

            default: {
                this.memoryCache = null;
            }
        }

        // Only ENABLE_WITH_SPECIFIC_SERIALIZER mode opens a journal. If the open fails, the error
        // is logged and diskJournal stays null, so later disk calls fail through journal() and are
        // logged too.
        switch (cacheMode) {
            case ENABLE_WITH_SPECIFIC_SERIALIZER: {
                this.valueCount = valueCount;
                try {
                    openJournal(cacheDir);
                } catch (IOException e) {
                    logger.logError(e);
                }
                break;
            }

            default: {
                this.valueCount = 0;
            }
        }
    }

    public void remove(String key) {
        if (!strategy.equals(CacheStrategy.DISABLE)) {
            memoryCache.remove(key);
        }

        if (!cacheMode.equals(CacheMode.DISABLE)) {
            try {
                this.editLock.lock(key);
                // Holding the key's lock keeps this removal from interleaving with a get or put of
                // the same key.
                journal().remove(key);
            } catch (IOException e) {
                logger.logError(e);
            } finally {
                this.editLock.unlock(key);
            }
        }
    }

    public T get(String key) {
        String value = null;
        Object cachedObject = null;

        // A memory entry is the object itself under ENABLE_WITH_REFERENCE and a valueSerializer
        // string under ENABLE_WITH_SPECIFIC_SERIALIZER, which decides how a hit is returned below.
        if (strategy.equals(CacheStrategy.ENABLE_WITH_SPECIFIC_SERIALIZER) || strategy.equals(CacheStrategy.ENABLE_WITH_REFERENCE)) {
            cachedObject = memoryCache.get(key);
        }

        if (cachedObject != null) {
            entryLogger.onMemoryHit(key);
            if (strategy.equals(CacheStrategy.ENABLE_WITH_REFERENCE)) {
                return (T) cachedObject;
            } else if (strategy.equals(CacheStrategy.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
                return valueSerializer.deserialize((String) cachedObject);
            }
        } else {
            entryLogger.onMemoryMiss(key);

            if (cacheMode.equals(CacheMode.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
                DiskJournal.Snapshot snapshot = null;

                try {
                    this.editLock.lock(key);
                    // Only the lookup runs under the key lock; the snapshot's string is read after
                    // the lock is released.
                    snapshot = journal().get(key);
                } catch (IOException e) {
                    logger.logError(e);
                } finally {
                    this.editLock.unlock(key);
                }

                if (snapshot != null) {
                    entryLogger.onDiskHit(key);
                    try {
                        // Index 0 is the only slot put writes for a key.
                        value = snapshot.getString(0);
                    } catch (IOException e) {
                        logger.logError(e);
                    }
                } else {
                    entryLogger.onDiskMiss(key);
                }
            }

            // value is non-null only after a disk hit whose read succeeded.
            if (value != null) {
                T pojo = diskSerializer.deserialize(value);

                if (strategy.equals(CacheStrategy.ENABLE_WITH_REFERENCE)) {
                    if (cacheMode.equals(CacheMode.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
                        this.memoryCache.put(key, pojo);
                    }
                } else if (strategy.equals(CacheStrategy.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
                    // If both serializers are the same object, the disk string is already in
                    // memory format and is stored unchanged, saving a serialize call. Otherwise
                    // the deserialized object is re-encoded with valueSerializer.
                    if (diskSerializer == valueSerializer) {
                        this.memoryCache.put(key, value);
                    } else {
                        this.memoryCache.put(key, valueSerializer.serialize(pojo));
                    }
                }

                return pojo;
            }
        }

        // Reached when neither layer holds the key or the disk read failed.
        return null;
    }

    public void clearAll() {
        // The journal is deleted and reopened empty first, then the memory layer is cleared.
        rebuildJournal();
        flush();
    }

    public void rebuildJournal() {
        if (!cacheMode.equals(CacheMode.DISABLE)) {
            try {
                // lockAll keeps every per-key operation out while the journal is replaced.
                this.editLock.lockAll();
                if (this.diskJournal != null) {
                    this.diskJournal.delete();
                }
                openJournal(cacheDir);
            } catch (IOException e) {
                logger.logError(e);
            } finally {
                this.editLock.unlockAll();
            }
        }
    }

    public void flush() {
        if (!strategy.equals(CacheStrategy.DISABLE)) {
            memoryCache.clear();
        }
    }

    public void put(String key, T object) {
        // Under the reference strategy the object itself is cached. Under the serializer strategy
        // its string is cached and kept in value so the disk write can reuse it.
        if (strategy.equals(CacheStrategy.ENABLE_WITH_REFERENCE)) {
            this.memoryCache.put(key, object);
        }

        String value = null;

        if (strategy.equals(CacheStrategy.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
            value = valueSerializer.serialize(object);
            this.memoryCache.put(key, value);
        }

        if (cacheMode.equals(CacheMode.ENABLE_WITH_SPECIFIC_SERIALIZER)) {
            DiskJournal.Editor snapshot = null;

            try {
                this.editLock.lock(key);
                snapshot = journal().edit(key);

                // reuse the already serialized value only when one was produced above
                if (valueSerializer == diskSerializer && value != null) {
                    snapshot.set(0, value);
                } else {
                    snapshot.set(0, diskSerializer.serialize(object));
                }

                // The edit is committed only after slot 0 is set. An exception before this point
                // leaves it uncommitted and is only logged.
                snapshot.commit();
            } catch (IOException e) {
                logger.logError(e);
            } finally {
                this.editLock.unlock(key);
            }
        }
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public CacheStrategy getStrategy() {
        return strategy;
    }

    public final void openJournal(File path) throws IOException {
        // If open throws, the assignment does not happen and diskJournal keeps its previous value.
        diskJournal = DiskJournal.open(path, appVersion, 1, valueCount);
    }

    /**
     * Every disk call goes through here, so a journal that never opened surfaces as an IOException
     * that the caller logs.
     */
    private DiskJournal journal() throws IOException {
        if (diskJournal == null) {
            throw new IOException("Disk journal is not open");
        }
        return diskJournal;
    }
}
