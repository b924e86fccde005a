/*
 * Writes a 40x20 red PNG to the cache dir and opens EditImageActivity on its path. It then presses
 * the screen's button and checks the result: RESULT_OK, a finishing activity, and a saved picture,
 * returned under "picturePath", cropped to a square. findButton and findCropView walk the view
 * tree depth-first and return the first match in child order.
 */
package com.garlano.ui.customview.mix.customimage.circlecrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.garlano.ui.customview.mix.customimage.circlecrop.lib.CropImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditImageActivityTest {

    /**
     * Returns the first Button found depth-first, so a second button on the screen would never be
     * pressed.
     */
    private fun findButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it)) }
        else -> null
    }

    private fun findCropView(view: View): CropImageView? = when (view) {
        is CropImageView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCropView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theChosenPictureComesBackCroppedToASquareForTheAvatar() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val picture = File(context.cacheDir, "picked.png")
        val source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        source.eraseColor(Color.RED)
        picture.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(context, EditImageActivity::class.java).putExtra("picturePath", picture.path)
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()

        // The 40x20 picture fills the portrait view's height, so the round window shows less than its height.
        val view = findCropView(activity.window.decorView)!!
        // The scale is the larger of width/40 and height/20, the factor that makes the picture
        // cover the view. The view's shorter side divided by it gives that side in picture pixels.
        // For example, a 400x600 view gives max(10, 30) = 30, and 400 / 30 truncates to 13.
        val window = (minOf(view.width, view.height) / maxOf(view.width / 40f, view.height / 20f)).toInt()
        findButton(activity.window.decorView)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(activity.isFinishing)
        val saved = result.resultIntent.getStringExtra("picturePath")!!
        val cropped = BitmapFactory.decodeFile(saved)
        // The expected side must be at least 1 and below the picture's 20-pixel height.
        assertTrue(window in 1 until 20)
        // Both sides of the saved bitmap equal that window, so the crop is square.
        assertEquals(window, cropped.width)
        assertEquals(window, cropped.height)
    }
}
