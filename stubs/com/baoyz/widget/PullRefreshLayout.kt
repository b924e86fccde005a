// Stand-in for com.baoyz.widget.PullRefreshLayout (pull-to-refresh container), which no registry serves: the notification centre's list sits in it.
package com.baoyz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null

    private var refreshingNow = false

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        refreshingNow = refreshing
    }
}
