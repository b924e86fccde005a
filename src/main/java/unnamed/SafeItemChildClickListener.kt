/*
 * Wraps an item-child click callback so taps closer together than an interval are dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SafeItemChildClickListener(
    private var defaultInterval: Int? = 500,
    private val onItemSafeClick: (BaseQuickAdapter<*, *>, View?, Int) -> Unit
) : BaseQuickAdapter.OnItemChildClickListener {

    private var lastClickTime: Long = 0
    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View?, position: Int) {
        val currentClickTime = SystemClock.elapsedRealtime()
        // Example with interval 500: a tap at 1000 fires, a tap at 1300 is dropped (300 < 500),
        // and a tap at 1600 fires. Dropped taps do not reset the timer. A null interval counts as
        // 0, so every tap fires.
        if ((currentClickTime - lastClickTime) < (defaultInterval ?: 0)) {
            // clicks within the interval are ignored
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            onItemSafeClick(adapter, view, position)
        }
    }
}
