/*
 * Base view for one filter section: a header row that toggles a collapsible content container with
 * a height animation. Subclasses call bindHeader to create the header, attachHeader to insert it
 * into their layout, and setContentView to register the container. The header's action calls
 * toggle, which picks collapse or expand from the expanded flag, swaps the chevron, then flips the
 * flag.
 */
package com.garlano.module.product.view.filter2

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

abstract class FilterViewItem : FrameLayout {
    private var headerView: View? = null
    private var contentView: View? = null
    private var contentContainer: View? = null
    private var attached = false
    private var viewCache = mutableMapOf<Int, View?>()
    /**
     * The setter is renamed on the JVM because its default name would clash with the explicit
     * setCallback method.
     */
    @set:JvmName("assignCallback") protected var callback: FilterCallback? = null
    private var expanded = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    abstract fun setFilter(filter: Filter?)
    abstract fun setListener(listener: OnFilterChangeListener?)

    open fun setCallback(callback: FilterCallback?) {
        this.callback = callback
    }

    @SuppressLint("InflateParams")
    fun bindHeader(title: String?) {
        // The header is inflated once and reused; later calls only update its title and action.
        if (headerView == null) {
            headerView =
                LayoutInflater.from(context).inflate(R.layout.filter2_header_item, null, false)
        }

        (headerView?.findViewById<SddsSectionHeader03>(ViewIds.tvHeader))?.setTitle(title ?: "")
        headerView?.findViewById<SddsSectionHeader03>(ViewIds.tvHeader)?.setAction {
            toggle()
        }
    }

    protected fun setContentView(view: View?, container: View?) {
        // Registration sticks once a non-null view is given; until then, each call also replaces
        // the container.
        if (contentView == null) {
            contentView = view
            contentContainer = container
        }
    }

    fun attachHeader(parent: ViewGroup?) {
        headerView?.let {
            // The attached flag limits insertion to one time, at position 0 above existing
            // children, and it is set even when parent is null.
            if (attached) return
            parent?.apply {
                this.addView(it, 0)
            }
            attached = true
        }
    }

    private fun collapse(view: View) {
        val startHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // Height shrinks linearly, e.g. from 300px to 150px at interpolatedTime 0.5;
                    // on the last frame the view is hidden instead.
                    val height = startHeight - (startHeight * interpolatedTime).toInt()
                    val params = view.layoutParams
                    params.height = height
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration equals the height in dp taken as milliseconds, so 300px at density 2.0
        // collapses in 150ms.
        animation.duration = (startHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(animation)
    }

    private fun expand(view: View) {
        view.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val targetHeight = view.measuredHeight

        // Starting at 1px before making the view visible keeps it from showing at full height
        // before the animation runs.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame switches to WRAP_CONTENT, so the view follows later content size
                // changes instead of staying at the measured pixel height.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Expansion speed of 1dp/ms
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(animation)

    }

    protected fun toggle() {
        // expanded starts false, so the first toggle shows the bottom chevron and collapses the
        // container.
        if (expanded) {
            headerView?.findViewById<SddsSectionHeader03>(ViewIds.tvHeader)?.setImage(R.drawable.icon24_chevron_top)
            contentContainer?.let { expand(it) }
        } else {
            headerView?.findViewById<SddsSectionHeader03>(ViewIds.tvHeader)?.setImage(R.drawable.icon24_chevron_bottom)
            contentContainer?.let { collapse(it) }
        }
        expanded = !expanded
    }

    interface FilterCallback

    interface OnFilterChangeListener {
        fun onFilterChanged(filter: Filter?)
    }
}
