package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i

class CategoryPagerAdapter(fm: FragmentManager) : i(fm, 1) {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    fun addFragment(fragment: Fragment?, title: String) {
        fragment?.let {
            fragments.add(it)
            titles.add(title)
        }
    }

    override fun e(): Int {
        return fragments.size
    }

    override fun v(position: Int): Fragment {
        return fragments[position]
    }

    override fun g(position: Int): kotlin.CharSequence {
        return titles[position]
    }
}
