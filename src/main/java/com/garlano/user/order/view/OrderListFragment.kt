/*
 * Shows a paged list of orders filtered by a status taken from the fragment arguments, with
 * pull-to-refresh and a placeholder for the loading, empty, offline and error states. onCreateView
 * builds the view once and caches it. It gives the adapter this fragment as its listener and
 * starts the first-page load only when the device is online; otherwise it offers a retry. Results
 * come back through onItem or onError2, which move to the main thread, stop the spinner and choose
 * between the list and the placeholder. An activity-level update listener replaces one order in
 * place, and onDestroyView clears the cache so the next view reloads.
 */
package com.garlano.user.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.user.model.Order
import com.garlano.user.view.UserActivity
import unnamed.AppConfig2 as AppConfig
import unnamed.ColorResourceIds2 as ColorResourceIds
import unnamed.DrawableIds10 as DrawableResources
import unnamed.R.layout as LayoutRes
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils
import unnamed.OrderAdapter
import unnamed.OrderDetailViewModel
import unnamed.ResultCallback3
import unnamed.StringResourceIds
import unnamed.TrackingEvents
import unnamed.ViewIds

class OrderListFragment : BaseFragment(), ResultCallback3<List<Order>>, SwipeRefreshLayout.OnRefreshListener {
    var refreshLayout: SwipeRefreshLayout? = null
    var emptyView: EmptyView? = null
    var orderListView: OrderListView? = null
    var fragmentView: View? = null
    var adapter: OrderAdapter? = null
    /**
     * Read from the "order_status" argument; when that argument is missing it stays empty and no
     * initial load is started.
     */
    var orderStatus: String? = ""
    /**
     * Set once an initial first-page load has been started for the current view, so that it does
     * not repeat the initial request.
     */
    var requested = false
    /**
     * Prevents registering the activity update listener twice; unlike requested it is not reset in
     * onDestroyView, so a recreated view adds no second listener.
     */
    private var updateListenerAdded = false
    /**
     * True while a pull-to-refresh load is running; onRefresh ignores further pulls until onItem
     * or onError2 sets it back to false.
     */
    var refreshing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityTitle = TrackingEvents.Screens.instance.orderList()
        // Setup only runs when no cached view exists; a cached fragmentView is returned as is,
        // with its adapter and loaded orders.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(LayoutRes.order_listing_fragment, container, false)
            orderListView = fragmentView?.findViewById<View>(ViewIds.rvLvListOrder) as? OrderListView
            emptyView = fragmentView?.findViewById<View>(ViewIds.flMessageView) as? EmptyView
            refreshLayout = fragmentView?.findViewById<View>(ViewIds.slRefreshOrder) as? SwipeRefreshLayout
            // Layout failures are printed instead of crashing the list
            orderListView?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            adapter = OrderAdapter(baseActivity).apply { setOrderListener(this@OrderListFragment) }
            orderListView?.adapter = adapter
            refreshLayout?.setColorSchemeResources(ColorResourceIds.red)
            refreshLayout?.setOnRefreshListener(this)

            // Loading depends on the status argument: without it the adapter gets no status, no
            // load starts and no placeholder state is shown.
            if (arguments?.getString("order_status") != null) {
                orderStatus = arguments?.getString("order_status")
                adapter?.updateStatuses(orderStatus ?: "")
                // Online and not yet requested starts page one with a loading placeholder; offline
                // shows the no-wifi state instead.
                if (NetworkUtils.isConnected(requireContext()) && requested.not()) {
                    requested = true
                    adapter?.loadOrders(AppConfig.instance.pageStart)
                    if (isAdded) {
                        emptyView?.showLoading()
                    }
                } else if (!NetworkUtils.isConnected(requireContext()) && requested.not()) {
                    if (isAdded) {
                        // Show No Wifi container
                        emptyView?.showNoWifi()
                        // The retry checks connectivity again: still offline shows a snackbar and
                        // keeps the no-wifi state, while online marks the load as requested and
                        // starts page one.
                        emptyView?.setOnClickRetryWifi {
                            if (!NetworkUtils.isConnected(requireContext())) {
                                view?.rootView?.let { rootView ->
                                    Snackbar.make(rootView, getString(StringResourceIds.not_connect_internet), Snackbar.LENGTH_LONG).show()
                                }
                            } else {
                                requested = true
                                adapter?.loadOrders(AppConfig.instance.pageStart)
                                emptyView?.showLoading()
                            }
                        }
                    }
                }
            }

            if (!updateListenerAdded) (baseActivity as? UserActivity)?.addUpdateListener(object : OrderDetailViewModel.OrderCallback {
                override fun onOrderClick(order: Order, index: Int) {
                    // The update applies only when the index falls within the adapter's orders and
                    // the order at that index has the same incrementId. A stale index therefore
                    // cannot overwrite a different order; for example, index 3 with only 2 orders
                    // loaded fails the size check and nothing changes.
                    if ((adapter?.itemCount ?: 0) > 0 && (adapter?.orders?.size ?: 0) > index && index >= 0 && adapter?.orders?.get(index)?.incrementId.equals(order.incrementId)
                            && adapter?.orders != null
                    ) {
                        adapter?.updateOrder(index, order)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
            updateListenerAdded = true
        }
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached view makes the next onCreateView inflate, set up and load the list again.
        fragmentView = null
        requested = false
    }

    override fun onRefresh() {
        // With no connection, or a refresh already running, the spinner is stopped at once because
        // no new load is started to stop it later.
        if (refreshing || !NetworkUtils.isConnected(requireContext())) {
            refreshLayout?.isRefreshing = false
            return
        }
        refreshing = true
        adapter?.loadOrders(AppConfig.instance.pageStart)
    }

    override fun onItem(result: List<Order>) {
        // View updates are posted to the main thread, so the result callback works the same
        // whatever thread delivers it.
        MainThreadExecutor.instance.execute {
            refreshing = false
            refreshLayout?.isRefreshing = false
            // getString needs an attached fragment, so a result that arrives after detach leaves
            // the views untouched.
            if (emptyView != null && isAdded) {
                // An empty result clears the adapter and shows the empty-order message; a
                // non-empty result only hides the placeholder, leaving the adapter's own list on
                // screen.
                if (result.isNullOrEmpty()) {
                    adapter?.clearOrders()
                    adapter?.notifyDataSetChanged()
                    emptyView?.showMessageWithIcon(getString(StringResourceIds.order_error_empty), DrawableResources.ic_order_empty)
                } else emptyView?.hideAll()
            }
        }

    }

    override fun onError2(message: String) {
        MainThreadExecutor.instance.execute {
            refreshing = false
            refreshLayout?.isRefreshing = false
            if (isAdded) {
                // Any error shows the same message as an empty result, plus a retry that reloads
                // page one when online and shows a snackbar when offline.
                adapter?.clearOrders()
                adapter?.notifyDataSetChanged()
                emptyView?.showMessageWithIcon(getString(StringResourceIds.order_error_empty), DrawableResources.ic_order_empty)
                emptyView?.setOnClickRetry {
                    if (NetworkUtils.isConnected(requireContext())) {
                        adapter?.loadOrders(AppConfig.instance.pageStart)
                        emptyView?.showLoading()
                    } else {
                        view?.let { fragmentRoot ->
                            Snackbar.make(fragmentRoot, getString(StringResourceIds.not_connect_internet), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }

    }

    override fun onComplete() {

    }

    companion object Factory {
        /**
         * The bundle becomes the arguments that onCreateView reads "order_status" from.
         */
        fun newInstance(data: Bundle) = OrderListFragment().apply {
            arguments = data
        }
    }
}
