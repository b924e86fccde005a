/*
 * Returns a random-UUID-named File under the app cache directory without creating it on disk.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.UUID

object CacheFileCreator {

    fun createCacheFile(context: Context): File {
        val uuid = UUID.randomUUID().toString()

        return File(context.cacheDir, uuid)
    }

}
