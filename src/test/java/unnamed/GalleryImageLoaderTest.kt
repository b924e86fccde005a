/*
 * Runs GalleryImageLoader against a fake media store: an in-memory SQLite table served by a
 * content provider registered under the MediaStore authority. The loader is asked for one bucket
 * with a limit, and its callback stores the list. The test pumps the main looper until that list
 * arrives or ten seconds pass, then closes the table.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryImageLoaderTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The device's images: 1 and 3 in Camera, 2 in Screenshots, added in id order. */
    class DeviceImages : ContentProvider() {
        // A null path gives an in-memory database, so each provider instance starts with only the
        // three rows inserted in onCreate.
        private val db = SQLiteDatabase.create(null)
        override fun onCreate(): Boolean {
            db.execSQL("CREATE TABLE images (_id INTEGER, orientation INTEGER, _display_name TEXT, width INTEGER, height INTEGER, _size INTEGER, _data TEXT, bucket_display_name TEXT, date_added INTEGER)")
            // date_added equals the id, so newest-first order is 3, 2, 1, and Camera alone gives
            // 3, 1.
            listOf(1 to "Camera", 2 to "Screenshots", 3 to "Camera").forEach { (id, bucket) ->
                db.execSQL("INSERT INTO images VALUES ($id, 0, 'img$id.jpg', 10, 10, 100, '/sdcard/img$id.jpg', '$bucket', $id)")
            }
            return true
        }
        // The selection, its arguments and the limit come from the query arguments, and rows come
        // back newest first. An absent limit reads as 0, fails takeIf and becomes null, which
        // leaves the SQL without a LIMIT.
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor =
            db.query("images", projection, queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, "date_added DESC",
                queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT)?.takeIf { it > 0 }?.toString())
        // The five-argument form returns no cursor, so rows reach the loader only through the
        // Bundle query above.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun shutdown() = db.close()
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun aBucketWithALimitGivesOnlyItsNewestImages() {
        // Registering under MediaStore.AUTHORITY routes this test's media queries on the resolver
        // to DeviceImages.
        val device = Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        var images: List<MediaImage>? = null
        GalleryImageLoader(WeakReference(context)).loadBucketImages(context, "Camera", null, 1, object : ResultCallback4<MutableList<MediaImage>?> {
            override fun success(result: MutableList<MediaImage>?) {
                images = result
            }
        })
        // Idling the main looper lets callbacks posted there run, the sleep gives background work
        // time, and the deadline ends the loop if no result comes.
        val until = System.currentTimeMillis() + 10_000
        while (images == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        device.shutdown()

        // Camera holds 3 and 1, newest first, and a limit of one keeps only 3.
        assertEquals(listOf(3), images?.map { it.imageId })
    }
}
