/*
 * Feeds a fixed list of tab fragments to a ViewPager2, taking the page count from cardItemSize
 * rather than from the list size.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.list_order.presentation.fragment.TabInsuranceFragment

class TabPagerAdapter2(
	private var cardItemSize: Int,
	private var fragmentActivity: FragmentActivity,
	private var tabOrderFragment: List<TabInsuranceFragment>
) : FragmentStateAdapter(fragmentActivity) {

	/**
	 * Must not exceed the fragment list size, or createFragment throws IndexOutOfBoundsException
	 * for the extra positions.
	 */
	private var itemCount: Int = cardItemSize
	private var fragments: List<TabInsuranceFragment> = tabOrderFragment

	/**
	 * Asks the fragment at index to load again; index must be within the list.
	 */
	fun refreshFragment(index: Int) {
		fragments[index].requestLoad()
	}

	override fun getItemCount(): Int {
		return itemCount
	}

	override fun createFragment(position: Int): Fragment {
		return fragments[position]
	}
}
