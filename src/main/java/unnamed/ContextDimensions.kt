package unnamed

import android.content.Context

/** Dp to pixels, as a float, at this context's screen density (160 dpi is the baseline). */
fun Context.dpToPxFloat(dp: Float): Float = DisplayUtils2.dpToPxFloat(this, dp)
