/*
 * Starts a fade of the given stroke view's alpha to 0 as soon as the animation it is attached to
 * ends.
 */
package com.garlano.ui.customview.mix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.garlano.ui.customview.VoiceSearchBackgroundStroke

class StrokeFadeListener(private val stroke: VoiceSearchBackgroundStroke) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ObjectAnimator.ofFloat(stroke, "alpha", 0f).start()
    }
}
