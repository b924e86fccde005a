package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Icons as drawables for toolbars and buttons: the drawable of resId, tinted with color, or with
 * its own colours when color is -1.
 */
object TfIconHelper {

    @JvmStatic
    fun getTfIconAsDrawable(context: Context, resId: Int, color: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, resId)?.mutate() ?: return null
        if (color != -1) {
            drawable.setTint(color)
        }
        return drawable
    }
}
