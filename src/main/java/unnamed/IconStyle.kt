/*
 * Holds an icon's drawable, size, padding and tint. A chainable Builder collects these values, and
 * build copies them into a read-only IconStyle.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

class IconStyle(builder: Builder) {
    val drawable: Drawable? = builder.drawable
    val size: Int = builder.size
    val padding: Int = builder.padding
    val tint: Int = builder.tint

    class Builder(private val context: Context) {
        var drawable: Drawable? = null
        /**
         * The defaults are converted from 28 dp and 8 dp using the builder's context when the
         * Builder is created. Values passed to setSize and setPadding replace these pixel amounts.
         */
        var size: Int = context.dpToPixels(28)
        var padding: Int = context.dpToPixels(8)
        var tint = -0x1
        fun setDrawable(drawable: Drawable?): Builder {
            this.drawable = drawable
            return this
        }

        fun setTint(tint: Int): Builder {
            this.tint = tint
            return this
        }

        fun setSize(size: Int): Builder {
            this.size = size
            return this
        }

        fun setPadding(padding: Int): Builder {
            this.padding = padding
            return this
        }

        fun build(): IconStyle {
            return IconStyle(this)
        }
    }
}
