/*
 * Loads a URL into an ImageView through ImageLoader with center-crop and top-corner rounded-corner
 * options, skipping the load whenever the view cannot show it.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as BorderTransform

fun ImageView.loadImage(url: String, borderColor: Int) {
    val imageOption = RequestOptionsBuilder().transforms(CenterCrop(), BorderTransform(borderColor, 0, BorderTransform.CornerType.TOP))
    val activity = context ?: return
    if (url.isBlank()) return
    if (visibility != View.VISIBLE) return

    // Contexts that are not an Activity skip the validity check and load directly.
    if (activity is Activity && !activity.isActivityValid()) return

    ImageLoader.loadUrl(activity, this, url, imageOption)
}
