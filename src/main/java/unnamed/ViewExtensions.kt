/*
 * Runs what on every global layout pass, because the added listener stays registered.
 */
package unnamed

import android.view.View

fun View.doOnGlobalLayout(what: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener { what() }
}
