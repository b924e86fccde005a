/*
 * Shows one mall category as a two-column grid of paged items, with optional policy and shop
 * sections, inside a swipe-refresh layout with an empty or error view. onCreateView builds the
 * views once; for a new fragment, initViews reads the category from the arguments and creates the
 * adapter and the view model. onViewCreated then calls initLoad, which checks the network and
 * calls reload. loadPage records the page in pageAsked and fetches it. A single load-status
 * observer sends "success" to observeProducts and "error" to onLoadError, and loaded items reach
 * onProductsLoaded, which appends them to the adapter.
 */
package com.garlano.senmall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.senmall.dataservice.proxy.MallService
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.model.SenMallHomeRes
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.R
import unnamed.DimensionResourceIds4
import unnamed.DimensionUtils
import unnamed.DeviceIdProvider3
import unnamed.EndlessScrollListener2
import unnamed.NetworkUtils
import unnamed.PaddingItemDecoration
import unnamed.ResourceIds
import unnamed.ResourceIds4
import unnamed.SenMallHomeAdapter
import unnamed.SenMallListFragmentViewModel
import unnamed.SpacingItemDecoration2

class SenMallListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var loading = false
    var category: SenMallCategory? = null
    var adapter: SenMallHomeAdapter? = null
    lateinit var mSenMallListFragmentVM: SenMallListFragmentViewModel
    var pagingScrollListener: EndlessScrollListener2? = null
    /**
     * Turns true only when page 1 returns a non-empty list; while it stays false, each reload asks
     * again for page 1, policies and shop info.
     */
    var initialLoaded: Boolean? = false

    var pageSize: Int? = 0
    /**
     * The last page requested. The status and products observers are registered once, so they read
     * this field and not the index they were created with.
     */
    private var pageAsked = 1
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The grid has two spans: the lookup below returns 2 for a full-width row and 1 for a
     * half-width cell.
     */
    private var layoutManager: GridLayoutManager = GridLayoutManager(activity, 2)
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyView: EmptyView? = null

    companion object {

        /**
         * The bundle is expected to hold "key_cate_sen_mall" (a parcelable category) and
         * optionally "PAGE_SIZE"; initViews reads both.
         */
        fun create(data: Bundle): SenMallListFragment {
            return SenMallListFragment().apply { arguments = data }
        }
    }

    /**
     * Called by the has-data observer: with records, the list shows and the empty view is cleared;
     * without them, the list is removed and the empty-data message shows.
     */
    fun onEmptyStateChanged(isHaveRec: Boolean) {
        if (isHaveRec) {
            recyclerView?.visibility = View.VISIBLE
            emptyView?.apply {
                this.hideAll()
            }
        } else {
            recyclerView?.visibility = View.GONE
            emptyView?.apply {
                this.showMessage(this@SenMallListFragment.context?.resources?.getString(ResourceIds.senmall_empty_data).toString())
            }
        }
    }

    /**
     * Every failure stops the refresh spinner, but only a page-1 failure shows the retry action,
     * which calls reload. Later pages fail silently.
     */
    fun onLoadError(pageIndex: Int) {
        loading = false
        swipeRefreshLayout?.setRefreshing(false)
        if (pageIndex == 1) {
            emptyView?.apply {
                hideAll()

                if (emptyView != null) {
                    setOnClickRetry({ onRetryClick(it) }, this@SenMallListFragment.context?.resources?.getString(ResourceIds.senmall_reload).toString())
                }
            }
        }
    }

    fun observeProducts(pageIndex: Int) {
        // One observer for every page (a second one would get the last page again at once and
        // append it twice); it hands each reply on with the page last asked for.
        if (mSenMallListFragmentVM.getHomeData().hasObservers()) return
        mSenMallListFragmentVM.getHomeData().observe(viewLifecycleOwner) { response ->
            onProductsLoaded(pageAsked, response)
        }
    }

    fun observeLoading() {
        mSenMallListFragmentVM.getHasData().observe(viewLifecycleOwner) { isHaveRec ->
            onEmptyStateChanged(isHaveRec)
        }
    }

    /**
     * pageAsked is set before the fetch so that the reply is handled as the page just requested.
     */
    fun loadPage(pageIndex: Int) {
        pageAsked = pageIndex
        mSenMallListFragmentVM.fetchHomeData(pageIndex)
        // The status observer is added once, like the products' one, and reads the page last asked for.
        if (mSenMallListFragmentVM.getLoadStatus().hasObservers()) return
        mSenMallListFragmentVM.getLoadStatus().observe(viewLifecycleOwner) { result ->
            onLoadResult(pageAsked, result)
        }
    }

    fun initViews(inflater: LayoutInflater, container: ViewGroup?) {
        rootView = inflater.inflate(R.layout.senmall_list_fragment_module_ver2, container, false)
        recyclerView = rootView?.findViewById(ResourceIds4.recyclerView)
        swipeRefreshLayout = rootView?.findViewById(ResourceIds4.swipeRefresh)
        emptyView = rootView?.findViewById(ResourceIds4.emptyView)
        val args = arguments
        // The category guard means the adapter and view model are built only the first time;
        // mSenMallListFragmentVM is assigned only when the category argument is present, and every
        // loader below reads it.
        if (category == null) {
            category = args?.getParcelable("key_cate_sen_mall")
            pageSize = args?.getInt("PAGE_SIZE", 0)

            category?.run {
                // The adapter adds its fixed sections itself (its init), once.
                adapter = SenMallHomeAdapter(this@SenMallListFragment, this.id ?: "")
                adapter?.bindCategory(this)
                // The factory receives the mall service, the category and a device-id provider;
                // the instance is scoped to this fragment through ViewModelProviders.
                mSenMallListFragmentVM = ViewModelProviders.of(this@SenMallListFragment, SenMallListFragmentViewModel.Factory(MallService.instance, this, DeviceIdProvider3(context))).get(SenMallListFragmentViewModel::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A non-null rootView means the views were already built, so they are returned as they are
        // without new decorations or listeners.
        if (rootView == null) {
            initViews(inflater, container)
            recyclerView?.addItemDecoration(
                PaddingItemDecoration(
                    context?.resources?.getDimensionPixelSize(DimensionResourceIds4.padding_xsmall)
                        ?: DimensionUtils.dpToPx(1f, context)
                )
            )
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // These view types take the whole row
                    return when (adapter?.getItemViewType(position)) {
                        // Example: an item of view type 3 gets span 2 of 2 and fills the row,
                        // while type 2 gets span 1, so two such items share a row.
                        0, 1, 3, 4, 7, 5, 6 -> 2
                        else -> 1
                    }
                }
            })
            // When scrolling nears the end, loadMore passes the next page index to loadPage.
            pagingScrollListener = object : EndlessScrollListener2(layoutManager) {
                override fun loadMore(pageIndex: Int) {
                    loadPage(pageIndex)
                }
            }
            recyclerView?.addOnScrollListener(pagingScrollListener!!)
            swipeRefreshLayout?.setOnRefreshListener(this)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.addItemDecoration(SpacingItemDecoration2(context, true))
            recyclerView?.adapter = adapter
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun loadPolicyIfNeeded() {
        // Policies are loaded only for the category with id "-1"
        if (category?.id.equals("-1")) {
            mSenMallListFragmentVM.fetchPolicies()
            // Policy replies are passed to the adapter through onPolicyLoaded.
            mSenMallListFragmentVM.getPolicies().observe(viewLifecycleOwner) { response ->
                onPolicyLoaded(response)
            }
        }
    }

    fun loadShopInfo() {
        mSenMallListFragmentVM.fetchShopInfo()
        mSenMallListFragmentVM.getShopInfo().observe(viewLifecycleOwner) { response ->
            onShopInfoLoaded(response)
        }
    }

    /**
     * Pulling to refresh only hides the spinner; nothing is reloaded.
     */
    override fun onRefresh() {
        swipeRefreshLayout?.setRefreshing(false)
    }

    fun onShopInfoLoaded(response: ListShopInfoRes?) {
        response?.run {
            listShopMall?.run {
                adapter?.bindShops(this)
            }
        }
    }

    /**
     * When offline, the no-wifi view's retry checks the network again and calls reload only once a
     * connection is found.
     */
    fun initLoad() {
        if (NetworkUtils.isNetworkConnected(context)) {
            reload()
        } else {
            emptyView?.apply {
                showNoWifi()
                setOnClickRetryWifi {
                    onWifiRetryClick(it)
                }
            }
        }
    }

    fun reload() {
        if (initialLoaded == false) {
            loadPage(1)
            loadPolicyIfNeeded()
            loadShopInfo()
        }
        // The has-data observer is registered on every call, even after the first load has
        // succeeded.
        observeLoading()
    }

    fun onWifiRetryClick(it: View) {
        if (NetworkUtils.isNetworkConnected(context)) {
            reload()
        }
    }

    /**
     * Any status other than "success" or "error", including null, is ignored.
     */
    fun onLoadResult(pageIndex: Int, result: String?) {
        when (result) {
            "success" -> observeProducts(pageIndex)
            "error" -> onLoadError(pageIndex)
            else -> {}
        }
    }

    fun onRetryClick(view: View) {
        reload()
    }

    fun onPolicyLoaded(response: ListPolicyRes?) {
        response?.run {
            adapter?.bindPolicy(this)
        }
    }

    /**
     * Only page 1 decides the empty state and initialLoaded; every page, including an empty page
     * 1, is passed on to addItems.
     */
    fun onProductsLoaded(pageIndex: Int, response: SenMallHomeRes?) {
        loading = false
        swipeRefreshLayout?.setRefreshing(false)

        if (pageIndex == 1) {
            // A null response or null list gives isHaveRec false, so the empty view stays and
            // initialLoaded remains false.
            val isHaveRec = !response?.senMallHomes.isNullOrEmpty()
            if (isHaveRec) {
                emptyView?.apply {
                    this.hideAll()
                }
                // Runs only when page 1 has items, before they are appended below.
                adapter?.refreshSectionFour()
                initialLoaded = true
            }
        }

        adapter?.addItems(response?.senMallHomes)
    }
}
