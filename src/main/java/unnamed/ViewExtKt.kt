/*
 * Adds View visibility shortcuts, a guarded image load and a helper for global-layout callbacks.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

fun View.gone() {
    visibility = View.GONE
}

fun ImageView.loadImage(url: String) {
    // Loading is skipped for a missing context, a blank URL, a view not currently VISIBLE, or an
    // Activity context that isActivityValid reports as invalid.
    val ctx = context ?: return
    if (url.isBlank()) {
        return
    }

    if (visibility != View.VISIBLE) {
        return
    }

    if (context is Activity && (context as? Activity)?.isActivityValid() == false) {
        return
    }

    loadHelper.loadUrl(ctx, this, url)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.visible() {
    visibility = View.VISIBLE
}


fun View.doOnGlobalLayout(keepListening: Boolean, function: (View) -> Unit) {

    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // When keepListening is false the listener removes itself before calling function, so
            // it runs for the first layout pass only; otherwise it runs on every pass.
            if (!keepListening) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            function(this@doOnGlobalLayout)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}
