/*
 * Runs CircleCrop on a 300 by 200 bitmap through a Glide bitmap pool and checks that the result is
 * a 200 by 200 square, the length of the shorter side.
 */
package unnamed

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CircleCropTest {

    @Test
    fun cropKeepsTheShorterSideAsASquare() {
        val pool = LruBitmapPool(4L * 1024 * 1024)
        val source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // The requested output size, 300 by 200, equals the source size. The square side therefore
        // matches the smaller of the two, 200.
        val out = CircleCrop(pool).transform(
            ApplicationProvider.getApplicationContext(),
            BitmapResource.obtain(source, pool)!!, 300, 200
        ).get()
        assertEquals(200, out.width)
        assertEquals(200, out.height)
    }
}
