/*
 * Lets one click through per interval: it clears the ready flag, forwards to the delegate, and
 * posts a reset after intervalMs, dropping clicks in between.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicBoolean

class ThrottledClickListener(
    private val delegate: View.OnClickListener,
    private val intervalMs: Long = 1000L
) : View.OnClickListener {
    private val ready = AtomicBoolean(true)
    override fun onClick(v: View?) {
        if (ready.getAndSet(false) && v != null) {
            v.postDelayed({ enableClick() }, intervalMs)
            delegate.onClick(v)
        }
    }

    private fun enableClick() {
        ready.set(true)
    }
}
