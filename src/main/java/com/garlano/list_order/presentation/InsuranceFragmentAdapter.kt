package com.garlano.list_order.presentation

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.list_order.presentation.fragment.TabInsuranceFragment

/**
 * Pages of the insurance screen, one TabInsuranceFragment a tab.
 */
class InsuranceFragmentAdapter(
    private val count: Int,
    activity: FragmentActivity,
    private val fragments: List<TabInsuranceFragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): TabInsuranceFragment = fragments[position]

    /**
     * Loads the page's list the first time its tab is selected.
     */
    fun refreshFragment(position: Int) {
        fragments.getOrNull(position)?.requestLoad()
    }
}
