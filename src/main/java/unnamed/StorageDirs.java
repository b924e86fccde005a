package unnamed;

import java.io.File;

/**
 * Provides access to storage directories paths
 *
 */
public interface StorageDirs {
    /**
     * Each method returns one directory location used for storage.
     */
    File getExternalDir();

    File getCacheDir();

    File getFilesDir();

    File getTempDir();

    File getLogDir();

    File getDataDir();
}
