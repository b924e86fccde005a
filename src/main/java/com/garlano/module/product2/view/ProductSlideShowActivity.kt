/*
 * Shows a full-screen slide show of product or rating images and videos, read from the launching
 * intent's bundle in onCreate and wired up in onAttachedToWindow. A ViewPager holds the pages and
 * a horizontal thumbnail strip mirrors it: tapping a thumbnail moves the pager, and selecting a
 * page moves the thumbnail highlight, updates the rating caption fields for that index and pauses
 * or resumes video and web-view pages. When no category path is given, the strip pages in more
 * rating images through ImageRatingLoader2, and success appends them to both adapters and to the
 * caption lists. The title, back button and root stay hidden until a delayed layoutReady flag lets
 * onFinish show them. Leaving the screen returns the settled page under CURRENT_POSITION_KEY.
 */
package com.garlano.module.product2.view

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.Video
import com.garlano.model.ProductDetail
import com.garlano.model.product.ImageRatingData
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.SlideLayout
import com.garlano.ui.customview.VideoEnabledWebView
import com.garlano.video.VideoPlayerView

import unnamed.AppConfig2
import unnamed.AppHelper
import androidx.databinding.DataBindingUtil
import unnamed.CustomToast2
import unnamed.DimensionUtils
import unnamed.DisplayUtils2
import unnamed.FavouriteToggle
import unnamed.FullscreenChromeClient
import unnamed.HorizontalItemSpacing
import unnamed.ImageRatingLoader2
import unnamed.LikeCallback
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.ProductSlideAdapter
import unnamed.RelayManager
import unnamed.ResultCallback4
import unnamed.SkuShopInfo
import unnamed.ShopActionListener
import unnamed.SlideShowViewPagerBinding
import unnamed.StringUtils2
import unnamed.ThumbnailAdapter
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.ViewIds11
import unnamed.gone
import unnamed.visible

/**
 * Serves as its own click, global-layout, shop-action, like and rating-result callback. Its own
 * code never calls success, onLikeProduct or onClear, so those are entered from outside, while
 * onRetry and onFinish are also called here to hide and show the chrome.
 */
class ProductSlideShowActivity() : BaseStartActivity(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, ShopActionListener, LikeCallback, ResultCallback4<ImageRatingData> {
    /**
     * Videos from the bundle; when there are any, the first video's thumbnail leads the thumbnail
     * list and all videos count toward the page total in the indicator.
     */
    private var videos: List<Video>? = null

    /**
     * Data binding.
     */
    private var binding: SlideShowViewPagerBinding? = null

    /**
     * shopInfo and skuUserKey are wrapped into the SkuShopInfo bound to the layout, and
     * shopCertified goes to the binding unchanged.
     */
    private var shopInfo: String? = null
    private var shopCertified = 0
    private var skuUserKey: String? = null

    /**
     * Product name received from intent's extras.
     */
    private var productName: String? = null

    /**
     * Rating comment list.
     */
    private var ratingComments: ArrayList<String>? = null

    /**
     * Rating user name list.
     */
    private var ratingUserNames: ArrayList<String>? = null

    /**
     * Product image list.
     */
    private var imageUrls: ArrayList<String>? = null
    /**
     * Both adapters are created only when still null in onAttachedToWindow, so a second attach
     * reuses the existing ones.
     */
    private var slideAdapter: ProductSlideAdapter? = null
    private var thumbnailAdapter: ThumbnailAdapter? = null

    private var viewPager: ViewPager? = null

    /**
     * Manages favorite action.
     */
    private var likeHelper: FavouriteToggle? = null

    /**
     * Product whose id comes from the intent extras.
     */
    internal var productDetail = ProductDetail()

    /**
     * [String] transition key
     */
    private var transitionName: String? = ""

    /**
     * Whether the layout is ready for the title and back button to be shown.
     */
    private var layoutReady = false
    /**
     * Last rating page requested; it starts at 1 and EndlessScrollListener increments it before
     * each load, so the first load asks for page 2.
     */
    internal var scrollPage = 1
    /**
     * Created in onAttachedToWindow; EndlessScrollListener calls loadRatings on it with scrollPage
     * and the product id.
     */
    internal var pagingHelper: ImageRatingLoader2? = null
    /**
     * Stays empty when the bundle has no CAT_PATH, which selects rating-image mode: endless paging
     * is attached, share and favourite are hidden and the description is clipped with a More
     * toggle. Otherwise the value forms the tail of the shared link.
     */
    private var categoryPath = ""
    /**
     * Caption lists indexed by page position, alongside ratingComments and ratingUserNames. Unlike
     * those two, success does not extend them, so on appended pages these fields keep whatever
     * they last showed.
     */
    private var titleRatings: List<String>? = ArrayList()
    private var starRatings: List<String>? = ArrayList()
    private var timeRatings: List<String>? = ArrayList()
    /**
     * When both this and webView are set, back presses go to the web view first; orientation
     * changes enter or exit its fullscreen.
     */
    var orientationHelper: FullscreenChromeClient? = null
    /**
     * Set only through setFullScreen. Landscape skips entering fullscreen again while it is true,
     * and back exits fullscreen only when it is true and the web view's video is not fullscreen
     * itself.
     */
    private var fullScreen = false
    var currentVideoPlayer: VideoPlayerView? = null
    /**
     * Indexed by pager position; the type of each entry decides whether pause and resume go to a
     * VideoPlayerView or to a web view, and positions past its size are treated as plain pages.
     */
    val pageViews = ArrayList<View>()
    var webView: VideoEnabledWebView? = null
    /**
     * Page reported back to the caller. It starts from the bundle and is refreshed only when a
     * scroll settles, so backing out mid-swipe returns the previously settled page.
     */
    private var currentPosition = 0

    /**
     * Index of the page paused in [onPause].
     */
    private var activeIndex = 0

    /**
     * Returns the same CURRENT_POSITION_KEY result as onBackPressed so the caller can align with
     * the last viewed page, but skips the RelayManager reopen.
     */
    override fun finishAfterTransition() {
        finishing = true
        val intent = Intent()
        intent.putExtra("CURRENT_POSITION_KEY", currentPosition)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Builds the whole UI from the fields onCreate filled, so it must run after onCreate. Order:
     * bind and fill the first page's captions, hide the chrome, build the thumbnail strip and
     * pager, set up favourite and indicator, then the shared element and toolbar hiding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bundle = intent.getBundleExtra("bundle")
        val skuShopInfo = SkuShopInfo(skuUserKey, shopInfo)
        pagingHelper = ImageRatingLoader2(this, null)

        // Zeroes the margins of the base toolbar's content container so the slide show layout
        // starts at its edges.
        val layoutParams = if (navigationToolbar?.contentContainer != null) navigationToolbar?.contentContainer?.layoutParams else null
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.setMargins(0, 0, 0, 0)
        navigationToolbar?.contentContainer?.layoutParams = marginLayoutParams

        /* set binding variables */
        val binding = DataBindingUtil.inflate<SlideShowViewPagerBinding>(LayoutInflater.from(this), R.layout.slide_show_view_pager, findViewById<ViewGroup>(contentViewId()), true)
        this.binding = binding
        if (binding != null) {
            binding.setShopCertified(shopCertified)
            binding.setShopInfo(skuShopInfo)
            // Binding pages
            viewPager = binding.viewPager
            viewPager?.addOnPageChangeListener(PageChangeListener())
            viewPager?.pageMargin = DimensionUtils.dpToPx(8f, this)
            // Init image product metadata
            val tvDescription = findViewById<SddsSendoTextView>(ViewIds11.tvDescription)
            // First-page caption: the first rating comment if there is one, else the product name,
            // or the no-description string when the name is empty.
            tvDescription?.text = if ((ratingComments?.size ?: 0) > 0) ratingComments?.get(0) else if (productName?.isEmpty() == true) getString(R.string.not_description_product) else productName
            // Hides the description only when a comment list exists but is empty and the name is
            // empty; a missing RATING_COMMENT list leaves it visible.
            if (ratingComments != null && ratingComments?.isEmpty() == true && productName != null && productName?.isEmpty() == true) {
                findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.visibility = View.GONE
            }
            if ((ratingUserNames?.size ?: 0) > 0) {
                findViewById<SddsSendoTextView>(ViewIds11.tvUsername)?.visibility = View.VISIBLE
                findViewById<SddsSendoTextView>(ViewIds11.tvUsername)?.text = ratingUserNames?.get(0)
            }
            if ((titleRatings?.size ?: 0) > 0) {
                findViewById<SddsSendoTextView>(ViewIds11.tvTitleRatingWithStar)?.visibility = View.VISIBLE
                findViewById<SddsSendoTextView>(ViewIds11.tvTitleRatingWithStar)?.text = titleRatings?.get(0)
            } else {
                findViewById<SddsSendoTextView>(ViewIds11.tvTitleRatingWithStar)?.visibility = View.GONE
            }
            // Time strings are taken as seconds and scaled by 1000 for getRelativeDate, e.g. "90"
            // becomes 90000 ms. A non-numeric string throws from toLong and is caught to hide the
            // time view.
            try {
                if ((timeRatings?.size ?: 0) > 0) {
                    findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.VISIBLE
                    if (StringUtils2.isNotEmpty(timeRatings?.get(0))) {
                        findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.text = AppHelper.getRelativeDate((timeRatings?.get(0)?.toLong() ?: 0L) * 1000, this)
                    } else {
                        findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.GONE
                    }
                } else {
                    findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.GONE
            }
            // Star strings parse to a whole star count, e.g. "4" selects 4 stars. Non-numeric
            // text, or a missing crvRatingBar on the non-null call below, throws into the catch,
            // which hides the bar.
            try {
                if ((starRatings?.size ?: 0) > 0) {
                    findViewById<CustomRatingView>(ViewIds11.crvRatingBar)?.visibility = View.VISIBLE
                    if (StringUtils2.isNotEmpty(starRatings?.get(0))) {
                        findViewById<CustomRatingView>(ViewIds11.crvRatingBar).setChoosingStar(starRatings?.get(0)?.toInt() ?: 0, false, 0)
                    } else {
                        findViewById<CustomRatingView>(ViewIds11.crvRatingBar)?.visibility = View.GONE
                    }
                } else {
                    findViewById<CustomRatingView>(ViewIds11.crvRatingBar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                findViewById<CustomRatingView>(ViewIds11.crvRatingBar)?.visibility = View.GONE
            }
            findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.setOnClickListener(this)
            findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconShare)?.setOnClickListener(this)
            // Hides title, back button and root; they reappear only when onFinish runs after
            // layoutReady becomes true.
            onRetry()
        }
        // Thumbnail list puts the first video's thumbnail first, then the images, e.g. 1 video and
        // 3 images give 4 thumbnails with the video at 0. The tapped index is used directly as the
        // pager page. If imageUrls is null the list stays empty even when videos exist.
        if (thumbnailAdapter == null) {
            // Init image thumbnail
            val thumbnailUrls = ArrayList<String?>()
            var hasVideo = false

            imageUrls?.let { imageUrls ->
                if ((videos?.size ?: 0) > 0) {
                    val video: Video? = videos?.get(0)
                    // Add video thumbnail url to thumbnailUrls to show
                    thumbnailUrls.add(0, video?.thumbnail)
                    hasVideo = true
                }
                // set image url list as adapter input list
                thumbnailUrls.addAll(imageUrls)
            }

            // Starts highlighted at currentPosition and is told whether index 0 holds a video
            // thumbnail.
            thumbnailAdapter = ThumbnailAdapter(
                    currentPosition,
                    thumbnailUrls,
                    object : ThumbnailAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            runOnUiThread { viewPager?.setCurrentItem(position, true) }
                        }
                    }
                    , hasVideo
                    )

            binding?.recyclerView?.isNestedScrollingEnabled = true

            val layoutManager = ProductSlideLayoutManager(this)
            val scrollListener = EndlessScrollListener(layoutManager, this)
            binding?.recyclerView?.setLayoutManager(layoutManager)
            // Endless paging is attached only in rating-image mode.
            if (categoryPath.isEmpty()) {
                binding?.recyclerView?.addOnScrollListener(scrollListener)
            }
            // Spacing between thumbnails is the margin_16 dimension truncated to whole pixels.
            binding?.recyclerView?.addItemDecoration(HorizontalItemSpacing(Integer.valueOf(getResources().getDimension(R.dimen.margin_16).toInt())))
            binding?.recyclerView?.setAdapter(thumbnailAdapter)
        }

        // Created once; onDestroy asks it to destroy its web views.
        if (slideAdapter == null) {
            // Init image slide
            slideAdapter = ProductSlideAdapter(this, imageUrls, videos, this, this.findViewById(ViewIds11.alpha), transitionName)
        }
        // Shows the starting page as soon as the adapter is attached.
        viewPager?.let { viewPager ->
            viewPager.adapter = slideAdapter
            viewPager.setCurrentItem(currentPosition, true)
        }
        // PRODUCT_ID defaults to 0 when the key is absent; the id becomes null only when the
        // bundle itself is missing.
        productDetail.productId = if (bundle != null) bundle.getInt("PRODUCT_ID", 0) else null
        // In rating-image mode there is no share link, and the description gets a global layout
        // listener so the More button is decided once the text is laid out.
        if (categoryPath.isEmpty()) {
            findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconShare)?.visibility = View.GONE
            findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.viewTreeObserver?.addOnGlobalLayoutListener((this))
        }
        // Favourite button and indicator are shown only for a non-zero product id outside
        // rating-image mode; FavouriteToggle then checks the current favourite state.
        if (productDetail.productId == 0.toInt() || categoryPath.isEmpty()) {
            findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.visibility = View.GONE
            findViewById<SddsBadgeLabelSm>(ViewIds11.indicator)?.visibility = View.GONE
        } else {
            likeHelper = FavouriteToggle(this, productDetail)
            likeHelper?.checkFavourite()
        }
        // Indicator reads position over total, with total = images + videos, e.g. position 0 with
        // 5 images and 1 video gives "1/6". PageChangeListener rewrites it on every selection.
        findViewById<SddsBadgeLabelSm>(ViewIds11.indicator)?.text = (currentPosition + 1).toString() + "/" + (imageUrls?.let { it.size + (videos?.size ?: 0) })
        // Check layout for Marshmallow or below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MainThreadExecutor.postDelayed({
                layoutReady = true
                onFinish()
            }, 300)
        }
        // Needs slideAdapter and viewPager set above, because currentPageView instantiates the
        // current page to get its ivDisplay image for the shared-element name.
        setupSharedElement(currentPageView.findViewById<ImageView>(R.id.ivDisplay))
        findViewById<ImageView>(ViewIds11.ivBack)?.setOnClickListener { v: View? -> onBackPressed() }
        findViewById<SddsSendoTextView>(ViewIds11.tvMore)?.setOnClickListener { v: View? -> toggleDescription() }

        // Hides the base toolbar, status bar and the sdds toolbar and status bar views so only the
        // slide show is visible.
        setToolbarHidden(true)
        navigationToolbar?.statusbar?.visibility = View.GONE
        navigationToolbar?.sddsnavToolbarLayout?.sddsToolbar?.visibility = View.GONE
        navigationToolbar?.sddsnavToolbarLayout?.sddsStatusBar?.visibility = View.GONE
    }

    /**
     * In web-view mode a back press steps through web history first, then leaves custom
     * fullscreen, then falls back to the default. Otherwise it returns the current page, reopens
     * the relay and finishes.
     */
    override fun onBackPressed() {
        if (orientationHelper != null && webView != null) {
            if (this.webView?.canGoBack() == true) {

                webView?.goBack()
            } else if (webView?.isVideoFullscreen == false && fullScreen) {
                orientationHelper?.exitFullscreen()
            } else {
                super.onBackPressed()
            }
            return
        }
        val intent = Intent()
        intent.putExtra("CURRENT_POSITION_KEY", currentPosition)
        setResult(RESULT_OK, intent)
        RelayManager.getInstance().reopen()
        finish()
    }

    /**
     * Favourite needs a signed-in user. Otherwise checkLogin runs with the LIKE_PRODUCT request
     * code and source info, and onLoginResult performs the same toggle and keyword record when
     * that code comes back.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sddsBigBtnIconFav -> if (UserSessionCache.isLoggedIn()) {
                likeHelper?.let {
                    it.toggleFavourite()
                    SendoApp.getAppState().suggestedKeywords.add("ProductDetailActivityLIKE")
                }
            } else {
                val bundleLike = Bundle()
                bundleLike.putString("from_page", "product_detail")
                bundleLike.putString("from_block", "favorite_product")
                checkLogin(AppConfig2.DeepLinkAction.LIKE_PRODUCT.toInt(), bundleLike)
            }
            R.id.sddsBigBtnIconShare -> shareLink()
            else -> {
            }
        }
    }

    /**
     * Landscape enters web-view fullscreen unless already in it; portrait exits it and calls
     * onFinish to re-show the chrome, which only takes effect once layoutReady is true.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> if (!fullScreen) {
                orientationHelper?.enterFullscreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                orientationHelper?.let {
                    it.exitFullscreen()
                    onFinish()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only reads the bundle into fields; views are built later in onAttachedToWindow. Below Oreo
     * the screen is locked to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        TrackingUtils.getInstance(this).trackScreen(TrackingEvents.Accessor.slideShowScreenName())
        val bundle = intent.getBundleExtra("bundle")
        Logger4.logError("DebugTag", bundle.toString())

        // With no bundle the activity finishes at once and leaves every field at its default.
        if (bundle == null) {
            Logger4.logError("ProductSlideShowActivity", "bundle is not null.")
            finish()
            return
        }
        shopInfo = bundle.getString("SHOP_INFO_KEY", "")
        shopCertified = bundle.getInt("SHOP_CERTIFIED", 0)
        skuUserKey = bundle.getString("SKU_USER_KEY", "")
        imageUrls = bundle.getStringArrayList("IMAGE_PRODUCT_KEY")
        videos = bundle.getParcelableArrayList("VIDEO_PRODUCT_KEY")
        productName = bundle.getString("PRODUCT_NAME_KEY", "")
        ratingComments = bundle.getStringArrayList("RATING_COMMENT")
        ratingUserNames = bundle.getStringArrayList("RATING_USER_NAME")
        titleRatings = bundle.getStringArrayList("TITLE_RATING")
        starRatings = bundle.getStringArrayList("STAR_RATING")
        timeRatings = bundle.getStringArrayList("TIME_RATING")
        currentPosition = bundle.getInt("CURRENT_POSITION_KEY", 0)
        categoryPath = bundle.getString("CAT_PATH", "")
        // Read from the intent itself rather than the bundle; null or empty skips shared-element
        // setup.
        transitionName = intent.getStringExtra("KEY_CHANGE_IMAGE_TRANS")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super so the adapter can tear down its web views.
        slideAdapter?.destroyWebViews()
    }

    /**
     * 300 ms after the enter animation, marks the layout ready, shows the chrome, plays the
     * thumbnail fall-down animation and scrolls the strip to the current page.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        MainThreadExecutor.postDelayed({
            layoutReady = true
            onFinish()
            playLayoutAnimation()
            binding?.recyclerView?.layoutManager?.scrollToPosition(currentPosition)
        }, 300)
    }

    /**
     * Pauses the active page corresponding to its View type when [onPause] is called.
     */
    override fun onPause() {
        super.onPause()
        // activeIndex is the last selected page, and indices past pageViews are ignored. Any
        // non-video page also forces portrait and pauses orientationHelper and the web view when
        // present.
        if (pageViews.size > activeIndex) {
            if (pageViews[activeIndex] is VideoPlayerView) {
                currentVideoPlayer = if (pageViews[activeIndex] is VideoPlayerView) pageViews[activeIndex] as VideoPlayerView?
                else null
                currentVideoPlayer?.pause()
            } else {
                webView = if (pageViews[activeIndex] is VideoEnabledWebView) pageViews[activeIndex] as VideoEnabledWebView else null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                orientationHelper?.pause()
                webView?.onPause()
            }
        }
    }

    /**
     * Global layout
     * Check tvDescription maxLines and apply it to a different Ellipsize mode.
     */
    override fun onGlobalLayout() {
        val tvDescription = findViewById<SddsSendoTextView?>(ViewIds11.tvDescription)
        // Posting defers the check until after the layout pass, when lineCount and the ellipsis
        // reflect the new text; updateMoreButtonVisibility unregisters the listener once lines
        // exist.
        tvDescription?.post ({ updateMoreButtonVisibility() })
    }

    /**
     * Treated the same as a back press.
     */
    override fun onClear() {
        onBackPressed()
    }

    /**
     * Runs on the main thread. True shows the filled heart and a liked toast; false shows the
     * outline heart and toasts only when isShow is true; null shows the filled heart with no
     * toast.
     */
    override fun onLikeProduct(isLiked: Boolean?, isShow: Boolean?) {
        MainThreadExecutor.post {
            if (isLiked == true) {
                findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.setSource(ContextCompat.getDrawable(this, R.drawable.ic_sdds_heart_full));
                CustomToast2.create(this, getResources().getString(R.string.like_product), R.drawable.ic_sdds_heart_24, DisplayUtils2.dipToPx(this, 16f)).show()
            } else if (isLiked == false) {
                findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.setSource(ContextCompat.getDrawable(this, R.drawable.ic_sdds_heart_16));
                if (isShow == true) {
                    CustomToast2.create(this, getResources().getString(R.string.unlike_product), R.drawable.ic_sdds_heart_24, DisplayUtils2.dipToPx(this, 16f)).show()
                }
            } else {
                findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.setSource(ContextCompat.getDrawable(this, R.drawable.ic_sdds_heart_full));
            }
        }
    }

    /**
     * Update thumbnail and image description based on element inside [data].
     */
    override fun success(data: ImageRatingData) {
        // Images go to both adapters in the same order, so thumbnail and page indices stay
        // aligned. Each rating adds one comment and one name, with null mapped to "", so those
        // lists grow with the pages; a null list is not created here.
        val images = extractComments(data)

        // set thumbnail
        thumbnailAdapter?.addThumbnails(images)

        // set image
        slideAdapter?.appendImages(images)

        // add rating details to their corresponding lists
        if (data != null) {
            data.data?.forEach {
                ratingComments?.add(it.comment.orEmpty())
                ratingUserNames?.add(it.customerName.orEmpty())
            }
        }
    }

    /**
     * Hides the chrome; only onFinish with layoutReady true shows it again.
     */
    override fun onRetry() {
        findViewById<LinearLayout?>(ViewIds11.llTitle)?.gone()
        findViewById<ImageView?>(ViewIds11.ivBack)?.gone()
        findViewById<RelativeLayout?>(R.id.rlSlideShowRoot)?.gone()
    }

    /**
     * Does nothing until layoutReady is set by one of the 300 ms delayed tasks.
     */
    override fun onFinish() {
        if (layoutReady) {
            findViewById<LinearLayout?>(ViewIds11.llTitle)?.visible()
            findViewById<ImageView?>(ViewIds11.ivBack)?.visible()
            findViewById<RelativeLayout?>(R.id.rlSlideShowRoot)?.visible()
        }
    }

    /**
     * Completes a like that was deferred for sign-in in onClick.
     */
    override fun onLoginResult(requestCode: Int, bundle: Bundle?) {
        if (requestCode == AppConfig2.DeepLinkAction.LIKE_PRODUCT.toInt()) likeHelper?.let {
            it.toggleFavourite()
            SendoApp.getAppState().suggestedKeywords.add("ProductDetailActivityLIKE")
        }
    }

    /**
     * Sets both buttons together, overriding any earlier GONE set for each one.
     */
    fun setShareFavVisibility(visibility:Int) {
        findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconShare)?.visibility = visibility
        findViewById<SddsBigBtnIcon>(ViewIds11.sddsBigBtnIconFav)?.visibility = visibility
    }

    /**
     * Collect the image of each rating in [mData] and return them as an [ArrayList].
     */
    fun extractComments(mData: ImageRatingData?): ArrayList<String> = ArrayList<String>().apply {
        // A missing large image becomes "" so each rating still takes one slot and indices stay
        // aligned with the comment list.
        mData?.data?.forEach { add(it.imageLarge ?: "") }
    }

    /**
     * Play  layout Animation for Recycle View
     */
    fun playLayoutAnimation() {
        // Sets the fall-down animation, rebinds all items so it applies to them, and schedules it
        // for the next layout.
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        findViewById<RecyclerView>(ViewIds11.rvImageSlideShow).setLayoutAnimation(controller)
        findViewById<RecyclerView>(ViewIds11.rvImageSlideShow).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(ViewIds11.rvImageSlideShow).scheduleLayoutAnimation()
    }

    /**
     * Instantiates the page at currentPosition and casts it to SlideLayout. It throws when
     * viewPager or slideAdapter is still null, so it can only be read after both are set in
     * onAttachedToWindow.
     */
    val currentPageView: View
        get() = (if (slideAdapter != null) slideAdapter!!.instantiateItem(viewPager!!, currentPosition) else null) as SlideLayout

    /**
     * Check the textview if it's ellipsized or not
     */
    fun isEllipsized(textview: TextView?): Boolean {
        val layout = textview?.layout
        var ellipsis = false
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                ellipsis = true
            }
        }
        return ellipsis
    }

    /**
     * Set the description max line limit view
     */
    fun setDescriptionMaxLines(maxLines: Int) {
        // Start height is taken before maxLines changes; measuring at the exact current width with
        // unspecified height gives the natural height under the new limit, e.g. 40 px to 120 px
        // when expanding, animated over 200 ms.
        val startHeight = (findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.measuredHeight) ?: 0
        findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.maxLines = maxLines
        findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.measure(
                View.MeasureSpec.makeMeasureSpec(findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.width ?: 0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val endHeight = findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.measuredHeight ?: 0
        val layoutParams: ViewGroup.LayoutParams? = findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.layoutParams
        val animator = ValueAnimator.ofInt(startHeight, endHeight)

        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator: ValueAnimator? ->
            val value = valueAnimator!!.animatedValue as Int
            if (layoutParams != null){
                layoutParams.height = value
            }
            findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.requestLayout()
        })
        animator.setDuration(200).start()
        // Pins the height to the current laid-out size so the new maxLines cannot resize the view
        // before the first animation frame; afterwards the height stays fixed in pixels at the end
        // value.
        layoutParams?.height = findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.height ?: 0
    }

    fun setFullScreen(isFullScreen: Boolean) {
        fullScreen = isFullScreen
    }

    /**
     * Set the transition name to prepare transiting
     */
    fun setupSharedElement(shareElement: ImageView?) {
        // On Marshmallow and above with a non-empty transition name, tags the image and postpones
        // the enter transition; a null image returns before postponing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !StringUtils2.isEmpty(transitionName)) {
            if (shareElement == null) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                shareElement.transitionName = transitionName
            }
            supportPostponeEnterTransition()
        }
    }

    /**
     * Share the link
     *
     */
    fun shareLink() {
        // Shares plain text through a chooser; the link is a fixed base followed by categoryPath,
        // and FLAG_ACTIVITY_NEW_DOCUMENT is added to the inner send intent.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_subject))
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.shop.example/" + categoryPath)
        startActivity(Intent.createChooser(sendIntent, "Share link!"))
    }

    fun updateMoreButtonVisibility() {
        // Check if tvDescription was initialized.
        // If not, then lines will return 0.
        val tvDescription = findViewById<SddsSendoTextView>(ViewIds11.tvDescription)
        // lineCount is 0 before the first layout, so the listener stays registered until text has
        // been laid out; it is then removed so each registration gives a single check.
        if ((tvDescription?.lineCount ?: 0) > 0) {
            if (!isEllipsized(findViewById<SddsSendoTextView>(ViewIds11.tvDescription))) {
                findViewById<SddsSendoTextView>(ViewIds11.tvMore)?.visibility = View.GONE
            } else {
                findViewById<SddsSendoTextView>(ViewIds11.tvMore)?.visibility = View.VISIBLE
            }
            tvDescription?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    fun toggleDescription() {
        // Exactly 2 lines counts as collapsed and expands to unlimited lines; any other count
        // collapses to 2. So a one-line description only gets the collapsed label. Each branch
        // also sets the label for the new state.
        if (findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.lineCount == 2) {
            setDescriptionMaxLines(Int.MAX_VALUE)
            findViewById<SddsSendoTextView>(ViewIds11.tvMore)?.text = "Thu Gọn"
        } else {
            setDescriptionMaxLines(2)
            findViewById<SddsSendoTextView>(ViewIds11.tvMore)?.text = "Xem Thêm"
        }
    }

    /**
     * Page change callback for [viewPager].
     * This call back is responsible to do scroll action for current active page in slide
     */
    inner class PageChangeListener() : ViewPager.OnPageChangeListener {
        /**
         * Last selected item.
         */
        var lastPosition = 0
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * Runs on every page change: refreshes the indicator and rating captions for the new
         * index, logs a tracking event, pauses the page being left before resuming the new one,
         * and scrolls the thumbnail strip to match.
         */
        override fun onPageSelected(position: Int) {
            /**
             * change next item page position text
             */
            findViewById<SddsBadgeLabelSm>(ViewIds11.indicator)?.text = (position + 1).toString() + "/" + (if ((imageUrls != null)) (imageUrls?.size ?: 0) + (videos?.size ?: 0) else null)

            /**
             * Tracking scroll to next slide
             */
            val trackingEvent = TrackingEvents.TrackingEvent()
            trackingEvent.name = TrackingEvents.ShopEvents.EVENT_NAME
            trackingEvent.action = TrackingEvents.ShopEvents.eventAction()
            TrackingUtils.getInstance(SendoApp.instance).trackEvent(trackingEvent)

            // Scroll thumbnail to corresponding position
            thumbnailAdapter?.setSelectedPosition(position)

            // Each caption field changes only when the index falls inside its list; past the end
            // the previous page's text stays.
            if (position < (ratingUserNames?.size ?: 0)) {
                findViewById<SddsSendoTextView>(ViewIds11.tvUsername)?.text = ratingUserNames?.get(position)
            }
            if (position < (ratingComments?.size ?: 0)) {
                findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.text = ratingComments?.get(position)
            }
            if (position < (titleRatings?.size ?: 0)) findViewById<SddsSendoTextView>(ViewIds11.tvTitleRatingWithStar)?.text = titleRatings?.get(position)
            // Same seconds-to-milliseconds conversion as the first page; a parse failure hides the
            // time.
            if (position < (timeRatings?.size ?: 0)) {
                try {
                    findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.VISIBLE
                    if (StringUtils2.isNotEmpty(timeRatings?.get(position))) {
                        findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.text = AppHelper.getRelativeDate((timeRatings?.get(position)?.toLong() ?: 0L) * 1000, this@ProductSlideShowActivity)
                    } else {
                        findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    findViewById<SddsSendoTextView>(ViewIds11.tvTime)?.visibility = View.GONE
                }
            }
            // The bar is made visible first and hidden only for an empty star string or a parse
            // failure; an index past the list keeps the previous stars showing.
            try {
                findViewById<CustomRatingView>(ViewIds11.crvRatingBar).visibility = View.VISIBLE
                if (position < (starRatings?.size ?: 0)) {
                    if (StringUtils2.isNotEmpty(starRatings?.get(position))) {
                        findViewById<CustomRatingView>(ViewIds11.crvRatingBar).setChoosingStar(starRatings?.get(position)?.toInt() ?: 0, false, 0)
                    } else {
                        findViewById<CustomRatingView>(ViewIds11.crvRatingBar).visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                findViewById<CustomRatingView>(ViewIds11.crvRatingBar).visibility = View.GONE
            }
            // In rating-image mode, collapses the new caption to 2 lines and re-registers the
            // layout listener so the More button is recomputed for the new text.
            if (categoryPath.isEmpty()) {
                findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.maxLines = 2
                findViewById<SddsSendoTextView>(ViewIds11.tvDescription)?.viewTreeObserver?.addOnGlobalLayoutListener(this@ProductSlideShowActivity)
            }
            // Pauses the page being left. This runs before the resume, so the selected page keeps
            // playing.
            if (pageViews.size > lastPosition) {
                if (pageViews[lastPosition] is VideoPlayerView) {
                    currentVideoPlayer = if (pageViews[lastPosition] is VideoPlayerView) {
                        pageViews[lastPosition] as VideoPlayerView
                    } else {
                        null
                    }
                    currentVideoPlayer?.pause()
                } else {
                    webView = if (pageViews[lastPosition] is VideoEnabledWebView) pageViews[lastPosition] as VideoEnabledWebView else null
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    orientationHelper?.pause()
                    webView?.onPause()
                }
            }
            // Share and favourite are made invisible on pages found in pageViews and visible past
            // its end; page 0 with videos keeps them invisible regardless.
            if (position < pageViews.size) {
                if (pageViews[position] is VideoPlayerView) {
                    currentVideoPlayer = if (pageViews[position] is VideoPlayerView) {
                        pageViews[position] as VideoPlayerView
                    } else {
                        null
                    }
                    currentVideoPlayer?.resume()
                } else {
                    webView = if (pageViews[position] is VideoEnabledWebView) pageViews[position] as VideoEnabledWebView else null
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    orientationHelper?.play()
                    webView?.onResume()
                }
                setShareFavVisibility(View.INVISIBLE)
            } else {
                setShareFavVisibility(View.VISIBLE)
            }
            if (position == 0 && !videos.isNullOrEmpty()) {
                setShareFavVisibility(View.INVISIBLE)
            }
            // lastPosition names the page to pause on the next change; activeIndex names the page
            // onPause will pause.
            lastPosition = position
            activeIndex = position
            runOnUiThread {
                binding?.recyclerView?.smoothScrollToPosition(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Reading the pager only when idle keeps currentPosition on settled pages.
                currentPosition = viewPager?.currentItem ?: 0
            }
        }
    }

    private var finishing = false

    companion object {
        /**
         * Log tag for this class.
         */
        const val TAG = "ProductSlideShowActivity"
    }
}
