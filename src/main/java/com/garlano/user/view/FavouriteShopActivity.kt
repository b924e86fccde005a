/*
 * Shows the user's followed shops in a RecyclerView and keeps it in sync with
 * FavouriteShopViewModel through LiveData observers. Loading, paging, pull-to-refresh,
 * swipe-to-remove and the offline retry all call the view model, and its emissions come back
 * through the lambda fields below. Those lambdas replace the adapter's list, remove a single shop,
 * or merge follow statuses into the current shops. Views are looked up through findCachedView, so
 * setContentView must run before any lookup. Opening a shop sets a flag that makes the next
 * onResume reload the first page.
 */
package com.garlano.user.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.annotation.SuppressLint
import com.google.android.material.snackbar.Snackbar
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.user.model.FavoriteShopStatusDetailV2
import com.garlano.user.utils.ShopFollowTipDialog
import com.garlano.user.viewmodel.FavouriteShopViewModel
import unnamed.ColorResourceIds2
import unnamed.ColorResources7
import unnamed.DrawableIds
import unnamed.DrawableResources4
import unnamed.FavouriteShopAdapter2 as FavouriteShopAdapter
import unnamed.LayoutRes2
import unnamed.NetworkUtils
import unnamed.FavouriteShopItem as ShopInfoDetail
import unnamed.SharedPrefsManager
import unnamed.StatusBarHelper
import unnamed.StringResourceIds4
import unnamed.SwipeCallback
import unnamed.TfIconHelper
import unnamed.ViewIds10
import unnamed.valueOrZero

class FavouriteShopActivity : BaseActivity() {

    lateinit var mFavouriteShopV2Adapter: FavouriteShopAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var emptyView: EmptyView? = null
    /**
     * Set when a shop row is opened; onResume reloads the list once and clears it.
     */
    private var shouldRefreshOnResume: Boolean = false

    /**
     * Captured in onPause from the last completely visible row, then smooth-scrolled to when the
     * count LiveData emits after an unfollow.
     */
    var lastVisiblePosition = 0

    /**
     * Filled by findCachedView; it holds only non-null views.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Retry handler for the empty view: offline shows a long Snackbar on the root layout, online
     * reloads from the first page.
     */
    fun retryConnection(view: View?) {
        if (!NetworkUtils.isConnected(this)) {
            (findCachedView(ViewIds10.rootView) as RelativeLayout?)?.let {
                Snackbar.make(it, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
            }
        } else {
            viewModel.loadShops(true)
        }
    }

    private val viewModel = FavouriteShopViewModel(this)

    private var shopList: List<ShopInfoDetail> = ArrayList()
    /**
     * Grows with every status emission and is not cleared here, so earlier statuses are matched
     * again on each later emission.
     */
    private var followStatusList: MutableList<FavoriteShopStatusDetailV2> = mutableListOf()

    // Suffix appended to a shop's chat id to form its chat user id
    private val CHAT_DOMAIN_SUFFIX = "@chat.marketplace.example"

    /**
     * Offline, shows the no-wifi state and wires retryConnection as its retry click; otherwise
     * asks the view model for the first page.
     */
    private fun loadFavouriteShops() {
        if (!NetworkUtils.isConnected(this)) {
            emptyView?.showNoWifi()
            emptyView?.setOnClickRetryWifi(::retryConnection)
        } else {
            viewModel.loadShops(true)
        }
    }

    /**
     * Called when the selected-shop LiveData emits, removing that one shop from the adapter
     * without rebuilding the list.
     */
    private val onShopItemChanged: (ShopInfoDetail) -> Unit = {
        mFavouriteShopV2Adapter.removeShop(it)
    }

    /**
     * When the new list ends with a load-more row, the view scrolls to it; a list of 21 items
     * scrolls to index 20. An empty list shows the empty-state layout, any other hides it.
     */
    private val onShopListChanged: (List<ShopInfoDetail>) -> Unit = {
        if (it.count() > 0 && it.last().type == FavouriteShopAdapter.TYPE_LOAD_MORE) {
            // Khi load more thành công thì scroll tới vị trí mới đó
            (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView).scrollToPosition(it.count() - 1)
        }
        shopList = it
        mFavouriteShopV2Adapter.updateShops(shopList)

        if (shopList.count() <= 0) {
            (findCachedView(ViewIds10.llEmptyFavouriteShop) as LinearLayout?)?.visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds10.llEmptyFavouriteShop) as LinearLayout?)?.visibility = View.GONE
        }
    }

    /**
     * A status matches a shop when its userId equals the shop's customerFptId plus
     * CHAT_DOMAIN_SUFFIX. Matching shops are changed in place inside shopList, then the same list
     * is pushed to the adapter again.
     */
    private val onFollowStatusChanged: (List<FavoriteShopStatusDetailV2>) -> Unit = {
        followStatusList.addAll(it)

        if (followStatusList.count() != 0) {
            for (item in followStatusList.indices) {
                // The labelled break leaves only this inner loop, so each status updates at most
                // the first matching shop.
                loop@ for (shop in shopList) {
                    if (followStatusList[item].userId == "${shop.customerFptId}$CHAT_DOMAIN_SUFFIX") {
                        shop.status = followStatusList[item].status
                        shop.lastAccessTime = followStatusList[item].lastAccessTime?.toLong()

                        break@loop
                    }
                }
            }
        }

        mFavouriteShopV2Adapter.updateShops(shopList)
    }

    /**
     * The swiped row's adapter position indexes shopList, so the activity's list and the adapter's
     * rows must stay in the same order.
     */
    private fun setupSwipeToRemove() {
        val swipeHandler = object : SwipeCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val shop = shopList[viewHolder.adapterPosition]
                viewModel.removeFavourite(shop, viewHolder.adapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView)
    }

    /**
     * The spinner is stopped straight away; it does not wait for the reload to finish.
     */
    private fun onRefreshSwipe() {
        loadFavouriteShops()
        (findCachedView(ViewIds10.v_refresh) as SwipeRefreshLayout).isRefreshing = false
    }

    private fun observeShopList() {
        viewModel.getShopsLiveData().observe(this, onShopListChanged)
    }

    private fun observeFollowStatus() {
        viewModel.getShopStatusesLiveData().observe(this, onFollowStatusChanged)
    }

    /**
     * Each scroll state change while the list can no longer scroll down calls loadMore, so one
     * gesture at the bottom can call it more than once.
     */
    private fun setupLoadMoreOnScroll() {
        (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore()
                }
            }
        })
    }

    /**
     * The adapter is created in setupRecyclerView, and the observers registered after it use the
     * lateinit adapter when they deliver.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarBackground(this, DrawableIds.bg_status_bar)
        // Setting the navigation bar colour is guarded for API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, ColorResources7.color_grey_25)
        }

        setContentView(LayoutRes2.favourite_shop_activity)
        (findCachedView(ViewIds10.ivBack) as ImageView).setImageDrawable(TfIconHelper.getTfIconAsDrawable(this, DrawableIds.ic_24_arrow_back, -1))
        emptyView = findViewById(ViewIds10.empty_view)
        loadFavouriteShops()

        findViewById<ImageView>(ViewIds10.ivBack).setOnClickListener(::onBackClicked)
        setupRecyclerView()
        observeShopList()

        observeFollowStatus()
        setupLoadMoreOnScroll()
        observeViewModel()
        setupSwipeRefresh()
        setupSwipeToRemove()

        (findCachedView(ViewIds10.ivBack) as ImageView).contentDescription = "btn_back"
        (findCachedView(ViewIds10.tvTitle) as SddsSendoTextView?)?.contentDescription = "title_followed_shop"
    }

    private fun setupSwipeRefresh() {
        (findCachedView(ViewIds10.v_refresh) as SwipeRefreshLayout).setColorSchemeResources(ColorResourceIds2.red)
        (findCachedView(ViewIds10.v_refresh) as SwipeRefreshLayout).setOnRefreshListener(::onRefreshSwipe)
    }

    /**
     * The count emission's value is not used; only the stored lastVisiblePosition decides where to
     * scroll.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getSelectedShopLiveData().observe(this, onShopItemChanged)
        viewModel.getCountLiveData().observe(this) {
            // Sau khi bỏ theo dõi thì scroll về đúng vị trí hiện có trước đó
            (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView).smoothScrollToPosition(lastVisiblePosition)
        }
    }

    /**
     * The RecyclerView gets a plain vertical LinearLayoutManager and an adapter that starts with
     * an empty list.
     */
    private fun setupRecyclerView() {
        layoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView?)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mFavouriteShopV2Adapter = FavouriteShopAdapter(
            context = this,
            listFavouriteShopV2Detail = ArrayList(),
            onItemClicked = { shop: ShopInfoDetail ->
                shouldRefreshOnResume = true
                val bundle = Bundle()
                bundle.putInt(FavouriteShopAdapter.SHOP_ID_KEY, shop.shopId.valueOrZero())
                bundle.putInt(FavouriteShopAdapter.IS_SEN_MALL_KEY, shop.isSenmall.valueOrZero())
                this@FavouriteShopActivity.appNavigator?.goToAddressBook(this, bundle)
            }
        )

        (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView?)?.adapter = mFavouriteShopV2Adapter
    }

    /**
     * Disposes the view model's work after the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeAll()
    }

    /**
     * If the layout manager is not a LinearLayoutManager, the position falls back to 0.
     */
    override fun onPause() {
        super.onPause()
        lastVisiblePosition = (findCachedView(ViewIds10.rvFavouriteShop) as RecyclerView).layoutManager.let {
            (it as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
        }
    }

    /**
     * The tip check runs on every resume. After returning from a shop, the empty view is hidden
     * and the first page is reloaded with a second true flag.
     */
    override fun onResume() {
        super.onResume()

        showFollowTipIfNeeded()

        if (shouldRefreshOnResume) {
            setLoadingVisible(false)
            shouldRefreshOnResume = false
            viewModel.loadShops(true, true)
        }
    }

    /**
     * Switches the empty view between its loading state and fully hidden.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible)
            emptyView?.showLoading()
        else
            emptyView?.hideAll()
    }

    /**
     * The dialog shows once: the preference flag is written right after showing it and blocks
     * later attempts.
     */
    private fun showFollowTipIfNeeded() {
        val isTipShown = SharedPrefsManager.instance.getBoolean("KEY_SHOW_INTERACTION_TIP_SHOP_FOLLOW")
        if (isTipShown) return

        ShopFollowTipDialog.create(getString(StringResourceIds4.shop_follow_tip_content),
            DrawableResources4.bg_shop_unfollow_tip)
            .show(supportFragmentManager, "")

        SharedPrefsManager.instance.putBoolean("KEY_SHOW_INTERACTION_TIP_SHOP_FOLLOW", true)
    }

    /**
     * The back icon only delegates to onBackPressed.
     */
    fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * A cache hit returns at once. A lookup that finds no view is not cached, so later calls
     * search the layout again.
     */
    fun findCachedView(viewId: Int): View? = viewCache[viewId] ?: findViewById<View>(viewId)?.also {
        viewCache[viewId] = it
    }
}
