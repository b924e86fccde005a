/*
 * A RecyclerView for filter sections that maps item view types to layout resources and stops
 * exceptions from its touch handling from escaping.
 */
package com.garlano.module.product.view.filter3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

class FilterViewV3 : RecyclerView {
    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Types 6, 7 and 8 each get their own layout; any other type falls back to the blank layout.
     */
    fun getLayoutForType(viewType: Int): Int {
        return when (viewType) {
            6 -> R.layout.filter_defaul_v3
            7 -> R.layout.filter_range_term_v3
            8 -> R.layout.filter_range_rating_v3
            else -> R.layout.filter_blank_v3
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Any Exception from the superclass is swallowed and the event is reported as not handled;
        // Errors still propagate.
        return try {
            super.onTouchEvent(e)
        } catch (ex: java.lang.Exception) {
            false
        }
    }

}
