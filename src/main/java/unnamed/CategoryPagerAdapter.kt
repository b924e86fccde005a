/*
 * Serves a fixed, ordered set of fragments with titles to a ViewPager, using resume behaviour 1 so
 * only the current page's fragment is resumed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CategoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    /**
     * A null fragment is skipped together with its title, so fragments and titles stay the same
     * length and the same index gives a page and its title.
     */
    fun addFragment(fragment: Fragment?, title: String) {
        fragment?.let {
            fragments.add(it)
            titles.add(title)
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): kotlin.CharSequence {
        return titles[position]
    }
}
