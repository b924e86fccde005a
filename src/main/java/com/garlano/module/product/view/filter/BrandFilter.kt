/*
 * Shows one filter's options as a flow of clickable brand images, each loaded from the option's
 * backGround value and framed to show whether it is selected. setFilters takes the first Filter,
 * rebuilds the image flow and records each image in brandViews under its option id. onClick maps
 * the tapped view back to the options with that id, flips isSelected on the shared FilterItem and
 * repaints the frame. Selection state lives in the model items, and the listener gets the whole
 * Filter after each click.
 */
package com.garlano.module.product.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.ui.customview.FlowLayout

import unnamed.ImageLoader
import unnamed.Logger
import unnamed.RequestOptionsBuilder
import unnamed.ViewIds

class BrandFilter : FilterViewItem, View.OnClickListener {

    /**
     * Kept when a later setFilters call gets a null or empty list, and read by onClick to find the
     * tapped option.
     */
    private var currentFilter: Filter? = null
    private var filterListener: FilterSelectListener? = null

    constructor(context: Context)
            : super(context)

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs)

    override fun setFilters(filters: List<Filter>?) {
        // Only the first Filter is used; a null or empty list redraws the stored one, and with
        // none stored the method returns before touching any view.
        if (!filters.isNullOrEmpty()) {
            currentFilter = filters[0]
        }
        val filter = currentFilter ?: return
        attachHeader(findViewById<LinearLayout>(ViewIds.llMainWrapper))
        findViewById<FlowLayout>(ViewIds.vgBrandFilterWrapper)?.removeAllViews()
        Logger.logVerbose("DevLog", "BrandFilter")
        filter.values?.forEach {
            val imageView = ImageView(context).apply {
                elevation = 2.0f
                isClickable = true
                setOnClickListener(this@BrandFilter)
                layoutParams = FlowLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.image_size_60),
                    resources.getDimensionPixelSize(R.dimen.image_size_60)
                ).apply {
                    setMargins(
                        resources.getDimensionPixelSize(R.dimen.margin_20px),
                        resources.getDimensionPixelSize(R.dimen.margin_20px),
                        resources.getDimensionPixelSize(R.dimen.margin_20px),
                        resources.getDimensionPixelSize(R.dimen.margin_20px)
                    )
                }
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.padding_xsmall),
                    resources.getDimensionPixelSize(R.dimen.padding_xsmall),
                    resources.getDimensionPixelSize(R.dimen.padding_xsmall),
                    resources.getDimensionPixelSize(R.dimen.padding_xsmall)
                )
            }
            // A failed load is only logged, so the image view is still framed and added, just
            // without a loaded picture.
            try {
                ImageLoader.loadImage(
                    context, imageView, it?.backGround,
                    RequestOptionsBuilder().fitCenter().placeholderResource(R.drawable.img_placeholder)
                )
            } catch (e: Exception) {
                Logger.logError(BrandFilter::class.java.simpleName, e.message)
            }
            updateSelectedBackground(it, imageView)
            findViewById<FlowLayout>(ViewIds.vgBrandFilterWrapper)?.addView(imageView)
            // Options whose ids match share one key, and a null id becomes "", so the last view
            // added owns that key; onClick compares taps against this map.
            this.brandViews[it?.optionId ?: ""] = imageView
        }
        setContentView(
            findViewById<FlowLayout>(ViewIds.vgBrandFilterWrapper),
            findViewById<LinearLayout>(ViewIds.parentDefaultFilterWrapper),
            findViewById<View>(ViewIds.layoutMoreBrandFilter)
        )
    }

    override fun onClick(view: View?) {
        if (view == null) return
        // Every option keyed to the tapped view is toggled, and the listener below is told even
        // when nothing matched.
        currentFilter?.values?.forEach {
            if (view == brandViews[it?.optionId ?: ""]) {
                if (it != null) it.isSelected = !it.isSelected
                updateSelectedBackground(it, view as? ImageView)
            }
        }
        filterListener?.onFilterSelected(currentFilter)
    }

    private fun updateSelectedBackground(item: FilterItem?, view: ImageView?) {
        view?.background = ContextCompat.getDrawable(context, if (item != null && item.isSelected) R.drawable.green_stroke_box else R.drawable.grey_box)
    }

    override fun setFilterSelectListener(listener: FilterSelectListener?) {
        this.filterListener = listener
    }

    private val brandViews = HashMap<String, ImageView>()
}
