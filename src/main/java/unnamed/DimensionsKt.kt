/*
 * Converts a nullable Int of dp to pixels, using zero when it is null.
 */
package unnamed

import android.content.Context

fun Int?.dpToPx(context: Context): Int {
    return DimensionUtils.toPixels(this?.toFloat() ?: 0f, context)
}
