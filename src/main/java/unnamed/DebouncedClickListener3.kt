/*
 * Wraps a click callback so that clicks arriving too soon after the last accepted click are
 * dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener3(defaultInterval: Int?,onSafeCLick: OneArgFunction<View,UnitValue>) : View.OnClickListener {
    private var interval: Int? = defaultInterval
    private var lastClickTime: Long = 0
    private val onSafeClick= onSafeCLick
    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val sinceLastClick = elapsedRealtime - lastClickTime
        // Example: interval 500, last accepted click at 1000 ms, a tap at 1300 ms gives 300 < 500
        // and is ignored; a null interval lets every click through.
        if (sinceLastClick < (interval ?: 0)) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick.invoke(v)
    }
}
