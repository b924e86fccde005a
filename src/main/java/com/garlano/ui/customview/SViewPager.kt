package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import unnamed.Logger4
import com.garlano.R.styleable as StyleableAttrs

class SViewPager : ViewPager {

    var viewCache = mutableMapOf<Int, View>()

    private var displayMetrics: DisplayMetrics? = null

    var isSquare: Boolean = false

    /**
     * When isSquare is set, the view is measured a second time with the same spec for width and
     * height, so it comes out square. That spec is the incoming width spec, or an EXACTLY spec of
     * the screen width when the incoming width is UNSPECIFIED. With the one-argument constructor,
     * displayMetrics stays null and the screen width counts as 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isSquare) {
            val scaleRatio = View.MeasureSpec.makeMeasureSpec(
                displayMetrics?.widthPixels ?: 0,
                MeasureSpec.EXACTLY
            )
            var mSize: Int = widthMeasureSpec
            if (MeasureSpec.getMode(mSize) == MeasureSpec.UNSPECIFIED) {
                mSize = scaleRatio
            }
            super.onMeasure(mSize, mSize)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Screen metrics are read only here. The one-argument constructor leaves displayMetrics
        // null and isSquare false.
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        displayMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SendoViewPager, 0, 0)

        try {
            isSquare = styledAttrs!!.getBoolean(StyleableAttrs.SendoViewPager_isSquare, false);
        } catch (e: Exception) {
            Logger4.logError("SViewPager", e.message)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            styledAttrs?.recycle()
        }
    }

    /**
     * Any exception from the base class is treated as "do not intercept", so the event goes on to
     * the child pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var result: Boolean
        try {

            result = super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            result = false
        }
        return result

    }

    companion object {
    }
}
