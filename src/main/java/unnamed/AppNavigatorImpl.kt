package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garlano.core.models.SearchTrackingEx
import com.garlano.model.ProductDetail
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.shop.view.ShopActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.user.model.CheckoutInfo
import com.garlano.user.view.UserActivity
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.list_order.presentation.ListInsuranceActivity
import com.garlano.cart.presentation.view.NewCartActivity
import org.json.JSONObject
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.common.SendoApp
import com.garlano.common.base.SuperBaseActivity
import com.garlano.chat.model.ChatHistory

/**
 * Navigation entry points of the app's activities (navigator(), getNavigator(), appNavigator,
 * getAppNavigator()). Links go through DeepLinkRouter; a named screen opens the fragment that its
 * bundle names (FRAGMENT_CLASS_NAME_START) in BaseStartActivity, or else the link that the bundle
 * carries. DaggerAppComponent gives every activity one (NavigatorInjector); host is the activity
 * it serves.
 */
open class AppNavigatorImpl {

    var host: BaseActivity? = null

    /** True while the screen was opened from outside the app (a link, a notification): closing it then opens the main screen. */
    var isOpenedFromOutside = false

    private val fragmentKey = "FRAGMENT_CLASS_NAME_START"
    private val linkKeys = arrayOf("WEBVIEW_URL_KEY", "deeplink", "deepLink", "url", "redirect_url")

    // Links

    fun goToDeeplink(
        context: Context?,
        url: String?,
        title: String? = "",
        webView: WebView? = null,
        bundle: Bundle? = null,
        isNewSessionKey: Boolean = false
    ): Boolean = DeepLinkRouter.handleDeepLink(context ?: host, url, title, webView, bundle, isNewSessionKey)

    fun openDeepLink(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun goToCategory(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun navigate(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun openLink(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun goToNotificationTarget(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun goToSearchResults(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun goToWebUrl(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun goToUrlInApp(url: String?, context: Context?): Boolean = goToDeeplink(context, url)
    fun goToWithCallback(context: Context?, url: String?): Boolean = goToDeeplink(context, url)
    fun openUrl(context: Context?, url: String?, title: String? = "", bundle: Bundle? = null): Boolean =
        goToDeeplink(context, url, title, null, bundle)

    fun openWebView(context: Context?, url: String?) {
        goToDeeplink(context, url)
    }

    fun openWebView(context: Context?, bundle: Bundle?) {
        showScreen(context, bundle)
    }

    fun openShareLink(link: String?) {
        // Shares web links only: the order page also hands its shop's chat id here each time it shows the chat button.
        if (link.isNullOrEmpty() || !link.startsWith("http")) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        host?.startActivity(Intent.createChooser(intent, null))
    }

    fun goToBrowser(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            (context ?: host)?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }

    // Home and closing

    fun gotoHome(context: Context?, clearBackStack: Boolean = true) {
        val ctx: Context = context ?: host ?: return
        val intent = Intent(ctx, HomeActivityV2::class.java)
        intent.flags = if (clearBackStack) Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        else Intent.FLAG_ACTIVITY_SINGLE_TOP
        ctx.startActivity(intent)
    }

    fun goToHome(context: Context?) = gotoHome(context)
    fun openHome(context: Context?) = gotoHome(context)

    fun finishToHome(activity: Activity?) {
        gotoHome(activity)
        activity?.finish()
    }

    fun backToHome(activity: Activity?) = finishToHome(activity)
    fun openMainScreen(activity: Activity?) = finishToHome(activity)

    /** The wallet's card list, as its callers use it (the account settings' card row, UserActivity's LIST_CARD_EVREVEX forward). */
    fun closeActivity(activity: Activity?) {
        activity?.let { DeepLinkRouter.openLinkedBankAccounts(it) }
    }

    fun finishActivity(activity: Activity?) { activity?.finish() }
    fun navigateBack(activity: Activity?) = finishActivity(activity)
    fun goBack(activity: Activity?) = finishActivity(activity)

    fun isActivityVisible(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && (activity as? SuperBaseActivity)?.isInBackground != true

    // Screens named by the bundle

    fun showScreen(context: Context?, bundle: Bundle?): Boolean {
        val className = bundle?.getString(fragmentKey)
        if (!className.isNullOrEmpty()) {
            DeepLinkRouter.showFragmentActivity(context ?: host, className, BaseStartActivity::class.java, bundle)
            return true
        }
        val link = linkKeys.asSequence().mapNotNull { bundle?.getString(it) }.firstOrNull { it.isNotEmpty() }
        return link != null && goToDeeplink(context, link, "", null, bundle)
    }

    fun goToClassScreen(context: Context?, fragmentClassName: String?, activityClass: Class<*>?, data: Bundle?) {
        DeepLinkRouter.showFragmentActivity(context ?: host, fragmentClassName, activityClass, data)
    }

    /**
     * Shows, in the screen itself, the fragment it was opened with, without a back-stack entry, so back closes the screen
     * rather than emptying it; its need_start_new asked for this screen, not for a further one.
     */
    fun showFragment(fragmentClassName: String?, activity: Activity?) {
        val screen = activity as? BaseUIActivity ?: return
        screen.showFragmentFromIntent(CategoryFragmentRouter.createFragment(fragmentClassName ?: "", screen.intent?.extras?.apply { remove("need_start_new") }))
    }

    /** Shows the fragment; the account page calls this on itself at each refresh, so one already added is only shown. */
    fun showFragment(fragment: Fragment) {
        if (fragment.isAdded) fragment.parentFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        else (host as? BaseUIActivity)?.addFragment(fragment)
    }

    /** With a shop's id ("mShopID": favourite shops, search suggestions, vouchers, the chat header, a rated order's shop) the shop's page; without (the account page's address row) the address book. */
    fun goToAddressBook(context: Context?, bundle: Bundle?) {
        if (bundle?.containsKey(ShopActivity.getShopIdExtraKey()) == true) openShop(context, bundle) else goToAddress(context)
    }
    /** The voucher wallet (the account page's row; UserActivity's forward after a voucher link's sign-in, which then closes). */
    fun goToVoucherScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "WalletVoucherFragmentV2", BaseStartActivity::class.java, bundle)
    /** The about-us page (the account settings' "about" row, with the server's HTML as WEBVIEW_HTML_DATA_KEY, LOAD_TYPE 1). */
    fun goToSearchScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "AboutUsFragment", BaseStartActivity::class.java, bundle)

    /** Shows a search link's keyword in the search bar of a screen that has one; the link's caller opens the results itself. */
    fun showSearch(context: Context?, keyword: String?, source: String?) {
        ((context ?: host) as? BaseUIActivity)?.getSearchSuggestView()?.setQuery(keyword, false, false, source)
    }

    /**
     * Product list of the keyword's search results; with isSameScreen the results take the place of the screen that searched.
     * A search box that carries a shop's id (the shop page's) searches in that shop (its filter's shop_id).
     */
    fun navigateToSearchResult(context: Context?, keyword: String?, source: String?, isTagSearch: Boolean, isSameScreen: Boolean) {
        val screen = context ?: host ?: return
        val query = Uri.Builder().appendQueryParameter("q", keyword ?: "")
        if (!source.isNullOrEmpty()) query.appendQueryParameter("search_source", source)
        (screen as? BaseUIActivity)?.getSearchSuggestView()?.shopId?.takeIf { it.isNotEmpty() }?.let { query.appendQueryParameter(FilterKeys.shopIdKey(), it) }
        if (DeepLinkRouter.openProductList(screen, query.build().toString(), if (isTagSearch) keyword else null) && isSameScreen) {
            (screen as? Activity)?.finish()
        }
    }
    fun goToWishlistScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun goToFavoriteScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun goToProfileScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun goToEditUser(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun goToEditProfile(context: Context?, bundle: Bundle?) = goToClassScreen(context, "UserEditFragment", UserActivity::class.java, bundle)
    /** The account settings' linked-accounts row: the linked social accounts. */
    fun goToSupportScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "LinkedAccountFragment", UserActivity::class.java, bundle)
    /** UserActivity's forwards after a sign-in (ADDRESS, UPDATE_PROFILE, FAVOURITE_SHOP, LOTUS_SCORE): the screens DeepLinkRouter opens for a signed-in user. */
    fun goToListScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "ShippingAddressListFragmentVer2", UserActivity::class.java, bundle)
    fun goToUpdateProfileScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "UserEditFragment", UserActivity::class.java, bundle)
    /** Favourite products or, with KEY_POSITION 1, favourite shops. */
    fun goToPromotionScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "FavouriteFragment", UserActivity::class.java, bundle)
    fun goToShopScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "LotusScoreFragmentVer2", UserActivity::class.java, bundle)
    /** An order's detail: with an order_id the order page (OrderDetailFragment), else the order list (an increment_id's detail, or with no order the list). */
    fun goToNewsScreen(context: Context?, bundle: Bundle? = null) { if (bundle?.getString("order_id").isNullOrEmpty()) DeepLinkRouter.startFragmentActivity(context ?: host, ListOrderActivity::class.java, bundle) else goToClassScreen(context, "OrderDetailFragment", UserActivity::class.java, bundle) }
    /** The account tab's "My insurance" row. */
    fun goToMessageScreen(context: Context?, bundle: Bundle?) = DeepLinkRouter.startFragmentActivity(context ?: host, ListInsuranceActivity::class.java, bundle)
    /** The account tab's order steps: the order list on the step's tab ("tab_id"). */
    fun goToTrackingScreen(context: Context?, bundle: Bundle?) = DeepLinkRouter.startFragmentActivity(context ?: host, ListOrderActivity::class.java, bundle)
    /** The account tab's user row: the profile form. */
    fun goToAccountInfo(context: Context?, bundle: Bundle?) = goToClassScreen(context, "UserEditFragment", UserActivity::class.java, bundle)
    /** The cart; a bundle marked is_repayment (the account tab's unpaid order) pays that order again instead. */
    fun goToCartScreen(context: Context?, bundle: Bundle?) =
        if (bundle?.getBoolean("is_repayment") == true) openRepayment(context, bundle)
        else DeepLinkRouter.startFragmentActivity(context ?: host, NewCartActivity::class.java, bundle)
    fun goToOfferScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun goToFormScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    /** The order page's loan contract row (ContractAdapter: CONTRACT_URL, CONTRACT_NAME): the contract's page. */
    fun goToSettingsScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "LoanContractDetailFragment", UserActivity::class.java, bundle)
    /** The account settings' "Settings" row: the app's settings page. */
    fun goToSettingScreen(context: Context?) = goToClassScreen(context, "NotificationSettingFragment", UserActivity::class.java, null)
    /** The recovery OTP accepted (OtpAccountFragment): the new-password page, with the code, the recovery token and the username. */
    fun goToResetPassword(context: Context?, bundle: Bundle?) = goToClassScreen(context, "NewPasswordFragment", UserActivity::class.java, bundle)
    fun goToOrderLists(context: Context?, bundle: Bundle?) = DeepLinkRouter.startFragmentActivity(context ?: host, ListOrderActivity::class.java, bundle)
    /** The shop's page (ShopActivity) with the bundle's shop id and mall flag. */
    fun openShop(context: Context?, bundle: Bundle?) = DeepLinkRouter.startFragmentActivity(context ?: host, ShopActivity::class.java, bundle)
    /** The order page's carrier tracking (its tracking URL and "shipmentInfoOrder"): the delivery route page. */
    fun openShipmentTracking(context: Context?, bundle: Bundle?) = goToClassScreen(context, "MapGrabExpressFragment", BaseStartActivity::class.java, bundle)
    /** The order page's order tracking (its "order_id"): the shipment steps page. */
    fun openOrderTracking(context: Context?, bundle: Bundle?) = goToClassScreen(context, "ShipmentInfoFragment", BaseStartActivity::class.java, bundle)
    /** The order page's payment button of an unpaid order (its pay-later phone as "username", its "increment-id"): the pay-later OTP check of that order. */
    fun openPaymentDetail(context: Context?, bundle: Bundle?) = goToClassScreen(context, "OtpFragment", BaseStartActivity::class.java, bundle)
    /**
     * The order page's chat button: the conversation with the shop its PARTNER_ID names, opened as the shop page
     * opens it (ChatActivity on ChatDetailFragment, with the chat history it reads); a guest signs in first.
     */
    fun openChat(context: Context?, bundle: Bundle?) {
        val data = Bundle(bundle ?: Bundle())
        val partner = data.getString("PARTNER_ID")
        data.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, ChatHistory().apply {
            partnerId = partner
            chatId = ChatViewModel.generateChatId(UserSessionCache.getUserInfo()?.fptId, partner?.substringBefore('@'))
        })
        data.putString(fragmentKey, "ChatDetailFragment")
        ((context ?: host) as? BaseActivity)?.navigateTo(AppConfig2.DeepLinkAction.CHAT, data)
    }
    /** An order the order page refers to (its "order_id"): that order's page. */
    fun openOrderDetail(context: Context?, bundle: Bundle?) = goToClassScreen(context, "OrderDetailFragment", UserActivity::class.java, bundle)
    /** The OTP step of sign-up, a profile phone change and a password change (SignupFragment, UserEditFragment): the OtpAccountFragment flags. */
    fun openOtpScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "OtpAccountFragment", BaseStartActivity::class.java, bundle)
    fun openRecoverPassword(context: Context?, bundle: Bundle?) = goToClassScreen(context, "InputUsernameFragment", BaseStartActivity::class.java, bundle)
    fun openBuyNow(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    /**
     * Pay an order again: the checkout, given the bundle's increment_id and is_repayment, the
     * CheckoutInfo fields it reads for that (the cart screen reads neither).
     */
    fun openRepayment(context: Context?, bundle: Bundle?) {
        val activity = (context ?: host) as? Activity ?: return
        val info = CheckoutInfo()
        info.incrementId = bundle?.getString("increment_id")
        info.isRepayment = bundle?.getBoolean("is_repayment")
        SendoFlutterActivity.openFlutterPage(SendoFlutterActivity.checkoutRoute(), activity, "", info)
    }
    /** The OTP step after sign-in, sign-up or a social login (NewSignInSignUp): its bundle carries the OtpAccountFragment flags. */
    fun openNext(context: Context?, bundle: Bundle?) = goToClassScreen(context, "OtpAccountFragment", BaseStartActivity::class.java, bundle)
    /** The OTP step of a password sign-in on an untrusted device (NewSignInSignUp, code 1001005): message, send_type, login_token, username. */
    fun openOtp(context: Context?, bundle: Bundle?) = goToClassScreen(context, "TrustDeviceOtpFragment", BaseStartActivity::class.java, bundle)
    fun openAddressList(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun openFavourite(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun openLotusScore(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    fun openOrderList(context: Context?, bundle: Bundle?) = showScreen(context, bundle)

    /** The cart (the account tab's cart block, the combo page's openCartScreen). */
    fun goToHelpScreen(context: Context?) = goToCartScreen(context, null)
    fun goToMyRatingScreen(context: Context) = DeepLinkRouter.openMyRating(context, null)
    fun gotoMyRating(context: Context, deepLink: String? = "") = DeepLinkRouter.openMyRating(context, deepLink)
    fun goToAddress(context: Context?) = DeepLinkRouter.openShippingAddress(context)
    fun goToAccountScreen(context: Context?) = DeepLinkRouter.openProfile(context)
    fun goToMyQr(activity: BaseActivity?) = DeepLinkRouter.openQrScanner(activity)
    fun goToInbox(activity: Activity?) = DeepLinkRouter.openProfile(activity)
    fun goToEvreVex(activity: FragmentActivity, bundle: Bundle? = null) = DeepLinkRouter.openEvrevex(activity)
    fun openEvreVex(activity: FragmentActivity) = DeepLinkRouter.openEvrevex(activity)
    fun goToEvreVexCard(activity: FragmentActivity) = DeepLinkRouter.openLinkedBankAccounts(activity)
    fun openCardList(activity: FragmentActivity) = DeepLinkRouter.openLinkedBankAccounts(activity)
    fun openLinkWallet(activity: Activity?) = activity?.let { DeepLinkRouter.openLinkedBankAccounts(it) } ?: false
    // The account settings' QR row: opens the scanner, whose result (request 100, "qr_result") that screen reads.
    fun goToAppCompat(activity: Activity?) = DeepLinkRouter.openQrScanner(activity as? androidx.appcompat.app.AppCompatActivity)

    /** Opens the voucher's detail (the bundle's VOUCHER); its action button runs the callback. */
    fun goToAccountWithCallback(context: Context?, bundle: Bundle?, callback: () -> Unit) {
        DeepLinkRouter.showFragmentActivity(context ?: host, "VoucherDetailFragment", UserActivity::class.java, bundle, callback)
    }

    fun goToPaymentScreen(context: Context?, bundle: Bundle?) = showScreen(context, bundle)
    /** The OTP step of InputUsernameFragment (OTP sign-in, recovery, phone check): its bundle carries the OtpAccountFragment flags. */
    fun goToOrderScreen(context: Context?, bundle: Bundle?) = openOtpScreen(context, bundle)
    /** A linked account's "verify phone" action: the phone check of the sign-in screen (from_page verify_phone_linked_account). */
    fun goToReviewScreen(context: Context?, bundle: Bundle?) = DeepLinkRouter.startFragmentActivity(context ?: host, com.garlano.authen.view.NewSignInSignUp::class.java, bundle)
    /** The order page's "confirm OTP" button (its "username" and "increment-id"): the pay-later OTP check of that order. */
    fun goToBundleScreen(context: Context?, bundle: Bundle?) = goToClassScreen(context, "OtpFragment", BaseStartActivity::class.java, bundle)

    /** Back to home after a flow that was opened for a result (order done, rating sent). */
    fun goToPickerForResult(context: Context?) = gotoHome(context)

    fun goToMyRating(context: Context?, bundle: Bundle?) {
        (context ?: host)?.let { DeepLinkRouter.openMyRating(it, bundle?.getString("deep_link")) }
    }

    /** The shop's page: the link when there is one, else the shop by its id. */
    fun goToShopById(context: Context?, shopId: Int?, url: String?) {
        if (!url.isNullOrEmpty()) goToDeeplink(context, url) else DeepLinkRouter.openShopById(context ?: host, shopId)
    }

    /** Checkout of the given products of one shop (buy again, pay an order again). */
    fun requestPermissions(shopId: Int, productHashes: List<String>?, isPaylater: Boolean, isInstallment: Boolean, context: Context?) {
        val activity = (context ?: host) as? Activity ?: return
        val info = CheckoutInfo()
        info.shopId = shopId.toString()
        info.productHashes = productHashes?.toList() ?: ArrayList()
        info.isPayLater = isPaylater
        info.isInstallment = isInstallment
        SendoFlutterActivity.openFlutterPage(SendoFlutterActivity.checkoutRoute(), activity, "", info)
    }

    /** Rating screen of an order's product, opened on the star the user picked. */
    fun openRatingOrder(fragment: Fragment?, orderLink: String?, rating: Float, activity: Activity?, productId: String?) {
        val screen = activity ?: fragment?.activity ?: host ?: return
        val orderId = orderLink?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it).getQueryParameter("order_id") ?: Uri.parse(it).lastPathSegment } ?: ""
        val intent = Intent(screen, RatingOrderActivity::class.java)
        intent.putExtra("KEY_ORDER_ID", orderId)
        intent.putExtra("product_id", productId ?: "")
        intent.putExtra("KEY_RATING_POINT", rating)
        if (fragment != null) fragment.startActivityForResult(intent, 103) else screen.startActivityForResult(intent, 103)
    }

    fun openDenyClaim(activity: Activity?, orderId: String, oldHistoryClaim: String?) {
        DeepLinkRouter.openClaim(activity ?: host, null, orderId, oldHistoryClaim)
    }

    /** Product detail of a product given as JSON (a cart product: id, name); the callback runs once it opened. */
    fun openProductDetail(activity: Activity?, productJson: String?, callback: () -> Unit) {
        val screen = activity ?: host ?: return
        val product = try { JSONObject(productJson ?: "") } catch (e: Exception) { return }
        val intent = Intent(screen, ProductDetailActivityV3::class.java)
        intent.putExtra("PRODUCT_ID", product.optInt("id", product.optInt("product_id")))
        intent.putExtra("PRODUCT_NAME", product.optString("name"))
        intent.putExtra("source_page_id", "cart")
        screen.startActivity(intent)
        callback()
    }

    /** Product detail of a list row by its id; the row's picture goes along (ViewAnimations.openProductDetail). */
    fun openProductDetail(activity: Activity?, image: SddsImageView?, imageUrl: String?, productId: Int, deepLink: String?, isSenMall: Int, name: String?, product: ProductDetail?) =
        ViewAnimations.openProductDetail(activity ?: host, productId, isSenMall, name, "", product, "", deepLink ?: "", 0, image)

    /** Logs a keyword search picked from the suggestions (the results screen opens on its own). */
    fun trackKeywordSearch(context: Context?, keyword: String?, source: String?, isTagSearch: Boolean, isSameScreen: Boolean) =
        setTrackingFireBaseSearch(context, keyword ?: "", source ?: "")

    /** Logs a search (keyword and where it came from) to the analytics tools. */
    fun setTrackingFireBaseSearch(
        context: Context?,
        keyword: String,
        source: String = "",
        isSuggestion: Boolean = false,
        isHistory: Boolean = false,
        isTrending: Boolean = false,
        position: Int = -1
    ) {
        val ctx = context ?: host ?: return
        val search = SearchTrackingEx()
        search.keyword = keyword
        search.source = source
        AnalyticsManager.getInstance(ctx).trackSearch(search)
    }

    // Session and settings

    fun clearSession() {
        UserSessionCache.clear()
    }

    /** Keeps the push token on the app, where the device registration reads it. */
    fun registerFcmToken(token: String?) {
        SendoApp.instance.deviceToken = token ?: ""
    }

    fun appLogout() = clearSession()

    fun initApplication(application: Application) {
        (application as? SendoApp)?.loadAppConfigAsync()
    }

    private var loginRequired = false
    private var debugMode = false

    fun setLoginRequired(value: Boolean) {
        loginRequired = value
    }

    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    fun isFeatureEnabled(): Boolean = unnamed.AppConfig2.featureEnabled

    fun searchVersion(): Int = AppPreferences.instance.getInt("search_version")
    fun searchVariant(): Int = AppPreferences.instance.getInt("search_variant")

    /** The account screen (UserActivity), with the bundle as its extras (e.g. username and is_verify_phone). */
    fun goToUserScreen(context: Context?, bundle: Bundle?) {
        val screen = context ?: host ?: return
        val intent = Intent(screen, UserActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        screen.startActivity(intent)
    }

    /** A product's detail screen, by product id or by its page link. */
    fun goToProduct(context: Context?, product: String?): Boolean {
        val id = product?.toIntOrNull() ?: return goToDeeplink(context, product)
        val screen = context ?: host ?: return false
        val intent = Intent(screen, ProductDetailActivityV3::class.java)
        intent.putExtra("PRODUCT_ID", id)
        screen.startActivity(intent)
        return true
    }

    /** A product's detail screen, for the product id the bundle holds under "product_id". */
    fun goToProductDetailScreen(context: Context?, bundle: Bundle?) {
        val screen = context ?: host ?: return
        val intent = Intent(screen, ProductDetailActivityV3::class.java)
        bundle?.let { intent.putExtras(it) }
        intent.putExtra("PRODUCT_ID", bundle?.getInt("product_id") ?: 0)
        screen.startActivity(intent)
    }

    /** The "explore" button of an empty list leads back to the home screen. */
    fun goToExplore(context: Context?) = gotoHome(context)

    fun goToNotificationScreen(activity: Activity?) {
        val bundle = activity?.intent?.extras
        if (bundle?.getBoolean("OPEN_NOTIFICATION") == true) {
            activity?.intent?.removeExtra("OPEN_NOTIFICATION")
            showScreen(activity, bundle)
        }
    }
}
