package com.garlano.module.home.v2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Returning true from intercept routes every gesture here, so the list never scrolls or delivers
 * touches to its children.
 */
class TouchConsumer : RecyclerView.SimpleOnItemTouchListener() {
    // Intercepts every touch so the list itself never handles the gesture.
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return true
    }
}
