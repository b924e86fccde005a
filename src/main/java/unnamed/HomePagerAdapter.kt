package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlano.model.product.ListCateHomeModelItems
import com.garlano.module.home.v2.HomeFragmentV2

/**
 * The home tab's category pages: one HomeFragmentV2 a category, the first (id 0) being the root
 * home feed. Pages are kept by position in fragmentMap once made, so the home tab can reach the
 * page on screen; a page dropped from the map is made again when next shown.
 */
class HomePagerAdapter(fm: FragmentManager, categories: List<ListCateHomeModelItems>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val categories: MutableList<ListCateHomeModelItems> = ArrayList(categories)
    private var initialLoad = true
    val fragmentMap: MutableMap<Int, Fragment> = HashMap()

    fun setInitialLoad(initialLoad: Boolean) {
        this.initialLoad = initialLoad
    }

    fun updateCategories(categories: List<ListCateHomeModelItems>) {
        this.categories.clear()
        this.categories.addAll(categories)
        fragmentMap.clear()
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun getFragmentAt(position: Int?): Fragment? {
        if (position == null || position < 0 || position >= count) return null
        return fragmentMap[position] ?: getItem(position)
    }

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Fragment {
        fragmentMap[position]?.let { return it }
        val category = categories[position]
        val cateId = category.id ?: 0
        val fragment = HomeFragmentV2(cateId == 0, cateId, category.name, initialLoad)
        fragmentMap[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = categories.getOrNull(position)?.name
}
