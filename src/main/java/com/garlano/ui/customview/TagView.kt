/*
 * Builds one styled TextView per TagItem and adds it to the flow layout, keeping the items in a
 * list that runs parallel to the child views. Each label's click reports the index the item had
 * when it was added, together with the item. With setMAXLINE above 0, onMeasure shrinks the height
 * after FlowLayout's pass so only the first maxLine rows fit. The later rows are still laid out,
 * but they fall below the view's height.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import unnamed.TagItem

/** Tags drawn as rounded labels that wrap over lines; a tap reports the tag and its position. */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FlowLayout(context, attrs, defStyleAttr) {

    interface OnTagClickListener {
        fun onTagClick(position: Int, tag: TagItem)
    }

    private val tags = ArrayList<TagItem>()
    private var listener: OnTagClickListener? = null
    private var maxLine = 0

    /** Shows at most maxLine lines of tags (0: no limit); the lines after them are cut off. */
    fun setMAXLINE(maxLine: Int) {
        this.maxLine = maxLine
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Nothing is cut when there is no limit or the content already fits in maxLine rows.
        if (maxLine <= 0 || totaLine <= maxLine) return
        // Walks the lines as FlowLayout lays them out and keeps the height of the first maxLine.
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        var lines = 0
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lines == 0 || lineWidth + childWidth > maxWidth) {
                // Stops when a row past maxLine would open; height then holds rows 1 to maxLine-1
                // and lineHeight holds row maxLine. Example: maxLine 2 with rows of 40, 40 and 56
                // gives 40 + 40 plus padding.
                if (lines == maxLine) break
                height += lineHeight
                lines++
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }
        setMeasuredDimension(measuredWidth, height + lineHeight + paddingTop + paddingBottom)
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        this.listener = listener
    }

    /**
     * Returns the backing list itself, so it shows later adds and clears.
     */
    fun getTags(): List<TagItem> = tags

    fun addTags(items: List<TagItem>) {
        items.forEach { addTag(it) }
    }

    fun addTag(tag: TagItem) {
        // The index is taken before the add, so the first tag is 0; removeAllTags clears the list
        // and the views together, so indexes start again at 0.
        val position = tags.size
        tags.add(tag)
        val density = resources.displayMetrics.density
        val label = TextView(context)
        label.text = tag.text
        label.setTextColor(tag.textColor)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.textSize)
        // Sizes are in dp converted to pixels: at density 2 a label gets 20 px side padding and 8
        // px top and bottom padding, and each margin is 8 px.
        val padH = (10 * density).toInt()
        val padV = (4 * density).toInt()
        label.setPadding(padH, padV, padH, padV)
        label.background = GradientDrawable().apply {
            cornerRadius = tag.radius * density
            setColor(tag.backgroundColor)
            // A border that scales to under 1 px, such as 0.3 dp at density 1, is raised to 1 px
            // so it still shows.
            if (tag.borderWidth > 0) setStroke((tag.borderWidth * density).toInt().coerceAtLeast(1), tag.borderColor)
        }
        label.setOnClickListener { listener?.onTagClick(position, tag) }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val margin = (4 * density).toInt()
        params.setMargins(margin, margin, margin, margin)
        addView(label, params)
    }

    fun removeAllTags() {
        tags.clear()
        removeAllViews()
    }
}
