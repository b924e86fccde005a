package unnamed

import android.content.Context
import android.os.Build

object DisplayUtils {

    val isLollipopOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    // NOTE: "Enabled" is always "True"
    fun isEnabled(): Boolean {
        return true
    }

    fun dpToPx(context: Context?, dp: Float): Int {
        // Without a context (a popup whose screen has gone) the system's density is used.
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Rounds rather than truncates, so 1.5dp at density 2.0 gives 3px.
        return Math.round(dp * density)
    }
}
