/*
 * Gives each product cell 1 span when the list's current style is 1, and otherwise 2 spans,
 * including when productListView is null.
 */
package com.garlano.common.mix

import androidx.recyclerview.widget.GridLayoutManager

class ProductListSpanSizeLookup(
    private val adapter: ProductListAdapter
): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (adapter.productListView?.currentStyle == 1) {
            return 1
        }
        return 2
    }
}
