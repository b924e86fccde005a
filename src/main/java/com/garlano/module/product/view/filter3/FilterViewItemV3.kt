/*
 * Base class for collapsible filter sections: a header row with a title and a chevron action,
 * above a content view that animates open and shut. Subclasses call bindHeader, then attachHeader
 * with their root layout, then setContentView with the view to collapse. Tapping the header runs
 * toggleSection, which swaps the chevron and animates the registered expandable view. Both
 * animations change layoutParams.height on each frame and last one millisecond per
 * density-independent pixel of height.
 */
package com.garlano.module.product.view.filter3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader03
import unnamed.ViewIds

abstract class FilterViewItemV3 : FrameLayout {
    private var headerView: View? = null
    private var contentView: View? = null
    private var expandableView: View? = null
    /**
     * Set once the header has been added to a root, so repeated binds don't add it a second time.
     */
    private var contentAdded = false
    interface OnFilterChangedListener {
        fun onFilterChanged(filter: Filter?)
    }

    interface ContentListener

    private var contentListener: ContentListener? = null

    private var expanded = false

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    abstract fun setOnFilterChangedListener(listener: OnFilterChangedListener?)

    open fun setContentListener(listener: ContentListener?) {
        contentListener = listener
    }

    abstract fun bindFilter(filter: Filter?)

    //Handle for header click
    companion object {
        fun toggleFromHeader(v: FilterViewItemV3) {
            v.toggleSection()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    fun attachHeader(root: ViewGroup?) {
        // If bindHeader has not run yet, nothing is added and the flag stays false, so a later
        // call can still attach the header.
        headerView?.let {
            if (!contentAdded) {
                root?.addView(it, 0)
                contentAdded = true
            }
        }
    }


    @SuppressLint("InflateParams")
    fun bindHeader(headerName: String?) {
        // Inflated once and reused on later binds; only the title and the toggle action are
        // refreshed.
        headerView = headerView ?: LayoutInflater.from(context).inflate(R.layout.filter2_header_item, null, false)
        headerView?.apply {
            findViewById<SddsSectionHeader03>(ViewIds.tvHeader)?.setTitle(headerName ?: "")
        }
        headerView?.apply {
            findViewById<SddsSectionHeader03>(ViewIds.tvHeader)?.setAction {
                toggleFromHeader(this@FilterViewItemV3) }
        }
    }

    /**
     * Keeps the first non-null content view together with its expandable view, and ignores later
     * calls.
     */
    fun setContentView(contentView: View?, expandable: View?) {
        if (this.contentView == null) {
            this.contentView = contentView
            this.expandableView = expandable
        }
    }

    private fun collapse(view: View) {
        val initialHeight = view.measuredHeight
        val anim: Animation = CollapseAnimation(view, initialHeight)
        // The duration in ms equals the height in dp: 240 px at density 2 gives 120 ms.
        anim.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(anim)
    }

    private fun expand(view: View) {
        val parentView = view.parent as? View
        // Measuring against the parent's inner width gives wrapped content its real height; with
        // no parent view, the view's own width is used.
        val availableWidth = parentView?.let { it.width - it.paddingLeft - it.paddingRight } ?: view.width
        view.measure(
            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        // Starting at 1 px and making the view visible lets the animation grow it from almost
        // nothing.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val anim: Animation = ExpandAnimation(view, targetHeight)
        anim.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(anim)
    }

    private class ExpandAnimation(val view: View, val targetHeight: Int) : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

            // The final frame switches to WRAP_CONTENT so the view can follow later content
            // changes; before that, a target of 300 at time 0.5 gives 150 px.
            view.layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
    }

    private class CollapseAnimation(val view: View, val targetHeight: Int) : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // On the last frame the view is hidden and its last partial height stays in the params
            // until expand overwrites it.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }

    /**
     * The flag starts false, so the first header tap takes the collapse branch; each tap then
     * flips it.
     */
    private fun toggleSection() {
        if (expanded) {
            headerView?.findViewById<SddsSectionHeader03?>(ViewIds.tvHeader)?.setImage(R.drawable.icon24_chevron_top)
            expandableView?.let { expand(it) }
        } else {
            headerView?.findViewById<SddsSectionHeader03?>(ViewIds.tvHeader)?.setImage(R.drawable.icon24_chevron_bottom)
            expandableView?.let { collapse(it) }
        }
        expanded = expanded.not()
    }
}
