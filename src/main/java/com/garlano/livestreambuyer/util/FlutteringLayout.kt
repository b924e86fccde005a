/*
 * Each addReaction puts a randomly coloured circle at the bottom centre. It animates the circle up
 * by the layout's height, sideways by a random drift and to full transparency over duration, then
 * removes it when the set ends. The running list tracks sets that have not ended, so release can
 * cancel them. addReactions spaces out its calls through a main-thread handler.
 */
package com.garlano.livestreambuyer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.Random

/**
 * Reactions that float up from the bottom of the layout and fade out; the listener hears each
 * animation start and end.
 */
open class FlutteringLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface FlutteringAnimatorListener {
        fun onFlutterStart()
        fun onFlutterEnd()
    }

    private val colors = intArrayOf(0xFFFF4D6D.toInt(), 0xFFFFB020.toInt(), 0xFF4DA3FF.toInt())
    private val random = Random()
    private val handler = Handler(Looper.getMainLooper())
    private val running = mutableListOf<Animator>()
    private var listener: FlutteringAnimatorListener? = null
    /**
     * Read when a reaction starts, so a change applies only to later reactions.
     */
    var duration = 3000L

    fun setFlutteringAnimatorListener(listener: FlutteringAnimatorListener?) {
        this.listener = listener
    }

    fun addReaction() {
        // 32 dp in pixels: at density 2.0 each circle is 64 px square.
        val size = (32 * resources.displayMetrics.density).toInt()
        val view = ImageView(context)
        view.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colors[random.nextInt(colors.size)])
        })
        val params = LayoutParams(size, size)
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(CENTER_HORIZONTAL)
        addView(view, params)
        val rise = ObjectAnimator.ofFloat(view, "translationY", 0f, -height.toFloat())
        // The drift lies between -width/4 and +width/4: width 800 and nextFloat 0.9 give 0.4 * 400
        // = 160 px to the right.
        val drift = ObjectAnimator.ofFloat(view, "translationX", 0f, (random.nextFloat() - 0.5f) * width / 2)
        val fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val set = AnimatorSet()
        set.playTogether(rise, drift, fade)
        set.duration = duration
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onFlutterStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                running.remove(animation)
                removeView(view)
                listener?.onFlutterEnd()
            }
        })
        running.add(set)
        set.start()
    }

    /** Adds count reactions, one every 200 ms. */
    fun addReactions(count: Int) {
        for (i in 0 until count) {
            // A count of 3 posts at 0, 200 and 400 ms; a count of 0 or less posts nothing.
            handler.postDelayed({ addReaction() }, i * 200L)
        }
    }

    /** Stops pending and running reactions and clears the layout. */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        // Cleared before cancelling because each cancel runs onAnimationEnd, which would otherwise
        // report onFlutterEnd.
        listener = null
        // Iterates a copy because each cancelled set's end callback removes that set from running.
        running.toList().forEach { it.cancel() }
        running.clear()
        removeAllViews()
    }
}
