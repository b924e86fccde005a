/*
 * Extends RecyclerView as a nested-scrolling parent that lets a scrolling descendant try each
 * touch first and falls back to its own handling when the descendant does not use it.
 * onNestedScrollAccepted records the target, and onNestedScroll sets flags from how much vertical
 * distance the child consumed. dispatchTouchEvent reads those flags to decide whether to dispatch
 * the same event a second time, and onStopNestedScroll resets all state.
 */
package com.garlano.cart.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

open class NestedRecyclerView : RecyclerView, NestedScrollingParent {

    /**
     * Set once the child has consumed vertical distance; later onNestedScroll calls are ignored
     * until the next accept or stop.
     */
    private var scrollConsumed = false
    /**
     * True when the child consumed no vertical distance but left some unconsumed, which forces the
     * second dispatch.
     */
    private var interceptDisallowed = false
    private var nestedTarget: View? = null
    /**
     * Only true during the first dispatch pass, so interception is suppressed just for that pass.
     */
    private var dispatchingNested = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // While a nested child is scrolling, touches go to the child first and are
    // dispatched to this view again when the child did not handle them.


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (dispatchingNested) false else super.onInterceptTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hasNestedTarget = nestedTarget != null

        if (hasNestedTarget) dispatchingNested = true
        // The first pass goes to children with interception blocked when a nested target exists.
        var result = super.dispatchTouchEvent(ev)
        if (hasNestedTarget) {
            dispatchingNested = false
            // The event is dispatched again with interception allowed when the child did not
            // handle it or passed scrolling back.
            if (!result || interceptDisallowed) result = super.dispatchTouchEvent(ev)
        }
        return result
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Events from another view, or arriving after the child has already consumed distance,
        // change nothing.
        if (target != nestedTarget || scrollConsumed) return
        if (dyConsumed != 0) {
            scrollConsumed = true
            interceptDisallowed = false
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            interceptDisallowed = true
            // Asks the child's parent to allow interception again, so this view can take over the
            // gesture.
            target.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (axes.and(ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0 ||
                axes.and(ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            // Only scrolls on the horizontal or vertical axis reset the tracking state.
            nestedTarget = target
            scrollConsumed = false
            interceptDisallowed = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Horizontal and vertical nested scrolls are both accepted and tracked.
        return (nestedScrollAxes.and(ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0 ||
                nestedScrollAxes.and(ViewCompat.SCROLL_AXIS_VERTICAL) != 0)
    }

    override fun onStopNestedScroll(child: View) {
        nestedTarget = null
        scrollConsumed = false
        interceptDisallowed = false
    }


}
