/*
 * Shows a paged, filterable list of wallet vouchers for one voucher type, with pull-to-refresh,
 * endless scrolling and a banner asking the user to enable notifications. The view is inflated
 * once and cached in rootView, so a later onCreateView only refreshes the adapter, while
 * onViewCreated loads page 1 and binds the three filter chips. loadVouchers requests a page from
 * UserService, and handleVoucherResponse replaces or appends adapter data, then re-applies the
 * filter held in selectedFilter. Adapter callbacks route taps to detail, shop, web-link or
 * copy-code actions. createFragment sets voucherType and trackingCallback, which must be in place
 * before the view is built.
 */
package com.garlano.user.view

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlano.core.models.BaseVoucher
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.R
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.RemindNotificationResponse
import com.garlano.user.model.WalletVoucherResponse

import kotlinx.android.synthetic.main.wallet_voucher_sale_fragment_v2.view.*

import java.util.Calendar
import java.util.HashMap

import unnamed.AnalyticsHub
import unnamed.AppConfig2 as AppConfig
import unnamed.CrashReporter
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import unnamed.EndlessScrollListener
import unnamed.HidingScrollListener
import unnamed.MainThreadExecutor
import unnamed.createDefaultChannel
import unnamed.NotificationIntents
import unnamed.NotificationPrefs
import unnamed.SearchSuggestAdapter
import unnamed.Subscriber
import unnamed.TrackingUtils
import unnamed.TrackingEvents
import unnamed.VoucherAdapter3 as VoucherAdapter
import unnamed.VoucherConverter
import unnamed.VoucherFilter

class WalletVoucherListingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reset whenever page 1 is loaded, so endless paging starts again from the beginning.
     */
    private var endlessScrollListener: EndlessScrollListener? = null

    /**
     * Invoked before leaving this screen (detail, shop, web link, voucher hunt), so a host can
     * dismiss itself; copying a code does not invoke it.
     */
    var closeCallback: (() -> Unit)? = null
    /**
     * Set only through createFragment; receives short action labels such as "refresh", "detail" or
     * a filter's tracking name.
     */
    private var trackingCallback: ((action: String) -> Unit)? = null
    private var voucherAdapter: VoucherAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds one of the VOUCHER_TYPE_* values; it picks filter visibility, is sent with each
     * request and maps to a tracking name.
     */
    private var voucherType: String? = null
    private var hidingScrollListener: HidingScrollListener? = null
    private var rootView: View? = null
    private var filterContainerHeight: Int? = 0
    /**
     * -1 means no filter; otherwise one of the FILTER_* codes, re-applied after every loaded page.
     */
    private var selectedFilter = -1
    private var contentText = ""
    private var turnOnText = ""
    private var laterText = ""
    private var turnOnEnabled = true
    /**
     * Sent with every voucher request; public so a host can set it before a load.
     */
    var requestParams = HashMap<String, String>()

    /**
     * The show/hide hooks are empty overrides, so the onShow calls from handleVoucherResponse run
     * only this empty body.
     */
    private class ListingScrollListener(context: Context) : HidingScrollListener(context, 0) {
        override fun onShow() {
        }

        override fun onHide() {
        }

        override fun onScrolled(i: Int) {}
    }

    companion object {
        /**
         * Matched against both this fragment's voucherType and each BaseVoucher.voucherType.
         */
        private const val VOUCHER_TYPE_SENDO = "sendo"
        private const val VOUCHER_TYPE_SHOP = "shop"
        private const val VOUCHER_TYPE_PC3 = "pc3"
        private const val VOUCHER_TYPE_OG = "og"

        /**
         * Values stored in selectedFilter; each maps to one VoucherFilter in
         * handleVoucherResponse.
         */
        private const val FILTER_FREE_SHIPPING = 1
        private const val FILTER_DISCOUNT = 2
        private const val FILTER_CASHBACK = 3

        /**
         * Builds the fragment by setting fields directly rather than through arguments.
         */
        fun createFragment(voucherType: String, trackingActionVoucherWallet: (action: String) -> Unit): WalletVoucherListingFragment {
            val fragment = WalletVoucherListingFragment()
            fragment.voucherType = voucherType
            fragment.trackingCallback = trackingActionVoucherWallet
            return fragment
        }
    }

    /**
     * Filled only for the og type from the response; while empty, voucher hunt and find-more open
     * a fixed page.
     */
    private var deeplink = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates and wires everything only on the first call; later calls reuse the cached view
        // and just refresh the adapter.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.wallet_voucher_sale_fragment_v2, container, false)?.apply {
                swipeRefresh?.setOnRefreshListener(this@WalletVoucherListingFragment)
            }

            // The lambdas are positional: detail tap, voucher action, voucher hunt, find more,
            // retry, deep link, then a padding code.
            voucherAdapter = VoucherAdapter(context, VoucherAdapter.Orientation.VERTICAL, { voucher ->
                voucher?.let { openVoucherDetail(it) }
            }, { voucher ->
                onVoucherAction(voucher)
            }, {
                onVoucherHuntClick()
            }, {
                onFindMoreVoucherClick()
            }, {
                // The retry callback reloads from page 1 and reports "refresh".
                loadVouchers(1)
                trackingCallback?.invoke("refresh")
            }, { deepLink ->
                openDeepLink(deepLink)
            }, {
                // The adapter passes a code; only codes 2 and 3 re-apply list padding.
                applyListPadding(it)
            })

            voucherAdapter?.setHasStableIds(true)
            layoutManager = LinearLayoutManager(activity)

            rootView?.rvListVoucher?.setHasFixedSize(true)
            rootView?.rvListVoucher?.layoutManager = layoutManager

            // Pages beyond the first arrive here as the list nears its end; the listener tracks
            // the page number.
            endlessScrollListener = object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int) {
                    loadVouchers(page)
                }
            }
            rootView?.rvListVoucher?.addOnScrollListener(endlessScrollListener as EndlessScrollListener)
            rootView?.rvListVoucher?.adapter = voucherAdapter

            hidingScrollListener = ListingScrollListener(requireContext())

            // Runs on every layout pass, so the hiding listener always gets the current filter bar
            // height, including 0 when it is gone.
            rootView?.filterContainer?.viewTreeObserver?.addOnGlobalLayoutListener {
                updateFilterHeight()
            }

            rootView?.rvListVoucher?.addOnScrollListener(hidingScrollListener as HidingScrollListener)

            // Every listed type gets the same padding; only the sendo type shows the filter chips,
            // and an unlisted type keeps the layout defaults.
            when (voucherType) {
                VOUCHER_TYPE_PC3 -> {
                    setListPadding()
                    rootView?.filterContainer?.visibility = View.GONE
                }

                VOUCHER_TYPE_OG -> {
                    setListPadding()
                    rootView?.filterContainer?.visibility = View.GONE
                }

                VOUCHER_TYPE_SENDO -> {
                    rootView?.filterContainer?.visibility = View.VISIBLE
                    setListPadding()
                }

                VOUCHER_TYPE_SHOP -> {
                    setListPadding()
                    rootView?.filterContainer?.visibility = View.GONE
                }
            }
        } else {
            voucherAdapter?.notifyDataSetChanged()
        }
        return rootView
    }

    /**
     * Removes the cached rootView from its old container so the next onCreateView can return it
     * without it already having a parent.
     */
    override fun onDestroyView() {
        if (view != null) {
            val parent = requireView().parent as ViewGroup?
            parent?.removeAllViews()
        }
        super.onDestroyView()
    }

    /**
     * loadVouchers(1) already resets paging; the spinner is set explicitly because this path can
     * be called directly.
     */
    override fun onRefresh() {
        rootView?.swipeRefresh?.isRefreshing = true
        loadVouchers(1)
        endlessScrollListener?.reset()
    }

    /**
     * Checked on each resume, so returning from system settings with notifications enabled hides
     * the banner.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                loadRemindNotification()
            } else {
                rootView?.llRemindNotification?.visibility = View.GONE
            }
        }
    }

    /**
     * Falls back to DeviceInfo.context when the fragment has none, so the many context?.let blocks
     * still run after detach.
     */
    override fun getContext(): Context? {
        return super.getContext() ?: DeviceInfo.context
    }

    /**
     * Also runs when the cached view is reused, so each return reloads page 1 and rebinds the chip
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVouchers(1)
        bindFilterClicks()
    }

    /**
     * The navigator callback re-enters onVoucherAction with isGoToDetailClicked set, so actions
     * taken from detail go through trackButtonClick instead of trackingCallback.
     */
    private fun openVoucherDetail(voucher: BaseVoucher) {
        closeCallback?.invoke()
        val bundle = Bundle().apply {
            putParcelable("VOUCHER", voucher)
        }
        val activity = activity as? BaseActivity
        activity?.appNavigator?.goToAccountWithCallback(activity, bundle, {
            onVoucherAction(voucher, isGoToDetailClicked = true)
        })
        trackingCallback?.invoke("detail")
    }

    fun loadVouchers(page: Int) {
        if (page == 1)
            endlessScrollListener?.reset()
        // Builds a request from page, configured timeout, voucherType and requestParams.
        UserService.instance.countryProvider
                .page(page)
                .timeout(AppConfig.instance.timeoutSeconds.toLong())
                .voucherType(voucherType)
                .params(requestParams)
                .subscribe(object : Subscriber<WalletVoucherResponse>() {
                    override fun onNext(t: WalletVoucherResponse) {
                        handleVoucherResponse(t, page)
                    }

                    // Errors are posted to the main thread via MainThreadExecutor; onNext calls
                    // handleVoucherResponse directly.
                    override fun onError(e: Throwable) {
                        onLoadError(page)
                    }
                })
    }

    private fun onLoadError(page: Int) {
        // An IllegalStateException from posting is logged instead of thrown.
        try {
            MainThreadExecutor.post {
                stopRefreshing(page)
            }
        } catch (e: IllegalStateException) {
            CrashReporter.getInstance().logException(e)
        }
    }

    /**
     * Only a failed first page shows the error state; a failed later page just stops the spinner
     * and keeps the loaded items.
     */
    private fun stopRefreshing(page: Int) {
        if (page == 1)
            voucherAdapter?.showError()
        rootView?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Page 1 replaces the list and later pages append, then the active filter is re-applied over
     * the new data.
     */
    private fun handleVoucherResponse(response: WalletVoucherResponse, page: Int) {
        rootView?.swipeRefresh?.isRefreshing = false

        response.data?.let {
            if (page > 1) {
                // An empty later page calls setVouchers(null) rather than appending nothing.
                if (it.vouchers.isNullOrEmpty()) {
                    voucherAdapter?.setVouchers(null)
                } else {
                    voucherAdapter?.appendVouchers(it.vouchers?.map { old ->
                        VoucherConverter.toBaseVoucher(old)
                    })
                }
            } else {
                // An empty first page shows an empty list.
                if (it.vouchers.isNullOrEmpty()) {
                    hidingScrollListener?.onShow()
                    voucherAdapter?.setVouchers(emptyList())
                } else {
                    voucherAdapter?.setVouchers(it.vouchers?.map { old ->
                        VoucherConverter.toBaseVoucher(old)
                    })
                    // A short first page, e.g. 7 vouchers, calls onShow; 10 or more does not.
                    if ((it.vouchers?.size ?: 0) < 10) {
                        hidingScrollListener?.onShow()
                    }
                }
            }

            // Re-applied because setVouchers and appendVouchers take unfiltered data; -1 clears
            // the filter.
            when (selectedFilter) {
                FILTER_FREE_SHIPPING -> voucherAdapter?.filterVouchers(VoucherFilter.FREESHIP)
                FILTER_DISCOUNT -> voucherAdapter?.filterVouchers(VoucherFilter.DISCOUNT)
                FILTER_CASHBACK -> voucherAdapter?.filterVouchers(VoucherFilter.CASHBACK)
                else -> voucherAdapter?.filterVouchers(null)
            }
        }

        // Missing data on page 1 shows an empty list; on later pages it changes nothing.
        if (response.data == null && page == 1) {
            voucherAdapter?.setVouchers(emptyList())
        }

        // For og, a response without data resets deeplink to empty.
        if (voucherType == VOUCHER_TYPE_OG) {
            deeplink = response.data?.deeplink.orEmpty()
        }
    }

    /**
     * Sets 16dp left and right, no top and 12dp bottom padding.
     */
    private fun setListPadding() {
        rootView?.rvListVoucher?.setPadding(DimensionUtils.dpToPx(16f, context),
            0,
            DimensionUtils.dpToPx(16f, context),
            DimensionUtils.dpToPx(12f, context))
    }

    private fun applyListPadding(code: Int) {
        if (code == 2 || code == 3) {
            setListPadding()
        }
    }

    private fun updateFilterHeight() {
        filterContainerHeight = rootView?.filterContainer?.height ?: 0
        (hidingScrollListener as HidingScrollListener).setFilterHeight(rootView?.filterContainer?.height ?: 0)
    }

    /**
     * optionFilter1, 2 and 3 map to free shipping, discount and cashback.
     */
    private fun bindFilterClicks() {
        rootView?.apply {
            optionFilter1.setOnClickListener {
                onFreeShipFilterClick(this, it)
            }

            optionFilter2.setOnClickListener {
                onDiscountFilterClick(this, it)
            }

            optionFilter3.setOnClickListener {
                onCashbackFilterClick(this, it)
            }
        }
    }

    /**
     * Tapping the active chip clears the filter; otherwise it selects this chip, deselects the
     * other two and reports it. Clearing is not reported.
     */
    private fun onFreeShipFilterClick(root: View, it: View?) {
        if (selectedFilter == FILTER_FREE_SHIPPING) {
            selectedFilter = -1
            setFilterUnselected(root.optionFilter1)
            voucherAdapter?.filterVouchers(null)
        } else {
            voucherAdapter?.filterVouchers(VoucherFilter.FREESHIP)
            setFilterSelected(root.optionFilter1)
            setFilterUnselected(root.optionFilter2)
            setFilterUnselected(root.optionFilter3)
            selectedFilter = FILTER_FREE_SHIPPING
            trackingCallback?.invoke(VoucherFilter.FREESHIP.getNameForTracking())
        }
    }

    /**
     * Same toggle as free shipping, for the discount chip.
     */
    private fun onDiscountFilterClick(root: View, it: View?) {
        if (selectedFilter == FILTER_DISCOUNT) {
            selectedFilter = -1
            setFilterUnselected(root.optionFilter2)
            voucherAdapter?.filterVouchers(null)
        } else {
            voucherAdapter?.filterVouchers(VoucherFilter.DISCOUNT)
            setFilterUnselected(root.optionFilter3)
            setFilterUnselected(root.optionFilter1)
            setFilterSelected(root.optionFilter2)
            selectedFilter = FILTER_DISCOUNT
            trackingCallback?.invoke(VoucherFilter.DISCOUNT.getNameForTracking())
        }
    }

    /**
     * Same toggle as free shipping, for the cashback chip.
     */
    private fun onCashbackFilterClick(root: View, it: View?) {
        if (selectedFilter == FILTER_CASHBACK) {
            selectedFilter = -1
            setFilterUnselected(root.optionFilter3)
            voucherAdapter?.filterVouchers(null)
        } else {
            voucherAdapter?.filterVouchers(VoucherFilter.CASHBACK)
            setFilterSelected(root.optionFilter3)
            setFilterUnselected(root.optionFilter2)
            setFilterUnselected(root.optionFilter1)
            selectedFilter = FILTER_CASHBACK
            trackingCallback?.invoke(VoucherFilter.CASHBACK.getNameForTracking())
        }
    }

    /**
     * Below API 23 only the Context overload of setTextAppearance exists; the bold typeface and
     * red colour are set after the style so they take precedence.
     */
    private fun setFilterSelected(view: SendoTextView) {
        view.setBackgroundResource(R.drawable.bg_filter_selected)
        if (Build.VERSION.SDK_INT < 23) {
            view.setTextAppearance(context, R.style.body_12_med_error)
        } else {
            view.setTextAppearance(R.style.body_12_med_error)
        }
        view.typeface = Typeface.DEFAULT_BOLD
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_500))
    }

    /**
     * Mirror of setFilterSelected with the regular style, default typeface and grey colour.
     */
    private fun setFilterUnselected(view: SendoTextView) {
        view.setBackgroundResource(R.drawable.bg_filter_unselected)
        if (Build.VERSION.SDK_INT < 23) {
            view.setTextAppearance(context, R.style.body_12_reg_default)
        } else {
            view.setTextAppearance(R.style.body_12_reg_default)
        }
        view.typeface = Typeface.DEFAULT
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_grey_500))
    }

    /**
     * Opens deeplink when the og response supplied one, otherwise a fixed page.
     */
    private fun onVoucherHuntClick() {
        val activity = activity as? BaseActivity

        activity?.appNavigator?.goToWebUrl(context, if (deeplink.isNullOrEmpty()) {
            "https://www.voucher-shop.example/su-kien/ma-giam-gia/"
        } else {
            deeplink
        })

        closeCallback?.invoke()
        trackingCallback?.invoke("voucher_hunt")
    }

    /**
     * Same destination as voucher hunt, reported under a different label.
     */
    private fun onFindMoreVoucherClick() {
        val activity = activity as? BaseActivity

        activity?.appNavigator?.goToWebUrl(context, if (deeplink.isNullOrEmpty()) {
            "https://www.voucher-shop.example/su-kien/ma-giam-gia/"
        } else {
            deeplink
        })

        closeCallback?.invoke()
        trackingCallback?.invoke("find_more_voucher")
    }

    /**
     * Shows the banner only if the server asks for it and more than reminderTime seconds have
     * passed since the stored reminder time. Example: reminderTime 3600 with "later" tapped 30
     * minutes ago gives 1,800,000 ms, not above 3,600,000, so it stays hidden; a missing
     * reminderTime counts as 0.
     */
    private fun loadRemindNotification() {
        CommonService.instance.configSecondary.loadNotificationSuggestion(object : Subscriber<RemindNotificationResponse>() {
            override fun onNext(result: RemindNotificationResponse) {
                if (result.data?.snackbar?.isShowMessage == true) {
                    val reminderSecond: Long = result.data?.snackbar?.reminderTime?.toLong() ?: 0

                    context?.let { context ->
                        if (Calendar.getInstance().timeInMillis - NotificationPrefs.getTimeRemindOpenNotification(context) > reminderSecond * 1000) {
                            // Only reached when isShowMessage is true, so this stores true.
                            turnOnEnabled = result.data?.snackbar?.isShowMessage ?: true
                            rootView?.llRemindNotification?.visibility = View.VISIBLE
                            // toString on a missing text yields the string "null", which is then
                            // shown.
                            contentText = result.data?.snackbar?.text.toString()
                            turnOnText = result.data?.snackbar?.primaryBtnText.toString()
                            laterText = result.data?.snackbar?.secondaryBtnText.toString()
                            rootView?.llRemindNotification?.tvContent?.text = contentText
                            rootView?.llRemindNotification?.tvTurnOnBtn?.text = turnOnText
                            rootView?.llRemindNotification?.tvLaterBtn?.text = laterText
                            rootView?.llRemindNotification?.btnTurnOn?.setOnClickListener {
                                openNotificationSettings()
                            }
                            // "Later" hides the banner and stores the current time, restarting the
                            // reminderTime wait.
                            rootView?.llRemindNotification?.btnLater?.setOnClickListener {
                                rootView?.llRemindNotification?.visibility = View.GONE
                                NotificationPrefs.setTimeRemindOpenNotification(context, Calendar.getInstance().timeInMillis)
                            }
                        } else {
                            rootView?.llRemindNotification?.visibility = View.GONE
                        }
                    }
                } else {
                    rootView?.llRemindNotification?.visibility = View.GONE
                }
            }

            // Errors are ignored; the banner keeps its current visibility.
            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * On API 26+ with no channels yet, this tap creates the default channel and does not open
     * settings.
     */
    private fun openNotificationSettings() {
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.notificationChannels.isEmpty()) {
                    notificationManager.createDefaultChannel()
                } else {
                    openAppNotificationSettings()
                }
            } else {
                openAppNotificationSettings()
            }
        }
    }

    /**
     * Picks intent contents by API level: above 26, 21 to 26, or below 21.
     */
    private fun openAppNotificationSettings() {
        context?.let { context ->
            val intent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) { // API > 26
                Intent().apply {
                    NotificationIntents.fillForApi27(this, context)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0 <= API <= 8.0
                Intent().apply {
                    NotificationIntents.fillForApi21(this, context)
                }
            } else {
                Intent().apply {
                    NotificationIntents.fillLegacy(this, context)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Maps voucherType to the analytics name; pc3 becomes "dgs", and og or an unknown type becomes
     * "shop".
     */
    private fun getTrackingVoucherType(): String {
        return when (voucherType) {
            VOUCHER_TYPE_SENDO -> "sendo"
            VOUCHER_TYPE_PC3 -> "dgs"
            VOUCHER_TYPE_SHOP -> "shop"
            else -> "shop"
        }
    }

    /**
     * Reports a button pressed on the detail screen together with the voucher code and mapped
     * type.
     */
    private fun trackButtonClick(voucher: BaseVoucher?, button: String) {
        val event = TrackingEvents.TrackingEvent().apply {
            eventName = "sendo_voucher_wallet_detail_interaction"
            properties["voucher_type"] = getTrackingVoucherType()
            properties["voucher_code"] = voucher?.voucherCode
            properties["button"] = button
        }
        AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
    }

    /**
     * Shop vouchers open the shop page, vouchers without a cta_link copy their code, and all
     * others open cta_link.
     */
    private fun onVoucherAction(voucher: BaseVoucher?, isGoToDetailClicked: Boolean = false) {
        if (voucher?.voucherType == VOUCHER_TYPE_SHOP) {
            closeCallback?.invoke()
            val bundle = Bundle()
            // A null storeId becomes shop id 0; a storeLevel of 2 sets the mall flag to 1, any
            // other level to 0.
            bundle.putInt(
                SearchSuggestAdapter.shopIdKey,
                voucher.storeId?.toInt() ?: 0
            )
            bundle.putInt(
                "IS_SEN_MALL",
                if (voucher.storeLevel == 2) 1 else 0
            )
            (activity as? BaseActivity)?.appNavigator?.goToAddressBook(
                context,
                bundle
            )
            // A tap from the list reports via trackingCallback; a tap from detail reports through
            // trackButtonClick.
            if (!isGoToDetailClicked)
                trackingCallback?.invoke("enter_shop")
            else
                trackButtonClick(voucher, "enter_shop")
        } else if (voucher?.cta_link.isNullOrEmpty()) {
            // An empty code does nothing; a code is copied and confirmed with a toast, without
            // closing or tracking.
            if (!voucher?.voucherCode.isNullOrEmpty()) {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", voucher?.voucherCode)
                clipboard.setPrimaryClip(clip ?: ClipData.newPlainText("text", ""))
                Toast.makeText(
                    context,
                    context?.getString(R.string.copy_voucher_code, voucher?.voucherCode),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            closeCallback?.invoke()
            (activity as? BaseActivity)?.appNavigator?.goToWebUrl(
                context,
                voucher?.cta_link.orEmpty()
            )
            if (!isGoToDetailClicked)
                trackingCallback?.invoke("shopping_now")
            else
                trackButtonClick(voucher, "shopping_now")
        }
    }

    /**
     * A null link is ignored; no close or tracking happens here.
     */
    private fun openDeepLink(deeplink: String?) {
        if (deeplink != null) {
            (activity as? BaseActivity)?.appNavigator?.goToWebUrl(
                context,
                deeplink
            )
        }
    }
}
