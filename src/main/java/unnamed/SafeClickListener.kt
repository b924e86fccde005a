/*
 * Wraps a click handler so that clicks arriving within intervalMs of the last accepted click are
 * dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class SafeClickListener(
  private val delegate: View.OnClickListener? = null,
  private val intervalMs: Long = 1000L,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
  private var lastClickTime: Long = 0
  override fun onClick(v: View?) {
    // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click normally
    // passes.
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
      return
    }
    lastClickTime = SystemClock.elapsedRealtime();AppLogger.logError("OnSingleClickListener ",lastClickTime.toString())
    // A null view still records the time but calls neither handler.
    v?.let {
      delegate?.onClick(it)
      onSafeCLick(it)
    }
  }
}
