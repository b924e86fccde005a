/*
 * Lets one child, the drag view, be dragged vertically between the top and dragRange with a
 * ViewDragHelper, and shares vertical gestures with a scrollable child. On each move,
 * dispatchTouchEvent decides whether the drag or the children get the event, using the scrollable
 * child's offset from ScrollOffsetTracker. onInterceptTouchEvent and onTouchEvent feed the helper,
 * and DragCallback clamps the position, records currentTop and dragProgress, settles on release
 * and reports open or close. The helper exists only after onFinishInflate, and onLayout parks the
 * view at dragRange whenever the layout is not expanded.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min
import androidx.customview.widget.ViewDragHelper
import unnamed.Logger4
import unnamed.ScrollOffsetTracker
import unnamed.ViewIds9

class DraggableLayout : FrameLayout {
    var dragHelper: ViewDragHelper? = null
    /**
     * Mirrors the helper state as last reported to DragCallback: 0 idle, 1 dragging, 2 settling.
     */
    var dragState: Int = 0

    // current position of the dragged view
    var currentTop: Int = 0
    private var dragRange = 1021
    private var scrollableView: View? = null
    private var dragView: View? = null
    /**
     * Top divided by dragRange: 0 when fully expanded at the top and 1 when collapsed at
     * dragRange; with dragRange 1000 and top 250 it is 0.25.
     */
    var dragProgress = 1f
    private var listener: DragListener? = null
    var lastTouchY = 0f
    /**
     * True while the current gesture belongs to the children rather than to the drag.
     */
    var childDragging = false

    var expanded = false
    private val scrollTracker = ScrollOffsetTracker()
    private var initialized = true
    private var settling = false

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * continueSettling advances a running settle animation by one step and returns true while
     * motion remains, so another frame is requested until the view comes to rest.
     */
    override fun computeScroll() {
        if (dragHelper != null && dragHelper!!.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
            settling = false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Logger4.logInfo("TULV89", "dispatchTouchEvent")
        listener?.onTouchStart()
        // When the layout is disabled or the touch is outside the drag view, any drag in progress
        // is cancelled and the event goes to the children unchanged.
        if (!isEnabled || !isTouchInDragView(ev))
            dragHelper?.cancel()
        else {
            val y = ev.y
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = ev.y
                    childDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dy = y - lastTouchY
                    lastTouchY = y
                    // scroll up -> can collapse
                    if (dy > 0) {
                        // check for [scrollOffset > 0] if a ScrollableView exists, and return
                        // right away to give child views to handle their scrolling
                        // otherwise be sure to set [childDragging] to false.
                        if (scrollTracker.getScrollOffset(scrollableView) > 0) {
                            childDragging = true
                            return super.dispatchTouchEvent(ev)
                        } else if (childDragging) {
                            // The child that was scrolling gets a cancel copy so it stops, and the
                            // event is turned into a down so the helper begins a fresh capture
                            // from this point.
                            val cloned = MotionEvent.obtain(ev)
                            cloned.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(cloned)
                            cloned.recycle()
                            ev.action = MotionEvent.ACTION_DOWN
                        }
                        childDragging = false
                        return onTouchEvent(ev)
                    } else if (dy < 0) {
                        // return right away and ignore [childDragging] while the view is not fully expanded
                        // scroll down -> can expand
                        if (dragProgress > 0) {
                            childDragging = false
                            return onTouchEvent(ev)
                        } else if (!childDragging) {
                            val helper = dragHelper
                            // 1 = dragging state
                            if (helper != null && helper.viewDragState == 1) {
                                // A drag in progress is dropped, and the event is restarted as a
                                // down so the child can take over the scroll from here.
                                helper.abort()
                                ev.action = MotionEvent.ACTION_DOWN
                            }
                        }
                        childDragging = true
                        return super.dispatchTouchEvent(ev)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun close() {
        expanded = false
        listener?.onClosed()
    }

    fun open() {
        expanded = true
        listener?.onOpened()
    }

    fun isTouchInDragView(event: MotionEvent): Boolean {
        // While a drag or settle runs, every event counts as inside, so the gesture is kept when
        // the finger leaves the view.
        if (isDragActive()) {
            return true
        }
        val dragView: View? = dragView ?: return false
        val location = IntArray(2)
        dragView?.getLocationOnScreen(location)

        val min = location[1]
        val max = min + dragView!!.getMeasuredHeight()
        val y = event.rawY.toInt()
        // Accepts a raw y strictly below the view's on-screen top and above top plus measured
        // height; with top 400 and height 600, y 401 to 999 match, and a view whose top is at or
        // above screen row 0 never matches.
        return min > 0 && y in (min + 1) until max
    }

    fun isDragActive(): Boolean {
        // 2 = settling state, 1 = dragging state
        return settling || dragState == 2 || dragState == 1
    }

    /**
     * Starts a settle animation that computeScroll then drives frame by frame; it does nothing
     * before onFinishInflate has created the helper.
     */
    fun slideTo(top: Int) {
        if (dragHelper == null) {
            return
        }
        if (dragView != null) dragHelper!!.smoothSlideViewTo(dragView!!, 0, top)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onFinishInflate() {
        dragView = findViewById(ViewIds9.flDragView)
        // Making the view clickable, together with the non-zero range from
        // getViewVerticalDragRange, still lets the helper intercept vertical drags that start on
        // it.
        dragView?.isClickable = true
        dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())
        super.onFinishInflate()
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val minTop = paddingTop
            val maxTop = dragRange
            // Keeps top between paddingTop and dragRange; with no padding and dragRange 1000, -20
            // becomes 0 and 1200 becomes 1000.
            return min(max(top, minTop), maxTop)
        }

        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            // Open or close fires only when a drag or settle ends exactly at top 0 or at
            // dragRange; stopping anywhere else reports nothing.
            if (state == dragState) return
            // 1 = dragging, 2 = settling, 0 = idle
            if ((dragState == 1 || dragState == 2)
                && state == 0
            ) {
                // the view stopped dragging
                if (currentTop == 0) {
                    // expanded
                    expanded = true
                    listener?.onOpened()
                } else if (currentTop == dragRange) {
                    // collapsed
                    expanded = false
                    listener?.onClosed()
                }
            }
            dragState = state
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            currentTop = top
            dragProgress = top * 1.0f / dragRange * 1f
        }

        override fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float) {
            // When released exactly at an end, only the flag is updated, with no settle and no
            // listener call.
            if (currentTop == 0) {
                expanded = true
                return
            } else if (currentTop == dragRange) {
                expanded = false
                return
            }
            // True means collapse. A fling faster than 800 in either direction decides it;
            // otherwise the nearer end wins, so with dragRange 1000 a slow release at 600 settles
            // at 1000 and one at 400 settles at 0.
            val top: Boolean = when {
                yVel > 800 -> {
                    // swiping downward should collapse
                    true
                }
                yVel < -800 -> {
                    // swiping up should expand
                    false
                }
                else -> {
                    currentTop > dragRange / 2
                }
            }
            var top2Settle = 0
            if (top) top2Settle = dragRange
            // settleCapturedViewAt returns true when movement is needed, and the posted frame
            // starts computeScroll.
            if (dragHelper != null
                && dragHelper!!.settleCapturedViewAt(releasedChild.left, top2Settle)
            ) {
                ViewCompat.postInvalidateOnAnimation(this@DraggableLayout)
            }
            invalidate()
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return dragView != null && child == dragView
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return dragRange
        }
    }

    interface DragListener {
        fun onOpened()
        fun onClosed()
        fun onTouchStart()
    }

    fun setDragView(dragView: View?) {
        this.dragView = dragView
    }

    fun setDraggableListener(listener: DragListener?) {
        this.listener = listener
    }

    fun setScrollableView(scrollableView: View?) {
        this.scrollableView = scrollableView
    }

    fun setDragRange(dragRange: Int) {
        if (this.dragRange != dragRange) {
            this.dragRange = dragRange
            // the first range change only repositions the view on layout; later ones slide it
            if (!initialized) {
                slideTo(this.dragRange)
            } else {
                initialized = false
            }
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (expanded) {
            return
        }
        if (dragView == null) {
            return
        }
        val paddingLeft = paddingLeft
        val childCount = childCount
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child === dragView) {
                val params = child.layoutParams as FrameLayout.LayoutParams
                val childHeight = child.measuredHeight
                val childLeft = paddingLeft + params.leftMargin
                // Any layout pass while not expanded puts the view back at top dragRange, keeping
                // its measured size and left margin.
                child.layout(childLeft, dragRange, childLeft + child.measuredWidth, dragRange + childHeight)
            }
            ++i
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The children keep the gesture while they own it, or when the touch misses the drag view.
        if (childDragging || !isTouchInDragView(ev)) {
            dragHelper?.cancel()
            return super.onInterceptTouchEvent(ev)
        }
        val action = MotionEventCompat.getActionMasked(ev)
        // 1 = dragging state
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) &&
            dragHelper != null && dragHelper!!.viewDragState == 1
        ) {
            // An up or cancel during a drag goes to the helper, so it releases the view and
            // onViewReleased settles it.
            dragHelper!!.processTouchEvent(ev)
            return true
        }
        return if (dragHelper != null && dragHelper!!.shouldInterceptTouchEvent(ev)) true else super.onInterceptTouchEvent(
            ev
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        // An exception from the helper falls back to default handling; otherwise the event is
        // consumed, so the rest of the gesture keeps arriving here.
        try {
            dragHelper?.processTouchEvent(event)
        } catch (ignore: Exception) {
            return super.onTouchEvent(event)
        }
        return true
    }
}
