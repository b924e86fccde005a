/*
 * Puts a fake MediaStore provider in place and drives the gallery from its folder list, through
 * one folder's pictures, to the crop screen. Pictures answers every query with MatrixCursor rows
 * built from a fixed table. GalleryProfileActivity groups those rows into folders in rv_parent,
 * and a tapped folder starts FolderImageDisplay with the folder's path. A tapped picture there
 * starts EditImageActivity with its own path. The @Before registers the default table, and a test
 * needing other rows registers a new provider under the same authority before the activity
 * queries.
 */
package com.garlano.ui.customview.mix.customimage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.ui.customview.mix.customimage.circlecrop.EditImageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class GalleryProfileActivityTest {

    /** The device's pictures as MediaStore gives them: path, file name, folder name, folder id, size. */
    class Pictures(private val rows: List<Array<String?>> = listOf(
            arrayOf("/sdcard/DCIM/Camera/a.jpg", "a.jpg", "Camera", "1", "100"),
            arrayOf("/sdcard/DCIM/Camera/b.jpg", "b.jpg", "Camera", "1", "200"),
            arrayOf("/sdcard/Pictures/Screenshots/s.png", "s.png", "Screenshots", "2", "300"))) : ContentProvider() {
        /**
         * Same order as each row array: index 0 is the path, 2 the folder name, 3 the folder id
         * and 4 the size.
         */
        private val columns = listOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.SIZE)

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // The cursor gets the caller's columns in the caller's order, and each value is looked
            // up by that column's index in columns. A projection may therefore name only these
            // five columns.
            val cursor = MatrixCursor(projection)
            // The first selection argument is read as a LIKE pattern with its % signs stripped. A
            // row is kept when its path contains the rest; for example, "%/sdcard/DCIM/Camera/%"
            // keeps a.jpg and b.jpg. With no arguments every row is returned.
            val part = args?.firstOrNull()?.trim('%')
            rows.filter { part == null || it[0]!!.contains(part) }
                .forEach { row -> cursor.addRow(projection!!.map { row[columns.indexOf(it)] }) }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing; the table is fixed for the provider's life.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun givePictures() {
        // Binding to MediaStore.AUTHORITY sends the activity's MediaStore image queries to this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Pictures())
    }

    @Test
    fun foldersListTheirPicturesAndAPickedPictureGoesToCropping() {
        val gallery = Robolectric.buildActivity(GalleryProfileActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val folders = gallery.findViewById<RecyclerView>(R.id.rv_parent)
        // Reads the folder rows the RecyclerView has laid out; here both folders are bound.
        val titles = (0 until folders.childCount).map { folders.getChildAt(it).findViewById<TextView>(R.id.textView) }
        // Three pictures give two folders, because a.jpg and b.jpg share Camera's folder id "1".
        assertEquals(listOf("Camera", "Screenshots"), titles.map { it.text.toString() })

        titles[0].performClick()
        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(FolderImageDisplay::class.java.name, opened.component?.className)
        // folderPath is the picture's path up to and including its last slash.
        assertEquals("/sdcard/DCIM/Camera/", opened.getStringExtra("folderPath"))

        val folder = Robolectric.buildActivity(FolderImageDisplay::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Camera", folder.findViewById<TextView>(R.id.tvAllImage).text.toString())
        val pictures = folder.findViewById<RecyclerView>(R.id.recycler)
        // Only Camera's two pictures are counted, so the folder screen's query is narrowed to this
        // folder's path.
        assertEquals(2, pictures.adapter!!.itemCount)
        pictures.getChildAt(0).findViewById<android.view.View>(R.id.child_imageView).performClick()
        val crop = shadowOf(folder).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, crop.component?.className)
        // Newest first: the folder's last picture leads.
        assertEquals("/sdcard/DCIM/Camera/b.jpg", crop.getStringExtra("picturePath"))
    }

    /** A picture at the storage root, which MediaStore gives no folder name. */
    @Test
    fun aPictureWithoutAFolderNameKeepsTheFoldersAfterIt() {
        // Registering again under the same authority replaces the @Before provider for this test
        // only.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Pictures(listOf(
            arrayOf("/sdcard/DCIM/Camera/a.jpg", "a.jpg", "Camera", "1", "100"),
            arrayOf("/sdcard/root.jpg", "root.jpg", null, "3", "50"),
            arrayOf("/sdcard/Pictures/Screenshots/s.png", "s.png", "Screenshots", "2", "300"))))
        val gallery = Robolectric.buildActivity(GalleryProfileActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val folders = gallery.findViewById<RecyclerView>(R.id.rv_parent)
        // The picture with no folder name still counts as its own entry: 3 entries for 3 pictures.
        assertEquals(3, folders.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and the looper idled first.
        folders.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        folders.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.textView).performClick()
        // The entry after the nameless one still opens its own folder's path.
        assertEquals("/sdcard/Pictures/Screenshots/", shadowOf(gallery).nextStartedActivity.getStringExtra("folderPath"))
    }
}
