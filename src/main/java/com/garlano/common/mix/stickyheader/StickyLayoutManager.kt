package com.garlano.common.mix.stickyheader

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.widget.recyclerview.sticky.StickyPositionFilter

/**
 * Grid layout manager of lists with sticky section headers: the adapter, when it is a
 * StickyPositionFilter, says which positions are headers, and while sticking is enabled the
 * header in force is the last header at or above the first visible item.
 */
open class StickyLayoutManager(
    context: Context?,
    spanCount: Int,
    private var adapter: RecyclerView.Adapter<*>?
) : GridLayoutManager(context, spanCount) {

    var isStickyEnabled = false
        private set

    fun setStickyEnabled(enabled: Boolean) {
        isStickyEnabled = enabled
    }

    fun setSpanLookup(lookup: SpanSizeLookup) {
        spanSizeLookup = lookup
    }

    /** The position of the header that sticks over the list now, or RecyclerView.NO_POSITION. */
    fun getStickyHeaderPosition(): Int {
        val filter = adapter as? StickyPositionFilter
        if (!isStickyEnabled || filter == null) {
            return RecyclerView.NO_POSITION
        }
        var position = findFirstVisibleItemPosition()
        while (position >= 0) {
            if (filter.isStickyPosition(position)) {
                return position
            }
            position--
        }
        return RecyclerView.NO_POSITION
    }

    /** Drops the adapter, so a manager kept by a paused screen holds no list. */
    fun release() {
        adapter = null
        isStickyEnabled = false
    }

    /** A paused screen's manager lets go of its list (the home recommendation screen). */
    fun stop() = release()
}
