/*
 * Shows the signed-in user's account page as a vertical RecyclerView and turns taps in it into
 * navigation and tracking calls. Each resume asks the activity-scoped view model to load items,
 * and its itemsLiveData pushes each new list into the adapter through onListChanged. The adapter
 * exposes one LiveData stream per kind of tap, and observeViewModels routes each stream to a
 * handler here, so setupRecyclerView must run before observeViewModels. The root view is inflated
 * once per fragment instance and reused whenever the view is recreated. A notification reminder
 * banner is shown when the view model reports it, and hidden on a large scroll, on either banner
 * button, or when notifications are already enabled.
 */
package com.garlano.user.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.presentation.ui.dialog_rating.RatingOrderBottomSheet
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.user.model.CheckNotificationData
import java.io.File
import kotlin.math.abs
import unnamed.ApiClient
import unnamed.BindingInflater
import unnamed.AppConfig2.DeepLinkAction
import unnamed.DimensionUtils
import unnamed.FragmentUserMainV3Binding
import unnamed.HtmlTextHelper
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.StringResourceIds
import unnamed.SuccessCallback
import unnamed.ItemSynthetic
import unnamed.LayoutUserMain
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserMainV3Adapter
import unnamed.UserMainV3ViewModel
import unnamed.UserSessionCache
import unnamed.ViewActionListener
import unnamed.ViewIds
import unnamed.gone
import unnamed.visible

/**
 * Logged-out taps on guarded entries, and on the settings icon, are all sent to the default
 * deep-link action with from_page set to account.
 */
class UserMainFragmentV3 : BaseUserFragment() {
    /**
     * Holds the list adapter, not a view model; setupRecyclerView replaces it each time it runs,
     * and every click stream observed below is read from it.
     */
    private var mainViewModel: UserMainV3Adapter? = null

    /**
     * Obtained with the activity as owner, so it outlives this fragment's view and is shared with
     * anything else in the same activity that asks for it.
     */
    private var trackingViewModel: UserMainV3ViewModel? = null
    private var binding: FragmentUserMainV3Binding? = null
    private var rootView: View? = null
    /**
     * Compares each single callback's delta, not a running total, so a drag reported in steps of
     * 20 px never reaches 49 and leaves the banner up, while one step of -60 hides it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A noticeable scroll dismisses the notification suggestion
            if (abs(dy) >= 49f) {
                hideNotificationSuggestion()
            }
        }
    }

    /**
     * Section and item keys passed to trackBlockClick; the order-status keys each cover several
     * server statuses, mapped in onOrderStatusChanged.
     */
    private val orderSection = "Order"
    private val statusPendingConfirmation = "pending_confirmation"
    private val statusConfirmed = "confirmed"
    private val statusDelivering = "delivering"
    private val statusRating = "rating"
    private val statusReturn = "return"

    private val voucherSection = "voucher"
    private val voucherHeaderItem = "voucher_header"
    private val voucherItem = "voucher_item"

    private val myProfileSection = "my_profile"
    private val editProfileItem = "edit_profile"
    private val recentProductItem = "recent_product"
    private val ratingItem = "rating"
    private val shopFollowedItem = "shop_followed"

    private val evrevexItem = "evrevex"
    private val signInItem = "sign_in"
    private val signUpItem = "sign_up"
    private val favoriteItem = "favorite"
    private val headerItem = "header"
    private val itemClickAction = "item_click"

    private val cartSection = "cart"
    /**
     * Shares its value with headerItem, and cartItemClickAction with itemClickAction, so only the
     * section argument tells favourites and cart apart in the logs.
     */
    private val cartHeaderItem = "header"
    private val cartItemClickAction = "item_click"

    private val summarySection = "summary"
    private val orderUtilityItem = "order_utility"
    private val financialManagementItem = "financial_management"
    private val installmentPaymentItem = "installment_payment"
    private val sendoSellerItem = "sendo_seller"
    private val customerSupportItem = "customer_support"
    private val loanStatusItem = "loan_status"

    /**
     * Runs from onCreateView, before this fragment has a view, so it touches only the activity's
     * toolbar; resetting y to 0 brings back an app bar scrolled out of sight.
     */
    private fun setupToolbar() {
        (activity as? BaseUIActivity)?.navigationToolbar?.appBarLayout?.y = 0f
        (activity as? BaseHomeActivity)?.setLayoutType(2)
        this.setToolbarTitle(requireContext().resources.getString(StringResourceIds.user_v3_my))
    }

    /**
     * The new adapter inherits sdkClickHandler from the previous one, so a handler set earlier
     * survives view recreation.
     */
    private fun setupRecyclerView() {
        // findViewCached reads from this.view, so this only works after onCreateView has returned.
        val rvUserMainV3 = findViewCached(ViewIds.rvUserMainV3) as RecyclerView
        rvUserMainV3.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val clickHandler: ViewActionListener? = mainViewModel?.let {
            it.sdkClickHandler
        }
        mainViewModel = UserMainV3Adapter(mutableListOf()).apply {
            this.sdkClickHandler = clickHandler
        }
        (findViewCached(ViewIds.rvUserMainV3) as RecyclerView).adapter = mainViewModel
        // The list starts empty and is filled once itemsLiveData delivers items.
        mainViewModel?.updateItems(mutableListOf())

        // Removing before adding keeps the listener registered once, since the kept root view can
        // hand back the same RecyclerView on a later view creation.
        rvUserMainV3.removeOnScrollListener(scrollListener)
        rvUserMainV3.addOnScrollListener(scrollListener)
    }

    private fun initViews() {
        adjustTopMargin()
        setupRecyclerView()
        initViewModels()
        observeViewModels()
        setupHomeNavigation()
        bindNotificationButtons()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached afresh to the new adapter on the next initViews.
     */
    private fun observeViewModels() {
        mainViewModel?.trackBlockFavoriteClicks?.observe(viewLifecycleOwner, ::onCartCountChanged)
        mainViewModel?.moveToOrderDetailClicks?.observe(viewLifecycleOwner, ::onDeeplinkReceived)
        mainViewModel?.moveMyInsuranceClicks?.observe(viewLifecycleOwner, ::onAccountPageRequested)
        mainViewModel?.moveToRepaymentClicks?.observe(viewLifecycleOwner, ::openRepayment)
        mainViewModel?.moveToRepaymentOGClicks?.observe(viewLifecycleOwner, ::openOrderById)
        mainViewModel?.moveToRatingClicks?.observe(viewLifecycleOwner, ::onRatingRequested)
        mainViewModel?.moveToRatingOGClicks?.observe(viewLifecycleOwner, ::onOrderNotificationClicked)
        mainViewModel?.moveToOrderClicks?.observe(viewLifecycleOwner, ::onOrderStatusChanged)
        mainViewModel?.moveToCartClicks?.observe(viewLifecycleOwner, ::onNotificationSettingsRequested)
        mainViewModel?.moveToTabVoucher?.observe(viewLifecycleOwner, ::onVoucherChanged)
        mainViewModel?.itemSyntheticClicks?.observe(viewLifecycleOwner, ::onItemSelected)
        mainViewModel?.gotoEditUserClicks?.observe(viewLifecycleOwner, ::onProfileClicked)
        mainViewModel?.chooseAvatarClicks?.observe(viewLifecycleOwner, ::onRefreshRequested)
        mainViewModel?.goToEvreVexClicks?.observe(viewLifecycleOwner, ::onEvrevexClicked)
        mainViewModel?.trackLayoutUserClicks?.observe(viewLifecycleOwner, ::onShopFollowChanged)
        mainViewModel?.signInSignUpClicks?.observe(viewLifecycleOwner, ::onSignChanged)
        trackingViewModel?.itemsLiveData?.observe(viewLifecycleOwner, ::onListChanged)
        trackingViewModel?.notificationLiveData?.observe(viewLifecycleOwner, ::onNotificationCheckChanged)
    }

    /**
     * The first value is the adapter view type and the second the tap target, 0 for header and 1
     * for item: (viewTypeViewedProduct, 1) logs section "cart" with "item_click". Any other pair
     * logs nothing.
     */
    private fun onCartCountChanged(item: Pair<Int, Int>) {
        val section: String
        val pos: String
        when(item.first) {
            UserMainV3Adapter.viewTypeViewedProductAlt -> {
                section = favoriteItem
                when(item.second) {
                    0 -> {
                        pos = headerItem
                        trackingViewModel?.trackBlockClick(section, pos)
                    }
                    1 -> {
                        pos = itemClickAction
                        trackingViewModel?.trackBlockClick(section, pos)
                    }
                }
            }
            UserMainV3Adapter.viewTypeViewedProduct -> {
                section = cartSection
                when(item.second) {
                    0 -> {
                        pos = cartHeaderItem
                        trackingViewModel?.trackBlockClick(section, pos)
                    }
                    1 -> {
                        pos = cartItemClickAction
                        trackingViewModel?.trackBlockClick(section, pos)
                    }
                }
            }
        }
    }

    /**
     * A null payload or a null show flag counts as false and hides the banner, after the data has
     * been bound to the banner layout.
     */
    private fun onNotificationCheckChanged(data: CheckNotificationData?) {
        binding?.bindCheckNotification(data)
        val isShow = data?.show ?: false
        if (isShow) {
            showNotificationSuggestion()
        } else {
            hideNotificationSuggestion()
        }
    }

    /**
     * Hands the adapter a new mutable copy instead of the LiveData's own list.
     */
    private fun onListChanged(items: List<LayoutUserMain>) {
        mainViewModel?.updateItems(items.toMutableList())
    }

    private fun onAccountPageRequested(ib: Unit) {
        baseActivity?.appNavigator?.goToMessageScreen(baseActivity, Bundle())
    }

    private fun onNotificationSettingsRequested(ib: Unit) {
        baseActivity?.appNavigator?.goToHelpScreen(requireContext())
    }

    /**
     * Opens this app's system details page, where the user can switch notifications on; the next
     * onResume checks the setting again.
     */
    private fun onNotificationOpenClicked(view: View) {
        hideNotificationSuggestion()
        val event = TrackingEvents.TrackingEvent().also {
            it.name = "buyer_profile_notification_open"
            it.properties.put("sendo_platform", "android")
        }
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
        openAppSettings()
    }

    private fun onNotificationCancelClicked(view: View) {
        val event = TrackingEvents.TrackingEvent().also {
            it.name = "buyer_profile_notification_cancel"
            it.properties.put("sendo_platform", "android")
        }
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
        hideNotificationSuggestion()
    }

    /**
     * An order id of 0 (the block's "view all") opens the user's ratings, awaiting ones first. On a
     * successful rating the product is removed from the awaiting-rating list.
     */
    private fun onRatingRequested(b: Pair<Pair<Long, String>, Int>) {
        if (b.first.first == 0L) {
            baseActivity?.let { it.appNavigator.goToMyRatingScreen(it) }
        } else {
            val ratingReward = b.second
            val bottomSheet = RatingOrderBottomSheet.newInstance(
                b.first.first.toString(), b.first.second, ratingReward,
                false, false,
                object : SuccessCallback {
                    override fun onSuccess() {
                        mainViewModel?.removeAwaitRatingProduct(b.first.first, b.first.second)
                    }
                }
            )
            bottomSheet.show(childFragmentManager, "RatingOrderBottomSheet")
        }
    }

    private fun onRefreshRequested(ib: Unit) {
        openImagePicker()
    }

    /**
     * When logged in, it navigates by status and then logs a tracking key: "pod", "delivered" and
     * "delivering" all log as delivering. A status not listed opens the tracking screen with it as
     * tab_id but logs nothing. When logged out, it only opens the sign-in deep link.
     */
    private fun onOrderStatusChanged(status: String) {
        if (UserSessionCache.accessor.isLoggedIn) {
            when (status) {
                "await_rating" -> {
                    (activity as? BaseActivity)?.let { act ->
                        act.appNavigator?.gotoMyRating(baseActivity!!, "https://shop.example/danh-gia-cua-toi/cho-danh-gia")
                    }
                }
                "claim" -> {
                    val bundle = Bundle()
                    bundle.putInt("position", 5)
                    (context as? BaseActivity)?.let { act ->
                        act.appNavigator?.goToDeeplink(context, ApiClient.getInstance().getReturnsUrl() + ApiClient.getInstance().getOrderListPath())
                    }
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("tab_id", status)
                    (activity as? BaseActivity)?.let { act ->
                        act.appNavigator?.goToTrackingScreen(baseActivity, bundle)
                    }
                }
            }
            when(status) {
                "await_confirm", "wait_confirm" -> trackingViewModel?.trackBlockClick(orderSection, statusPendingConfirmation)
                "confirmed", "await_delivery" -> trackingViewModel?.trackBlockClick(orderSection, statusConfirmed)
                "delivered", "pod", "delivering" -> trackingViewModel?.trackBlockClick(orderSection, statusDelivering)
                "await_rating" -> trackingViewModel?.trackBlockClick(orderSection, statusRating)
                "claim" -> trackingViewModel?.trackBlockClick(orderSection, statusReturn)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("from_page", "account")
            (activity as? BaseActivity)?.let {
                it.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
            }
        }
    }

    /**
     * The view model cache is cleared on every voucher tap; 0 logs the header and 1 an item, while
     * other values only clear the cache.
     */
    private fun onVoucherChanged(integer: Int?) {
        trackingViewModel?.clearCache()
        when(integer) {
            0 -> trackingViewModel?.trackBlockClick(voucherSection, voucherHeaderItem)
            1 -> trackingViewModel?.trackBlockClick(voucherSection, voucherItem)
        }
    }

    /**
     * The summary click is logged for every type before branching. Types 0, 3 and 6 need login and
     * otherwise open sign-in without a block log; 1 and 2 open their URL either way; 4 and 5 open
     * fixed addresses. Types 3 and 6 both log as loan status, and an unknown type logs only the
     * summary click.
     */
    private fun onItemSelected(gu: ItemSynthetic) {
        trackingViewModel?.trackSummaryClick(gu)
        when (gu.type) {
            0 -> {
                if (UserSessionCache.accessor.isLoggedIn) {
                    (activity as? BaseActivity)?.let {
                        it.appNavigator?.goToDeeplink(activity, gu.url)
                    }
                    trackingViewModel?.trackBlockClick(summarySection, orderUtilityItem)
                } else {
                    val bundle = Bundle()
                    bundle.putString("from_page", "account")
                    (activity as? BaseActivity)?.let {
                        it.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
                    }
                }
            }
            1 -> {
                (activity as? BaseActivity)?.let {
                    it.appNavigator?.goToDeeplink(activity, gu.url)
                }
                trackingViewModel?.trackBlockClick(summarySection, financialManagementItem)
            }
            2 -> {
                (activity as? BaseActivity)?.let {
                    it.appNavigator?.goToDeeplink(activity, gu.url)
                }
                trackingViewModel?.trackBlockClick(summarySection, installmentPaymentItem)
            }
            4 -> {
                HtmlTextHelper.instance.openLink(baseActivity, "https://ban.shop.example/")
                trackingViewModel?.trackBlockClick(summarySection, sendoSellerItem)
            }
            5 -> {
                openWebView(WEBVIEW_URL_KEY, "https://help.shop.example/hc/vi", LOAD_TYPE_KEY, 0)
                trackingViewModel?.trackBlockClick(summarySection, customerSupportItem)
            }
            3, 6 -> {
                if (UserSessionCache.accessor.isLoggedIn) {
                    (activity as? BaseActivity)?.let {
                        it.appNavigator?.goToDeeplink(activity, gu.url)
                    }
                    trackingViewModel?.trackBlockClick(summarySection, loanStatusItem)
                } else {
                    val bundle = Bundle()
                    bundle.putString("from_page", "account")
                    (activity as? BaseActivity)?.let {
                        it.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
                    }
                }
            }
        }
    }

    private fun onProfileClicked(ib: Unit) {
        baseActivity?.appNavigator?.goToAccountInfo(requireContext(), null)
        trackingViewModel?.trackBlockClick(myProfileSection, editProfileItem)
    }

    /**
     * Opens the Evrevex app when installed, otherwise its store page. Tracking is logged in both
     * cases, but only when an activity and package manager are present.
     */
    private fun onEvrevexClicked(ib: Unit) {
        if (baseActivity != null) {
            val packageManager = context?.packageManager
            if (packageManager != null) {
                if (HtmlTextHelper.instance.isAppInstalled("vn.evrevex", packageManager)) {
                    val launchIntent = packageManager.getLaunchIntentForPackage("vn.evrevex")
                    if (launchIntent != null) {
                        startActivity(launchIntent)
                    }
                } else {
                    val source = Uri.parse("market://details?id=vn.evrevex")
                    // If no app can handle the store URI, the exception is caught and nothing
                    // opens; the click is still logged below.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, source))
                    } catch (e: android.content.ActivityNotFoundException) {
                    }
                }
                trackingViewModel?.trackBlockClick(myProfileSection, evrevexItem)
            }
        }
    }

    /**
     * 0, 1 and 2 log recent products, ratings and followed shops in the profile section; other
     * values log nothing.
     */
    private fun onShopFollowChanged(integer: Int?) {
        when(integer) {
            0 -> trackingViewModel?.trackBlockClick(myProfileSection, recentProductItem)
            1 -> trackingViewModel?.trackBlockClick(myProfileSection, ratingItem)
            2 -> trackingViewModel?.trackBlockClick(myProfileSection, shopFollowedItem)
        }
    }

    /**
     * Both branches log the tap first and then open sign-in; sign-up differs only by the extra
     * "action" value.
     */
    private fun onSignChanged(integer: Int?) {
        when(integer) {
            0 -> {
                trackingViewModel?.trackBlockClick(myProfileSection, signInItem)
                val bundle = Bundle()
                bundle.putString("from_page", "account")

                (activity as? BaseActivity)?.let {
                    it.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
                }
            }
            1 -> {
                trackingViewModel?.trackBlockClick(myProfileSection, signUpItem)
                val bundle = Bundle()
                bundle.putString("from_page", "account")
                bundle.putString("action", "sign_up")

                (activity as? BaseActivity)?.let {
                    it.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
                }
            }
        }
    }

    /**
     * Opens the cart screen in repayment mode for the given increment id, which may be null.
     */
    private fun openRepayment(incrementId: String?) {
        val bundle = Bundle()
        bundle.putString("increment_id", incrementId)
        bundle.putBoolean("is_repayment", true)
        (baseActivity)?.let {
            it.appNavigator.goToCartScreen(it, bundle)
        }
    }

    private fun openOrderById(orderId: String?) {
        (baseActivity)?.let {
            it.appNavigator.goToWebUrl(it, orderId)
        }
    }

    /**
     * Opens the deep link carried in the second value, then drops the product keyed by the first
     * pair, an id and a string, from the awaiting-rating list.
     */
    private fun onOrderNotificationClicked(pair: Pair<Pair<Long, String>, String>) {
        (activity as? BaseActivity)?.let { act ->
            act.appNavigator?.let {
                it.goToDeeplink(context, pair.second)
            }
        }
        mainViewModel?.removeAwaitRatingProduct(pair.first.first, pair.first.second)
    }

    private fun onDeeplinkReceived(deeplink: String) {
        baseActivity?.appNavigator?.goToDeeplink(baseActivity, deeplink)
    }

    /**
     * Inflates without a parent and without attaching, and only while rootView is null, so later
     * calls return the same view with its binding and state intact.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupToolbar()
        if (rootView == null) {
            binding = BindingInflater.inflate<FragmentUserMainV3Binding>(LayoutInflater.from(activity), LayoutIds.fragment_user_main_v3, null, false)
            rootView = binding?.root
        }
        return rootView
    }

    /**
     * Views are set up here because the fragment's view exists by now, which findViewCached needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    //chup anh
    override fun onAvatarFileSelected(localFile: File) {
        // Sends the picked file together with the toolbar's current cart count, or 0 when the
        // activity has no such toolbar.
        trackingViewModel?.uploadAvatar(localFile, (activity as? BaseUIActivity)?.navigationToolbar?.getActionbarCartCount() ?: 0)
    }

    private fun initViewModels() {
        trackingViewModel = ViewModelProvider(requireActivity()).get(UserMainV3ViewModel::class.java)
    }

    /**
     * The top margin is the status bar plus navigation bar height, for example 24 + 48 = 72 px; it
     * is set only when the root has margin layout params.
     */
    private fun adjustTopMargin() {
        val layoutRoot = findViewCached(ViewIds.rlRootUserFragment) as RelativeLayout?
        val layoutParams = layoutRoot?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = DimensionUtils.run {
                getStatusBarHeight(context) + getNavigationBarHeight(context)
            }
        }
    }

    /**
     * Every resume logs a page view and reloads the list. Reminder content is requested only when
     * notifications are disabled and the user is logged in; its result arrives through
     * notificationLiveData. In every other case the banner is hidden right away.
     */
    override fun onResume() {
        super.onResume()
        (baseActivity)?.toggleAppBarVisibility(false)
        trackingViewModel?.trackPageView()
        trackingViewModel?.loadItems()
        context?.let {
            if (!NotificationManagerCompat.from(it).areNotificationsEnabled() && UserSessionCache.accessor.isLoggedIn) {
                trackingViewModel?.loadRemindNotificationContent()
            } else {
                hideNotificationSuggestion()
            }
        }
    }

    /**
     * Clears the id-to-view cache so that lookups after the next onCreateView go through this.view
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun openWebView(urlKey: String, url: String, loadTypeKey: String, loadTypeValue: Int) {
        (activity as? BaseUIActivity)?.let { act ->
            act.appNavigator?.goToDeeplink(activity, url)
        }
    }

    companion object {
        private const val WEBVIEW_URL_KEY = "WEBVIEW_URL_KEY"
        private const val LOAD_TYPE_KEY = "LOAD_TYPE"

        /**
         * The given bundle, which may be null, becomes the fragment's arguments.
         */
        fun newInstance(data: Bundle?) = UserMainFragmentV3().apply {
            arguments = data
        }
    }

    /**
     * Wires the banner's open and cancel buttons; cancel logs an event and hides the banner
     * without opening settings.
     */
    private fun bindNotificationButtons() {
        binding?.notificationSuggestion?.openButton?.let { openButton ->
            openButton.setOnClickListener(::onNotificationOpenClicked)
        }
        binding?.notificationSuggestion?.cancelButton?.let { cancelButton ->
            cancelButton.setOnClickListener(::onNotificationCancelClicked)
        }
    }

    /**
     * Points the details-settings intent at this app's own package and starts it only while a
     * context is attached.
     */
    private fun openAppSettings() {
        if (this.context != null) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            this.context?.startActivity(intent)
        }
    }

    /**
     * Looks the banner up through rootView rather than the cache, so this works as soon as the
     * root has been inflated.
     */
    private fun showNotificationSuggestion() {
        rootView?.findViewById<View>(ViewIds.v_notification_suggestion)?.let {
            it.visible()
        }
    }

    private fun hideNotificationSuggestion() {
        rootView?.findViewById<View>(ViewIds.v_notification_suggestion)?.let {
            it.gone()
        }
    }

    /**
     * Only hits are cached, so a view not found yet is searched for again on the next call; null
     * is returned while the fragment has no view.
     */
    private fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    private fun setupHomeNavigation() {
        (activity as? BaseHomeActivity)?.ivSetting?.setOnClickListener(::onSettingsClicked)
    }

    /**
     * A logged-in user gets the account settings activity; a logged-out user is sent to sign-in
     * from the account page.
     */
    private fun onSettingsClicked(view: View) {
        if (UserSessionCache.accessor.isLoggedIn) {
            startActivity(
                Intent(requireContext(), SettingAccountActivity::class.java)
            )
        } else {
            val bundle = Bundle().apply {
                putString("from_page", "account")
            }
            (activity as? BaseActivity)?.handleDeepLink(DeepLinkAction.DEFAULT, bundle)
        }
    }
}
