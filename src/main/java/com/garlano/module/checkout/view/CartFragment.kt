/*
 * Shows the shopping cart as a list and keeps a copy of it on the device. onCreateView inflates
 * the layout, creates a CartPresenter and restores the last cart saved as JSON under "CART". It
 * then posts a loading state that asks the presenter to load the cart. A loaded cart arrives
 * through updateCart, which sends view-cart analytics and, on the UI thread, binds the cart to a
 * new adapter. Binding then saves the cart, updates the badge count, the empty state and the
 * title. A broadcast receiver registered in onViewCreated and unregistered in onDestroyView starts
 * the same reload, and onPause stores the scroll position that the next bind restores.
 */
package com.garlano.module.checkout.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.common.base.BaseWebViewFragment
import com.garlano.core.models.ProductTrackingViewCart
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.ChatStatusOnOff
import com.garlano.model.CurrentCartDataReqItem
import com.garlano.model.CurrentCartItemProduct
import com.garlano.model.CurrentCartItemProductAttr
import com.garlano.model.CurrentCartRequest
import com.garlano.model.ProductDetail
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsTextZone
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.ButtonSwitch
import unnamed.ActivityTransition
import unnamed.AnalyticsManager
import unnamed.CartAdapter
import unnamed.CartPresenter
import unnamed.ConnectivityHelper
import unnamed.CrashReporter
import unnamed.DeepLinkRouter
import unnamed.KeyboardUtils2
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.UserSessionCache
import unnamed.ViewIds11
import unnamed.ViewIds

/**
 * bindCartToView and onResume cast baseActivity to CheckoutActivity without a check, so this
 * fragment must be hosted by that activity or those calls throw ClassCastException.
 */
class CartFragment : BaseSupportListFragment() {
    private var rootView: View? = null
    var recyclerView: RecyclerView? = null
    /**
     * Per-shop entries that requestCurrentCart turns into a CurrentCartRequest; when null or
     * empty, no request is sent.
     */
    var cartItems: List<CartItem>? = null
    /**
     * The cart most recently bound or restored from preferences; persistCart serializes it and
     * updateCartBadge and updateTitle read it.
     */
    var cart: Cart? = null
    var cartAdapter: CartAdapter? = null
    var presenter: CartPresenter? = null
        private set
    private var emptyStates: SddsEmptyStates? = null
    private var backFromCheckout = false
    private var totalMoneyView: SddsSendoTextView? = null
    private var buyNowBar: RelativeLayout? = null
    private val defaultSwitchMode = ButtonSwitch.ButtonState.DELETE
    private var editBar: View? = null
    private var popupWindow: ListPopupWindow? = null

    // Save recyle view state for restoring
    private var layoutManager: LinearLayoutManager? = null
    // Top offset of the first visible item
    private var scrollOffset = 0

    private var productDetails: MutableList<ProductDetail> = ArrayList()
    /**
     * A value of -1 means no saved position, and restoreScrollPosition then does nothing; onPause
     * overwrites it.
     */
    var scrollPosition = -1

    private var canCheckout = true
    var chatStatuses: List<ChatStatusOnOff> = ArrayList()

    private var reloadReceiver: ReloadCartListReceive? = null

    /**
     * Matches the action case-insensitively and ignores every other intent, so only the reload
     * broadcast shows the loading state and requests a fresh cart.
     */
    inner class ReloadCartListReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.garlano.reload.cart_list".equals(intent?.action, ignoreCase = true)) {
                scheduleEmptyStateUpdate()
            }
        }
    }

    /**
     * Chooses one of three outcomes: no adapter or zero items shows the empty-cart message; a
     * logged-in user with items hides the overlay at once; a guest with items hides it after 500
     * ms. Any exception, such as getString failing while detached, is logged under the class's
     * simple name instead of propagating.
     */
    private fun refreshEmptyState() {
        try {
            // Show the empty state when the cart has no items
            if (this.cartAdapter == null || this.cartAdapter!!.getItemCount() == 0) {
                emptyStates?.showEmptyState(
                    getString(R.string.empty_cart),
                    getString(R.string.empty_cart_title),
                    R.drawable.empty_cart
                )
            } else if (UserSessionCache.isLoggedIn()) {
                emptyStates?.hideContent()
            } else {
                MainThreadExecutor.postDelayed(
                    { hideEmptyStates() }, 500
                        .toLong()
                )
            }
        } catch (e: Exception) {
            Logger4.logError(
                CartFragment::class.java.simpleName,
                e.message
            )
        }
    }

    /**
     * Despite its name, this shows the loading overlay and asks the presenter to load with a null
     * argument; if the presenter is still null, only the overlay changes.
     */
    private fun clearLoadingState() {
        emptyStates?.showLoading()
        presenter?.loadCart(null)
    }

    /**
     * <p>trackCartItems.</p>
     *
     * @param cart a [Cart] object.
     */
    private fun trackCartItems(cart: Cart?) {
        // A null cart, null data or an empty shop list sends no analytics event at all.
        if (cart == null || cart.data == null || cart.data!!.isEmpty()) {
            return
        }
        val productTrackingList: MutableList<Any?> = ArrayList()
        val productTrackings: MutableList<ProductTrackingViewCart>? =
            ArrayList() // biến lưu lại của product cho view cart
        // Walks shop, then productList entry, then product; every non-null product whose
        // createViewCartTracking is non-null adds one entry. For example, one shop with entries
        // holding 2 and 1 products gives three tracking entries.
        for (shopItems in cart.data!!) {
            if (shopItems.productList != null) {
                for (cartItem in shopItems.productList!!) {
                    if (cartItem != null && cartItem.data != null) {
                        for (cartProductDetail in cartItem.data!!) {
                            val productTracking = cartProductDetail?.createDetailTracking()
                            productTrackingList.add(productTracking)
                            // convert from list ProductTracking to ProductTrackingViewCart for Tracking
                            if (cartProductDetail != null) {
                                val productTrackingViewCart =
                                    cartProductDetail.createViewCartTracking()
                                if (productTrackingViewCart != null) {
                                    productTrackings!!.add(productTrackingViewCart)
                                }
                            }
                        }
                    }
                }
            }
        }
        //track user cart
        AnalyticsManager.getInstance(SendoApp.getInstance()).trackViewCart(
            productTrackings?.let { ArrayList(it) },
            ""
        )
    }

    /**
     * <p>bindCartToView.</p>
     *
     * @param cart a [Cart] object.
     */
    private fun bindCartToView(cart: Cart?) {
        // Cache cart reference on view
        this.cart = cart

        // Create adapter
        cartAdapter = CartAdapter(this, context)
        // Config list view
        recyclerView?.setAdapter(cartAdapter)
        // Exceptions from layout are caught and printed, so a layout failure leaves the list as it
        // is instead of crashing the screen.
        layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        recyclerView?.setLayoutManager(layoutManager)
        // Touching the list hides the keyboard and moves focus to the root layout; returning false
        // lets the list still scroll on the same touch.
        recyclerView?.setOnTouchListener { v: View, event: MotionEvent ->
            KeyboardUtils2.hideSoftInput(view, null)
            rootView?.findViewById<RelativeLayout>(ViewIds11.rlRoot)?.requestFocus()
            false
        }

        // Bind data source
        cartAdapter?.setEditMode(false)
        // Edit mode is reset to false before the cart is set and turned on only when the host
        // activity reports back as enabled, so a fresh adapter follows the activity's current
        // mode.
        cartAdapter?.setCart(this.cart)

        if ((baseActivity as CheckoutActivity).isBackEnabled) {
            cartAdapter?.setEditMode(true)
        }
        // The campaign banner is made visible, filled with the message's html and made clickable
        // only when the cart carries a campaign message.
        if (cart != null && cart.campainMessage != null) {
            rootView?.findViewById<SddsTextZone>(ViewIds11.textZone)?.setVisibility(View.VISIBLE)
            (rootView?.findViewById<View>(ViewIds11.textZone) as SddsTextZone?)?.title = (
                cart.campainMessage?.html
            )
            (rootView?.findViewById<View>(ViewIds11.textZone) as SddsTextZone?)?.style = (
                0
            )
            rootView?.findViewById<SddsTextZone>(ViewIds11.textZone)
                ?.setOnClickListener { v: View -> openCampaignLink(cart, v) }
        }

        // Restore scroll position of recycler list view
        restoreScrollPosition()
        // Runs after the adapter has the cart, because the empty-state check it schedules and
        // updateTitle both read the adapter's item count.
        persistCart()
        updateTitle()

        // Guests also send the current cart to the presenter; requestCurrentCart has its own
        // further checks.
        if (!UserSessionCache.isLoggedIn()) {
            requestCurrentCart()
        }
    }

    /**
     * Does nothing when the referral URL is null; otherwise it opens BaseStartActivity with a
     * bundle naming BaseWebViewFragment and the referral URL under WEBVIEW_URL_KEY.
     */
    private fun openCampaignLink(cart: Cart, v: View) {
        if (cart.campainMessage?.referralUrl != null) {
            val webViewBundle = Bundle()
            // The URL is taken from the cart campaign message checked above.
            val shopId: String? = cart.campainMessage?.referralUrl
            webViewBundle.putString("WEBVIEW_URL_KEY", shopId)
            webViewBundle.putInt("LOAD_TYPE", 0)
            webViewBundle.putString(DeepLinkRouter.fragmentClassNameKey, BaseWebViewFragment.TAG)
            DeepLinkRouter.startFragmentActivity(
                context,
                BaseStartActivity::class.java,
                webViewBundle
            )
        }
    }

    /**
     * <p>persistCart.</p>
     */
    fun persistCart() {
        // A serialization failure is only printed; the empty-state refresh and badge update below
        // still run.
        try {
            SharedPrefsManager.getInstance().putString(
                "CART",
                LoganSquare.serialize(cart)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MainThreadExecutor.post { refreshEmptyState() }
        updateCartBadge()
    }

    /** Stores the number of products in the cart as CART_TOTAL, which the cart badges read. */
    private fun updateCartBadge() {
        // Counts products, not quantities: shops whose productList entries hold 2+1 and 3 products
        // give 6; null shop lists, entries or data count as 0, and a null cart stores 0.
        val total = cart?.data?.sumOf { shop -> shop.productList?.sumOf { it?.data?.size ?: 0 } ?: 0 } ?: 0
        SharedPrefsManager.getInstance().putInt("CART_TOTAL", total)
    }

    /**
     * <p>requestCurrentCart.</p>
     */
    private fun requestCurrentCart() {
        // Returns unless the app's boostCatLvl2 is exactly 1 and a presenter exists.
        if (SendoApp.getInstance().boostCatLvl2 != 1 || this.presenter == null) return
        if (!cartItems.isNullOrEmpty()) {
            val data = CurrentCartRequest()
            val dataReq = ArrayList<CurrentCartDataReqItem>()
            if (cartItems != null) {
                for (shop in cartItems!!) {
                    // Shops without shop info or with no product entries are left out of the
                    // request; a missing shopId is sent as 0.
                    if (shop.shopInfo == null) continue
                    if (shop.productList == null || shop.productList!!.isEmpty()) continue
                    val shopItem = CurrentCartDataReqItem()
                    shopItem.shopId = shop.shopInfo?.shopId ?: 0
                    val products = ArrayList<CurrentCartItemProduct>()
                    val shopItems = shop.productList ?: ArrayList()
                    for (shopRefine in shopItems) {
                        val productItems = shopRefine?.data ?: ArrayList()
                        for (productItem in productItems) {
                            val product = CurrentCartItemProduct()
                            product.productId = productItem?.productId
                            product.hashId = productItem?.hashId
                            // The quantity sent is the user's selected quantity, copied as is,
                            // null included.
                            product.quantity = productItem?.quantitySelect
                            product.finalPriceOld = productItem?.finalPriceOld
                            product.finalPrice = productItem?.finalPrice
                            product.expiredTimeOfDiscountLabel = productItem?.expiredTimeOfDiscountLabel
                            val attributesSelected = ArrayList<CurrentCartItemProductAttr>()
                            val requiredOptions = productItem?.attributeList
                            // Only sub-attributes with isSelect exactly true are sent, each paired
                            // with its parent's search_key. A parent with options A (selected) and
                            // B gives one entry holding A's optionId.
                            if (!requiredOptions.isNullOrEmpty()) {
                                for (attrs in requiredOptions) {
                                    if (attrs == null || attrs.subAttributeList == null) {
                                        continue
                                    }
                                    if (attrs.subAttributeList!!.isNotEmpty()) {
                                        for (attr in attrs.subAttributeList!!) {
                                            if (attr.isSelect != true) continue
                                            val currentAttribute =
                                                CurrentCartItemProductAttr()
                                            currentAttribute.searchKey = attrs.search_key
                                            currentAttribute.optionId = attr.optionId
                                            attributesSelected.add(currentAttribute)
                                        }
                                    }
                                }
                            }
                            product.attrSelectedList = attributesSelected
                            products.add(product)
                        }
                    }
                    shopItem.products = products
                    dataReq.add(shopItem)
                }
            }
            data.dataReq = dataReq
            // Sends one entry per qualifying shop, even if a shop's product lists hold no products
            // and its product list is empty.
            presenter?.fetchCart(data)
        }
    }

    /**
     * checkEmptyStateOnAttach
     */
    private fun checkEmptyStateOnAttach() {
        if (!this.isAdded) {
            if (this.isAdded) {
                emptyStates?.hideContent()
            }
        }
    }

    /**
     * <p>restoreScrollPosition.</p>
     */
    private fun restoreScrollPosition() {
        // Scrolls so the saved item sits at the saved top offset, placing the list where it was at
        // the last onPause.
        if (scrollPosition != -1) {
            layoutManager?.scrollToPositionWithOffset(
                scrollPosition,
                scrollOffset
            )
        }
    }

    /**
     * void updateTitle
     */
    private fun updateTitle() {
        // The title changes only while the fragment is added and the adapter has items: a cart
        // total of 3 gives the cart title plus " (3)", and 0 gives the plain title.
        if (this.isAdded && cartAdapter != null && !cartAdapter!!.isEmpty()) {
            val numberSum = if ((cart?.getCartTotal() ?: 0) > 0) {
                " (" + cart?.getCartTotal() + ")"
            } else {
                ""
            }
            setToolbarTag(getString(R.string.cart_title) + numberSum)
            setToolbarLabel(getString(R.string.cart_title) + numberSum)
        }
    }

    /**
     * <p>updateCart.</p>
     *
     * @param cart a [Cart] object.
     */
    fun updateCart(cart: Cart?) {
        // Tracking is queued through MainThreadExecutor, while binding runs via runOnUiThread only
        // when an activity is attached; with no activity, the cart is tracked but not shown.
        MainThreadExecutor.execute { trackCartItems(cart) }
        if (activity != null) {
            activity!!.runOnUiThread { bindCartToView(cart) }
        }
    }

    /**
     * <p>onLoadingChanged.</p>
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            emptyStates?.showLoading()
        } else {
            emptyStates?.hideContent()
        }
    }

    /**
     * <p>onBackPressed.</p>
     */
    override fun onBackPressed() {
        // Leaves edit mode: clears the activity's back flag through a safe cast, turns off adapter
        // edit mode, fades out the edit bar, resets the favourite button to DELETE and sets the
        // bottom navigation state.
        if (this.isAdded) {
            (baseActivity as? CheckoutActivity)?.isBackEnabled = false
            if (cartAdapter != null) {
                this.cartAdapter!!.setEditMode(false)
            }
            updateTitle()
            ActivityTransition.fadeOut(editBar, null)
            if (actionFavourite != null) {
                actionFavourite!!.setState(ButtonSwitch.ButtonState.DELETE)
            }
            setNavigationState(
                11,
                true
            ) // Config bottom navigation
        }
    }

    /**
     * <p>onCreateView.</p>
     *
     * @param inflater a [android.view.LayoutInflater] object.
     * @param container a [android.view.ViewGroup] object.
     * @param savedInstanceState a [android.os.Bundle] object.
     * @return a [android.view.View] object.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Steps run in order: views are looked up, the buy-now bar is hidden, the presenter is
        // created and the saved cart is parsed. Only then is the load scheduled, so the presenter
        // exists when the posted load runs.
        setActivityTitle(TrackingEvents.ScreenCode.getAppsflyerEventName())
        // Inflate view
        rootView = inflater.inflate(R.layout.cart_fragment, container, false)
        recyclerView = rootView?.findViewById(ViewIds11.rvListCart)
        totalMoneyView = rootView?.findViewById(ViewIds11.tvTotalMoney)
        buyNowBar = rootView?.findViewById(ViewIds.rlBuynowBar)
        emptyStates = rootView?.findViewById(ViewIds11.flLoading)
        buyNowBar?.setVisibility(View.GONE)
        if (editBar != null) {
            editBar!!.setVisibility(View.GONE)
        }
        emptyStates?.hideContent()

        // Init presenter
        presenter = CartPresenter(this)

        setNavigationState(
            15,
            true
        ) // Config bottom navigation

        setToolbarLabel(getString(R.string.cart_title))
        onToolbarStateChanged(0)
        try {
            val cartRenew =
                SharedPrefsManager.getInstance().getString("CART")
            // A missing or malformed saved value is caught and printed, leaving cart unchanged.
            cart = LoganSquare.parse<Cart?>(cartRenew, Cart::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Has no effect until an adapter with items has been bound.
        updateTitle()
        checkEmptyStateOnAttach()
        scheduleEmptyStateUpdate()
        return rootView
    }

    /**
     * <p>onDestroyView.</p>
     */
    override fun onDestroyView() {
        // Unregistering a receiver that was never registered throws; the Throwable is reported to
        // CrashReporter instead of crashing teardown.
        super.onDestroyView()
        val activity = baseActivity
        if (activity != null) {
            val receiver = reloadReceiver
            if (receiver != null) {
                try {
                    activity.unregisterReceiver(receiver)
                } catch (ex: Throwable) {
                    CrashReporter.getInstance().logException(ex)
                }
            }
        }
    }

    /**
     * <p>onPause.</p>
     */
    override fun onPause() {
        // With no visible items, findFirstVisibleItemPosition returns -1, so the next restore is
        // skipped.
        super.onPause()
        if (layoutManager != null) {
            //The first visible item position in the RecyclerView.
            scrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            //Distance from the top of the RecyclerView to the top of the view anchor.
            scrollOffset = recyclerView?.getChildAt(0)?.top ?: 0
            val offsetTop = recyclerView?.paddingTop
        }
    }

    /**
     * <p>onResume.</p>
     */
    override fun onResume() {
        // Edit mode, the edit bar, the favourite button and navigation are reset only when a
        // network is connected. Open popups are dismissed in every case.
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
        if (ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
            (baseActivity as CheckoutActivity).isBackEnabled = false
            if (editBar != null) {
                editBar!!.setVisibility(View.GONE)
            }
            if (actionFavourite != null) {
                actionFavourite!!.setState(ButtonSwitch.ButtonState.DELETE)
            }
            setNavigationState(
                11,
                true
            ) // Config bottom navigation
            backFromCheckout = false
        }
        cartAdapter?.getPopupDialog()?.dismiss()
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * <p>onViewCreated.</p>
     *
     * @param view a [android.view.View] object.
     * @param savedInstanceState a [android.os.Bundle] object.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = baseActivity
        if (context != null) {
            // Register receiver
            reloadReceiver = ReloadCartListReceive()
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.garlano.reload.cart_list")
            // The RECEIVER_NOT_EXPORTED flag is passed only on versions newer than TIRAMISU; older
            // versions use the two-argument register.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    reloadReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(reloadReceiver, intentFilter)
            }
        }
    }

    private fun hideEmptyStates() {
        emptyStates?.hideContent()
    }

    /**
     * <p>scheduleEmptyStateUpdate.</p>
     */
    private fun scheduleEmptyStateUpdate() {
        // Posting delays the loading state and cart load until the current main-thread work, such
        // as onCreateView, has finished.
        MainThreadExecutor.post { this.clearLoadingState() }
    }
}
