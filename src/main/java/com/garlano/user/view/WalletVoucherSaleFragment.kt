/*
 * Shows a paged, pull-to-refresh vertical list of wallet vouchers and reports a tab title with a
 * voucher total through titleCallback. The view is built once and kept in rootView, so later
 * onCreateView calls reuse it and only refresh the adapter. Page 1 is loaded from onViewCreated
 * and onRefresh, and later pages come from the scroll listener's loadMore. Each response either
 * appends to the adapter or replaces its contents. Errors only stop the refresh spinner.
 */
package com.garlano.user.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.ui.base.BaseFragment
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.WalletVoucher
import unnamed.AppConfig2 as AppConfig
import unnamed.ErrorReporter
import unnamed.EndlessScrollListener2
import unnamed.LayoutResources
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils
import com.garlano.R
import unnamed.SendoObserver
import unnamed.StringResourceIds4
import unnamed.VoucherWalletAdapter

class WalletVoucherSaleFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Receives the tab title and a position: 0 when source equals the fixed literal checked below
     * (ignoring case), 2 otherwise.
     */
    var titleCallback: ((title: String, position: Int) -> Unit)? = null
    private var rootView: View? = null
    private var voucherAdapter: VoucherWalletAdapter? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener2? = null
    /**
     * Passed to the request through setSource and also decides which title and which total are
     * reported.
     */
    var source: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Adapter, layout manager, scroll listener and refresh listener are attached only on the
        // first call, so re-entering the fragment does not stack duplicate listeners.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(LayoutResources.wallet_voucher_sale_fragment_v2, container, false)
            rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener(this)
            voucherAdapter = VoucherWalletAdapter(context, VoucherWalletAdapter.Orientation.VERTICAL)
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            rootView?.findViewById<RecyclerView>(R.id.rvListVoucher)?.layoutManager = layoutManager
            // Built on the same layoutManager that was given to the list, and hands the page
            // number it computes straight to loadVouchers.
            scrollListener = object : EndlessScrollListener2(layoutManager!!) {
                override fun loadMore(page: Int) {
                    loadVouchers(page)
                }
            }
            rootView?.findViewById<RecyclerView>(R.id.rvListVoucher)?.addOnScrollListener(scrollListener!!)
            rootView?.findViewById<RecyclerView>(R.id.rvListVoucher)?.adapter = voucherAdapter
        } else {
            voucherAdapter?.notifyDataSetChanged()
        }
        return rootView
    }

    override fun onRefresh() {
        rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
        loadVouchers(1)
        scrollListener?.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVouchers(1)
    }

    fun loadVouchers(page: Int) {
        // Every first-page load resets the scroll listener, whether onViewCreated, onRefresh or
        // the listener itself triggered it.
        if (page == 1) scrollListener?.reset()
        // With no network nothing is requested and the refresh spinner is cleared.
        if (!NetworkUtils.isConnected(requireActivity())) {
            rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
            return
        }
        // The timeout comes from the app-wide config value in seconds, converted to Long.
        UserService.instance.countryProvider.requestVouchers(page)
            .setTimeout(AppConfig.instance.timeoutSeconds.toLong())
            .setSource(source)
            .subscribe(object : SendoObserver<WalletVoucher>() {
                override fun onNext(walletVouchers: WalletVoucher) {
                    // The spinner is cleared before the isAdded check, so it also stops when the
                    // fragment has been detached.
                    rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                    // Reading resources on a detached fragment throws IllegalStateException, so
                    // the rest of the handler is skipped.
                    if (!isAdded) return
                    when{
                        // This branch is checked first, so later pages never change the title. For
                        // example, page 3 with 5 vouchers appends 5, and page 3 with an empty or
                        // null list calls replaceVouchers(null).
                        page > 1 -> {
                            if (walletVouchers.vouchers?.isNotEmpty()  == true) {
                                voucherAdapter?.appendVouchers(walletVouchers.vouchers)
                            } else { // load xong
                                voucherAdapter?.replaceVouchers(null)
                            }
                        }
                        // On page 1 with items, the list is replaced and the title gets the
                        // matching total in parentheses; a total of 12 gives "<title> (12)".
                        !walletVouchers.vouchers.isNullOrEmpty() -> {
                            voucherAdapter?.replaceVouchers(walletVouchers.vouchers)
                            if ("sendo".equals(source, ignoreCase = true)) {
                               val titleStr = resources.getString(StringResourceIds4.voucher_sendo_title) + " (${walletVouchers.totalSendoVoucher})"
                                titleCallback?.invoke(titleStr, 0)
                            }  else {
                                val titleStr = resources.getString(StringResourceIds4.voucher_shop_title) + " (${walletVouchers.totalShopVoucher})"
                                titleCallback?.invoke(titleStr, 2)
                            }
                        }
                        else  -> {
                            // On page 1 with a null or empty list, an empty list is shown and the
                            // title has no count.
                            voucherAdapter?.replaceVouchers(mutableListOf())
                            val titleStr = if ("sendo".equals(source, ignoreCase = true)) {
                                resources.getString(StringResourceIds4.voucher_sendo_title)
                            }  else {
                                resources.getString(StringResourceIds4.voucher_shop_title)
                            }
                            titleCallback?.invoke(titleStr, if ("sendo".equals(source, ignoreCase = true)) 0 else 2)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The spinner must be changed on the main thread, so the change is posted
                    // there when the error arrives on another thread. An IllegalStateException is
                    // reported instead of rethrown.
                    try {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                        } else {
                            MainThreadExecutor.runOnMainThread {
                                rootView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                            }
                        }
                    }catch (e : IllegalStateException){
                        ErrorReporter.getInstance().recordException(e)
                    }
                }
            })
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only viewCache is cleared; rootView stays set, so the next onCreateView returns the same
        // view.
        clearViewCache()
    }

    companion object {
    }
}
