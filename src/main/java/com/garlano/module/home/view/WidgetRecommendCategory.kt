/*
 * A header view that shows a title above a horizontal list of recommended products. setData looks
 * up the title and list views on its first call and gives the list a horizontal
 * LinearLayoutManager. On every call it refills a product list the view owns in place. The adapter
 * is built once over that list; after that, notifying it is enough to refresh.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.RecommendHeader
import com.garlano.model.RecommendProduct
import unnamed.RecommendCategoryAdapter

class WidgetRecommendCategory : LinearLayout {
    //region view
    private var categoryList: RecyclerView? = null
    private var adapter: RecommendCategoryAdapter? = null
    private var title: TextView? = null
    private val products = ArrayList<RecommendProduct>()

    //endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    fun setData(homeRecommendFragment: HomeRecommendFragment?, data: RecommendHeader?) {
        if (title == null) {
            title = findViewById(R.id.title)
        }
        title?.text = data?.getTitle()
        if (categoryList == null) {
            categoryList = findViewById(R.id.listCategory)
            categoryList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // A null header or null product list leaves the list empty, so the row shows nothing.
        products.clear()
        data?.getProducts()?.let { products.addAll(it) }
        // Only the first call's fragment reaches the adapter; the fragment passed on later calls
        // is ignored.
        if (adapter == null) {
            adapter = RecommendCategoryAdapter(homeRecommendFragment, products)
            categoryList?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }
}
