/*
 * Provides the base for one collapsible filter section: an optional header, a flow of options and
 * a load-more toggle that switches the container between a fixed and a wrapping height. Subclasses
 * fill the section in setFilters and then call setContentView, which stores the content, container
 * and toggle views once and decides whether the toggle is shown. bindContent needs that stored
 * content before it wires the toggle click. bindHeader must run before attachHeader, because
 * attachHeader only adds a header that has already been inflated. The expanded flag and the toggle
 * label and icon are shared by every method that switches height.
 */
package com.garlano.module.product.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.FlowLayout
import unnamed.ViewIds11

abstract class FilterViewItem : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    interface FilterSelectListener {
        fun onFilterSelected(filter: Filter?)
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int, isExpanded: Boolean)
    }

    /**
     * Set to true by showExpanded and by setContentView when the content wraps past two lines, set
     * to false by showCollapsed, and reported to the item click listener after each toggle.
     */
    var expanded = false
    /**
     * Only passed back through onItemClick, so the listener can tell which section was toggled.
     */
    var position: Int = 0
    private var headerView: View? = null

    /**
     * Keeps the header from being added to a wrapper a second time.
     */
    private var headerAttached = false
    private var itemClickListener: ItemClickListener? = null
    private var itemContainer: View? = null
    private var toggleText: TextView? = null
    private var toggleIcon: SddsImageView? = null

    private var collapseIcon: SddsImageView? = null
    private var contentView: View? = null
    private var loadMoreView: View? = null

    abstract fun setFilterSelectListener(listener: FilterSelectListener?)

    abstract fun setFilters(filters: List<Filter>?)

    open fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun attachHeader(filterWrapper: ViewGroup?) {
        if (headerView != null && !headerAttached) {
            // Index 0 puts the header above every child the wrapper already holds.
            filterWrapper?.addView(headerView, 0)
            headerAttached = true
        }
    }

    /**
     * WRAP_CONTENT lets the container grow to the full height of its content, unlike the fixed
     * height set by showExpanded.
     */
    fun showCollapsed() {
        expanded = false
        itemContainer?.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        toggleText?.text = resources.getString(R.string.collect_filter)
        toggleIcon?.setImageResource(R.drawable.ic_filter_more_up)
    }

    fun bindContent(hasHeader: Boolean) {
        // Without content there is nothing to toggle, so no click listener is set.
        if (contentView == null) return
        collapseIcon = headerView?.findViewById(ViewIds11.ivCollapse)

        loadMoreView?.setOnClickListener { v ->
            if (!expanded) {
                showExpanded()
            } else {
                showCollapsed()
            }
            // The listener receives the state after the toggle, so a tap from the wrapping state
            // reports true.
            itemClickListener?.onItemClick(itemContainer, position, expanded)
        }
        if (hasHeader) {
            // A section with a header whose content is GONE is put back in the wrapping state.
            if (contentView?.visibility == View.GONE) {
                showCollapsed()
            }
        }
    }

    fun showExpanded() {
        itemContainer?.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (contentView as? FlowLayout)?.getHeight2Round() ?: 0
            )
        expanded = true
        toggleText?.text = resources.getString(R.string.more_filter)
        toggleIcon?.setImageResource(R.drawable.ic_filter_more_down)
    }

    @SuppressLint("InflateParams")
    fun bindHeader(hasHeader: Boolean?, label: String?) {
        // The header is inflated only once, so a later call with a different label leaves the
        // first label in place.
        if (hasHeader == true && headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.filter_header_item, null, false)
            headerView?.run {
                findViewById<TextView>(ViewIds11.tvHeader)?.text = label ?: ""
            }
        }
    }

    fun setContentView(
        content: View?,
        container: View?,
        more: View?
    ) {
        // Only the first non-null content is kept; later calls ignore their arguments but still
        // recheck the line count of the stored content.
        if (contentView == null) {
            contentView = content
            loadMoreView = more
            itemContainer = container
        }

        // The load-more toggle is only shown when the content wraps past two lines
        if ((contentView as? FlowLayout)?.getTotaLine() ?: 0 > 2) {
            loadMoreView?.visibility = View.VISIBLE
            itemContainer?.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (contentView as? FlowLayout)?.getHeight2Round() ?: 5
                )
            // The label and icon are looked up only here, so showExpanded and showCollapsed do not
            // change them until the content has wrapped past two lines once.
            toggleText = loadMoreView?.findViewById(R.id.txtLoadMore)
            toggleText?.text = resources.getString(R.string.more_filter)
            toggleIcon = loadMoreView?.findViewById(R.id.imgLoadMore)
            toggleIcon?.setImageResource(R.drawable.ic_filter_more_down)
            expanded = true
        } else {
            loadMoreView?.visibility = View.GONE
        }
    }
}
