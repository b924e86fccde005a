// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a row that a swipe opens to show its actions.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Its first child is the actions, laid at the end; its last child is the main view, drawn over them.
 * A horizontal drag towards the start, or [open], slides the main view aside by the actions' width;
 * a drag back, or [close], slides it back. A drag let go past half the actions' width opens the row.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isOpened: Boolean = false
        private set

    var isDragLocked: Boolean = false
        private set

    fun setLockDrag(lock: Boolean) {
        isDragLocked = lock
    }

    private var swipeListener: SwipeListener? = null

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downSlide = 0
    private var dragging = false

    /** How far, in px, the main view lies slid aside, from 0 (closed) to the actions' width (open). */
    private var slide = 0

    private val actions: View? get() = if (childCount > 1) getChildAt(0) else null
    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val actionsWidth: Int get() = actions?.width ?: 0
    private val isRtl: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    fun open(animation: Boolean) {
        isOpened = true
        slideTo(actionsWidth)
        swipeListener?.onOpened(this)
    }

    fun close(animation: Boolean) {
        isOpened = false
        slideTo(0)
        swipeListener?.onClosed(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        actions?.let {
            val start = if (isRtl) paddingLeft else right - left - paddingRight - it.width
            it.layout(start, it.top, start + it.width, it.bottom)
        }
        slideTo(if (isOpened && !dragging) actionsWidth else slide)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging) dragging = startsDrag(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked || mainView == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) dragging = startsDrag(ev)
                if (dragging) {
                    val towardsStart = if (isRtl) ev.x - downX else downX - ev.x
                    slideTo(downSlide + towardsStart.toInt())
                    swipeListener?.onSlide(this, if (actionsWidth > 0) slide.toFloat() / actionsWidth else 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    if (actionsWidth > 0 && slide * 2 >= actionsWidth) open(true) else close(true)
                }
            }
        }
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        downSlide = slide
        dragging = false
    }

    /** A move past the touch slop that runs more across than up or down starts a drag, unless the row is locked. */
    private fun startsDrag(ev: MotionEvent): Boolean {
        val dx = abs(ev.x - downX)
        if (isDragLocked || dx <= touchSlop || dx <= abs(ev.y - downY)) return false
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    private fun slideTo(px: Int) {
        slide = px.coerceIn(0, actionsWidth)
        mainView?.translationX = (if (isRtl) slide else -slide).toFloat()
    }

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    open class SimpleSwipeListener : SwipeListener {
        override fun onClosed(view: SwipeRevealLayout?) {}
        override fun onOpened(view: SwipeRevealLayout?) {}
        override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
    }
}
