package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapter : PagerAdapter() {

    private val mViews = ArrayList<View>()

    override fun getCount() = mViews.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    /**
     * Adds the specified [View] to the list of currently displayed [View]s in the [ViewPager].
     * Returns the index of the newly added item.
     */
    fun addView(v: View, position: Int = mViews.size): Int {
        // Inserting before the end shifts every later view's index by one; getItemPosition then
        // reports the new indices after notifyDataSetChanged.
        mViews.add(position, v)
        notifyDataSetChanged()
        return position
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = mViews.indexOf(`object`)
        // POSITION_NONE marks a view that is no longer held by this adapter
        return if (index == -1) POSITION_NONE else index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Looks the view up by index, so the list must still hold it at position when the pager tears the
        // page down.
        container.removeView(mViews[position])
    }
}
