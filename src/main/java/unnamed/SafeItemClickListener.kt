/*
 * Wraps an item click callback so that clicks arriving within defaultInterval milliseconds of the
 * last accepted click are dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SafeItemClickListener(var defaultInterval: Int? = 500, private val onItemSafeClick: TriFunction<BaseQuickAdapter<*, *>, View?, Int, Unit>) :
    BaseQuickAdapter.OnItemClickListener {
    private var lastClickTime: Long = 0L


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        // A null interval counts as 0, so no click is dropped. With 500, a click 300 ms after the
        // last accepted one returns here.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < (defaultInterval ?: 0)) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        onItemSafeClick.apply(adapter, view, i)
    }

}
