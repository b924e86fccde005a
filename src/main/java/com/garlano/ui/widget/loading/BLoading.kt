/*
 * Loading indicator that stacks a BLoadingCircle ring under a logo image, both filling the layout,
 * and spins the ring. Construction runs setup, which adds the two views and starts a main-thread
 * step loop that turns the ring 10 degrees every 40 ms. When the view becomes visible,
 * startRotation replaces that loop with a repeating ObjectAnimator that makes one turn every 700
 * ms. Any other visibility ends the animator. The logo drawable is swapped for a smaller variant
 * as the width shrinks.
 */
package com.garlano.ui.widget.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.DrawableResources9
import unnamed.dpToPx

class BLoading : RelativeLayout {
    /**
     * Set in setup and cleared when the animator takes over or the view is detached, which ends
     * the step loop below.
     */
    private val running = AtomicBoolean()
    private var circle: BLoadingCircle? = null
    private var logo: ImageView? = null
    /**
     * Ring angle in degrees for the step loop, kept in [0, 360). After 350 the next step gives
     * 360, which resets to 0.
     */
    private var rotation = 0f

    private var rotationAnimator: ValueAnimator? = null

    fun setup() {
        running.set(true)
        circle = BLoadingCircle(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }
        logo = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setImageResource(DrawableResources9.b_loading_logo)
        }
        addView(circle)
        addView(logo)

        scheduleRotation()
    }

    fun scheduleRotation() {
        if (!running.get()) {
            return
        }
        rotation += 10f
        if (rotation >= 360) {
            rotation = 0f
        }
        circle?.rotation = rotation
        // Each step posts the next one to the main looper. The chain stops only when running is
        // false at the start of a step, so one already-posted step may still run and then return
        // at once.
        Handler(Looper.getMainLooper()).postDelayed({
            scheduleRotation()
        }, 40)
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun startRotation() {
        // The animator is built once and reused across visibility changes; later calls only
        // restart it.
        if (rotationAnimator == null) {
            // Animates the same circle rotation that scheduleRotation also sets, so the step loop
            // is ended before it starts.
            rotationAnimator = ObjectAnimator.ofFloat(circle, "rotation", 0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            rotationAnimator?.duration = 700
        }
        running.set(false)
        rotationAnimator?.start()
    }

    /**
     * end() moves the animator to its final value, 360 degrees, and stops it. The step loop is not
     * restarted, so the ring stays still until startRotation runs again.
     */
    fun stopRotation() {
        rotationAnimator?.end()
    }

    /**
     * Clearing the flag makes the step loop stop reposting once the view has left the window; the
     * animator is not touched here.
     */
    override fun onDetachedFromWindow() {
        running.set(false)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        // Thresholds are dp converted to pixels. For example, a 30 dp wide view gets the 25
        // variant, a 50 dp view gets the 60 variant, and 70 dp or more gets the full logo. The w >
        // 0 checks keep a zero width on the full logo.
        val logoSrc = when {
            width < 40f.dpToPx() && w > 0 -> DrawableResources9.b_loading_logo_25
            width < 70f.dpToPx() && w > 0 -> DrawableResources9.b_loading_logo_60
            else -> DrawableResources9.b_loading_logo
        }
        logo?.setImageResource(logoSrc)
    }

    /**
     * This init block must stay after the field initializers. If it moved above them, setup would
     * touch running before it exists, and the null initializers would then overwrite circle and
     * logo.
     */
    init {
        setup()
    }

    /**
     * This callback also fires when an ancestor's visibility changes; changedView is then that
     * ancestor, and visibility is its value.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            startRotation()
        } else {
            stopRotation()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
