package unnamed

import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

/**
 * How far a scrollable child has scrolled from its top (DraggableLayout lets the child scroll
 * first while this is above 0). No view counts as not scrolled.
 */
class ScrollOffsetTracker {
    fun getScrollOffset(view: View?): Int {
        return when (view) {
            null -> 0
            is RecyclerView -> view.computeVerticalScrollOffset()
            is AbsListView -> {
                val first = view.getChildAt(0) ?: return 0
                view.firstVisiblePosition * first.height - first.top + view.paddingTop
            }
            else -> view.scrollY
        }
    }
}
