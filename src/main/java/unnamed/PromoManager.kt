package unnamed

import android.app.Activity

/**
 * The home screen's promotion: when the app was opened from a promotion link (the "promotion"
 * extra), taking it up is reported to the callback once.
 */
class PromoManager(private val activity: Activity) {
    private var callback: PromoCallback? = null
    private var triggered = false
    private var stopped = false
    private var pending = false

    fun setCallback(promoCallback: PromoCallback?) {
        callback = promoCallback
        if (activity.intent?.getBooleanExtra(EXTRA_PROMOTION, false) == true) trigger()
    }

    fun trigger() {
        if (triggered) return
        // While stopped (the screen is not in front) the promotion waits for start.
        if (stopped) {
            pending = true
            return
        }
        triggered = true
        callback?.onTriggered()
    }

    fun stop() {
        stopped = true
    }

    fun start() {
        stopped = false
        if (pending) {
            pending = false
            trigger()
        }
    }

    companion object {
        const val EXTRA_PROMOTION = "promotion"
    }
}
