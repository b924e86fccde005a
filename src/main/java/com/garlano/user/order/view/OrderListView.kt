/*
 * RecyclerView for the order list that loads further pages as the user scrolls. Each time a layout
 * manager is set, it replaces its scroll listeners with an endless-scroll listener that asks an
 * OrderAdapter for the next page.
 */
package com.garlano.user.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.EndlessScrollListener
import unnamed.OrderAdapter

class OrderListView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        attachScrollListener(layout)
    }

    fun attachScrollListener(layout: LayoutManager?) {
        // Clearing first leaves exactly one paging listener after repeated setLayoutManager calls,
        // and it also removes listeners added elsewhere.
        this.clearOnScrollListeners()
        // A layout manager that is not a LinearLayoutManager is passed on as null.
        addOnScrollListener(object : EndlessScrollListener(layout as? LinearLayoutManager) {
            override fun onLoadMore(nextPage: Int) {
                // Only an OrderAdapter is paged; any other adapter is ignored.
                when (this@OrderListView.adapter) {
                    is OrderAdapter -> (this@OrderListView.adapter as OrderAdapter).loadOrders(nextPage)
                    else -> return;
                }
            }
        })

    }

    // Exceptions thrown while handling touches are swallowed
    override fun onTouchEvent(e: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(e)
        } catch (ex: Exception) {
        }
        // After a swallowed exception the touch is reported as not handled.
        return false
    }

}
