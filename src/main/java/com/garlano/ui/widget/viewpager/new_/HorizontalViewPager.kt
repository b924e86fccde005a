/*
 * A ViewPager that feeds each intercepted touch to a GestureDetector. It takes the gesture from
 * its pages once a scroll moves more sideways than up or down, and otherwise leaves the decision
 * to the stock pager.
 */
package com.garlano.ui.widget.viewpager.new_

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class HorizontalViewPager@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ViewPager(context, attrs){

        var gestureDetector: GestureDetector = GestureDetector(
            this.context,
            HorizontalGestureListener()
        )

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // The base method still runs on the true branch so the pager keeps tracking the
            // gesture. Its answer is simply replaced with true.
            return if(gestureDetector.onTouchEvent(ev)){
                super.onInterceptTouchEvent(ev)
                true
            }else{
                super.onInterceptTouchEvent(ev)
            }
        }

        inner class HorizontalGestureListener: GestureDetector.SimpleOnGestureListener(){
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // onScroll fires only after the detector sees real movement. For example,
                // distanceX 12 and distanceY 5 return true, while equal distances return false.
                return abs(distanceX) > abs(distanceY)
            }
        }
    }
