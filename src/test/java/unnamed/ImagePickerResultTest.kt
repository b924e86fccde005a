package unnamed

import android.content.Intent
import com.esafirm.imagepicker.model.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picker's result intent gives the rating screen the images the user chose. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerResultTest {

    @Test
    fun readsThePickedImagesFromTheResult() {
        val picked = arrayListOf(Image(1, "a.jpg", "/sdcard/DCIM/a.jpg", true), Image(2, "b.jpg", "/sdcard/DCIM/b.jpg", true))
        val result = Intent().putParcelableArrayListExtra("selectedImages", picked)

        val images = ImagePickerResult.getImages(result)

        assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), images?.map { it.path })
        assertNull(ImagePickerResult.getImages(Intent()))
    }
}
