/*
 * A placeholder fragment that only inflates the empty-stream layout; nothing fills its view cache
 * here, and onDestroyView empties it.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment

import android.view.View
import com.garlano.livestreambuyer.base.BaseFragment
import unnamed.LayoutIds

class LSEmptyFragment : BaseFragment() {
    override fun getLayoutId() = LayoutIds.view_ls_empty

    private val viewCache = mutableMapOf<Int, View?>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
