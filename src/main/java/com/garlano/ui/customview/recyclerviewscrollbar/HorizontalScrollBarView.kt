/*
 * Draws a rounded-rectangle thumb that slides across the view in step with a RecyclerView's
 * horizontal scroll position. setRecyclerView registers a scroll listener that copies three values
 * into fields and invalidates: the adapter's item count, the scrollable distance (total range
 * minus visible extent) and the current offset. onDraw then maps the ratio of offset to distance
 * onto the free width of the view. When the enableAnim attribute is true, a touch listener fades
 * the paint alpha between a scrolling level and a static level through an ObjectAnimator that
 * calls setAlphaScroll.
 */
package com.garlano.ui.customview.recyclerviewscrollbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R

/**
 * Using in case RecyclerView of an Fragment.
 * Apply this by adding this single tag: **<com.garlano.ui.customview.recyclerviewscrollbar.HorizontalScrollBarView** at the position you want to display.
 * Then initialize variable of this view class and call this function: **horizontalScrollBarView.setRecyclerView(recyclerView)**
 */
class HorizontalScrollBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Corner radius in pixels, read from roundDimen with a default of 2.
     */
    private val cornerRadius: Float
    private val barWidth: Float
    private val paint: Paint
    private lateinit var path: Path
    /**
     * scrollOffset, scrollRange and itemCount are written only by the scroll listener and read by
     * onDraw. Until the first scroll they stay 0, so the thumb fills the whole view width at
     * offset 0.
     */
    private var scrollOffset = 0f
    private var scrollRange = 0f
    private var itemCount = 0
    /**
     * The fade that is running now, kept so the next fade can stop it first.
     */
    private var animator: ObjectAnimator? = null
    private var enableAnim = false
    /**
     * Alpha levels (0..255) and fade durations (ms) keep their value of 0 unless enableAnim was
     * true at inflation.
     */
    private var staticAlpha = 0
    private var scrollingAlpha = 0
    private var animToStaticDuration = 0
    private var animToScrollingDuration = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalScrollBarView,
            0, 0
        )

        cornerRadius = typedArray.getDimension(R.styleable.HorizontalScrollBarView_roundDimen, 2f)
        barWidth = typedArray.getDimension(R.styleable.HorizontalScrollBarView_widthBar, 20f)
        val color = typedArray.getColor(R.styleable.HorizontalScrollBarView_scrollColor, Color.RED)

        paint = Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 180f
            isAntiAlias = true
            this.color = color
        }

        enableAnim = typedArray.getBoolean(R.styleable.HorizontalScrollBarView_enableAnim, false)
        if(enableAnim) {
            var staticAlphaPercent = typedArray.getFloat(R.styleable.HorizontalScrollBarView_staticAlpha,0.3f)
            var scrollingAlphaPercent = typedArray.getFloat(R.styleable.HorizontalScrollBarView_scrollingAlpha, 0.75f)
            // Both percentages are clamped to [0, 1] before scaling. For example, 0.3 gives 76
            // (76.5 truncated) and 0.75 gives 191.
            if (staticAlphaPercent > 1) staticAlphaPercent = 1f
            else if (staticAlphaPercent < 0) staticAlphaPercent = 0f
            if(scrollingAlphaPercent > 1) scrollingAlphaPercent = 1f
            else if(scrollingAlphaPercent < 0) scrollingAlphaPercent = 0f
            staticAlpha = (staticAlphaPercent * 255).toInt()
            scrollingAlpha = (scrollingAlphaPercent * 255).toInt()
            // The bar starts at the static level, so it is faded before any touch.
            paint.alpha = staticAlpha

            animToStaticDuration = typedArray.getInteger(R.styleable.HorizontalScrollBarView_animToStaticDuration, 1500)
            animToScrollingDuration = typedArray.getInteger(R.styleable.HorizontalScrollBarView_animToScrollingDuration, 40)
        }

        path = Path()
    }

    /**
     * ObjectAnimator finds this setter through the property name "alphaScroll", so the name and
     * public visibility must stay as they are.
     */
    fun setAlphaScroll(alpha: Int){
        paint.alpha = alpha
        invalidate()
    }

    private fun animateAlpha(
        duration: Long,
        alpha: Int,
        listener: Animator.AnimatorListener?
    ) {
        animator?.let {
            it.end()
            it.cancel()
        }

        // The fade starts from the current paint alpha, so an interrupted fade continues from its
        // mid-point without a jump.
        animator = ObjectAnimator.ofInt(
            /* target = */ this,
            /* propertyName = */ "alphaScroll", paint.alpha, alpha
        ).setDuration(duration)
        if(listener != null) animator?.addListener(listener)
        animator?.start()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the scrollbar
        var scrollbarWidth = width.toFloat()
        val scrollbarHeight = height.toFloat()

        // With no items the thumb spans the full width; with items it uses barWidth.
        if (itemCount != 0) {
            // Once the list has items, use the configured bar width instead of the full view width
            scrollbarWidth = barWidth
        }

        // Worked example: width 300, barWidth 20, scrollRange 1000 and scrollOffset 500 give 280 *
        // 0.5 = 140. At offset == range, the thumb's right edge touches the view's right edge. A
        // range of 0 (content fits) pins the thumb at 0 and avoids dividing by zero.
        val thumbOffset = if (scrollRange != 0f) {
            (width - scrollbarWidth) * scrollOffset / scrollRange
        } else {
            0f
        }

        // The Path is reused for every frame, so it must be reset. It runs clockwise: top edge,
        // then each corner as a quadratic curve whose control point is the sharp corner, and so on
        // round to the start.
        path.reset()
        path.moveTo(cornerRadius + thumbOffset, 0f)
        path.lineTo(scrollbarWidth + thumbOffset - cornerRadius, 0f)
        path.quadTo(scrollbarWidth + thumbOffset, 0f, scrollbarWidth + thumbOffset, cornerRadius)
        path.lineTo(scrollbarWidth + thumbOffset, scrollbarHeight - cornerRadius)
        path.quadTo(
            scrollbarWidth + thumbOffset,
            scrollbarHeight,
            scrollbarWidth + thumbOffset - cornerRadius,
            scrollbarHeight
        )
        path.lineTo(thumbOffset + cornerRadius, scrollbarHeight)
        path.quadTo(thumbOffset, scrollbarHeight, thumbOffset, scrollbarHeight - cornerRadius)
        path.lineTo(thumbOffset, cornerRadius)
        path.quadTo(thumbOffset, 0f, thumbOffset + cornerRadius, 0f)

        path.close()

        canvas.drawPath(path, paint)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Update item count, scroll range, and scroll offset
                itemCount = recyclerView.adapter?.itemCount ?: 0
                // The largest offset the list can reach, so offset/range runs from 0 to 1.
                scrollRange =
                    (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()).toFloat()
                scrollOffset = recyclerView.computeHorizontalScrollOffset().toFloat()

                invalidate() // trigger onDraw() method
            }
        })

        // The touch listener is attached only if enableAnim was true when the view was inflated.
        if(enableAnim) {
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    // DOWN fades quickly to the scrolling alpha; UP and CANCEL fade slowly back.
                    // Returning false leaves the gesture to the RecyclerView.
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        animateAlpha(animToScrollingDuration.toLong(), scrollingAlpha, null)
                    } else if (MotionEvent.ACTION_UP == e.action) {
                        animateAlpha(animToStaticDuration.toLong(), staticAlpha, null)
                    } else if (MotionEvent.ACTION_CANCEL == e.action) {
                        animateAlpha(animToStaticDuration.toLong(), staticAlpha, null)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    TODO("Not yet implemented")
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    TODO("Not yet implemented")
                }

            })
        }
    }
}
