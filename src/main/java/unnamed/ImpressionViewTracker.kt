package unnamed

/**
 * Which rows of a listing are on screen, for its impression events: after each update,
 * [getVisibleIndexes] holds the rows that came into view and [getHiddenIndexes] those that left it.
 * [getLastPosition] is the last on-screen row, -1 before the first update or after [reset].
 */
class ImpressionViewTracker {
    private var first = -1
    private var last = -1
    private val visibleIndexes = ArrayList<Int>()
    private val hiddenIndexes = ArrayList<Int>()

    fun getLastPosition(): Int = last

    fun getVisibleIndexes(): List<Int> = visibleIndexes

    fun getHiddenIndexes(): List<Int> = hiddenIndexes

    /**
     * Takes the new on-screen range [from]..[to] (by default the current one). With [isResume] 1
     * the screen came back, so every row of the range counts as newly visible. [type] is the
     * list's kind (1 = a category listing); every kind is counted the same way.
     */
    fun updateVisibleItems(from: Int = first, to: Int = last, isResume: Int = 0, type: Int = 0) {
        visibleIndexes.clear()
        hiddenIndexes.clear()
        if (from < 0 || to < from) return
        for (i in from..to) {
            if (isResume == 1 || i < first || i > last) visibleIndexes.add(i)
        }
        if (first >= 0) for (i in first..last) {
            if (i < from || i > to) hiddenIndexes.add(i)
        }
        first = from
        last = to
    }

    fun reset() {
        first = -1
        last = -1
        visibleIndexes.clear()
        hiddenIndexes.clear()
    }
}
