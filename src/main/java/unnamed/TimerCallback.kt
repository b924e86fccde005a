/*
 * Callback told when a CountDownTimer is registered for a named platform.
 */
package unnamed

import android.os.CountDownTimer

interface TimerCallback {
    fun onTimerRegistered(platform: String, timer: CountDownTimer)
}
