/*
 * Lets the user drag a supplied image view up or down to dismiss it. onInterceptTouchEvent records
 * where the finger goes down and takes over the gesture once vertical travel passes the touch
 * slop. onTouchEvent then moves the image with the finger and fades the back view. On release,
 * restorePosition animates the image back and calls onFinish, or animateDismiss slides it off
 * screen and calls onClear through SlideEndListener. The views and the listener come from setters,
 * may be null, and are null-checked wherever they are used.
 */
package com.garlano.ui.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import unnamed.ShopActionListener
import kotlin.math.abs

/**
 * Custom Layout để xử lý swipe to dismiss
 */
class SlideLayout : RelativeLayout {

    private var videoView: View? = null
    private var imageView: View? = null
    private var viewBack: View? = null
    /**
     * Y of the last ACTION_DOWN in this layout's coordinates; every drag offset is measured from
     * it.
     */
    private var touchStartY: Float? = 0f
    private var touchSlop = 0
    private var dragging = false
    private var screenHeight = 0
    /**
     * Distance over which the back view fades. For example, on a 2000 px screen this is 1000, so a
     * 300 px drag gives an alpha of 0.7.
     */
    private var halfScreenHeight = 0
    /**
     * Holds the last drag distance after release, because the dismiss and restore animations start
     * from it.
     */
    private var dragOffset = 0f
    /**
     * Last fade value applied to the back view; restorePosition animates alpha from here back to
     * 1.
     */
    private var dragAlpha = 0f
    private var disableDrag = false
    private var slideShowListener: ShopActionListener? = null
    /**
     * Resting Y of the video view, used as the baseline by both animations.
     */
    private var videoStartY = 0f

    constructor(context: Context) : super(context) {
        initDimensions()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initDimensions()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initDimensions()
    }

    private fun initDimensions() {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        screenHeight = context.resources.displayMetrics.heightPixels
        halfScreenHeight = screenHeight / 2
        // touchStartY is still 0f here, so videoStartY stays 0 until the first ACTION_DOWN records
        // the video view's real Y.
        videoStartY = touchStartY ?: 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                touchStartY = ev.y
                // Snapshot taken before any movement, so restoring returns the video view to where
                // the gesture began.
                videoView?.let { videoStartY = it.y }
            }

            MotionEvent.ACTION_MOVE -> {
                // Set on every move, even within the slop; onTouchEvent ignores events while this
                // is false.
                dragging = true
                // Only vertical distance counts. With a slop of 24 px, a 30 px move intercepts and
                // a 10 px move leaves the event with the children.
                if (abs(ev.y - (touchStartY ?: 0f)) > touchSlop) {
                    slideShowListener?.onRetry()
                    // Returning true routes the rest of the gesture to onTouchEvent, and the
                    // children receive ACTION_CANCEL, as ViewGroup does for intercepted gestures.
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                imageView ?: return false
                touchStartY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - (touchStartY ?: 0f)
                imageView?.translationY = dragOffset
                // Alpha falls linearly as the image moves away from its start in either direction.
                dragAlpha = 1 - abs(dragOffset) / halfScreenHeight
                applyBackAlpha(dragAlpha)
            }

            MotionEvent.ACTION_UP -> {
                // The image is dismissed when the drag exceeds 200 px or when disableDrag is set.
                // Otherwise it snaps back.
                if (!(abs(dragOffset) > 200f) && !disableDrag) {
                    restorePosition()
                } else {
                    animateDismiss(dragOffset)
                }
            }
        }
        return true
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun animateDismiss(offset: Float) {
        imageView ?: return
        // The image exits in the direction of the drag: a full screen height up for negative
        // offsets, down otherwise.
        val endOffset = if (offset < 0) -screenHeight.toFloat() else screenHeight.toFloat()

        val childAt = getChildAt(1)
        // When the second child is GONE, the animation starts from the raw offset. Otherwise it
        // starts from videoStartY, raised by half the height of that child's first child.
        val animator = if (childAt != null && childAt.visibility == View.GONE) {
            ObjectAnimator.ofFloat(imageView, "y", offset, endOffset)
        } else {
            val offsetY = when (val child = getChildAt(1)) {
                is ViewGroup -> {
                    val firstChild = child.getChildAt(0)
                    (firstChild?.height ?: 0) / 2
                }

                else -> 0
            }
            // For example, with videoStartY 400, a 300 px inner child (offsetY 150) and a drag of
            // 120, the image animates from 370 to ±screenHeight.
            ObjectAnimator.ofFloat(imageView, "y", videoStartY - offsetY + offset, endOffset)
        }

        animator.duration = 200L
        animator.addListener(SlideEndListener())
        animator.start()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun restorePosition() {
        imageView?.let { imgView ->
            val layout = this
            // Posting to the image's queue runs the animation after the current touch handling and
            // any pending layout.
            imgView.post {
                val set = AnimatorSet()

                val y = when {
                    // Only the image moves back to 0 when there is no video view and the second
                    // child is GONE.
                    layout.getChildAt(1)?.visibility == View.GONE && layout.videoView == null -> {
                        ObjectAnimator.ofFloat(layout.imageView, "y", layout.dragOffset, 0f)
                    }

                    // When a video view is set, it alone is moved back to videoStartY and the
                    // image's Y is not animated.
                    layout.videoView != null -> {
                        ObjectAnimator.ofFloat(
                            layout.videoView, "y",
                            layout.dragOffset + layout.videoStartY,
                            layout.videoStartY
                        )
                    }

                    else -> {
                        val offsetY = when (val child = layout.getChildAt(1)) {
                            is ViewGroup -> {
                                val firstChild = child.getChildAt(0)
                                (firstChild?.height ?: 0) / 2
                            }

                            else -> 0
                        }
                        // Returns the image to videoStartY minus half the height of the second
                        // child's first child. Integer division drops odd pixels.
                        ObjectAnimator.ofFloat(
                            layout.imageView, "y",
                            layout.videoStartY - offsetY + layout.dragOffset,
                            layout.videoStartY - offsetY
                        )
                    }
                }

                val alpha = ObjectAnimator.ofFloat(
                    layout.viewBack, "alpha",
                    layout.dragAlpha, 1f
                )
                set.addListener(object : SlideAnimatorAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        layout.slideShowListener?.onFinish()
                    }
                })
                set.duration = 200L
                // Position and fade run together for 200 ms, and onFinish fires once both end.
                set.play(y).with(alpha)
                set.start()
            }
        }
    }

    private fun applyBackAlpha(alpha: Float?) {
        // A null alpha leaves the back view fully transparent.
        viewBack?.alpha = alpha ?: 0f
    }

    fun setDisableDrag(disableDrag: Boolean) {
        this.disableDrag = disableDrag
    }

    fun setImageView(imageView: View?) {
        this.imageView = imageView
    }

    fun setSlideShowListener(slideShowListener: ShopActionListener?) {
        this.slideShowListener = slideShowListener
    }

    fun setVideoView(videoView: View?) {
        this.videoView = videoView
    }

    fun setViewBack(viewBack: View?) {
        this.viewBack = viewBack
    }

    /**
     * No-op defaults, so subclasses only override onAnimationEnd. The class is inner so those
     * overrides can reach slideShowListener.
     */
    abstract inner class SlideAnimatorAdapter : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    inner class SlideEndListener : SlideAnimatorAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            slideShowListener?.onClear()
        }
    }
}
