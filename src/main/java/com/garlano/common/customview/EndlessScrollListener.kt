/*
 * Turns the endless-scroll callback into a page load: when the base listener asks for more items,
 * the view's adapter, if it is a ProductListAdapter, loads the given page.
 */
package com.garlano.common.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.common.mix.ProductListAdapter
import unnamed.EndlessRecyclerOnScrollListener

class EndlessScrollListener(lm: RecyclerView.LayoutManager?, private val view: ProductListView) : EndlessRecyclerOnScrollListener(lm as StaggeredGridLayoutManager?) {

    override fun onLoadMore(page: Int) {
        (view.adapter as? ProductListAdapter)?.loadProducts(page)
    }
}
