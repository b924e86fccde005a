/*
 * A SwipeRefreshLayout that refuses to start a pull-to-refresh while a registered inner view can
 * still scroll toward its top, or once a touch drifts sideways past the touch slop. Callers hand
 * inner views in through the setters. A check for a view that was never set is simply skipped.
 * Only when no check vetoes the event does interception fall through to the parent's own logic.
 */
package com.garlano.livestreambuyer.ui.liststream

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SupportSwipeRefreshLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var internalAppBarLayout: AppBarLayout? = null
    private var viewPager: ViewPager? = null
    private var internalCoverflow: RecyclerView? = null
    private var internalRecyclerView: RecyclerView? = null
    private var internalCollapsingToolbar: CollapsingToolbarLayout? = null

    /**
     * X position of the last ACTION_DOWN, which later ACTION_MOVE events are measured against.
     */
    private var lastTouchX = 0f

    private var touchSlop = 0

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val region = Rect()

        internalCoverflow?.getGlobalVisibleRect(region)

        // canScrollVertically(-1) is true while the view can still scroll up, so a downward pull
        // should scroll it instead of refreshing. With `== true`, a null reference counts as
        // false.
        if (internalRecyclerView?.canScrollVertically(-1) == true) {
            return false
        }

        if (internalCollapsingToolbar?.canScrollVertically(-1) == true) {
            return false
        }

        if (internalAppBarLayout?.canScrollVertically(-1) == true) {
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = MotionEvent.obtain(ev).x
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: with a slop of 16 px, a move from x=100 to x=120 is 20 px sideways, so
                // interception is refused and the children keep the horizontal gesture.
                if (Math.abs(ev.x - lastTouchX) > touchSlop) {
                    return false
                }
            }
            else -> {
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun setInternalAppBarLayout(appBarLayout: AppBarLayout) {
        internalAppBarLayout = appBarLayout
    }

    fun setInternalCollapsingToolbar(view: CollapsingToolbarLayout) {
        internalCollapsingToolbar = view
    }

    fun setInternalCoverflow(coverflow: RecyclerView?) {
        internalCoverflow = coverflow
    }

    fun setInternalRecyclerView(internalRecyclerView: RecyclerView) {
        this.internalRecyclerView = internalRecyclerView
    }

    fun setViewPager(view: ViewPager) {
        viewPager = view
    }

}
