/*
 * A ValueAnimator runs from 0 to 1 every 1500 ms, repeats without end and redraws on each step.
 * onDraw turns that progress into three rings a third of a cycle apart, each growing from the
 * centre to half the shorter side while fading out. stop and detaching from the window cancel the
 * animator, and while it is not running no rings are drawn.
 */
package com.garlano.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

/** Background of the voice search: rings that grow and fade from the centre while it listens. */
class BRippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33EE2624 }
    private var progress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    val isRunning: Boolean
        get() = animator.isRunning

    init {
        // Needed because a layout skips onDraw unless it is told it draws.
        setWillNotDraw(false)
    }

    fun start() {
        if (!animator.isRunning) animator.start()
    }

    fun stop() {
        animator.cancel()
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After stop, the redraw finds the animator stopped, so the rings are cleared.
        if (!animator.isRunning) return
        val radius = minOf(width, height) / 2f
        for (i in 0 until 3) {
            // Example: progress 0.5 in a 400x300 view gives phases 0.5, 0.83 and 0.17, radii 75,
            // 125 and 25, and alphas 42, 14 and 70; setting alpha replaces the colour's own alpha.
            val p = (progress + i / 3f) % 1f
            paint.alpha = ((1f - p) * 0x55).toInt()
            canvas.drawCircle(width / 2f, height / 2f, radius * p, paint)
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
