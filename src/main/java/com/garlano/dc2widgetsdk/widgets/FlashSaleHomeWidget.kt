/*
 * Builds and drives a horizontal flash-sale product strip in several variants selected by type,
 * where type 1 can also swap in a new-buyer block. Reading view inflates the layout, and initView
 * wires the adapter, scroll-impression tracking, header clicks and a process lifecycle observer
 * that lives while the view is attached. onAction starts a load through fetchFlashSale, which
 * shows the loading look, stores the products, then either hides the widget or calls
 * applyContentState. For type 1 it always continues into fetchNewBuyerProducts, which picks
 * between the strip and the new-buyer block. A countdown built from the server delay calls
 * onAction again when it ends, and the shared needsReload flag lets a reload postponed in the
 * background run on return to the foreground.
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
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import java.util.HashMap
import androidx.lifecycle.LifecycleObserver
import unnamed.BroadcastHelper
import unnamed.CollectionUtils
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import io.reactivex.disposables.Disposable
import unnamed.DrawableIds8 as DrawableIds
import com.garlano.dc2widgetsdk.R.layout as LayoutIds
import kotlin.collections.mutableMapOf
import unnamed.NewBuyerAdapter
import unnamed.ProductFlashSaleAdapter
import unnamed.ProductLoadingManager
import unnamed.ProductRepository
import unnamed.SharedPrefsManager
import unnamed.TrackingRouter
import unnamed.UserSessionCache
import unnamed.ViewActionListener
import unnamed.ViewIds
import unnamed.WidgetTracker
import android.view.View.OnClickListener

// Type 1 is the home layout that also hosts the new-buyer block.
class FlashSaleHomeWidget(private val context: Context, private val type: Int = 2, categoryId: Int? = null) : ViewActionListener {

    /**
     * Shared ProductRepository instance; each request it starts returns a Disposable kept in
     * flashSaleJob or newBuyerJob, so a callback or a later reload can dispose it.
     */
    private val repository = ProductRepository.getInstance()
    /**
     * The same map object is passed to loadDailySales and to every WidgetTracker call made here;
     * nothing in this class adds entries to it.
     */
    private var trackingParams: MutableMap<String, Any> = mutableMapOf()

    /**
     * Last list returned by loadDailySales, kept even when it has fewer than 4 items; the scroll
     * and layout listeners index into it by adapter position and set each item's enabled flag once
     * its impression is sent, so the same item object is not tracked twice.
     */
    private var products: List<ProductItem> = CollectionUtils.emptyList()

    /**
     * Deep link opened by new-buyer banner, item and more clicks; set from navigationLink only
     * when the new-buyer block is populated, and openNewBuyerUrl does nothing while it is null.
     */
    private var newBuyerUrl: String? = ""
    /**
     * Items of the latest new-buyer response; preferenceListener checks it for emptiness before
     * showing the new-buyer block.
     */
    private var newBuyerProducts: List<ProductItem> = CollectionUtils.emptyList()

    /**
     * For type 1 this is the inner view with id rootView that holds the strip, for other types the
     * whole inflated layout; replaced on every read of view.
     */
    var rootView: View? = null
        private set

    /**
     * New-buyer views are assigned in the view getter only for type 1, so every use of them is a
     * no-op for other types.
     */
    private var newBuyerRootView: View? = null
    private var newBuyerBanner: SendoImageView? = null
    private var newBuyerAdapter: NewBuyerAdapter? = null
    private var newBuyerRecycler: RecyclerView? = null
    private var newBuyerMoreView: SddsSendoTextView? = null
    /**
     * True when the last new-buyer response was empty or had showWidget off; a later IS_NEW_BUYER
     * change then still shows the product list instead of the empty block.
     */
    private var newBuyerLoaded: Boolean = false

    /**
     * Null before any type-1 load, false from the start of a type-1 fetchFlashSale until a
     * new-buyer callback sets it true; preferenceListener ignores changes unless it is true.
     */
    private var isNewBuyer: Boolean? = null

    /**
     * Values stored by setGradient for type 1 and applied by applyContentState when a load
     * completes.
     */
    private var gradientColors: List<String>? = null
    private var gradientOrientation: String? = null
    private var gradientMode: String? = null

    /**
     * A changed value marks needsReload; for type 3 this, a failed load or an expired timer is
     * what lets fetchFlashSale fetch again. Example: 5 to 7 sets the flag, 7 to 7 leaves it.
     */
    var categoryId: Int? = null
        set(value) {
            if (value != field) {
                field = value
                needsReload = true
            }
        }

    /**
     * Set by the process lifecycle observer: true after ON_STOP, false after ON_START.
     */
    private var inBackground: Boolean = false
    /**
     * Read by fetchFlashSale for type 3 and by the ON_START handler for type 1; set by the
     * categoryId setter, by load errors, by a success without countdown and by the timer's end.
     */
    private var needsReload: Boolean = false
    private var productAdapter: ProductFlashSaleAdapter? = null
    /**
     * Only one timer runs at a time: startCountDownTimer cancels the previous one before creating
     * a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Disposable of the running daily-sales request; for type 1 it is disposed in the new-buyer
     * callbacks, for other types in its own callbacks.
     */
    private var flashSaleJob: Disposable? = null

    /**
     * Becomes true once the layout listener added in onAction has sent at least one impression;
     * while false, each onAction call adds another such listener. The timer's end resets it.
     */
    private var impressionTracked = false

    /**
     * Must stay below the needsReload initializer: properties and init blocks run in declaration
     * order, and going through the setter here makes a non-null constructor categoryId set
     * needsReload to true, which an initializer running later would reset to false.
     */
    init {
        this.categoryId = categoryId
    }

    /**
     * Disposable of the pending new-buyer request; cleared by its own callbacks.
     */
    private var newBuyerJob: Disposable? = null
    /**
     * Type-1 step that runs after the flash-sale request and decides which block is visible. Both
     * callbacks set isNewBuyer to true, call applyContentState and dispose both jobs, so the
     * flash-sale request is released here rather than in fetchFlashSale.
     */
    private fun fetchNewBuyerProducts() {
        newBuyerLoaded = false
        // On error the product list is shown, which stays hidden when fewer than 4 flash-sale
        // items are stored.
        newBuyerJob = repository.loadNewBuyerProducts(onError = {
            isNewBuyer = true
            showProductList()
            applyContentState()
            flashSaleJob?.dispose()
            flashSaleJob = null
            newBuyerJob?.dispose()
            newBuyerJob = null
        }, onSuccess = { productList, data ->
            isNewBuyer = true
            newBuyerProducts = productList
            if (productList.isEmpty() || !data.showWidget) {
                // Marks the block as having nothing to show so preferenceListener never switches
                // to it; the product list is shown instead.
                newBuyerLoaded = true
                showProductList()
            } else {
                newBuyerUrl = data.navigationLink
                // A non-empty app banner URL is loaded into the banner view; otherwise the bundled
                // bg_new_buyer drawable becomes its background.
                val banner = data.campaign?.bannerWidgetHome
                newBuyerBanner?.also {
                    if (banner != null && banner.app.isNotEmpty()) {
                        SendoImageView.setImageUrl(it, banner.app)
                    } else {
                        it.setBackgroundResource(DrawableIds.bg_new_buyer)
                    }
                }
                newBuyerAdapter?.setItems(productList)
                newBuyerBanner?.setOnClickListener {
                    openNewBuyerUrl()
                }
                // The IS_NEW_BUYER preference decides which block shows now; preferenceListener
                // repeats this choice when the preference changes later.
                if (isNewBuyer()) {
                    showNewBuyerView()
                } else {
                    showProductList()
                }
            }
            applyContentState()
            flashSaleJob?.dispose()
            flashSaleJob = null
            newBuyerJob?.dispose()
            newBuyerJob = null
        })
    }

    /**
     * Starts the daily-sales request for the current categoryId and type. Type 1 always loads and
     * shows the loading look; type 3 loads only when needsReload is set and categoryId is
     * non-null, disposing any running request first; types 2 and 4 load on every call without
     * switching to the loading look here.
     */
    private fun fetchFlashSale() {
        if (type == 1) {
            isNewBuyer = false
            showLoadingState()
        }
        if (type == 3) {
            // Returns while nothing asked for a reload or no category is set, leaving the shown
            // content and any running request in place.
            if (!needsReload || categoryId == null) return
            flashSaleJob?.dispose()
            needsReload = false
            showLoadingState()
        }
        flashSaleJob = repository.loadDailySales(this.categoryId, 0, 20, type, trackingParams, onError =  {
            WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", it.message ?: "api error")
            needsReload = true
            if (type == 1) {
                // Type 1 continues to the new-buyer request even after a failure; that request
                // then picks the visible block and disposes flashSaleJob.
                fetchNewBuyerProducts()
            } else {
                // Other types hide the whole widget on error; needsReload is already set, so type
                // 3 retries on its next onAction call.
                rootView?.visibility = View.GONE
                flashSaleJob?.dispose()
                flashSaleJob = null
            }
        }, onSuccess = { products, delay ->
            if (products.isNotEmpty() && products.size >= 4) {
                this.products = products
                if (type != 1) {
                    // For types other than 1 the list is shown right here; type 1 waits for
                    // fetchNewBuyerProducts to choose between the strip and the new-buyer block.
                    rootView?.visibility = View.VISIBLE
                    applyContentState()
                    // Drops cached item views and returns to the first position before the new
                    // list is bound.
                    rootView?.findViewById<RecyclerView>(ViewIds.rvFlashSaleV3)?.recycledViewPool?.clear()
                    rootView?.findViewById<RecyclerView>(ViewIds.rvFlashSaleV3)?.scrollToPosition(0)
                    productAdapter?.setItems(products)
                }
                // The widget-view event is sent only with a category set and only while the root
                // view is shown.
                categoryId?.also { id ->
                    if (rootView?.isShown == true) {
                        WidgetTracker.trackFlashSaleWidgetView(context, type, id, trackingParams)
                    }
                }
            } else {
                if (type != 1) {
                    rootView?.visibility = View.GONE
                    applyContentState()
                }
                // The short list is still stored so showProductList and the impression listeners
                // work from the same data.
                this.products = products
                WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", "< 4 items")
            }

            if (type == 1) {
                fetchNewBuyerProducts()
            } else {
                flashSaleJob?.dispose()
                flashSaleJob = null
            }
            if ((delay ?: 0) > 0 || products.isEmpty()) {
                startCountDownTimer(delay ?: 0)
            } else {
                needsReload = true
            }
        })
    }

    /**
     * Opens newBuyerUrl through the activity navigator; nothing happens when the context is not a
     * BaseActivity, its navigator is null or the URL is null.
     */
    private fun openNewBuyerUrl() {
        (context as? BaseActivity)?.navigator?.also { navigator ->
            newBuyerUrl?.let { navigator.goToDeeplink(context, it) }
        }
    }

    /**
     * Shows the strip and hides the new-buyer block. The root stays hidden unless at least 4
     * products are stored, e.g. 3 items give GONE; an empty list leaves the adapter's current
     * items untouched.
     */
    private fun showProductList() {
        rootView?.findViewById<LinearLayout>(ViewIds.layoutHeader)?.visibility = View.VISIBLE
        rootView?.findViewById<RecyclerView>(ViewIds.rvFlashSaleV3)?.visibility = View.VISIBLE
        rootView?.visibility = if (products.isEmpty() || products.size < 4) View.GONE else View.VISIBLE
        if (!products.isEmpty()) {
            productAdapter?.setItems(products)
        }
        newBuyerRootView?.visibility = View.GONE
    }

    /**
     * Swaps to the new-buyer block; only reached for type 1, whose rootView is the strip inside
     * the same inflated layout.
     */
    private fun showNewBuyerView() {
        rootView?.visibility = View.GONE
        newBuyerRootView?.visibility = View.VISIBLE
    }

    /**
     * Ends the loading look set by showLoadingState: hides shimmer and header placeholder, shows
     * the real header and picks the final background per type. For type 1 the background comes
     * from applyGradient, which keeps the current one when no colors were stored.
     */
    private fun applyContentState() {
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds.layoutShimmer)?.visibility = View.GONE
        rootView?.findViewById<FrameLayout>(ViewIds.layoutHeaderLoading)?.visibility = View.GONE
        rootView?.findViewById<LinearLayout>(ViewIds.layoutHeader)?.visibility = View.VISIBLE

        when(type) {
            2 -> rootView?.setBackgroundResource(DrawableIds.bg_flash_sale_v3)
            1 -> applyGradient(gradientColors, gradientMode, gradientOrientation)
            else -> rootView?.setBackgroundResource(DrawableIds.bg_flash_sale_v3_corner)
        }
    }

    /**
     * Runs for every inflated view: sets margins, builds the product adapter with click tracking,
     * adds scroll impression tracking, header and view-all behavior, ties a process lifecycle
     * observer to the view's attachment and ends in the loading look. New-buyer views must already
     * be assigned, since setupNewBuyerViews reads them.
     */
    private fun initView(view: View) {
        val offset = DimensionUtils.dpToPx(16f, context)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are left, top, right, bottom with offset = 16 dp: type 3 gets 16 on left, top
        // and right; types 2 and 4 only 16 at the bottom; type 1 none.
        layoutParams.setMargins(if (type == 2 || type == 1 || type == 4) 0 else offset, if (type == 3) offset else 0, if (type == 2 || type == 1 || type == 4) 0 else offset, if (type == 2 || type == 4) offset else 0)
        view.layoutParams = layoutParams

        if (type == 1) {
            setupNewBuyerViews(newBuyerRootView)
        }

        productAdapter = ProductFlashSaleAdapter(
            context,
            type,
            onItemClickCallback = { product, index ->
                (context as? BaseActivity)?.navigator?.also { navigator ->
                    if (type == 1) {
                        // Type 1 clicks send a raw event map through TrackingRouter and open the
                        // flash-sale page via a built deep link carrying product id and category;
                        // other types open product.urlKey. The WidgetTracker click below runs for
                        // every type, even without a navigator.
                        val event: MutableMap<String, Any?> = HashMap()
                        event["event_name"] = "click_flashsale_home"
                        event["platform"] = "android"
                        event["session_key"] = ProductLoadingManager.getInstance().getSessionKey()
                        event["client_time"] = System.currentTimeMillis().toString()
                        event["user_id"] = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
                        event["customer_id"] = UserSessionCache.userCode
                        event["page_id"] = "home"
                        event["item_id"] = product.productId.toString()
                        event["item_title"] = product.name
                        event["item_slot"] = index.toString()
                        event["block_id"] = "flash-sale"
                        // Falls back to "0" when no category is set; the deep link and tracker
                        // calls use the same fallback.
                        event["pagetab_id"] = (categoryId ?: 0).toString()
                        event["price"] = product.price.toString()
                        event["price_final"] = product.finalPrice.toString()
                        event["order_count"] = (product.orderCount ?: 0).toString()
                        // Quantity minus remain, e.g. quantity 50 and remain 12 give "38".
                        event["item_sale_time_slot"] = (product.quantity - product.remain).toString()
                        event["sort"] = product.tracking?.sortType
                        event["slot_id"] = product.tracking?.slotId?.toString()
                        event["request_id"] = product.note
                        TrackingRouter.trackEventMap(event as HashMap<String, Any>)

                        var deeplink = "https://www.shop.example/flash-sale/?trackid=${product.productId}&source_page_id=home&source_pagetab_id=${categoryId ?: 0}&source_block_id=flash-sale"
                        navigator.goToDeeplink(context, deeplink)
                    } else {
                        navigator.goToDeeplink(context, product.urlKey)
                    }
                }
                WidgetTracker.trackFlashSaleItemClick(
                        context, type, product, categoryId ?: 0, trackingParams)
            }
        ).also {
            // With stable ids off, RecyclerView does not use item ids to match views across
            // updates.
            it.setHasStableIds(false)
        }
        view.apply {
            findViewById<RecyclerView>(ViewIds.rvFlashSaleV3).apply {
                this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                }
                // Removes any listener already on this RecyclerView before adding the impression
                // listener, so only one runs.
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Impressions are counted only when scrolling settles. Each visible
                        // position inside the product list whose item is not yet enabled is marked
                        // enabled and tracked once; positions outside the list are skipped, e.g.
                        // NO_POSITION (-1) when nothing is visible gives the range -1..-1, which
                        // matches no index.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (recyclerView.layoutManager is LinearLayoutManager) {
                                val first = (recyclerView.layoutManager as LinearLayoutManager)
                                        .findFirstVisibleItemPosition()
                                val last = (recyclerView.layoutManager as LinearLayoutManager)
                                        .findLastVisibleItemPosition()
                                for (i in first..last) {
                                    if (i in products.indices && !products[i].enabled) {
                                        products[i].enabled = true
                                        WidgetTracker.trackFlashSaleItemImpression(
                                        recyclerView.context, products[i], type, categoryId ?: 0, trackingParams)
                                    }
                                }
                            }
                        }
                    }
                })
                adapter = productAdapter
            }

            findViewById<LinearLayout>(ViewIds.layoutHeader).setOnClickListener {
                onHeaderClick(it)
            }
            // Only type 1 shows the view-all label; any type outside 1 to 4 leaves it as inflated.
            when (type) {
                1 -> findViewById<SddsSendoTextView>(ViewIds.tvViewAll).visibility = View.VISIBLE
                2,
                3,
                4 -> findViewById<SddsSendoTextView>(ViewIds.tvViewAll).visibility = View.GONE
            }
        }

        // Observes the whole app through ProcessLifecycleOwner: ON_STOP marks the widget as
        // backgrounded, ON_START clears that and, for type 1, runs a reload postponed in the
        // background. For type 1 the preference listener is registered only while the app is in
        // the foreground.
        val lifecycleObserver = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                inBackground = true
                if (type == 1) {
                    SharedPrefsManager.getInstance().unregisterListener(preferenceListener)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                inBackground = false
                // Clearing the flag first keeps a later ON_START from repeating this reload unless
                // something sets it again.
                if (needsReload && type == 1) {
                    needsReload = false
                    onAction()
                }
                if (type == 1) {
                    SharedPrefsManager.getInstance().registerListener(preferenceListener)
                }
            }
        }

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Adding an observer while the app is already started replays ON_START to it, so
                // attaching in the foreground runs onMoveToForeground right away.
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Detaching stops both lifecycle callbacks and the type-1 preference listener for
                // this view.
                ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                if (type == 1) {
                    SharedPrefsManager.getInstance().unregisterListener(preferenceListener)
                }
            }
        })
        // Every new view starts in the loading look until a fetch completes.
        showLoadingState()
    }

    /**
     * Creates the new-buyer adapter and attaches it to the horizontal new-buyer list. Item and
     * more clicks open newBuyerUrl; a buy-now click sends a broadcast through BroadcastHelper with
     * the category (0 when null), store and product ids.
     */
    private fun setupNewBuyerViews(view: View?) {

        newBuyerAdapter = NewBuyerAdapter(
                clickEvent = {
                    openNewBuyerUrl()
                }, buyNowEvent = { product, position ->
            BroadcastHelper.getInstance(context).sendBroadcast(Intent("new_buyer_clicked_buy_now").also {
                it.putExtra("category_id", categoryId ?: 0)
                it.putExtra("shop_id", product.storeId)
                it.putExtra("product_id", product.productId)
                // setPackage limits delivery to receivers in the package named by
                // DeviceInfo.packagePrefix.
                it.setPackage(DeviceInfo.packagePrefix)
            })
        })

        newBuyerRecycler?.apply {
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            }
            setHasFixedSize(true)
            adapter = newBuyerAdapter
        }
        newBuyerMoreView?.setOnClickListener(::onNewBuyerMoreClick)
    }

    private fun onNewBuyerMoreClick(view: View) {
        openNewBuyerUrl()
    }

    /**
     * Header clicks do something only for type 1: a deal-home click is tracked and the flash-sale
     * page opens with the current category, 0 when none.
     */
    private fun onHeaderClick(view: View) {
        if (type == 1) {
            WidgetTracker.trackDealHomeClick(context, 0)
            (context as? BaseActivity)?.navigator?.also { navigator ->
                navigator.goToDeeplink(context,
                        "https://www.shop.example/flash-sale/?source_page_id=home&source_pagetab_id=${categoryId ?: 0}&source_block_id=flash-sale")
            }
        }
    }

    /**
     * Stores background colors for type 1; they are applied by applyContentState when the next
     * load completes, not immediately. Other types ignore the call.
     */
    fun setGradient(
            gradients: List<String>?,
            mode: String?,
            bgColorOrientation: String) {
        if (type != 1) return

        gradientColors = gradients
        gradientMode = mode
        gradientOrientation = bgColorOrientation
    }

    /**
     * Paints rootView from the stored colors: one color gives a solid fill, two or more give a
     * two-stop gradient of the first two, left to right for "horizontal" and top to bottom
     * otherwise. A null or empty list leaves the background unchanged.
     */
    private fun applyGradient(
            gradients: List<String>?,
            mode: String?,
            bgColorOrientation: String?) {
        if (gradients.isNullOrEmpty()) {
            return
        }

        if (gradients.size == 1) {
            val shape = GradientDrawable().also {
                it.setColor(Color.parseColor(gradients[0]))
            }
            rootView?.background = shape
        } else {
            val orientation = when (bgColorOrientation) {
                "horizontal" -> GradientDrawable.Orientation.LEFT_RIGHT
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            val gd = GradientDrawable(orientation, intArrayOf(Color.parseColor(gradients[0]),
                    Color.parseColor(gradients[1])))
            rootView?.background = gd
        }
    }

    /**
     * Entry point for loading. Starts fetchFlashSale, then, until an impression has been tracked,
     * adds a global layout listener on the product list that tracks visible items not yet enabled;
     * the listener removes itself on the first layout pass with non-empty products, whether or not
     * it tracked anything.
     */
    override fun onAction() {
        fetchFlashSale()
        if (!impressionTracked) {
            rootView?.findViewById<RecyclerView>(ViewIds.rvFlashSaleV3)?.also {
                it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val first = (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val last = (it.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        var i = first
                        while (i <= last) {
                            if (i in products.indices && !products[i].enabled) {
                                impressionTracked = true
                                products[i].enabled = true
                                WidgetTracker.trackFlashSaleItemImpression(
                                    it.context, products[i], type, categoryId ?: 0, trackingParams)
                            }
                            i++
                        }
                        if (products.isNotEmpty()) {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Puts the widget into its loading look: type-specific placeholder background and loading
     * parts, header placeholder on, real header off, product list emptied and shimmer started.
     * Type 1 also hides and empties the new-buyer block; other type values get only the shared
     * steps after the when.
     */
    private fun showLoadingState() {
        when(type) {
            1 -> {
                rootView?.apply {
                    setBackgroundResource(DrawableIds.bg_flash_sale_v3_loading_corner)
                    findViewById<View>(ViewIds.loadingViewAll)?.visibility = View.VISIBLE
                    findViewById<View>(ViewIds.loadingCountDown)?.visibility = View.GONE
                    findViewById<LinearLayout>(ViewIds.layoutHeader)?.visibility = if (isNewBuyer()) View.GONE else View.VISIBLE
                }
                newBuyerRootView?.visibility = View.GONE
                newBuyerAdapter?.setItems(CollectionUtils.emptyList())
            }
            2 -> {
                rootView?.apply {
                    setBackgroundResource(DrawableIds.bg_flash_sale_v3_loading)
                    findViewById<View>(ViewIds.loadingViewAll)?.visibility = View.GONE
                    findViewById<View>(ViewIds.loadingCountDown)?.visibility = View.VISIBLE
                }
            }
            3 -> {
                rootView?.setBackgroundResource(DrawableIds.bg_flash_sale_v3_listing_loading)
                rootView?.findViewById<View>(ViewIds.loadingViewAll)?.visibility = View.GONE
                rootView?.findViewById<View>(ViewIds.loadingCountDown)?.visibility = View.VISIBLE
            }
            4 -> {
                rootView?.apply {
                    setBackgroundResource(DrawableIds.bg_flash_sale_v3_loading)
                    findViewById<View>(ViewIds.loadingViewAll)?.visibility = View.GONE
                    findViewById<View>(ViewIds.loadingCountDown)?.visibility = View.VISIBLE
                }
            }
        }
        rootView?.findViewById<FrameLayout>(ViewIds.layoutHeaderLoading)?.visibility = View.VISIBLE
        rootView?.findViewById<LinearLayout>(ViewIds.layoutHeader)?.visibility = View.GONE
        productAdapter?.setItems(CollectionUtils.emptyList())
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds.layoutShimmer)?.visibility = View.VISIBLE
        rootView?.findViewById<ShimmerFrameLayout>(ViewIds.layoutShimmer)?.startShimmer()
    }

    /**
     * Counts down delay seconds in one-second ticks and writes zero-padded hours, minutes and
     * seconds. Example: 3 725 000 ms left gives 3725 s, hour 1, then 125 s, minute 2, seconds 5,
     * shown as 01, 02, 05; hours are not capped, so 100 shows as 100.
     */
    private fun startCountDownTimer(delay: Long) {
        // A zero delay starts no timer and leaves any running one going.
        if (delay == 0L) {
            return
        }
        countDownTimer?.cancel()
        countDownTimer = object: CountDownTimer(delay * 1000, 1000) {

            override fun onTick(millis: Long) {
                var seconds = millis / 1000
                val hour = seconds / 3600
                seconds -= hour * 3600
                val minute = seconds / 60
                seconds -= minute * 60

                rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTimerHour)?.apply {
                    text = String.format("%s%d", if (hour < 10L) "0" else "", hour)
                }
                rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTimerMinute)?.apply {
                    text = String.format("%s%d", if (minute < 10L) "0" else "", minute)
                }
                rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTimerSecond)?.apply {
                    text = String.format("%s%d", if (seconds < 10L) "0" else "", seconds)
                }
            }

            // Flags a reload. In the foreground, or for any type other than 1, impressions are
            // re-enabled and onAction runs now; a type-1 widget in the background waits for
            // ON_START to pick up needsReload.
            override fun onFinish() {
                needsReload = true
                if (!inBackground || type != 1) {
                    impressionTracked = false
                    onAction()
                }
            }
        }.start()
    }

    /**
     * Each call inflates a new view and replaces rootView, and gives it its own lifecycle
     * observer through initView, registered while that view is attached.
     */
    override val view: View get() {
        // Types other than 1 use the v3 layout as their root; type 1 inflates a home layout that
        // holds both the strip and the new-buyer block.
        val view = if (type != 1) {
            LayoutInflater.from(context).inflate(LayoutIds.flash_sale_v3_widget, null)
        } else {
            LayoutInflater.from(context).inflate(LayoutIds.flash_sale_home_v4_widget, null)
        }
        rootView = if (type != 1) {
            view
        } else {
            view.findViewById(ViewIds.rootView)
        }
        // These must be set before initView, whose setupNewBuyerViews binds the adapter to
        // newBuyerRecycler and the click to newBuyerMoreView.
        if (type == 1) {
            newBuyerRootView = view.findViewById(ViewIds.new_buyer_rootview)
            newBuyerRecycler = view.findViewById(ViewIds.rvNewBuyer)
            newBuyerMoreView = view.findViewById(ViewIds.new_buyer_more)
            newBuyerBanner = view.findViewById(ViewIds.newBuyerBgWidget)
        }
        initView(view)
        return view
    }

    /**
     * Reads the IS_NEW_BUYER flag from SharedPrefsManager on every call instead of caching it.
     */
    private fun isNewBuyer(): Boolean {
        return SharedPrefsManager.getInstance().getBoolean("IS_NEW_BUYER")
    }
    
    /**
     * Reacts only to IS_NEW_BUYER changes after a new-buyer load has completed: turning it on
     * shows the new-buyer block unless that block had nothing to show, turning it off shows the
     * product list.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "IS_NEW_BUYER" && isNewBuyer == true) {
            if (isNewBuyer()) {
                if (newBuyerProducts.isEmpty() || newBuyerLoaded) {
                    showProductList()
                } else {
                    showNewBuyerView()
                }
            } else {
                showProductList()
            }
        }
    }

    companion object
}
