/*
 * Pager adapter that shows banner images and reports impressions and clicks to Firebase Analytics,
 * tagged with the current value of an optional LiveData source page. Impressions are logged as
 * pages are instantiated, before the base adapter builds them. bindView loads the image and, for
 * banners with a link, installs a click handler that logs the click and opens the link through the
 * activity's navigator.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlano.ui.base.BaseActivity

class BannerPagerAdapter2(context: Context,
                          banners: List<Banner2>,
                          isInfinite: Boolean) : InfinitePagerAdapter<Banner2>(context, banners, isInfinite) {

    private val imageOptions: ImageRequestOptions
    private var sourceData: LiveData<String>? = null

    init {
        // Banners are fitted inside the view with corners rounded by the sdc_margin_4 dimension;
        // the loading drawable also serves as the error image.
        var requestOptions = ImageRequestOptions().fitCenter()
                .transform(RoundedCornersTransform(context.resources.getDimensionPixelOffset(R.dimen.sdc_margin_4)))
        val imageDefaultRec: Int = R.drawable.pc3_loading_banner
        imageOptions = requestOptions.placeholderResource(imageDefaultRec).errorResource(imageDefaultRec)
    }

    @SuppressLint("MissingPermission")
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // With null items the bound is -1, so nothing is logged; positions at or past the item
        // count are also skipped.
        if (position < (items?.size ?: -1)) {
            val sourcePage = sourceData?.value ?: ""
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            AnalyticsLogger.logActionWithIndex(mFirebaseAnalytics, items?.get(position)?.id, position, AnalyticsConfig.impressionEvent(), sourcePage)
        }
        return super.instantiateItem(collection, position)
    }

    @SuppressLint("MissingPermission")
    override fun bindView(convertView: View, position: Int, viewType: Int) {
        val banner: Banner2? = items?.get(position)
        val ivBanner = convertView.findViewById<ImageView>(ViewIds2.ivBanner)
        try {
            if (context != null && ivBanner != null) {
                ImageLoader.loadUrl(context!!,
                        ivBanner, banner?.image, imageOptions)
            }
        } catch (e: Exception) {
            AppLogger.logError(BannerPagerAdapter2::class.java.simpleName, e.message)
        }

        banner?.link?.let { link ->
            convertView.setOnClickListener {
                // The source page is read at click time, so later LiveData updates are reflected.
                val sourcePage = sourceData?.value ?: ""
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                AnalyticsLogger.logActionWithIndex(mFirebaseAnalytics, banner?.id, position, AnalyticsConfig.clickEvent(), sourcePage)
                val act = context
                // Navigation happens only inside a BaseActivity; any other context logs the click
                // without opening the link.
                if (act is BaseActivity) {
                    act.getNavigator()?.openLink(context, link)
                }
            }
        }
    }

    override fun createView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        val itemView =  LayoutInflater.from(context).inflate(R.layout.pc3_banner_item, container, false)
        return itemView
    }

    fun setSourceData(data: LiveData<String>) {
        this.sourceData = data
    }
}
