/*
 * Lists the user's order claims through an adapter that loads its own data, inside a
 * swipe-to-refresh layout and an empty view that shows loading and no-connection states. The view
 * hierarchy and the adapter are created once and reused when the fragment's view is recreated.
 * Every load goes through loadClaims, which checks connectivity first. When online it asks the
 * adapter to load, with a callback that clears the loading and refresh states. When offline it
 * shows the no-Wi-Fi view, whose retry calls loadClaims again.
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
import unnamed.ColorResourceIds2
import unnamed.LayoutRes2
import unnamed.NetworkUtils
import unnamed.OrderClaimAdapter
import unnamed.ResultCallback3
import unnamed.StringResourceIds4
import unnamed.ViewIds10

class OrderClaimFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var rootView: View? = null
    /**
     * True while a swipe-triggered load runs; cleared by onItem or onError2 of the load callback.
     */
    private var isRefreshing = false
    private var recyclerView: RecyclerView? = null
    private var adapter: OrderClaimAdapter? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyView: EmptyView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is kept across view recreation, so inflation and view lookups happen only
        // on the first call.
        if(rootView == null) {
            rootView = LayoutInflater.from(context).inflate(LayoutRes2.order_claim_fragment, container, false)
            recyclerView = rootView?.findViewById(ViewIds10.rvOrderClaim)
            emptyView = rootView?.findViewById(ViewIds10.flEmptyView)
            refreshLayout = rootView?.findViewById(ViewIds10.refreshOrder)
            refreshLayout?.setColorSchemeResources(ColorResourceIds2.red)
            refreshLayout?.setOnRefreshListener(this)
        }
        emptyView?.hideAll()

        // An existing adapter is only refreshed. Otherwise one is built from the base activity; it
        // stays null when there is none, and later adapter?.loadData calls are then skipped.
        adapter?.let {
            it.notifyDataSetChanged()
        } ?: run {
            adapter = baseActivity?.let {
                OrderClaimAdapter(it, null)
            }
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
        }
        return rootView
    }

    override fun onRefresh() {
        // A swipe during a running load, or while offline, only stops the spinner and leaves
        // isRefreshing unchanged.
        if (!isRefreshing && NetworkUtils.isConnected(requireContext())) {
            isRefreshing = true
            loadClaims()
        } else {
            refreshLayout?.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Offline at start shows the no-Wi-Fi view; its retry either reports the missing
        // connection in a snackbar or starts the first load.
        if (!NetworkUtils.isConnected(requireContext())) {
            if (isAdded) {
                emptyView?.showNoWifi()
                emptyView?.setOnClickRetryWifi(fun(v: View) {
                    if (!NetworkUtils.isConnected(requireContext())) {
                        Snackbar.make(v.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
                    } else {
                        loadClaims()
                    }
                })
            }
        }else {
            loadClaims()
        }
    }

    private fun loadClaims() {
        // Loading is shown before the connectivity check; the offline branch below replaces it
        // with the no-Wi-Fi view.
        emptyView?.showLoading()
        if (NetworkUtils.isConnected(requireContext())) {
            adapter?.loadData(object : ResultCallback3<Any?> {

                // onItem and onError2 end a load the same way, so an error only clears the loading
                // view and the spinner and leaves the list as it was.
                override fun onItem(item: Any?) {
                    isRefreshing = false
                    emptyView?.hideAll()
                    refreshLayout?.isRefreshing = false
                }

                override fun onError2(errorMessage: String) {
                    isRefreshing = false
                    emptyView?.hideAll()
                    refreshLayout?.isRefreshing = false

                }

                override fun onComplete() {
                    // onComplete hides the loading view once the load has finished.
                    emptyView?.hideAll()
                }
            })
        } else {
            emptyView?.showNoWifi()
            emptyView?.setOnClickRetryWifi(fun(v: View) {
                if (NetworkUtils.isConnected(requireContext())) {
                    loadClaims()
                } else {
                    // The snackbar is anchored on the fragment's view and is skipped when that
                    // view is already gone.
                    view?.let {
                        Snackbar.make(it, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }

    }

    companion object Factory{
        /**
         * The bundle is stored as the fragment arguments; this class reads none of it itself.
         */
        fun newInstance(data: Bundle): OrderClaimFragment {
            val orderClaimFragment = OrderClaimFragment()
            orderClaimFragment.arguments = data
            return orderClaimFragment
        }
    }



}
