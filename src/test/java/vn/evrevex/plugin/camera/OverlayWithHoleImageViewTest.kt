/*
 * Checks OverlayWithHoleImageView. The view fills itself with overlay_color except for a clear
 * rectangular hole inset by offset, and each side's inset can be overridden, as offset_top is
 * here. Native graphics mode is needed so that drawing writes real pixels into the bitmap.
 */
package vn.evrevex.plugin.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayWithHoleImageViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds the view from attribute pairs given as resource id and string value.
     */
    private fun overlay(vararg attrs: Pair<Int, String>): OverlayWithHoleImageView {
        val set = Robolectric.buildAttributeSet()
        attrs.forEach { (attr, value) -> set.addAttribute(attr, value) }
        return OverlayWithHoleImageView(activity, set.build())
    }

    @Test
    fun theHoleSitsInsideTheOffsetsAndEachSideCanDiffer() {
        val view = overlay(R.attr.offset to "10px", R.attr.offset_top to "30px")

        view.layout(0, 0, 200, 100)

        // On a 200 by 100 view, offset 10 and top 30 give left 10, top 30, right 200 - 10 = 190
        // and bottom 100 - 10 = 90.
        assertEquals(RectF(10f, 30f, 190f, 90f), view.holeRect)
    }

    @Test
    fun theOverlayCoversTheViewExceptTheHole() {
        val view = overlay(R.attr.offset to "20px", R.attr.overlay_color to "#80000000")
        view.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)

        view.draw(Canvas(bitmap))

        // Pixel (5,5) lies in the 20 px border and keeps the overlay's 0x80 alpha. The centre
        // pixel lies in the hole and is fully clear.
        assertEquals(0x80, Color.alpha(bitmap.getPixel(5, 5)))
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 50)))
    }
}
