/*
 * Saves a cropped copy of a bitmap through a CropImageView, applying the chosen compress format
 * first only when one was set. setCompressFormat returns this for chaining.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.garlano.ui.customview.mix.customimage.circlecrop.lib.CropImageView

class ImageCropper(
    private val cropImageView: CropImageView,
    private val image: Bitmap
) {

    private var compressFormat: Bitmap.CompressFormat? = null

    fun save(uri: Uri?,callback: UriCallback?) {
        compressFormat?.let {
            cropImageView.setCompressFormat(it)
        }
        cropImageView.saveCroppedImage(uri, image, callback)
    }

    fun setCompressFormat(compressFormat: Bitmap.CompressFormat?): ImageCropper {
        this.compressFormat = compressFormat
        return this
    }
}
