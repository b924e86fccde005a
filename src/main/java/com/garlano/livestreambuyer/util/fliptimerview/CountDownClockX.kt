/*
 * Shows a time in a centred text view and drives it from a CountDownTimer that ticks each second.
 * startCountDown cancels any earlier timer before creating a new one. Each tick goes through
 * showTime, which also records remainingMillis, and onFinish shows zero before calling the
 * listener. pauseCountDown stops without finishing, so resuming means calling
 * startCountDown(remainingMillis).
 */
package com.garlano.livestreambuyer.util.fliptimerview

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Counts down to zero showing hours, minutes and seconds (days when more than one is left) and
 * tells its listener when it finishes.
 */
class CountDownClockX @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CountdownListener {
        fun onCountdownFinished()
        fun onCountdownAboutToFinish() {}
    }

    private var listener: CountdownListener? = null
    private var timer: CountDownTimer? = null
    var remainingMillis = 0L
        private set

    init {
        gravity = Gravity.CENTER
        showTime(0)
    }

    fun setCountdownListener(listener: CountdownListener?) {
        this.listener = listener
    }

    fun setCustomTypeface(typeface: Typeface) {
        setTypeface(typeface)
    }

    /** Restarts the countdown from millis. */
    fun startCountDown(millis: Long) {
        timer?.cancel()
        showTime(millis)
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
            }

            override fun onFinish() {
                showTime(0)
                listener?.onCountdownFinished()
            }
        }.start()
    }

    fun pauseCountDown() {
        // Cancel skips onFinish, so pausing never calls the listener.
        timer?.cancel()
        timer = null
    }

    private fun showTime(millis: Long) {
        remainingMillis = millis
        // Example: 90061000 ms is 1 day 1 h 1 min 1 s and shows 1:01:01:01; 3725000 ms shows
        // 01:02:05. Seconds are truncated, so 5500 ms shows 00:00:05.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        // Locale.US keeps the digits ASCII whatever the device locale.
        text = if (days > 0) String.format(Locale.US, "%d:%02d:%02d:%02d", days, hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
