/*
 * Shows the user's voucher utilities in a pull-to-refresh list and records analytics events about
 * them. Each load runs a chain of three service requests: a first token, then a user token, then
 * the voucher page. The chain ends in either onVouchersLoaded or showLoadFailure, and both update
 * the empty view, the refresh spinner and the adapter. The page-view event is sent only once the
 * data has loaded and the fragment is resumed, in whichever order those happen. A voucher tap
 * opens its link and starts a separate token request that sends a "use" tracking event.
 */
package com.garlano.user.view

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.user.dataservice.proxy.VoucherUtilService
import com.garlano.user.model.VoucherUtil
import com.garlano.user.model.VoucherUtilData
import com.garlano.user.model.VoucherUtilRes
import kotlinx.android.synthetic.main.wallet_voucher_util_sale_fragment_v2.view.*
import unnamed.CollectionUtils
import unnamed.CrashReporter
import unnamed.DrawableResources4
import unnamed.EndlessScrollListener2
import unnamed.EventBus2 as EventBus
import unnamed.LayoutRes2
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils
import unnamed.StringResourceIds4
import unnamed.Subscriber
import unnamed.TrackingEvents.TrackingEvent
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.VoucherWalletAdapter2
import unnamed.orFalse
import vn.garlano.pc3.model.evrevex.EvrevexMerchantToken
import vn.garlano.pc3.model.evrevex.EvrevexUserToken

class WalletVoucherUtilFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read only by trackViewed. When true, the page-view source becomes "home_footer" whatever the
     * parent fragment's ref param is.
     */
    private var fromHomeFooter: Boolean? = false
    /**
     * Invoked after every successful load, and only while the fragment is added, with the title
     * string and sourceDetail.
     */
    private var titleCallback: ((String, Int) -> Unit)? = null


    /**
     * These two values are passed as `from`. CashbackTokenSubscriber acts only on sourceList and
     * then forwards sourceDetail, which is the only value trackUseClick sends an event for.
     */
    private val sourceList: Int = 1
    private val sourceDetail: Int = 2
    /**
     * Updated on every condition tap, including suppressed ones. With taps at 0, 500 and 1000 ms,
     * only the first opens the sheet, because each later tap is measured against the one just
     * before it.
     */
    private var lastClickTime: Long = 0
    private var page = 1
    /**
     * Together with isResumed, this gates trackViewed, so the page-view event needs both a
     * finished load (success or failure) and a resumed fragment.
     */
    private var isDataLoaded = false
    private var isResumed = false
    private val vouchers = arrayListOf<VoucherUtil>()
    private var adapter: VoucherWalletAdapter2? = null
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener2? = null
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached and reused across view recreation, so the listeners, adapter
        // and scroll listener are set up once. Later calls only redraw the existing adapter.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(LayoutRes2.wallet_voucher_util_sale_fragment_v2, container, false)
            rootView?.flEmptyViewWithButton?.hide()
            rootView?.flEmptyViewWithButton?.setOnClickUtil {
                openUtilityHelp(it)
            }
            rootView?.swipeRefresh?.setOnRefreshListener(this)
            adapter = VoucherWalletAdapter2(
                    context,
                    VoucherWalletAdapter2.Orientation.VERTICAL
            )
            adapter?.setConditionListener { zendeskId, type ->
                // anti-click
                if (SystemClock.elapsedRealtime() - lastClickTime > 600) {
                    TrackingEvent().also {
                        it.eventName = "view_cashback_rule"
                        it.properties = HashMap()
                        it.properties["UserID"] = UserSessionCache.accessor.getUserCode()
                        it.properties["UserPhoneNumber"] = UserSessionCache.accessor.loadUserInfo()?.phone
                                ?: ""
                    }.let { e -> TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(e) }
                    val conditionBSD = WalletVoucherConditionBottomSheet.newInstance(zendeskId, type)
                    conditionBSD.show(childFragmentManager, "CBS")
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
            // The tracking request runs asynchronously while the link opens at once. A null
            // voucher or link opens an empty URL.
            adapter?.setVoucherClickListener {
                fetchCashbackInfo(sourceList, it)
                (context as? BaseActivity)?.getAppNavigator()?.openUrl(context, it?.link ?: "")
            }
            layoutManager = LinearLayoutManager(activity)
            rootView?.rvListVoucher?.layoutManager = layoutManager
            // loadMore only clears the loading flag and requests nothing more. The list is what a
            // single page-1 request returns, with up to 1000 items.
            scrollListener = object : EndlessScrollListener2(layoutManager) {
                override fun loadMore(page: Int) {
                    scrollListener?.setLoading(false)
                }
            }
            rootView?.rvListVoucher?.addOnScrollListener(scrollListener as EndlessScrollListener2)
            rootView?.rvListVoucher?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        return rootView
    }

    private fun openUtilityHelp(view: View?) {
        (context as? BaseActivity)?.getAppNavigator()?.openUrl(context, "https://www.shop.example/tien-ich/")
    }

    private fun fetchCashbackInfo(from: Int, voucher: VoucherUtil? = null, source: String? = "",
                                  url: String? = "", codeNumber: Int? = 0) {
        VoucherUtilService.instance.defaultRequestBuilder()
                .setToken(UserSessionCache.accessor.getUserName())
                .fetch(CashbackTokenSubscriber(
                        from = from,
                        fragment = this@WalletVoucherUtilFragment,
                        voucher = voucher
                ))
    }

    override fun onRefresh() {
        // page is forced back to 1, so loadVouchers also resets the scroll listener. refresh=false
        // skips the loading overlay because the swipe spinner is already showing.
        isDataLoaded = false
        vouchers.clear()
        rootView?.swipeRefresh?.isRefreshing = true
        page = 1
        loadVouchers(page, false)
        scrollListener?.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the cached rootView is re-attached, so every view
        // recreation reloads with the loading overlay.
        loadVouchers(page = page)
    }

    private fun loadVouchers(page: Int, refresh: Boolean = true) {
        if (page == 1) {
            scrollListener?.reset()
        }
        // When offline, no request is made. The retry button checks connectivity again and reloads
        // page 1 only if the device is now connected; otherwise it shows a snackbar.
        if (!NetworkUtils.isConnected(requireActivity())) {
            rootView?.flEmptyViewWithButton?.showNoWifi()
            rootView?.flEmptyViewWithButton?.setOnClickRetryWifi {
                if (NetworkUtils.isConnected(requireActivity())) {
                    this.page = 1
                    loadVouchers(page = 1, refresh = false)
                } else {
                    view?.let {
                        Snackbar.make(it, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            return
        }
        rootView?.flEmptyViewWithButton?.hide()
        if (refresh) rootView?.flEmptyViewWithButton?.showLoading()
        val service = VoucherUtilService.instance
        service.defaultRequestBuilder()
                .setToken(UserSessionCache.accessor.getUserName())
                .fetch(
                        MerchantTokenSubscriber(
                                service = service,
                                page = page,
                                fragment = this@WalletVoucherUtilFragment
                        )
                )
    }

    /**
     * Every subscriber in the chain passes page 1 here, so any failure ends with the empty
     * message. isDataLoaded is set first so the page-view event still fires, counting whatever the
     * adapter already holds.
     */
    private fun showLoadFailure(page: Int) {
        isDataLoaded = true
        trackViewed(adapter?.itemCount ?: 0)
        rootView?.flEmptyViewWithButton?.hide()
        scrollListener?.setLoading(true)
        // Subscriber callbacks may arrive off the main thread, so the view changes are posted to
        // the main thread unless already on it. An IllegalStateException is recorded rather than
        // thrown.
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showEmptyStateOnMain(page)
            } else {
                MainThreadExecutor.ThreadDispatcherInstance.post { showEmptyStateOnMain(page) }
            }
        } catch (e: IllegalStateException) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    private fun onVouchersLoaded(data: VoucherUtilData?, page: Int) {
        rootView?.flEmptyViewWithButton?.hide()
        rootView?.swipeRefresh?.isRefreshing = false
        // Later pages append their results, and an empty page appends null. For page 1, non-null
        // data replaces the list, and an empty result also shows the empty message. For page 1
        // with null data, the adapter keeps its current contents.
        if (page > 1) {
            if (data?.result?.isNotEmpty().orFalse()) {
                adapter?.addVouchers(data?.result)
            } else {
                adapter?.addVouchers(null)
            }
        } else if (data != null) {
            if (data.result.isNotEmpty()) {
                adapter?.setVouchers(data.result)
            } else {
                adapter?.setVouchers(CollectionUtils.emptyList())
                if (isAdded) {
                    rootView?.flEmptyViewWithButton?.showMessage(getString(StringResourceIds4.hasnt_utils), DrawableResources4.ic_empty_product)
                }
            }

        }
        if (data?.result?.isNotEmpty().orFalse()) {
            if (isAdded) {
                titleCallback?.invoke(resources.getString(StringResourceIds4.voucher_util_title), sourceDetail)
            }
        } else {
            if (isAdded) {
                titleCallback?.invoke(resources.getString(StringResourceIds4.voucher_util_title), sourceDetail)
            }
        }
        // Set before trackViewed so the event counts the adapter's items after this update.
        // setLoading(true) then ends the scroll listener's loading state.
        isDataLoaded = true
        trackViewed(adapter?.itemCount)
        scrollListener?.setLoading(true)
    }

    private fun showEmptyStateOnMain(page: Int) {
        rootView?.flEmptyViewWithButton?.hide()
        // isAdded guards getString, which needs the fragment to be attached to a context.
        if (page == 1 && isAdded) {
            rootView?.flEmptyViewWithButton?.showMessage(getString(StringResourceIds4.hasnt_utils), DrawableResources4.ic_empty_product)
        }
        rootView?.swipeRefresh?.isRefreshing = false
    }

    fun trackUseClick(evrevexId: String?, cashbackCode: String?, cashbackAmount: Float?, cashbackPercent: Float?, from: Int) {
        // The number is formatted to one decimal place, commas are turned into dots, and a
        // trailing ".0" is removed. For example, 12.5 becomes "12.5%", 10.0 becomes "10%", and
        // null or 0 becomes "0" with no percent sign.
        val percent = String.format("%.1f", cashbackPercent ?: 0.0).replace(",", ".").replace(".0", "")
        TrackingEvent().also {
            it.properties = HashMap()
            it.properties["cashback_amount"] = String.format("%.1f", cashbackAmount ?: 0.0).replace(",", ".").replace(".0", "")
            it.properties["cashback_percent"] = if (percent == "0") percent else "$percent%"
            // The properties are always filled, but the event is named and sent only when from
            // equals sourceDetail.
            if (from == sourceDetail) {
                it.eventName = "digital_voucher_click_use"
                it.properties["senpayid"] = evrevexId
                it.properties["user_id"] = UserSessionCache.accessor?.getUserCode()
                it.properties["cashback_code"] = cashbackCode
                EventBus.getInstance(context).trackEvent(it)
            }
        }
    }

    private fun trackViewed(codeNumber: Int?) {
        if (isDataLoaded && isResumed) {
            // The check is against a nullable type, so it also passes when there is no parent
            // fragment. In that case the ref param is null and the source becomes "profile".
            if (parentFragment is WalletVoucherFragment?) {
                var _source = (parentFragment as? WalletVoucherFragment)?.getRefParam()
                if (fromHomeFooter == true) {
                    _source = "home_footer"
                } else {
                    // The source is chosen as follows: a null ref param gives "profile", an empty
                    // ref param gives "none", and any other value is used as it is.
                    _source = if (_source == null) "profile" else {
                        if (_source == "") "none" else _source
                    }
                }
                TrackingEvent().also {
                    it.eventName = "digital_voucher_page"
                    it.properties = HashMap()
                    it.properties["source"] = _source
                    it.properties["code_number"] = codeNumber ?: 0
                    EventBus.getInstance(context).trackEvent(it)
                }
                (parentFragment as? WalletVoucherFragment)?.getDeeplink()
            }
        }
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        // isResumed is set before tracking so that, once data has loaded, each resume sends a new
        // page-view event.
        isResumed = true
        trackViewed(adapter?.itemCount ?: 0)
        super.onResume()
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    /**
     * This class and its nested subscribers carry page and fragment references through the request
     * chain. The UI is updated only through fragment.onVouchersLoaded or fragment.showLoadFailure.
     */
    private class MerchantTokenSubscriber(
            private val service: VoucherUtilService,
            private val page: Int,
            private val fragment: WalletVoucherUtilFragment
    ) : Subscriber<EvrevexMerchantToken?>() {

        override fun onNext(merchantToken: EvrevexMerchantToken?) {
            // A chain of three calls: the merchant token yields a EvreVex user token, which yields
            // the voucher request. Each step carries the page forward so the final result is
            // applied to the page that was asked for.
            service.sendoRequestBuilder()
                    .setToken("EvreVex ${merchantToken?.data?.token}")
                    .fetch(EvrevexTokenSubscriber(
                            service = service,
                            page = page,
                            fragment = fragment
                    ))
        }

        override fun onError(e: Throwable) {
            fragment.showLoadFailure(1)
        }

        class EvrevexTokenSubscriber(
                private val service: VoucherUtilService,
                private val page: Int,
                private val fragment: WalletVoucherUtilFragment
        ) : Subscriber<EvrevexUserToken?>() {
            override fun onNext(evreVexUserToken: EvrevexUserToken?) {
                // A page size of 1000 and the user token from the previous step, as a Bearer
                // value, form the final voucher request. The session user name is sent as the
                // second token.
                service.evrevexRequestBuilder()
                        .setPage(page)
                        .setPageSize(1000)
                        .setFirstToken("Bearer ${evreVexUserToken?.data?.token}")
                        .setSecondToken(UserSessionCache.accessor.getUserName())
                        .fetch(VoucherUtilSubscriber(fragment, page))
            }

            override fun onError(e: Throwable) {
                fragment.showLoadFailure(1)
            }

            class VoucherUtilSubscriber(
                    private val fragment: WalletVoucherUtilFragment,
                    private val page: Int
            ) : Subscriber<VoucherUtilRes>() {
                override fun onNext(t: VoucherUtilRes) {
                    // A status of 1 is treated as success, and its data is applied to the
                    // requested page. Any other status is handled the same as a request error.
                    if (t.error.status == 1) {
                        fragment.onVouchersLoaded(t.data, page)
                    } else {
                        fragment.showLoadFailure(1)
                    }
                }

                override fun onError(e: Throwable) {
                    fragment.showLoadFailure(1)
                }
            }
        }
    }

    /**
     * The wallet id from the token response becomes the tracking id for the tapped voucher's use
     * event. Nothing happens unless the request was started from the list.
     */
    private class CashbackTokenSubscriber(
            private val from: Int,
            private val fragment: WalletVoucherUtilFragment,
            private val voucher: VoucherUtil?) : Subscriber<EvrevexMerchantToken?>() {
        override fun onNext(merchantToken: EvrevexMerchantToken?) {
            if (from == fragment.sourceList) {
                fragment.trackUseClick(merchantToken?.data?.walletId?.toString(), voucher?.code, voucher?.amount, voucher?.percent, fragment.sourceDetail)
            }
        }
    }

    companion object

}
