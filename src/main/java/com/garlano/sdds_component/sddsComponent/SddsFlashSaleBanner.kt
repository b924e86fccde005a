/*
 * Shows a flash-sale banner with a background, a title image and an hours, minutes and seconds
 * countdown, or, before the sale starts, a start-time text. setPromotionInfo is the main entry: it
 * cancels any running timer, fills the views from PromotionInfo, then either starts a countdown
 * from timeRemain in seconds or writes the formatted start time. startCountdown replaces the
 * single timer field, and CountdownTicker rewrites the digit views once per second and hides the
 * whole banner when it finishes. The timer runs until it finishes or is cancelled through
 * cancelTimer or a later setPromotionInfo.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import com.garlano.core.models.PromotionInfo
import unnamed.DateUtils
import com.garlano.sdds_component.R.layout as Layout
import unnamed.Logger4 as Logger
import unnamed.MainThreadExecutor
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.loadImage

class SddsFlashSaleBanner : RelativeLayout {
    /**
     * Used only to avoid inflating twice; the view lookups call findViewById on the banner itself.
     */
    private var rootView: View? = null
    /**
     * Only one timer is referenced at a time, and starting a new countdown or calling
     * setPromotionInfo cancels the previous one.
     */
    private var timer: CountDownTimer? = null

    companion object {
        @BindingAdapter(value = ["styleBarner"])
        @JvmStatic
        fun setStyle(view: SddsFlashSaleBanner, style: String?) {
            // Forwards only the style string, so drbBg and drbTitle keep their default values.
            view.setStyle(style)
        }
    }

    constructor(context: Context) : super(context) {
        inflateView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateView(context, attrs)
    }

    private fun inflateView(context: Context?, attrs: AttributeSet?) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context)
                .inflate(
                    Layout.sdds_flash_sale_banner,
                    this,
                    true
                )
        }
    }

    private fun startCountdown(millsInFuture: Long) {
        // A zero or negative remainder returns here before the cancel, so an earlier timer keeps
        // running.
        if (millsInFuture <= 0L) return
        // The no-argument Handler binds to the looper of the calling thread, which is where the
        // ticker posts the minute and hour updates.
        val handler = Handler()
        // Converts seconds to milliseconds, e.g. 60 gives 60_000. Any earlier timer is cancelled
        // before the new one replaces the reference.
        timer?.cancel()
        timer = CountdownTicker(handler, this, millsInFuture * 1000).start()
    }

    /**
     * @param startTime: millsin
     * @param endTime: millsinFuture
     */
    fun startCountdownBetween(startTime: Long, endTime: Long) {
        // Takes two millisecond timestamps and turns their difference into whole seconds, e.g.
        // 1_000_000 and 1_090_500 give 90 because the 500 ms remainder is dropped; startCountdown
        // then turns 90 back into 90_000 ms.
        startCountdown((endTime - startTime) / 1000)
    }

    fun setPromotionInfo(promotionInfo: PromotionInfo) {
        timer?.cancel()
        findViewById<RelativeLayout>(ViewIds.rlFlashSale)?.visibility = View.VISIBLE
        findViewById<SddsSendoTextView>(ViewIds.tvTitleFlashSale)?.text =
            context.getString(if (promotionInfo.running == 0) StringResources.start_at else StringResources.end_at)
        promotionInfo.backgroundImage?.let {
            findViewById<ImageView>(ViewIds.ivBackground)?.loadImage(it)
        }
        promotionInfo.image?.let {
            findViewById<ImageView>(ViewIds.ivTitleFlashSale)?.loadImage(it)
        }
        promotionInfo.type?.let {
            // Type 8 hides the time row and the title text, and shows the background only while
            // running is nonzero.
            if (it == 8) {
                findViewById<LinearLayout>(ViewIds.llTime)?.visibility = View.GONE
                findViewById<SddsSendoTextView>(ViewIds.tvTitleFlashSale)?.visibility = View.GONE
                if (promotionInfo.running != 0) {
                    findViewById<ImageView>(ViewIds.ivBackground)?.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(ViewIds.ivBackground)?.visibility = View.GONE
                }
            }
        }
        if (promotionInfo.running != 0) {
            // A null timeRemain becomes 0, which startCountdown ignores, so the time views keep
            // their previous text.
            startCountdown(promotionInfo.timeRemain ?: 0)
        } else {
            // startTime is in seconds; multiplying by 1000 gives milliseconds, which are passed to
            // DateUtils.formatHourMinute as a string, and null becomes 0.
            setTimeWillSale(DateUtils.formatHourMinute(((promotionInfo.startTime ?: 0L) * 1000).toString()))
        }
    }

    /**
     * style barner
     * @param style
     */
    fun setStyle(style: String?, drbBg: Int = 0, drbTitle: Int = 0) {
        // Both drawable ids must be nonzero; a 0 for either returns before any view is changed.
        if (drbBg == 0 || drbTitle == 0) return
        findViewById<RelativeLayout>(ViewIds.rlFlashSale)?.visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.ivBackground)?.setImageResource(drbBg)
        findViewById<ImageView>(ViewIds.ivTitleFlashSale)?.setImageResource(drbTitle)

        // COUNT_DOWN, LUCKY_SALE and DAILY_SALE are titled end_at, and any other style, null
        // included, gets start_at.
        val title = when (style) {
            "COUNT_DOWN", "LUCKY_SALE", "DAILY_SALE" -> context.getString(StringResources.end_at)
            else -> context.getString(StringResources.start_at)
        }
        findViewById<SddsSendoTextView>(ViewIds.tvTitleFlashSale)?.text = title
    }

    fun setTimeWillSale(time: String?) {
        // The start-time text takes the place of the llSale row.
        findViewById<LinearLayout>(ViewIds.llSale)?.visibility = View.GONE
        findViewById<SddsSendoTextView>(ViewIds.tvWillSale)?.visibility = View.VISIBLE
        findViewById<SddsSendoTextView>(ViewIds.tvWillSale)?.text = time
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Ticks every 1000 ms, and its fields live across ticks, so firstTick holds only for the first
     * callback.
     */
    class CountdownTicker(
        private val handler: Handler,
        private val banner: SddsFlashSaleBanner,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        private var hours: Int = 0
        private var minutes: Int = 0
        private var seconds: Int = 0
        private var firstTick = true

        override fun onTick(millisUntilFinished: Long) {

            Logger.logInfo("hehe", "running update layout")
            // Splits the remainder into parts, e.g. 3725 s gives 1 hour, 2 minutes and 5 seconds,
            // which the first tick shows as 01, 02 and 05.
            val totalTimeRemainSeconds: Long = millisUntilFinished / 1000
            hours = (totalTimeRemainSeconds / 3600).toInt()
            minutes = ((totalTimeRemainSeconds % 3600) / 60).toInt()
            seconds = ((totalTimeRemainSeconds % 3600) % 60).toInt()

            // Values under 10 get a leading zero so each field keeps two digits; seconds are
            // posted through MainThreadExecutor, while minutes and hours go through the handler.
            if (seconds < 10) MainThreadExecutor.instance.post {
                banner.findViewById<SddsSendoTextView>(ViewIds.tvSecond)?.text = "0$seconds"
            } else {
                MainThreadExecutor.instance.post {
                    banner.findViewById<SddsSendoTextView>(ViewIds.tvSecond)?.text = seconds.toString()
                }
            }
            // Minutes change only when the seconds reach 59. The first tick always writes them so
            // the fields start filled in.
            if (seconds == 59 || firstTick) {
                if (minutes < 10) handler.post {
                    banner.findViewById<SddsSendoTextView>(ViewIds.tvMinute)?.text = "0$minutes"
                } else handler.post {
                    banner.findViewById<SddsSendoTextView>(ViewIds.tvMinute)?.text = minutes.toString()
                }
            }
            // Hours are rewritten on every tick of a minute whose value is 59, and always on the
            // first tick.
            if (minutes == 59 || firstTick) {
                if (hours < 10) handler.post {
                    banner.findViewById<SddsSendoTextView>(ViewIds.tvHour)?.text = "0$hours"
                } else handler.post {
                    banner.findViewById<SddsSendoTextView>(ViewIds.tvHour)?.text = hours.toString()
                }
            }
            firstTick = false
        }

        override fun onFinish() {
            // The finished countdown hides the whole banner, not only the time row.
            banner.setVisibility(View.GONE)
        }
    }

}
