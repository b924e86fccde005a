/*
 * Serves a caller-filled fragment list to ViewPager2: the page count is the list size, and each
 * page returns the stored fragment at that position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChatPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {

    var fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
