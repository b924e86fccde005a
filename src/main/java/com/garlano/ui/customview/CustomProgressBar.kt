/*
 * Progress bar that swaps in a rounded three-layer progress drawable whose filled part takes its
 * colour from a star count of 1 to 5. The colour map is built first, then readAttributes reads
 * star and builds the drawable. The Context-only constructor skips that step, so it keeps the
 * default drawable and star stays at 5. Changing star later does not rebuild the drawable.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import unnamed.DimensionUtils
import com.garlano.R

class CustomProgressBar : ProgressBar {
    var star: Int? = 5
    private var colorMap: MutableMap<Int, String?>? = null

    constructor(context: Context) : super(context) {
        initColorMap()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initColorMap()
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initColorMap()
        readAttributes(attrs)
    }

    /**
     * The rating is truncated to an int to look up the fill colour, so 3.0 gives "#ff772d", while
     * 0 or 6 find no entry and fall back to "#ff9a2d".
     */
    private fun createRatingDrawable(rating: Float): Drawable {
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPx(context, 5f)
            this.setColor(Color.parseColor("#c7c7cd"))
        }
        val primaryDrawable = GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPx(context, 5f)
            this.setColor(Color.parseColor(colorMap?.get(rating.toInt()) ?: "#ff9a2d"))
        }
        val secondaryDrawable = GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPx(context, 5f)
            this.setColor(Color.parseColor("#c7c7cd"))
        }
        // ProgressBar sets the level of the layers with these ids, so each clip shows a width in
        // proportion to its progress value, growing from the start edge.
        val primaryClip = ClipDrawable(primaryDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val secondaryClip = ClipDrawable(secondaryDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val layerDrawable = LayerDrawable(
            arrayOf<Drawable>(backgroundDrawable.mutate(), secondaryClip.mutate(), primaryClip.mutate())
        )

        with(layerDrawable) {
            setId(0, android.R.id.background)
            setId(1, android.R.id.secondaryProgress)
            setId(2, android.R.id.progress)
        }
        return layerDrawable.mutate()
    }

    private fun initColorMap() {
        // The null check makes repeated calls keep the existing map.
        if (colorMap == null) {
            colorMap = HashMap()
            colorMap!![1] = "#ffc12d"  //orange
            colorMap!![2] = "#ff9a2d"
            colorMap!![3] = "#ff772d"
            colorMap!![4] = "#ff552d"
            colorMap!![5] = "#e5101d" //red
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        star = attributes.getInt(R.styleable.CustomProgressBar_star, 5)
        attributes.recycle()
        // The drawable built here is assigned to the bar.
        progressDrawable = createRatingDrawable(star?.toFloat() ?: 5f)
    }
}
