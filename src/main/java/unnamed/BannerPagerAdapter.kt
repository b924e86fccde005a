/*
 * Supplies the pages of a ViewPager banner carousel from a list of TopBanner items held in the
 * adapter. setBanners replaces the list and refreshes the pager. instantiateItem then inflates one
 * page per position, loads its image from the normalized URL and attaches the page, and
 * destroyItem detaches it again. A tap on a page reaches the ActionListener through onItemSelected
 * only when that banner has a deep link.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsImageView

class BannerPagerAdapter(val context: Context, val mOnListener : ActionListener) : PagerAdapter() {
    /**
     * Backing list; getCount and every position lookup read it, and only setBanners replaces its
     * contents.
     */
    private var banner = ArrayList<TopBanner>()
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout: ViewGroup = inflater.inflate(R.layout.widget_senmall_banner_item, collection, false) as ViewGroup
        val imBanner = layout.findViewById<SddsImageView>(R.id.ivBanner)
        SddsImageView.loadImage(imBanner!!, ImageUrls.normalizeImageUrl(banner[position].imgUrl))
        // The page is attached to the container here and also returned, and that returned view is
        // the key later passed to destroyItem and isViewFromObject.
        collection.addView(layout)
        mOnListener.onItemRemoved(banner[position])

        val item = banner[position]
        layout.setOnClickListener {
            // The banner is captured when the page is built, so a later setBanners call does not
            // affect older listeners.
            if (item.deepLink != null) {
                mOnListener.onItemSelected(item)
            }
        }
        return layout
    }

    private fun handleBannerClick(position:Int, view: View) {
        if (banner[position].deepLink != null) {
            val item = banner[position]
            mOnListener.onItemSelected(item)
        }
    }

    /**
     * A null list is ignored and keeps the current banners, while any non-null list, even an empty
     * one, replaces them.
     */
    fun setBanners(list: List<TopBanner>?) {
        if (list != null){
            banner.clear()
            banner.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun destroyItem(container: View, position: Int, item: Any) { (container as ViewPager).removeView(item as View) }
    override fun getCount(): Int {
        return banner.size
    }

    /**
     * Because instantiateItem returns the page view itself as its key, a plain equality check
     * matches a page to its key.
     */
    override fun isViewFromObject(view: View, ob: Any): Boolean { return view == ob }
}
