package unnamed

import android.view.View

/** Click wiring of the picture-in-picture window (PiPService's close button). */
object ViewUtils {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
