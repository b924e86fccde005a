/*
 * Backs a ViewPager with a caller-managed list of views, and each view serves as its own page key.
 * Pages are attached and detached by their index in mViews. Identity lookup in getItemPosition
 * lets the pager drop removed views after notifyDataSetChanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewPagerAdapter : PagerAdapter() {
    val mViews = ArrayList<View>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        container.addView(view)
        return view
    }

    /**
     * Inserts at position, appending by default, and returns it; an index outside 0..size throws.
     */
    fun addView(v: View, position: Int = mViews.size): Int {
        mViews.add(position, v)
        notifyDataSetChanged()
        return position
    }

    fun getViewAt(position: Int?): View? {
        return if(position ?: -1 >= 0 && position ?: -1 < mViews.size) mViews[position ?: 0] else null
    }

    /**
     * Detaches and reattaches the adapter around the removal so the pager rebuilds its pages; a
     * null or out-of-range position removes nothing but is still returned.
     */
    fun removeViewAt(pager: ViewPager?, position: Int?): Int? {
        pager?.adapter = null
        if(position ?: -1 >= 0) {
            if(mViews.size > position ?: 0) {
                mViews.removeAt(position ?: 0)
            }
        }
        pager?.adapter = this
        return position
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(mViews[position])
    }

    override fun getCount(): Int {
        return mViews.size
    }

    /**
     * A view no longer in mViews returns -2, PagerAdapter.POSITION_NONE, so the pager destroys
     * that page.
     */
    override fun getItemPosition(obj: Any): Int {
        return mViews.indexOf(obj).let {
            if (it == -1) {
                // the page is no longer present
                -2
            } else {
                it
            }
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
