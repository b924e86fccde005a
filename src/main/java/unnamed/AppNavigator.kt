/*
 * Declares one interface that gathers screen-opening calls, session and login queries, app setup,
 * tracking and gallery hooks behind a single type. It has no method bodies, so every result
 * depends on the implementing class. Callers pass a Context, Activity, AppCompatActivity,
 * FragmentActivity or Fragment, often with a Bundle. The receiver type each method demands
 * differs, so a plain Context cannot reach the methods that require an AppCompatActivity. Default
 * argument values on several methods belong to the interface and are shared by every
 * implementation.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.garlano.core.models.BaseProduct

interface AppNavigator {
    /**
     * Callers that omit clearBackStack pass true. Kotlin forbids overriding implementations from
     * declaring their own defaults, so this value holds for all of them.
     */
    fun gotoHome(context: Context?, clearBackStack: Boolean = true)
    fun restartApp()
    /**
     * Both context and keyword are nullable, so an implementation must cope with a null in either.
     */
    fun goToCategory(context: Context?, keyword: String?)
    fun goToPromotionScreen(context: Context, bundle: Bundle)
    fun goToPaymentScreen(context: Context, bundle: Bundle?)
    fun goToProductDetailScreen(context: Context, bundle: Bundle?)
    fun goToMessageScreen(context: Context?, bundle: Bundle?)
    fun goToStoreScreen(context: Context, bundle: Bundle)
    fun clearSession()
    /**
     * Returns a bare Int whose values are fixed by the implementation, not by this interface.
     */
    fun getLoginState(): Int
    fun goToScreen(context: Context, bundle: Bundle)
    fun goToHelpScreen(context: Context)
    fun goToLoginScreen(context: Context)
    fun goToGiftScreen(context: Context, bundle: Bundle?)
    fun goToWishListScreen(context: Context, bundle: Bundle)
    fun goToSearchScreen(context: Context, bundle: Bundle?)
    fun goToOrderScreen(context: Context, bundle: Bundle)
    /**
     * These four methods require an AppCompatActivity rather than any Context and take a non-null
     * Bundle.
     */
    fun goToCheckoutScreen(context: AppCompatActivity, bundle: Bundle)
    fun goToUserScreen(context: AppCompatActivity, bundle: Bundle)
    fun goToCartScreen(context: AppCompatActivity, bundle: Bundle)
    fun goToNotificationScreen(context: AppCompatActivity)
    fun openExternalLink(url: String)
    fun openShareLink(link: String)
    fun showFragment(fragment: Fragment)
    fun goToTrackingScreen(context: Context, bundle: Bundle)
    fun goToCreateOrderScreen(context: Context, bundle: Bundle)
    fun goToSplash(context: Context)
    fun goToRefundScreen(context: AppCompatActivity)
    fun goToVoucherScreen(context: Context, bundle: Bundle)
    /**
     * shopType is nullable yet defaults to -1, so an implementation can receive a given value, the
     * default or an explicit null.
     */
    fun goToFlashSale(activity: AppCompatActivity, deepLink: String = "", shopType: Int? = -1)
    fun goToRootScreen()
    fun goToBrandScreen(context: AppCompatActivity, bundle: Bundle)
    fun goToShopScreen(context: Context, bundle: Bundle)
    fun goToNewsScreen(context: Context, bundle: Bundle)
    fun initApplication(applicationContext: Application)
    /**
     * The callback is a plain () -> Unit; whether and when it runs is left to the implementation.
     */
    fun goToAccountWithCallBack(context: Context, bundle: Bundle, callback: () -> Unit)
    fun goToSearchResults(context: Context, params: String)
    fun goToBundleScreen(context: Context, bundle: Bundle)
    fun goToViewShopById(context: Context, bundle: Bundle, shopId: String)
    /**
     * Only context and url are required; callers can use named arguments to set just webView or
     * bundle, and the Boolean result comes from the implementation.
     */
    fun goToDeeplink(
        context: Context,
        url: String,
        title: String = "",
        webView: WebView? = null,
        bundle: Bundle? = null,
        isNewSessionKey: Boolean = false
    ): Boolean
    fun getDeviceID(): String
    fun getAppVersion(): Int
    fun setDebugMode(enabled: Boolean)
    /**
     * All six arguments are required and none has a default.
     */
    fun goToLogin(
        activity: Activity,
        requestCode: Int,
        title: String,
        message: String,
        source: String,
        extra: String
    )
    fun closeActivity(activity: Activity)
    fun goToWebUrl(context: Context, url: String)
    fun finishToHome(activity: Activity)
    fun finishActivity(activity: Activity)
    fun goToClassScreen(context: Context, packageName: String, targetClass: Class<*>, data: Bundle)
    fun goToInboxScreen(activity: Activity)
    fun setLoginRequired(value : Boolean)
    fun isFeatureEnabled(): Boolean
    fun goToHistoryScreen(context: Context, bundle: Bundle?)
    fun goToListScreen(context: Context, bundle: Bundle?)
    fun goToFormScreen(context: Context, bundle: Bundle?)
    fun goToOfferScreen(context: Context, bundle: Bundle)
    fun isActivityVisible(activity: Activity): Boolean
    /**
     * Every argument after context has a default, so gotoClaim(context) is a valid call.
     */
    fun gotoClaim(
        context: Context,
        orderId: String = "",
        productId: String = "",
        source: String = ""
    )
    fun gotoRating(context: AppCompatActivity)
    fun gotoRatingGallery(activity : Activity, position : Int, imageUrl : String)
    fun gotoRateWithMedias(fragment : Fragment, orderId : String, rating : Float, activity : Activity, productId : String)
    fun gotoPhotoGallery(position : Int, images : List<String>, showDelete : Boolean, showDownload : Boolean, context : Context)
    fun openProductDetailForRatingDetail(context : Context,productId : String?)
    fun gotoMyRating(context: Context, source: String = "")
    /**
     * Only context, keyword and source are required; the three flags default to false and position
     * to -1.
     */
    fun setTrackingFireBaseSearch(
        context: Context,
        keyword: String,
        source: String,
        isSuggestion: Boolean = false,
        isHistory: Boolean = false,
        isTrending: Boolean = false,
        position: Int = -1
    )
    /**
     * productType, imageUrl and product have no defaults but follow source, which does. A caller
     * that skips source must therefore name every later argument.
     */
    fun goToProductDetail(
        activity: Activity,
        imageView: ImageView?,
        productId: String,
        position: Int,
        source: String = "",
        productType: Int,
        imageUrl: String,
        product: BaseProduct?,
        blockPosition: Int = -1,
        itemPosition: Int = -1,
        blockId: String = "",
        blockName: String = "",
        trackingData: String = ""
    )
    /**
     * bundle defaults to null, so goToEvreVex(activity) is a valid call.
     */
    fun goToEvreVex(activity: FragmentActivity, bundle: Bundle? = null)
    fun goToChatWithShop(shopId: String, productId: String, context: Context)
    fun goToMapScreen(activity: AppCompatActivity, address: String, location: LatLng)
    fun goToScreenWithListener(context: Context, type: Int, listener: NavigationListener)
    fun goToUrlWithCallback(context: Context, url: String, callback: () -> Unit)
    fun openLinkInActivity(link: String, activity: AppCompatActivity)
    /**
     * images is a mutable ArrayList, and the interface puts no range on position.
     */
    fun goToImagePreview(context: Context, images: ArrayList<String>, position: Int)
    fun goToSettingScreen(context: Context)
    fun refreshData()
    /**
     * These ten methods all take a nullable Bundle, so each implementation must handle a missing
     * one.
     */
    fun goToCouponScreen(context: Context, bundle: Bundle?)
    fun goToAddressScreen(context: Context, bundle: Bundle?)
    fun goToRewardScreen(context: Context, bundle: Bundle?)
    fun goToEventScreen(context: Context, bundle: Bundle?)
    fun goToReviewScreen(context: Context, bundle: Bundle?)
    fun goToReturnScreen(context: Context, bundle: Bundle?)
    fun goToProfileScreen(context: Context, bundle: Bundle?)
    fun goToChatScreen(context: Context, bundle: Bundle?)
    fun goToFollowShopScreen(context: Context, bundle: Bundle?)
    fun goToInstallmentScreen(context: Context, bundle: Bundle?)

}
