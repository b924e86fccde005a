/*
 * Helpers that show a toast, resolve a drawable and inflate layouts from a Context.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

// Context extension functions

fun Context?.showToast(text: CharSequence, duration: Int = Toast.LENGTH_LONG): Unit? {
    // Returns null without showing anything when the receiver is null, otherwise Unit after
    // show().
    return if (this != null) {
        Toast.makeText(this, text, duration).show()
    } else {
        null
    }
}

fun Context.getContextDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Context.getLayoutInflater(): LayoutInflater =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.inflateView(
    @LayoutRes viewId: Int,
    parent: ViewGroup? = null,
    attachToRoot: Boolean = false
): View {
    // attachToRoot defaults to false, so the view comes back unattached even when a parent is
    // given for its layout params.
    return LayoutInflater.from(this).inflate(viewId, parent, attachToRoot)
}
