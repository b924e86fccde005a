package unnamed

import android.graphics.Bitmap
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rating screen's upload copies: each photo saved to its own JPEG file. */
@RunWith(RobolectricTestRunner::class)
class BitmapFileSaverTest {

    @Test
    fun eachSaveWritesItsOwnJpeg() {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)

        val first = BitmapFileSaver.saveToFile(bitmap)
        val second = BitmapFileSaver.saveToFile(bitmap)

        assertTrue(first.isFile && first.length() > 0)
        assertTrue(first.name.endsWith(".jpg"))
        assertNotEquals(first.absolutePath, second.absolutePath)
    }
}
