/*
 * Feeds a ViewPager one SenMallListFragment per category, with page titles taken from the
 * categories. setCategories replaces the list and notifies the pager. Because getItemPosition
 * always returns POSITION_NONE, every existing page is dropped and rebuilt from the new list. Each
 * fragment receives its category and its position, stored under the PAGE_SIZE key.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.view.SenMallListFragment

class SenMallPagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm, 1) {

    private val categories: ArrayList<SenMallCategory> = arrayListOf()
    override fun getItem(position: Int): Fragment {
        return SenMallListFragment.create(
            Bundle().apply {
                putParcelable("key_cate_sen_mall", categories[position])
                putInt("PAGE_SIZE", position)
            }
        )
    }

    fun setCategories(data: List<SenMallCategory>) {
        categories.clear()
        categories.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].title
    }
}
