/*
 * Sizes a disk cache as a share of a volume's total space, kept within fixed bounds, and creates
 * the cache directory when asked.
 */
package unnamed

import android.annotation.TargetApi
import android.os.StatFs
import java.io.File

object CacheDirectory {
    const val MAX_CACHE_SIZE = 200 * 1024 * 1024
    const val MIN_CACHE_SIZE = 10 * 1024 * 1024

    @JvmStatic
    @TargetApi(18)
    fun computeCacheSize(dir: File, perCent: Int): Long {
        // If StatFs fails, size stays at this maximum, so the method still returns 200 MiB.
        var size: Long = MAX_CACHE_SIZE.toLong()

        try {
            val statFs = StatFs(dir.absolutePath)

            val blockSize: Long = statFs.blockSizeLong
            val blockCount: Long = statFs.blockCountLong

            size = blockCount * blockSize * perCent / 100

            Logger.logInfo("TULV8", "size of disk: $size --> dir: ${dir.absolutePath}")
        } catch (e: Exception) {
        }

        // The result always lies between 10 and 200 MiB. For example, 2 percent of a 64 GB volume
        // is about 1.28 GB, which clamps to 200 MiB.
        return Math.max(Math.min(size, MAX_CACHE_SIZE.toLong()), MIN_CACHE_SIZE.toLong())
    }

    /**
     * Returns null only when cacheDir is null. Otherwise it returns the child File after trying to
     * create it.
     */
    fun getOrCreateDir(cacheDir: File?, dirName: String): File? {
        return cacheDir?.let {
            val dir = File(it, dirName)

            if (!dir.exists()) {
                dir.mkdirs()
            }

            return dir
        }
    }
}
