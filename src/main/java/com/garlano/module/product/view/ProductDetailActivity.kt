/*
 * Shows a product detail screen on top of a location-aware base activity. It holds the loaded
 * ProductDetail, region data and an image pager, and it reacts to scrolling by showing or hiding
 * three floating action buttons and a badge. Actions reported through onActionPerformed only set
 * flags, and onResumeFragments later uses each flag once, for example to toggle the favourite or
 * open the voucher dialog. A Runnable posted on uiHandler reapplies immersive full-screen flags on
 * create, resume and focus change; finishAfterTransition removes it before returning the current
 * image position to the caller.
 */
package com.garlano.module.product.view

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garlano.chat.model.ChatHistory
import com.garlano.common.SendoApp
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.core.models.Video
import com.garlano.model.ProductDetail
import com.garlano.model.Region
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.ui.customview.SViewPager
import com.garlano.ui.customview.VideoEnabledWebView
import com.viewpagerindicator.CirclePageIndicator
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnalyticsHub
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.Badge
import unnamed.BenefitsAdapter
import unnamed.CrashReporter
import unnamed.FavouriteToggle
import unnamed.FullscreenChromeClient
import unnamed.ImageLayoutHelper
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.OrderActionListener
import unnamed.QuestionAnswerCommentAdapter
import unnamed.StringUtils2
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.ViewPagerAdapter
import unnamed.ActivityTransition

open class ProductDetailActivity : SupportLocationActivity(), NestedScrollView.OnScrollChangeListener, View.OnClickListener,
    OrderActionListener, BenefitsAdapter.ClickBadgeListener {

    /**
     * Records which side of scrollMinY the last scroll event landed on, so each threshold hook
     * fires once per crossing rather than on every scroll event.
     */
    var scrolledPastThreshold = false
    protected fun onScrollPastThreshold() {}
    protected fun onScrollBackThreshold() {}

    var headerBitmap: Bitmap? = null

    var detailController: FavouriteToggle? = null

    protected var productId = 0
    protected var selectedPosition = -1
    protected var selectedVariant = -1
    protected var selectedColor = -1
    protected var productDetail: ProductDetail? = null
    protected var regions: MutableList<Region>? = ArrayList()

    private var fabPrimary: FloatingActionButton? = null
    private var fabSecondary: FloatingActionButton? = null
    private var fabTertiary: FloatingActionButton? = null

    /**
     * Set to 1 when the last scrollY equals the content height minus the viewport height, and to 0
     * otherwise.
     */
    private var atBottom = 0
    /**
     * These four flags are set by onActionPerformed and cleared by onResumeFragments when it
     * handles them.
     */
    private var commentUpdated = false
    private var likeUpdated = false
    private var wishListUpdated = false
    private var voucherUpdated = false

    var infoContainer: LinearLayout? = null
    protected var topCard: CardView? = null
    protected var bottomCard: CardView? = null

    protected var parallaxView: View? = null

    protected var imagePager: SViewPager? = null

    protected var pageIndicator: CirclePageIndicator? = null

    var pagerAdapter: ViewPagerAdapter? = null

    protected var commentAdapter: QuestionAnswerCommentAdapter? = null

    var region: Region? = null

    /**
     * Created once and reused, so the removeCallbacks call in finishAfterTransition cancels the
     * same instance that was posted.
     */
    private var hideSystemUiTask: Runnable? = null
    private var pendingTask: Runnable? = null

    private var nameToIndex: MutableMap<String, Int>? = null

    var badgeImage: ImageView? = null

    protected var scrollLimit = 0

    /**
     * When the connection fails, the region name falls back to the value saved in preferences
     * under "LastRegionName".
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        regionName = AppPreferences.peekInstance().getString("LastRegionName")
        Logger4.logInfo(logTag(), "location on failed => " + regionName)
    }

    var locationReady = false
    /**
     * Calling this more than once has no further effect; both onDataLoaded and onLocationChanged
     * call it.
     */
    fun markLocationReady() {
        if (!locationReady) {
            locationReady = true
        }
    }

    override fun onLocationPermissionGranted() {
    }

    /**
     * Only the first comment with a matching id is removed, and a null id matches only comments
     * whose id is null. The loop walks the same list it removes from, so the break right after the
     * removal keeps the iterator from advancing over a changed list.
     */
    fun removeComment(idComment: String?) {
        if (productDetail?.comments != null) {
            val list = productDetail?.comments?.data ?: ArrayList()
            for (cmt in list ) {
                if (cmt.id == idComment) {
                    productDetail?.comments?.data?.remove(cmt)
                    commentAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleHideSystemUi()
    }

    /**
     * The task is posted after 100 ms on API 23 and above, or with no delay on older versions.
     * Each call posts it again, which is harmless because the flags it applies are always the
     * same.
     */
    fun scheduleHideSystemUi() {
        val delay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 100 else 0
        if (hideSystemUiTask == null) hideSystemUiTask = Runnable {
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content draw under the status bar,
            // FULLSCREEN hides that bar, and IMMERSIVE keeps it hidden until the user swipes it
            // back.
            getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
        uiHandler.postDelayed(hideSystemUiTask!!, delay.toLong())
    }

    /**
     * On API 23 and above, when the secondary button is visible, all three buttons are hidden, and
     * the screen closes 100 ms after the primary button's hide animation ends. Otherwise the
     * screen closes at once.
     */
    fun hideButtonsAndExit() {

        if (Build.VERSION.SDK_INT >= 23 && fabSecondary != null && fabSecondary!!.isShown) { //animation
            fabSecondary?.hide()
            fabTertiary?.hide()
            fabPrimary?.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onHidden(fab: FloatingActionButton?) {
                    super.onHidden(fab)
                    MainThreadExecutor.getInstance().executeDelayed(Runnable {  exitActivity() }, 100)
                }
            })
        } else {
            //just finish activity
            exitActivity()
        }
    }

    /**
     * Calls the superclass back handling directly, so this class's onBackPressed override and its
     * WebView checks don't run a second time.
     */
    fun exitActivity() {
        super.onBackPressed()
    }

    protected var paused = false
    protected var finishing = false
    /**
     * Pending and hide-UI callbacks are removed first, so neither runs against a finishing window.
     */
    override fun finishAfterTransition() {
        if (pendingTask != null) {
            uiHandler.removeCallbacks(pendingTask!!)
            pendingTask = null
        }
        if (hideSystemUiTask != null) {
            uiHandler.removeCallbacks(hideSystemUiTask!!)
            hideSystemUiTask = null
        }
        //hide buttons
        if (fabSecondary != null && fabPrimary != null && fabTertiary != null) {
            fabSecondary!!.hide()
            fabPrimary!!.hide()
            fabTertiary!!.hide()
        }
        finishing = true

        val returnIntent = Intent()
        // Position 0 counts as unchanged, so the result then carries no extras. For example, after
        // the slideshow returned position 3, the caller receives KEY_CURRENT_POSITION 3 together
        // with imageTransition.
        if (currentImagePosition != 0) {
            returnIntent.putExtra("KEY_CHANGE_IMAGE_TRANS", imageTransition)
            returnIntent.putExtra("KEY_CURRENT_POSITION", currentImagePosition)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        super.finishAfterTransition()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    var active = true
    var sku = ""
    /**
     * Each flag is cleared only when its action runs. If detailController is still null,
     * likeUpdated stays set and the toggle is retried on a later resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        if (commentUpdated) {
            commentUpdated = false
        }
        if (likeUpdated) {
            if (detailController != null) {
                likeUpdated = false
                detailController!!.toggleFavourite()
            }
        }
        if (wishListUpdated) {
            wishListUpdated = false
            val param = Bundle()
            param.putInt("product_id", productId)
        }
        // voucherUpdated is reset here, so the voucher dialog is offered once per action.
        if (voucherUpdated) {
            voucherUpdated = false
            val bundle = Bundle()
            // Missing product data falls back to 0 for the ids and to an empty shop name.
            bundle.putInt(RedeemVoucherDialog.TYPE_KEY, productDetail?.adminId ?: 0)
            bundle.putInt(RedeemVoucherDialog.SHOP_ID_KEY, productDetail?.shopInfo?.shopId ?: 0)
            bundle.putString(RedeemVoucherDialog.SHOP_NAME_KEY, productDetail?.shopInfo?.shopName ?: "")
            // The dialog is shown only to a logged-in user. The flag is cleared either way, so a
            // logged-out user is not offered the dialog again on the next resume.
            if (UserSessionCache.getAccessor().isLoggedIn()) {
                val dialog: RedeemVoucherDialog? = RedeemVoucherDialog.newInstance()
                if (dialog != null) {
                    dialog?.setArguments(bundle)
                    dialog!!.show(getSupportFragmentManager(), "RedeemVoucherDialog")
                }
            }
        }
    }

    override fun onResume() {
        CrashReporter.getInstance().log("ProductDetail onResum : begin")
        scheduleHideSystemUi()
        super.onResume()
        paused = false
        // Milliseconds since the app's lastSyncTime; the value is only logged.
        val currentTime = Calendar.getInstance().timeInMillis
        val lastRefresh = SendoApp.getInstance().lastSyncTime
        val time = (currentTime - lastRefresh)
            CrashReporter.getInstance().log("ProductDetail onResum : Total time: $time")
            // Brings the buttons to the front so they draw above sibling views that may overlap
            // them after resuming.
            fabSecondary?.bringToFront()
            fabPrimary?.bringToFront()
            fabTertiary?.bringToFront()
            CrashReporter.getInstance().log("ProductDetail onResum : finish")
    }

    var regionName = ""
    var imageTransition = ""
    var currentImagePosition = 0

    var backPressed = false
    /**
     * Back first steps through WebView history, then leaves video full screen when
     * fullscreenAllowed is true and the WebView is not in video full screen, and only then closes
     * the screen.
     */
    override fun onBackPressed() {
        backPressed = true
        if (fullscreenHelper != null && webView != null) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else if (!webView!!.isVideoFullscreen() && fullscreenAllowed) {
                fullscreenHelper!!.handleBack()
            } else {
                hideButtonsAndExit()
            }
        } else {
            hideButtonsAndExit()
        }
    }

    /**
     * Rotating to portrait always leaves full screen; rotating to landscape enters it only while
     * fullscreenAllowed is false.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreenHelper?.exitFullScreen()
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreenAllowed) {
            fullscreenHelper?.enterFullScreen()
        }
    }

    override fun onClick(v: View) {}

    /**************  act event: OnScrollChangeListener ********************/
    protected var scrollMinY = 100
    /**
     * With scrollMinY at 100, a scroll to 150 fires onScrollPastThreshold once, a later scroll to
     * 120 fires nothing, and a scroll back to 80 fires onScrollBackThreshold. A scrollY of exactly
     * 100 changes no state.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > scrollMinY && !scrolledPastThreshold) {
            scrolledPastThreshold = true
            onScrollPastThreshold()
        } else if (scrollY < scrollMinY && scrolledPastThreshold) {
            scrolledPastThreshold = false
            onScrollBackThreshold()
        }
        val location = intArrayOf(0, 0)
        val indLocation = intArrayOf(0, 0)
        if (pageIndicator != null) {
            pageIndicator?.getLocationOnScreen(indLocation)
            // The buttons stay visible while the indicator's top edge is more than 250 px below
            // the top of the screen. The tertiary button also needs addToCollection to be set.
            if (250 < indLocation[1]) {
                fabSecondary?.show()
                fabPrimary?.show()
                if (productDetail?.addToCollection != null) fabTertiary?.show()
            } else {
                fabSecondary?.hide()
                fabPrimary?.hide()
                fabTertiary?.hide()
            }
        }
        if (location[1] < scrollLimit) {
            setBadgeVisible(true)
        } else {
            setBadgeVisible(false)
        }
        // For example, with a 2000 px child in an 800 px viewport, the view counts as at the
        // bottom only when scrollY is exactly 1200. Without a child, the comparison uses 1000
        // minus the viewport height.
        atBottom = if (scrollY == (if (v.getChildAt(0) != null) v.getChildAt(0).measuredHeight - v.measuredHeight else 1000 - v.measuredHeight)) 1 else 0
    }

    fun setBadgeVisible(show: Boolean) {
        if (show) {
            // The badge is shown only when the app-wide isSessionFlag counter is above 2, and it
            // is hidden whenever show is false.
            if (SendoApp.getInstance().isSessionFlag > 2)
                badgeImage?.setVisibility(View.VISIBLE)
        } else
            badgeImage?.setVisibility(View.GONE)
    }

    /**
     * Message 1 reapplies images and videos from productDetail. It returns early once onDestroy
     * has cleared the detail, and it skips the update when there are no videos.
     */
    private var messageHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (productDetail == null) {
                        return
                    }
                    if (productDetail!!.videos != null)
                        applyMedia(productDetail!!.images, productDetail!!.videos)
                }
            }
        }
    }

    protected fun applyMedia(images: List<String>?, videos: List<Video>?) {
    }

    /*********************   UI Event: Click Listener -- onClick ****************** */
    val clickListener = View.OnClickListener { v ->
        if (imagePager != null && !imagePager!!.isEnabled) return@OnClickListener
        // The first accepted tap sets clickHandled, so further taps open no second slideshow while
        // the flag stays set. Taps are ignored while the pager is disabled.
        if (!clickHandled) {
            clickHandled = true
            openProductSlideShow()
            val e = TrackingUtils.TrackingEvent()
            e.category = TrackingUtils.ShopEvents.PRODUCT_DETAIL
            e.action = TrackingUtils.ShopEvents.VIEW_IMAGES
            AnalyticsHub.getInstance(this).trackEventAsync(e)
        }
    }

    /**
     * Each optional value is added only when present, and the whole bundle is packed under the
     * "bundle" extra. Request code 100 is the one onActivityResult checks.
     */
    protected fun openProductSlideShow() {
        if (productDetail == null) return
        val intent = Intent(this@ProductDetailActivity, ProductSlideShowActivity::class.java)
        val bundle = Bundle()
        if (!StringUtils2.isEmpty(productDetail?.skuUserKey)) {
            bundle.putString("SKU_USER_KEY", productDetail?.skuUserKey)
        }
        if (productDetail?.ensureShopInfo() != null) {
            bundle.putString("SHOP_INFO_KEY", productDetail?.ensureShopInfo()?.titleShop)
            bundle.putInt("SHOP_CERTIFIED", productDetail?.ensureShopInfo()?.isCertified ?: 0)
        }
        if (productDetail?.images?.isNotEmpty() == true) {
            bundle.putStringArrayList("IMAGE_PRODUCT_KEY", productDetail?.images as ArrayList<String>?)
        }
        if (!StringUtils2.isEmpty(productDetail?.name)) {
            bundle.putString("PRODUCT_NAME_KEY", productDetail?.name)
        }
        if (productDetail?.videos?.isNotEmpty() == true) {
            bundle.putParcelableArrayList("VIDEO_PRODUCT_KEY", productDetail?.videos as ArrayList<out Parcelable>?)
        }
        bundle.putInt("CURRENT_POSITION_KEY", currentImagePosition)
        intent.putExtra("bundle", bundle)
        Logger4.logError("DevLog", bundle.toString())
        startActivityForResult(intent, 100)
    }


    /*************************************************  Timer count down *******************/ var countDownTimer: CountDownTimer? = null
    /**
     * Called from onDestroy so the timer does not tick after the screen is gone.
     */
    fun cancelCountDown() {
        if (countDownTimer != null)
            countDownTimer?.cancel()
    }

    /************************ call back result from other activities *************************************/
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                val returnBundle = data?.extras
                if (returnBundle != null) {
                    currentImagePosition = returnBundle.getInt("CURRENT_POSITION_KEY")
                    val size = imagePager?.adapter?.count ?: 0
                    // A returned position above the page count resets to the first image; for
                    // example, 5 pages and position 7 give 0.
                    if (size < currentImagePosition) currentImagePosition = 0
                    imagePager?.setCurrentItem(currentImagePosition, true)
                }
            }
        }
    }

    /**
     * Several flags can be set before the next resume. The work itself is deferred to
     * onResumeFragments, which runs once this screen is in the foreground again.
     */
    override fun onActionPerformed(action: Int, params: Bundle?) {
        if (action == AppConfig2.DeepLinkAction.LIKE_PRODUCT.toInt()) {
            likeUpdated = true
        }
        if (action == AppConfig2.DeepLinkAction.COMMENT.toInt()) {
            commentUpdated = true
        }
        if (action == AppConfig2.DeepLinkAction.WISH_LIST.toInt()) {
            wishListUpdated = true
        }
        if (action == AppConfig2.DeepLinkAction.CHANGE_VOUCHER.toInt()) {
            voucherUpdated = true
        }
    }

    protected val webViews = SparseArray<WebView>()
    private var fullscreenHelper: FullscreenChromeClient? = null
    private var webView: VideoEnabledWebView? = null
    private var fullscreenAllowed = false


    /**
     * References are dropped so the destroyed activity holds no product, region or view data. An
     * exception inside the try block is printed and skips the rest of that block, but the WebView
     * cleanup and super.onDestroy below still run.
     */
    override fun onDestroy() {
        CrashReporter.getInstance().log("on destroy")
        try {
            productDetail = null
            detailController = null
            ActivityTransition.sharedElement = null
            nameToIndex?.clear()
            nameToIndex = null
            if (region != null) {
                region = null
            }
            regions?.clear()
            regions = null

            topCard = null
            bottomCard = null

            infoContainer = null
            // Counts down the app-wide flag but never below 0; for example, 3 becomes 2, and 0
            // stays 0.
            if (SendoApp.getInstance().isSessionFlag > 0) {
                SendoApp.getInstance().isSessionFlag--
            } else {
                SendoApp.getInstance().isSessionFlag = 0
            }
            // A bitmap is recycled only if it has not been recycled already.
            if (headerBitmap != null && !headerBitmap!!.isRecycled) {
                headerBitmap!!.recycle()
            }
            headerBitmap = null

            cancelCountDown()
            messageHandler = null
            com.bumptech.glide.a.d(this).c()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        pagerAdapter?.apply {
            // The view at the last index is checked with an `is` test before the cast, so anything
            // that isn't a WebView is left alone.
            if (this.count > 0 && getViewAt(this.count - 1) is WebView) {
                val mWebView = getViewAt(this.count - 1) as WebView
                mWebView?.destroy()
            }
        }

        super.onDestroy()
        CrashReporter.getInstance().log("on destroy: finish")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        scheduleHideSystemUi()
    }


    /**
     * Created when the activity is constructed, so it posts to the looper of the thread that built
     * the activity.
     */
    val uiHandler = Handler()

    protected var pageNumber = 1


    @JvmField
    protected val loadingFlag = AtomicBoolean()

    /**
     * Resizing is posted to the UI thread, because the callback may arrive on another thread. For
     * example, a state of 400 resizes the parallax view with 200.
     */
    override fun onStateChanged(state: Int, toCollapse: Boolean, toExpand: Boolean) {
        runOnUiThread {
            ImageLayoutHelper.resize(parallaxView, state / 2)
        }
    }

    protected val emptyChat = ChatHistory()

    /**
     * Marks location as ready before asking for updates, so later location callbacks find the flag
     * already set.
     */
    override fun onDataLoaded(bundle: Bundle?) {
        markLocationReady()
        requestLocationUpdates()
    }

    /**
     * Only a weak reference is kept, so this activity does not keep the Location object alive.
     */
    override fun onLocationChanged(location: Location) {
        lastLocationRef = WeakReference(location)
        markLocationReady()
    }

    override fun onClickBadge(badge: Badge?) {}

    companion object
}
