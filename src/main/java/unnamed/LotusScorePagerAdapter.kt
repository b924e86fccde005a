/*
 * Holds fragments and their tab titles in two parallel lists for a pager that keeps saved state.
 * Index i of titles always labels fragments[i], because both lists are only appended together.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// behavior 1: only the current fragment is resumed
class LotusScorePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    /**
     * Any exception thrown while restoring saved state is printed and dropped, so the adapter
     * carries on with its current lists.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun addFragment(fragment: Fragment?, title: String) {
        // A null fragment is skipped together with its title, so the two lists stay the same
        // length.
        fragment?.let {
            fragments.add(it)
            titles.add(title)
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
