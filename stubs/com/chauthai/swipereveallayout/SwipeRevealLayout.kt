// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a row that a swipe opens to show its actions.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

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

    fun open(animation: Boolean) {
        isOpened = true
    }

    fun close(animation: Boolean) {
        isOpened = false
    }
}
