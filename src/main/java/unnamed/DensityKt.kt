/*
 * Scales dp values by the system display density, which is read once when displayMetrics is
 * initialized; the Int version truncates.
 */
package unnamed

import android.content.res.Resources
import android.util.DisplayMetrics

fun Int.dpToPx(): Int {
    return (this * displayMetrics.density).toInt()
}

fun Float.dpToPx(): Float {
    return this * displayMetrics.density
}

@JvmField
var displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
