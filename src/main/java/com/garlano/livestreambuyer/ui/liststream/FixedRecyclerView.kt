package com.garlano.livestreambuyer.ui.liststream

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FixedRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null, -1) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    // Upward scrolling is also reported while the first child is still partly above the top edge
    override fun canScrollVertically(direction: Int): Boolean {
        // For direction 0 or upward, true is also returned when the first child's top is above the
        // edge, even if the superclass says it cannot scroll.
        return if (direction < 1) {
            val original = super.canScrollVertically(direction)
            (!original && getChildAt(0) != null && getChildAt(0).top < 0 || original)
        } else super.canScrollVertically(direction)
    }
}
