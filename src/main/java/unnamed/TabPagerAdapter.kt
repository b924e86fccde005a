/*
 * Supplies a ViewPager2 with TabOrderFragment instances that are built in advance. The page count
 * comes from cardItemSize, not from the list's length, so it must not exceed the list size or
 * createFragment fails. refreshFragment asks the fragment at a position to load if needed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.list_order.presentation.fragment.TabOrderFragment

class TabPagerAdapter(
    private var cardItemSize: Int,
    private var fragmentActivity: FragmentActivity,
    private var tabOrderFragments: List<TabOrderFragment>
) : FragmentStateAdapter(fragmentActivity) {
    private var itemCount: Int? = 0
    private var fragments: List<TabOrderFragment> = mutableListOf()
    fun refreshFragment(positionFragment: Int) {
        tabOrderFragments[positionFragment].requestLoadIfNeeded()
    }

    init {
        itemCount = cardItemSize
        fragments = tabOrderFragments
    }

    override fun getItemCount(): Int {
        // itemCount is set from the non-null cardItemSize in init, so the !! cannot fail.
        return itemCount!!
    }

    override fun createFragment(position: Int): Fragment {

        return fragments[position]
    }
}
