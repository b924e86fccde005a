/*
 * Spinner layout that stacks a gradient ring under a logo image, with both children filling the
 * parent. Construction builds both children and calls startRotation, which starts an endless 500
 * ms ObjectAnimator on the ring's rotation property. A handler loop in advanceRotation turns the
 * same property in 10 degree steps, but only while the running flag is set and the animator is
 * idle. stopRotation ends the animator, clears the flag and removes any pending step. Changes in
 * visibility and detaching from the window start or stop the rotation, and size changes choose the
 * logo drawable.
 */
package com.garlano.ui.customview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logger4
import unnamed.DimensionUtils
import unnamed.DrawableIds4

class Loading : RelativeLayout {

    private var loadingCircle : LoadingCircle? = null
    private var logoView: ImageView? = null
    /**
     * Angle in degrees, kept in [0, 360) by advanceRotation.
     */
    private var rotationAngle = 0F
    private var rotationAnimator: ValueAnimator? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so the
     * rotation steps run on that thread.
     */
    private var handler: Handler? = null
    private var rotateRunnable: Runnable? = null

    private val tag: String = "Loading"
    /** Whether the step-by-step rotation loop is running. */
    private var running: AtomicBoolean? = AtomicBoolean()
        private set

    constructor(context: Context) : super(context) {
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        setupViews()
    }

    private fun setupViews(){
        if(running == null) {
            running = AtomicBoolean()
        }

        handler = Handler()
        // One Runnable instance is both posted and removed in stopRotation, and removeCallbacks
        // matches by identity, so keeping this instance is what allows a pending step to be
        // cancelled.
        rotateRunnable = Runnable{ postRotationStep(this@Loading)}
        // Because the flag is already true here, the startRotation call at the end of this method
        // only starts the animator and does not enter advanceRotation.
        running?.set(true)
        loadingCircle = LoadingCircle(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }

        logoView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
        logoView?.setImageResource(DrawableIds4.loading_logo)
        // Children added in this order draw the logo above the ring.
        this.addView(loadingCircle)
        this.addView(logoView)
        startRotation()
    }

    private fun postRotationStep(loading: Loading){
        loading.advanceRotation()
    }

    private fun advanceRotation() {
        // The method returns without rescheduling, so a cleared flag or a running animator ends
        // the loop until advanceRotation is called again.
        if (running?.get() != true || rotationAnimator?.isRunning == true) {
            return
        }
        // Each step turns 10 degrees every 40 ms, one full turn per 1.44 s, and steps only while the
        // 500 ms animator on the same rotation property is not running.
        rotationAngle += 10f
        // Starting from 0 in 10 degree steps, the angle reaches exactly 360, so 350 + 10 resets to
        // 0.
        if (rotationAngle >= 360f) {
            rotationAngle = 0f
        }

        loadingCircle?.rotation = rotationAngle
        // The loop continues only because the step re-posts itself here.
        rotateRunnable?.let { handler?.postDelayed(it, 40) }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun startRotation() {
        // The animator is created once, targeting the ring built in setupViews, and later calls
        // only restart it.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(loadingCircle, "rotation", 0f, 360f)
            rotationAnimator?.setRepeatCount(ValueAnimator.INFINITE)
            rotationAnimator?.setDuration(500)
        }
        rotationAnimator?.start()

        if (running?.get() != true) {
            running?.set(true)
            advanceRotation()
        }
    }
    fun stopRotation() {
        // Stop the animator and any further rotation.
        rotationAnimator?.end()
        // With the flag cleared, any step that has already been dequeued returns at once.
        running?.set(false)
        rotateRunnable?.let { handler?.removeCallbacks(it) }
    }
    override fun onDetachedFromWindow() {
        // An exception raised while stopping is logged and swallowed, so the superclass detach
        // still runs.
        try {
            stopRotation()
        }catch (e: Exception){
            Logger4.logInfo(tag, e.message)
        }
        super.onDetachedFromWindow()
    }

    inner class LoadingCircle : View {

        constructor(context: Context) : super(context)

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // The gradient is rebuilt on every draw so that it spans the current width, running
            // from white at the left edge to red at the right.
            val gradient = LinearGradient(
                0f,
                (height / 2).toFloat(),
                width.toFloat(),
                (height / 2).toFloat(),
                Color.WHITE,
                0xFFE5101D.toInt(),
                Shader.TileMode.CLAMP
            )

            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = Paint.Style.STROKE
                strokeWidth = DimensionUtils.dpToPx(context, 1.5f)
                color = Color.parseColor("#e5101d")
                isDither = true
                shader = gradient
            }
            // Both centre coordinates and the radius come from the width, so the ring assumes a
            // square view. For example, a width of 110 px gives a centre at 55 and a radius of 50,
            // leaving a margin for the stroke.
            canvas.drawCircle((width / 2).toFloat(), (width / 2).toFloat(), width / 2.2F, paint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The logo is chosen by width against two thresholds from DimensionUtils.dpToPx. If these
        // yield 80 and 140 px, a width of 100 picks loading_logo_60, and a width of 0 falls
        // through to the default logo.
        val loadingResourceId = when{
            w.toFloat() < DimensionUtils.dpToPx(context, 40.0f) && w > 0  -> {
                Logger4.logDebug(tag, "loading_logo_25")
                DrawableIds4.loading_logo_25
            }
            w.toFloat() < DimensionUtils.dpToPx(context, 70f) && w > 0 -> {
                Logger4.logDebug(tag, "loading_logo_60")
                DrawableIds4.loading_logo_60
            }
            else -> {
                Logger4.logDebug(tag, "mLoadingLogo")
                DrawableIds4.loading_logo
            }
        }
        logoView!!.setImageResource(loadingResourceId)
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any value other than VISIBLE, whether INVISIBLE or GONE, stops the rotation.
        if (visibility == View.VISIBLE) {
            startRotation()
        } else {
            stopRotation()
        }
    }
}
