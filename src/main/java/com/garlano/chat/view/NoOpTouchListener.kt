/*
 * Touch listener that never consumes events, so touches go on to normal handling.
 */
package com.garlano.chat.view

import android.view.MotionEvent
import android.view.View

class NoOpTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
