/*
 * Passes each navigation request to the host activity's AppNavigatorImpl, looked up again on every
 * call through the host lambda. When the host is not a BaseActivity, or there is no host, a new
 * AppNavigatorImpl is made for that single access. Most methods forward straight to one navigator
 * method. A few rebuild arguments first, ignore some of them, or start screens on their own: the
 * image preview, claim, chat with shop and followed shops. Only the device id and app version need
 * an attached activity, and they throw without one.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garlano.chat.view.ChatSlideShowActivity
import com.garlano.core.models.BaseProduct
import com.google.android.gms.maps.model.LatLng

/**
 * The AppNavigator of a screen: each screen on the app's navigator (AppNavigatorImpl) of the activity
 * that hosts it (read at each call, so a fragment's is the one it is attached to). The hosts extend it
 * with what they open otherwise: the chat's ChatDetailNavigator, the product page's ProductPageNavigator.
 */
open class HostAppNavigator(private val host: () -> Activity?) : AppNavigator {

    /** The host activity; none while a fragment is not attached. */
    protected val activity: Activity?
        get() = host()

    /**
     * Not cached: each access follows the host's current activity, and a detached fragment or a
     * non-BaseActivity host gets a fresh AppNavigatorImpl for every access.
     */
    protected val nav: AppNavigatorImpl
        get() = (activity as? com.garlano.ui.base.BaseActivity)?.getAppNavigator() ?: AppNavigatorImpl()

    /**
     * Throws IllegalStateException naming this navigator when the host gives no activity; used
     * where a Context is needed and none is passed in.
     */
    private fun requireActivity(): Activity = checkNotNull(activity) { "$this is not attached to an activity" }

    /** An order's page (the chat's order topic row), by the increment id the bundle carries. */
    override fun goToOrderScreen(context: Context, bundle: Bundle) =
        nav.goToNewsScreen(context, Bundle(bundle).apply { putString("order_id", bundle.getString("increment_id")) })

    /** A product's page (the chat's product topic row), by the id the bundle carries as text. */
    override fun goToProductDetailScreen(context: Context, bundle: Bundle?) { nav.goToProduct(context, bundle?.getString("product_id")) }

    /**
     * Returns what the navigator reports for the link, passing the web view, bundle and session
     * flag through unchanged.
     */
    override fun goToDeeplink(context: Context, url: String, title: String, webView: WebView?, bundle: Bundle?, isNewSessionKey: Boolean): Boolean =
        nav.goToDeeplink(context, url, title, webView, bundle, isNewSessionKey)

    override fun goToWebUrl(context: Context, url: String) { nav.goToWebUrl(context, url) }
    /**
     * Passes the caller's bundle as is, unlike goToOrderScreen above, which works on a copy so the
     * caller's bundle does not gain order_id.
     */
    override fun goToNewsScreen(context: Context, bundle: Bundle) = nav.goToNewsScreen(context, bundle)
    override fun goToAccountWithCallBack(context: Context, bundle: Bundle, callback: () -> Unit) = nav.goToAccountWithCallback(context, bundle, callback)
    /**
     * The activity argument is passed as given, not the one this navigator resolves from its host.
     */
    override fun gotoRateWithMedias(fragment: Fragment, orderId: String, rating: Float, activity: Activity, productId: String) =
        nav.openRatingOrder(fragment, orderId, rating, activity, productId)

    // The rest of the app's navigation, on the navigator's screens of the same names

    override fun gotoHome(context: Context?, clearBackStack: Boolean) = nav.gotoHome(context, clearBackStack)
    /**
     * Resolves the host at call time; with none attached, null goes to gotoHome as the context.
     */
    override fun restartApp() = nav.gotoHome(activity)
    override fun goToCategory(context: Context?, keyword: String?) { nav.goToCategory(context, keyword) }
    override fun goToPromotionScreen(context: Context, bundle: Bundle) = nav.goToPromotionScreen(context, bundle)
    override fun goToPaymentScreen(context: Context, bundle: Bundle?) { nav.goToPaymentScreen(context, bundle) }
    override fun goToMessageScreen(context: Context?, bundle: Bundle?) = nav.goToMessageScreen(context, bundle)
    override fun goToStoreScreen(context: Context, bundle: Bundle) = nav.openShop(context, bundle)
    override fun clearSession() = nav.clearSession()
    /**
     * Reads the login state from Session, not from the navigator: 1 when logged in, else 0.
     */
    override fun getLoginState(): Int = if (Session.isLoggedIn()) 1 else 0
    /**
     * Several methods below (gift, checkout, create order, brand, history, reward, event,
     * installment) forward only their context and bundle to showScreen, the same call as this one.
     */
    override fun goToScreen(context: Context, bundle: Bundle) { nav.showScreen(context, bundle) }
    override fun goToHelpScreen(context: Context) = nav.goToHelpScreen(context)
    override fun goToLoginScreen(context: Context) = nav.goToReviewScreen(context, null)
    override fun goToGiftScreen(context: Context, bundle: Bundle?) { nav.showScreen(context, bundle) }
    override fun goToWishListScreen(context: Context, bundle: Bundle) { nav.goToWishlistScreen(context, bundle) }
    override fun goToSearchScreen(context: Context, bundle: Bundle?) = nav.goToSearchScreen(context, bundle)
    override fun goToCheckoutScreen(context: AppCompatActivity, bundle: Bundle) { nav.showScreen(context, bundle) }
    override fun goToUserScreen(context: AppCompatActivity, bundle: Bundle) = nav.goToUserScreen(context, bundle)
    override fun goToCartScreen(context: AppCompatActivity, bundle: Bundle) = nav.goToCartScreen(context, bundle)
    override fun goToNotificationScreen(context: AppCompatActivity) = nav.goToNotificationScreen(context)
    /**
     * Uses the host activity as the context, so a detached fragment passes null.
     */
    override fun openExternalLink(url: String) = nav.goToBrowser(activity, url)
    override fun openShareLink(link: String) = nav.openShareLink(link)
    override fun showFragment(fragment: Fragment) = nav.showFragment(fragment)
    override fun goToTrackingScreen(context: Context, bundle: Bundle) = nav.goToTrackingScreen(context, bundle)
    override fun goToCreateOrderScreen(context: Context, bundle: Bundle) { nav.showScreen(context, bundle) }
    override fun goToSplash(context: Context) = nav.gotoHome(context)
    override fun goToRefundScreen(context: AppCompatActivity) = nav.goToOrderLists(context, null)
    override fun goToVoucherScreen(context: Context, bundle: Bundle) = nav.goToVoucherScreen(context, bundle)
    /**
     * shopType is not passed on; only the deep link reaches the navigator.
     */
    override fun goToFlashSale(activity: AppCompatActivity, deepLink: String, shopType: Int?) { nav.goToDeeplink(activity, deepLink) }
    override fun goToRootScreen() = nav.gotoHome(activity)
    override fun goToBrandScreen(context: AppCompatActivity, bundle: Bundle) { nav.showScreen(context, bundle) }
    override fun goToShopScreen(context: Context, bundle: Bundle) = nav.openShop(context, bundle)
    override fun initApplication(applicationContext: Application) = nav.initApplication(applicationContext)
    override fun goToSearchResults(context: Context, params: String) { nav.goToSearchResults(context, params) }
    override fun goToBundleScreen(context: Context, bundle: Bundle) { nav.goToBundleScreen(context, bundle) }
    /**
     * A shop id that is not a number, e.g. "abc", becomes null, while "42" becomes 42; the bundle
     * is not passed on.
     */
    override fun goToViewShopById(context: Context, bundle: Bundle, shopId: String) = nav.goToShopById(context, shopId.toIntOrNull(), null)
    /**
     * Needs an attached host and throws otherwise, through requireActivity.
     */
    override fun getDeviceID(): String = DeviceIdProvider.getDeviceId(requireActivity())
    /**
     * The versionCode of this package, read from the host's package manager; throws when no
     * activity is attached.
     */
    override fun getAppVersion(): Int = requireActivity().run { packageManager.getPackageInfo(packageName, 0).versionCode }
    override fun setDebugMode(enabled: Boolean) = nav.setDebugMode(enabled)
    /**
     * Only the activity is used; the request code, title, message, source and extra are dropped.
     */
    override fun goToLogin(activity: Activity, requestCode: Int, title: String, message: String, source: String, extra: String) = nav.goToReviewScreen(activity, null)
    override fun closeActivity(activity: Activity) = nav.closeActivity(activity)
    override fun finishToHome(activity: Activity) = nav.finishToHome(activity)
    override fun finishActivity(activity: Activity) = nav.finishActivity(activity)
    override fun goToClassScreen(context: Context, packageName: String, targetClass: Class<*>, data: Bundle) = nav.goToClassScreen(context, packageName, targetClass, data)
    override fun goToInboxScreen(activity: Activity) { nav.goToInbox(activity) }
    override fun setLoginRequired(value: Boolean) = nav.setLoginRequired(value)
    override fun isFeatureEnabled(): Boolean = nav.isFeatureEnabled()
    override fun goToHistoryScreen(context: Context, bundle: Bundle?) { nav.showScreen(context, bundle) }
    override fun goToListScreen(context: Context, bundle: Bundle?) = nav.goToListScreen(context, bundle)
    override fun goToFormScreen(context: Context, bundle: Bundle?) { nav.goToFormScreen(context, bundle) }
    override fun goToOfferScreen(context: Context, bundle: Bundle) { nav.goToOfferScreen(context, bundle) }
    override fun isActivityVisible(activity: Activity): Boolean = nav.isActivityVisible(activity)
    /**
     * Opens the claim through DeepLinkRouter with only the order id; productId and source are not
     * passed.
     */
    override fun gotoClaim(context: Context, orderId: String, productId: String, source: String) { DeepLinkRouter.openClaim(context, null, orderId, null) }
    override fun gotoRating(context: AppCompatActivity) { nav.goToMyRatingScreen(context) }
    /**
     * The single image opens at index 0 of a one-item list, whatever position is given.
     */
    override fun gotoRatingGallery(activity: Activity, position: Int, imageUrl: String) = goToImagePreview(activity, arrayListOf(imageUrl), 0)
    /**
     * Copies images into an ArrayList as the intent extra needs; the delete and download flags are
     * not used.
     */
    override fun gotoPhotoGallery(position: Int, images: List<String>, showDelete: Boolean, showDownload: Boolean, context: Context) =
        goToImagePreview(context, ArrayList(images), position)
    override fun openProductDetailForRatingDetail(context: Context, productId: String?) { nav.goToProduct(context, productId) }
    override fun gotoMyRating(context: Context, source: String) { nav.gotoMyRating(context, source) }
    override fun setTrackingFireBaseSearch(context: Context, keyword: String, source: String, isSuggestion: Boolean, isHistory: Boolean, isTrending: Boolean, position: Int) =
        nav.setTrackingFireBaseSearch(context, keyword, source, isSuggestion, isHistory, isTrending, position)
    /**
     * Of all these arguments only activity and productId reach goToProduct.
     */
    override fun goToProductDetail(activity: Activity, imageView: ImageView?, productId: String, position: Int, source: String, productType: Int, imageUrl: String, product: BaseProduct?,
                                   blockPosition: Int, itemPosition: Int, blockId: String, blockName: String, trackingData: String) { nav.goToProduct(activity, productId) }
    override fun goToEvreVex(activity: FragmentActivity, bundle: Bundle?) { nav.goToEvreVex(activity, bundle) }
    /**
     * The chat opens by shop id only; productId is not sent, and both flags are false.
     */
    override fun goToChatWithShop(shopId: String, productId: String, context: Context) = DeepLinkRouter.openChatDetail(context, shopId, null, null, false, false)
    /**
     * Builds a geo URI: for example 10.5, 106.7 and "Cafe A" give geo:10.5,106.7?q=Cafe%20A, which
     * goToBrowser then opens.
     */
    override fun goToMapScreen(activity: AppCompatActivity, address: String, location: LatLng) =
        nav.goToBrowser(activity, "geo:${location.latitude},${location.longitude}?q=" + Uri.encode(address))
    /**
     * type and listener are unused; the screen is shown with a null bundle.
     */
    override fun goToScreenWithListener(context: Context, type: Int, listener: NavigationListener) { nav.showScreen(context, null) }
    /**
     * The callback runs only when the navigator reports the link as handled.
     */
    override fun goToUrlWithCallback(context: Context, url: String, callback: () -> Unit) { if (nav.goToDeeplink(context, url)) callback() }
    override fun openLinkInActivity(link: String, activity: AppCompatActivity) { nav.goToDeeplink(activity, link) }
    /**
     * Starts the chat slide show directly, with the list under chat_image_urls and the index under
     * chat_position; no navigator is involved.
     */
    override fun goToImagePreview(context: Context, images: ArrayList<String>, position: Int) =
        context.startActivity(Intent(context, ChatSlideShowActivity::class.java).putStringArrayListExtra("chat_image_urls", images).putExtra("chat_position", position))
    override fun goToSettingScreen(context: Context) { nav.goToSettingsScreen(context, null) }
    /**
     * Nothing to refresh here; the call does nothing.
     */
    override fun refreshData() {}
    override fun goToCouponScreen(context: Context, bundle: Bundle?) = nav.goToVoucherScreen(context, bundle)
    override fun goToAddressScreen(context: Context, bundle: Bundle?) = nav.goToAddressBook(context, bundle)
    override fun goToRewardScreen(context: Context, bundle: Bundle?) { nav.showScreen(context, bundle) }
    override fun goToEventScreen(context: Context, bundle: Bundle?) { nav.showScreen(context, bundle) }
    override fun goToReviewScreen(context: Context, bundle: Bundle?) = nav.goToMyRating(context, bundle)
    override fun goToReturnScreen(context: Context, bundle: Bundle?) = nav.goToTrackingScreen(context, bundle)
    override fun goToProfileScreen(context: Context, bundle: Bundle?) { nav.goToProfileScreen(context, bundle) }
    override fun goToChatScreen(context: Context, bundle: Bundle?) { nav.openChat(context, bundle) }
    /**
     * The bundle is ignored; DeepLinkRouter opens the list with the context alone.
     */
    override fun goToFollowShopScreen(context: Context, bundle: Bundle?) { DeepLinkRouter.openFavouriteShops(context) }
    override fun goToInstallmentScreen(context: Context, bundle: Bundle?) { nav.showScreen(context, bundle) }
}
