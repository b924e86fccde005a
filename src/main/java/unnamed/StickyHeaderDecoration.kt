/*
 * Keeps a copy of the current section header floating over the leading edge of a RecyclerView. On
 * each update, updateHeader picks the header that owns the first visible item from a list of
 * header positions. It binds that header's view holder through the adapter and adds the view to
 * the RecyclerView's parent. layoutHeader then slides the copy by the overlap of the next visible
 * header, so that header pushes it off. Orientation and elevation are shared state that every
 * layout step reads, and elevation is applied in a posted call after the translation.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.HeaderViewProvider as HeaderProvider

class StickyHeaderDecoration(private val recyclerView: RecyclerView?) {

    /**
     * Item view of the bound header holder, added to the RecyclerView's parent; null when no
     * header is shown.
     */
    private var headerView: View? = null
    private var headerViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Horizontal until setOrientation is called; every measurement picks y and height or x and
     * width from this value.
     */
    private var orientation = LinearLayoutManager.HORIZONTAL

    private val headerCopyEnabled: Boolean = isSupported()
    /**
     * Adapter position of the header currently shown, or NO_POSITION.
     */
    private var currentHeaderPosition = NO_POSITION
    /**
     * Expected in ascending order, because findHeaderPosition stops scanning at the first position
     * past the visible item.
     */
    private var headerPositions: List<Int>? = null
    /**
     * -1 means no elevation; headerElevation holds the pixel value derived from it and stays -1f
     * until computed.
     */
    private var elevationDp: Int = -1
    /**
     * Set by setOrientation and cleared by bindHeader, so a header bound before the next layout
     * pass is not removed.
     */
    private var headerPendingRemoval = false
    private var headerElevation = -1f

    /**
     * Set by the adapter observer on a full change, which makes the next updateHeader rebind even
     * at the same position.
     */
    private var dataChanged: Boolean = false

    /**
     * Registers only if an adapter is already attached when this object is built.
     */
    init {
        recyclerView?.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                dataChanged = true
            }
        })
    }

    fun updateHeader(
        firstVisiblePosition: Int,
        visibleHeaders: Map<Int, View>,
        lp: HeaderProvider?
    ) {
        val _headerPosition = findHeaderPosition(firstVisiblePosition, visibleHeaders[firstVisiblePosition])
        // The original header view at the chosen position, if it is on screen; it is used to tell
        // whether it still sits away from the edge.
        val headerToCopy = visibleHeaders[_headerPosition]
        when {
            _headerPosition != currentHeaderPosition || dataChanged -> { // headerPosition or the content data has changed
                when {
                    _headerPosition == NO_POSITION -> { // There is no header in view
                        removeHeader()
                        currentHeaderPosition = NO_POSITION
                    }
                    headerCopyEnabled && isHeaderShifted(headerToCopy) -> { // header is still shifted, keep the current one for now
                        return
                    }
                    else -> {
                        bindHeader(lp?.getHeaderViewHolder(_headerPosition), _headerPosition) // bind the new headerViewHolder based on the _headerPosition
                        currentHeaderPosition = _headerPosition
                    }
                }
            }
            headerCopyEnabled && isHeaderShifted(headerToCopy) -> { // same header but shifted, remove it
                removeHeader()
                currentHeaderPosition = NO_POSITION
            }
        }
        layoutHeader(visibleHeaders) // set the header's position, translation, and visibility
        // Posted so the elevation check runs after this pass and sees the translation just
        // applied.
        recyclerView?.post { updateElevation() }
    }

    private fun updateMargins(view: View?) {
        val layoutParams = view?.layoutParams
        setHeaderMargins(layoutParams as? MarginLayoutParams)
    }

    fun deferHeaderLayout(visibleHeaders: Map<Int, View>) {
        headerView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (headerView ?: getParentGroup())?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                if (headerView == null) return
                getParentGroup()?.requestLayout()
                layoutHeader(visibleHeaders)
            }
        })
    }

    fun bindHeader(holder: RecyclerView.ViewHolder?, position: Int) {
        if (position < 0) return
        // Same holder as the one shown: only its data is refreshed and the change flag cleared,
        // and the view stays in place.
        if (headerViewHolder === holder) {
            if (headerViewHolder != null) recyclerView?.adapter?.onBindViewHolder(headerViewHolder!!, position)
            dataChanged = false
            return
        }
        removeHeader()
        headerViewHolder = holder
        if(holder !=null) recyclerView?.adapter?.onBindViewHolder(headerViewHolder!!, position)
        headerView = headerViewHolder?.itemView
        if (headerView is CardView) {
            (headerView as CardView).apply {
                useCompatPadding = false
            }
        }
        computeElevation(headerView?.context)
        // Hidden until layoutHeader has positioned it and made it visible.
        headerView?.visibility = View.INVISIBLE
        headerView?.id = R.id.header_view
        // The header becomes a sibling of the RecyclerView and is drawn over it in the shared
        // parent.
        getParentGroup()?.addView(headerView)
        if (headerCopyEnabled) updateMargins(headerView)
        headerPendingRemoval = false
    }

    fun updateElevation() {
        if (headerElevation == -1f) return
        // Elevates only while the header is not translated, that is, while the next header is not
        // pushing it; any nonzero translation on the active axis clears elevation.
        when {
            (orientation == LinearLayoutManager.VERTICAL  && headerView?.translationY == 0f) ->  elevateHeader()
            (orientation != LinearLayoutManager.HORIZONTAL) ->  clearElevation()
            (headerView?.translationX != 0f) ->  clearElevation()
            else -> elevateHeader()
        }
    }

    fun layoutHeader(visibleHeaders: Map<Int, View>) {
        val header = headerView ?: return // can't layout a non-existent view
        // A height of 0 means the view is not measured yet, so translation is worked out after the
        // next global layout.
        if (header.height == 0) {
            deferHeaderLayout(visibleHeaders)
            return // The deferred measurement will handle translation
        }
        var headerNeedsResetTranslation = false
        // The first entry other than the current header, in the map's iteration order, decides: if
        // it overlaps, the header is pushed, otherwise translation is reset; entries for the
        // current header only request a reset.
        for ((position, value) in visibleHeaders) {
            if (position != currentHeaderPosition) {
                val translation = pushHeader(value)
                headerNeedsResetTranslation = translation == -1f
                break
            }
            headerNeedsResetTranslation = true
        }
        if (headerNeedsResetTranslation) {
            resetTranslation()
        }
        headerView?.visibility = View.VISIBLE // always set visibility to VISIBLE if there was not a deferred rerun
    }

    fun removeHeader() {
        if (headerView != null) {
            getParentGroup()?.removeView(headerView)
            headerView = null
            headerViewHolder = null
        }
    }

    @SuppressLint("NewApi")
    fun elevateHeader() {
        // The tag marks elevation already applied, so the animation starts only once until
        // clearElevation clears it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || headerView?.tag != null) return
        headerView?.tag = true
        headerView?.animate()?.z(headerElevation)
    }

    /**
     * Finds the position of the header for the given first visible item.
     *
     * @param firstVisibleItem the first visible item in the recyclerview
     * @param headerForPosition the header view at that position, if any
     * @return the header position, or NO_POSITION if there is none
     */
    fun findHeaderPosition(firstVisibleItem: Int, headerForPosition: View?): Int {
        var result = NO_POSITION
        // Example: with headers [0, 5, 12] and first visible item 5, if header 5 is still below
        // the edge (y > 0), the result is 0.
        if (isHeaderPushed(headerForPosition)) {
            val index = headerPositions?.indexOf(firstVisibleItem) ?: 0
            if (index > 0) {
                result = headerPositions?.get(index - 1) ?: 0
                return result
            }
        }
        // Otherwise the result is the last header at or before the first visible item: [0, 5, 12]
        // with item 7 gives 5, and a null list or an item before every header gives NO_POSITION.
        headerPositions?.let { it ->
            for (headerPosition in it) {
                if (headerPosition <= firstVisibleItem) {
                    result = headerPosition
                } else {
                    break
                }
            }
        }
        return result
    }

    fun isHeaderShifted(headerToCopy: View?): Boolean {
        return (headerToCopy != null) && if (orientation == LinearLayoutManager.VERTICAL) {
            headerToCopy.y > 0
        } else {
            headerToCopy.x > 0
        }
    }

    /**
     * Same test as isHeaderShifted: a positive offset means the view has not reached the leading
     * edge.
     */
    fun isHeaderPushed(headerForPosition: View?): Boolean {
        return (headerForPosition != null) && if (orientation == LinearLayoutManager.VERTICAL) {
            headerForPosition.y > 0
        } else {
            headerForPosition.x > 0
        }
    }

    fun setHeaderMargins(params: MarginLayoutParams?) {
        val leftMargin = if (orientation == LinearLayoutManager.VERTICAL) recyclerView?.paddingLeft else 0
        val topMargin = if (orientation == LinearLayoutManager.VERTICAL) 0 else recyclerView?.paddingTop
        val rightMargin = if (orientation == LinearLayoutManager.VERTICAL) recyclerView?.paddingRight else 0
        // only the top margin is applied
        params?.setMargins(0, topMargin ?: 0, 0, 0)
    }

    private fun pushHeader(nextHeader: View): Float {
        // -1 means nothing overlaps; layoutHeader reads that as a request to reset translation.
        var translation = -1f
        // Vertical example: header height 60 and next header at y 40 give translationY -20, moving
        // the header up by 20 px.
        if (isOverlapping(nextHeader)) {
            val header = headerView
            if (orientation == LinearLayoutManager.VERTICAL) {
                translation = -(header?.height?.minus(nextHeader.y) ?: 1f)
                headerView?.translationY = translation
            } else {
                translation = -(header?.width?.minus(nextHeader.x) ?: 1f)
                headerView?.translationX = translation
            }
        }
        return translation
    }

    fun setOrientation(orientation: Int, firstVisibleItem: Int) {
        this.orientation = orientation
        // The position is computed ignoring any push; if the shown header is still correct,
        // nothing changes.
        if (findHeaderPosition(firstVisibleItem, null) == currentHeaderPosition) return
        headerPendingRemoval = true
        // Removal waits for the parent's next global layout and is skipped if bindHeader clears
        // the pending flag first.
        scheduleHeaderRemoval()
        currentHeaderPosition = NO_POSITION // reset state
    }

    private fun resetTranslation() {
        if (orientation == LinearLayoutManager.VERTICAL) {
            headerView?.translationY = 0f
        } else {
            headerView?.translationX = 0f
        }
    }

    private fun computeElevation(context: Context?) {
        // Converted once: a pixel value already computed is kept until setElevationDp(-1) resets
        // it.
        if (elevationDp != -1 && headerElevation == -1f) {
            headerElevation = dpToPx(context, elevationDp)
        }
    }

    private fun scheduleHeaderRemoval() {
        getParentGroup()?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getParentGroup()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                if (headerPendingRemoval) {
                    removeHeader()
                }
            }
        })
    }

    fun setElevationDp(value: Int) {
        // -1 turns elevation off and clears the cached pixel value.
        if (value == -1) {
            headerElevation = -1f
            elevationDp = -1
        } else {
            elevationDp = value
        }
    }

    @SuppressLint("NewApi")
    fun clearElevation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        headerView?.tag = null
        headerView?.animate()?.z(0f)
    }

    fun isOverlapping(nextHeader: View): Boolean {
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (nextHeader.y < (headerView?.height ?: 0)) {
                return true
            }
        } else {
            if (nextHeader.x < (headerView?.width ?: 0)) {
                return true
            }
        }
        return false
    }

    fun getParentGroup(): ViewGroup? {
        // Null when the RecyclerView has no parent or its parent is not a ViewGroup; adding and
        // removing the header then do nothing.
        return if (this.recyclerView?.parent is ViewGroup) {
            this.recyclerView?.parent as ViewGroup
        } else null
    }

    fun dpToPx(context: Context?, dp: Int): Float {
        val r = context?.resources
        // Example: 8 dp at density 2.0 gives 16 px; without a context a density of 1 is used.
        return dp * (r?.displayMetrics?.density ?: 1f)
    }

    /**
     * Always true, so updateHeader's shifted-header checks and bindHeader's margin update always
     * run.
     */
    fun isSupported(): Boolean = true

    fun setHeaderPositions(headerPositions: List<Int>?) {
        this.headerPositions = headerPositions
    }

    companion object {
        private val NO_POSITION = -1
    }
}
