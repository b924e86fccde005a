/*
 * Shows a paged list of claim orders for one status and lets the user open a cancel dialog on an
 * order. The root view, adapter and scroll listener are built on the first onCreateView and reused
 * afterwards. The first pass also requests page 1 and subscribes to the view model's response
 * data. Each later page comes from PagingListener, which stores the page number in currentPage
 * before requesting it, so onOrdersLoaded can append the results under that page; an empty page
 * turns paging off.
 */
package com.garlano.user.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.Order
import com.garlano.user.model.OrderResponde
import unnamed.EndlessScrollListener2
import unnamed.LayoutRes2
import unnamed.MainThreadExecutor
import unnamed.OrderClaimAdapter
import unnamed.OrderClaimViewModel
import unnamed.StringResourceIds4
import unnamed.ViewIds10
import unnamed.isEmptyOrNull
import unnamed.Logger4.logVerbose

class OrderClaimingFragment : BaseFragment(), OrderClaimAdapter.OrderClickListener {

    companion object {
        fun newInstance(data: Bundle): OrderClaimingFragment {
            val fragment = OrderClaimingFragment()
            fragment.arguments = data
            return fragment
        }
    }

    inner class PagingListener(layoutManager: androidx.recyclerview.widget.LinearLayoutManager) : EndlessScrollListener2(layoutManager) {
        override fun loadMore(page: Int) {
            logVerbose("currentpage", "page : $page")
            // Must be set before requestPage, because onOrdersLoaded reads currentPage when the
            // response arrives.
            currentPage = page
            requestPage(page)
        }
    }

    private fun onOrdersLoaded(orderRespone: OrderResponde) {
        emptyView?.hideAll()
        // A null or empty data list counts as the end of the list, so the scroll listener is
        // disabled and no further pages are requested; for example, if page 3 returns zero orders,
        // scrolling to the end no longer calls loadMore.
        if ((orderRespone.data?.size ?: 0) > 0) {
            adapter?.appendOrders(orderRespone.data, currentPage)
        } else {
            scrollListener?.setEnabled(false)
        }
    }

    private var loaded = false
    private var viewModel: OrderClaimViewModel? = null
    private var rootView: View? = null
    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    private var adapter: OrderClaimAdapter? = null
    private var status: String? = null
    private var scrollListener: EndlessScrollListener2? = null
    /**
     * Starts at 1 because the first request in onCreateView uses page 1 without updating this
     * field.
     */
    private var currentPage: Int = 1
    private var emptyView: EmptyView? = null

    /**
     * Page 1 is the initial load, so only it shows the full loading state and later pages load
     * without it. The status sent is the one read from the arguments when the adapter was built.
     */
    fun requestPage(page: Int = 1) {
        viewModel?.submitJudgement(status.orEmpty(), page)
        if (page == 1) {
            emptyView?.showLoading()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, OrderClaimViewModel.Factory(UserService.instance)).get(OrderClaimViewModel::class.java)
    }

    private fun refreshList() {
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Guarantees a non-null model before the first load; on that first load initViewModel
        // replaces it with the instance held by ViewModelProvider.
        if (viewModel == null) viewModel = OrderClaimViewModel(UserService.instance)
        val title: String? = arguments?.getString("mTitle")
        if (title.isEmptyOrNull()) {
            setSearchText(getString(StringResourceIds4.title_claim_alias))
        } else {
            setSearchText(getString(StringResourceIds4.title_claim, title))
        }
        setNavigationState(9, true)

        // Inflated once and kept, so creating the view again reuses the same view tree and list.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.order_claiming_fragment, container, false)
            emptyView = rootView?.findViewById<EmptyView>(ViewIds10.flEmptyView)
        }

        if (adapter == null) {
            adapter = OrderClaimAdapter(baseActivity, this)

            // get status here
            status = arguments?.getString("status", "claim_processing")

            // Actions stay visible only when the title contains the in-progress text; with no
            // title the adapter's own setting is left unchanged.
            if (!title.isEmptyOrNull()) {
                adapter?.isHideActions = !title!!.contains(getString(StringResourceIds4.order_claiming_in_progress))
            }

            recyclerView = rootView?.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds10.rvListClaim)
            val layoutManager = object : androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false) {
                // Exceptions thrown during a layout pass are printed and swallowed instead of
                // being propagated.
                override fun onLayoutChildren(recycler: androidx.recyclerview.widget.RecyclerView.Recycler?, state: androidx.recyclerview.widget.RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            recyclerView?.layoutManager = layoutManager
            if (scrollListener == null) {
                scrollListener = PagingListener(layoutManager)
            }
            scrollListener?.let { recyclerView?.addOnScrollListener(it) }
            recyclerView?.adapter = adapter
        } else {
            // On a later view creation the existing adapter is redrawn on the main thread.
            MainThreadExecutor.execute { refreshList() }
        }

        // Runs once per fragment instance, so the load request and the observer are not added
        // again when the view is recreated.
        if (!loaded) {
            loaded = true
            initViewModel()
            requestPage()
            viewModel?.getOrderResponseData()?.observe(this, Observer<OrderResponde> { result ->
                onOrdersLoaded(result)
            })
        }

        return rootView
    }

    /**
     * The tapped order, which may be null, is passed straight to the cancel dialog, shown through
     * the child fragment manager.
     */
    override fun onOrderClick(order: Order?) {
        val fragment = OrderClaimCancelDialogFragment.create(order)
        fragment.show(childFragmentManager, "OrderClaimCancelDialogFragment")
    }
}
