/*
 * RecyclerView that maps view-type numbers to filter layouts and stops exceptions from its touch
 * handling from propagating.
 */
package com.garlano.module.product.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R

class FilterView : RecyclerView {

    companion object {
        /**
         * The index is the view type: 0 blank, 1 switch, 2 range term, 3 color, 4 brand, 5
         * default. getLayoutId throws IndexOutOfBoundsException for any type outside 0..5.
         */
        private val layoutIds = listOf(
            R.layout.filter_blank,
            R.layout.switch_filter,
            R.layout.filter_range_term,
            R.layout.filter_color,
            R.layout.filter_brand,
            R.layout.filter_default
        )
    }

    fun getLayoutId(viewType: Int) = layoutIds[viewType]

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Any exception from the RecyclerView's own touch handling is swallowed, and the event is
        // reported as not consumed.
        return try {
            super.onTouchEvent(e)
        } catch (ex: Exception) {
            false
        }
    }

    constructor(context: Context)
            : super(context)
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
