/*
 * A ViewPager whose swiping can be switched off and on. While it is locked, the pager neither
 * takes touches from its pages nor handles touches itself, so the pages keep every event.
 */
package com.garlano.ui.widget.viewpager.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import unnamed.Logger4

open class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs :AttributeSet? = null) : ViewPager(context, attrs) {

    private var swipeLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Logger4.logDebug("NonSwipeableViewPager", "Lock: $swipeLocked")
        // Returning false while locked leaves the gesture with the child pages. The log line runs
        // on every intercept check.
        return if(!swipeLocked) super.onInterceptTouchEvent(ev) else false
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false while locked means the pager never consumes the drag, so it cannot
        // change pages by swiping.
        return if(swipeLocked) false else super.onTouchEvent(ev)
    }

    fun lockSwipe(){
        swipeLocked = true
    }

    fun unlockSwipe(){
        swipeLocked = false
    }
}
