/*
 * Supplies banner pages to a ViewPager. Each page is inflated, given its image, added to the pager
 * and logged as an impression. A tap logs a click event and opens the banner's URL in a browser
 * through the fragment's navigator. The banner list is held here and replaced only through
 * setBanners. With a null fragment, tracking and navigation are both skipped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.senmall.model.Banner
import com.garlano.senmall.view.SenMallListFragment

class SenMallBannerAdapter(private val baseFragment: SenMallListFragment?) : PagerAdapterBase() {
    private var banners = ArrayList<Banner>()

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(baseFragment?.context)
        // Inflated without attaching and then added by hand, so the returned object is the same
        // view that was added, which isViewFromObject depends on.
        val v = inflater.inflate(R.layout.senmall_banner_item, collection, false) as ViewGroup
        SddsImageView.ImageLoader().loadWithMeasuredSize(v.findViewById<View>(R.id.ivBanner) as SddsImageView, banners[position].image.orEmpty())

        collection.addView(v)

        // An impression is logged each time the pager creates the page, so a page recreated after
        // being destroyed is counted again.
        trackBannerImpression(position)
        v.setOnClickListener { onBannerClick(position, it) }
        return v
    }

    override fun getCount(): Int {
        return banners.size
    }

    /**
     * Casts the container to ViewPager and removes the page view given as the object.
     */
    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * A null list leaves the current banners as they are, while an empty list clears them.
     */
    fun setBanners(senMallBanners: List<Banner>?) {
        if (senMallBanners != null) {
            banners.clear()
            banners.addAll(senMallBanners)
            notifyDataSetChanged()
        }
    }

    private fun onBannerClick(position: Int, view: View) {
        baseFragment?.context?.let {
            val event = TrackingEvents.TrackingEvent()
            event.eventName = "buyer_senmall_banner_click"
            event.params = HashMap()
            event.params["url"] = banners[position].url.orEmpty()
            event.params["sendo_platform"] = "android"
            AnalyticsHub.getInstance(it).trackEventAsync(event)
        }

        baseFragment?.baseActivity?.navigator?.goToBrowser(baseFragment?.context, banners[position].url.orEmpty())
    }

    private fun trackBannerImpression(position: Int) {
        // Skips tracking when the list is empty or the position is past the last index.
        if (!banners.isNullOrEmpty()) {
            if (position <= banners.size - 1) {
                val context = baseFragment?.context ?: return
                val event = TrackingEvents.TrackingEvent()
                event.eventName = "buyer_senmall_banner_impression"
                event.params = HashMap()
                event.params["url"] = banners[position].url.orEmpty()
                event.params["sendo_platform"] = "android"
                AnalyticsHub.getInstance(context).trackEventAsync(event)
            }
        }
    }
}
