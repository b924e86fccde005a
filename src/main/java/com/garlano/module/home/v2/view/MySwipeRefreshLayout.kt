/*
 * Swipe-refresh layout that leaves upward drags and short downward drags to its children and
 * intercepts only past a threshold.
 */
package com.garlano.module.home.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private var downY: Float = 0.toFloat()
    var touchSlop: Int = 300

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // With the default 300 and a down at y=100, a move to y=350 stays with the children,
            // while y=400 falls through to the standard logic.
            MotionEvent.ACTION_MOVE -> if (ev.y - downY < touchSlop) return false
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
}
