/*
 * Supplies ViewPager pages, each a vertical RecyclerView created by addView and held in mViews,
 * where the list index is the page index. instantiateItem attaches a stored view to the container
 * and destroyItem detaches it, so views are kept and reattached rather than rebuilt.
 * getItemPosition reports each view's current index, so notifyDataSetChanged after an insert moves
 * existing pages to their new places.
 */
package com.garlano.ui.customview.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class SearchPagerAdapter : PagerAdapter() {
    val mViews = ArrayList<RecyclerView>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        container.addView(view)
        return view
    }

    /**
     * Inserting shifts later pages up by one. The default position appends, and a position above
     * the current size throws from ArrayList.add.
     */
    fun addView(context: Context, position: Int = mViews.size): Int {
        val view = RecyclerView(context)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Any exception from a layout pass is printed and dropped, so that pass leaves the list as
        // it was instead of ending the app.
        view.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViews.add(position, view)
        notifyDataSetChanged()

        return position
    }

    fun getViewAt(position: Int?): View? {
        // A null position becomes -1 and fails the check. With 3 views, position 3 returns null
        // and position 2 returns the last view.
        return if ((position ?: -1) >= 0 && (position ?: -1) < mViews.size) {
            mViews[position ?: 0]
        } else {
            null
        }
    }

    override fun destroyItem(container: ViewGroup, i: Int, item: Any) {
        val view = mViews[i]
        container.removeView(view)
    }

    override fun getCount(): Int {
        return mViews.size
    }

    /**
     * A view still in mViews keeps its index, and any other object gets POSITION_NONE so the pager
     * removes it.
     */
    override fun getItemPosition(item: Any): Int {
        val index = mViews.indexOf(item)
        return if (index == -1) {
            // POSITION_NONE
            -2
        } else {
            index
        }
    }

    /**
     * Page 0 gets its own title, and every other index is labelled "Shop".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            "Sản phẩm"
        } else {
            "Shop"
        }
    }

    /**
     * instantiateItem returns the view itself as the page key, so identity is the match.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

}
