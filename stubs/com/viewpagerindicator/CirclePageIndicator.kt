// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), which no registry serves in a form
// this build can use (Maven Central holds only its apklib): one dot a page of the attached pager, the current one filled.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var current = 0

    /** The pager whose pages are shown; setting it follows its page changes. */
    var viewPager: ViewPager? = null
        set(value) {
            field?.removeOnPageChangeListener(this)
            field = value
            value?.addOnPageChangeListener(this)
            current = value?.currentItem ?: 0
            invalidate()
        }

    /** How many dots stand for the pager's pages. */
    protected open fun pageCount(): Int = viewPager?.adapter?.count ?: 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count <= 1) return
        val radius = height / 2f
        val gap = radius * 3
        var x = (width - gap * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == current % count) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawCircle(x, radius, radius * 0.8f, paint)
            x += gap
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
