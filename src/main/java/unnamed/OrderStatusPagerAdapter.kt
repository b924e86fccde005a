/*
 * Shows one order-list page per status. statuses and titles are parallel lists matched by
 * position: statuses gives each page's order_status argument and the page count, and titles gives
 * the tab labels. setOrderTabs refills both, from the server tabs or, when those are null or
 * empty, from string-array resources.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.os.Bundle
import com.garlano.user.model.OrderTabList
import com.garlano.user.order.view.OrderClaimFragment
import com.garlano.user.order.view.OrderListFragment

/**
 *return order_status in key pairs depend on position number
 */
class OrderStatusPagerAdapter(fm: FragmentManager, private val context: Context?) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var statuses : MutableList<String>? = mutableListOf()
    var titles : MutableList<String>?   = mutableListOf()

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("order_status", statuses?.get(position) ?: "")
        // Only the last position gets the claim page: with four statuses, position 3 opens
        // OrderClaimFragment and positions 0 to 2 open OrderListFragment.
        return when(position == statuses?.size?.minus(1)) {
            true -> OrderClaimFragment.newInstance(bundle)
            else -> OrderListFragment.newInstance(bundle)
        }
    }

    fun setOrderTabs(list: List<OrderTabList>?) {
        if (list.isNullOrEmpty()) {
            statuses = context?.resources?.getStringArray(R.array.order_status_array)?.toMutableList()
            titles  = context?.resources?.getStringArray(R.array.order_title_array)?.toMutableList()
        } else {
            // Clears the lists before adding, so a repeated call replaces the tabs instead of
            // appending to them.
            statuses = (statuses ?: mutableListOf()).apply { clear() }
            titles = (titles ?: mutableListOf()).apply { clear() }
            list.forEach {
                // Null keys and names become empty strings, so both lists keep one entry per tab
                // and stay aligned.
                statuses?.add(it.tabKey ?: "")
                titles?.add(it.tabName ?: "")
            }
        }
    }

    override fun getCount(): Int {
        return statuses?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position) ?: ""
    }
}
