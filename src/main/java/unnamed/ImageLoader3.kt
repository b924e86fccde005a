/*
 * Loads a URL into an ImageView, cropping it to the center and then rounding its corners. The
 * corner radius is converted to pixels for the given context, and the same placeholder image is
 * used while loading and on error.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop

object ImageLoader3 {
    fun loadRoundedImage(context: Context?, url: String, radius:Float ,imageView: ImageView) {
        // A null context skips the load and leaves the view as it is.
        if (context != null) {
            val requestOptions = RequestOptionsBuilder()
                .transforms(CenterCrop(), RoundedCornersTransform(DimensionUtils.toPixels(context,
                    radius)))
                .placeholderResource(DrawableIds3.img_place_holder_1)
                .errorResource(DrawableIds3.img_place_holder_1)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ImageLoader.loadUrl(context, imageView, url, requestOptions)
        }
    }

}
