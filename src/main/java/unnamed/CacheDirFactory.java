/*
 * Builds a disk cache in a directory chosen by a DirectoryProvider, capped at maxSize. It returns
 * null instead of throwing when no usable directory exists.
 */
package unnamed;

import java.io.File;

public class CacheDirFactory implements DiskCache.Factory {
    public final long maxSize;
    public final DirectoryProvider directoryProvider;

    public CacheDirFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache createDiskCache() {
        File cacheDir = directoryProvider.getDirectory();
        // A provider that returns null means no cache is built at all.
        if (cacheDir == null) {
            return null;
        }

        // An existing directory is used as it is. Otherwise mkdirs tries to create it with any
        // missing parents, and a failure gives null.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }

        return DiskCacheWrapper.create(cacheDir, maxSize);
    }

    public interface DirectoryProvider {
        File getDirectory();
    }
}
