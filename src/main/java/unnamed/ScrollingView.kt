/*
 * Scroll view whose computeScroll only steps the inherited scroller and returns its
 * computeScrollOffset result.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.os.Build

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class ScrollingView(context: Context) : BaseScrollView(context) {
    override fun computeScroll(): Boolean {
        return scroller.computeScrollOffset()
    }
}
