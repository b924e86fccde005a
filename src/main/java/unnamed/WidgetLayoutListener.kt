package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.garlano.model.Widget

class WidgetLayoutListener(private val view: View, private val widget: Widget?) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Remove the layout listener as soon and its possible to avoid receiving callbacks fired by future layout phases
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Measured sizes are only valid after layout; a null widget makes this a no-op.
        widget?.celWidth = view.measuredWidth
        widget?.celHeight = view.measuredHeight
    }
}
