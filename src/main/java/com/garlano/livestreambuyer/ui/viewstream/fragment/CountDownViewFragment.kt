/*
 * Shows the waiting screen before a live stream starts: a flip-clock countdown, the stream's
 * description and start time, a blurred waiting image and a reminder button. Stream info and tick
 * values from the shared view model restart the clock. When the clock finishes, the fragment
 * enters an "upcoming" state and runs its own 15-minute CountDownTimer, whose end shows the
 * cannot-live dialog. The remaining and upcoming fields let onResume restart that timer from the
 * point where onPause cancelled it. Taps on the reminder button are detected in handleTouchEvent;
 * they schedule a notification for five minutes before the start and store a per-stream flag that
 * later decides how the button looks.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment

import android.app.AlarmManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.util.fliptimerview.CountDownClockX
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsTracker
import unnamed.AppInitializer
import unnamed.CountFormatter
import unnamed.DataResponse
import unnamed.DialogHelper
import unnamed.DrawableResources9
import unnamed.FontResources
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.formatTime
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.NotificationScheduler
import unnamed.SharedPrefsManager
import unnamed.StreamArgs
import unnamed.StringResourceIds6
import unnamed.showToast

@Suppress("DEPRECATION")
class CountDownViewFragment : VSBaseFragment() {

    companion object {
        private const val COUNTDOWN_INTERVAL_MS = 1000L
        /**
         * 15 minutes (900000 ms) plays two roles: it is the length of the upcoming wait timer, and
         * it is how far past the planned start the stream may be before onStreamInfo shows the
         * cannot-live dialog.
         */
        private const val COUNTDOWN_DURATION_MS = 15 * 60 * 1000L
        /**
         * The reminder fires this long (300000 ms) before the planned start.
         */
        private const val ALARM_OFFSET_MS = 5 * 60 * 1000L
        /**
         * This is the delay used when the reminder time has already passed, so the alarm still
         * fires almost at once.
         */
        private const val MIN_ALARM_DELAY_MS = 1000L
    }

    /**
     * At most one ticker runs at a time, because startCountDown cancels the old one before
     * replacing it; onPause also cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * This is true while the post-countdown wait timer is running; the ticker's onFinish sets it
     * back to false, and onResume reads it.
     */
    private var upcoming: Boolean = false
    /**
     * This stays null until onViewCreated creates it with the fragment's context.
     */
    private var alarmScheduler: NotificationScheduler? = null
    override fun getLayoutId() = LayoutIds.fragment_count_down_view
    /**
     * The pattern prints hour:minute and day/month between quoted literal words, in the device's
     * default locale; it formats the start time in txtCountDownTime.
     */
    private val timeFormat = SimpleDateFormat("'v\u00e0o l\u00fac' HH:mm 'ng\u00e0y' dd/MM", Locale.getDefault())
    /**
     * Each tick stores the milliseconds left on the wait timer here, so onResume can continue from
     * that point instead of restarting the full 15 minutes.
     */
    private var remaining: Long = COUNTDOWN_DURATION_MS

    // Cache dùng cho các id cố định (findViewById)
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Looks up a view once per id and returns the stored result on later calls. A stored null is
     * looked up again, because getOrPut treats null as missing. The cast is unchecked, so asking
     * for the wrong type fails only where the result is used.
     */
    private fun <T : View?> findViewByIdCached(@IdRes id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (viewCache.getOrPut(id) { view?.findViewById(id) }) as T
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing after the view is destroyed keeps views from an old hierarchy from being returned
     * once the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * VSBaseFragment.onViewCreated calls this after observeViewModel.
     */
    override fun setupViews() {

        // context!! throws if the fragment is detached, and font!! throws if the font cannot be
        // loaded.
        val font = ResourcesCompat.getFont(context!!, FontResources.roboto_bold)
        val countDownTimerx = findViewByIdCached<CountDownClockX?>(IdResources.timerProgramCountdown)
        countDownTimerx?.setCustomTypeface(font!!)
        countDownTimerx?.setCountdownListener(object : CountDownClockX.CountdownListener {
            override fun onCountdownFinished() {
                Logger2.tag("CountDownViewFragment").debug("countdownFinished")
                // When the clock reaches zero, the screen switches from the countdown to the
                // upcoming state.
                showUpcomingState()
            }

            override fun onCountdownAboutToFinish() {

            }
        })

        // The waiting image is loaded only when the entity has a non-blank URL; once the blurred
        // image arrives, the placeholder on top of it is hidden.
        viewModel.currentEntity?.let { item ->
            if (!item.waitingImage.isNullOrBlank()) {
                context?.let {
                    AppInitializer.getImageHelper(it)
                        .loadImageBlur(
                            findViewByIdCached<AppCompatImageView?>(IdResources.imageViewWaiting),
                            item.waitingImage,
                            object : ImageLoader.DrawableCallback {
                                override fun onSuccess(drawable: Drawable) {
                                    val imageView =
                                        findViewByIdCached<AppCompatImageView?>(IdResources.imgPlaceHolder)
                                    imageView?.visibility = View.GONE
                                }
                            })
                }
            }
        }

        // This starts the countDown values that onCountDownTick turns into clock restarts.
        viewModel.startCountDownUpdates()


    }

    override fun observeViewModel() {
        viewModel.streamInfo.observe(this) {
            onStreamInfo(it)
        }

        viewModel.countDown.observe(this) { countDown ->
            onCountDownTick(countDown)
        }

    }

    /**
     * Does nothing when the response has no data. Otherwise it first fills in the description and
     * time. Then it checks how late the stream is: with a planned start of 10:00 and now 10:16,
     * the gap is 16 minutes, which is more than 15, so the dialog is shown and the clock is not
     * started. A missing startTime gives planned 0, which always leads to the dialog.
     */
    private fun onStreamInfo(bi: DataResponse) {
        val ci = bi.data ?: return
        // showCountDownInfo takes the raw startTime as epoch seconds, or 0 when it is missing.
        showCountDownInfo(ci.description.orEmpty(), ci.startTime?.toLong() ?: 0L)

        val now = System.currentTimeMillis()
        val planned = ci.startTime?.let(CountFormatter::toMillis) ?: 0L
        if (now - planned > COUNTDOWN_DURATION_MS) {
            showCannotLiveDialog()
            return
        }

        // countDown is in seconds and the clock takes milliseconds, so 90 becomes 90000; negative
        // values leave the clock untouched.
        ci.countDown?.let { seconds ->
            val secondsValue = seconds.toLong()
            if (secondsValue >= 0) {
                val countDownTimerx = findViewByIdCached<CountDownClockX?>(IdResources.timerProgramCountdown)
                countDownTimerx?.startCountDown(secondsValue * 1000)
            }
        }
    }

    /**
     * Each value the view model sends restarts the clock at that many seconds, converted to
     * milliseconds; negative values are ignored.
     */
    private fun onCountDownTick(seconds: Long) {
        if (seconds >= 0) {
            val countDownTimerx = findViewByIdCached<CountDownClockX?>(IdResources.timerProgramCountdown)
            countDownTimerx?.startCountDown(seconds * 1000)
        }
    }


    /**
     * Reached both from onStreamInfo, when the stream is too late, and from the ticker's onFinish.
     * When the fragment is detached it returns without showing anything. The positive button
     * leaves the stream page through the activity's back handling, and the negative button only
     * closes the dialog.
     */
    private fun showCannotLiveDialog() {
        if (context == null) return

        DialogHelper.showDialog(
            context = context!!,
            content = getString(StringResourceIds6.b_string_cannot_live_content),
            listener = object : DialogHelper.DialogCallback {
                override fun onPositiveClick() {
                    (activity as? ViewStreamActivity)?.onBackPressed()
                }

                override fun onNegativeClick() {}
            },
            posTitle = getString(StringResourceIds6.b_string_pos_title_view_other_shop),
            isConfirmDialog = true
        )
    }

    private fun showUpcomingState() {
        // Ẩn countdown, hiện txtLiveUpComing
        findViewByIdCached<LinearLayout?>(IdResources.groupCountDown)?.visibility = View.INVISIBLE
        findViewByIdCached<TextView?>(IdResources.txtLiveUpComing)?.visibility = View.VISIBLE

        // Bắt đầu đếm 'upComing' để popup bắn khi hết giờ
        remaining = COUNTDOWN_DURATION_MS
        upcoming = true
        startCountDown(COUNTDOWN_DURATION_MS)

        // Ẩn nút nhắc hẹn nếu user chưa đặt
        val btn = findViewByIdCached<TextView?>(IdResources.btnAlarmNotification)
        // The reminder button is hidden only when no reminder is stored for this stream; a
        // reminder that is already set keeps its "added" look on screen.
        if (btn != null && btn.visibility != View.GONE && !isAlarmSet()) btn.visibility = View.GONE
    }


    /**
     * The old timer is cancelled first, so repeated calls from onResume and showUpcomingState
     * never leave two tickers running.
     */
    private fun startCountDown(timeInMilli: Long) {
        countDownTimer?.cancel() // tránh nhiều timer
        countDownTimer = CountDownTicker(timeInMilli, this, COUNTDOWN_INTERVAL_MS)

        countDownTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scheduler is created here rather than at construction, because it needs the
        // fragment's context.
        alarmScheduler = NotificationScheduler(context)
    }

    /**
     * A nested class, not an inner class, so it reaches the fragment only through the explicit
     * host reference. Each tick copies the time left into remaining; finishing clears upcoming and
     * shows the cannot-live dialog.
     */
    private class CountDownTicker(
        millisInFuture: Long,
        host: CountDownViewFragment,
        tickInterval: Long
    ) : CountDownTimer(millisInFuture, tickInterval) {
        private val fragment = host

        override fun onTick(millisUntilFinished: Long) {
            fragment.remaining = millisUntilFinished
        }

        override fun onFinish() {
            Logger2.tag("CountDownViewFragment").debug("onFinish waiting - show popup")
            fragment.upcoming = false
            fragment.showCannotLiveDialog()
        }
    }

    /**
     * Only ACTION_DOWN is handled, and a null event is ignored. The raw screen coordinates are
     * compared against the button's global visible rectangle, so events passed in from a parent
     * still hit-test correctly. Once a reminder is set the button is disabled, so later taps do
     * nothing.
     */
    fun handleTouchEvent(event: MotionEvent?) {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val reminderButton = findViewByIdCached<TextView?>(IdResources.btnAlarmNotification)
            if (reminderButton?.isEnabled == true) {
                val buttonRect = Rect()
                reminderButton.getGlobalVisibleRect(buttonRect)
                if (buttonRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    openAlarmNotification()
                }
            }
        }
    }

    /**
     * The steps run in this order: schedule the notification, switch the button to its "added"
     * look, store the flag, log analytics, then show a toast.
     */
    private fun openAlarmNotification() {

        scheduleAlarm()

        updateAlarmButton(true)

        saveAlarmFlag(true)

        trackReminderClick()

        context?.let {
            it.showToast(getString(StringResourceIds6.b_string_alarm_toast_msg), 0)
        }
    }

    /**
     * Missing shop or stream ids are sent as empty strings.
     */
    private fun trackReminderClick() {
        val currentItem = viewModel.currentEntity
        val eventProperties = mapOf(
            "shop_id" to (currentItem?.shopId ?: ""), "stream_id" to (currentItem?.streamId ?: ""),
            "placement" to "feed_item"
        )
        context?.let { AnalyticsTracker.trackEvent(it, "senlive_remind_click", properties = eventProperties) }
    }

    /**
     * Returns without scheduling when there is no current entity or the fragment is detached. The
     * notification carries an intent that reopens this stream, a title with the formatted start
     * time, and text with the shop name.
     */
    private fun scheduleAlarm() {
        val item = viewModel.currentEntity ?: return
        if (context == null) return

        val wq = StreamArgs(
            channelUrl = item.channelUrl,
            roomId = item.streamId,
            roomImage = item.coverImage,
            roomTitle = item.title
        )

        val entityin = wq.toIntent(context!!)

        val contentTitle =
            getString(StringResourceIds6.b_string_alarm_notification_title, item.startTime?.let(CountFormatter::toMillis)?.formatTime().orEmpty())
        val contentText =
            getString(StringResourceIds6.b_string_alarm_botification_content, item.shopName)
        val delayMs = computeAlarmDelay(item.startTime?.let(CountFormatter::toMillis) ?: 0L)
        // This is null when there is no activity; it is still passed on to the scheduler.
        val am = this.activity?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        alarmScheduler?.scheduleNotificationFromIntent(
            entityin,
            contentTitle,
            contentText,
            am, delayMs
        )
    }

    /**
     * Subtracts the offset so the alarm fires five minutes early. With a start 20 minutes away, 20
     * − 5 gives a 900000 ms delay. With a start 3 minutes away the result is negative, so the 1000
     * ms floor is used.
     */
    private fun computeAlarmDelay(planned: Long): Long {
        val delay: Long = planned - System.currentTimeMillis() - ALARM_OFFSET_MS
        return if (delay < 0) {
            MIN_ALARM_DELAY_MS
        } else {
            delay
        }
    }


    /**
     * The checked state shows the "added" text and background and disables the button, which makes
     * handleTouchEvent ignore it. The unchecked state restores the default look and enables the
     * button.
     */
    private fun updateAlarmButton(isChecked: Boolean) {
        if (isChecked) {
            findViewByIdCached<TextView?>(IdResources.btnAlarmNotification)?.apply {
                text = getString(StringResourceIds6.b_string_alarm_notification_added)
                background = ResourcesCompat.getDrawable(resources, DrawableResources9.b_bg_reminder_button_added, null)
                isEnabled = false
            }
        } else {
            findViewByIdCached<TextView?>(IdResources.btnAlarmNotification)?.apply {
                text = getString(StringResourceIds6.b_string_alarm_notification)
                background = ResourcesCompat.getDrawable(resources, DrawableResources9.b_bg_reminder_button, null)
                isEnabled = true
            }
        }
    }

    private fun saveAlarmFlag(isChecked: Boolean) {
        // The key is the stream id; without a current entity it is the literal "id", which every
        // such case shares.
        val key = viewModel.currentEntity?.streamId ?: "id"
        SharedPrefsManager.getInstance().putBoolean(key, isChecked)
    }

    /**
     * Reads the same key that saveAlarmFlag writes; this decides both the button's look and
     * whether showUpcomingState hides it.
     */
    private fun isAlarmSet(): Boolean {
        return SharedPrefsManager.getInstance()
            .getBoolean(viewModel.currentEntity?.streamId ?: "id")
    }

    /**
     * Fills in the description and the start time, then sets the reminder button from the stored
     * flag, so a reminder set earlier shows as added when the screen opens again.
     */
    private fun showCountDownInfo(
        title: String,
        timeValue: Long
    ) {
        val countDownDescription = findViewByIdCached<TextView>(IdResources.txtCountDownDescription)
        countDownDescription.text = title

        // timeValue là epoch seconds → nhân 1000 để ép về millis cho SimpleDateFormat.format(Date)
        val countDownTime = findViewByIdCached<TextView>(IdResources.txtCountDownTime)
        val text = timeFormat.format(Date(timeValue * 1000))
        countDownTime.text = text

        updateAlarmButton(isChecked = isAlarmSet())
    }

    /**
     * Asks for fresh stream info on every resume. If the wait timer was running, it restarts from
     * the stored remaining time; for example, pausing with 600000 ms left resumes a 10-minute
     * wait.
     */
    override fun onResume() {
        viewModel.refreshStreamInfo()

        // Khôi phục countdown nếu đang upcoming
        if (upcoming) startCountDown(remaining)
        super.onResume()
    }


    /**
     * Pauses the flip clock and cancels the wait timer; remaining and upcoming are kept so
     * onResume can pick up again.
     */
    override fun onPause() {
        super.onPause()
        val countDownTimerx =
            findViewByIdCached<CountDownClockX?>(IdResources.timerProgramCountdown)
        countDownTimerx?.pauseCountDown()
        countDownTimer?.cancel()
    }

}
