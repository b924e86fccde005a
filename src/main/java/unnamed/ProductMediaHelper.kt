/*
 * Builds the swipeable media pages of a product detail screen from a product's videos and image
 * URLs. buildMediaList turns them into typed Media items, and addMediaViews makes one page per
 * item and adds it to the activity's view pager adapter: a web view page for "youtube", a
 * VideoPlayerView for "m3u8", and an image frame for "image". Each page's image goes through
 * loadImage, which can resize the URL through buildPresetUrl using the screen width. Most state
 * lives on ProductDetailActivity: viewPagerAdapter, mediaViews, videoWebView and fullscreenChrome
 * are read or replaced here. Fullscreen changes of the web video flip the activity's orientation
 * and toolbar, and taps on a native player open the slide show screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.Video
import com.garlano.model.Media
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquareFullbleedFill
import com.garlano.ui.customview.VideoEnabledWebView
import com.garlano.video.VideoPlayerView

object ProductMediaHelper {

    /**
     * Returns a FrameLayout with up to two layers: the product image when media.url is non-empty,
     * then the event icon, added last so it draws above it. The icon is added only when
     * urlIconEvent is non-empty and isEvent is exactly true. A media item with an empty URL and no
     * event yields an empty frame.
     */
    fun createMediaLayout(media: Media, urlIconEvent: String?, isEvent: Boolean?, productDetailActivity: ProductDetailActivity?): View {
        val layout = FrameLayout(SendoApp.appContext)
        if (!StringUtils2.isEmpty(media.url)) {
            val imageView = SddsProductImageSquareFullbleedFill(SendoApp.appContext)

            val tag = media.mediaTag

            if (Build.VERSION.SDK_INT >= 23) imageView.transitionName = tag

            // Passing true makes loadImage rewrite the URL to a screen-width preset; the event
            // icon below passes false and keeps its original URL.
            loadImage(imageView, media.url, true, productDetailActivity)

            layout.addView(imageView)
        }

        if (!StringUtils2.isEmpty(urlIconEvent) && isEvent == true) {
            val imageView = ImageView(SendoApp.appContext)
            loadImage(imageView, urlIconEvent!!, false, productDetailActivity)
            layout.addView(imageView)
        }
        return layout
    }


    fun addMediaViews(list: List<String>?, videos: List<Video>, activity: ProductDetailActivity?) {
        val images = buildMediaList(list, videos, activity)
        // With no videos the loop starts at 1, so the first image gets no page here; for example,
        // 3 images and no videos add pages for indices 1 and 2 only. With videos it starts at 0.
        for (i in (if (videos.isEmpty()) 1 else 0) until images.size) {
            // The activity's fullscreen state is checked before every item, so entering fullscreen
            // stops the loop and leaves the remaining items without pages.
            if (activity != null && activity.isFullscreen()) {
                return
            }
            val media = images[i]
            // Types other than these three produce no page.
            when (media.type) {
                "youtube" -> {
                    // The overlay frame is added after the web view, so it sits above it in the
                    // same parent.
                    val frameLayout: View? = createMediaLayout(media, activity?.productDetail?.urlIconEvent, activity?.eventFlag, activity)
                    val mediaView = createYoutubeView(SendoApp.appContext, media.url, activity)
                    val parentView = FrameLayout(SendoApp.appContext)
                    parentView.addView(mediaView)
                    parentView.addView(frameLayout)
                    activity?.viewPagerAdapter?.addView(parentView)
                    // Only video pages are stored in mediaViews, inserted at the item's index i in
                    // the combined list.
                    activity?.mediaViews?.add(i, mediaView)
                }
                "m3u8" -> {
                    val frameLayout = createMediaLayout(media, activity?.productDetail?.urlIconEvent, activity?.eventFlag, activity)
                    val player = createVideoPlayer(SendoApp.appContext, media.url, activity)
                    val rl = FrameLayout(SendoApp.appContext)
                    rl.addView(player)
                    rl.addView(frameLayout)
                    activity?.viewPagerAdapter?.addView(rl)
                    activity?.mediaViews?.add(i, player)
                }
                "image" -> {
                    val frameLayout = createMediaLayout(media, activity?.productDetail?.urlIconEvent, activity?.eventFlag, activity)
                    activity?.viewPagerAdapter?.addView(frameLayout)
                }
            }
        }
    }


    /**
     * Puts all non-null videos first, in input order, then every image URL typed "image". For
     * example, 2 videos and 3 URLs give 5 items with the videos at 0 and 1. A video with a null
     * link becomes an empty URL, and its own type string is what addMediaViews later matches
     * against "youtube" and "m3u8".
     */
    fun buildMediaList(imageUrls: List<String>?, mVideos: List<Video?>?, productDetailActivity: ProductDetailActivity?): List<Media> {
        val list = ArrayList<Media>()
        if (mVideos != null) {
            for (video in mVideos) {
                if (video != null) {
                    // Each non-null video also removes the adapter's page at position 0, so this
                    // call changes the pager as well as building the list.
                    if (productDetailActivity != null) productDetailActivity.viewPagerAdapter?.removeViewAt(productDetailActivity.viewPager, 0)
                    list.add(Media(video.link?:"", video.type))
                }
            }
        }
        if (imageUrls != null) {
            for (url in imageUrls) {
                list.add(Media(url, "image"))
            }
        }
        return list
    }

    /**
     * Taps on the inner PlayerView (R.id.playerView) open the slide show through
     * ProductSlideShowClickListener, and the playback controller is shown from the start.
     */
    fun createVideoPlayer(context: Context, linkVideo: String, productDetailActivity: ProductDetailActivity?): VideoPlayerView {
        val player = VideoPlayerView(context, linkVideo, true)
        player.findViewById<PlayerView>(R.id.playerView).setOnClickListener(ProductSlideShowClickListener(productDetailActivity))
        player.setControllerVisible(true)
        return player
    }

    /**
     * Needs a non-null activity: with null, the cast on the first line throws. Each call replaces
     * the activity's videoWebView and fullscreenChrome, so with several youtube items the activity
     * keeps only the last page's web view and chrome client. The chrome client uses clParent as
     * the normal content and videoLayout as the fullscreen container, and its listener is attached
     * before it is installed and before the URL starts loading.
     */
    fun createYoutubeView(context: Context, linkVideo: String, productDetailActivity: ProductDetailActivity?): View {
        val inflater = productDetailActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.product_detail_web_view, null, false)
        val webViewContainer = view as RelativeLayout
        productDetailActivity!!.videoWebView = webViewContainer.findViewById(R.id.webView)

        val mContentView = productDetailActivity.findCachedViewById(ViewIds11.clParent)
        val mVideoView = productDetailActivity.findCachedViewById(ViewIds11.videoLayout)
        val mWebView = productDetailActivity.videoWebView

        productDetailActivity.fullscreenChrome = ProductVideoChromeClient(mContentView, mVideoView, mWebView)
        productDetailActivity.fullscreenChrome?.setFullscreenListener(FullscreenToggleListener(productDetailActivity))
        if (productDetailActivity.videoWebView != null) {
            // The plain FullscreenChromeClient is used only if fullscreenChrome is null at this
            // point.
            productDetailActivity.videoWebView?.webChromeClient = productDetailActivity.fullscreenChrome ?: FullscreenChromeClient()
        }
        productDetailActivity.videoWebView?.loadUrl(linkVideo)

        return webViewContainer
    }

    /**
     * Both container views are cast to RelativeLayout, so clParent and videoLayout must be
     * RelativeLayouts or null, or construction throws ClassCastException.
     */
    private class ProductVideoChromeClient(contentView: View?, videView: View?, webView: VideoEnabledWebView?) :
        FullscreenChromeClient(contentView as RelativeLayout?, videView as RelativeLayout?, null, webView) {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Loading progress is intentionally ignored
        }

    }

    private class FullscreenToggleListener(private val activity: ProductDetailActivity) : FullscreenChromeClient.FullscreenListener {

        /**
         * Fullscreen mode is recorded on the activity first. Entering it lets the sensor choose
         * the orientation and hides the toolbar; leaving it locks portrait (only on API 21 and
         * later) and shows the toolbar again.
         */
        override fun onFullscreenChanged(enableFullscreen: Boolean) {
            activity.setFullscreenMode(enableFullscreen)
            if (enableFullscreen) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                activity.setToolbarVisible(false)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                activity.setToolbarVisible(true)
            }
        }
    }

    class ProductSlideShowClickListener(private val activity: ProductDetailActivity?) : View.OnClickListener {
        /**
         * Every click is routed through SafeClickListener, which is given onSingleClick as its
         * action.
         */
        private val safeClick = SafeClickListener { onSingleClick(it) }
        override fun onClick(v: View?) = safeClick.onClick(v)
        fun onSingleClick(v: View) {
            val product: BaseProduct? = activity?.productDetail
            val productId = activity?.productDetail?.productId
            val categoryPath = activity?.productDetail?.catPath
            // ================================ RATING ================================ //
            val ratingComment = ArrayList<String>()
            val ratingUserName = ArrayList<String>()
            val titleRating = ArrayList<String>()
            val timeRating = ArrayList<String>()
            val starRating = ArrayList<String>()
            // ================================ END RATING ================================ //
            requireNotNull(activity) { "activity is not null!" }
            // Without a product detail the click does nothing.
            if (product != null) {
                val intent = Intent(activity, ProductSlideShowActivity::class.java)
                val bundle = Bundle()
                if (!StringUtils3.isEmpty(product.skuUser)) bundle.putString("SKU_USER_KEY", product.skuUser)
                bundle.putString("SHOP_INFO_KEY", product.subtitle)
                // A missing product ID, category path or certification flag is sent as 0, an empty
                // string and 0.
                bundle.putInt("PRODUCT_ID", productId ?: 0)
                bundle.putString("CAT_PATH", categoryPath ?: "")
                bundle.putInt("SHOP_CERTIFIED", product.isCertified ?: 0)
                // The images and videos lists are cast to ArrayList, so these bundle entries need
                // ArrayList instances; empty or null lists leave the keys out.
                if (product.images != null && product.images?.isNotEmpty() == true) bundle.putStringArrayList("IMAGE_PRODUCT_KEY", product.images as ArrayList<String>)
                if (!StringUtils3.isEmpty(product.name)) bundle.putString("PRODUCT_NAME_KEY", product.name)
                if (product.videos != null && product.videos?.isNotEmpty() == true) bundle.putParcelableArrayList("VIDEO_PRODUCT_KEY", product.videos as ArrayList<Video>)
                // All five rating lists are sent empty, but their keys are always present.
                bundle.putStringArrayList("RATING_COMMENT", ratingComment)
                bundle.putStringArrayList("RATING_USER_NAME", ratingUserName)
                bundle.putStringArrayList("TITLE_RATING", titleRating)
                bundle.putStringArrayList("TIME_RATING", timeRating)
                bundle.putStringArrayList("STAR_RATING", starRating)
                bundle.putInt("CURRENT_POSITION_KEY", 0)
                intent.putExtra("bundle", bundle)
                Logger.logError("SlideShowLog", bundle.toString())
                // The slide show is started for a result with request code 100, and the slide-left
                // transition is applied after the start.
                activity.startActivityForResult(intent, 100)
                ViewAnimations.slideLeftTransition(activity)
            }
        }

        fun onBlockedClick(v: View) {}

    }

    /**
     * A null URL does nothing. Otherwise the URL is normalized, optionally resized, and the
     * activity's click listener is set on the view; a null activity sets a null listener. The
     * thumbnail, at 0.1 scale with the memory cache skipped, loads only while the activity is
     * alive. Any loader exception is printed and swallowed, leaving the view without an image.
     */
    fun loadImage(imageView: ImageView, s: String?, z: Boolean, activity: ProductDetailActivity?) {
        if (s != null) {
            var url: String? = StringUtils2.normalizeUrl(s)
            if (z) url = buildPresetUrl(url ?: "", DisplayUtils2.getScreenWidth(activity))
            imageView.setOnClickListener(activity?.clickListener)
            if (SendoApp.isActivityAlive(activity) && activity != null) {
                try {
                    ImageLoader.helper.loadThumbnail(activity, imageView, url, 0.1f, RequestOptionsBuilder().skipMemoryCache(true).dontAnimate().fitCenter())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Inserts the suffix of the first AppConfig2.imageSizes entry whose width is at least size -
     * 10 before the last '.' of the URL (its extension). For example, size 720 with entries (480, "_s") and (720,
     * "_m") picks "_m", so "img/a.jpg" becomes "img/a_m.jpg".
     */
    fun buildPresetUrl(imageUrl: String, size: Int): String {
        Logger.logInfo("PresetUrlLog", "getPresetUrl: $size")
        // A zero or negative width, for example when no screen width is available, returns the URL
        // unchanged.
        if (size <= 0) return imageUrl

        // The 10-pixel tolerance lets a slightly narrower preset match: size 725 gives min 715, so
        // a 720 entry qualifies.
        val min = size - 10
        val original = imageUrl
        val preset = StringBuffer()
        // The first qualifying entry wins, so the order of imageSizes decides the choice; if no
        // entry is wide enough, for example size 1080 against 480 and 720, the original URL is
        // returned.
        for (pair in AppConfig2.imageSizes) {
            val w = pair?.first ?: 0
            if (min <= w) {
                val i = original.lastIndexOf('.')
                // A dot at index 0 or no dot at all returns the original URL without trying later
                // entries.
                if (i > 0) {
                    preset.append(original.substring(0, i)).append(pair!!.second).append(original.substring(i, original.length))
                    return preset.toString()
                }
                return original
            }
        }
        return original
    }
}
