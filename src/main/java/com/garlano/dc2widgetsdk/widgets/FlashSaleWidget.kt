/*
 * Builds a flash-sale product strip whose layout, item count, spacing and navigation depend on the
 * integer type, with type 1 adding a new-buyer section. The view getter inflates and wires
 * everything and leaves it in a loading state. onAction then runs loadProducts, which fills the
 * adapter, starts a reload countdown and, for type 1, chains into loadNewBuyerProducts to choose
 * which section is visible. Flags such as needsReload, newBuyerLoaded and inBackground link the
 * network callbacks, the countdown, the app lifecycle observer and the preference listener.
 * Impressions are reported once per product through its enabled flag, from both the scroll
 * listener and FlashSaleWidgetExposureTracker.
 */
package com.garlano.dc2widgetsdk.widgets

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoImageView
import unnamed.ImageLoader as AppImageLoader
import androidx.lifecycle.LifecycleObserver
import unnamed.BroadcastHelper
import unnamed.ClickListenerBinder
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import io.reactivex.disposables.Disposable as DisposableRequest
import unnamed.DrawableIds8
import unnamed.ProductFlashSaleAdapter
import com.garlano.dc2widgetsdk.R.layout as LayoutIds
import unnamed.NewBuyerAdapter
import unnamed.ProductLoadingManager
import unnamed.ProductRepository
import unnamed.SharedPrefsManager
import unnamed.TrackingRouter
import unnamed.UserSessionCache
import unnamed.ViewActionListener
import unnamed.ViewIds14
import unnamed.WidgetTracker
import unnamed.visible

class FlashSaleWidget(private val context: Context,
                      internal val type: Int = 2,
                      categoryId: Int? = null) : ViewActionListener {
    /**
     * Pending new-buyer request. Either new-buyer callback disposes it, together with
     * productRequest, when it finishes.
     */
    private var newBuyerRequest: DisposableRequest? = null
    private var newBuyerRootView: View? = null
    private var newBuyerBgView: SendoImageView? = null
    private var newBuyerAdapter: NewBuyerAdapter? = null
    private var newBuyerList: RecyclerView? = null
    private var newBuyerMoreView: SddsSendoTextView? = null
    /**
     * Set when the new-buyer response has no items or says not to show the widget; the preference
     * listener then keeps the product section.
     */
    private var newBuyerEmpty = false
    /**
     * Null before any type 1 load, false while a type 1 product load runs, and true once a
     * new-buyer callback has run. The preference listener acts only when it is true.
     */
    private var newBuyerLoaded: Boolean? = null
    /**
     * Inputs that showHeader passes to applyBackground for type 1. When the colour list and the
     * image are null or empty, the background and image stay as they are.
     */
    private var backgroundColors: List<String>? = null
    private var gradientOrientation: String? = null
    private var backgroundImageUrl: String? = null
    /**
     * Category sent with each product request; type 3 loads nothing while it is null. It changes
     * only through updateCategoryId.
     */
    var categoryId: Int? = null
        private set
    /**
     * For type 1 this is the inner view found by ViewIds14.rootView; for other types it is the
     * inflated layout itself. Hiding it hides the product section.
     */
    var rootView: View? = null
        private set
    /**
     * True between the process ON_STOP and ON_START events. A type 1 countdown that ends in this
     * window only sets needsReload.
     */
    private var inBackground: Boolean = false
    /**
     * Set by category or filter changes, request errors and countdown expiry. It is read by the
     * type 3 guard in loadProducts and by the type 1 foreground handler.
     */
    private var needsReload: Boolean = false
    internal var productAdapter: ProductFlashSaleAdapter? = null
        private set
    private var countDownTimer: CountDownTimer? = null
    private var productRequest: DisposableRequest? = null
    /**
     * FlashSaleWidgetExposureTracker sets this once it reports an impression. While it is false,
     * each onAction attaches another tracker.
     */
    internal var exposureListenerAdded: Boolean = false
    private val dataSource: ProductRepository = ProductRepository.getInstance()
    internal var filterParams: MutableMap<String, Any?> = mutableMapOf()
        private set
    /**
     * Last product response, kept even when it has fewer than three items. The scroll listener,
     * the exposure tracker and showProductSection index it by adapter position.
     */
    internal var products: List<ProductItem> = emptyList()
        private set
    /**
     * Deep link opened by the new-buyer banner, list items and more button; a non-empty response
     * replaces it with navigationLink.
     */
    private var newBuyerUrl: String? = ""
    private var newBuyerProducts: List<ProductItem> = emptyList()

    /**
     * Runs after the fields above are initialised. A non-null categoryId differs from the initial
     * null, so needsReload becomes true; a null argument leaves it false.
     */
    init {
        updateCategoryId(categoryId)
    }

    /**
     * Reacts only to the IS_NEW_BUYER key, and only after new-buyer data has arrived. With the
     * flag on and usable new-buyer items, hideNewBuyerSection hides the product root and shows the
     * new-buyer section; otherwise the product section is restored. It is registered only for type
     * 1, while the app is in the foreground.
     */
    private val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key == "IS_NEW_BUYER" && newBuyerLoaded == true) {
            if (isNewBuyerEnabled() && newBuyerProducts.isNotEmpty() && !newBuyerEmpty) {
                hideNewBuyerSection()
            } else {
                showProductSection()
            }
        }
    }

    private fun isNewBuyerEnabled(): Boolean {
        return SharedPrefsManager.getInstance().getBoolean("IS_NEW_BUYER")
    }

    /**
     * Called only from loadProducts for type 1, after either the product response or its error. An
     * empty result or showWidget false falls back to the product section; otherwise the banner,
     * items and link are set up and the IS_NEW_BUYER flag picks the section. Both paths end with
     * showHeader and dispose both requests, so the type 1 product request stays referenced until
     * this point.
     */
    private fun loadNewBuyerProducts() {
        newBuyerEmpty = false
        newBuyerRequest = dataSource.loadNewBuyerProducts(onSuccess = { result, data ->

            newBuyerLoaded = true
            newBuyerProducts = result

            if (result.isEmpty() || !data.showWidget) {
                newBuyerEmpty = true
                showProductSection()
            } else {
                newBuyerUrl = data.navigationLink
                val bannerWidgetHome = data.campaign?.bannerWidgetHome
                // Uses the campaign's app banner image when it is present, else the bundled
                // background.
                newBuyerBgView?.let {
                    if (bannerWidgetHome != null && bannerWidgetHome.app.isNotEmpty()) {
                        SendoImageView.setImageUrl(it, bannerWidgetHome.app)
                    } else {
                        it.setBackgroundResource(DrawableIds8.bg_new_buyer)
                    }
                }
                newBuyerAdapter?.setItems(result)
                newBuyerBgView?.let { ClickListenerBinder.setSafeOnClickListener(it) { openNewBuyerUrl() } }

                // The same IS_NEW_BUYER test the preference listener applies later decides which
                // section is shown now.
                if (isNewBuyerEnabled()) {
                    hideNewBuyerSection()
                } else {
                    showProductSection()
                }
            }

            showHeader()

            productRequest?.dispose()
            productRequest = null
            newBuyerRequest?.dispose()
            newBuyerRequest = null
        }, onError = {
            newBuyerLoaded = true
            showProductSection()

            showHeader()

            productRequest?.dispose()
            productRequest = null
            newBuyerRequest?.dispose()
            newBuyerRequest = null
        })
    }

    /**
     * Requests the strip's products. For type 3 it runs only when needsReload is set and a
     * category exists, first cancelling any pending request and showing the loading state. Type 1
     * asks for 3 items and every other type for 60. A result with fewer than three items hides the
     * strip for types other than 1 and reports an error. For type 1 the new-buyer load follows
     * both success and error.
     */
    private fun loadProducts() {
        if (type == 1) {
            newBuyerLoaded = false
        }
        if (type == 3) {
            if (!needsReload || categoryId == null) return
            productRequest?.dispose()
            needsReload = false
            showLoadingState()
        }

        val count = when (type) {
            1 -> 3
            else -> 60
        }
        productRequest = dataSource.loadDailySales(categoryId = categoryId, limit = count, type = type, filter = filterParams, onSuccess = { result, time ->
            if (result.isNotEmpty() && result.size >= 3) {
                products = result
                if (type != 1) {
                    rootView?.visibility = View.VISIBLE
                    showHeader()

                    rootView?.findViewById<RecyclerView>(ViewIds14.rvFlashSaleV3)?.recycledViewPool?.clear()
                    productAdapter?.setItems(result)
                }
                // The view is reported only when a category is set and the root is actually shown
                // on screen.
                categoryId?.let { catId ->
                    if (rootView?.isShown == true) {
                        WidgetTracker.trackFlashSaleWidgetView(context, type, catId, filterParams)
                    }
                }
            } else {
                if (type != 1) {
                    rootView?.visibility = View.GONE
                    showHeader()
                }
                products = result
                WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", "< 3 items")
            }

            if (type == 1) {
                loadNewBuyerProducts()
            } else {
                productRequest?.dispose()
                productRequest = null
            }

            if ((time ?: 0) <= 0 && result.isNotEmpty()) {
                loadProducts()
            } else {
                startCountDown(time ?: 0)
            }
        }, onError = {
            WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", it.message ?: "api error")
            needsReload = true
            if (type == 1) {
                loadNewBuyerProducts()
            } else {
                // Other types hide the strip on error. The needsReload set above lets the next
                // type 3 call retry.
                rootView?.visibility = View.GONE
                productRequest?.dispose()
                productRequest = null
            }
        })
    }

    /**
     * Navigates only when the context is a BaseActivity with a navigator and a link is set.
     */
    private fun openNewBuyerUrl() {
        (context as? BaseActivity)?.appNavigator()?.let { navigator ->
            newBuyerUrl?.let { url -> navigator.goToDeeplink(context, url) }
        }
    }

    /**
     * Shows the header and list, and shows the root only with at least three products, so two
     * products keep it GONE. It rebinds the stored products and hides the new-buyer section.
     */
    private fun showProductSection() {
        rootView?.findViewById<LinearLayout>(ViewIds14.layoutHeader)?.visibility = View.VISIBLE
        rootView?.findViewById<RecyclerView>(ViewIds14.rvFlashSaleV3)?.visibility = View.VISIBLE

        rootView?.visibility = if (products.isEmpty() || products.size < 3) View.GONE else View.VISIBLE
        if (products.isNotEmpty()) {
            productAdapter?.setItems(products)
        }

        newBuyerRootView?.visibility = View.GONE
    }

    /**
     * Swaps sections: hides the product root and shows the new-buyer section.
     */
    private fun hideNewBuyerSection() {
        rootView?.visibility = View.GONE
        newBuyerRootView?.visibility = View.VISIBLE
    }

    /**
     * Ends the loading look by hiding the shimmer and loading header and showing the real header
     * and background image. It then sets the root background by type; type 1 goes through
     * applyBackground.
     */
    private fun showHeader() {
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds14.layoutShimmer)?.visibility = View.GONE
        rootView?.findViewById<FrameLayout>(ViewIds14.layoutHeaderLoading)?.visibility = View.GONE
        rootView?.findViewById<LinearLayout>(ViewIds14.layoutHeader)?.visibility = View.VISIBLE
        rootView?.findViewById<ImageView>(ViewIds14.ivBgFlash)?.visible()
        when (type) {
            2 -> {
                rootView?.setBackgroundResource(DrawableIds8.bg_flash_sale_v3)
            }
            1 -> {
                applyBackground(backgroundColors, backgroundImageUrl, gradientOrientation)
            }
            else -> {
                rootView?.setBackgroundResource(DrawableIds8.bg_flash_sale_v3_corner)
            }
        }
    }

    /**
     * Sizes the new-buyer root to the screen width at a 375:265 ratio: a 1080 px width gives 1080
     * * 265 / 375 = 763 px tall after integer division. It then builds the adapter and the list.
     */
    private fun setupNewBuyerView(view: View?) {
        view?.let {
            val w = DimensionUtils.getScreenWidth(context)
            val h = w * 265 / 375
            view.setPadding(0, 0, 0, 0)
            view.layoutParams = LinearLayout.LayoutParams(w, h)
        }
        // Banner taps open the new-buyer link. A buy-now tap broadcasts the category (0 when
        // unset), shop id and product id, limited to the package named by
        // DeviceInfo.packagePrefix.
        newBuyerAdapter = NewBuyerAdapter(clickEvent = { openNewBuyerUrl() }) { item, _ ->
            val broadcast = Intent("new_buyer_clicked_buy_now").apply {
                putExtra("category_id", categoryId ?: 0)
                putExtra("shop_id", item.storeId)
                putExtra("product_id", item.productId)
                setPackage(DeviceInfo.packagePrefix)
            }
            BroadcastHelper.getInstance(context).sendBroadcast(broadcast)
        }

        newBuyerList?.run {
            layoutManager = FlashSaleNewBuyerLayoutManager(context)
            addItemDecoration(FlashSaleWidgetEdgeSpacing(this))
            setHasFixedSize(true)
            adapter = newBuyerAdapter
        }

        newBuyerMoreView?.let { ClickListenerBinder.setSafeOnClickListener(it) { openNewBuyerUrl() } }
    }

    /**
     * Only a different value sets needsReload; passing the current category again does nothing.
     */
    fun updateCategoryId(value: Int?) {
        if (value != categoryId) {
            categoryId = value
            needsReload = true
        }
    }

    fun updateFilters(filter: Map<String, Any?>) {
        // Compares keys and values: only a different set of filters replaces the current ones and
        // reloads.
        if (filterParams != filter) {
            filterParams.clear()
            filterParams.putAll(filter)
            needsReload = true
        }
    }

    //Nếu horizontal -> gradient trái qa phải
    private fun applyBackground(bgColors: List<String>?, bgImage: String?, orientation: String?) {
        if (!bgColors.isNullOrEmpty()) {
            val gradient: GradientDrawable
            if (bgColors.size == 1) {
                gradient = GradientDrawable()
                gradient.cornerRadius = DimensionUtils.dpToPx(8f, context).toFloat()
                gradient.setColor(Color.parseColor(bgColors[0]))
                rootView?.background = gradient
            } else {
                val orientationDrawable = if (orientation == "horizontal") GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
                gradient = GradientDrawable(orientationDrawable, intArrayOf(Color.parseColor(bgColors[0]), Color.parseColor(bgColors[1])))
                gradient.cornerRadius = DimensionUtils.dpToPxFloat(context, 8f)
                rootView?.background = gradient
            }
        }

        if (!bgImage.isNullOrEmpty()) {
            rootView?.findViewById<ImageView>(ViewIds14.ivBgFlash)?.let {
                AppImageLoader.loadUrl(DeviceInfo.context, it, bgImage)
            }
        }
    }

    /**
     * Entry point from ViewActionListener. It loads products and, until an impression has been
     * reported, attaches a new FlashSaleWidgetExposureTracker to the list's layout passes.
     */
    override fun onAction() {
        loadProducts()
        if (!exposureListenerAdded) {
            rootView?.findViewById<RecyclerView>(ViewIds14.rvFlashSaleV3)?.run {
                viewTreeObserver.addOnGlobalLayoutListener(FlashSaleWidgetExposureTracker(this, this@FlashSaleWidget))
            }
        }
    }

    /**
     * Puts the widget into its loading look: a per-type loading background and placeholder, the
     * loading header and a running shimmer instead of the header, and an empty product adapter.
     * Type 1 also hides and empties the new-buyer section. Types outside 1 to 4 keep their current
     * background and placeholders.
     */
    private fun showLoadingState() {
        when (type) {
            1 -> {
                rootView?.setBackgroundResource(DrawableIds8.bg_flash_sale_v3_loading_corner)
                rootView?.findViewById<View>(ViewIds14.loadingViewAll)?.visibility = View.VISIBLE
                rootView?.findViewById<View>(ViewIds14.loadingCountDown)?.visibility = View.GONE
                rootView?.findViewById<LinearLayout>(ViewIds14.layoutHeader)?.visibility =
                        if (isNewBuyerEnabled()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                newBuyerRootView?.visibility = View.GONE
                newBuyerAdapter?.setItems(emptyList())
            }
            2, 4 -> {
                rootView?.setBackgroundResource(DrawableIds8.bg_flash_sale_v3_loading)
                rootView?.findViewById<View>(ViewIds14.loadingViewAll)?.visibility = View.GONE
                rootView?.findViewById<View>(ViewIds14.loadingCountDown)?.visibility = View.VISIBLE
            }
            3 -> {
                rootView?.setBackgroundResource(DrawableIds8.bg_flash_sale_v3_listing_loading)
                rootView?.findViewById<View>(ViewIds14.loadingViewAll)?.visibility = View.GONE
                rootView?.findViewById<View>(ViewIds14.loadingCountDown)?.visibility = View.VISIBLE
            }
        }
        rootView?.findViewById<FrameLayout>(ViewIds14.layoutHeaderLoading)?.visibility = View.VISIBLE
        rootView?.findViewById<LinearLayout>(ViewIds14.layoutHeader)?.visibility = View.GONE
        rootView?.findViewById<ImageView>(ViewIds14.ivBgFlash)?.visibility = View.GONE
        productAdapter?.setItems(emptyList())
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds14.layoutShimmer)?.visibility = View.VISIBLE
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds14.layoutShimmer)?.startShimmer()
    }

    /**
     * The time is in seconds and 0 is ignored. Any running timer is cancelled first, so only one
     * timer counts down.
     */
    private fun startCountDown(time: Long) {
        if (time == 0L) return
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            // Marks a reload and reruns onAction unless a type 1 widget is in the background, in
            // which case its foreground handler reloads later. Resetting exposureListenerAdded
            // makes onAction attach a fresh exposure tracker.
            override fun onFinish() {
                needsReload = true
                if (!inBackground || type != 1) {
                    exposureListenerAdded = false
                    onAction()
                }
            }

            // Splits the remaining time into two-digit fields. For example, 3,725,000 ms is 3725
            // s, giving hours 1, minutes 125 / 60 = 2 and seconds 3725 - 3600 - 120 = 5, shown as
            // 01, 02 and 05.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds - hours * 3600 - minutes * 60
                rootView?.findViewById<TextView>(ViewIds14.tvTimerHour)?.run {
                    text = String.format("%s%d", if (hours < 10) "0" else "", hours)
                }
                rootView?.findViewById<TextView>(ViewIds14.tvTimerMinute)?.run {
                    text = String.format("%s%d", if (minutes < 10) "0" else "", minutes)
                }
                rootView?.findViewById<TextView>(ViewIds14.tvTimerSecond)?.run {
                    text = String.format("%s%d", if (secs < 10) "0" else "", secs)
                }
            }
        }.start()
    }

    /**
     * Inflates a new layout on every access, using the layout with the new-buyer section for type
     * 1. It replaces the stored view references before setupView wires them.
     */
    override val view: View get() {
        val view = if (type != 1) {
            LayoutInflater.from(context).inflate(LayoutIds.flash_sale_v3_widget, null)
        } else {
            LayoutInflater.from(context).inflate(LayoutIds.flash_sale_home_v3_widget, null)
        }
        rootView = if (type != 1) view else view.findViewById(ViewIds14.rootView)

        if (type == 1) {
            newBuyerRootView = view.findViewById(ViewIds14.new_buyer_rootview)
            newBuyerList = view.findViewById(ViewIds14.rvNewBuyer)
            newBuyerMoreView = view.findViewById(ViewIds14.new_buyer_more)
            newBuyerBgView = view.findViewById(ViewIds14.newBuyerBgWidget)
        }

        setupView(view)
        return view
    }

    /**
     * Sets margins and builds the product adapter, list, header and lifecycle handling, then shows
     * the loading state. It runs once for each inflated view.
     */
    private fun setupView(view: View) {
        // The margin is 16 dp; type 3 gets side and top margins, types 2 and 4 get
        // a bottom margin.
        val margin = DimensionUtils.dpToPx(16f, context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Type 1 gets no margins at all, and types outside 1 to 4 get side margins only.
            leftMargin = if (type != 2 && type != 1 && type != 4) margin else 0
            rightMargin = if (type != 2 && type != 1 && type != 4) margin else 0
            bottomMargin = if (type != 2 && type != 4) 0 else margin
            topMargin = if (type != 3) 0 else margin
        }

        if (type == 1) {
            setupNewBuyerView(newBuyerRootView)
        }

        // A type 1 tap builds a tracking map and opens a flash-sale link carrying the product id
        // and the category (0 when unset); other types open the item's urlKey. Navigation and the
        // type 1 map need a BaseActivity context, but the WidgetTracker click is reported in every
        // case.
        productAdapter = ProductFlashSaleAdapter(context, type, onItemClickCallback = { item, position ->
            (context as? BaseActivity)?.appNavigator()?.run {
                if (type == 1) {
                    val params = hashMapOf<String, Any?>()
                    params["event_name"] = "click_flashsale_home"
                    params["platform"] = "android"
                    params["session_key"] = ProductLoadingManager.getInstance().getSessionKey()
                    params["client_time"] = System.currentTimeMillis().toString()
                    params["user_id"] = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
                    params["customer_id"] = UserSessionCache.getUserCode()
                    params["page_id"] = "home"
                    params["item_id"] = item.productId.toString()
                    params["item_title"] = item.name
                    params["item_slot"] = position.toString()
                    params["block_id"] = "flash-sale"
                    params["pagetab_id"] = (categoryId ?: 0).toString()
                    params["price"] = item.price.toString()
                    params["price_final"] = item.finalPrice.toString()
                    params["order_count"] = (item.orderCount ?: 0).toString()
                    // Sold count: a quantity of 50 with 12 remaining gives 38.
                    params["item_sale_time_slot"] = (item.quantity - item.remain).toString()
                    params["sort"] = item.tracking?.sortType
                    params["slot_id"] = item.tracking?.slotId?.toString()
                    params["request_id"] = item.note

                    TrackingRouter.trackEventMap(params as HashMap<String, Any>)
                    val url = "https://www.marketplace.example/flash-sale/?trackid=${item.productId}&source_page_id=home&source_pagetab_id=${categoryId
                            ?: 0}&source_block_id=flash-sale"
                    goToDeeplink(context, url)
                } else {
                    goToDeeplink(context, item.urlKey)
                }
            }

            WidgetTracker.trackFlashSaleItemClick(context, type, item, categoryId ?: 0, filterParams)
        }).apply {
            setHasStableIds(false)
        }

        view.findViewById<RecyclerView>(ViewIds14.rvFlashSaleV3).run {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The bottom margin is 16 dp for types 2 and 4 and 12 dp otherwise.
                bottomMargin = DimensionUtils.dpToPx(if (type != 2 && type != 4) 12f else 16f, context)
            }
            addItemDecoration(FlashSaleWidgetSpacing(this, this@FlashSaleWidget))
            // Horizontal scrolling is turned off for type 1, whose list holds three items.
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return type != 1
                }
            }
            clearOnScrollListeners() //clear all
            // Once scrolling stops, each visible product whose enabled flag is not yet set gets
            // the flag and is reported as an impression, so scrolling past it again reports
            // nothing. Positions outside products are skipped.
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.layoutManager is LinearLayoutManager) {
                            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstPos = layoutManager.findFirstVisibleItemPosition()
                            val lastPos = layoutManager.findLastVisibleItemPosition()
                            if (firstPos <= lastPos) {
                                for (i in firstPos..lastPos) {
                                    if (i < 0 || i >= products.size)
                                        continue
                                    val product = products[i]
                                    if (!product.enabled) {
                                        product.enabled = true
                                        WidgetTracker.trackFlashSaleItemImpression(context, products[i], type, categoryId ?: 0, filterParams)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            addOnScrollListener(scrollListener)
            adapter = productAdapter
        }

        view.findViewById<LinearLayout>(ViewIds14.layoutHeader).run {

            // Only type 1 headers react to taps: they report the click and open the flash-sale
            // page for the current category.
            setOnClickListener {
                if (type == 1) {
                    WidgetTracker.trackDealHomeClick(this@FlashSaleWidget.context, 0)
                    (this@FlashSaleWidget.context as? BaseActivity)?.appNavigator()?.run {
                        val url = "https://www.marketplace.example/flash-sale/?source_page_id=home&source_pagetab_id=${categoryId
                                ?: 0}&source_block_id=flash-sale"
                        goToDeeplink(this@FlashSaleWidget.context, url)
                    }
                }
            }

            // Types 2 and 4 get 16 dp padding and a 56 dp header; all others get 12 dp and 48 dp.
            val p = DimensionUtils.dpToPx(if (type != 2 && type != 4) 12f else 16f, this@FlashSaleWidget.context)
            setPadding(p, p, p, p)
            layoutParams.height = DimensionUtils.dpToPx(if (type != 2 && type != 4) 48f else 56f, this@FlashSaleWidget.context)
        }

        view.findViewById<TextView>(ViewIds14.tvViewAll).apply {
            when (type) {
                // The view-all label is shown only for type 1, and the other listed types hide it.
                1 -> visibility = View.VISIBLE
                2, 3, 4 -> visibility = View.GONE
            }
        }

        // Observes the foreground state of the whole app. Adding the observer replays events up to
        // the current state, so an already started app delivers ON_START at once and registers the
        // type 1 preference listener. Returning to the foreground reloads type 1 when needsReload
        // is set.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                inBackground = true
                if (type == 1) {
                    SharedPrefsManager.getInstance().unregisterListener(prefListener)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                inBackground = false
                if (needsReload && type == 1) {
                    onAction()
                }
                if (type == 1) {
                    SharedPrefsManager.getInstance().registerListener(prefListener)
                }
            }
        })

        // The widget starts in the loading look until showHeader or showProductSection replaces it
        // once data arrives.
        showLoadingState()
    }

    companion object {
    }
}
