/*
 * Reads and toggles FLAG_KEEP_SCREEN_ON on the window of the activity passed to setActivity.
 * createRequest and applyKeepScreenOn throw NoActivityException while no activity is set, and then
 * read the flag through isKeepScreenOn.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager
import creativemaybeno.wakelock.NoActivityException

internal class WakeLockController {

    @Throws(NoActivityException::class)
    fun createRequest(): WakelockMessages.ScreenOnState {
        activity ?: throw NoActivityException()
        return WakelockMessages.ScreenOnState().apply {
            setEnabled(isKeepScreenOn())
        }
    }

    @Throws(NoActivityException::class)
    fun applyKeepScreenOn(message: WakelockMessages.ScreenOnRequest) {
        val activity = activity ?: throw NoActivityException()
        with(activity.window) {
            val isKeepScreenOn = isKeepScreenOn()
            // A null enabled value throws here. The flag is added or cleared only when it differs
            // from the current state.
            val mustBeKeepScreenOn = message.getEnabled()!!
            if (mustBeKeepScreenOn) {
                if (!isKeepScreenOn)
                    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else if (isKeepScreenOn) {
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun isKeepScreenOn(): Boolean {
        // Non-null assertion: called directly without an activity, this throws
        // NullPointerException rather than NoActivityException.
        return (activity!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0
    }

}
