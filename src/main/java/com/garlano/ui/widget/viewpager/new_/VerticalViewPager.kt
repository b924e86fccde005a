/*
 * A ViewPager that pages vertically. It swaps each touch's x and y before the stock horizontal
 * logic sees it, and a page transformer moves pages along y instead of x. The intercept check
 * swaps the coordinates, lets the base class decide, then swaps them back. Touch handling swaps
 * them without restoring. A GestureDetector is fed every dispatched event, but its result only
 * reaches the log.
 */
package com.garlano.ui.widget.viewpager.new_

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import unnamed.Logger4
import kotlin.math.abs

class VerticalViewPager@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val gestureDetector: GestureDetector

    init{
        this.setPageTransformer(true, VerticalPageTransformer())
        this.overScrollMode = OVER_SCROLL_NEVER
        // The detector has to exist before the first dispatchTouchEvent, which calls it on every
        // event.
        gestureDetector = GestureDetector(
            this.context,
            VerticalGestureListener()
        )
    }

    // Maps x to y and y to x so the horizontal pager logic handles vertical drags.
    private fun swapAxes(ev: MotionEvent): MotionEvent{
        // Each coordinate is scaled into the other dimension, and the passed event is changed in
        // place. On a 1000×2000 view, a touch at x 100, y 500 becomes x 250, y 200. With a zero
        // width or height the division gives NaN or infinity.
        val width = width.toFloat()
        val height =  height.toFloat()
        ev.setLocation(ev.y/height*width, ev.x/width*height)
        return ev
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val res = super.dispatchTouchEvent(ev)
        // The detector runs inside the log string, so it sees each event but never changes the
        // value returned.
        Logger4.logDebug("VerticalViewPager", "$res  - ${gestureDetector.onTouchEvent(ev)}")
        return res
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            val res = super.onInterceptTouchEvent(swapAxes(ev))
            // Swapping again restores the original coordinates.
            swapAxes(ev)
            Logger4.logDebug("VerticalViewPager", res.toString())
            // The stock pager decides on the swapped coordinates whether to take the touch from
            // the child pages.
            return res
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Unlike onInterceptTouchEvent, this does not swap back, so the event keeps its swapped
        // coordinates afterwards.
        val res = super.onTouchEvent(swapAxes(ev))
        Logger4.logDebug("VerticalViewPager", res.toString())
        return res
    }

    inner class VerticalPageTransformer: ViewPager.PageTransformer{
        override fun transformPage(view: View, position: Float) {
            when {
                // position is the page's offset in pages: 0 is centred and ±1 is one page away.
                // Pages further out are hidden.
                position < -1 ->
                    view.alpha = 0f
                position <= 1 -> {
                    view.run {
                        alpha = 1f
                        // The negative x shift cancels the pager's own sideways placement. The y
                        // shift then moves the page by the same fraction of its height, so at 0.5
                        // a 2000-pixel-tall page sits 1000 pixels lower.
                        translationX = -width*position
                        translationY = height*position
                    }
                }
                else ->
                    view.alpha = 0f
            }
        }

    }

    inner class VerticalGestureListener: GestureDetector.SimpleOnGestureListener(){
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            Logger4.logDebug("VerticalViewPager", "dy: ${distanceY} - dx: $distanceX")
            // Vertical movement wins when it is larger. For example, dx 3 and dy 10 return true.
            return abs(distanceY) > abs(distanceX)
        }
    }
}
