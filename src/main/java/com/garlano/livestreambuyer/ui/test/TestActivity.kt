/*
 * Builds a pulsing ripple effect: five image views stacked in the centre of a RelativeLayout each
 * scale up to twice their size while fading out, repeating forever. Their start times are
 * staggered evenly across one cycle. onCreate collects every animator into one AnimatorSet and
 * schedules it to start, together with a BRippleBackground, half a second later. onDestroy cancels
 * the pending start, the set and the background.
 */
package com.garlano.livestreambuyer.ui.test

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.garlano.ui.widget.BRippleBackground

import unnamed.DpUtils
import unnamed.DrawableResources9 as DrawableResources
import unnamed.IdResources
import unnamed.LayoutIds

class TestActivity : AppCompatActivity() {
    companion object

    var animatorSet: AnimatorSet = AnimatorSet()
    var animators: ArrayList<Animator> = ArrayList()
    /**
     * Must be set before addRippleAnimators runs, because each animator reads it when it is built.
     */
    var rippleStepDelay: Long = 0
    val rippleScale = 2.0f
    val rippleCount = 5
    val rippleDuration = 3000L
    private val startHandler = Handler()
    private val startRipplesRunnable = Runnable { startRipples() }

    private fun startRipples() {
        animatorSet.start()
        findViewById<BRippleBackground>(IdResources.rippleBackground).start()
    }

    // Each ripple grows and fades forever, started one step later than the previous one.
    fun addRippleAnimators(view: View, index: Int) {
        val scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, rippleScale).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // With a 600 ms step, ripples 0..4 start at 0, 600, 1200, 1800 and 2400 ms; the delay
            // applies only to the first run, and equal durations keep the stagger on every repeat.
            startDelay = rippleStepDelay * index
            duration = rippleDuration
        }
        animators.add(scaleX)
        val scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, rippleScale).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = rippleStepDelay * index
            duration = rippleDuration
        }
        animators.add(scaleY)
        // Fading to zero as the scale reaches 2x makes each ripple vanish at its largest size.
        val alpha = ObjectAnimator.ofFloat(view, "Alpha", 1.0f, 0.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = rippleStepDelay * index
            duration = rippleDuration
        }
        animators.add(alpha)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_test)
        // 3000 / 5 gives a 600 ms step, spreading the ripples evenly over one cycle.
        rippleStepDelay = rippleDuration / rippleCount
        // One LayoutParams instance, 60x24 dp and centred, is shared by all five ripple views.
        RelativeLayout.LayoutParams(DpUtils.dp(60f), DpUtils.dp(24f)).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        }.also { rippleParams ->
            for (i in 0 until rippleCount) {
                val rippleView = ImageView(this)
                // Inserting at index 0 puts each new ripple below earlier ones and below the
                // group's existing children.
                findViewById<RelativeLayout>(IdResources.groupWaveAnimation).addView(
                    rippleView,
                    0,
                    rippleParams
                )
                rippleView.setImageResource(DrawableResources.b_ripple_test)
                addRippleAnimators(rippleView, i)
            }
        }
        // An interpolator set on the AnimatorSet is applied to every child animator it plays.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(animators)
        // The start is delayed 500 ms; onDestroy removes this runnable so it cannot fire after the
        // activity is gone.
        startHandler.postDelayed(startRipplesRunnable, 500)
    }

    override fun onDestroy() {
        startHandler.removeCallbacks(startRipplesRunnable)
        animatorSet.cancel()
        findViewById<BRippleBackground>(IdResources.rippleBackground).stop()
        super.onDestroy()
    }
}
