/*
 * Shows one policy banner row. The constructor builds a nested brand list inside the bound layout
 * once, and bind only swaps the layout's home variable.
 */
package com.garlano.senmall.view.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.senmall.model.SenMallHome
import com.garlano.senmall.view.SenMallListFragment
import unnamed.BR
import unnamed.PolicyBannerBinding
import unnamed.SenMallBrandAdapter

class VHPolicy(
    private var binding: PolicyBannerBinding,
    senMallListFragment: SenMallListFragment
) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: SenMallBrandAdapter
    init {
        adapter =
            SenMallBrandAdapter(
                senMallListFragment
            )
        // Vertical scrolling is turned off so the inner list leaves vertical scroll gestures to
        // the outer list.
        binding.recyclerView.layoutManager =
            object :
                LinearLayoutManager(senMallListFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.recyclerView.adapter = adapter
        binding.executePendingBindings()
    }

    fun bind(senMallHome: SenMallHome) {
        binding.setVariable(BR.home, senMallHome)

    }
}
