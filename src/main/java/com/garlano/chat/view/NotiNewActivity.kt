/*
 * Hosts a notification list screen. onCreate styles the system bars, inflates the layout, then
 * setupViews reads title, count, tag and index from the launching intent, tracks a view event and
 * places a NotifyFragment configured with that tag and index. The activity is the fragment's
 * ReadAllCallback, so the fragment calls back to show a read-all hint or reset the title. Each
 * hint balloon is paired with a one-time WorkManager request carrying a time_out of 5; when that
 * work finishes the current balloon is dismissed, and the last request is cancelled in onDestroy.
 */
package com.garlano.chat.view

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.work.Data

import com.garlano.notification.notify.dataservice.TimeOutShowToolTipWorker
import com.garlano.notification.notify.view.NotifyFragment
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener

import unnamed.ReadAllCallback
import unnamed.ImageLoader
import unnamed.ViewCallback
import unnamed.TrackingUtils
import unnamed.ViewTouchListener
import androidx.work.OneTimeWorkRequest
import unnamed.NotificationPrefs
import unnamed.NotificationHelper
import unnamed.Edge
import androidx.work.WorkManager
import unnamed.ColorResources5
import unnamed.ColorResources6
import unnamed.StringResourceIds5
import unnamed.AnimationType
import unnamed.LayoutIds3
import unnamed.TrackingEvents
import unnamed.DrawableResourceIds2
import unnamed.ViewIds
import unnamed.StatusBarHelper
import unnamed.StringIds3

class NotiNewActivity : BaseActivity(), ReadAllCallback {
    /**
     * Holds the most recently built tooltip; the click, outside-touch and worker-finish handlers
     * all dismiss whichever balloon this field holds at that moment.
     */
    private var balloon: Balloon? = null
    /**
     * Last tooltip timeout request, kept so onDestroy can cancel it by id.
     */
    private var timeOutWork: OneTimeWorkRequest? = null
    /**
     * Caches views found by findCachedView; ids whose lookup returned null are not stored and are
     * looked up again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var title = ""
    /**
     * Filled in bindIntentData; notiTag and notiCount go to markAllReadIfNeeded, and index picks
     * the tracking event and the fragment config.
     */
    private var notiCount = 0
    private var notiTag = ""
    private var index = 0

    /**
     * Checked in onActivityResult, where the parameter of the same name shadows it, so
     * this.requestCode is needed there.
     */
    private val requestCode = 103
    private val backParamKey = "param_back"
    /**
     * Passed unchanged as the worker's time_out input.
     */
    private val timeOutValue = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //set màu cho statusBar
        StatusBarHelper.setStatusBarBackground(this, DrawableResourceIds2.bg_status_bar)
        // navigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, ColorResources5.color_grey_25)
        }

        setContentView(LayoutIds3.activity_noti_new)

        // setupViews must run after setContentView, because findCachedView needs the inflated
        // layout; setClickListeners then reuses the same cached views.
        setupViews()
        setClickListeners()
    }

    /**
     * Hàm thiết lập sự kiện click/tap cho các view
     */
    fun setClickListeners() {
        // Both ivBack and ivReadAll must exist in the layout, otherwise the !! throws a
        // NullPointerException.
        this.findCachedView(ViewIds.ivBack)!!.setOnClickListener {
            this@NotiNewActivity.finish()
        }
        this.findCachedView(ViewIds.ivReadAll)!!.setOnClickListener {
            // Read-all acts only when the container holds a NotifyFragment; an empty container or
            // another fragment makes the tap do nothing.
            val fragment = this@NotiNewActivity.supportFragmentManager.findFragmentById(ViewIds.FrContainer)
            if (fragment is NotifyFragment) {
                fragment.markAllReadIfNeeded(this@NotiNewActivity.notiTag, this@NotiNewActivity.notiCount)
            }
        }
    }

    fun showReadAllTooltipFirstTime() {
        //show tor trong lan dau tien
        // nguoi dung bat ve noti
        if (!NotificationPrefs.isTooltipReadAll(this)) {
            showBalloon(
                this.findCachedView(ViewIds.ivReadAll),
                this@NotiNewActivity.resources.getString(StringIds3.mark_as_read_all)
            )
            scheduleTooltipWork()
            NotificationPrefs.markTooltipReadAll(this)
        }
    }

    fun bindIntentData() {
        // Missing extras fall back to an empty title, count 0, empty tag and index 0. For example,
        // count 3 with title Orders shows "Orders (3)", while count 0 shows just "Orders".
        title = intent?.extras?.getString("title") ?: ""
        notiCount = intent?.extras?.getInt("number_noti") ?: 0

        if (notiCount > 0) {
            (this.findCachedView(ViewIds.tvTitle) as SddsSendoTextView).text =
                "$title ($notiCount)"
        } else {
            (this.findCachedView(ViewIds.tvTitle) as SddsSendoTextView).text = title
        }

        notiTag = intent?.extras?.getString("tag") ?: ""
        index = intent?.extras?.getInt("index") ?: 0

        trackView(index)
    }

    /**
     * Hàm thiết lập giao diện
     */
    fun setupViews() {
        // The tooltip runs before the intent is read, since it depends only on the preference flag
        // and the ivReadAll view.
        showReadAllTooltipFirstTime()
        bindIntentData()

        (this.findCachedView(ViewIds.ivBack) as ImageView).setImageDrawable(
            NotificationHelper.getTintedDrawable(
                this,
                DrawableResourceIds2.ic_24_arrow_back, Color.WHITE
            )
        )
        ImageLoader.loadModel(
            this,
            this.findCachedView(ViewIds.ivReadAll) as ImageView,
            DrawableResourceIds2.ic_read_all
        )

        // Created last because setNotiConfig needs the notiTag and index read in bindIntentData.
        showNotifyFragment()
    }

    fun trackView(index: Int) {
        TrackingUtils.getInstance(this).trackEvent(TrackingEvents.TrackingEvent().apply {
            // Index 0 and 1 have their own event names, and a missing index extra defaults to 0.
            // Any other value, such as 2 or -1, falls back to the general notification event.
            eventName = when (index) {
                0 -> "new_message_order_tracking_view"
                1 -> "new_message_promotion"
                else -> "new_message_notification"
            }
            params["action"] = "view"
        })
    }

    fun showNotifyFragment() {
        // replace swaps out any fragment already in FrContainer rather than stacking another one
        // on top.
        val transaction = this.supportFragmentManager.beginTransaction()
        val fragment = NotifyFragment()
        fragment.setNotiConfig(notiTag, index, this@NotiNewActivity)
        transaction.replace(ViewIds.FrContainer, fragment)
        transaction.commit()
    }

    /**
     * Fragment callbacks: onAllRead shows the read-all hint with its timeout, and onMarkedAllRead
     * drops the count suffix from the title.
     */
    override fun onAllRead() = onReadAllHint()

    override fun onMarkedAllRead() = onTitleUpdated()

    fun onReadAllHint() {
        showBalloon(this.findCachedView(ViewIds.ivReadAll), resources.getString(StringResourceIds5.read_all_noti))
        scheduleTooltipWork()
    }

    /**
     * Shows the stored title without the count suffix. notiCount itself is not changed, so later
     * read-all taps still pass the original count.
     */
    fun onTitleUpdated() {
        (this.findCachedView(ViewIds.tvTitle) as SddsSendoTextView).text = title
    }

    fun showBalloon(v: View?, title: String) {
        val builder = Balloon.Builder(this).apply {
            setArrowSize(10)
            // The balloon is 45% of the screen width, and its arrow sits at 84% of that width,
            // near the right end. With a TOP arrow and showAlignBottom, the balloon hangs below
            // the anchor and points up at it.
            setWidthRatio(0.45f)
            setHeight(60)
            setArrowPosition(0.84f)
            // Conversion is by name, so Edge and AnimationType constants need matching entries in
            // ArrowOrientation and BalloonAnimation, otherwise valueOf throws
            // IllegalArgumentException.
            setArrowOrientation(ArrowOrientation.valueOf(Edge.TOP.name))
            // Binding to the activity lifecycle lets the library dismiss the balloon when the
            // activity is destroyed.
            setLifecycleOwner(this@NotiNewActivity)
            setCornerRadius(5.0f)
            setText(title)
            setTextColorResource(ColorResources6.white)
            setBackgroundColorResource(ColorResources6.color_grey_900)
            setBalloonAnimation(BalloonAnimation.valueOf(AnimationType.FADE.name))
        }

        // Reassigning drops the reference to any earlier balloon without dismissing it.
        balloon = builder.build()
        balloon?.setOnBalloonClickListener(object : OnBalloonClickListener {
            override fun onBalloonClick(view: View) {
                (this@NotiNewActivity.balloon)?.dismiss()
            }
        })
        balloon?.setOnBalloonOutsideTouchListener(object : OnBalloonOutsideTouchListener {
            override fun onBalloonOutsideTouch(view: View, event: MotionEvent) {
                (this@NotiNewActivity.balloon)?.dismiss()
            }
        })
        // With a null anchor the balloon is built but never shown.
        if (v != null) {
            balloon?.showAlignBottom(v)
        }
    }

    fun scheduleTooltipWork() {
        val toolTipWorkRequest = OneTimeWorkRequest.Builder(TimeOutShowToolTipWorker::class.java)
            .setInputData(
                Data.Builder().apply {
                    putInt("time_out", timeOutValue)
                }.build()
            )
            .build()

        // Stored before enqueueing so onDestroy can cancel this request even if it has not
        // started.
        timeOutWork = toolTipWorkRequest

        timeOutWork?.let { itTimeWorkRequest ->
            WorkManager.getInstance(this)
                .enqueue(itTimeWorkRequest)

            // Ẩn tooltip khi worker hết thời gian chờ
            WorkManager.getInstance(this)
                .getWorkInfoByIdLiveData(itTimeWorkRequest.id)
                .observe(this) { itWorkInfo ->
                    if (itWorkInfo.state.isFinished) {
                        // Any finished state (succeeded, failed or cancelled) dismisses the
                        // current balloon. The observer is tied to this activity, so it stops
                        // after destruction.
                        balloon?.dismiss()
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timeOutWork?.let { itWorkRequest ->
            WorkManager.getInstance(this)
                .cancelWorkById(itWorkRequest.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // A result with param_back set to true clears the navigator session. Any other result
            // for this code, including a null intent, refreshes the fragment when the container
            // holds a NotifyFragment.
            if (data?.getBooleanExtra(backParamKey, false) == true) {
                this.appNavigator.clearSession()
            } else {
                (this.supportFragmentManager.findFragmentById(ViewIds.FrContainer) as? NotifyFragment)?.refreshNotify()
            }
        }
    }

    /**
     * Looks in the cache first and falls back to findViewById, storing only non-null results, so a
     * call made before setContentView returns null and caches nothing.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
