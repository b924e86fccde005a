package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Parcel

import java.io.File

/**
 * Helper class to read cached deeplink data from SQLite database.
 */
internal object DeepLinkCacheReader {

    /**
     * Get cached deeplink data for specific deeplinks
     * @param context Application context
     * @param deepLink The deeplink URL to extract slug from
     * @return Cached value or null if not available/large
     */
    fun getCachedDeepLinkData(context: Context, deepLink: String): String? {
        // The last path segment picks the cache entry; a link with no path gives a null slug and
        // only the "su-kien" branch checks for that.
        val slug = Uri.parse(deepLink).lastPathSegment

        return when (slug) {
            "flash-sale" -> queryCacheValue(context, "DailySaleCacheModel", "CacheFSDS_flash_sale")
            "deal-soc-moi-ngay" -> queryCacheValue(context, "DailySaleCacheModel", "CacheFSDS_daily_sale")
            else -> {
                // Event links use a row id built from the slug, so each event page has its own
                // cache row.
                if (deepLink.contains("su-kien") && slug != null) {
                    queryCacheValue(context, "EventCacheModel", "CacheLayoutEventV3_$slug")
                } else null
            }
        }
    }

    /**
     * Opens the cache database
     * @param context Application context
     * @return Database instance or null if not found
     */
    private fun openCacheDatabase(context: Context): SQLiteDatabase? {
        val dbPath = "${context.applicationInfo.dataDir}/databases/pcx.db"
        val dbFile = File(dbPath)

        // A null return means no cache was ever written, and callers then get no data instead of
        // an error.
        if (!dbFile.exists()) {
            return null
        }

        return SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * Size in bytes of a string once written into a Parcel
     */
    private fun measureUtf8Size(value: String): Int {
        val parcel = Parcel.obtain()
        parcel.writeString(value)
        val byteSize = parcel.marshall().size
        parcel.recycle()
        return byteSize
    }

    /**
     * Query a specific cached value from the database
     * @param context Application context
     * @param tableName Name of the table to query
     * @param id Row ID to fetch
     * @return The cached value or null if too large or not found
     */
    private fun queryCacheValue(context: Context, tableName: String, id: String): String? {
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            db = openCacheDatabase(context)
            cursor = db?.rawQuery("SELECT * FROM $tableName WHERE _id = ?", arrayOf(id))

            if (cursor?.moveToFirst() == true) {
                val columnIndex = cursor.getColumnIndex("value")
                val result = cursor.getString(columnIndex)

                // A value of more than 500000 bytes in a Parcel is treated as missing, so the
                // caller gets null.
                if (measureUtf8Size(result) > 500000) {
                    return null
                }
                return result
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
            db?.close()
        }
        return null
    }
}
