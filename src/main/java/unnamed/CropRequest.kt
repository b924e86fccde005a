/*
 * Pairs a crop view with a source Uri; startCrop hands both and the callback to the view's crop.
 */
package unnamed

import android.net.Uri
import com.garlano.ui.customview.mix.customimage.circlecrop.lib.CropImageView

class CropRequest(
    private val cropImageView: CropImageView,
    private val sourceUri: Uri
) {
    /**
     * start crop
     */
    fun startCrop(callback: BitmapCallback) {
        cropImageView.crop(sourceUri, callback)
    }

}
