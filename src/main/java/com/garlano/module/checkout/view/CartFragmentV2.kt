/*
 * Shows the user's cart as a RecyclerView of shop items, loading it page by page through
 * CartManager and the adapter. postCartUpdate runs applyCartData on the UI thread, which stores
 * the cart, sends view-cart tracking, hands the cart to the adapter, shows the first error and
 * updates the empty state. ScrollListener reads metaData.nextSkip to request the next page, and
 * applyCartData uses the same value to decide when the last page has arrived. Broadcast receivers
 * registered in onViewCreated and unregistered in onDestroyView trigger full or per-shop reloads,
 * and a global layout listener detects the soft keyboard to scroll the list.
 */
package com.garlano.module.checkout.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import java.util.Locale

import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingViewCart
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.ProductDetail
import com.garlano.model.ResCartTotal
import com.garlano.module.checkout.viewmodel.CartAdapterV2
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsTextZone
import com.garlano.ui.customview.ButtonSwitch
import com.garlano.ui.customview.SendoEditText

import unnamed.AnalyticsManager
import unnamed.TrackingEvents.AppConfigHolder
import unnamed.BroadcastHelper
import unnamed.CartManager
import unnamed.ConnectivityHelper
import unnamed.CrashReporter
import unnamed.EndlessScrollListener2
import unnamed.KeyboardUtils2
import unnamed.SharedPrefsManager
import unnamed.Subscriber
import unnamed.ViewIds

/**
 * Hiển thị danh sách các sản phẩm trong giỏ hàng của người dùng.
 */
class CartFragmentV2 : BaseSupportListFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    var adapter: CartAdapterV2? = null
    var buyNowBar: RelativeLayout? = null
    var cart: Cart? = null
    var cartList: RecyclerView? = null
    var cartLoader: CartManager? = null
    var cartView: View? = null
    val defaultMode: ButtonSwitch.ButtonState = ButtonSwitch.ButtonState.DELETE
    var emptyStates: SddsEmptyStates? = null
    /**
     * Both fields are set by saveScrollPosition in onPause; firstVisiblePosition stays -1 until
     * the first pause.
     */
    var firstItemOffset: Int = 0
    var firstVisiblePosition: Int = -1
    /**
     * True at creation and again after registerLayoutListener; onRootTouch handles the first touch
     * after that and then clears it.
     */
    var focusPending: Boolean = true
    var items: List<CartItem>? = null
    var keyboardHeight: Int = 0
    var layoutManager: LinearLayoutManager? = null
    var popupWindow: ListPopupWindow? = null
    var productDetails: MutableList<ProductDetail> = ArrayList()
    var reloadReceiver: ReloadCartListReceive? = null
    var scrollListener: EndlessScrollListener2? = null
    /**
     * onGlobalLayout compares this offset with the keyboard height, and scrollAfterLayout scrolls
     * by this offset minus that height.
     */
    var saveScrollOffset: Int = 0
    /**
     * Read from the default display in onCreateView; it stays 0 when no activity is attached.
     */
    var screenHeight: Int = 0
    var skipResumeCheck: Boolean = false
    var totalMoneyText: SddsSendoTextView? = null
    /**
     * Local receiver for "add_combo_item", registered in onViewCreated; it refetches with next =
     * CART_ITEM_POS and recordId = SHOP_ID, both 0 when the extras are missing.
     */
    private val cartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val shopId = intent.getIntExtra("SHOP_ID", 0)
            val cartItemPos = intent.getIntExtra("CART_ITEM_POS", 0)
            cartLoader?.fetchCart(null, next = cartItemPos, recordId = shopId)
        }
    }


    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Acts only while attached: the safe cast skips the back flag for other activities, and the
     * action button and navigation state are reset the same way onResume resets them.
     */
    override fun onBackPressed() {
        if (this.isAdded) {
            (this.baseActivity as? CheckoutActivity)?.isBackEnabled = false
            val actionButton: ButtonSwitch? = this.actionFavourite
            actionButton?.setState(ButtonSwitch.ButtonState.DELETE)
            this.setNavigationState(11, true)
        }
    }

    /**
     * On the first touch after focusPending is set, this hides the keyboard and requests and then
     * clears focus on the quantity field. Returning false lets the list still handle the touch.
     */
    private fun onRootTouch(view: View?, event: MotionEvent?): Boolean {
        if (this.focusPending) {
            KeyboardUtils2.hideSoftInput(this.getView(), null)
            var editText: SendoEditText? = this.cartView?.findViewById(ViewIds.tvQuantity)
            editText?.requestFocus()
            editText = this.cartView?.findViewById(ViewIds.tvQuantity)
            editText?.clearFocus()
            this.focusPending = false
        }
        return false
    }

    /**
     * For example, an offset of 900 with a 400 px keyboard scrolls by 500. Removing the listener
     * makes this run once until registerLayoutListener adds it again.
     */
    private fun scrollAfterLayout(keyboardHeight: Int) {
        this.cartList?.smoothScrollBy(0, this.saveScrollOffset - keyboardHeight)
        this.cartView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this as ViewTreeObserver.OnGlobalLayoutListener)
    }

    /**
     * Cập nhật dữ liệu giỏ hàng mới nhất.
     *
     * @param cart Dữ liệu giỏ hàng mới.
     */
    private fun applyCartData(cart: Cart?) {
        // Any running fling is stopped before the data under the list changes.
        this.stopListScrolling()

        if (cart != null) {
            val shopItems = cart.data
            this.items = shopItems
            // Tracking is sent only for a cart with at least one shop item; a null or empty list
            // skips it.
            if (shopItems != null && !shopItems.isEmpty()) {
                val trackingList = ArrayList<ProductDetailTracking?>()
                val viewCartTrackingList = ArrayList<ProductTrackingViewCart>()
                // Sums each shop's totalOrder as a double, with a null total counted as 0; for
                // example, shops with 120000 and 35000 give 155000.0, which is sent as a plain
                // string with one decimal.
                var totalMoney = 0.0

                val currentItems = this.items
                if (currentItems != null) {
                    for (shopItem in currentItems) {
                        var v = shopItem.shopInfo?.totalOrder
                        if (v == null) {
                            v = 0L
                        }
                        totalMoney += v.toDouble()
                        val shopId = shopItem.shopInfo?.id
                        val list = shopItem.productList
                        if (list != null) {
                            for (cartProductDetail in list) {
                                val listPro = cartProductDetail?.data
                                if (listPro != null) {
                                    for (detail in listPro) {
                                        // The shop's id fills both the store and shop id of each
                                        // product's tracking, and shopInfo is assigned to the
                                        // detail before createViewCartTracking is called.
                                        val productDetailTracking = detail?.createDetailTracking()
                                        productDetailTracking?.setStoreId(shopId)
                                        productDetailTracking?.setShopId(shopId)
                                        productDetailTracking?.setShopName(detail?.shopName)
                                        trackingList.add(productDetailTracking)
                                        if (detail != null) {
                                            detail.shopInfo = shopItem.shopInfo
                                        }
                                        val viewCartTracking = detail?.createViewCartTracking()
                                        if (viewCartTracking != null) {
                                            viewCartTrackingList.add(viewCartTracking)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // One view-cart event per applied cart, carrying every non-null view-cart tracking
                // entry.
                AnalyticsManager.getInstance(SendoApp.getInstance())
                    .trackViewCart(viewCartTrackingList, "%.1f".format(Locale.US, totalMoney))
            }
        }

        // A null cart clears items here as well, so the adapter and error handling below still
        // run.
        val items: List<CartItem>?
        if (cart != null) {
            items = cart.data
        } else {
            items = null
        }
        this.items = items
        this.cart = cart
        val adapter = this.adapter
        if (adapter != null) {
            adapter.setCart(cart)
        }

        // Only the first error is shown, with style 1; an empty list hides the zone, and a null
        // list leaves it as it was.
        val errors = cart?.errors
        if (errors != null) {
            if (errors.size > 0) {
                cartView?.findViewById<SddsTextZone>(ViewIds.textZone)?.visibility = View.VISIBLE
                cartView?.findViewById<SddsTextZone>(ViewIds.textZone)?.title = errors[0]
                cartView?.findViewById<SddsTextZone>(ViewIds.textZone)?.style = 1
            } else {
                cartView?.findViewById<SddsTextZone>(ViewIds.textZone)?.visibility = View.GONE
            }
        }
        // A non-null, non-zero nextSkip means more pages follow, so addShopItem is skipped. For
        // example, nextSkip 20 returns early, while 0 or null falls through and adds the shop item
        // once.
        val posStore = cart?.metaData?.nextSkip
        if (posStore != null && cart?.metaData?.nextSkip != 0) {
            updateEmptyState()
            return
        }
        adapter?.addShopItem()
        updateEmptyState()
    }

    /**
     * Re-arms both the touch handling and the keyboard listener that scrollAfterLayout removes.
     */
    fun registerLayoutListener() {
        this.focusPending = true
        this.cartView?.getViewTreeObserver()?.addOnGlobalLayoutListener(this as ViewTreeObserver.OnGlobalLayoutListener)
    }

    /**
     * Cập nhật trạng thái EmptyState.
     */
    fun updateEmptyState() {
        // The empty state follows the adapter's item count, not the cart data; a null adapter
        // counts as 0.
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount == 0) {
            emptyStates?.showEmptyState(
                this.getString(R.string.empty_cart),
                this.getString(R.string.empty_cart_title),
                R.drawable.sdds_empty_cart
            )
        } else {
            emptyStates?.hideContent()
        }
    }

    /**
     * Stores the first visible adapter position and the top of child 0 in pixels, or 0 when the
     * list has no children.
     */
    fun saveScrollPosition() {
        val manager = layoutManager
        if (manager != null) {

            firstVisiblePosition = manager.findFirstVisibleItemPosition()

            val firstView = cartList?.getChildAt(0)
            this.firstItemOffset = if (firstView != null) firstView.top else 0

            cartList?.paddingTop
        }
    }

    /**
     * Gọi api để lấy thông tin giỏ hàng.
     */
    fun loadCartTotal() {
        // On error the title falls back to the count from the cart held locally, but only while
        // the fragment is attached.
        CheckoutService.getInstance().cartTotalFetcher
            .fetchCartTotal(object : Subscriber<ResCartTotal>() {
                override fun onError(e: Throwable) {
                    if (isAdded) {
                        updateTitleWithCount()
                    }
                    e.printStackTrace()
                }

                override fun onNext(res: ResCartTotal) {
                    // An exception from the conversion yields 0, and a null total is stored as 0
                    // in CART_TOTAL.
                    val total: Int? = try {
                        res.cartTotal?.total?.toInt()
                    } catch (e: Exception) {
                        0
                    }

                    SharedPrefsManager.getInstance().putInt("CART_TOTAL", total ?: 0)
                    val totalValueNotNull = total ?: 0
                    // For example, a total of 3 sets the title to the cart title plus " (3)". A
                    // total of 0 leaves the label unchanged.
                    if (totalValueNotNull > 0 && isAdded) {
                        val labelText = getString(R.string.cart_title) + " ($total)"
                        setToolbarLabel(labelText)
                    }

                }
            })
    }

    /**
     * @param nextSkip Xác định giá trị offset để query dữ liệu cart.
     */
    fun reloadCart(nextSkip: Int = 0) {
        // Shows the loader before fetching; the default offset 0 requests the first page.
        emptyStates?.showLoading(true)
        cartLoader?.fetchCart(null, null, offset = nextSkip)
    }

    fun stopListScrolling() {
        cartList?.stopScroll()
        cartList?.stopNestedScroll()
    }

    fun updateTitleWithCount() {
        if (isAdded) {
            // A cartTotal of 5 gives " (5)"; 0 or null gives no suffix.
            val totalValue = cart?.cartTotal ?: 0
            val text = if (totalValue > 0) " (" + cart?.cartTotal + ")" else ""
            val labelText = getString(R.string.cart_title) + text
            setToolbarLabel(labelText)
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            emptyStates?.showLoading(true)
        } else {
            emptyStates?.hideContent()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Views are looked up first, because the adapter, touch handling and empty state depend on
        // them. The total and the first cart page are requested only after the scroll listener is
        // attached.
        setActivityTitle(AppConfigHolder.instance.cartScreen())

        cartView = inflater.inflate(R.layout.cart_fragment, container, false)
        cartList = cartView?.findViewById(ViewIds.rvListCart)
        emptyStates = cartView?.findViewById(ViewIds.flLoading)
        totalMoneyText = cartView?.findViewById<SddsSendoTextView>(ViewIds.tvTotalMoney)
        buyNowBar = cartView?.findViewById(ViewIds.rlBuynowBar)
        buyNowBar?.visibility = View.GONE

        // With no item animator and no predictive animations, items redraw in place when the
        // adapter changes.
        cartList?.setItemAnimator(null)
        adapter = CartAdapterV2(this, context)

        cartList?.adapter = adapter
        cartList?.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            onRootTouch(view, motionEvent)
        }

        layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                // Exceptions during layout are printed and not rethrown, so a failing layout pass
                // does not propagate out of the RecyclerView.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }

            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }

        cartList?.setLayoutManager(layoutManager)
        emptyStates?.hideContent()
        cartLoader = CartManager(this)
        this.setNavigationState(15, true)
        // If the activity, window manager or display is missing, the metrics keep their default
        // height of 0.
        val metrics = DisplayMetrics()
        val hostActivity = activity
        if (hostActivity != null) {
            val windowManager = hostActivity.windowManager
            if (windowManager != null) {
                val defaultDisplay = windowManager.defaultDisplay
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(metrics)
                }
            }
        }

        screenHeight = metrics.heightPixels
        setToolbarLabel(getString(R.string.cart_title))
        setSddsNavigationType(0)
        loadCartTotal()
        val listener = ScrollListener(layoutManager)
        scrollListener = listener
        cartList?.addOnScrollListener(listener)
        this.reloadCart()
        return cartView
    }

    /**
     * Mirrors onViewCreated, but only when baseActivity is present. A failure to unregister the
     * system receiver is logged to CrashReporter instead of being thrown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = this.baseActivity
        if (activity != null) {
            val receiver = reloadReceiver
            if (receiver != null) {
                try {
                    activity.unregisterReceiver(receiver)
                } catch (e: Throwable) {
                    CrashReporter.getInstance().logException(e)
                }
            }

            BroadcastHelper.getInstance(activity).unregisterReceiver(this.cartReceiver)
        }
        clearViewCache()
    }

    /**
     * A root height minus visible-frame bottom above 300 px counts as an open keyboard. For
     * example, 2000 − 1200 gives 800. With screenHeight 2200 and saveScrollOffset 1500, 700 ≤ 800,
     * so a scroll is posted. Posting to the Handler runs the scroll after the current layout pass.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        cartView?.getWindowVisibleDisplayFrame(rect)
        val heightDiff = (cartView?.rootView?.height ?: 0) - rect.bottom
        if (heightDiff > 300) {
            this.keyboardHeight = heightDiff
            if (screenHeight - saveScrollOffset <= heightDiff) {
                Handler().post { scrollAfterLayout(heightDiff) }
            }
        }
    }

    /**
     * Saving here keeps the position for when the fragment comes back.
     */
    override fun onPause() {
        super.onPause()
        saveScrollPosition()
    }


    /**
     * The navigation reset and the back flag apply only when a network is connected. The adapter
     * dialog and the popup are dismissed in every case.
     */
    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
        if (ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
            (baseActivity as CheckoutActivity).isBackEnabled = false
            val actionButton: ButtonSwitch? = actionFavourite
            actionButton?.setState(ButtonSwitch.ButtonState.DELETE)
            setNavigationState(11, true)
            skipResumeCheck = false
        }
        adapter?.dialog?.dismiss()
        popupWindow?.dismiss()
    }

    /**
     * Registers the system receiver for the reload action, marked not exported on API levels above
     * 33, plus the local combo receiver and the keyboard layout listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.baseActivity
        if (activity != null) {
            val receiver = ReloadCartListReceive()
            reloadReceiver = receiver
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.garlano.reload.cart_list")
            if (Build.VERSION.SDK_INT > 33) {
                activity.registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                activity.registerReceiver(
                    receiver, intentFilter
                )
            }
            BroadcastHelper.getInstance(activity)
                .registerReceiver(cartReceiver, IntentFilter("add_combo_item"))
        }
        cartView?.getViewTreeObserver()?.addOnGlobalLayoutListener(this as ViewTreeObserver.OnGlobalLayoutListener)
    }

    /**
     * Lets callers on any thread apply a cart. When the fragment has no activity, the update is
     * dropped.
     */
    fun postCartUpdate(cart: Cart?) {
        val activity = getActivity()
        activity?.runOnUiThread(Runnable { applyCartData(cart) })
    }

    fun updateCartItem(item: CartItem, position: Int) {
        adapter?.replaceItem(item, position)
    }

    /**
     * The action is matched case-insensitively. A SHOP_ID of 0 or a missing one clears the
     * adapter's items and reloads from offset 0. Any other id refetches that shop with next =
     * CART_ITEM_POSITION, a different extra key from cartReceiver's CART_ITEM_POS.
     */
    inner class ReloadCartListReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.garlano.reload.cart_list".equals(
                    intent?.getAction(),
                    true
                ) && intent != null
            ) {

                val shopId = intent.getIntExtra("SHOP_ID", 0)
                val posStore = intent.getIntExtra("CART_ITEM_POSITION", 0)

                if (shopId == 0) {
                    adapter?.cartItems?.clear()
                    reloadCart()

                } else {

                    cartLoader?.fetchCart(null, next = posStore, recordId = shopId)

                }
            }
        }
    }

    inner class ScrollListener(layoutManager: LinearLayoutManager?) :
        EndlessScrollListener2(layoutManager) {
        /**
         * A null or zero nextSkip means the last page is loaded, so nothing is fetched. Otherwise,
         * for example, nextSkip 20 reloads from offset 20, matching the early return in
         * applyCartData.
         */
        override fun loadMore(lastVisiblePosition: Int) {
            val posStore = this@CartFragmentV2.cart?.metaData?.nextSkip
            if (posStore != null) {
                val isFinishedPage = this@CartFragmentV2.cart?.metaData?.nextSkip == 0
                if (!isFinishedPage) {
                    val nextSkip = this@CartFragmentV2.cart?.metaData?.nextSkip
                    this@CartFragmentV2.reloadCart(nextSkip ?: 0)
                }
            }
        }
    }
}
