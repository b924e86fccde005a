// Stand-in for ViewPagerIndicator's LinePageIndicator (com.viewpagerindicator), which no registry serves in a form this
// build can use (Maven Central holds only its apklib): one short line a page of the attached pager, the current one bright.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class LinePageIndicator @JvmOverloads constructor(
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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: 0
        if (count <= 1) return
        val lineWidth = width / (count * 1.5f)
        paint.strokeWidth = height.toFloat()
        var x = (width - lineWidth * count * 1.5f + lineWidth * 0.5f) / 2f
        for (i in 0 until count) {
            paint.color = if (i == current % count) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawLine(x, height / 2f, x + lineWidth, height / 2f, paint)
            x += lineWidth * 1.5f
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
