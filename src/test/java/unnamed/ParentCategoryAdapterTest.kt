/*
 * Builds folder rows with ParentCategoryAdapter and image rows with its nested ChildAdapter,
 * recording every callback in picked to check what each tap reports. JUnit creates a new instance
 * for each test, so picked starts empty every time.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParentCategoryAdapterTest {

    private val picked = mutableListOf<String>()

    /**
     * Records onResult as a folder tap and onCancel as an image tap, with their arguments, in call
     * order.
     */
    private val callback = object : ActionCallback2 {
        override fun onCancel(picturePath: String) {
            picked.add("picture $picturePath")
        }

        override fun onResult(pictureFolderPath: String, folderName: String) {
            picked.add("folder $pictureFolderPath $folderName")
        }
    }

    // The gallery-profile list shows a row a folder with its images; tapping the folder's name
    // opens the folder, tapping an image picks it.
    @Test
    fun aFolderRowShowsItsNameAndReportsFolderAndPictureTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // One folder holding two images, the second with an empty path; both count as rows.
        val folders = listOf(
            ParentCategory("/sdcard/DCIM/Camera/", "Camera", listOf(ChildModel("/sdcard/DCIM/Camera/a.jpg"), ChildModel("")))
        )
        // The same callback is passed twice, so folder taps and image taps land in one list.
        val adapter = ParentCategoryAdapter(folders, callback, callback)

        val row = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("Camera", row.titleView.text.toString())
        row.titleView.performClick()

        val images = row.childRecycler.adapter as ChildAdapter
        assertEquals(2, images.itemCount)
        val image = images.onCreateViewHolder(row.childRecycler, 0)
        images.onBindViewHolder(image, 0)
        image.imageView.performClick()

        // The folder tap reports path and name through onResult; the image tap reports the image
        // path through onCancel.
        assertEquals(listOf("folder /sdcard/DCIM/Camera/ Camera", "picture /sdcard/DCIM/Camera/a.jpg"), picked)
    }

    // A recycled image row bound to an image without a path shows and picks nothing.
    @Test
    fun aRecycledImageRowWithoutAPathKeepsNoOldImageOrTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val images = ChildAdapter(listOf(ChildModel("/sdcard/DCIM/a.jpg"), ChildModel("")), callback)
        val image = images.onCreateViewHolder(FrameLayout(activity), 0)
        // Binds the holder to a real path first, then reuses it for the empty path, as a recycled
        // row would be.
        images.onBindViewHolder(image, 0)
        images.onBindViewHolder(image, 1)
        image.imageView.performClick()

        // The old image must be cleared, and the tap must report nothing.
        assertEquals(null, image.imageView.drawable)
        assertEquals(emptyList<String>(), picked)
    }
}
