/*
 * Gives each list or grid item half the spacing on every side and full spacing on the sides facing
 * the list's outer edges. getItemOffsets reads orientation and span count from the layout manager
 * once and caches them in fields. It then works out the item's span index and span size and asks
 * the four edge tests which sides to widen. In a vertical list, top and bottom follow rows and
 * start and end follow spans; horizontal lists swap the two. Left and right are set only when
 * isSpaceHorizontalList is true.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration4(spacingPx: Int, isSpaceHorizontalList:Boolean = true) : RecyclerView.ItemDecoration() {
    private var spacing = 0
    private var halfSpacing = 0
    /**
     * -1 means not yet read. getOrientation2 never returns -1, so orientation is read once and
     * kept even if the layout manager changes.
     */
    private var orientation = -1
    /**
     * Also -1 until read. An unknown layout manager gives -1 again, so the lookup repeats and
     * getItemOffsets returns early each time.
     */
    private var spanCount = -1
    private var includeEdge = true
    private var isSpaceHorizontalList = true

    init {
        this.isSpaceHorizontalList = isSpaceHorizontalList
        this.spacing = spacingPx
        // This uses integer division, so 15 px gives 7 per side and a 14 px gap between
        // neighbours.
        this.halfSpacing = spacingPx / 2
    }

    fun getSpanIndex2(parent: RecyclerView, childIndex: Int) : Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Grid span indexes come from its SpanSizeLookup, and staggered grids are taken to
            // fill spans in index order.
            return layoutManager.spanSizeLookup.getSpanIndex(childIndex, spanCount)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            return childIndex % spanCount
        }else if (layoutManager is LinearLayoutManager){
            return 0
        }
        return -1
    }

    fun getSpanSize2(parent: RecyclerView, childIndex: Int) : Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return layoutManager.spanSizeLookup.getSpanSize(childIndex)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            return 1
        } else if (layoutManager is LinearLayoutManager){
            return 1
        }
        return -1
    }

    fun getOrientation2(parent: RecyclerView) : Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so grids are caught here and the next
        // branch is never reached, with the same result.
        if (layoutManager is LinearLayoutManager) {
            return layoutManager.getOrientation()
        } else if (layoutManager is GridLayoutManager) {
            return layoutManager.getOrientation()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            return layoutManager.orientation
        }
        return DEFAULT_ORIENTATION
    }

    fun getSpanCount(parent: RecyclerView) : Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            return layoutManager.spanCount
        }else if (layoutManager is LinearLayoutManager){
            return 1
        }
        return -1
    }

    fun isTopEdge( parent:RecyclerView, childCount: Int, childIndex:Int, itemSpanSize:Int, spanIndex:Int ) : Boolean {
        if (orientation == DEFAULT_ORIENTATION) {
            return (childIndex == 0 || isFirstRow(childIndex < spanCount, parent, childIndex))
        }
        return spanIndex == 0
    }

    fun isBottomEdge( parent:RecyclerView, childCount: Int, childIndex:Int, itemSpanSize:Int, spanIndex:Int ) : Boolean {
        if (orientation == DEFAULT_ORIENTATION) {
            return isLastRow(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex)
        }
        return spanIndex + itemSpanSize == spanCount
    }

    fun isStartEdge( parent:RecyclerView, childCount: Int, childIndex:Int, itemSpanSize:Int, spanIndex:Int ) : Boolean {
        if (orientation == DEFAULT_ORIENTATION) {
            return spanIndex == 0
        }
        return (childIndex == 0 || isFirstRow(childIndex < spanCount, parent, childIndex))
    }

    fun isEndEdge( parent:RecyclerView, childCount: Int, childIndex:Int, itemSpanSize:Int, spanIndex:Int ) : Boolean {
        if (orientation == DEFAULT_ORIENTATION) {
            return spanIndex + itemSpanSize == spanCount
        }
        return isLastRow(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex)
    }

    /**
     * Sums span sizes from the item back to index 0. The item is in the first row when it is among
     * the first spanCount items and those spans fit one row. With 3 spans and sizes 2 and 2, index
     * 1 sums to 4 > 3, so it is not first.
     */
    fun isFirstRow(isOneOfFirstItems:Boolean , parent: RecyclerView, childIndex:Int) : Boolean {
        var firstRowSpanCount = 0
        if (isOneOfFirstItems) {
            var i = childIndex
            while (i > -1) {
                firstRowSpanCount += getSpanSize2(parent, i)
                i--
            }
        }
        return isOneOfFirstItems && firstRowSpanCount <= spanCount
    }

    /**
     * Sums span sizes from the item to the end. The item is in the last row when they fit the
     * spans left from its spanIndex. With 3 spans and 7 single-span items, index 6 (spanIndex 0)
     * sums to 1 ≤ 3 and gets a full bottom. Index 5 (spanIndex 2) sums to 2 > 1 and keeps half.
     */
    fun isLastRow(isOneOfLastItems: Boolean, parent: RecyclerView, childCount: Int, childIndex: Int, spanIndex: Int) : Boolean {
        var lastRowSpanCount = 0
        if (isOneOfLastItems) {
            var i = childIndex
            while (i < childCount) {
                lastRowSpanCount += getSpanSize2(parent, i)
                i += 1
            }
        }
        return isOneOfLastItems && lastRowSpanCount <= spanCount - spanIndex
    }

    fun applyOffsets(outRect: Rect, parent: RecyclerView, childCount: Int, childIndex: Int, itemSpanSize:Int, spanIndex:Int) {
        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
        if (isSpaceHorizontalList) {
            outRect.left = halfSpacing
            outRect.right = halfSpacing
        }

        if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.top = spacing
        }
        if (isStartEdge(parent, childCount, childIndex, itemSpanSize, spanIndex) && isSpaceHorizontalList) {
            outRect.left = spacing
        }
        if (isEndEdge(parent, childCount, childIndex, itemSpanSize, spanIndex) && isSpaceHorizontalList) {
            outRect.right = spacing
        }
        if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.bottom = spacing
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == -1) {
            orientation = getOrientation2(parent)
        }
        if (spanCount == -1) {
            spanCount = getSpanCount(parent)
        }
        // This uses all adapter items, not attached children, since the edge tests compare against
        // the whole data set.
        val childCount = parent.layoutManager!!.itemCount
        val childIndex = parent.getChildAdapterPosition(view)
        val itemSpanSize: Int = getSpanSize2(parent, childIndex)
        val spanIndex: Int = getSpanIndex2(parent, childIndex)
        // Without a usable span count, the rect keeps the zeros that super set.
        if (spanCount < 1) {
            return
        }
        applyOffsets( outRect, parent, childCount, childIndex, itemSpanSize, spanIndex)
    }

    companion object {
        const val DEFAULT_ORIENTATION = RecyclerView.VERTICAL
    }
}
