/*
 * Shows the account screen: a header with the user's avatar or name initials, a list of rows that
 * open other screens, a logout confirmation, a reminder to turn on notifications, and a receiver
 * that reacts to signup-success broadcasts. onCreateView sets up the toolbar, inflates the layout,
 * gets the view model, observes avatar upload results and registers the receiver. onViewCreated
 * then tracks the screen, sets margins, observes user info, wires the rows and checks notification
 * permission, and onResume redraws everything from Session. Most rows check Session.isLoggedIn()
 * and either navigate or open a DeepLinkAction that resumes the flow after login. An avatar upload
 * starts in onAvatarFileSelected and finishes in onAvatarUpdateResult through the view model's
 * avatarResult LiveData, with lastAvatarResult making sure each result is handled once.
 */
package com.garlano.user.view

import android.app.Application
import unnamed.StringResourceIds
import unnamed.LayoutRes2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.UserLoginV2
import com.garlano.notification.notify.dataservice.TimeOutShowToolTipWorker
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithAction
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsEvrevexWidget
import com.garlano.sdds_component.sddsComponent.SddsSnackbarImageTitleAndDes01
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.AppConfig
import com.garlano.user.model.Cart

import java.io.File
import java.util.Calendar

import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppConfig2
import unnamed.ApiClient
import unnamed.AppConfig2.DeepLinkAction
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import unnamed.DrawableResources
import unnamed.HtmlTextHelper
import unnamed.ImageCompressor
import unnamed.LayoutIds
import unnamed.LocalDataCleaner
import unnamed.NotificationPrefs
import unnamed.RandomUtils
import unnamed.RemindPaymentViewHolder
import unnamed.RequestInfo
import unnamed.SendoObserver
import unnamed.Session
import unnamed.SharedPrefsManager
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.StyleIds
import unnamed.NotificationHelper
import unnamed.ToastFactory
import unnamed.TrackingEvents
import unnamed.DrawableIds10
import unnamed.UserMainFragmentVer2Binding
import unnamed.UserMainViewModel
import unnamed.ViewActionListener
import unnamed.ViewIds

/**
 * The layout, binding and view model are built in onCreateView and released in onDestroyView, so
 * every method that touches viewModel or viewBinding needs onCreateView to have run first.
 */
class UserMainFragmentVer2 : BaseUserFragment() {

    /**
     * Overwritten by each favourite-products or favourite-shops click with the bundle that is
     * passed to the next screen.
     */
    private var argsBundle: Bundle? = null

    /**
     * Assigned in inflateBinding. onResume, the observers and the click handlers all read it, so
     * they depend on onCreateView having run.
     */
    private lateinit var viewModel: UserMainViewModel

    /**
     * Stays null unless the stored app config turns on the profile banner. refreshUi calls its
     * onAction on every refresh.
     */
    private var profileWidget: ViewActionListener? = null

    /**
     * Created only when the host is a BaseHomeActivity and a context exists. It is then added to
     * the toolbar.
     */
    private var evrevexWidget: SddsEvrevexWidget? = null

    /**
     * Bound to rootView in inflateBinding. Most UI updates go through it, though some rows are
     * still looked up by id on rootView.
     */
    private lateinit var viewBinding: UserMainFragmentVer2Binding

    /**
     * One instance is kept so that the object unregistered in onDestroyView is the same one
     * registered in onCreateView.
     */
    private val registerSuccessListener = ListenerRegisterSuccess()
    /**
     * Null until the first inflation and reset in onDestroyView. The next onCreateView therefore
     * inflates a fresh layout and binding.
     */
    private var rootView: View? = null
    /**
     * Passed to the tooltip worker as its "time_out" input.
     */
    private val timeOutValue = 7
    /**
     * Holds the request most recently enqueued by scheduleTimeOutWorker.
     */
    private var timeOutWorkRequest: OneTimeWorkRequest? = null
    /**
     * The avatar result last handled, compared by reference. Clearing it before an upload means
     * the next emission always counts as new.
     */
    private var lastAvatarResult: Any? = null

    /**
     * Each resume re-enables back-press handling and redraws from Session. This picks up a login
     * or logout that happened on another screen.
     */
    override fun onResume() {
        super.onResume()
        baseActivity?.setUseBackPress(true)
        // The value returned here is discarded. Updates reach the screen through the observer set
        // up in observeUserInfo.
        viewModel.getUserInfo()
        refreshUi()
    }

    override fun onAvatarFileSelected(localFile: File) {
        // The spinner is hidden in onAvatarUpdateResult. If compression yields null, or there
        // is no context, nothing is uploaded and the spinner is hidden here.
        viewBinding.progressBar.visibility = View.VISIBLE
        // The image is compressed into the cache before upload. With no attached context the
        // result is null and the else branch hides the spinner.
        val file = context?.let {
            ImageCompressor.compressToCache(localFile.name, it, Uri.fromFile(localFile))
        }
        // Logs the full avatar endpoint, built from the API client's base URL.
        AppLogger.logInfo("UserMainFragment", ApiClient.instance.getBapiUrl() + "customer/avatar")
        if (file != null) {
            // Reset before the upload so the result that comes back passes the reference check in
            // observeViewModel.
            lastAvatarResult = null
            viewModel.uploadAvatar(file)
        } else {
            viewBinding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Runs after onCreateView, so viewModel and rootView already exist for the observer and the
     * view lookups below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tracker = AnalyticsTracker.get(context)
        tracker.trackScreen(TrackingEvents.ScreenCode.profile())
        applyToolbarMargin(view)
        observeUserInfo()
        setClickListeners()
        // Decides whether the notification reminder banner is shown for this view.
        checkNotificationPermission()
    }

    /**
     * Attaches one handler per row by looking it up by id on the binding root. Each id must exist
     * in the inflated layout, because the listener is set directly on the lookup result.
     */
    private fun setClickListeners() {
        with(viewBinding) {
            root.findViewById<SddsAvatarImage>(ViewIds.ivAvtUser).setOnClickListener {
                onAvatarClick(it)
            }
            root.findViewById<SddsAvatarNameBig>(ViewIds.avatarName).setOnClickListener {
                onNameClick(it)
            }
            root.findViewById<RelativeLayout>(ViewIds.ivBtnEditProfile).setOnClickListener {
                onEditProfileClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnOrder).setOnClickListener {
                onOrderClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnUtility).setOnClickListener {
                onUtilityClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnRatingView).setOnClickListener {
                onRatingClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnLoan).setOnClickListener {
                onLoanClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnPaylater).setOnClickListener {
                onPaylaterClick(it)
            }
            // This row and btnEvrevexAccountLogin lead to the same places.
            root.findViewById<SddsItemRegularRowWithTime>(ViewIds.btnEvrevexAccount).setOnClickListener {
                // Same logic as onEvrevexAccountOpen, written out inline for this row.
                if (Session.isLoggedIn()) {
                    openCardEvrevex()
                } else {
                    openDeepLinkAction(DeepLinkAction.EVREVEX)
                }
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnEvrevexAccountLogin).setOnClickListener {
                // Logged-in users go to the card screen. Guests get the EVREVEX deep link.
                onEvrevexAccountOpen(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnCardEvrevex).setOnClickListener {
                onCardEvrevexClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnAddress).setOnClickListener {
                onAddressClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnFavourite).setOnClickListener {
                onFavouriteClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnFavouriteShop).setOnClickListener {
                onFavouriteShopClick(it)
            }
            root.findViewById<LinearLayout>(ViewIds.rlBtnMyShop).setOnClickListener {
                onMyShopClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnWalletVoucher).setOnClickListener {
                onVoucherClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnSetting).setOnClickListener {
                onSettingClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnEvent).setOnClickListener {
                onEventClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnHelpCenter)
                .setOnClickListener {
                    onHelpCenterClick(it)
                }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnRule).setOnClickListener {
                onRuleClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnAboutUs).setOnClickListener {
                onAboutUsClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnInstallment).setOnClickListener {
                onInstallmentClick(it)
            }
            root.findViewById<SddsSendoTextView>(ViewIds.txtLogin).setOnClickListener {
                onLoginClick(it)
            }
            root.findViewById<SddsItemRegularRowWithAction>(ViewIds.btnQRCode).setOnClickListener {
                onQrCodeClick(it)
            }

        }

    }

    /**
     * Inside a BaseHomeActivity the screen is pushed below the status bar. Otherwise its margins
     * are cleared.
     */
    private fun applyToolbarMargin(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (activity is BaseHomeActivity) {
            // The top margin is the status-bar height plus the display scale truncated to an int.
            // For example, a 72 px status bar with a scale of 2.75 gives 74 px.
            params?.setMargins(
                0,
                DimensionUtils.statusBarHeight(context) + getDisplayScale().toInt(),
                0,
                0
            )
            // The params are assigned back so the changed margins take effect.
            view.layoutParams = params
        } else {
            params?.setMargins(0, 0, 0, 0)
            view.layoutParams = params
        }
    }

    /**
     * Runs from onCreateView before the layout exists, so it only touches the host activity's
     * toolbar.
     */
    private fun setupToolbar() {
        (activity as? BaseUIActivity)?.navigationToolbar?.appBarLayout?.y = 0f

        setNavigationState(2, true)
        setToolbarLabel(getString(StringResourceIds.account_title_toolbar))
        if (activity is BaseHomeActivity) {
            // Home hosts get navigation type 2 plus the extra toolbar widget. Other hosts get type
            // 3 and no widget.
            setSddsNavigationType(2)

            // Tapping the widget navigates to the Evrevex screen through the base activity's
            // navigator. With no context the widget stays null and nothing is added.
            evrevexWidget = context?.let { SddsEvrevexWidget(it) { baseActivity?.let { activity -> activity.navigator.goToEvreVex(activity) } } }
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 8 dp above and below, converted to pixels for this context.
            params.setMargins(0, DimensionUtils.toPx(8f, context), 0, DimensionUtils.toPx(8f, context))
            evrevexWidget?.layoutParams = params

            // Added to the toolbar only when the widget was actually created.
            evrevexWidget?.let { setToolbarViews(it) }
        } else {
            setSddsNavigationType(3)
        }

    }

    /**
     * The order matters. inflateBinding creates viewModel, which observeViewModel needs, and the
     * receiver registered here is removed in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupToolbar()
        inflateBinding(inflater, container)
        observeViewModel()
        registerSignupReceiver()
        return viewBinding.root
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // True on the first call and again after each onDestroyView, so every view recreation
        // builds a new layout and binding. ViewModelProviders still returns the view model already
        // stored for this fragment.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.user_main_fragment_ver2, container, false)
            val factory = UserMainViewModel.Factory(UserService.instance, SharedPrefsManager.getInstance())
            viewModel = ViewModelProviders.of(this, factory).get(UserMainViewModel::class.java)
            viewBinding = UserMainFragmentVer2Binding.bind(rootView!!).apply {
                // Gives the layout's data bindings access to the view model.
                setViewModel(this@UserMainFragmentVer2.viewModel)
            }
            viewBinding.lifecycleOwner = viewLifecycleOwner

            // The app config is read from the JSON string stored under "APP_CONFIG".
            val appConfig = LoganSquare.parse(
                SharedPrefsManager.getInstance().getString("APP_CONFIG"),
                AppConfig::class.java
            )

            // Any Throwable while building the banner is swallowed. The screen then simply shows
            // without it.
            try {
                if (profileWidget == null && context != null) {
                    // Compared with true because onBannerProfile, settings or the whole config may
                    // be null. Any null means no banner.
                    if (true == appConfig?.settings?.onBannerProfile) {
                        profileWidget = RemindPaymentViewHolder(requireContext())
                        rootView?.findViewById<FrameLayout>(ViewIds.flUserProfileWidget)
                            ?.addView(profileWidget?.view)
                    }
                }
            } catch (ignore: Throwable) { }
        }
        viewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * After this, the next onCreateView inflates again because rootView is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        // Android throws when unregistering a receiver that is not registered. That exception is
        // caught here.
        try {
            activity?.unregisterReceiver(registerSuccessListener)
        } catch (re: Exception) {
        }
    }

    /**
     * Tells the host navigator that this fragment is the one being shown. It runs on every
     * refresh.
     */
    private fun registerScreen() {
        (activity as? BaseActivity)?.navigator()?.showFragment(this)
    }

    /**
     * Back presses go to a FavouriteFragment found by its class-name tag, then to an address list,
     * and otherwise to the base class.
     */
    override fun onBackPressed() {
        val favouriteFragment =
            fragmentManager?.findFragmentByTag(FavouriteFragment::class.java.name)
        if (favouriteFragment != null) {
            // A fragment that holds the FavouriteFragment tag but is some other type goes to the
            // base handler, and the address list is not checked.
            if (favouriteFragment is FavouriteFragment) {
                favouriteFragment.onBackPressed()
            } else {
                super.onBackPressed()
            }
        } else {
            when (val fragment =
                fragmentManager?.findFragmentByTag(ShippingAddressListFragmentVer2::class.java.name)) {
                is ShippingAddressListFragmentVer2 -> {
                    fragment.onBackPressed()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    private fun observeViewModel() {
        // The observer is added for every view. A result that was already handled is not
        // replayed when a recreated view observes it again.
        viewModel.avatarResult.observe(viewLifecycleOwner) {
            // A reference comparison. A new result object is handled even when it equals the
            // previous one.
            if (it !== lastAvatarResult) {
                lastAvatarResult = it
                onAvatarUpdateResult(it)
            }
        }

    }


    /**
     * Opens the system app-details settings page for this package, where the user can turn
     * notifications on.
     */
    private fun openAppSettings() {
        if (requireContext() == null) return
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Builds a "package:" URI holding this app's package name, which the settings action
        // expects.
        val uri = Uri.fromParts(
            "package",
            requireContext().packageName, null
        )

        intent.data = uri
        requireContext().startActivity(intent)
    }

    /**
     * Puts one string and one int into a bundle and passes it to the navigator's
     * goToWishlistScreen.
     */
    private fun openWebView(key1: String, value1: String, key2: String, value2: Int) {
        val args = Bundle().apply {
            putString(key1, value1)
            putInt(key2, value2)
        }

        (activity as? BaseUIActivity)?.navigator()?.goToWishlistScreen(activity, args)
    }

    /**
     * No login check. The fixed link opens through HtmlTextHelper for everyone.
     */
    private fun onMyShopClick(view: View) {
        HtmlTextHelper.instance.openLink(baseActivity, "https://ban.shop.example/")
    }

    /**
     * No login check.
     */
    private fun onQrCodeClick(view: View) {
        baseActivity?.navigator()?.goToMyQr(baseActivity)
    }

    /**
     * Same branches as the inline btnEvrevexAccount handler.
     */
    private fun onEvrevexAccountOpen(view: View) {
        if (Session.isLoggedIn()) {
            openCardEvrevex()
        } else {
            openDeepLinkAction(DeepLinkAction.EVREVEX)
        }
    }

    /**
     * Logged-in users pick a new avatar image. Guests get the default login deep link.
     */
    private fun onAvatarClick(view: View) {
        if (Session.isLoggedIn()) {
            openImagePicker()
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }

    /**
     * Tapping the initials view acts exactly like tapping the avatar image.
     */
    private fun onNameClick(view: View) {
        if (Session.isLoggedIn()) {
            openImagePicker()
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }

    /**
     * A "profile_editing" event with status "success" is tracked before the edit screen opens.
     * Guests get the default login deep link.
     */
    private fun onEditProfileClick(view: View) {
        if (Session.isLoggedIn()) {
            TrackingEvents.Event().apply {
                action = "profile_editing"
                params["status"] = "success"
            }.also { event ->
                context?.let {
                    AnalyticsTracker.get(it)
                        .trackEvent(event, LocalDataCleaner.getInstance(it))
                }
            }

            (activity as? BaseActivity)?.navigator()?.goToEditProfile(baseActivity, null)
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }

    /**
     * Guests get the ORDER deep link, so the orders list can follow after login.
     */
    private fun onOrderClick(view: View) {
        if (Session.isLoggedIn()) {
            openOrdersList()
        } else {
            openDeepLinkAction(DeepLinkAction.ORDER)
        }
    }

    /**
     * Opens the fixed utility page for logged-in users only.
     */
    private fun onUtilityClick(view: View) {
        if (Session.isLoggedIn()) {
            (activity as? BaseActivity)?.navigator()?.openUrl(activity, "https://www.shop.example/tien-ich/")
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }

    /**
     * Guests get the RATING_VIEW_IN_USER deep link.
     */
    private fun onRatingClick(view: View) {
        if (Session.isLoggedIn()) {
            (activity as? BaseActivity)?.navigator()?.goToMyRatingScreen(requireContext())
        } else {
            openDeepLinkAction(DeepLinkAction.RATING_VIEW_IN_USER)
        }
    }

    /**
     * Opens the configured loan link for logged-in users only.
     */
    private fun onLoanClick(view: View) {
        if (Session.isLoggedIn()) {
            (activity as? BaseActivity)?.navigator()?.openUrl(activity, AppConfig2.WebLinks.loanUrl)
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }

    /**
     * Opens without a login check.
     */
    private fun onPaylaterClick(view: View) {
        (activity as? BaseActivity)?.navigator()?.openUrl(activity, AppConfig2.WebLinks.kredivoUrl)
    }

    /**
     * Despite the row's name, logged-in users land on the account screen. Guests get the
     * LIST_CARD_EVREVEX deep link.
     */
    private fun onCardEvrevexClick(view: View) {
        if (Session.isLoggedIn()) {
            openAccountScreen()
        } else {
            openDeepLinkAction(DeepLinkAction.LIST_CARD_EVREVEX)
        }
    }

    /**
     * Guests get the ADDRESS deep link.
     */
    private fun onAddressClick(view: View) {
        if (Session.isLoggedIn()) {
            openAddressList()
        } else {
            openDeepLinkAction(DeepLinkAction.ADDRESS)
        }
    }

    /**
     * Guests get the FAVOURITE deep link.
     */
    private fun onFavouriteClick(view: View) {
        if (Session.isLoggedIn()) {
            openFavouriteProducts()
        } else {
            openDeepLinkAction(DeepLinkAction.FAVOURITE)
        }
    }

    /**
     * Guests get the FAVOURITE_SHOP deep link.
     */
    private fun onFavouriteShopClick(view: View) {
        if (Session.isLoggedIn()) {
            openFavouriteShops()
        } else {
            openDeepLinkAction(DeepLinkAction.FAVOURITE_SHOP)
        }
    }

    /**
     * Guests get the VOUCHER deep link.
     */
    private fun onVoucherClick(view: View) {
        if (Session.isLoggedIn()) {
            openDiscountCodes()
        } else {
            openDeepLinkAction(DeepLinkAction.VOUCHER)

        }
    }

    /**
     * The settings row calls the navigator's finishToHome.
     */
    private fun onSettingClick(view: View) {
        (activity as? BaseActivity)?.navigator()?.finishToHome(activity)
    }

    /**
     * Opens without a login check.
     */
    private fun onEventClick(view: View) {
        (activity as? BaseActivity)?.navigator()?.openUrl(activity, AppConfig2.WebLinks.eventUrl)
    }

    /**
     * Opens a fixed URL through openWebView with LOAD_TYPE 0, meaning the page loads from its URL.
     */
    private fun onHelpCenterClick(view: View) {
        openWebView(
            "WEBVIEW_URL_KEY", "https://help.shop.example/hc/vi",
            "LOAD_TYPE", 0
        )
    }

    /**
     * Same path as the help center, with a different fixed URL.
     */
    private fun onRuleClick(view: View) {
        openWebView(
            "WEBVIEW_URL_KEY", "https://www.shop.example/quy-che-hoat-dong/", "LOAD_TYPE",
            0
        )
    }

    /**
     * Loads the about-us HTML asynchronously, then passes the HTML itself with LOAD_TYPE 1 instead
     * of a URL.
     */
    private fun onAboutUsClick(view: View) {
        CommonService.instance.configRoot
            .loadAboutUs(object : SendoObserver<String>() {
                override fun onNext(result: String) {

                    val args = Bundle().apply {
                        putString("WEBVIEW_HTML_DATA_KEY", result)
                        putInt("LOAD_TYPE", 1)
                    }

                    (activity as? BaseActivity)?.navigator()?.goToSearchScreen(activity, args)
                }

                // Errors are only logged. The user sees nothing when the tap fails.
                override fun onError(e: Throwable) {
                    AppLogger.logError(
                        "UserMainFragment",
                        e.message
                    )
                }
            })
    }

    /**
     * Opens without a login check.
     */
    private fun onInstallmentClick(view: View) {
        (activity as? BaseActivity)?.navigator()?.openUrl(activity, AppConfig2.WebLinks.installmentUrl)
    }

    /**
     * Opens the deep link unconditionally. Callers make the login check
     * themselves and pass the action to resume after login.
     */
    private fun openDeepLinkAction(deepLinkAction: DeepLinkAction) {
        (activity as? BaseActivity)?.openDeepLink(deepLinkAction, null)
    }


    /**
     * Runs after logout and closes the host activity through its navigator.
     */
    private fun navigateToLoginScreen() {
        (activity as? BaseActivity)?.navigator()?.closeActivity(activity)
    }

    /**
     * The emitted value is ignored and the avatar is read from Session. Session must therefore
     * already hold the new data when the LiveData emits.
     */
    private fun observeUserInfo() {
        viewModel.getUserInfo().observe(viewLifecycleOwner) {
            updateAvatar(StringUtils2.safeUrl(Session.getUserInfo()?.avatarUrl))
        }
    }

    /**
     * Logged-in users get the image at url, unless url is non-null and either empty or contains
     * "icon_user_default". In that case initials are shown instead, and a null url still goes to
     * setImageUrl. Guests always see the default user icon.
     */
    private fun updateAvatar(url: String?) {
        if (Session.isLoggedIn()) {
            if (!(url != null && url.contains("icon_user_default")) && !(url != null && url.isEmpty())) {
                viewBinding.ivAvtUser.setImageUrl(url)
                viewBinding.ivAvtUser.visibility = View.VISIBLE
                rootView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility = View.GONE
            } else {
                // No uploaded avatar: show the name initials on a stored background
                viewBinding.ivAvtUser.visibility = View.GONE
                rootView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility = View.VISIBLE
                rootView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)
                    ?.setStyleTextView(StyleIds.title_40_bold_default)
                // Initials come from the trimmed full name through StringUtils.getShortName.
                viewBinding.avatarName.text =
                    StringUtils.getShortName(Session.getUserInfo()?.fullName?.trim())

                // A stored 0 means no background has been chosen yet. A value from
                // RandomUtils.randomInt(1, 10) is saved once and reused, so the initials keep the
                // same background across sessions.
                if (SharedPrefsManager.getInstance().getInt("icon_user_default") == 0) {
                    SharedPrefsManager.getInstance().putInt("icon_user_default", RandomUtils.randomInt(1, 10))
                }
                viewBinding.avatarName.setBackround(SharedPrefsManager.getInstance().getInt("icon_user_default"))
            }
        } else {
            viewBinding.ivAvtUser.setImageFromResource(DrawableIds10.ic_sdds_user_default)
            viewBinding.ivAvtUser.visibility = View.VISIBLE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility = View.GONE
        }
    }

    /** Shows the signed-in user (or the guest view) again; the home screen calls this after a login or logout. */
    fun refreshUserInfo() = refreshUi()

    /**
     * Redraws from Session. It runs on resume, after logout and through refreshUserInfo.
     */
    private fun refreshUi() {
        // Failures inside the banner widget are swallowed so the rest of the refresh still runs.
        try {
            profileWidget?.onAction()
        } catch (ignore: Throwable) { }
        viewModel.getUserInfo()
        (activity as? BaseUIActivity)?.navigationToolbar?.setActionbarCartCount(-1)
        registerScreen()
        if (Session.isLoggedIn()) {
            viewBinding.tvUserName.text = Session.getUserInfo()?.fullName
            viewBinding.tvLogin.text = context?.resources?.getString(StringResourceIds.label_logout)
            updateAvatar(StringUtils2.safeUrl(Session.getUserInfo()?.avatarUrl))
            // The view model is set on the binding again so its expressions re-evaluate for the
            // signed-in user.
            viewBinding.setViewModel(viewModel)
            viewBinding.layoutMember.visibility = View.VISIBLE
        } else {
            viewBinding.tvUserName.text =
                context?.resources?.getString(StringResourceIds.user_main_fragment_log_out_log_in)
            viewBinding.tvLogin.text = context?.resources?.getString(StringResourceIds.title_login)
            viewBinding.layoutMemberInfo.visibility = View.GONE
            viewBinding.layoutGuest.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the account screen through the base activity's navigator. Nothing happens when there
     * is no base activity.
     */
    private fun openAccountScreen() {
        baseActivity?.let { it.navigator().goToAccountScreen(it) }
    }

    /**
     * Opens the Evrevex card screen the same way.
     */
    private fun openCardEvrevex() {
        baseActivity?.let { it.navigator().goToEvreVexCard(it) }
    }

    private fun openAddressList() {
        (activity as? BaseActivity)?.navigator()?.goToAddressBook(activity, null)
    }


    /**
     * The voucher screen receives fixed source page and block ids.
     */
    private fun openDiscountCodes() {
        val args = Bundle().apply {
            putString("source_page_id", "profile.shop.example")
            putString("source_block_id", "ma-giam-gia")
        }

        (activity as? BaseActivity)?.navigator()?.goToVoucherScreen(activity, args)
    }


    /**
     * Tracks the logout action with the configured category. It is sent when the dialog opens,
     * before the user confirms or cancels.
     */
    private fun sendProfileEvent() {
        val event = TrackingEvents.Event()
        event.category = TrackingEvents.AppConfigHolder.getCategory()
        event.action = TrackingEvents.AppConfigHolder.getLogoutAction()
        AnalyticsTracker.get(context).trackCustomEvent(event)
    }


    /**
     * Despite the key names, KEY_TOTAL_PRODUCT carries the encoded user id and KEY_TOTAL_SHOP the
     * encoded phone.
     */
    private fun openFavouriteProducts() {
        argsBundle = Bundle().apply {
            putString("KEY_TOTAL_PRODUCT", viewModel.encodedUserId)
        }
        argsBundle?.putString("KEY_TOTAL_SHOP", viewModel.encodedUserPhone)
        (activity as? BaseActivity)?.navigator()
            ?.goToPromotionScreen(activity, argsBundle)
    }

    /**
     * Same bundle as the products screen plus KEY_POSITION 1, sent to the same promotion screen.
     */
    private fun openFavouriteShops() {
        argsBundle = Bundle().apply {
            putInt("KEY_POSITION", 1)
        }
        argsBundle?.putString("KEY_TOTAL_PRODUCT", viewModel.encodedUserId)
        argsBundle?.putString("KEY_TOTAL_SHOP", viewModel.encodedUserPhone)

        (activity as? BaseActivity)?.navigator()
            ?.goToPromotionScreen(activity, argsBundle)
    }

    private fun openOrdersList() {
        (activity as? BaseActivity)?.navigator()?.goToOrderLists(baseActivity, null)
    }


    /**
     * The login row toggles. Signed-in users get the logout dialog, and guests get the default
     * login deep link.
     */
    private fun onLoginClick(it: View) {
        if (Session.isLoggedIn()) {
            showLogoutDialog()
        } else {
            openDeepLinkAction(DeepLinkAction.DEFAULT)
        }
    }


    /**
     * Listens for the signup-success action. On API levels above TIRAMISU it is registered with
     * RECEIVER_NOT_EXPORTED so other apps cannot deliver it, and older levels use the two-argument
     * overload.
     */
    private fun registerSignupReceiver() {
        val intentFilter = IntentFilter("com.garlano.register.success")

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                registerSuccessListener,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(registerSuccessListener, intentFilter)
        }
    }

    /**
     * The spinner is hidden first in every case. A UserLoginV2 with code 0, a signed-in user and a
     * non-empty avatar updates the view and the session, then shows a toast. Code 0 with an empty
     * avatar, or any non-zero code, shows the server message or the default failure text. Code 0
     * with a signed-out user shows nothing, and any other type shows the default failure.
     */
    private fun onAvatarUpdateResult(result: Any?) {
        viewBinding.progressBar.visibility = View.GONE
        when (result) {
            is UserLoginV2 -> {
                if (result.status?.code == 0) {
                    if (Session.isLoggedIn()) {
                        val avatarUrl = result.result?.data?.avatar
                        if (!avatarUrl.isNullOrEmpty()) {
                            // For example, code 0 with avatar "a.jpg" shows that image. The URL is
                            // then written to the in-memory user and saved in the background, so
                            // later refreshes keep it.
                            updateAvatar(avatarUrl)
                            val userInfo = Session.getUserInfo()
                            userInfo?.avatarUrl = avatarUrl
                            Session.replaceUserInfo(userInfo)
                            Session.saveUserInfoAsync(userInfo)

                            context?.let {
                                val message = result.status?.message
                                    ?: getString(StringResources.update_avatar_success)
                                ToastFactory.makeToast(
                                    it,
                                    message,
                                    Toast.LENGTH_SHORT, 0, 53f
                                )
                                    .show()
                            }
                        } else {
                            val message = result.status?.message
                                ?: getString(StringResources.update_avatar_fail)
                            showMessage(message)
                        }
                    }
                } else {
                    // For example, code 3 with a null message shows update_avatar_fail.
                    val message = result.status?.message
                        ?: getString(StringResources.update_avatar_fail)
                    showMessage(message)
                }
            }
            else -> {
                showMessage(getString(StringResources.update_avatar_fail))
            }
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun showMessage(message: String) {
        context?.let {
            ToastFactory.makeToast(it, message, Toast.LENGTH_SHORT, 0, 53f).show()
        }
    }

    /**
     * The dialog is built with the logout confirmation title, an empty body text, and cancel and
     * logout buttons.
     */
    private fun showLogoutDialog() {
        sendProfileEvent()
        val dialog = SddsDialogConfirmation02.newInstance(
            getString(StringResourceIds.confirm_logout),
            getString(StringResourceIds.user_main_fragment_empty),
            getString(StringResourceIds.user_main_fragment_cancel),
            getString(StringResourceIds.label_logout)
        )

        dialog.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener{
            override fun onConfirm() {
                // The token is read before Session.clear below, so the logout call still gets the
                // current user's token.
                this@UserMainFragmentVer2.viewModel.logout(Session.getToken())
                Cart.clearCart()
                Session.clear()
                Session.clearShippingInfo()
                // Clears the stored login type along with the session.
                SharedPrefsManager.getInstance().putString("LOGIN_TYPE", "")
                // Redraws the screen as a guest before the activity is closed.
                refreshUi()
                navigateToLoginScreen()
                // Limited to the package prefix, so only that package receives the logout
                // broadcast.
                val intent = Intent("com.garlano.logout.success").apply {
                    `package` = DeviceInfo.getPackagePrefix()
                }
                (context as? BaseActivity)?.navigator()?.appLogout()
                this@UserMainFragmentVer2.viewModel.unregisterDevice()
                (context as? BaseActivity)?.navigator()?.initApplication(context?.applicationContext as Application)
                context?.sendBroadcast(intent)
                // Clears the user id used with analytics.
                LocalDataCleaner.getInstance(context).setUserIdAsync(null)
            }

            override fun onCancel() {
            }
        })

        // With no fragment manager the method returns, and the dialog is not shown.
        dialog.show(fragmentManager ?: return, getString(StringResourceIds.user_main_fragment_empty))
    }


    /**
     * isFinished is true for succeeded, failed and cancelled work. Any of these hides the banner
     * and records now as the time the tooltip was shown.
     */
    private fun onTimeOutWorkChanged(workInfo: WorkInfo) {
        if (workInfo.state.isFinished) {
            rootView?.findViewById<RelativeLayout>(ViewIds.rlNoti)?.visibility = View.GONE
            NotificationPrefs.setTimeTooltip(
                requireContext(),
                Calendar.getInstance().getTimeInMillis()
            )
        }
    }

    /**
     * Enqueues a one-time worker with "time_out" as input and watches it through the view's
     * lifecycle. If the view is destroyed first, this observer never records the timestamp.
     */
    private fun scheduleTimeOutWorker() {
        val data = androidx.work.Data.Builder()
        data.putInt("time_out", timeOutValue)
        val timeout = OneTimeWorkRequest.Builder(TimeOutShowToolTipWorker::class.java)
            .setInputData(data.build())
            .build()
        timeOutWorkRequest = timeout
        WorkManager.getInstance(requireContext()).enqueue(timeout)
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(timeout.id)
            .observe(viewLifecycleOwner) { workInfo ->
                onTimeOutWorkChanged(workInfo)
            }
    }

    private fun onNotiSettingsClick(view: View) {
        openAppSettings()
    }

    private fun onNotiSettingsClickAlt(view: View) {
        openAppSettings()
    }


    /**
     * Only runs when notifications are off. A stored timestamp of 0 means the banner was never
     * shown, so it shows now. Otherwise it shows again when more than getMonthMillis() has passed
     * since the stored time.
     */
    private fun checkNotificationPermission() {

        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            val remindTimeInMilis = NotificationPrefs.getTooltipTimestamp(requireContext())
            // The banner is shown and the worker scheduled. When the worker finishes,
            // onTimeOutWorkChanged hides it and stores the timestamp that the next check reads.
            if (remindTimeInMilis == 0L) {
                rootView?.findViewById<RelativeLayout>(ViewIds.rlNoti)
                    ?.setVisibility(View.VISIBLE)
                scheduleTimeOutWorker()
                // The null check keeps the !! on the next line from failing when the icon is
                // missing.
                if (rootView?.findViewById<ImageView>(ViewIds.ivNoti) != null) {
                    rootView?.findViewById<ImageView>(ViewIds.ivNoti)!!
                        .setImageDrawable(
                            NotificationHelper.getTintedDrawable(
                                requireContext(),
                                DrawableIds10.ic_bell_noti,
                                -1
                            )
                        )
                }
                if (rootView != null) {
                    val btnNoti = rootView?.findViewById<SendoTextView>(ViewIds.tvAccept)
                    btnNoti?.setOnClickListener {
                        onNotiSettingsClick(it)
                    }
                }
            } else {
                val lastRemindMilis = NotificationPrefs.getTooltipTimestamp(requireContext())
                // For example, with a stored 1,000 and a month of M ms, the banner reappears once
                // now exceeds 1,000 + M.
                if ((Calendar.getInstance().getTimeInMillis() - lastRemindMilis)
                    > NotificationPrefs.getMonthMillis()
                ) {
                    scheduleTimeOutWorker()
                    rootView?.findViewById<RelativeLayout>(ViewIds.rlNoti)
                        ?.setVisibility(View.VISIBLE)

                    if (rootView?.findViewById<ImageView>(ViewIds.ivNoti) != null) {
                        rootView?.findViewById<ImageView>(ViewIds.ivNoti)!!
                            .setImageDrawable(
                                NotificationHelper.getTintedDrawable(
                                    requireContext(),
                                    DrawableIds10.ic_bell_noti,
                                    -1
                                )
                            )
                    }
                    if (rootView != null) {
                        val btnNoti = rootView?.findViewById<SendoTextView>(ViewIds.tvAccept)
                        btnNoti?.setOnClickListener {
                            onNotiSettingsClickAlt(it)
                        }
                    }
                }
            }
        }
    }

    companion object {
    }

    /**
     * An inner class, so it can reach the fragment's view, resources and base activity. It reacts
     * only to the signup-success action, compared without regard to case.
     */
    inner class ListenerRegisterSuccess : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.garlano.register.success".equals(action, ignoreCase = true)) {
                // Filled with the signup method, the user's email or phone, and the user code.
                val requestInfo = RequestInfo()

                // Kotlin's equals on a nullable String returns false for a missing extra. Values
                // other than "email" and "phone" therefore take neither branch.
                if (intent.extras?.getString("signupFrom").equals("email")) {
                    requestInfo.method = "email"
                    requestInfo.contentType = Session.getUserInfo()?.email.orEmpty()
                    // The snackbar is shown only when user info exists and verifyMyPhone is
                    // exactly 0. Both null info and a null verifyMyPhone hide it.
                    val hideSnackBar =
                        Session.getUserInfo() == null || (Session.getUserInfo()
                            ?.verifyMyPhone != 0)

                    // Skipped if the fragment's view is gone when the broadcast arrives.
                    view?.let { rootView ->
                        if (!hideSnackBar) {
                            SddsSnackbarImageTitleAndDes01.showSnackbar(
                                rootView,
                                resources.getString(StringResourceIds.signup_success),
                                resources.getString(StringResourceIds.confirm_phone_to_buy_easier),
                                resources.getString(StringResourceIds.verify_now),
                                DrawableResources.icon24_circle_checked, 0
                            )
                                .setIOnClick(object :
                                    SddsSnackbarImageTitleAndDes01.ImageSnackbarCallback {
                                    // The tap is tracked as "verify_phone_number" with type
                                    // "click" before navigating.
                                    override fun onAction() {
                                        TrackingEvents.Event().apply {
                                            this.action = "verify_phone_number"
                                            params["type"] = "click"
                                        }.also {
                                            AnalyticsTracker.get(context).trackEvent(
                                                it,
                                                LocalDataCleaner.getInstance(context)
                                            )
                                        }

                                        // False when the phone is null or empty.
                                        val hasPhone = Session.getUserInfo()?.phone?.let {
                                            it.isNotEmpty()
                                        } ?: false

                                        // With a phone, the user screen opens in
                                        // phone-verification mode with the phone as the username.
                                        // Without one, the notification screen opens.
                                        if (hasPhone) {
                                            val args = Bundle().apply {
                                                putString(
                                                    "username",
                                                    Session.getUserInfo()?.phone
                                                )
                                                putBoolean("is_verify_phone", true)
                                            }
                                            baseActivity?.navigator()
                                                ?.goToUserScreen(baseActivity, args)
                                        } else {
                                            baseActivity?.navigator()
                                                ?.goToNotificationScreen(baseActivity)
                                        }
                                    }

                                    // Dismissal is tracked with the same action and type
                                    // "dismiss".
                                    override fun onDismiss() {
                                        TrackingEvents.Event().apply {
                                            this.action = "verify_phone_number"
                                            params["type"] = "dismiss"
                                        }.also {
                                            AnalyticsTracker.get(context).trackEvent(
                                                it,
                                                LocalDataCleaner.getInstance(context)
                                            )
                                        }
                                    }
                                })
                        }
                    }
                } else if (intent.extras?.getString("signupFrom").equals("phone")) {
                    requestInfo.method = "phone"
                    requestInfo.contentType = Session.getUserInfo()?.phone.orEmpty()

                    // The phone-signup toast puts the user's phone number into the success
                    // message.
                    ToastFactory.makeToast(
                        context,
                        resources.getString(
                            StringResourceIds.signup_by_phone_success,
                            Session.getUserInfo()?.phone
                        ),
                        Toast.LENGTH_SHORT, 1,
                        72f
                    )
                        .show()
                }

                requestInfo.userId = Session.getUserCode()
            }
        }

    }

}
