/*
 * Shows a horizontal strip of sponsored products for the SdkInput it is given, and reports views
 * and clicks on them to analytics. Setting the input asks the RecommendPresenter to load products.
 * Reading view inflates a hidden layout that depends on the input type and the stored
 * "show_sendo_click_android" flag. When the presenter reports verified products, they go into the
 * adapter, the strip is shown and the Listener is told. Scroll and layout callbacks feed visible
 * positions into a set, so each position sends one view event per load until a refresh clears it.
 */
package com.garlano.sendoclicksdk.module.product_view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sendoclicksdk.R
import com.garlano.sendoclicksdk.model.lg.ProductItem
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import com.garlano.sendoclicksdk.model.tracking.SDCProductTracking
import unnamed.ABTestingModel
import unnamed.AnalyticsLogger2
import com.google.gson.Gson
import unnamed.DimensionUtils
import unnamed.Logger2
import com.google.android.gms.tasks.Task
import unnamed.SdcProductAdapter
import unnamed.RecommendListener
import unnamed.RecommendPresenter
import unnamed.RemoteConfig
import unnamed.SdkInput
import unnamed.SharedPrefsManager
import unnamed.SpaceItemDecoration
import unnamed.UrlBuilder
import unnamed.ViewActionListener

/**
 * The flavor string is passed only to the presenter's configureHosts and is not kept.
 */
class SDCListingView(private val context: Context, flavor: String = "PRODUCTION") : ViewActionListener,
    RecommendListener {

    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: SdcProductAdapter? = null
    private var dataParam: SdkInput? = null
    private var listener: Listener? = null
    /**
     * Positions already reported as viewed in the current load; onAction clears it and
     * trackItemView fills it.
     */
    private var visiblePositions: MutableSet<Int> = mutableSetOf()
    /**
     * Replaced on each read of view, so it always refers to the layout most recently inflated.
     */
    var rootView: View
        private set
    /**
     * The last verified response; click and view tracking look up products in it by adapter
     * position.
     */
    private var verityProduct: VerityProduct = VerityProduct()

    private var remoteConfig: RemoteConfig = RemoteConfig.getInstance()
    private var tracker: RecommendPresenter? = null

    /**
     * Defaults are seeded first so the stored flags exist before any layout choice reads them.
     * rootView must be assigned here because it is non-null.
     */
    init {
        initDefaults()

        tracker = RecommendPresenter(context, this)
        tracker?.configureHosts(flavor)
        rootView = LayoutInflater.from(context).inflate(R.layout.sendo_click_main, null, false)
    }

    /**
     * Reloads with the same input and clears visiblePositions, so items that are on screen again
     * after the refresh send their view events once more.
     */
    override fun onAction() {
        tracker?.loadData(dataParam)
        visiblePositions.clear()
        Logger2.debug("Refresh")
    }

    /**
     * Each read inflates a new layout that stays GONE until onProductVerified shows it, then
     * attaches it to the shared adapter. For example, "HOME" with the flag true gives
     * sdc_product_view, and with the flag false gives sendo_click_main.
     */
    override val view: View get() {
        when (dataParam?.getType()) {
            "CATEGORY", "SEARCH" -> {
                if (SharedPrefsManager.getInstance().getBoolean("show_sendo_click_android")) {
                    rootView = LayoutInflater.from(context).inflate(R.layout.sdc_sds_product_view, null, false)
                } else {
                    rootView = LayoutInflater.from(context).inflate(R.layout.sdc_cate_view, null, false)
                }
                rootView.visibility = View.GONE
                initRecyclerView()
                return rootView
            }
            "PRODUCT" -> {
                rootView = LayoutInflater.from(context).inflate(R.layout.sdc_product_view, null, false)
                rootView.visibility = View.GONE
                initRecyclerView()
                return rootView
            }
            "HOME" -> {
                if (SharedPrefsManager.getInstance().getBoolean("show_sendo_click_android")) {
                    rootView = LayoutInflater.from(context).inflate(R.layout.sdc_product_view, null, false)
                } else {
                    rootView = LayoutInflater.from(context).inflate(R.layout.sendo_click_main, null, false)
                }
                rootView.visibility = View.GONE
                initRecyclerView()
                return rootView
            }
        }
        // Reached for a null or unlisted type: the current rootView is reused, which is either the
        // layout inflated at construction or the one from the previous read.
        rootView.visibility = View.GONE
        initRecyclerView()
        return rootView
    }

    override fun onFailure(message: String) {
        listener?.onError(message)
    }

    /**
     * An empty result keeps the strip hidden and reports it to the listener as an error, not as a
     * success.
     */
    override fun onDismiss() {
        setLoadingVisible(true)
        listener?.onError("List size =  0")
    }

    /**
     * The adapter is filled before the strip is made visible and the listener is called. The block
     * view event carries the number of products as its value.
     */
    override fun onProductVerified(dataVerityProduct: VerityProduct) {
        verityProduct = dataVerityProduct
        adapter?.setItems(dataVerityProduct.result?.data?.toList())
        setLoadingVisible(false)
        listener?.onSuccess()

        // [Tracking]
        AnalyticsLogger2.trackBlock(
            context = context,
            eventName = "sendo_click_block",
            sourceId = dataParam?.getId(),
            sourceType = dataParam?.getType(),
            clickType = "view",
            productId = null,
            position = null,
            eventNumericValue = verityProduct.result?.data?.toList()?.size
        )
    }

    /**
     * Duplicates are blocked only because trackItemView adds the position to the set before it
     * sends anything.
     */
    private fun trackPositionOnce(position: Int) {
        if (!visiblePositions.contains(position)) {
            trackItemView(position)
        }
    }

    /**
     * Positions strictly between the first and last visible ones are always reported. The edge
     * items count only if partly on screen. For first=2, last=5 and a screen width of 1080: 3 and
     * 4 are tracked, 2 is tracked if its decorated right edge is >= 0, and 5 if its left edge is
     * <= 1080. The method returns true only when both edge views were found.
     */
    private fun checkVisibleItems(): Boolean {
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        var isChecked = false
        Logger2.debug(width.toString())
        try {
            // With no items the positions are NO_POSITION (-1), no view is found, and the method
            // returns false without tracking anything.
            val firstItemSecond: View? = layoutManager?.findViewByPosition(firstVisibleItemPosition ?: 0)
            val lastItemSecond: View? = layoutManager?.findViewByPosition(lastVisibleItemPosition ?: 0)
            val firstItemLastRight: Int? = firstItemSecond?.let { layoutManager?.getDecoratedRight(it) }
            val lastItemLastLeft: Int? = lastItemSecond?.let { layoutManager?.getDecoratedLeft(it) }
            if (lastVisibleItemPosition != null && firstVisibleItemPosition != null &&
                firstItemLastRight != null && lastItemLastLeft != null) {
                isChecked = true
                if (firstItemLastRight >= 0) {
                    trackPositionOnce(firstVisibleItemPosition)
                }
                var i = 1
                // When first equals last the loop does not run. That single position is checked
                // twice, but the set lets only one event through.
                while (i < lastVisibleItemPosition - firstVisibleItemPosition) {
                    trackPositionOnce(firstVisibleItemPosition + i)
                    i++
                }
                if (lastItemLastLeft <= width) {
                    trackPositionOnce(lastVisibleItemPosition)
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
        return isChecked
    }

    /**
     * Reads one JSON object from remote config into four stored flags. If parsing fails, all four
     * stay false and are stored as false. The cate flag comes from the "value" field; the other
     * three come from their own fields.
     */
    fun syncPiggyFlags() {
        var isPiggyApiKeyCate = false
        var isPiggyApiKeyHome = false
        var isPiggyApiKeyProductDetail = false
        var isPiggyApiKeySearch = false
        try {
            val abTestingModel =
                Gson().fromJson(remoteConfig.getString("piggy_sendo_click"), ABTestingModel::class.java)
            isPiggyApiKeyCate = abTestingModel.value == true
            isPiggyApiKeyHome = abTestingModel.home
            isPiggyApiKeyProductDetail = abTestingModel.product_detail
            isPiggyApiKeySearch = abTestingModel.search
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each flag is written only when the stored value differs, which avoids rewriting
        // unchanged preferences.
        if (SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_cate") != isPiggyApiKeyCate) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_cate", isPiggyApiKeyCate)
        }
        if (SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_product_detail") != isPiggyApiKeyProductDetail) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_product_detail", isPiggyApiKeyProductDetail)
        }
        if (SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_home") != isPiggyApiKeyHome) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_home", isPiggyApiKeyHome)
        }
        if (SharedPrefsManager.getInstance().getBoolean("IS_PIGGY_API_KEY_SEARCH") != isPiggyApiKeySearch) {
            SharedPrefsManager.getInstance().putBoolean("IS_PIGGY_API_KEY_SEARCH", isPiggyApiKeySearch)
        }
        Logger2.debug("SDC isPiggy api in cate $isPiggyApiKeyCate")
        Logger2.debug("SDC isPiggy api in home $isPiggyApiKeyHome")
        Logger2.debug("SDC isPiggy api in product detail $isPiggyApiKeyProductDetail")
        Logger2.debug("SDC isPiggy api in search $isPiggyApiKeySearch")
    }

    /**
     * Same pattern for the flag that selects layouts in the view getter. A missing or unparsable
     * config stores false.
     */
    fun syncShowSendoClick() {
        var isSddS = false
        try {
            val abTestingModel =
                Gson().fromJson(remoteConfig.getString("show_sendo_click_android"), ABTestingModel::class.java)
            isSddS = abTestingModel.value == true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (SharedPrefsManager.getInstance().getBoolean("show_sendo_click_android") != isSddS) {
            SharedPrefsManager.getInstance().putBoolean("show_sendo_click_android", isSddS)
        }
        Logger2.debug("SDC isSddS $isSddS")
    }

    /**
     * Any key that currently reads false is written explicitly as false, and keys reading true are
     * left alone. The remote fetch is asynchronous, so layouts chosen before it completes use the
     * previously stored flags.
     */
    private fun initDefaults() {
        if (!SharedPrefsManager.getInstance().getBoolean("show_sendo_click_android")) {
            SharedPrefsManager.getInstance().putBoolean("show_sendo_click_android", false)
        }
        if (!SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_cate")) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_cate", false)
        }
        if (!SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_home")) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_home", false)
        }
        if (!SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_product_detail")) {
            SharedPrefsManager.getInstance().putBoolean("piggy_sendo_click_product_detail", false)
        }
        if (!SharedPrefsManager.getInstance().getBoolean("IS_PIGGY_API_KEY_SEARCH")) {
            SharedPrefsManager.getInstance().putBoolean("IS_PIGGY_API_KEY_SEARCH", false)
        }
        remoteConfig.fetchConfig().addOnCompleteListener { task: Task<Void?> ->
            if (task.isSuccessful) {
                syncShowSendoClick()
                syncPiggyFlags()
            }
        }
    }


    /**
     * Binds the RecyclerView in the current rootView to one shared layout manager and adapter.
     * These are created on the first call and reused for every later inflation.
     */
    private fun initRecyclerView() {
        val foundRecyclerView: RecyclerView? = rootView.findViewById(R.id.rvListSponsor)
        // A LinearLayoutManager can be attached to only one RecyclerView, so it is detached from
        // the old one before the new view takes it.
        if (foundRecyclerView !== recyclerView) {
            recyclerView?.layoutManager = null
        }
        recyclerView = foundRecyclerView

        if (adapter == null) {
            // Once a check succeeds, later layouts repeat the visibility check only while
            // visiblePositions is empty, for example right after a refresh.
            var checkRect = false

            layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                // Exceptions thrown during layout are printed and swallowed, so a failed layout
                // pass does not crash the host screen.
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if ((!checkRect || visiblePositions.isEmpty()) && checkVisibleItems()) {
                        checkRect = true
                    }
                }
            }
            recyclerView?.layoutManager = layoutManager

            // The type and flag are captured only when the adapter is first built. Later type
            // changes or flag syncs do not reach this adapter.
            adapter = SdcProductAdapter(
                context,
                dataParam?.getType() ?: "HOME",
                SharedPrefsManager.getInstance().getBoolean("show_sendo_click_android"),
                object : SdcProductAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: ProductItem) {
                        trackItemClick(position)
                    }
                }
            )
        }
        if (recyclerView?.layoutManager !== layoutManager) {
            recyclerView?.layoutManager = layoutManager
        }
        if (recyclerView?.adapter !== adapter) {
            recyclerView?.adapter = adapter
        }
        // The spacing decoration is added once per RecyclerView, so calling this again on the same
        // view does not stack extra 8dp spacing.
        if (recyclerView?.itemDecorationCount == 0) {
            recyclerView?.addItemDecoration(
                SpaceItemDecoration(spacing = DimensionUtils.dpToPx(rootView.context, 8f).toInt())
            )
        }

        // A listener is added on every call. If the same RecyclerView is bound again, the checks
        // simply repeat, and the set keeps the events from repeating.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVisibleItems()
                }
            }
        })
    }

    /**
     * true hides the strip and false shows it.
     */
    private fun setLoadingVisible(status: Boolean) {
        if (status) {
            rootView.visibility = View.GONE
        } else
            rootView.visibility = View.VISIBLE
    }

    /**
     * Stores the input, gives it the context and starts loading. setDataModel does the same
     * without loading.
     */
    fun setData(dataParamSDC: SdkInput) {
        dataParam = dataParamSDC
        dataParam?.attachContext(context)
        tracker?.loadData(dataParam)
        Logger2.debug("Set Data")
    }

    fun setDataModel(dataParamSDC: SdkInput) {
        dataParam = dataParamSDC
        dataParam?.attachContext(context)
        Logger2.debug("Set Data Model")
    }

    fun setListener(value: Listener?) {
        listener = value
    }

    /**
     * Sends a generic item click event, then a bid tracking event built from the input and the
     * response metadata. The product is taken from the verified list at the adapter position.
     */
    private fun trackItemClick(position: Int) {
        AnalyticsLogger2.trackItem(
            context = context,
            eventName = "sendo_click_item",
            sourceId = dataParam?.getId(),
            sourceType = dataParam?.getType(),
            clickType = "click",
            productId = verityProduct.result?.data?.toList()?.get(position)?.productId,
            position = position
        )

        var trackingModel: ProductRnD2TrackingModel
        // When "IsCallOsApiPiggy" is set, the model is built with a page type code derived from
        // the input type, or null if there is no type.
        if (!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy")) {
            trackingModel = ProductRnD2TrackingModel()
        } else {
            if (dataParam?.getType() != null) {
                trackingModel = ProductRnD2TrackingModel(
                    UrlBuilder.pageTypeCode(dataParam?.getType().toString())
                )
            } else {
                trackingModel = ProductRnD2TrackingModel(null)
            }
        }
        trackingModel.categoryName = dataParam?.getCategoryName()
        trackingModel.categoryId = dataParam?.getCategoryId()
        trackingModel.placement = dataParam?.getPlacement()
        trackingModel.keyword = dataParam?.getKeyword()
        trackingModel.bidId = verityProduct.result?.metaData?.bidId
        trackingModel.bidVersion = verityProduct.result?.metaData?.bidVersion
        // Product pages use the input's current item id, with an empty string if it is missing.
        // Category pages later use the category id instead.
        if (dataParam?.getType() == "PRODUCT") {
            trackingModel.currPageItemId = dataParam?.getCurrPageItemId() ?: ""
        }
        var products = verityProduct.result?.data?.toList()
        // The bid event is sent only when the verified list is non-empty, and it carries just the
        // one product at the clicked position.
        if (products != null && products.isNotEmpty()) {
            val listProducts: ArrayList<SDCProductTracking> = ArrayList()
            verityProduct.result?.data?.toList()?.get(position)?.toTrackingData()?.let {
                listProducts.add(it)
            }

            trackingModel.products = listProducts
            if (dataParam?.getType() == "CATEGORY") {
                trackingModel.currPageItemId = trackingModel.categoryId
            }

            // send tracking
            AnalyticsLogger2.sendClickTracking(context, trackingModel)
        }

        Logger2.debug("Click Productid:  ${verityProduct.result?.data?.toList()?.get(position)?.productId}")
    }

    // Products views order tracking
    fun trackItemView(position: Int) {
        // [1] Store tracked items to avoid duplicate items in one page load
        visiblePositions.add(position)

        AnalyticsLogger2.trackItem(
            context = context,
            eventName = "sendo_click_item",
            sourceId = dataParam?.getId(),
            sourceType = dataParam?.getType(),
            clickType = "view",
            productId = null,
            position = position
        )

        // Builds the tracking model with the same rules as trackItemClick, but sends it as a view
        // event.
        var trackingModel: ProductRnD2TrackingModel
        if (!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy")) {
            trackingModel = ProductRnD2TrackingModel()
        } else {
            if (dataParam?.getType() != null) {
                trackingModel = ProductRnD2TrackingModel(
                    UrlBuilder.pageTypeCode(dataParam?.getType().toString())
                )
            } else {
                trackingModel = ProductRnD2TrackingModel(null)
            }
        }
        trackingModel.categoryName = dataParam?.getCategoryName()
        trackingModel.categoryId = dataParam?.getCategoryId()
        trackingModel.placement = dataParam?.getPlacement()
        trackingModel.keyword = dataParam?.getKeyword()
        trackingModel.bidId = verityProduct.result?.metaData?.bidId
        trackingModel.bidVersion = verityProduct.result?.metaData?.bidVersion
        if (dataParam?.getType() == "PRODUCT") {
            trackingModel.currPageItemId = dataParam?.getCurrPageItemId() ?: ""
        }
        var products = verityProduct.result?.data?.toList()
        if (products != null && products.isNotEmpty()) {
            // Product tracking model
            val listProducts: ArrayList<SDCProductTracking> = ArrayList()
            verityProduct.result?.data?.toList()?.get(position)?.toTrackingData()?.let {
                listProducts.add(it)
            }

            trackingModel.products = listProducts
            if (dataParam?.getType() == "CATEGORY") {
                trackingModel.currPageItemId = trackingModel.categoryId
            }

            // send tracking
            AnalyticsLogger2.sendViewTracking(context, trackingModel)
        }

        Logger2.debug("Position Tracking: $position")
    }


    /**
     * onSuccess follows a non-empty verified result. onError receives presenter failures and the
     * empty-list message from onDismiss.
     */
    interface Listener {
        fun onSuccess()
        fun onError(message: String?)
    }
}
