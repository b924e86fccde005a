/*
 * Shows a live stream in a small overlay window that floats above other apps, where the user can
 * drag it, tap it or fling it off screen. onCreate inflates the layout and adds it to the
 * WindowManager, then wires the close button and touch handling and registers a home-key receiver
 * and an EventBus subscriber. onStartCommand reads the intent extras to size the window and place
 * it. During a drag, windowParams is updated directly and each move sorts the window into a
 * SnapPosition; on release the window snaps to a corner through a PositionAnimator or the service
 * dismisses itself. The x and y in windowParams are the shared state that the drag, snap,
 * placement and animation code all read and write.
 */
package com.garlano.livestreambuyer.ui.viewstream.pip

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.RxSchedulers
import unnamed.LiveStream
import unnamed.Logger2
import unnamed.RxSingle
import unnamed.ServiceUtils
import unnamed.DimensionUtils as SizeUtils
import unnamed.ViewUtils
import unnamed.VisibilityFlag
import unnamed.convertDpToPixel
import unnamed.inflateView

class PiPService : Service() {
    companion object {
        /**
         * Activity that a tap opens when no ACTIVITY_CALLED extra is given or the extra is empty.
         */
        private const val DEFAULT_ACTIVITY = "com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity"
        /**
         * Mini window size in dp, used as the fallback when the size extras or fields are null;
         * dpToPx converts it before use.
         */
        private const val DEFAULT_MINI_WIDTH = 117
        private const val DEFAULT_MINI_HEIGHT = 208
        private const val DEFAULT_STREAM_URL =
            "https://vn-southeast-1-live.uizacdn.net/YOUR_APP_ID-live/YOUR_ENTITY_ID/playlist_dvr.m3u8"
    }

    /**
     * Holds the running move animation so that animateTo can cancel it before starting another.
     */
    private var animationTimer: CountDownTimer? = null
    /**
     * Region found on the last drag move; while it is null, releasing the window does nothing
     * because snapToNearestEdge returns early.
     */
    private var snapPosition: SnapPosition? = null
    /**
     * Chooses between the landscape and portrait rules in onSnapPositionChanged and
     * snapToNearestEdge.
     */
    private var isLandscape: Boolean = false
    /**
     * When true, placeInitially sizes the window at half the screen width using the video's aspect
     * ratio instead of the configured dp size.
     */
    private var useVideoAspect: Boolean = false
    /**
     * Controls whether entering a dismiss region gives a short vibration.
     */
    private var shouldStopPlayback: Boolean = false
    private var gestureDetector: GestureDetector? = null
    private var homeReceiver: HomeWatcherReceiver? = null
    private var activityClassName: String? = null
    private var closeButton: ImageView? = null
    private var livestreamEntity: LiveStream? = null
    /**
     * Nullable because readIntentExtras stores intent?.getIntExtra, which is null when the intent
     * is null; each reader then falls back to the defaults.
     */
    private var miniLayoutWidth: Int? = 0
    private var miniLayoutHeight: Int? = 0
    private var startTime: Long? = 0
    private var streamUrl: String = DEFAULT_STREAM_URL

    /**
     * Screen size in pixels, captured once in setupViews; every snap and placement target is
     * computed against it.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Insets that animateTo applies when a target lies on a screen edge; they are set to zero in
     * setupViews.
     */
    private var paddingLeft: Int = 0
    private var paddingTop: Int = 0
    private var paddingRight: Int = 0
    private var paddingBottom: Int = 0

    private var windowManager: WindowManager? = null
    private var windowParams: WindowManager.LayoutParams? = null
    private var rootView: View? = null
    private var containerLayout: RelativeLayout? = null
    private var miniPlayer: MiniPlayerView? = null
    /**
     * Gap in pixels kept between the window and the screen edges when snapping.
     */
    private val edgeMargin = 16
    /**
     * Ratio that resizeContainer uses to derive the landscape height from the width.
     */
    private val aspectWidth = 16
    private val aspectHeight = 9
    /**
     * Where the window sits relative to the screen: the corner and CENTER_* values mean its center
     * has left the screen, LEFT/RIGHT/TOP/BOTTOM mean only one edge crosses the border, and CENTER
     * means it is fully inside.
     */
    private enum class SnapPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        CENTER_LEFT,
        CENTER_RIGHT,
        CENTER_TOP,
        CENTER_BOTTOM,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        CENTER
    }
    
    /**
     * A confirmed single tap closes the overlay and opens the full activity.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // The player is released and stopSelf is requested first; the service remains a usable
            // Context until onDestroy, so startActivity still runs.
            dismiss()
            openActivity()
            return true
        }

        /**
         * Consuming double taps means onSingleTapConfirmed fires only when no second tap follows,
         * so a double tap never opens the activity.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean = true
    }

    /**
     * On ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey", this posts VisibilityFlag(false) to
     * the default bus; this same service receives it in onMessageEvent and hides the player.
     */
    private inner class HomeWatcherReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
                val reason = intent.getStringExtra("reason")
                val deviceKey = "homekey"
                if (deviceKey == reason) {
                    EventBus.getDefault().post(VisibilityFlag(false))
                }
            }
        }
    }

    /**
     * setupViews must run first, because bindCloseButton searches rootView and setupTouchListener
     * attaches to containerLayout; with those still null, the null-safe calls would do nothing.
     */
    override fun onCreate() {
        super.onCreate()
        setupViews()
        bindCloseButton()
        bindCloseClick()
        setupTouchListener()
        // The receiver is kept in a field so that onDestroy can unregister the same instance.
        this.homeReceiver = HomeWatcherReceiver()

        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // On newer SDK levels the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT > (Build.VERSION_CODES.TIRAMISU)) {
            registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(homeReceiver, filter)
        }

        val bus = EventBus.getDefault()
        // EventBus rejects registering the same subscriber twice, so registration is skipped if it
        // was already done.
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
    }

    /**
     * Only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        readIntentExtras(intent, flags, startId)
        // If the process is killed, the system does not recreate the service, so these extras are
        // not delivered again.
        return START_NOT_STICKY
    }

    /**
     * Undoes onCreate: leaves the bus, removes the overlay view if it was created, and unregisters
     * the receiver.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        val view = rootView
        if (view != null) {
            windowManager?.removeView(view)
        }

        unregisterReceiver(homeReceiver)

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(visibilityFlag: Any?) {
        // Every posted object arrives here, but only a VisibilityFlag is acted on. Showing waits
        // 500 ms before it resumes playback and makes the root visible; hiding stops playback and
        // makes the root GONE.
        if (visibilityFlag is VisibilityFlag) {
            if (visibilityFlag.isVisible()) {
                RxSingle.just(true).delay(500L, TimeUnit.MILLISECONDS).observeOn(RxSchedulers.mainThread()).subscribe { showPlayer(it) }
            } else {
                RxSingle.just(true).observeOn(RxSchedulers.mainThread()).subscribe { hidePlayer(it) }
            }
        }
    }

    /**
     * Builds the overlay: inflates the layout, puts the player into the movable container, creates
     * window params and adds the root to the WindowManager, then places the window and starts
     * playback.
     */
    fun setupViews() {
        this.paddingLeft = 0
        this.paddingTop = 0
        this.paddingRight = 0
        this.paddingBottom = 0


        this.rootView = inflateView(LayoutIds.b_layout_pip)
        this.containerLayout = rootView?.findViewById(IdResources.moveView)
        this.miniPlayer = createMiniPlayer()


        val layoutParams = WindowManager.LayoutParams(-1, -1)
        // Index 0 puts the player beneath any children the inflated container already has.
        containerLayout?.addView(miniPlayer, 0, layoutParams)


        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 onward; earlier levels use
        // TYPE_PHONE.
        val layoutType = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        val windowFlags = 16777736
        this.windowParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, layoutType, windowFlags, -3)


        // With isLandscape false the computed width is 0, so resizeContainer returns without
        // touching the container.
        resizeContainer(false, false);

        this.screenWidth = DimensionUtils.getScreenWidth(this.baseContext)
        this.screenHeight = DimensionUtils.getScreenHeight(this.baseContext)


        windowParams?.apply {
            // Top-start gravity makes x and y offsets from the screen's top-left corner, which
            // every snap target assumes.
            this.gravity = Gravity.TOP or Gravity.START
            this.x = 16
            this.y = 50
        }


        val windowService = getSystemService(WINDOW_SERVICE)
        this.windowManager = windowService as WindowManager
        windowManager?.addView(this.rootView, this.windowParams)

        // Before a layout pass these measured sizes can still be 0; placeInitially guards the zero
        // width when it divides.
        val playerWidth = miniPlayer?.width ?: 0
        val playerHeight = miniPlayer?.height ?: 0

        placeInitially(videoWidth = playerWidth, videoHeight = playerHeight)

        refreshMiniPlayer()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        val baseContext = this.baseContext
        this.gestureDetector = GestureDetector(baseContext, GestureListener())


        // The anonymous listener keeps the drag start between events; every event also goes to the
        // gesture detector so taps are still recognised.
        containerLayout?.setOnTouchListener(object : View.OnTouchListener {
            var touchStartX: Float = 0.0f;
            var touchStartY: Float = 0.0f;
            var startX: Int = 0;
            var startY: Int = 0;

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val detector = gestureDetector
                detector?.onTouchEvent(event)

                return when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Raw coordinates are used because they are screen-based and do not shift
                        // as the window moves. Example: down at raw (100,400) with the window at
                        // (16,50), then a move to (130,380), puts the window at (46,30).
                        val dx = (event.rawX - touchStartX).toInt()
                        val dy = (event.rawY - touchStartY).toInt();


                        windowParams?.x = startX + dx;

                        windowParams?.y = startY + dy;

                        windowManager?.updateViewLayout(rootView, windowParams);

                        val view = rootView
                        if (view != null) {
                            detectSnapPosition(view)
                        }
                        true
                    }

                    // Records where the window and the finger were when the drag began; every
                    // later move is measured from these values.
                    MotionEvent.ACTION_DOWN -> {
                        val windowX = windowParams?.x ?: 0;
                        val windowY = windowParams?.y ?: 0;

                        startX = windowX;
                        startY = windowY;
                        touchStartX = event.rawX;
                        touchStartY = event.rawY;
                        true;
                    }
                    MotionEvent.ACTION_UP -> {
                        snapToNearestEdge()
                        true
                    }

                    else -> {
                        // Other actions, such as ACTION_CANCEL, are not consumed and cause no
                        // snap.
                        false
                    }
                }
            }
        })
    }

    /**
     * Also sizes the container from the current miniLayoutWidth/Height fields; readIntentExtras
     * repeats this once the extras are known.
     */
    fun bindCloseButton() {
        val closeBtn = rootView?.findViewById<ImageView>(IdResources.btnClose)
        this.closeButton = closeBtn


        applyContainerSize()
    }

    fun bindCloseClick() {
        if (this.closeButton != null) {
            ViewUtils.setOnClick(this.closeButton!!) {  dismiss() }
        }
    }



    /**
     * Goes to the bottom-left or bottom-right corner, depending on which half holds the
     * container's center. Example: screenWidth 1080, width 300, x 200 gives center 350 < 540, so
     * the window goes to the left corner at x 16.
     */
    private fun snapToBottom() {
        val windowX = windowParams?.x ?: 0;


        if (windowX + getContainerWidth() / 2 < screenWidth / 2) {
            animateTo(edgeMargin + 0, screenHeight - getContainerHeight() - edgeMargin);
        } else {
            animateTo(screenWidth - getContainerWidth() - edgeMargin, screenHeight - getContainerHeight() - edgeMargin);
        }
    }

    /**
     * Stays on the left margin and goes to the top or the bottom, depending on which vertical half
     * holds the container's center.
     */
    private fun snapToLeft() {
        val windowY = windowParams?.y ?: 0;
        if (windowY + getContainerHeight() / 2 < screenHeight / 2) {
            animateTo(edgeMargin + 0, 0);
        } else {
            animateTo(edgeMargin + 0, screenHeight - getContainerHeight() - edgeMargin);
        }
    }

    /**
     * Mirrors snapToLeft on the right edge, with x set so the container ends edgeMargin before the
     * screen's right edge.
     */
    private fun snapToRight() {
        val windowY = windowParams?.y ?: 0;
        if (windowY + getContainerHeight() / 2 < screenHeight / 2) {
            animateTo(screenWidth - getContainerWidth() - edgeMargin, 0);
        } else {
            animateTo(screenWidth - getContainerWidth() - edgeMargin, screenHeight - getContainerHeight() - edgeMargin);
        }
    }

    /**
     * Goes to the top edge, choosing left or right by which horizontal half holds the center.
     */
    private fun snapToTop() {
        val windowX = windowParams?.x ?: 0;
        if (windowX + getContainerWidth() / 2 < screenWidth / 2) {
            animateTo(edgeMargin, 0);
        } else {
            animateTo(screenWidth - getContainerWidth() - edgeMargin, 0 - edgeMargin);
        }
    }

    /**
     * Starts an animation from the current window position to the target. Targets at or below 0
     * are replaced by the top or left padding, and targets at or past the screen size minus the
     * player's size have the right or bottom padding subtracted. Distances are absolute, since
     * PositionAnimator picks the direction by comparing start and end.
     */
    private fun animateTo(tempX: Int, tempY: Int) {
        val startX = windowParams?.x ?: 0

        val startY = windowParams?.y ?: 0
        val viewWidth = getMiniPlayerWidth()
        val viewHeight = getMiniPlayerHeight()


        var tempX = tempX;
        var tempY = tempY;

        if (tempX <= 0) {
            tempX = this.paddingLeft;
        } else if (tempX >= screenWidth - viewWidth) {
            tempX -= this.paddingRight;
        }

        if (tempY <= 0) {
            tempY = this.paddingTop;
        } else if (tempY >= screenHeight - viewHeight) {
            tempY -= this.paddingBottom;
        }
        val distX = abs(tempX - startX)
        val distY = abs(tempY - startY)

        // Any run still in progress is cancelled before a new animator replaces the reference.
        animationTimer?.cancel()
        animationTimer = PositionAnimator(startX, tempX, startY, tempY, distX, distY, this)
        animationTimer?.start()
    }

    /**
     * Puts the window at the bottom right, edgeMargin from the right and 120dp plus edgeMargin
     * above the bottom. Example: screen 1080x2340, size 351x624 px, 120dp = 360 px gives the
     * target (713, 1340).
     */
    fun placeInitially(videoWidth: Int, videoHeight: Int) {
        val width: Int
        val targetH: Int


        if (this@PiPService.useVideoAspect) {
            width = screenWidth / 2

            // A zero video width divides by 1 instead, to avoid a division by zero.
            targetH = videoHeight * width / (if (videoWidth == 0) 1 else videoWidth)
        } else {
            width = SizeUtils.dpToPx(miniLayoutWidth ?: DEFAULT_MINI_WIDTH)
            targetH = SizeUtils.dpToPx(miniLayoutHeight ?: DEFAULT_MINI_HEIGHT)
        }

        val targetX = screenWidth - width
        val targetY = screenHeight - targetH - edgeMargin - convertDpToPixel(DeviceInfo.getContext(), 120.0F)

        animateTo(targetX - edgeMargin, targetY)
    }



    /**
     * Reacts only when the region changes, so the vibration fires once on entering a region rather
     * than on every move. The regions that vibrate are the same ones that snapToNearestEdge
     * dismisses on release, and they vibrate only when shouldStopPlayback is set.
     */
    private fun onSnapPositionChanged(position: SnapPosition) {
        if (this.snapPosition != position) {
            this.snapPosition = position
            if (this.isLandscape) {
                when (position) {
                    SnapPosition.TOP_LEFT, SnapPosition.TOP_RIGHT, SnapPosition.BOTTOM_LEFT, SnapPosition.BOTTOM_RIGHT,
                    SnapPosition.CENTER_LEFT, SnapPosition.CENTER_RIGHT, SnapPosition.CENTER_TOP,
                    SnapPosition.CENTER_BOTTOM -> {
                        if (shouldStopPlayback) {
                            ServiceUtils.vibrateShort(baseContext)
                        }
                    }

                    else -> return
                }
            } else if (position == SnapPosition.TOP_LEFT || position == SnapPosition.TOP_RIGHT ||
                position == SnapPosition.BOTTOM_LEFT || position == SnapPosition.BOTTOM_RIGHT) {
                if (shouldStopPlayback) {
                    ServiceUtils.vibrateShort(baseContext)
                }
            }
        }
    }

    /**
     * Uses the view's on-screen bounds; a center outside the screen takes priority over an edge
     * that merely crosses the border. Example: width 1080, left -100 and view width 300 gives
     * centerX 50, so the result is LEFT; with left -250, centerX is -100, so the result is
     * CENTER_LEFT.
     */
    private fun detectSnapPosition(v: View) {
        val locations = IntArray(2)
        v.getLocationOnScreen(locations)

        val left = locations[0]
        val top = locations[1]
        val right = v.width + left
        val bottom = v.height + top

        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2

        val position = when {
            centerX < 0 -> when {
                centerY < 0 -> SnapPosition.TOP_LEFT
                centerY > screenHeight -> SnapPosition.BOTTOM_LEFT
                else -> SnapPosition.CENTER_LEFT
            }
            centerX > screenWidth -> when {
                centerY < 0 -> SnapPosition.TOP_RIGHT
                centerY > screenHeight -> SnapPosition.BOTTOM_RIGHT
                else -> SnapPosition.CENTER_RIGHT
            }
            centerY < 0 -> SnapPosition.CENTER_TOP
            centerY > screenHeight -> SnapPosition.CENTER_BOTTOM
            left < 0 -> SnapPosition.LEFT
            right > screenWidth -> SnapPosition.RIGHT
            top < 0 -> SnapPosition.TOP
            bottom > screenHeight -> SnapPosition.BOTTOM
            else -> SnapPosition.CENTER
        }

        onSnapPositionChanged(position)
    }

    /**
     * Runs on finger release and turns the last detected region into an action: dismiss, snap to
     * the corner by an edge, or, for CENTER, snap to the corner of the quadrant that holds the
     * window's center.
     */
    public fun snapToNearestEdge() {
        val position = this@PiPService.snapPosition ?: return
        if (isLandscape) {
            when (position) {
                SnapPosition.LEFT -> snapToLeft()
                SnapPosition.RIGHT -> snapToRight()
                SnapPosition.TOP -> snapToTop()
                SnapPosition.BOTTOM -> snapToBottom()
                // In landscape, every region where the center has left the screen closes the
                // player.
                SnapPosition.TOP_LEFT, SnapPosition.TOP_RIGHT, SnapPosition.BOTTOM_LEFT, SnapPosition.BOTTOM_RIGHT,
                SnapPosition.CENTER_LEFT, SnapPosition.CENTER_RIGHT, SnapPosition.CENTER_TOP, SnapPosition.CENTER_BOTTOM -> dismiss()
                SnapPosition.CENTER ->  {
                    val params = windowParams;
                    val paramsX = params?.x ?: 0;

                    val centerX = paramsX + getContainerWidth() / 2;
                    val windowY = windowParams?.y ?: 0;

                    val centerY = windowY + getContainerHeight() / 2;
                    // The landscape corners use x 0 or the full screen width with no edgeMargin,
                    // unlike the portrait branch.
                    if (centerX < screenWidth / 2) {
                        if (centerY < screenHeight / 2) {
                            animateTo(0, 0);
                            return
                        }
                        animateTo(0, screenHeight - getContainerHeight() - edgeMargin);
                        return
                    }
                    if (centerY < screenHeight / 2) {
                        animateTo(screenWidth - getContainerWidth(), 0);
                        return;
                    }
                    animateTo(screenWidth - getContainerWidth(), screenHeight - getContainerHeight() - edgeMargin)
                }
            }
        } else {
            /**
             * portrait
             */
            when (position) {
                SnapPosition.LEFT -> snapToLeft()
                SnapPosition.RIGHT -> snapToRight()
                // In portrait only the corner regions dismiss; dragging the center past a side
                // only snaps the window to that side.
                SnapPosition.TOP_LEFT, SnapPosition.TOP_RIGHT, SnapPosition.BOTTOM_LEFT, SnapPosition.BOTTOM_RIGHT -> dismiss()
                SnapPosition.CENTER_LEFT -> snapToLeft()
                SnapPosition.CENTER_RIGHT -> snapToRight()
                SnapPosition.CENTER_TOP -> snapToTop()
                SnapPosition.CENTER_BOTTOM -> snapToBottom()
                SnapPosition.TOP -> snapToTop()
                SnapPosition.BOTTOM -> snapToBottom()
                SnapPosition.CENTER -> {
                    val params = this@PiPService.windowParams
                    val paramsX = params?.x ?: 0;

                    val centerX = paramsX + getContainerWidth() / 2
                    val windowY = windowParams?.y ?: 0;
                    val centerY = windowY + getContainerHeight() / 2;
                    if (centerX < screenWidth / 2) {
                        if (centerY < screenHeight / 2) {
                            animateTo(edgeMargin + 0, 0);
                            return
                        }
                        animateTo(edgeMargin + 0, screenHeight - getContainerHeight() - edgeMargin);
                        return
                    }
                    if (centerY < screenHeight / 2) {
                        animateTo(screenWidth - getContainerWidth() - edgeMargin, 0);
                        return;
                    }
                    animateTo(screenWidth - getContainerWidth() - edgeMargin, screenHeight - getContainerHeight() - edgeMargin)
                }
            }
        }
    }

    /**
     * Loads the target activity by name through reflection and passes the stream entity back to
     * it. NEW_TASK is needed to start an activity from a service, and REORDER_TO_FRONT brings an
     * existing instance forward. A missing class is only logged.
     */
    fun openActivity() {
        val requestedName = this.activityClassName
        var className =  if (requestedName.isNullOrEmpty()) DEFAULT_ACTIVITY else requestedName

        if (className == null) {
            dismiss()
            return
        }

        try {
            val activityClass = Class.forName(className)
            val intent = Intent(this, activityClass)
            intent.putExtra("PIP_LIVESTREAM_ENTITY", livestreamEntity)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            Logger2.logError(e)
        }
    }

    /**
     * Releases the player before stopping; onDestroy then removes the overlay and unregisters the
     * listeners.
     */
    private fun dismiss() {
        miniPlayer?.release()
        stopSelf()
    }

    /**
     * Called by PositionAnimator on every tick. Failures are swallowed, for example when a tick
     * arrives after onDestroy has removed the view.
     */
    fun updatePosition(x: Int, y: Int) {
        windowParams?.x = x
        windowParams?.y = y

        try {
            windowManager?.updateViewLayout(rootView, windowParams)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The player size is its measured size, which is 0 before layout, while the container size
     * below is the one requested in its layout params.
     */
    private fun getMiniPlayerHeight(): Int = miniPlayer?.height ?: 0
    private fun getMiniPlayerWidth(): Int = miniPlayer?.width ?: 0

    private fun getContainerHeight(): Int = containerLayout?.layoutParams?.height ?: 0
    private fun getContainerWidth(): Int = containerLayout?.layoutParams?.width ?: 0

    /**
     * The Boolean from the Rx chain is not used.
     */
    private fun showPlayer(b: Boolean?) {
        showMiniPlayer()
        rootView?.visibility = View.VISIBLE
    }
    private fun hidePlayer(b: Boolean?) {
        hideMiniPlayer()
        rootView?.visibility = View.GONE
    }

    fun refreshMiniPlayer() = miniPlayer?.startPlayback()

    private fun showMiniPlayer() = miniPlayer?.startPlayback()

    private fun hideMiniPlayer() = miniPlayer?.stopPlayback()

    /**
     * Only landscape resizes: half the screen width at aspectHeight/aspectWidth. Example: width
     * 1080 gives 540x303. A zero result leaves the layout params unchanged.
     */
    private fun resizeContainer(isLandscape: Boolean, autoSnap: Boolean) {
        val container = containerLayout ?: return
        val width = if (isLandscape) screenWidth / 2 else 0
        val height = if (!isLandscape) 0 else if (aspectWidth == 0) {
            width * 9 / 16
        } else {
            aspectHeight * width / aspectWidth
        }

        if (width == 0 || height == 0) return

        containerLayout?.layoutParams?.width = width
        containerLayout?.layoutParams?.height = height
        containerLayout?.requestLayout()
    }

    /**
     * Does nothing until both the player and the container exist; otherwise converts the dp size
     * to pixels and applies it.
     */
    private fun applyContainerSize() {
        if (miniPlayer == null || containerLayout == null) {
            return
        }

        val miniLayoutWidth = SizeUtils.dpToPx(this.miniLayoutWidth ?: DEFAULT_MINI_WIDTH)

        val miniLayoutHeight = SizeUtils.dpToPx(this.miniLayoutHeight ?: DEFAULT_MINI_HEIGHT)

        containerLayout?.layoutParams?.width = miniLayoutWidth
        containerLayout?.layoutParams?.height = miniLayoutHeight
        containerLayout?.requestLayout()
    }

    /**
     * Runs on every start command. A null intent leaves the sizes null, so the defaults apply; the
     * entity is read as a Serializable extra. The width and height passed to placeInitially matter
     * only when useVideoAspect is set.
     */
    fun readIntentExtras(intent: Intent?, flags: Int, startId: Int) {
        this.activityClassName = intent?.getStringExtra("ACTIVITY_CALLED")
        this.livestreamEntity = intent?.getSerializableExtra("PIP_LIVESTREAM_ENTITY") as LiveStream?
        this.miniLayoutWidth = intent?.getIntExtra("PIP_MINI_LAYOUT_WIDTH", DEFAULT_MINI_WIDTH)
        this.miniLayoutHeight = intent?.getIntExtra("PIP_MINI_LAYOUT_HEIGHT", DEFAULT_MINI_HEIGHT)
        applyContainerSize();

        placeInitially(miniLayoutWidth ?: DEFAULT_MINI_WIDTH, miniLayoutHeight ?: DEFAULT_MINI_HEIGHT)
    }

    /**
     * Creates the player for streamUrl; setupViews adds it to the container.
     */
    private fun createMiniPlayer(): MiniPlayerView {
        return ExoMiniPlayer.Builder(this)
            .setUrl(streamUrl)
            .build()
    }

}
