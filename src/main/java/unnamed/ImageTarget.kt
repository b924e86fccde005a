package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * Target that takes a loaded image of type T outside any view (badges drawn into text, bitmaps for
 * popups): subclasses get onResourceReady; clearing does nothing unless they override it.
 */
abstract class ImageTarget<T : Any> : CustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
