/*
 * Reports impressions for the products visible after a layout pass of the flash-sale list. It
 * shares the per-product enabled flag with the widget's scroll listener, so each product is
 * reported once. It stays attached across layouts while the widget has no products and removes
 * itself after the first pass that has products.
 */
package com.garlano.dc2widgetsdk.widgets

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.WidgetTracker

class FlashSaleWidgetExposureTracker(private val recyclerView: RecyclerView,
                                     private val widget: FlashSaleWidget) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Expects a LinearLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastVisibleItemPosition()
        if (firstPos <= lastPos) {
            for (i in firstPos..lastPos) {
                if (i < 0 || i >= widget.products.size)
                    continue
                val product = widget.products[i]
                if (!product.enabled) {
                    widget.exposureListenerAdded = true
                    product.enabled = true
                    WidgetTracker.trackFlashSaleItemImpression(recyclerView.context, widget.products[i], widget.type, widget.categoryId
                            ?: 0, widget.filterParams)
                }
            }
        }
        if (widget.products.isNotEmpty()) {
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
