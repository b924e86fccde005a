package unnamed

import android.graphics.Color
import android.view.View

/**
 * Paints a bar of the navigation toolbar in the colour of the full-screen image viewers' dark
 * background (black by default), so the bar blends into the viewer.
 */
fun View.setColor(color: Int = Color.BLACK) {
    setBackgroundColor(color)
}
