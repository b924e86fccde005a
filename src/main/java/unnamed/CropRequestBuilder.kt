package unnamed

import android.graphics.RectF
import android.net.Uri
import com.garlano.ui.customview.mix.customimage.circlecrop.lib.CropImageView

class CropRequestBuilder2(private val cropImageView: CropImageView, private val sourceUri: Uri) {

    /**
     * By default cropping works on the full image, and frameRect stays null unless it is set.
     */
    private var useThumbnail = false
    private var frameRect: RectF? = null

    /**
     * Configures whether the cropping will be performed on a downscaled thumbnail of the source
     * image.
     *
     * @return The builder instance for chaining.
     */
    fun setUseThumbnail(useThumbnail: Boolean): CropRequestBuilder2 {
        this.useThumbnail = useThumbnail
        return this
    }

    /**
     * Sets an explicit initial rectangle for the crop area.
     *
     * @param frameRect The initial crop rectangle.
     * @return The builder instance for chaining.
     */
    fun setFrameRect(frameRect: RectF?): CropRequestBuilder2 {
        this.frameRect = frameRect
        return this
    }

    /**
     * Starts the crop operation with the configured parameters. This is the final
     * step in the request chain.
     *
     * @param callback The callback to be invoked with the result.
     */
    fun crop(callback: SuccessCallback2) {
        // Passes the settings as they are at this call, so changes made after crop have no effect
        // on this request.
        cropImageView.startCrop(sourceUri, useThumbnail, frameRect, callback)
    }
}
