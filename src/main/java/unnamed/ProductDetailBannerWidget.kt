/*
 * Shows a swipeable promotional banner strip on a product detail page and reports banner views and
 * clicks. getView inflates the layout, sizes it from a cached width-to-height ratio and attaches
 * the page listener. onAction then fetches banners and hides the strip on error, null or empty
 * data. Otherwise it updates the cached ratio, pads the pager and sets an adapter whose click
 * handler reads source. The callbacks reach views only through bannerView, so before getView they
 * change nothing on screen.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.sd_banner_widget_product_detail.view.*
import kotlin.random.Random

class ProductDetailBannerWidget(mContext: Context) : ViewActionListener {

    /**
     * Promotion type from the last successful fetch, sent with both view and click events.
     */
    internal var source: String? = null
    val context = mContext
    private var screenWidth: Int =  DimensionUtils.screenWidth(mContext)
    private var bannerView: View? = null
    private val repository = BannerRepository.getInstance()
    private lateinit var adapter: BannerSliderAdapter
    private val pageMargin = DimensionUtils.dpToPx(8.0f, mContext.resources)
    private val pageGap: Int = DimensionUtils.dpToPx(8.0f, mContext.resources)
    /**
     * Width taken off the screen width before dividing by the ratio.
     */
    private val totalMargin: Int = pageMargin + pageGap
    /**
     * Positions already reported as viewed, so each position is reported once.
     */
    private val viewedPages = arrayListOf<Int>()

    override fun getView(): View {
        bannerView = LayoutInflater.from(context).inflate(R.layout.sd_banner_widget_product_detail, null, false)
        updateBannerHeight()
        bannerView?.slideBannersVP?.N(pageListener)
        bannerView?.slideBannersVP?.c(pageListener)
        // Fills visibleRect, which the page listener later reuses.
        bannerView?.getWindowVisibleDisplayFrame(visibleRect)
        return bannerView!!
    }

    /**
     * Height is the screen width minus totalMargin, divided by the ratio. For example, width 1080,
     * totalMargin 48 and ratio 4.0 give 258. A non-positive cached value falls back to the
     * built-in ratio.
     */
    fun updateBannerHeight() {
        (bannerView?.slideBannerLinear?.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            val widthDividerHeightRatio = SharedPrefsManager.getInstance().getFloat("CACHED_IMAGE_RATIO")
            val cachedRatio = if (widthDividerHeightRatio > 0) widthDividerHeightRatio else 3.5729167f
            it.height = ((screenWidth - totalMargin) / cachedRatio).toInt()
        }
        bannerView?.slideBannerLinear?.invalidate()
    }

    override fun onAction() {
        repository.fetchBanners(
            onSuccess =  { response ->
                source = response.data?.promotionType
                if (response.data?.listBanner == null) {
                    // A missing list hides the widget and leaves the ratio and adapter unchanged.
                    bannerView?.visibility = View.GONE
                    return@fetchBanners
                }

                response.data?.listBanner?.let { listBanner ->
                    bannerView?.shimmerLoading?.a()
                    bannerView?.shimmerRl?.visibility = View.GONE
                    if (listBanner.isEmpty()) {
                        bannerView?.visibility = View.GONE
                    } else {
                        val widthDividerHeightRatio = SharedPrefsManager.getInstance().getFloat("CACHED_IMAGE_RATIO")
                        val firstBanner = listBanner.first()
                        // A first banner of 1000 by 250 gives 4.0. A zero height gives 0, which
                        // never overwrites the cache.
                        val widthDividerHeightRatioResponse =
                            if (firstBanner.height > 0) firstBanner.width * 1.0f / firstBanner.height else 0f
                        // The new ratio is stored and applied only when it differs, and later
                        // getView calls start from it.
                        if (widthDividerHeightRatioResponse != 0f && widthDividerHeightRatio != widthDividerHeightRatioResponse) {
                            SharedPrefsManager.getInstance().putFloat("CACHED_IMAGE_RATIO", widthDividerHeightRatioResponse)
                            updateBannerHeight()
                        }
                        val listBannerDisplay =
                            if (response.data?.displayRandom == true) listBanner.shuffled(Random(System.currentTimeMillis())) else listBanner
                        // BannerClickHandler keeps this widget and reads its context and source at
                        // click time.
                        adapter = BannerSliderAdapter(context, listBannerDisplay, BannerClickHandler(this))
                        bannerView?.slideBannersVP?.pageMargin = pageGap
                        val size = listBanner.size
                        // Two banners get a left padding of one pageMargin and any other count
                        // gets two. The right padding is always two.
                        var editLeftOffset = pageMargin
                        if (size == 2) {
                            editLeftOffset *= 1
                        } else {
                            editLeftOffset *= 2
                        }
                        if (size <= 2) {
                            bannerView?.slideBannersVP?.k0()
                        }
                        bannerView?.slideBannersVP?.setPadding(editLeftOffset, 0, pageMargin*2, 0)
                        bannerView?.slideBannersVP?.adapter = adapter
                    }
                }
            },
            onError =  {
                bannerView?.shimmerLoading?.a()
                bannerView?.shimmerRl?.visibility = View.GONE
                bannerView?.visibility = View.GONE
            }
        )
    }
    private var visibleRect = Rect()
    // Tracks each page once, and only while the banner is on screen
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // getLocalVisibleRect returns true when any part of the banner is visible, and it
            // overwrites visibleRect.
            val isShowingAll = bannerView?.getLocalVisibleRect(visibleRect) ?: false
            if (isShowingAll) {
                if (!viewedPages.contains(position)) {
                    viewedPages.add(position)
                    WidgetTracker.trackPromotionBannerView(context, "product_detail", position.toString(), source)
                }
            }
        }
    }
}
