/*
 * Tracks where items sit in a spanned grid by keeping a list of free rectangles in span units. The
 * list starts as one strip that is spans wide and unbounded along the scroll axis. findFreeRect
 * picks the first free rect, in comparator order, that can hold the requested size at its corner.
 * placeItem records the rect, indexes the item by its first and last line, and carves it out of
 * the free list. getItemRect returns a stored rect before searching, so placed items keep their
 * place. Callers must place the rect they were given, or the same space is handed out again.
 */
package unnamed

import android.graphics.Rect
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager

open class GridSpanTracker(
    private val layoutManager: SpannedGridLayoutManager,
    private val orientation: SpannedGridLayoutManager.Orientation
) {

    /**
     * Maps a line index along the scroll axis to the positions that start or end on it; lines in
     * the middle of a tall item do not list it.
     */
    private val rowItems = mutableMapOf<Int, MutableSet<Int>>()
    private val itemRects = mutableMapOf<Int, Rect>()

    /**
     * Pixels across the cross axis after padding: width for vertical, height for horizontal.
     */
    val usableSize: Int
        get() = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            layoutManager.width - layoutManager.paddingLeft - layoutManager.paddingRight
        } else {
            layoutManager.height - layoutManager.paddingTop - layoutManager.paddingBottom
        }

    /**
     * Integer division, e.g. 1000 usable px over 3 spans gives 333, leaving 1 px unused.
     */
    fun getCellSize() = usableSize / layoutManager.spans

    /**
     * One rect covering every span and Int.MAX_VALUE lines, so the grid never runs out of room
     * along the scroll axis.
     */
    private val freeRects = mutableListOf<Rect>().apply {
        add(
            if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
                Rect(
                    0,
                    0,
                    layoutManager.spans,
                    Int.MAX_VALUE
                )
            } else {
                Rect(
                    0,
                    0,
                    Int.MAX_VALUE,
                    layoutManager.spans
                )
            }
        )
    }


    /**
     * Rects starting on the same line order by the other axis; rects starting at the same cell
     * compare equal.
     */
    private val rectComparator = Comparator<Rect> { first, second ->
        when (orientation) {
            SpannedGridLayoutManager.Orientation.VERTICAL -> {
                if (first.top == second.top) {
                    if (first.left == second.left) 0 else if (first.left < second.left) -1 else 1
                } else {
                    if (first.top < second.top) -1 else 1
                }
            }
            else -> {
                if (first.left == second.left) {
                    if (first.top == second.top) 0 else if (first.top < second.top) -1 else 1
                } else {
                    if (first.left < second.left) -1 else 1
                }
            }
        }

    }

    fun getRowItems(rowPosition: Int): Set<Int> = rowItems[rowPosition] ?: emptySet()

    /**
     * Returns the live map, not a copy, so callers can change it in place.
     */
    fun getRowItemsMap(): MutableMap<Int, MutableSet<Int>> = rowItems

    open fun findFreeRect(spanSize: ImageSize): Rect {
        // first throws NoSuchElementException if no free rect fits, e.g. a width larger than
        // spans.
        val freeRect = freeRects.first {
            it.contains(Rect(
                it.left,
                it.top,
                it.left + spanSize.width,
                it.top + spanSize.height
            ))
        }

        return Rect(
            freeRect.left,
            freeRect.top,
            freeRect.left + spanSize.width,
            freeRect.top + spanSize.height
        )
    }

    fun getItemRect(position: Int, spanSize: ImageSize): Rect {
        return itemRects[position] ?: findFreeRect(spanSize)
    }

    fun placeItem(position: Int, rect: Rect) {
        // Add rects to rows
        val x = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) rect.top else rect.left
        // The set is copied before adding, so a set returned earlier by getRowItems keeps its old
        // contents.
        rowItems[x] = (rowItems[x]?.toMutableSet() ?: mutableSetOf()).apply { add(position) }

        // bottom and right are exclusive, hence the minus 1; a one-line item hits the same key
        // twice and the set keeps one entry.
        val y = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) rect.bottom - 1 else rect.right - 1
        rowItems[y] = (rowItems[y]?.toMutableSet() ?: mutableSetOf()).apply { add(position) }

        // Save item rect
        itemRects[position] = rect

        // Update grid
        updateFreeRects(rect)
    }

    fun getOrientation() = orientation

    open fun updateFreeRects(usedRect: Rect) {
        // Get free rects affected by used rect
        val affectedFreeRects = freeRects.filter { isAdjacent(it, usedRect) || intersects(it, usedRect) }

        val subtracted = mutableListOf<Rect>()
        val adjacentRects = mutableListOf<Rect>()
        affectedFreeRects.forEach { affectedRect ->

            if (isAdjacent(affectedRect, usedRect) && !usedRect.contains(affectedRect)) {
                // Touching but non-overlapping rects stay in the list unchanged and are used below
                // only to drop pieces they already contain.
                adjacentRects.add(affectedRect)
            } else {
                // The affected rect is replaced by up to four overlapping strips around the used
                // rect. Example: free (0,0,3,MAX) minus used (0,0,2,2) leaves right (2,0,3,MAX)
                // and bottom (0,2,3,MAX).
                freeRects.remove(affectedRect)

                // Left region
                if (affectedRect.left < usedRect.left) {
                    val leftRect = Rect(affectedRect.left, affectedRect.top, usedRect.left, affectedRect.bottom)
                    subtracted.add(leftRect)
                }
                // Right region
                if (affectedRect.right > usedRect.right) {
                    val rightRect = Rect(usedRect.right, affectedRect.top, affectedRect.right, affectedRect.bottom)
                    subtracted.add(rightRect)
                }
                // Top region
                if (affectedRect.top < usedRect.top) {
                    val topRect = Rect(affectedRect.left, affectedRect.top, affectedRect.right, usedRect.top)
                    subtracted.add(topRect)
                }
                // Bottom region
                if (affectedRect.bottom > usedRect.bottom) {
                    val bottomRect = Rect(affectedRect.left, usedRect.bottom, affectedRect.right, affectedRect.bottom)
                    subtracted.add(bottomRect)
                }

            }
        }

        // A piece is added only if no other piece or kept adjacent rect contains it, so the list
        // holds only maximal rects.
        subtracted.distinct().forEach { subtractedRect ->
            val isInsideRect = adjacentRects.any { it != subtractedRect && it.contains(subtractedRect) }
            val isInsideSubtracted = subtracted.any { it != subtractedRect && it.contains(subtractedRect) }
            if (!isInsideRect && !isInsideSubtracted) {
                freeRects.add(subtractedRect)
            }
        }

        // Sorting keeps the list ordered by line, then by cross position, so findFreeRect takes
        // the earliest spot.
        freeRects.sortWith(rectComparator)
    }
}
