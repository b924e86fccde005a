/*
 * Shows a list of order claims in a RecyclerView, with pull-to-refresh and an empty view that
 * switches between loading, no-network and hidden states. The root view and adapter are built once
 * and reused when the fragment's view is recreated. onViewCreated starts the first load or, when
 * offline, shows a retry that loads later. isRefreshing stops overlapping refreshes and is reset
 * only by the adapter's result callbacks.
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
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.NavigationToolbarLayout
import unnamed.ColorResourceIds2
import unnamed.LayoutRes2
import unnamed.NetworkUtils
import unnamed.OrderClaimAdapter
import unnamed.ResultCallback3
import unnamed.StringResourceIds4
import unnamed.ViewIds10

class OrderClaimBaseFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var rootView: View? = null
    private var isRefreshing = false
    private var recyclerView: RecyclerView? = null
    private var adapter: OrderClaimAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var emptyView: EmptyView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is cached, so the refresh listener, toolbar tag and back listener are set
        // once per fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(LayoutRes2.order_claim_fragment, container, false)
            recyclerView = rootView?.findViewById(ViewIds10.rvOrderClaim)
            emptyView = rootView?.findViewById(ViewIds10.flEmptyView)
            swipeRefresh = rootView?.findViewById(ViewIds10.refreshOrder)
            swipeRefresh?.setColorSchemeResources(ColorResourceIds2.red)
            swipeRefresh?.setOnRefreshListener(this)
            setToolbarTag("Trả hàng - Hoàn tiền")
            setNavigationState(27, true)

            val mActivity = activity
            // The toolbar back press is routed to the activity's onBackPressed only when the host
            // is a BaseUIActivity.
            val mBaseUIActivity = if (mActivity is BaseUIActivity) mActivity else null
            if (mBaseUIActivity != null)
                mBaseUIActivity.getNavigationToolbar()?.setOnBackPressListener(object : NavigationToolbarLayout.BackPressListener {
                    override fun onBackPressClick() {
                    activity?.onBackPressed()
                } })
        }
        // Runs each time the view is requested, clearing any state the empty view was left in.
        emptyView?.hideAll()
        // Created lazily; if baseActivity is null the adapter stays null and is tried again on the
        // next onCreateView, and a reused adapter just redraws its current data.
        if (adapter == null) {
            adapter = baseActivity?.let { activity ->
                OrderClaimAdapter(activity, null)
            }
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

        return rootView
    }

    override fun onRefresh() {
        // A pull gesture starts the spinner by itself, so it has to be stopped here when the
        // refresh is refused because one is already running or the device is offline.
        if (isRefreshing || !NetworkUtils.isConnected(requireContext())) {
            swipeRefresh?.isRefreshing = false
            return
        }
        // Set before the load and cleared in onItem or onError2, so a second pull during a load is
        // refused.
        isRefreshing = true
        loadOrderClaims()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar tag is set again every time the fragment returns to the foreground.
        setToolbarTag("Trả hàng - Hoàn tiền")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun loadOrderClaims() {
        // Loading is shown first; the adapter callbacks, or the no-network state when offline,
        // replace it.
        emptyView?.showLoading()
        if (NetworkUtils.isConnected(requireContext())) {
            adapter?.loadData(object : ResultCallback3<Any?> {
                override fun onItem(result: Any?) {
                    isRefreshing = false
                    // Success and error are handled the same way: the flag is cleared, the empty
                    // view hidden and the spinner stopped.
                    emptyView?.hideAll()
                    swipeRefresh?.isRefreshing = false
                }

                override fun onError2(message: String) {
                    isRefreshing = false
                    emptyView?.hideAll()
                    swipeRefresh?.isRefreshing = false
                }

                // onComplete keeps the loading state hidden after onItem or onError2.
                override fun onComplete() {
                    emptyView?.hideAll()
                }

            })
        } else {
            emptyView?.showNoWifi()
            // The retry loads again once online; otherwise it shows a short snackbar, provided the
            // fragment still has a view.
            emptyView?.setOnClickRetryWifi( object  : View.OnClickListener {
                override fun onClick(v: View) {
                    if (NetworkUtils.isConnected(requireContext())) {
                        loadOrderClaims()
                    } else {
                        view?.let { it -> Snackbar.make(it, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_SHORT).show() }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!NetworkUtils.isConnected(requireContext())) {
            // The no-network state is shown only while the fragment is attached.
            if (!isAdded) return
            emptyView?.showNoWifi()
            emptyView?.setOnClickRetryWifi( object : View.OnClickListener {
                override fun onClick(mView: View) {
                    // This retry anchors a long snackbar to the tapped view's root instead of the
                    // fragment view.
                    if (!NetworkUtils.isConnected(requireContext())) Snackbar.make(mView.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
                    else loadOrderClaims()
                }
            } )
        } else {
            loadOrderClaims()
        }
    }

    companion object {

        fun newInstance(data: Bundle?): OrderClaimBaseFragment {
            val fragment = OrderClaimBaseFragment()
            // Arguments are set only for a non-null bundle, so a null argument leaves the
            // fragment's arguments unset.
            if (data != null) {
                fragment.arguments = data
            }
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view cache is cleared; rootView stays set, so the next onCreateView returns the
        // same view.
        clearViewCache()
    }

    override fun clearViewCache() = viewCache.clear()


}
