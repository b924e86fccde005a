/*
 * A RecyclerView for filter lists that maps view type numbers to filter layouts and keeps touch
 * handling from throwing.
 */
package com.garlano.module.product.view.filter2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

class FilterView: RecyclerView {
    private var viewCache = mutableMapOf<Int, View?>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    /**
     * Types 6, 7 and 8 each get their own filter2 layout, and any other value falls back to
     * filter_blank.
     */
    fun getLayoutForViewType(viewType: Int): Int = when(viewType) {
        6 -> R.layout.filter2_default
        7 -> R.layout.filter2_range_term
        8 -> R.layout.filter2_range_rating
        else -> R.layout.filter_blank
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Any exception from the base touch handling is swallowed, and the event is reported as
        // not consumed.
        return try {
            super.onTouchEvent(e)
        } catch (exception: Exception) {
            false
        }
    }
}
