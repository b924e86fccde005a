/*
 * Shows search suggestions as a vertical list inside a fragment. The view is inflated only on the
 * first onCreateView, and every later call returns that same view tree. The adapter field must
 * therefore be set before the first call: the RecyclerView reads it only once.
 */
package com.garlano.ui.customview.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseFragment
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.SearchSuggestAdapter

class SearchSuggestFragment : BaseFragment() {
    companion object;

    var rootView: View? = null
    var adapter: SearchSuggestAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with a null parent, so it carries no layout params from the
        // container, and it is kept so later calls reuse it.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes.search_suggest_fragment, null, false)
            recyclerView = rootView?.findViewById(IdRes.rvSuggestSearch) as RecyclerView?

            recyclerView?.layoutManager = LinearLayoutManager(activity)
            // A null adapter here leaves the list empty, and assigning the field later does not
            // reach the RecyclerView.
            recyclerView?.adapter = adapter
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
