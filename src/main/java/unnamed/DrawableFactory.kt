/*
 * Creates an oval GradientDrawable filled with the given color integer, for use as a circular
 * background.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableFactory {
    fun createOvalDrawable(colorBackground:Int):Drawable{
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorBackground)
        }

    }
}
