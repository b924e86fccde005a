/*
 * Shows one shop's header and product grid, with paging, keyword search, sort filters, a toolbar
 * chat shortcut and a like that resumes after login. onCreateView inflates the view once, reads
 * the shop id or path from the arguments and has loadShopInfo create a ShopFollowController and
 * request the shop. showShopInfo takes a shop plus a product page. When the controller's
 * currentPage is 1 it builds a new adapter and sticky layout manager; on later pages it appends.
 * reloadWithKeyword and applyFilter reset currentPage to 1 before refetching, so their results
 * rebuild the list rather than append to it. A login broadcast receiver is registered in onAttach
 * and unregistered in onDetach.
 */
package com.garlano.module.shop.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.common.mix.stickyheader.StickyLayoutManager
import com.garlano.model.Product
import com.garlano.model.ShopInfoDetail
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.AppConfig2
import unnamed.ShopSortOptions
import unnamed.ChatViewModel
import unnamed.ConnectivityHelper
import unnamed.DeepLinkRouter
import unnamed.EndlessScrollListener2
import unnamed.KeyboardHelper
import unnamed.MainThreadExecutor
import unnamed.MarginItemDecoration
import unnamed.ShopFollowController
import unnamed.ShopInfoAdapter
import unnamed.StringUtils2
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache

class ShopInfoFragment : BaseFragment() {
    private var parentLayout: FrameLayout? = null
    private var layoutManager: StickyLayoutManager? = null

    private var presenter: ShopFollowController? = null
    private var loginReceiver: LoginReceive? = null

    private var scrollListener: EndlessScrollListener2? = null
    private var hasKeyword = false
    private var adapter: ShopInfoAdapter? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: EmptyView? = null

    private var shopInfo: ShopInfoDetail? = null

    /**
     * Starts at 1, so calling applyFilter with filter 1 before any other filter is a no-op.
     */
    private var filterType: Int? = 1
    private var shopId: Int? = 0
    var shopPath: String? = ""
    private var sortType: String? = ShopSortOptions.SORT_BEST_SALE
    /**
     * Set to true by a keyword reload or a filter change and never cleared, so every later page-1
     * rebuild scrolls to position 2.
     */
    private var needsReload: Boolean? = false
    private var isPromotion: Boolean? = false
    /**
     * Only partnerId is ever filled in, when page 1 is shown, and then persisted.
     */
    private val chatHistory = ChatHistory()
    private var title: String = ""
    /**
     * A status of 1 turns on the toolbar menu and chat button; it is kept so a recreated view can
     * restore them.
     */
    private var shopStatus: Int? = 0

    companion object Factory {
        /**
         * The bundle is read by readArguments for the shop id key and the deep link data key.
         */
        fun create(params: Bundle): ShopInfoFragment {
            val result = ShopInfoFragment()
            result.arguments = params
            return result
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The receiver is created and registered only while the field is still null.
        if (loginReceiver == null) {
            loginReceiver = LoginReceive()
            val iFilter = IntentFilter("com.garlano.login.success")
            // On API levels above 33 the not-exported flag is passed, so only broadcasts from this
            // app are delivered; older levels use the two-argument call.
            if (Build.VERSION.SDK_INT > 33) baseActivity?.registerReceiver(loginReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED) else baseActivity?.registerReceiver(loginReceiver, iFilter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.Screen.screenTitle)
        // The inflated view is cached in rootView. When the view is recreated, the same view is
        // returned without reloading, and only the toolbar state is restored for status 1.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.shop_info_fragment, container, false)
            emptyView = rootView?.findViewById<View>(R.id.empty_view) as EmptyView
            parentLayout = rootView?.findViewById<View>(R.id.shopParent) as FrameLayout
            readArguments()

            recyclerView = rootView?.findViewById<View>(R.id.listShopInfo) as RecyclerView
            recyclerView?.addItemDecoration(MarginItemDecoration(activity))
            // The listener is attached to the RecyclerView only in showShopInfo, on page 1.
            scrollListener = object : EndlessScrollListener2(layoutManager) {
                override fun loadMore(page: Int) {
                    // Marks loading first so further scrolling does not request the same page
                    // twice, then stores the page on the controller before fetching.
                    scrollListener?.setLoading(true)
                    presenter?.currentPage = page
                    presenter?.loadShopProducts(shopInfo, sortType, isPromotion, adapter?.eventFilterValue ?: "")

                }
            }.apply { setEnabled(true) }

            // Runs after readArguments because it needs shopPath or shopId.
            loadShopInfo(rootView)
            bindChatButton()
        } else {
            if (shopStatus == 1) {
                setToolbarMenu(1)
                (activity as? ShopActivity)?.setLayoutType(8)
                bindChatButton()
            }
        }
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed here.
        try {
            loginReceiver?.let { baseActivity?.unregisterReceiver(it) }
        } catch (_: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        // showShopInfo also releases the old manager before replacing it.
        layoutManager?.release()
    }

    override fun onResume() {
        super.onResume()
        // The title stays empty until page 1 has been shown, so the toolbar is restored only once
        // data exists.
        if (!StringUtils2.isEmpty(title)) {
            (activity as? ShopActivity)?.setToolbarText(title)
            (activity as? ShopActivity)?.setLayoutType(8)
            bindChatButton()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is hidden 250 ms after the view is created.
        MainThreadExecutor.postDelayed({
            postLayoutRefresh(view)
        }, 250)
    }

    private fun postLayoutRefresh(view: View) {
        KeyboardHelper.hideKeyboardIfAttached(view, null)
    }

    /**
     * The chat action belongs to the activity's toolbar, so its click handler is rebound each time
     * this fragment takes over the toolbar.
     */
    fun bindChatButton() {
        baseActivity?.navigationToolbar?.mActionChat?.apply {
            setOnClickListener { view ->
                onChatClick(view)
            }
        }
    }

    private fun onChatClick(view: View?) {
        // click button chat in toolbar main
        val shop = shopInfo
        // No chat opens before the shop is stored in showShopInfo, or when the shop has no chat id
        // (0).
        if (shop == null || shop.shopFptId == 0) return
        val params = Bundle()
        val chatWox = shop?.shopFptId.toString() + "@chat.example"

        // If the user info is null, the string "null" is interpolated as the user part of the id.
        val chatId = ChatViewModel.generateChatId("${UserSessionCache.accessor.getUserInfo()?.fptId}", "${shop.shopFptId}")
        val history = ChatHistory().apply {
            this.chatId = chatId
            partnerId = chatWox
            partnerFullName = shop.shopName
            partnerAvatar = shop.shopLogo
            shopId = shop.shopId }
        val chatItem = ChatMessageObjectItem(
            id = shop.shopId.toString(),
            imageUrl = shop.shopLogo,
            name = shop.shopName,
            url = shop.shopUrl,
        )
        val items: ArrayList<ChatMessageObjectItem> = arrayListOf()
        items.add(chatItem)
        val topic = ChatMessageTopic(
            type = "shop",
            items = items)
        // The adapter's sixthProduct, when present, is attached to the chat as context.
        val product = adapter?.sixthProduct
        if (product != null) {
            history.productId = product.productId
            history.productImage = product.imgUrl
        }
        history.chatMessageTopic = topic

        params.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, history)
        params.putString(AppConfig2.ChatExtras.chatDetailBackTitleKey, shop.shopName)
        params.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")
        baseActivity?.navigateTo(AppConfig2.DeepLinkAction.CHAT, params)

        // Two events are sent for each chat open: the chat screen view and the chat click.
        TrackingUtils.getInstance(requireContext()).trackEventAsync(TrackingEvents.ChatScreen.let {
            TrackingEvents.TrackingEvent().apply {
                category = it.screenName
                action = it.screenPath
            }
        })

        TrackingUtils.getInstance(requireContext()).trackEventAsync(TrackingEvents.ClickChat.let {
            TrackingEvents.TrackingEvent().apply {
                category = it.CATEGORY
                action = it.actionName
            }
        })
    }

    fun showShopInfo(shopInfo: ShopInfoDetail?, products: List<Product>?) {
        emptyView?.hideAll()
        // Clearing the loading flag lets the scroll listener ask for the next page.
        scrollListener?.setLoading(false)

        // Stored before the null and detach checks, so a recreated view sees the latest status
        // even if no products came back.
        shopStatus = shopInfo?.status

        if (shopInfo != null) {
            if (shopInfo?.status == 1) {
                setToolbarMenu(1)
                (activity as? ShopActivity)?.setLayoutType(8)
                bindChatButton()
            }
        }

        // The toolbar is already updated at this point; the list is left untouched when there is
        // no product list or the fragment is detached.
        if (products == null || activity == null) return

        if (presenter?.currentPage == 1) {
            //Init data for chat
            chatHistory.partnerId = "${shopInfo?.shopFptId}"
            ChatViewModel.persistHistoryAsync(chatHistory)
            // A keyword search that returns exactly 4 products shows only the first 3; 3 or 5
            // products are shown unchanged.
            val limitProducts = if (products.size == 4 && hasKeyword) {
                listOf(products[0], products[1], products[2])
            } else {
                products
            }
            adapter = ShopInfoAdapter(this, activity!!, shopInfo, limitProducts.toMutableList(), filterType, limitProducts.isEmpty(), recyclerView, hasKeyword)
            // The previous manager is released before it is replaced.
            layoutManager?.release()
            // Two columns; ShopInfoSpanSizeLookup makes positions 1 to 5 span the full width.
            layoutManager = StickyLayoutManager(context, 2, adapter).apply {
                this.setSpanSizeLookup(ShopInfoSpanSizeLookup())
            }

            layoutManager?.setStickyEnabled(true)

            recyclerView?.apply {
                adapter = this@ShopInfoFragment.adapter
                layoutManager = this@ShopInfoFragment.layoutManager
                this@ShopInfoFragment.scrollListener?.let { addOnScrollListener(it) }
                adapter?.notifyDataSetChanged()

                // After a keyword reload or filter change, the list jumps to position 2.
                if (needsReload == true) {
                    scrollToPosition(2)
                }
            }

            // The shop is stored only on page 1, so chat and the post-login like need a first page
            // to have arrived.
            this@ShopInfoFragment.shopInfo = shopInfo
            // Builds "<shop_title> <shopName>" and keeps it for onResume.
            title = "${context?.resources?.getString(R.string.shop_title)} ${shopInfo?.shopName}"
            (activity as ShopActivity).setToolbarText(title)


            (activity as ShopActivity).setToolbarTextRight(shopInfo?.shopName)
            (activity as ShopActivity).getSearchSuggestView()?.shopId = shopInfo?.shopId?.toString()

            val categoryTitle = shopInfo?.shopName
            if (shopInfo != null && categoryTitle != null) {
                (activity as ShopActivity).setCategoryTitle(categoryTitle)
            }
        } else {
            this@ShopInfoFragment.adapter?.appendProducts(products)
        }
    }

    /**
     * The parameter shadows the parentLayout field; a null view does nothing.
     */
    fun loadShopInfo(parentLayout: View?) {
        if (parentLayout != null) {
            this@ShopInfoFragment.presenter = ShopFollowController(this@ShopInfoFragment, context)

            if (ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
                if (presenter != null) {
                    // A non-empty path takes precedence over the id; with no path and an id of 0
                    // or null, nothing is requested.
                    if (!StringUtils2.isEmpty(shopPath)) presenter?.loadShopInfo(shopPath ?: "", sortType, isPromotion)
                    else if ((shopId ?: 0) != 0) presenter?.loadShopInfo(shopId.toString(), sortType, isPromotion)
                }
            } else {
                // When offline, the no-wifi state is shown. Retry checks connectivity again, shows
                // a snackbar if still offline, and otherwise shows loading and calls this method
                // again.
                if (isAdded) {
                    emptyView?.let {
                        it.showNoWifi()
                        it.setOnClickRetryWifi(fun(_: View?) {
                            if (!ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
                                Snackbar.make(parentLayout.rootView, getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG).show()
                                return
                            }
                            emptyView?.showLoading()
                            loadShopInfo(parentLayout)
                        })
                    }
                } else {
                    if (isAdded) {
                        emptyView?.hideAll()
                    }
                }
            }
        }
    }

    fun showShopMenu() {
        (activity as ShopActivity?)?.toggleShopInfoPanel()
    }

    private fun readArguments() {
        // getInt returns 0 when the key is absent.
        shopId = arguments?.getInt(ShopActivity.getShopIdExtraKey())
        shopPath = arguments?.getString(DeepLinkRouter.deepLinkDataKey)
        // Strips one trailing slash, so "abc/" becomes "abc"; a lone "/" is kept because its
        // length is 1.
        if (shopPath != null && shopPath!!.length > 1 && shopPath!!.endsWith("/")) {
            shopPath = shopPath!!.substring(0, shopPath!!.length - 1)
        }
    }

    class ShopInfoSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position 0 and positions from 6 onward take one column; 1 to 5 take both.
         */
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                1, 2, 3, 4, 5 -> 2
                else -> 1
            }
        }
    }

    fun reloadWithKeyword(shopInfo: ShopInfoDetail?, keyword: String?) {
        // hasKeyword drives the 4-to-3 trimming in showShopInfo.
        hasKeyword = !keyword.isNullOrEmpty()
        presenter?.currentPage = 1
        scrollListener?.reset()
        // Stopping the fling keeps old scrolling from triggering loadMore while page 1 is
        // reloading.
        recyclerView?.stopScroll()
        needsReload = true

        // Page, scroll and reload state are reset even when shopInfo is null, but nothing is
        // fetched in that case.
        if (shopInfo != null) {
            emptyView?.showLoading()
            presenter?.loadShopProducts(shopInfo, sortType, isPromotion, keyword ?: "")
        }
    }

    fun applyFilter(shopInfo: ShopInfoDetail?, sortType: String?, filterSelect: Int?, isPromotion: Boolean?) {
        // Reselecting the current filter does nothing, even if the sort type or promotion flag
        // differs.
        if (this@ShopInfoFragment.filterType == filterSelect) {
            return
        }
        hasKeyword = false
        needsReload = true
        this@ShopInfoFragment.sortType = sortType
        this@ShopInfoFragment.filterType = filterSelect
        presenter?.currentPage = 1
        scrollListener?.reset()
        recyclerView?.stopScroll()
        this@ShopInfoFragment.isPromotion = isPromotion

        if (shopInfo != null) {
            emptyView?.showLoading()
            // Unlike loadMore, this call passes no keyword or event filter value.
            presenter?.loadShopProducts(shopInfo, sortType, isPromotion)
        }
    }

    inner class LoginReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                // The action is compared ignoring case.
                if ("com.garlano.login.success".equals(intent.action, true)) {
                    // The like is toggled only when this login was started by the like-shop
                    // action, the shop and adapter exist, and userVisibleHint is true.
                    if (intent.getIntExtra("KEY_ACTION_FORWARD", -1) ==
                        AppConfig2.DeepLinkAction.LIKE_SHOP_INFO.ordinal && shopInfo != null && adapter != null && userVisibleHint) {
                        presenter?.toggleLike(shopInfo, adapter)
                    }
                }
            }
        }
    }
}
