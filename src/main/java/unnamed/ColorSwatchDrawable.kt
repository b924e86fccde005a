package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * The round swatch of one product colour: its layers are drawn in that colour, a little darker
 * while the swatch is pressed or focused.
 */
class ColorSwatchDrawable(layers: Array<Drawable?>, private val color: Int) : LayerDrawable(layers) {

    override fun onStateChange(states: IntArray): Boolean {
        val pressedOrFocused = states.any {
            it == android.R.attr.state_pressed || it == android.R.attr.state_focused
        }
        mutate().setColorFilter(if (pressedOrFocused) darken(color) else color, PorterDuff.Mode.SRC_ATOP)
        return super.onStateChange(states)
    }

    override fun isStateful(): Boolean = true

    private fun darken(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] = hsv[2] * 0.7f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
