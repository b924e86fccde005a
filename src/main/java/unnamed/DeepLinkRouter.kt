/*
 * Turns an incoming link string into app navigation. handleDeepLink strips the universal-link
 * segment, stores ad parameters, checks force-update rules and records campaign data. It then
 * rewrites app and intent schemes into an https URL and removes the site host to get a relative
 * path. That path is first looked up in a type map stored in preferences (routeByDeepLinkType),
 * then tested against an ordered chain of DeepLinkPaths prefix checks, where the first match wins.
 * The open* helpers each fill a Bundle and start an activity, a Flutter route or a web screen, and
 * the shared headers field carries HTTP headers from one call into later WebView loads.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.chat.model.ChatDataShortCut
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.view.ChatActivity
import com.garlano.common.SendoApp
import com.garlano.common.mix.DialogPermission
import com.garlano.common.qrcode.QRCodeActivity
import com.garlano.core.models.SearchDataTracking
import com.garlano.core.models.SendoFilter
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.model.AppConfig
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.checkout.view.ConfirmOrderActivity
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.product.view.ProductActivity
import com.garlano.module.product.view.ProductListFragmentV2
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.redirect.RedirectDeeplinkActivity
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.senmall.view.SenMallFragment
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.common.base.BaseWebViewFragment
import com.garlano.ui.customview.mix.LoginHandler
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.user.view.FavoriteProductV3Activity
import com.garlano.user.view.UserActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import unnamed.AppConfig2 as Constants
import unnamed.TrackingEvents as Tracking
import unnamed.SharedPrefsManager as LocalPreferences

/**
 * Singleton holding the routing logic. Its mutable state is the headers map and the public var key
 * names and path constants, so any caller that reassigns one changes routing for every later link.
 */
object DeepLinkRouter {

    /**
     * Extra HTTP headers given to WebView.loadUrl in the event, trending, hot-deal, lifestyle and
     * openInWebView branches. Only handleDeepLinkWithHeaders sets it, and nothing in this object
     * resets it. A later plain handleDeepLink call therefore still sends the last headers given.
     */
    var headers: HashMap<String, String>? = null
    /**
     * Bundle key under which the remainder of a path, after a known prefix is removed, is handed
     * to the started screen. The sitemap, promotion, order-history and openCategory paths use it.
     */
    val deepLinkDataKey: String = "DEEP_LINK_DATA"
    /**
     * Bundle key for a display-name string such as "Promotion fragment" or "Order fragment",
     * written alongside the fragment class name.
     */
    val fragmentNameKey: String = "FRAGMENT_NAME_OPENED"
    /**
     * Bundle key the host activities read to pick the fragment to show. Its value equals the
     * literal "FRAGMENT_CLASS_NAME_START" that the chatCustomPath branch writes directly, so that
     * branch keeps working only while this var holds that text.
     */
    var fragmentClassNameKey: String = "FRAGMENT_CLASS_NAME_START"
    /**
     * Boolean flag set to true in every Bundle built for a web page opened from a known path. It
     * is also set in openInWebView.
     */
    var noShouldOverrideUrlLoadingKey: String = "NO_SHOULD_OVERRIDE_URL_LOADING"

    /**
     * Entry point for every link. It returns true when a branch started a screen, loaded the
     * WebView or treated the link as consumed. It returns false when no rule matched, context is
     * null, or a branch declined, for example an unparsable product id or a chat link that needed
     * login. title becomes the listing title. When webView is given, web pages load in it instead
     * of a new screen. bundle carries caller flags into the product and grocery branches.
     * isNewSessionKey makes the product branches clear ProductLoadingManager before reading its
     * session key.
     */
    @JvmStatic
    fun handleDeepLink(
        context: Context?,
        url: String?,
        title: String? = "",
        webView: WebView? = null,
        bundle: Bundle? = null,
        isNewSessionKey: Boolean = false
    ): Boolean {
        AppLogger.logInfo("Deeplink", "-> $url")

        // link is the working copy that later steps unwrap and rewrite, while url keeps the raw
        // input. Several branches below load or parse url rather than fullUrl, so their query
        // parameters come from the unmodified string.
        var link: String? = afterUniversalLinkPrefix(url)
        // Ad parameters are saved from the raw url before any other check, so they are stored even
        // when the force-update rule or the context check ends routing early.
        saveAdsParams(url)
        // Only the order-rating branch fills productId; everywhere else it stays an empty string.
        var productId = ""
        var fullUrl: String?
        if (!StringUtils.isEmpty(link)) {
            // Force-update rules run before anything else. If a configured link fragment occurs in
            // link, home opens with an update flag and no other routing happens.
            if (handleForceUpdate(context, link)) return true

            // Everything in this try only tracks and unwraps, and any Throwable is swallowed. A
            // malformed link still reaches the normalization below with whatever link held when
            // the error occurred.
            try {
                // uri is parsed once from the wrapper link. The getQueryParameter calls later in
                // this block read that same uri even after link has been replaced by an unwrapped
                // value.
                val uri = Uri.parse(link)
                try {
                    // Tracking has its own try, so a failure in it does not stop the unwrapping
                    // steps that follow.
                    trackDeepLinkOpen(link)
                } catch (ignored: Throwable) {
                }
                // Wrapper links are unwrapped: the return_url value, or else the af_dp value,
                // replaces link. The tests are plain substring tests, and an absent parameter
                // makes getQueryParameter return null. In that case link becomes null and ends in
                // the home fallback.
                if (link?.contains("return_url=") == true) {
                    link = uri.getQueryParameter("return_url")
                } else if (link?.contains("af_dp") == true) {
                    link = uri.getQueryParameter("af_dp")
                }
                // Short links on an onelink.me host that carry no af_dp are handled here. Without
                // target_url the link counts as handled and nothing else opens. With target_url,
                // routing continues on that target.
                if (uri?.host?.contains("onelink.me") == true) {
                    if (!uri.toString().contains("af_dp")) {
                        if (link?.contains("target_url") != true) {
                            // finishToHome runs only when this activity is the root of its task.
                            // On top of an existing stack the method just returns true and leaves
                            // the screens as they are.
                            if ((context as? Activity)?.isTaskRoot == true) {
                                val baseActivity = context as? BaseActivity
                                baseActivity?.navigator()?.finishToHome(baseActivity)
                            }
                            return true
                        }
                        // Resolve the short link in the background for tracking
                        MainThreadExecutor.runInBackground { logOrTrackRedirect(uri, context) }
                        link = uri.getQueryParameter("target_url")
                    }
                }
                // isHandled records whether the app-scheme campaign step finished. If it threw
                // partway, the generic step below schedules the campaign and restores the referrer
                // from the raw url instead.
                var isHandled = false
                // An app-scheme link that carries target_url schedules the campaign and restores
                // the referrer from that target. UTM values are still saved from the raw url.
                if (link?.contains("shopapp://") == true && link.contains("target_url")) {
                    try {
                        val targetUrl = uri.getQueryParameter("target_url")
                        // Falls back to the application context when no context was passed, so
                        // campaign scheduling also works for context-less callers.
                        ProductTrackingService.getInstance(context ?: SendoApp.appContext).scheduleCampaign(targetUrl)
                        ReferrerTracker.restore(targetUrl, true)
                        UtmTracker.saveUtm(url)
                        isHandled = true
                    } catch (ignored: Exception) {
                    }
                }
                if (!isHandled) {
                    ProductTrackingService.getInstance(context ?: SendoApp.appContext).scheduleCampaign(url)
                    ReferrerTracker.restore(url, true)
                    UtmTracker.saveUtm(url)
                }
            } catch (ignored: Throwable) {
            }

            // A UI activity remembers the link as currentUrl only when routing happens inside a
            // WebView. Otherwise the field is cleared to an empty string.
            if (context is BaseUIActivity) {
                context.currentUrl = if (webView != null) link ?: "" else ""
            }

            // Account-confirmation links open ConfirmOrderActivity before any rewriting. The page
            // gets the unwrapped link as WEBVIEW_URL_KEY, with its original scheme and no slash
            // added.
            if (link?.contains("/order/confirm-account/?increment_id") == true) {
                val confirmBundle = Bundle()
                confirmBundle.putString("WEBVIEW_URL_KEY", link)

                startFragmentActivity(
                    context, ConfirmOrderActivity::class.java,
                    confirmBundle
                )
                return true
            }
            var normalized = link?.replace("\\", "")
            if (normalized?.startsWith("/") == true) normalized = "https://www.shop.example/" + normalized.substring(1)
            normalized = normalized?.replace("android-app://com.example.shop/shopapp/", "https://")
            normalized = normalized?.replace("shopapp://com.example.shop/shopapp/", "https://")
            if (normalized?.startsWith("shopapp://") == true) {
                normalized = normalized.replace("shopapp://", "https://")
            }
            if (normalized?.startsWith("intent://") == true) {
                if (normalized.contains("#Intent")) normalized = normalized.split("#Intent")[0]
                normalized = normalized.replace("intent://", "https://")
            }
            if (normalized != null && (!normalized.endsWith("htm") && !normalized.endsWith("html")) && !normalized.contains(
                    "?"
                ) && normalized.length - 1 > 0 && normalized[normalized.length - 1] != '/'
            ) {
                normalized += "/"
            }
            fullUrl = normalized
        } else {
            fullUrl = link
        }

        // With a null context none of the routing below runs and false is returned. The ad,
        // campaign and tracking steps above have still run.
        if (context != null) {
            val args = Bundle()
            // Check all start prefix
            if (StringUtils.isEmpty(fullUrl)) {
                // Navigate to home app
                args.putString(fragmentClassNameKey, "HomeFragment")
                startFragmentActivity(context, HomeActivityV2::class.java, args)

                // Track fallback is url null
                val failureEvent = Tracking.TrackingEvent()
                failureEvent.category = Tracking.DeepLinkFailure.category
                failureEvent.action = Tracking.DeepLinkFailure.action
                // The label embeds the pre-normalization link; a null link is printed as the text
                // null by the string template.
                failureEvent.label = "deeplink_failure_null_$link"
                AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(failureEvent)
                return true
            }
            val pageTitle = title ?: ""

            var path = fullUrl?.let {
                Regex("^(shopapp|http|https)://((id|www|test|stg)\\.)?shop\\.example/?").replaceFirst(it, "")
            }
            // Only URLs mentioning shop.example reach the host checks below. The rating, redirect
            // and OTP checks each end routing, and the subdomain step may rewrite path.
            if (fullUrl?.contains("shop.example") == true) {
                // Rating links read order_id and product_id from the query, both defaulting to
                // empty, and start RatingOrderActivity for a result. If context is not an Activity
                // nothing starts, but true is still returned.
                if (fullUrl.contains(DeepLinkPaths.orderRatingPath)) {
                    val uri = Uri.parse(fullUrl)
                    val orderId: String
                    // A present but empty order_id is also turned into an empty string, so
                    // KEY_ORDER_ID is never null here.
                    if (uri.getQueryParameter("order_id") != null) {
                        orderId = uri.getQueryParameter("order_id").run {
                            if (this.isNullOrEmpty()) {
                                ""
                            } else {
                                this
                            }
                        }
                    } else {
                        orderId = ""
                    }

                    if (uri.getQueryParameter("product_id") != null && !uri.getQueryParameter("product_id").isNullOrEmpty()) {
                        productId = uri.getQueryParameter("product_id") ?: productId
                    }
                    val ratingIntent = Intent(context, RatingOrderActivity::class.java)
                    ratingIntent.putExtra("KEY_ORDER_ID", orderId)
                    ratingIntent.putExtra("product_id", productId)
                    (context as? Activity)?.let {
                        it.startActivityForResult(ratingIntent, 103)
                    }
                    return true
                }

                // The test requires / or ? right after /dieu-huong, so longer words that start the
                // same way do not match. RedirectDeeplinkActivity starts only when it reports not
                // started, which keeps a second copy from stacking. Either way the link counts as
                // handled.
                if (fullUrl.contains("${DeepLinkPaths.redirectPath}/") || fullUrl.contains("${DeepLinkPaths.redirectPath}?")) {
                    if (!RedirectDeeplinkActivity.isStarted()) {
                        val redirectIntent = Intent(context, RedirectDeeplinkActivity::class.java)
                        redirectIntent.putExtra("url", fullUrl)
                        (context as? Activity)?.let {
                            it.startActivityForResult(redirectIntent, 103)
                        }
                    }
                    return true
                }

                // otp and exp are read from the raw url, not fullUrl, and an absent value is
                // stored as null.
                if (fullUrl.contains(DeepLinkPaths.otpDevicesPath)) {
                    val otpArgs = Bundle().apply {
                        putString("otp", Uri.parse(url).getQueryParameter("otp"))
                        putString("exp", Uri.parse(url).getQueryParameter("exp"))
                    }

                    // A logged-in user goes straight to DeviceManagerFragment. Otherwise login is
                    // requested with the same arguments so the DEVICES_MANAGE action can continue
                    // afterwards. That request is made only for a BaseActivity context, yet true
                    // is returned in both cases.
                    if (UserSessionCache.accessor.isLoggedIn()) {
                        showFragmentActivity(context, "DeviceManagerFragment", UserActivity::class.java, otpArgs)
                        return true
                    }
                    if (context is BaseActivity) {
                        LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.DEVICES_MANAGE, otpArgs)
                    }
                    return true
                }

                val domain = extractHost(fullUrl).replace("shop.example", "")
                if (!StringUtils.isBlank(domain)) {
                    try {
                        val urlPath = URL(fullUrl).path ?: ""
                        val keyword =
                            if (urlPath.length > 1) if (urlPath.endsWith("/", true)) urlPath.substring(1, urlPath.length - 1) else urlPath.substring(
                                1,
                                urlPath.length
                            ) else ""
                        path = domain.substring(0, domain.length - 1) + "#" + keyword
                    } catch (ignored: Exception) {
                        // If java.net.URL cannot parse the link, routing ends with true and
                        // nothing opens.
                        return true
                    }
                }
            }

            // Links ending in htm or html skip the type map. For all others a matching map entry
            // ends routing here, so map entries take precedence over every prefix rule below.
            if (fullUrl != null && !fullUrl.endsWith("htm") && !fullUrl.endsWith("html")
                && routeByDeepLinkType(context, path, fullUrl, pageTitle, webView, bundle)
            ) {
                AppLogger.logInfo("SendoRouter", "Dieu huong url -> $fullUrl")
                return true
            }

            // An empty path, meaning the site root, or a bare query such as ?utm_source=x goes to
            // home with the gotoHome flag, and a failure event is tracked.
            if (path?.isEmpty() == true || path?.startsWith("?") == true) {
                // Navigate to home app
                args.putString(fragmentClassNameKey, "HomeFragment")
                args.putString("home", "gotoHome")

                startFragmentActivity(context, HomeActivityV2::class.java, args)

                val failureEvent = Tracking.TrackingEvent()
                failureEvent.category = Tracking.DeepLinkFailure.category
                failureEvent.action = Tracking.DeepLinkFailure.action
                failureEvent.label = "deeplink_failure_$link"
                AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(failureEvent)
                return true
            }

            // Open my pending rating section
            if (path?.startsWith(DeepLinkPaths.pendingRatingPath) == true) {
                // The two rating branches differ only in the tab-number value: 0 here and 1 in the
                // next one.
                args.putInt("tab-number", 0)
                startFragmentActivity(context, MyRatingActivity::class.java, args)
                return true
            }

            // Open my rating history
            if (path?.startsWith(DeepLinkPaths.ratingHistoryPath) == true) {
                args.putInt("tab-number", 1)
                startFragmentActivity(context, MyRatingActivity::class.java, args)
                return true
            }

            // A logged-in user opens the chat through openChatDetail with an empty shop id, which
            // takes its portal branch. The portal bundle built here is used only for the login
            // callback. After login is requested the method returns false, so callers see the link
            // as not handled.
            if (path?.startsWith(DeepLinkPaths.senfarmAssistantPath) == true) {
                val chatHistory = ChatHistory()
                chatHistory.setIsPortal(true)
                val chatBundle = Bundle()
                chatBundle.putParcelable(Constants.ChatExtras.chatHistoryObjectKey, chatHistory)
                chatBundle.putBoolean(Constants.ChatExtras.chatDetailBackTitleKey, true)
                chatBundle.putBoolean(Constants.ChatExtras.fromCardKey, false)
                if (UserSessionCache.accessor.isLoggedIn()) {
                    val profile = UserSessionCache.accessor.getUserInfo()
                    openChatDetail(context, "", ChatViewModel.generateChatId(profile?.fptId, "888888@chat.shop.example"), ArrayList<ChatDataShortCut>(), true, true)
                    return true
                }
                if (context is BaseActivity) {
                    LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.CHAT_PORTAL, chatBundle)
                }
                return false
            }
            // Same pattern with the assistant history: logged-in users open ChatDetailFragment
            // with this bundle directly. Otherwise login is requested with the CHAT action and
            // false is returned.
            if (path?.startsWith(DeepLinkPaths.sendoAssistantPath) == true) {
                val chatHistory = ChatHistory.assistantHistory()
                val chatBundle = Bundle()
                chatBundle.putParcelable(Constants.ChatExtras.chatHistoryObjectKey, chatHistory)
                chatBundle.putBoolean(Constants.ChatExtras.chatDetailBackTitleKey, true)
                chatBundle.putBoolean(Constants.ChatExtras.fromCardKey, false)

                if (UserSessionCache.accessor.isLoggedIn()) {
                    showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, chatBundle)
                    return true
                }
                if (context is BaseActivity) {
                    LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.CHAT, chatBundle)
                }
                return false
            }

            // Offer pages load the raw url, not the normalized fullUrl. They load in the given
            // WebView without the stored headers, or in a new web screen carrying the no-override
            // flag.
            if (path?.startsWith(DeepLinkPaths.offersPath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (fullUrl != null && fullUrl.endsWith("/")) {
                    fullUrl.substring(0, fullUrl.length - 1)
                }
                if (webView != null) {
                    if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // openCart is called here without a URL, so a top_store_id in the link is not passed
            // on. A BaseActivity caller is finished after the cart starts.
            if (path?.startsWith(DeepLinkPaths.cartPath) == true) {
                openCart(context)
                (context as? BaseActivity)?.finish()
                return true
            }

            // This check uses contains rather than startsWith, so the segment may appear anywhere
            // in path. Only a logged-in user with a numeric increment_id is routed; every other
            // case returns false.
            if (path?.contains(DeepLinkPaths.orderCheckPath) == true) {
                if (UserSessionCache.accessor.isLoggedIn()) {
                    if (StringUtils.isEmpty(url)) {
                        return false
                    }
                    val uri = Uri.parse(url)
                    args.putString(fragmentClassNameKey, "OrderDetailFragment")
                    if (url?.contains("increment_id") == true) {
                        var incrementId = uri.getQueryParameter("increment_id")
                        // increment_id comes from the raw url. Slashes are removed before the
                        // numeric check, so 12345/ becomes 12345.
                        if (incrementId != null && incrementId.endsWith("/")) {
                            incrementId = incrementId.replace("/", "")
                        }
                        if (StringUtils.isNumeric(incrementId)) {
                            args.putString("increment_id", incrementId ?: "")
                            startFragmentActivity(context, ListOrderActivity::class.java, args)
                            (context as? BaseActivity)?.finish()
                            return true
                        }
                    }
                }
                return false
            }

            // The order id is the last non-empty path segment before any query. For example,
            // sales/order/view/order_id/987/?x=1 splits into segments ending in 987 after the
            // trailing empty one is dropped. A non-numeric id opens nothing but still returns
            // true.
            if (path?.startsWith(DeepLinkPaths.orderViewIdPath) == true) {
                val withoutQuery = Regex("\\?").split(path)[0]
                val segments = Regex("/").split(withoutQuery).dropLastWhile { it.isEmpty() }
                val orderId = segments[segments.size - 1]
                if (StringUtils.isNumeric(orderId)) {
                    args.putString(fragmentClassNameKey, "OrderDetailFragment")
                    args.putString("order_id", orderId)
                    startFragmentActivity(context, UserActivity::class.java, args)
                }
                return true
            }

            // The id is extracted the same way and becomes increment_id for ListOrderActivity.
            // Logged-out users instead get UserActivity with KEY_NEED_LOGIN and the
            // UPDATE_ORDER_DETAIL ordinal, so the order can open after login.
            if (path?.startsWith(DeepLinkPaths.orderViewNrPath) == true) {
                val withoutQuery = Regex("\\?").split(path)[0]
                val segments = Regex("/").split(withoutQuery).dropLastWhile { it.isEmpty() }
                val incrementId = segments[segments.size - 1]
                if (StringUtils.isNumeric(incrementId)) {
                    if (UserSessionCache.accessor.isLoggedIn()) {
                        args.putString("increment_id", incrementId)
                        startFragmentActivity(context, ListOrderActivity::class.java, args)
                    } else {
                        val loginBundle = Bundle()
                        loginBundle.putBoolean("KEY_NEED_LOGIN", true)
                        loginBundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.UPDATE_ORDER_DETAIL.ordinal)
                        loginBundle.putString("increment_id", incrementId)
                        startFragmentActivity(context, UserActivity::class.java, loginBundle)
                    }
                }
                return true
            }

            // Handled like the offers branch: the raw url loads in the WebView without headers, or
            // in a new web screen.
            if (path?.startsWith(DeepLinkPaths.orderConfirmAccountPath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (fullUrl != null && fullUrl.endsWith("/")) {
                    fullUrl.substring(0, fullUrl.length - 1)
                }
                if (webView != null) {
                    if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // The query and the first sitemap/ are removed, so sitemap/thoi-trang/?a=1 passes
            // thoi-trang/ as deep-link data to CategoryFragmentVer2.
            if (path?.startsWith(DeepLinkPaths.sitemapPath) == true) {
                args.putString(fragmentClassNameKey, "CategoryFragmentVer2")
                val withoutQuery = Regex("\\?").split(path)[0]
                args.putString(deepLinkDataKey, Regex(DeepLinkPaths.sitemapPath).replaceFirst(withoutQuery, ""))
                startFragmentActivity(context, BaseStartActivity::class.java, args)
                return true
            }

            // Links under event/ or su-kien/ are sorted three ways. A flash-sale/ segment goes to
            // the native flash-sale screen when the app enables it. A su-kien/ link without
            // flash-sale/ opens the event route. Every remaining case loads the raw url as a web
            // page, with the stored headers when set, and then tracks a web-event action.
            if (path?.startsWith(DeepLinkPaths.eventPath) == true || path?.startsWith(DeepLinkPaths.suKienPath) == true) {
                if (path?.contains(DeepLinkPaths.flashSalePath) == true && SendoApp.instance.isFlashSaleNative) {
                    openFlashSale(context, url)
                    return true
                }
                if (path?.contains(DeepLinkPaths.suKienPath) == true && !path.contains(DeepLinkPaths.flashSalePath)) {
                    openEvent(context, url)
                    return true
                }
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (webView != null) {
                    val currentHeaders = headers
                    if (currentHeaders != null) {
                        if (url != null) {
                            webView.loadUrl(url, currentHeaders)
                        }
                    } else if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                val trackingEvent = Tracking.TrackingEvent()
                trackingEvent.category = Tracking.TrackingConfig.category
                trackingEvent.action = Tracking.TrackingConfig.actionEventWeb
                AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
                return true
            }

            // Web-page branch: the raw url loads in the given WebView, with the shared headers
            // when they are set, or else opens in a new web screen.
            if (path?.startsWith(DeepLinkPaths.trendingPath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (webView != null) {
                    val currentHeaders = headers
                    if (currentHeaders != null) {
                        if (url != null) {
                            webView.loadUrl(url, currentHeaders)
                        }
                    } else if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // openHotSale only checks that path is not empty; the fragment it opens gets none of
            // the path's content.
            if (path?.startsWith(DeepLinkPaths.bestSellerPath) == true) {
                return openHotSale(context, path)
            }

            // The first khuyen-mai/ is removed wherever it occurs. So khuyen-mai/abc passes abc,
            // and /khuyen-mai/abc passes /abc, to PromotionListFragment.
            if (path?.startsWith(DeepLinkPaths.promotionPath) == true || path?.startsWith(DeepLinkPaths.promotionSlashPath) == true) {
                args.putString(fragmentClassNameKey, "PromotionListFragment")
                val withoutQuery = Regex("\\?").split(path ?: "")[0]
                args.putString(deepLinkDataKey, Regex(DeepLinkPaths.promotionPath).replaceFirst(withoutQuery, ""))
                args.putString(fragmentNameKey, "Promotion fragment")
                startFragmentActivity(context, BaseStartActivity::class.java, args)
                return true
            }

            // Same web loading as the trending branch, including the shared headers.
            if (path?.startsWith(DeepLinkPaths.hotDealPath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (webView != null) {
                    val currentHeaders = headers
                    if (currentHeaders != null) {
                        if (url != null) {
                            webView.loadUrl(url, currentHeaders)
                        }
                    } else if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // Brand pages load the normalized fullUrl, unlike the raw url used by the web branches
            // above.
            if (path?.startsWith(DeepLinkPaths.brandPath) == true) {
                return openInWebView(context, fullUrl, webView)
            }

            // The product id is the text after the last hyphen of the last path segment. For
            // example, san-pham/ao-thun-nam-12345?comment_id=7 gives segment ao-thun-nam-12345, id
            // 12345 and commentId 7. If the id is not an integer, toInt throws, which is logged
            // and returns false.
            if (path?.startsWith(DeepLinkPaths.productPath) == true) {
                val productPart = Regex(DeepLinkPaths.productPath).replaceFirst(path, "")
                val withoutQuery = Regex("\\?").split(productPart)[0]
                val segments = Regex("/").split(withoutQuery).dropLastWhile { it.isEmpty() }
                if (segments.isNotEmpty()) {
                    val lastSegment = segments[segments.size - 1]
                    val parts = Regex("-").split(lastSegment)
                    if (parts.isNotEmpty()) {
                        val idText = parts[parts.size - 1]
                        try {
                            args.putInt("PRODUCT_ID", idText.toInt())
                            val commentId: String? = if (fullUrl?.contains("comment_id") == true) {
                                Uri.parse(fullUrl).getQueryParameter("comment_id")
                            } else {
                                null
                            }
                            if (commentId != null && commentId.isNotEmpty()) {
                                args.putString("commentId", commentId)
                            }
                            args.putString("KEY_DEEPLINK_URL", fullUrl)
                            // For a new session the advertising id is copied from preferences into
                            // the analytics helper, and ProductLoadingManager is cleared before
                            // its session key is read. Otherwise the current key is passed on
                            // unchanged. Without a manager instance the key is stored as null.
                            if (isNewSessionKey) {
                                val advertisingId = LocalPreferences.getInstance().getString("ADVERTISING_ID_KEY")
                                TrackingEventWrapper.AnalyticHelper.getInstance(context).setAdvertisingId(advertisingId)
                                args.putString("KEY_PREV_SESSION_KEY", ProductLoadingManager.instance?.apply { clear() }?.getSessionKey())
                            } else {
                                args.putString("KEY_PREV_SESSION_KEY", ProductLoadingManager.instance?.getSessionKey())
                            }
                            // Caller flags are forwarded with false or empty defaults when bundle
                            // is null. This branch reads and stores ICONS_CATE_LVL1 as a Boolean,
                            // while the .html branch below reads and stores it as a String
                            // defaulting to {}.
                            args.putBoolean(
                                "IS_FROM_LIVESTREAM_DETAIL",
                                bundle?.getBoolean("IS_FROM_LIVESTREAM_DETAIL") ?: false
                            )
                            args.putBoolean("ICONS_CATE_LVL1", bundle?.getBoolean("ICONS_CATE_LVL1") ?: false)
                            args.putString("KEY_SOURCE_FILTER_TYPE", bundle?.getString("KEY_SOURCE_FILTER_TYPE") ?: "")
                            startFragmentActivity(context, ProductDetailActivity::class.java, args)
                            return true
                        } catch (e: Exception) {
                            AppLogger.logError("Error parse", e.message)
                            return false
                        }
                    }
                }
                return false
            }

            // Matches product pages named like name-123.html. Letters, digits, hyphens and slashes
            // are followed by digits and .html, so ao-thun-nam-456.html?rating_id=9 matches.
            // Because the prefix class has no dot, the first dot is the one before html, and the
            // id is the text after the last hyphen before it: 456.
            if (path != null && Regex("[a-zA-Z0-9\\-\\/]*\\-*[0-9]+\\.html.*").matches(path)) {
                AppLogger.logInfo("SendoRouter", "Detail new path -> $path")
                val beforeExtension = Regex("\\.").split(path)[0]
                val parts = Regex("\\-").split(beforeExtension)
                val idText = parts[parts.size - 1]
                AppLogger.logInfo("SendoRouter", "Detail new product_id -> $idText")
                // A non-numeric id starts nothing but still returns true, so the later keyword and
                // web fallbacks are not tried.
                if (StringUtils.isNumeric(idText)) {
                    args.putInt("PRODUCT_ID", idText.toInt())
                    val commentId: String? = if (fullUrl?.contains("comment_id") == true) {
                        Uri.parse(fullUrl).getQueryParameter("comment_id")
                    } else {
                        null
                    }
                    if (commentId != null && commentId.isNotEmpty()) {
                        args.putString("commentId", commentId)
                    }
                    // rating_id, group_buy_hash and the four source_* parameters are copied from
                    // fullUrl. An absent source parameter is stored as null, and group_buy_hash is
                    // only written when its name appears in the URL.
                    val ratingId: String? = if (fullUrl?.contains("rating_id") == true) {
                        Uri.parse(fullUrl).getQueryParameter("rating_id")
                    } else {
                        null
                    }
                    if (!StringUtils.isEmpty(ratingId)) {
                        args.putString("ratingId", ratingId)
                    }
                    if (fullUrl?.contains("group_buy_hash") == true) {
                        args.putString("group_buy_hash", Uri.parse(fullUrl).getQueryParameter("group_buy_hash"))
                    }
                    val productUri = Uri.parse(fullUrl)
                    args.putString("source_block_id", productUri.getQueryParameter("source_block_id"))
                    args.putString("source_page_id", productUri.getQueryParameter("source_page_id"))
                    args.putString("source_position", productUri.getQueryParameter("source_position"))
                    args.putString("source_slot_id", productUri.getQueryParameter("source_slot_id"))
                    args.putString("KEY_DEEPLINK_URL", fullUrl)
                    // Same session handling as the san-pham/ branch.
                    if (isNewSessionKey) {
                        val advertisingId = LocalPreferences.getInstance().getString("ADVERTISING_ID_KEY")
                        TrackingEventWrapper.AnalyticHelper.getInstance(context).setAdvertisingId(advertisingId)
                        args.putString("KEY_PREV_SESSION_KEY", ProductLoadingManager.instance?.apply { clear() }?.getSessionKey())
                    } else {
                        args.putString("KEY_PREV_SESSION_KEY", ProductLoadingManager.instance?.getSessionKey())
                    }
                    args.putBoolean(
                        "IS_FROM_LIVESTREAM_DETAIL",
                        bundle?.getBoolean("IS_FROM_LIVESTREAM_DETAIL") ?: false
                    )
                    args.putString("ICONS_CATE_LVL1", bundle?.getString("ICONS_CATE_LVL1") ?: "{}")
                    args.putString("KEY_SOURCE_FILTER_TYPE", bundle?.getString("KEY_SOURCE_FILTER_TYPE") ?: "")
                    startFragmentActivity(context, ProductDetailActivity::class.java, args)
                }
                return true
            }

            // Check keyword
            val uri = Uri.parse(fullUrl)
            // A last path segment ending in htm is used as a search keyword cut at the first dot.
            // For example, .../ao-so-mi.htm gives ao-so-mi. A .html name ends in tml and does not
            // match.
            val key = uri.lastPathSegment
            if (key != null && key.endsWith("htm")) {
                val keyword = key.split("\\.".toRegex()).toTypedArray()[0]
                // Inside a BaseUIActivity the keyword goes straight into its search view.
                // Otherwise HomeActivityV2 starts with the keyword and the link in the bundle.
                if (context is BaseUIActivity) {
                    AppLogger.logInfo("SendoRouter", "Go direct keyword -> $keyword")
                    context.getSearchSuggestView()?.setQuery(keyword, true, false, fullUrl)
                } else {
                    AppLogger.logInfo("SendoRouter", "Go activity keyword -> $keyword")
                    args.putString(SearchSuggestView.QUERY_KEYWORD, keyword)
                    args.putString(SearchSuggestView.getDeeplink(), fullUrl)
                    startFragmentActivity(context, HomeActivityV2::class.java, args)
                }
                return true
            }

            // Same web loading as the trending branch.
            if (path?.startsWith(DeepLinkPaths.lifestylePath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (webView != null) {
                    val currentHeaders = headers
                    if (currentHeaders != null) {
                        if (url != null) {
                            webView.loadUrl(url, currentHeaders)
                        }
                    } else if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // Each category prefix, plus tim-kiem/ and tim-kiem?, opens a product listing built
            // from path. Query parameters left on path become filter values.
            if (path?.startsWith(DeepLinkPaths.womenFashionPath) == true
                || path?.startsWith(DeepLinkPaths.menFashionPath) == true
                || path?.startsWith(DeepLinkPaths.motherBabyPath) == true
                || path?.startsWith(DeepLinkPaths.cosmeticsPath) == true
                || path?.startsWith(DeepLinkPaths.techAccessoryPath) == true
                || path?.startsWith(DeepLinkPaths.technologyPath) == true
                || path?.startsWith(DeepLinkPaths.householdAppliancePath) == true
                || path?.startsWith(DeepLinkPaths.livingSpacePath) == true
                || path?.startsWith(DeepLinkPaths.sportsEntertainmentPath) == true
                || path?.startsWith(DeepLinkPaths.shoesPath) == true
                || path?.startsWith(DeepLinkPaths.tvEntertainmentPath) == true
                || path?.startsWith(DeepLinkPaths.homewarePath) == true
                || path?.startsWith(DeepLinkPaths.handbagPath) == true
                || path?.startsWith(DeepLinkPaths.cameraPath) == true
                || path?.startsWith(DeepLinkPaths.medicalDevicePath) == true
                || path?.startsWith(DeepLinkPaths.electronicsPath) == true
                || path?.startsWith(DeepLinkPaths.vehiclePath) == true
                || path?.startsWith(DeepLinkPaths.bookStationeryPath) == true
                || path?.startsWith(DeepLinkPaths.toysPath) == true
                || path?.startsWith(DeepLinkPaths.fashionAccessoryPath) == true
                || path?.startsWith(DeepLinkPaths.freshFoodPath) == true
                || path?.startsWith(DeepLinkPaths.foodPath) == true
                || path?.startsWith(DeepLinkPaths.watchAccessoryPath) == true
                || path?.startsWith(DeepLinkPaths.searchPath) == true
                || path?.startsWith(DeepLinkPaths.searchQueryPath) == true
            ) {
                // True is returned even when openProductList fails and returns false.
                openProductList(context, path, pageTitle)
                return true
            }

            // Removes the order-history prefix and passes the rest of path to the BlankFragment in
            // UserActivity.
            if (path?.startsWith(DeepLinkPaths.orderHistoryPath) == true) {
                args.putString(fragmentClassNameKey, "BlankFragment")
                args.putString(deepLinkDataKey, Regex(DeepLinkPaths.orderHistoryPath).replaceFirst(path, ""))
                args.putString(fragmentNameKey, "Order fragment")
                startFragmentActivity(context, UserActivity::class.java, args)
                return true
            }

            if (path?.startsWith(DeepLinkPaths.shopPath) == true) {
                if (!path.contains("thong-tin-shop")) {
                    val shopPart = Regex(DeepLinkPaths.shopPath).replaceFirst(path, "")
                    val withoutQuery = Regex("\\?").split(shopPart)[0]
                    // The first slash and the run of letters, digits, hyphens and slashes after it
                    // are removed. So abc/thong-tin-shop/ leaves abc as the shop name.
                    val shopName = Regex("//*[a-zA-Z0-9\\-\\/]*").replaceFirst(withoutQuery, "")
                    args.putString(deepLinkDataKey, shopName)
                    openShop(context, path)
                } else {
                    val shopPart = Regex(DeepLinkPaths.shopPath).replaceFirst(path, "")
                    val withoutQuery = Regex("\\?").split(shopPart)[0]
                    val shopName = Regex("//*[a-zA-Z0-9\\-\\/]*").replaceFirst(withoutQuery, "")
                    val shopBundle = Bundle()
                    shopBundle.putString("SHOP_NAME", shopName)
                    showFragmentActivity(context, "ShopInfoDetailFragment", BaseStartActivity::class.java, shopBundle)
                }
                return true
            }

            // Handled like the offers branch, loading the raw url without headers. The prefix test
            // is case-sensitive.
            if (path?.startsWith(DeepLinkPaths.forgetPasswordPath) == true) {
                args.putBoolean(noShouldOverrideUrlLoadingKey, true)
                if (webView != null) {
                    if (url != null) {
                        webView.loadUrl(url)
                    }
                } else {
                    openWebViewFragment(context, args, url)
                }
                return true
            }

            // The prefix test ignores case. For a logged-in user, conversation_type=orders in the
            // raw url opens an order chat whose id is the remainder before ? with slashes removed.
            // Otherwise a chat id equal to the user's generated portal id opens the portal chat,
            // and any other non-empty id opens that conversation.
            if (path?.startsWith(DeepLinkPaths.chatDetailPath, true) == true) {
                if (UserSessionCache.accessor.isLoggedIn()) {
                    var chatPath = Regex(DeepLinkPaths.chatDetailPath).replaceFirst(path, "")
                    if (Uri.parse(url).getQueryParameter("conversation_type") == "orders") {
                        try {
                            chatPath = chatPath.split("?")[0]
                        } catch (ignored: Exception) {
                        }
                        val orderId = chatPath.replace("/", "")
                        openOrderChat(context, orderId)
                    } else {
                        val chatId = chatPath.replace("/", "")
                        if (chatId == ChatViewModel.generateChatId(UserSessionCache.accessor.getUserInfo()?.fptId, "888888@chat.shop.example")) {
                            val profile = UserSessionCache.accessor.getUserInfo()
                            openChatDetail(context, "", ChatViewModel.generateChatId(profile?.fptId, "888888@chat.shop.example"), ArrayList<ChatDataShortCut>(), true, true)
                        } else if (!StringUtils.isEmpty(chatId)) {
                            args.putString(Constants.ChatExtras.chatIdData, chatId)
                            args.putBoolean("IS_FROM_NOTIFY", true)
                            args.putBoolean(Constants.ChatExtras.fromNotificationScreenKey, true)
                            showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, args)
                        }
                    }
                    return true
                }
                // Logged-out users have all of this app's posted notifications cancelled and are
                // sent home when context is a BaseActivity; the method returns false.
                val notificationManager =
                    context.applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.cancelAll()
                val baseActivity = context as? BaseActivity
                baseActivity?.navigator()?.finishToHome(baseActivity)
                return false
            }

            // merchant_id and fpt_id come from uri, which was parsed from fullUrl at the keyword
            // step. A missing or non-integer merchant_id leaves shopId at 0, so merchant_id=abc
            // gives 0.
            if (path?.startsWith(DeepLinkPaths.chatCustomPath, true) == true) {
                val merchantId = uri.getQueryParameter("merchant_id")
                val fptId = uri.getQueryParameter("fpt_id")
                var shopId = 0
                try {
                    shopId = (merchantId ?: "0").toInt()
                } catch (ignored: Exception) {
                }
                val chatBundle = Bundle()
                chatBundle.putString("SHOP_FPT_ID", fptId)
                chatBundle.putInt("SHOP_ID", shopId)
                chatBundle.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")
                if (UserSessionCache.accessor.isLoggedIn()) {
                    showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, chatBundle)
                    return true
                }
                if (context is BaseActivity) {
                    LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.CHAT, chatBundle)
                }
                return false
            }

            // Uses contains, so live/ anywhere in path goes to the live-stream handler; a null
            // fullUrl is passed as an empty string.
            if (path?.contains(DeepLinkPaths.livePath) == true) {
                LiveStreamDeepLinkHandler.instance.handleUrl(fullUrl ?: "")
                return true
            }

            // This check is on the encoded path of fullUrl, and increment_id defaults to an empty
            // string. openClaim decides between opening the claim and asking for login.
            if (uri.encodedPath?.contains(DeepLinkPaths.returnRefundPath) == true) {
                val incrementId = uri.getQueryParameter("increment_id") ?: ""
                openClaim(context, fullUrl, incrementId, "")
                return true
            }

            // Help-center links are matched on the normalized URL's prefix and open in the help
            // Flutter route.
            if (fullUrl?.startsWith("https://help.shop.example") == true) {
                return openHelpCenter(context, fullUrl)
            }

            // When nothing matched and no WebView was given, the raw url opens either the grocery
            // route (when it contains /sendofarm) or a web screen flagged to open without
            // redirect. With a WebView nothing is opened here, and in both cases the method
            // returns false.
            if (webView == null) {
                if (url?.contains("/sendofarm") == true) {
                    val isFromLiveStream = bundle?.getBoolean("IS_FROM_LIVESTREAM_SENDO_FARM") ?: false
                    openOnlineGrocery(context, url, isFromLiveStream)
                } else {
                    openWebViewWithoutRedirect(context, args, url)
                }
            }
        }
        return false
    }

    /** Opens a link the way handleDeepLink does (the name the home widgets and sheets call). */
    @JvmStatic
    fun openUrl(context: Context?, url: String?, title: String? = "", webView: WebView? = null): Boolean =
        handleDeepLink(context, url, title, webView)

    /**
     * Same forwarding as openUrl: routes with the default bundle and isNewSessionKey false.
     */
    @JvmStatic
    fun openLink(context: Context?, url: String?, title: String? = "", webView: WebView? = null): Boolean =
        handleDeepLink(context, url, title, webView)

    /**
     * Stores header in the shared headers field before routing. Every later WebView load in this
     * object sends these headers until another call replaces them, and all callers share that one
     * field.
     */
    @JvmStatic
    fun handleDeepLinkWithHeaders(
        context: Context?,
        url: String?,
        title: String?,
        webView: WebView?,
        header: HashMap<String, String>
    ): Boolean {
        headers = header
        return handleDeepLink(context, url, title, webView)
    }

    /**
     * Runs on a background thread when handleDeepLink starts it. target_url is resolved through
     * RedirectResolver, and a status event is tracked from the callback. If getInstance returns
     * null nothing is tracked. Any Throwable sends the default event and is recorded with the
     * crash reporter.
     */
    @JvmStatic
    fun logOrTrackRedirect(uri: Uri, context: Context?) {
        try {
            val target = uri.getQueryParameter("target_url")
            if (!StringUtils.isEmpty(target)) {
                RedirectResolver.getInstance(context)?.resolve(target, object : RedirectResolver.RedirectCallback {
                    override fun onResult(statusCode: Int?) {
                        val tracking = Tracking.TrackingEvent().apply {
                            category = Tracking.TrackingStatus.category()
                            action = Tracking.TrackingStatus.defaultAction()
                        }
                        // A status code of 302 switches the tracked action to the redirect action;
                        // any other code, including null, keeps the default action.
                        if (statusCode == 302) {
                            tracking.action = Tracking.TrackingStatus.redirectAction()
                        }
                        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(tracking)
                    }
                })
            }
        } catch (ex: Throwable) {
            val tracking = Tracking.TrackingEvent().apply {
                category = Tracking.TrackingStatus.category()
                action = Tracking.TrackingStatus.defaultAction()
            }
            AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(tracking)
            CrashReporter.getInstance().recordException(ex)
        }
    }

    /*
     * Mở Fragment mới tách biệt hoàn toàn với Fragment hiện tại
     * Dùng cho Fragment cha, vd: Giỏ hàng, Đánh giá của tôi, v.v...
     */
    @JvmStatic
    fun showFragmentActivity(
        context: Context?,
        fragmentClassName: String?,
        activityClass: Class<*>?,
        data: Bundle?,
        rp: (() -> Unit)? = null
    ) {
        // Only VoucherDetailFragment stores the rp callback in CategoryFragmentRouter.callback;
        // other names leave that field as it was.
        when (fragmentClassName) {
            "VoucherDetailFragment" -> CategoryFragmentRouter.callback = rp
            else -> {}
        }
        // need_start_new forces a new activity even when context is already activityClass.
        // openProductList sets it when called from ProductActivity.
        val needStartNew = data?.getBoolean("need_start_new", false) ?: false
        // A caller-supplied data Bundle is changed in place when the fragment name is written into
        // it.
        val bundle = data ?: Bundle()
        // A new activity starts when the target class differs from the caller's class or
        // need_start_new is set. It is started with FLAG_ACTIVITY_NEW_TASK so non-activity
        // contexts work. Otherwise, when activityClass is null or is the same class without the
        // flag, a BaseUIActivity adds the fragment in place, except when the target is
        // ProductDetailActivity. Other contexts do nothing.
        if (activityClass != null && (activityClass != context?.javaClass || needStartNew)) {
            fragmentClassName?.let {
                bundle.putString(fragmentClassNameKey, it)
            }
            val i = Intent(context, activityClass)
            i.putExtras(bundle)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(i)
            if (context is AppCompatActivity) {
                // The open transition is applied only when the caller is an AppCompatActivity.
                ActivityTransition.applyOpenTransition(context)
            }
        } else if (activityClass != ProductDetailActivity::class.java && context is BaseUIActivity) {
            context.addFragment(CategoryFragmentRouter.createFragment(fragmentClassName ?: "", bundle))
        }
    }

    /*
     * Mở Fragment mới tách biệt hoàn toàn với Fragment hiện tại với act.startActivityForResult
     * @activityClass - Class activity chứa fragment hiện tại
     * @data - data của bundle
     */
    @JvmStatic
    fun startFragmentActivityForResult(
        context: Activity?, fragmentClassName: String?,
        activityClass: Class<*>?, data: Bundle?, requestCode: Int?
    ) {
        // Makes the same choice as showFragmentActivity, but without need_start_new and without
        // FLAG_ACTIVITY_NEW_TASK, which startActivityForResult needs to deliver a result back to
        // context.
        val bundle = data ?: Bundle()
        if (activityClass != null && activityClass != context?.javaClass) {
            fragmentClassName?.let {
                bundle.putString(fragmentClassNameKey, it)
            }
            val i = Intent(context, activityClass)
            i.putExtras(bundle)
            // A null requestCode falls back to SendoFlutterActivity.defaultRequestCode.
            context?.startActivityForResult(i, requestCode ?: SendoFlutterActivity.defaultRequestCode)
            if (context is AppCompatActivity) {
                ActivityTransition.applyOpenTransition(context)
            }
        } else if (context is BaseUIActivity) {
            context.addFragment(CategoryFragmentRouter.createFragment(fragmentClassName ?: "", bundle))
        }
    }

    /*
     * Mở Fragment cha
     * @activityClass - Activity chứa fragment cha
     * @bundle - data của bundle
     */
    @JvmStatic
    fun startFragmentActivity(context: Context?, activityClass: Class<*>, bundle: Bundle?) {
        // Starts activityClass with no checks, using FLAG_ACTIVITY_NEW_TASK so application
        // contexts can launch it. Unlike showFragmentActivity, no fragment name is added, so
        // callers put fragmentClassNameKey into bundle themselves when the activity needs it.
        val i = Intent(context, activityClass)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        bundle?.let {
            i.putExtras(it)
        }
        context?.startActivity(i)
        if (context is AppCompatActivity) {
            ActivityTransition.applyOpenTransition(context)
        }
    }

    /**
     * The id is the last numeric path segment, falling back to the last segment. For example,
     * don-hang/123/chi-tiet gives 123. Only a numeric id opens anything, but true is returned in
     * every case. Logged-out users get UserActivity with the UPDATE_ORDER_DETAIL login forward.
     */
    fun openOrderDetail(context: Context, path: String?): Boolean {
        var orderId: String? = null
        val withoutQuery = path?.let { Regex("\\?").split(it) }?.get(0)
        val segments = withoutQuery?.let { Regex("/").split(it) }
        if (segments != null) {
            orderId = segments[segments.size - 1]
        }
        segments?.forEach {
            if (StringUtils.isNumeric(it)) {
                orderId = it
            }
        }
        if (StringUtils.isNumeric(orderId)) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                val intent = Intent(context, ListOrderActivity::class.java)
                intent.putExtra("increment_id", orderId)
                context.startActivity(intent)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.UPDATE_ORDER_DETAIL.ordinal)
                bundle.putString("increment_id", orderId)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
        }
        return true
    }

    /**
     * Logged-out users get BaseStartActivity with no bundle and no fragment name. Like the other
     * profile openers below, it returns false only for a null context.
     */
    fun openProfile(context: Context?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                showFragmentActivity(context, "UserMainFragment", UserActivity::class.java, null)
            } else {
                startFragmentActivity(context, BaseStartActivity::class.java, null)
            }
            return true
        }
        return false
    }

    /**
     * Logged-in users open FavoriteProductV3Activity with type FAVORITE. Others get UserActivity
     * with KEY_NEED_LOGIN and the FAVOURITE action ordinal, the login-forward pattern the profile
     * openers below share.
     */
    fun openFavouriteProducts(context: Context?): Boolean {
        if (context != null) {
            val bundle = Bundle()
            if (UserSessionCache.accessor.isLoggedIn()) {
                val intent = Intent(context, FavoriteProductV3Activity::class.java)
                intent.putExtra("type", "FAVORITE")
                context.startActivity(intent)
            } else {
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.FAVOURITE.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * Logged-in users open FavouriteFragment with KEY_POSITION 1 and both totals passed as the
     * string 0. Logged-out users get the FAVOURITE_SHOP login forward.
     */
    fun openFavouriteShops(context: Context?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                val bundle = Bundle()
                bundle.putInt("KEY_POSITION", 1)
                bundle.putString("KEY_TOTAL_PRODUCT", "0")
                bundle.putString("KEY_TOTAL_SHOP", "0")
                showFragmentActivity(context, "FavouriteFragment", UserActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.FAVOURITE_SHOP.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * Opens LotusScoreFragmentVer2 when logged in; otherwise uses the LOTUS_SCORE login forward.
     */
    fun openLotusScore(context: Context?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                showFragmentActivity(context, "LotusScoreFragmentVer2", UserActivity::class.java, null)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.LOTUS_SCORE.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * The filter query value of deepLink is forwarded in both cases and is null when absent. A
     * null or blank deepLink adds no filter key.
     */
    fun openOrders(context: Context?, deepLink: String?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                val bundle = Bundle()
                if (!(deepLink == null || deepLink.isBlank())) {
                    bundle.putString("filter", Uri.parse(deepLink).getQueryParameter("filter"))
                }
                startFragmentActivity(context, ListOrderActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.ORDER.ordinal)
                if (!(deepLink == null || deepLink.isBlank())) {
                    bundle.putString("filter", Uri.parse(deepLink).getQueryParameter("filter"))
                }
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * Opens the shipping-address list when logged in; otherwise uses the ADDRESS login forward.
     */
    fun openShippingAddress(context: Context?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                showFragmentActivity(context, "ShippingAddressListFragmentVer2", UserActivity::class.java, null)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.ADDRESS.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * Opens the profile editor when logged in; otherwise uses the UPDATE_PROFILE login forward.
     */
    fun openEditProfile(context: Context?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                showFragmentActivity(context, "UserEditFragment", UserActivity::class.java, null)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.UPDATE_PROFILE.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * path is stored under deeplink in both cases; routeByDeepLinkType passes the full url here.
     */
    fun openVoucherWallet(context: Context?, path: String?): Boolean {
        if (context != null) {
            if (UserSessionCache.accessor.isLoggedIn()) {
                val bundle = Bundle()
                bundle.putString("deeplink", path)
                showFragmentActivity(context, "WalletVoucherFragmentV2", UserActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("deeplink", path)
                bundle.putBoolean("KEY_NEED_LOGIN", true)
                bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.VOUCHER.ordinal)
                startFragmentActivity(context, UserActivity::class.java, bundle)
            }
            return true
        }
        return false
    }

    /**
     * path is only checked for emptiness; PromotionListFragment gets no deep-link data from it.
     */
    fun openPromotion(context: Context?, path: String?): Boolean {
        if (context != null && !StringUtils.isEmpty(path)) {
            val bundle = Bundle()
            bundle.putString(fragmentClassNameKey, "PromotionListFragment")
            bundle.putString(fragmentNameKey, "Promotion fragment")
            startFragmentActivity(context, BaseStartActivity::class.java, bundle)
            return true
        }
        return false
    }

    /**
     * Does nothing while QRCodeActivity.isScanned is set or the activity is not alive, and devices
     * without a camera feature get a toast. On API 23 and up the flow depends on the
     * KEY_POPUP_PHOTO preference. Until it reads true, a permission dialog is shown with the
     * prepared intent; after that the scanner starts only when the BaseActivity already holds
     * camera permission.
     */
    fun openQrScanner(activity: AppCompatActivity?) {
        if (SendoApp.isActivityAlive(activity)) {
            if (!QRCodeActivity.isScanned) {
                val packageManager = activity?.packageManager
                if (packageManager != null && packageManager.hasSystemFeature("android.hardware.camera")) {
                    val intent = Intent(activity, QRCodeActivity::class.java)
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The preference checked here has the same name that the dialog receives
                        // as its popup key and as its fragment tag.
                        if (!LocalPreferences.getInstance().getBoolean("KEY_POPUP_PHOTO")) {
                            activity?.supportFragmentManager?.let { manager ->
                                DialogPermission.newInstance().setIntroPicture(R.drawable.ic_camera_permission)
                                    .setTitle(activity.resources.getString(R.string.title_photo_permission))
                                    .setDesc(activity.resources.getString(R.string.desc_photo_permission))
                                    .setPopupKey("KEY_POPUP_PHOTO")
                                    .setPermissionListener(CameraPermissionListener(activity, intent))
                                    .show(manager, "KEY_POPUP_PHOTO")
                            }
                        } else if ((activity as? BaseActivity)?.hasCameraPermission() == true) {
                            activity.startActivityForResult(intent, 100)
                            // isScanned is set right after each start, so later calls do nothing
                            // until some other code resets it.
                            QRCodeActivity.isScanned = true
                        }
                    } else {
                        activity?.startActivityForResult(intent, 100)
                        QRCodeActivity.isScanned = true
                    }
                } else {
                    Toast.makeText(activity, R.string.device_not_support, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // The same jobs under the names the screens call them by.
    fun openFragmentActivity(context: Context?, fragmentClassName: String?, activityClass: Class<*>?, data: Bundle?) =
        showFragmentActivity(context, fragmentClassName, activityClass, data)
    fun openFragment(context: Context?, fragmentClassName: String?, activityClass: Class<*>?, data: Bundle?) =
        showFragmentActivity(context, fragmentClassName, activityClass, data)
    fun openPage(context: Context?, fragmentClassName: String?, activityClass: Class<*>?, data: Bundle?) =
        showFragmentActivity(context, fragmentClassName, activityClass, data)
    fun openWebActivity(context: Context?, fragmentClassName: String?, activityClass: Class<*>?, data: Bundle?) =
        showFragmentActivity(context, fragmentClassName, activityClass, data)
    /**
     * Only url is forwarded; the title is empty and no WebView or bundle is passed.
     */
    fun openDeepLink(context: Context?, url: String?): Boolean = handleDeepLink(context, url)
    fun open(context: Context?, url: String?): Boolean = handleDeepLink(context, url)
    /**
     * title is forwarded as the page title, which only the listing branches use.
     */
    fun openWebPage(context: Context?, url: String?, title: String?): Boolean = handleDeepLink(context, url, title)
    /**
     * Forwards to openShopById, which builds the shop URL from the id.
     */
    fun openShopFlutter(context: Context?, shopId: Int?) = openShopById(context, shopId)

    /**
     * The id is concatenated into the URL text, so a null shopId gives
     * .../shop/null?source=merchant_id.
     */
    fun openShopById(context: Context?, shopId: Int?) {
        val shopUrl = "https://www.shop.example/shop/" + shopId + "?source=merchant_id"
        SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeCommon, context, shopUrl)
    }

    fun openShop(context: Context?, path: String?) {
        val shopUrl = "https://www.shop.example/" + path
        SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeCommon, context, shopUrl)
    }

    /**
     * Looks the path up in a JSON map of path keys to type names stored under
     * DEEP_LINK_MAP_VIEW_KEY and calls the matching opener. It returns false for a null context,
     * an empty path or url, no stored map, an IOException while parsing, or no matching type.
     */
    fun routeByDeepLinkType(
        context: Context?,
        path: String?,
        url: String?,
        title: String?,
        webView: WebView?,
        bundle: Bundle?
    ): Boolean {
        if (context != null && !StringUtils.isEmpty(path) && !StringUtils.isEmpty(url)) {
            // The key drops the query, then one trailing /, then one trailing #. For example,
            // khuyen-mai/abc/?x=1 gives khuyen-mai/abc, and the subdomain path sale# gives sale.
            var routePath = path?.let { Regex("\\?").split(it) }?.get(0)
            if (routePath?.endsWith("/") == true) {
                routePath = routePath.substring(0, routePath.length - 1)
            }
            if (routePath?.endsWith("#") == true) {
                routePath = routePath.substring(0, routePath.length - 1)
            }
            // Every path beginning ref# is looked up under the single key ref, whatever keyword
            // follows.
            var routeKey = if (routePath?.startsWith("ref#") == true) "ref" else routePath
            val map: MutableMap<String, String>? = try {
                val json = LocalPreferences.getInstance().getString("DEEP_LINK_MAP_VIEW_KEY")
                if (!StringUtils.isEmpty(json)) {
                    LoganSquare.parseMap(json, String::class.java)
                } else {
                    null
                }
            } catch (e: IOException) {
                null
            }
            if (map != null) {
                // When the full key has no entry, its first segment is tried and routeKey becomes
                // that segment; for example, khuyen-mai/abc falls back to khuyen-mai.
                var type = map[routeKey]
                if (type == null && !StringUtils.isEmpty(routeKey)) {
                    val firstSegment = routeKey?.split("/")?.get(0)
                    type = map[firstSegment]
                    routeKey = firstSegment
                }
                // The map is parsed fresh on each call, so clearing it leaves the stored JSON as
                // it was.
                map.clear()
                // Types are compared with the enum value strings ignoring case, in this order, and
                // the first match wins. SENMALL is the exception: it is tested against routeKey
                // itself, so the key mall opens SenMallFragment whatever type it maps to.
                if (DeepLinkType.CATEGORY.value.equals(type, true)) {
                    return openCategory(context, path)
                }
                if (DeepLinkType.SENMALL.value.equals(routeKey, true)) {
                    val mallBundle = Bundle()
                    mallBundle.putString(fragmentClassNameKey, "SenMallFragment")
                    startFragmentActivity(context, BaseStartActivity::class.java, mallBundle)
                    return true
                }
                if (DeepLinkType.PRODUCT_LIST.value.equals(type, true)) {
                    // PRODUCT_LIST passes the full url rather than path, so openProductList reads
                    // the query and path of the whole link.
                    return openProductList(context, url, title)
                }
                if (DeepLinkType.PROMOTION.value.equals(type, true)) {
                    return openPromotion(context, path)
                }
                if (DeepLinkType.HOT_SALE.value.equals(type, true)) {
                    return openHotSale(context, path)
                }
                if (DeepLinkType.BRAND.value.equals(type, true)) {
                    return openInWebView(context, url, webView)
                }
                if (DeepLinkType.PROFILE.value.equals(type, true)) {
                    return openProfile(context)
                }
                if (DeepLinkType.PROFILE_ADDRESS.value.equals(type, true)) {
                    return openShippingAddress(context)
                }
                if (DeepLinkType.PROFILE_FAVOURITE_PRODUCT.value.equals(type, true)) {
                    return openFavouriteProducts(context)
                }
                if (DeepLinkType.PROFILE_FAVOURITE_SHOP.value.equals(type, true)) {
                    return openFavouriteShops(context)
                }
                if (DeepLinkType.PROFILE_LOTUS_POINT.value.equals(type, true)) {
                    return openLotusScore(context)
                }
                if (DeepLinkType.PROFILE_ORDER.value.equals(type, true)) {
                    return openOrders(context, url)
                }
                if (DeepLinkType.PROFILE_UPDATE.value.equals(type, true)) {
                    return openEditProfile(context)
                }
                if (DeepLinkType.PROFILE_WALLET_VOUCHER.value.equals(type, true)) {
                    return openVoucherWallet(context, url)
                }
                if (DeepLinkType.PROFILE_LINKED_WALLET.value.equals(type, true)) {
                    // PROFILE_LINKED_WALLET opens the wallet route with no deep link, while
                    // EVREVEX below passes the url.
                    return openEvrevex(context)
                }
                if (DeepLinkType.FLUTTER.value.equals(type, true)) {
                    return openFlashSale(context, url)
                }
                if (DeepLinkType.EVENT.value.equals(type, true)) {
                    return openEvent(context, url)
                }
                if (DeepLinkType.WEBVIEW.value.equals(type, true)) {
                    return openInWebView(context, url, webView)
                }
                if (DeepLinkType.CART.value.equals(type, true)) {
                    return openCart(context, url)
                }
                if (DeepLinkType.DIGITAL_UTILITY.value.equals(type, true)) {
                    return openDigitalUtility(context, url)
                }
                if (DeepLinkType.LENDING.value.equals(type, true)) {
                    return openLending(context, url)
                }
                if (DeepLinkType.ORDER_DETAIL.value.equals(type, true)) {
                    return openOrderDetail(context, path)
                }
                if (DeepLinkType.INSURANCE_DETAIL.value.equals(type, true)) {
                    return openInsuranceDetail(context, path)
                }
                if (DeepLinkType.PAYLATER.value.equals(type, true)) {
                    return openPaylater(context, url)
                }
                if (DeepLinkType.PROFILE_MY_RATING.value.equals(type, true)) {
                    return openMyRating(context, url)
                }
                if (DeepLinkType.EVREVEX.value.equals(type, true)) {
                    return openEvrevex(context, deepLink = url)
                }
                if (DeepLinkType.ONLINE_GROCERY.value.equals(type, true)) {
                    return openOnlineGrocery(
                        context,
                        url,
                        bundle?.getBoolean("IS_FROM_LIVESTREAM_SENDO_FARM") ?: false
                    )
                }
                if (DeepLinkType.SHOP_TVC.value.equals(type, true)) {
                    return openShopTvc(context, url)
                }
            }
        }
        return false
    }

    /**
     * Loads url into the given WebView, adding the shared headers when set, or else opens a new
     * web screen with the no-override flag. Returns false only for a null context or empty url.
     */
    fun openInWebView(context: Context?, url: String?, webView: WebView?): Boolean {
        if (context != null && !StringUtils.isEmpty(url)) {
            val bundle = Bundle()
            bundle.putBoolean(noShouldOverrideUrlLoadingKey, true)
            if (webView != null) {
                val currentHeaders = headers
                if (currentHeaders != null) {
                    if (url != null) {
                        webView.loadUrl(url, currentHeaders)
                    }
                } else if (url != null) {
                    webView.loadUrl(url)
                }
            } else {
                openWebViewFragment(context, bundle, url)
            }
            return true
        }
        return false
    }

    /*
     * Mở Fragment webView
     */
    fun openWebViewFragment(context: Context, bundle: Bundle?, url: String?) {
        // Returns quietly for an empty url. Offer pages record a screen view first when context is
        // a BaseActivity. The given bundle is changed in place with the web fragment tag and URL,
        // and any failure to start is swallowed.
        if (StringUtils.isEmpty(url)) return
        if (url?.contains(DeepLinkPaths.offersPath) == true && context is BaseActivity) {
            context.trackScreen(Tracking.Offers.pageView)
        }

        try {
            val b = bundle ?: Bundle()
            b.putString(fragmentClassNameKey, BaseWebViewFragment.TAG)
            b.putString("WEBVIEW_URL_KEY", url)
            startFragmentActivity(context, BaseStartActivity::class.java, b)
        } catch (ignored: Throwable) {

        }
    }

    /**
     * Same as openWebViewFragment, plus OPEN_WEBVIEW_WITHOUT_REDIRECT set to true; handleDeepLink
     * uses it for links no rule matched.
     */
    fun openWebViewWithoutRedirect(context: Context, bundle: Bundle?, url: String?) {
        if (StringUtils.isEmpty(url)) return
        if (url?.contains(DeepLinkPaths.offersPath) == true && context is BaseActivity) {
            context.trackScreen(Tracking.Offers.pageView)
        }

        try {
            val b = bundle ?: Bundle()
            b.putString(fragmentClassNameKey, BaseWebViewFragment.TAG)
            b.putBoolean("OPEN_WEBVIEW_WITHOUT_REDIRECT", true)
            b.putString("WEBVIEW_URL_KEY", url)
            startFragmentActivity(context, BaseStartActivity::class.java, b)
        } catch (ignored: Throwable) {

        }
    }

    /**
     * Save ads params
     */
    fun saveAdsParams(url: String?) {
        // Keeps one ad source at a time. A URL with admin_shop_ads stores the shop-ads pair and
        // clears the ad_plus pair. Otherwise a URL with ad_plus stores that pair and clears the
        // shop-ads pair. Both reset adsSent. Absent values become empty strings, and any error is
        // ignored.
        try {
            if (StringUtils.isEmpty(url)) return
            val uri = Uri.parse(url)
            if (url?.contains("admin_shop_ads") == true) {
                SendoApp.instance.adminShopAds = uri?.getQueryParameter("admin_shop_ads") ?: ""
                SendoApp.instance.adsSent = false
                // This test is true whenever the outer one is, since admin_shop_ads contains the
                // text shop_ads, so shopAds is always reassigned and is empty when the parameter
                // is absent.
                if (url.contains("shop_ads")) {
                    SendoApp.instance.shopAds = uri?.getQueryParameter("shop_ads") ?: ""
                }
                SendoApp.instance.adPlus = ""
                SendoApp.instance.adminAdPlus = ""
            } else if (url?.contains("ad_plus") == true) {
                SendoApp.instance.adPlus = uri?.getQueryParameter("ad_plus") ?: ""
                SendoApp.instance.adsSent = false
                // A URL with only admin_ad_plus also enters this branch, because that name
                // contains ad_plus; adPlus is then set to an empty string.
                if (url.contains("admin_ad_plus")) {
                    SendoApp.instance.adminAdPlus = uri?.getQueryParameter("admin_ad_plus") ?: ""
                }
                SendoApp.instance.adminShopAds = ""
                SendoApp.instance.shopAds = ""
            }
        } catch (_: Throwable) {

        }
    }

    /**
     * Uses the in-memory app config, else the APP_CONFIG JSON from preferences, with parse errors
     * ignored. If a configured link is a substring of pathCheck, HomeActivityV2 starts with the
     * force or suggest flag and true is returned. A match whose forceType is neither keeps
     * scanning. The intent has no FLAG_ACTIVITY_NEW_TASK.
     */
    fun handleForceUpdate(context: Context?, pathCheck: String?): Boolean {
        if (!StringUtils.isEmpty(pathCheck)) {
            var appConfig: AppConfig? = SendoApp.instance.appConfig
            if (appConfig == null) {
                try {
                    appConfig = LoganSquare.parse(
                        LocalPreferences.getInstance().getString("APP_CONFIG"),
                        AppConfig::class.java
                    )
                } catch (ignored: Throwable) {
                }
            }
            // config is a stable local copy, so the null checks below hold for the whole loop.
            val config = appConfig
            val paths = config?.forceApp?.links
            if (config != null && paths != null && !paths.isEmpty()) {
                val listPath = config.forceApp?.links
                if (listPath != null) {
                    for (item in listPath) {
                        if (pathCheck?.contains(item) == true) {
                            val type = config.forceApp?.forceType
                            // The force type is checked before suggest, so force wins for a
                            // matching link.
                            if (type == Constants.ForceUpdateType.force) {
                                val bundle = Bundle()
                                bundle.putBoolean("FORCE_UPDATE_FEATURE", true)
                                val i = Intent(context, HomeActivityV2::class.java)
                                i.putExtras(bundle)
                                context?.startActivity(i)
                                return true
                            }
                            if (config.forceApp?.forceType == Constants.ForceUpdateType.suggest) {
                                val bundle = Bundle()
                                bundle.putBoolean("SUGGESS_UPDATE_FEATURE", true)
                                val i = Intent(context, HomeActivityV2::class.java)
                                i.putExtras(bundle)
                                context?.startActivity(i)
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun extractHost(url: String?): String {
        try {
            if (!StringUtils.isEmpty(url)) {
                var host = Uri.parse(url).host

                if (host != null) {
                    if (host.startsWith("www.")) {
                        host = host.substring(4)
                    } else if (host.startsWith("stg.")) {
                        host = host.substring(4)
                    } else if (host.startsWith("test.")) {
                        host = host.substring(5)
                    } else if (host.startsWith("id.")) {
                        host = host.substring(3)
                    }
                    return host
                }
            }
        } catch (ignored: Throwable) {

        }
        return ""
    }

    /**
     * get cart detail act with tracking
     */
    fun openCart(context: Context, url: String? = null): Boolean {
        // A non-empty top_store_id goes to the new cart screen only, and the legacy checkout
        // screen gets no bundle. newCart equal to 1 selects the new cart.
        val bundle = Bundle()
        url?.let {
            val uri = Uri.parse(url)
            val topStoreId = uri.getQueryParameter("top_store_id")
            if (!topStoreId.isNullOrEmpty()) {
                bundle.putString("TopStoreId", uri.getQueryParameter("top_store_id"))
            }
        }

        //get cart visual
        if (SendoApp.instance.newCart == 1) {
            startFragmentActivity(
                context, NewCartActivity::class.java,
                bundle
            )
        } else {
            startFragmentActivity(context, CheckoutActivity::class.java, null)
        }

        // view_from is taken from the fragment currently in the caller's container: senmall for
        // SenMallFragment, from listing for ProductListFragmentV2, and left out otherwise.
        val fragment =
            (context as? BaseUIActivity)?.currentFragmentManager
                ?.findFragmentById((context as? BaseUIActivity)?.fragmentContainerId() ?: 0)

        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.action = "view_cart"
        val properties = HashMap<String, Any?>()
        trackingEvent.properties = properties
        fragment?.let {
            if (it is SenMallFragment) {
                properties["view_from"] = "senmall"
            } else if (it is ProductListFragmentV2) {
                properties["view_from"] = "from listing"
            }
        }

        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
        return true
    }

    /**
     * Hands the link to ShareHelper along with two empty strings, holding the app context through
     * a WeakReference; any error is ignored.
     */
    fun trackDeepLinkOpen(url: String?) {
        try {
            ShareHelper(WeakReference(SendoApp.appContext)).execute(url ?: "", "", "")
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Removes the first sitemap/ from path and passes the rest to CategoryFragmentV2; for example,
     * sitemap/dien-thoai gives dien-thoai. Returns false for a null context or empty path.
     */
    fun openCategory(context: Context?, path: String?): Boolean {
        if (context != null && !StringUtils.isEmpty(path)) {
            val bundle = Bundle()
            bundle.putString(fragmentClassNameKey, "CategoryFragmentV2")
            bundle.putString(deepLinkDataKey, path?.let { Regex(DeepLinkPaths.sitemapPath).replaceFirst(it, "") })
            startFragmentActivity(context, BaseStartActivity::class.java, bundle)
            return true
        }
        return false
    }

    /*
     * Mở Fragment chat detail
     */
    fun openChatDetail(context: Context?, shopFptId: String?, archiveId: String?, shortcuts: ArrayList<ChatDataShortCut>?, fromURL: Boolean, isNewSession: Boolean) : Unit {
        // A non-empty shopFptId opens that shop's chat with the URL and shortcut flags false.
        // Otherwise a portal history opens with the given shortcuts, the fromURL value, the
        // shortcut flag true and a new-session flag added only when isNewSession is true.
        if (!StringUtils.isEmpty(shopFptId)) {
            val bundle = Bundle()
            bundle.putString("SHOP_FPT_ID", shopFptId)
            bundle.putBoolean(Constants.ChatExtras.fromUrlKey, false)
            bundle.putBoolean(Constants.ChatExtras.chatShortcutKey, false)
            showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, bundle)
        } else {
            val chatHistory = ChatHistory()
            chatHistory.setIsPortal(true)
            val bundle = Bundle()
            if (shortcuts != null) {
                bundle.putParcelableArrayList(Constants.ChatExtras.listChatShortcutKey, shortcuts)
            }
            if (isNewSession) {
                bundle.putBoolean(Constants.ChatExtras.newSessionKey, true)
            }
            bundle.putParcelable(Constants.ChatExtras.chatHistoryObjectKey, chatHistory)
            bundle.putBoolean(Constants.ChatExtras.chatDetailBackTitleKey, true)
            bundle.putBoolean(Constants.ChatExtras.fromCardKey, false)
            bundle.putBoolean(Constants.ChatExtras.fromUrlKey, fromURL)
            bundle.putBoolean(Constants.ChatExtras.chatShortcutKey, true)
            showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, bundle)
        }
    }

    /**
     * Marks the history as an order chat and sets the order id only when it is non-empty.
     */
    fun openOrderChat(context: Context?, orderId: String?) {
        val chatHistory = ChatHistory()
        if (!orderId.isNullOrEmpty()) {
            chatHistory.setOrderId(orderId)
        }
        chatHistory.setIsOrderChat(true)
        val bundle = Bundle()
        bundle.putParcelable(Constants.ChatExtras.chatHistoryObjectKey, chatHistory)
        bundle.putBoolean(Constants.ChatExtras.fromUrlKey, true)
        bundle.putBoolean(Constants.ChatExtras.chatShortcutKey, false)
        showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, bundle)
    }

    /**
     * Builds an order-chat history for conversationId and passes the shortcut list with the
     * shortcut flag on.
     */
    fun openChatWithShortcuts(context: Context?, conversationId: String?, listShortCut: ArrayList<ChatDataShortCut>) {
        val chatHistory = ChatHistory()
        chatHistory.setConversationId(conversationId)
        chatHistory.setIsOrderChat(true)
        val bundle = Bundle()
        bundle.putParcelable(Constants.ChatExtras.chatHistoryObjectKey, chatHistory)
        bundle.putBoolean(Constants.ChatExtras.fromUrlKey, true)
        bundle.putBoolean(Constants.ChatExtras.chatShortcutKey, true)
        bundle.putParcelableArrayList(Constants.ChatExtras.listChatShortcutKey, listShortCut)
        showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, bundle)
    }

    /**
     * Logged-in users go straight to the claim route. On HomeActivityV2 login is requested with a
     * callback carrying the claim data; anywhere else UserActivity starts with the CLAIM login
     * forward and the same data. Returns true in every case.
     */
    fun openClaim(context: Context?, deepLink: String?, incrementId: String?, oldHistoryClaim: String?): Boolean {
        if (UserSessionCache.accessor.isLoggedIn()) {
            SendoFlutterActivity.openClaim(SendoFlutterActivity.routeClaim, context, deepLink, incrementId, oldHistoryClaim)
        } else if (context is HomeActivityV2) {
            val bundle = Bundle()
            bundle.putString("deep_link", deepLink)
            bundle.putString("increment_id", incrementId)
            bundle.putString("oldHistoryClaim", oldHistoryClaim)
            LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.CLAIM, bundle)
        } else {
            val bundle = Bundle()
            bundle.putBoolean("KEY_NEED_LOGIN", true)
            bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.CLAIM.ordinal)
            bundle.putString("deep_link", deepLink)
            bundle.putString("increment_id", incrementId)
            bundle.putString("oldHistoryClaim", oldHistoryClaim)
            startFragmentActivity(context, UserActivity::class.java, bundle)
        }
        return true
    }

    /**
     * Opens the digital route, then tracks it, and returns true without checking whether the route
     * opened.
     */
    fun openDigitalUtility(context: Context?, deepLink: String?): Boolean {
        SendoFlutterActivity.open(SendoFlutterActivity.routeDigital, context, deepLink)
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.category = Tracking.TrackingConfig.category
        trackingEvent.action = Tracking.TrackingConfig.actionDigital
        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
        return true
    }

    /**
     * Opens the event page through the common route, then tracks an event action.
     */
    fun openEvent(context: Context?, deepLink: String?): Boolean {
        SendoFlutterActivity.open(SendoFlutterActivity.routeCommon, context, deepLink)
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.category = Tracking.TrackingConfig.category
        trackingEvent.action = Tracking.TrackingConfig.actionEvent
        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
        return true
    }

    /**
     * Defaults to the flash-sale page and shop type -1. handleDeepLink passes the raw url, and
     * routeByDeepLinkType passes the normalized one.
     */
    fun openFlashSale(
        context: Context?,
        deepLink: String? = "https://www.shop.example/flash-sale/",
        shopType: Int? = -1
    ): Boolean {
        SendoFlutterActivity.openFlashSale(SendoFlutterActivity.routeFlashSale, context, deepLink, shopType)
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.category = Tracking.TrackingConfig.category
        trackingEvent.action = Tracking.TrackingConfig.actionFlashSale
        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
        return true
    }

    /**
     * The live-stream flag chooses openFromLiveStream over openWithUrl on the grocery route.
     */
    fun openOnlineGrocery(context: Context?, deepLink: String?, isFromLiveStream: Boolean): Boolean {
        if (isFromLiveStream) {
            SendoFlutterActivity.openFromLiveStream(SendoFlutterActivity.routeGrocery, context, deepLink)
        } else {
            SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeGrocery, context, deepLink)
        }
        return true
    }

    /**
     * Opens the hot-sale fragment when path is non-empty; path's content is not passed on.
     */
    fun openHotSale(context: Context?, path: String?): Boolean {
        if (context != null && !StringUtils.isEmpty(path)) {
            val bundle = Bundle()
            bundle.putString(fragmentClassNameKey, "TAGHOTSALE")
            bundle.putString(fragmentNameKey, "Promotion fragment")
            startFragmentActivity(context, BaseStartActivity::class.java, bundle)
            return true
        }
        return false
    }

    /**
     * Uses the same id extraction as openOrderDetail, but here a non-numeric id is still passed as
     * INSURANCE_ID, and a null path gives null.
     */
    fun openInsuranceDetail(context: Context, path: String?): Boolean {
        var insuranceId: String? = null
        val withoutQuery = path?.let { Regex("\\?").split(it) }?.get(0)
        val segments = withoutQuery?.let { Regex("/").split(it) }
        if (segments != null) {
            insuranceId = segments[segments.size - 1]
        }
        segments?.forEach {
            if (StringUtils.isNumeric(it)) {
                insuranceId = it
            }
        }
        if (UserSessionCache.accessor.isLoggedIn()) {
            val intent = Intent(context, ListOrderActivity::class.java)
            intent.putExtra("INSURANCE_ID", insuranceId)
            context.startActivity(intent)
        } else {
            val bundle = Bundle()
            bundle.putBoolean("KEY_NEED_LOGIN", true)
            bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.UPDATE_ORDER_DETAIL.ordinal)
            bundle.putString("INSURANCE_ID", insuranceId)
            startFragmentActivity(context, UserActivity::class.java, bundle)
        }
        return true
    }

    /**
     * Opens the lending route, then tracks the lending action.
     */
    fun openLending(context: Context, deepLink: String?): Boolean {
        SendoFlutterActivity.open(SendoFlutterActivity.routeLending, context, deepLink)
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.category = Tracking.TrackingConfig.category
        trackingEvent.action = Tracking.TrackingConfig.actionLending
        AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
        return true
    }

    /**
     * Logged-in users open the wallet route with their token and deepLink, for a result only when
     * forResult is set and context is an Activity. Logged-out users on HomeActivityV2 get a login
     * callback, and others get UserActivity with the LINKED_EVREVEX_WALLET forward. deep_link is
     * included only when non-empty.
     */
    fun openEvrevex(context: Context, forResult: Boolean = false, deepLink: String? = ""): Boolean {
        if (UserSessionCache.accessor.isLoggedIn()) {
            if (context is Activity && forResult) {
                SendoFlutterActivity.openWithTokenForResult(
                    SendoFlutterActivity.routeEvrevex, context, UserSessionCache.accessor.getToken(), deepLink
                )
                return true
            }
            SendoFlutterActivity.openWithToken(
                SendoFlutterActivity.routeEvrevex, context, UserSessionCache.accessor.getToken(), deepLink
            )
        } else if (context is HomeActivityV2) {
            var bundle: Bundle? = null
            if (!StringUtils.isEmpty(deepLink)) {
                bundle = Bundle()
                bundle.putString("deep_link", deepLink)
            }
            LoginHandler.loginWithCallback(context, Constants.DeepLinkAction.LINKED_EVREVEX_WALLET, bundle)
        } else {
            val bundle = Bundle()
            bundle.putBoolean("KEY_NEED_LOGIN", true)
            bundle.putInt("KEY_ACTION_FORWARD", Constants.DeepLinkAction.LINKED_EVREVEX_WALLET.ordinal)
            if (!StringUtils.isEmpty(deepLink)) {
                bundle.putString("deep_link", deepLink)
            }
            startFragmentActivity(context, UserActivity::class.java, bundle)
        }
        return true
    }

    /**
     * Does nothing for logged-out users but still returns true.
     */
    fun openLinkedBankAccounts(context: Context): Boolean {
        if (UserSessionCache.accessor.isLoggedIn()) {
            SendoFlutterActivity.openWithToken(
                SendoFlutterActivity.routeEvrevex,
                context,
                UserSessionCache.accessor.getToken(),
                "https://www.shop.example/evrevex/list-linked-bank-acc"
            )
        }
        return true
    }

    /**
     * Builds a SendoFilter from path and opens ProductListFragmentV2. Query parameters are copied,
     * and the known ones are also set under their filter keys. Non-search paths set the listing
     * path. Paths containing tim-kiem become a search, and with a non-blank q inside a
     * BaseActivity the search screen is shown too. Any Exception returns false.
     */
    fun openProductList(mContext: Context?, path: String?, title: String?): Boolean {
        try {
            if (mContext != null && !StringUtils.isEmpty(path)) {
                val bundle = Bundle()
                val filter = SendoFilter()
                filter.inputType = 1
                filter.sourceType = Constants.listingSourceType
                if (!StringUtils.isEmpty(title)) {
                    filter.setParam(FilterKeys.title, title)
                }
                val uri = Uri.parse(path)
                // A parameter name with no value maps to an empty string, so ?q=ao&page= gives
                // q=ao and page empty.
                val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
                filter.addAll(queryParams)
                var trimmedPath = ""
                if (uri.getQueryParameter("category_id") != null) {
                    if (!uri.getQueryParameter("category_id").isNullOrEmpty()) {
                        val categoryId = uri.getQueryParameter("category_id")
                        // Slashes are removed from the category id, so category_id=12/ becomes 12.
                        filter.setParam(FilterKeys.CATEGORY_ID, categoryId?.let { Regex("/").replace(it, "") })
                    }
                }
                if (uri.getQueryParameter("sortType") != null) {
                    if (!uri.getQueryParameter("sortType").isNullOrEmpty()) {
                        filter.setParam(FilterKeys.sortType, uri.getQueryParameter("sortType"))
                    }
                }
                if (uri.getQueryParameter("brand_id") != null) {
                    if (!uri.getQueryParameter("brand_id").isNullOrEmpty()) {
                        filter.setParam(FilterKeys.BRAND_ID, uri.getQueryParameter("brand_id"))
                    }
                }
                if (uri.getQueryParameter("q") != null) {
                    if (!uri.getQueryParameter("q").isNullOrEmpty()) {
                        filter.setParam(FilterKeys.query, uri.getQueryParameter("q"))
                    }
                }
                if (uri.getQueryParameter("is_event") != null) {
                    if (!uri.getQueryParameter("is_event").isNullOrEmpty()) {
                        filter.setParam(FilterKeys.isEvent, uri.getQueryParameter("is_event"))
                    }
                }
                // The primary campaign parameter wins over the secondary one
                if (!uri.getQueryParameter(CampaignKeys.primaryParam).isNullOrEmpty()) {
                    bundle.putString(CampaignKeys.extraKey, uri.getQueryParameter(CampaignKeys.primaryParam))
                } else if (!uri.getQueryParameter(CampaignKeys.secondaryParam).isNullOrEmpty()) {
                    bundle.putString(CampaignKeys.extraKey, uri.getQueryParameter(CampaignKeys.secondaryParam))
                }
                // For a relative path such as thoi-trang-nu/ao/?a=1 the URI path is
                // thoi-trang-nu/ao/. Leading slashes are trimmed, so //ao/ becomes ao/.
                if (path != null && !path.contains("tim-kiem")) {
                    var urlPath = uri.path
                    if (!StringUtils.isEmpty(urlPath)) {
                        if (urlPath != null) {
                            trimmedPath = Regex("^/+").replace(urlPath, "")
                        }
                        urlPath = trimmedPath
                    }
                    filter.setParam(FilterKeys.path, urlPath)
                } else {
                    filter.inputType = 0
                    bundle.putString(FilterKeys.searchFrom, uri.getQueryParameter(FilterKeys.searchFrom))
                    val query = filter.getParam(FilterKeys.query)
                    if (query != null && !query.isBlank()) {
                        (mContext as? BaseActivity)?.navigator()?.showSearch(mContext, filter.getParam(FilterKeys.query), "")
                    }
                }
                // A missing sortType comes from the first configured search filter when there is a
                // query, otherwise from the first listing filter. Each falls back to its
                // FilterKeys default.
                if (StringUtils.isEmpty(filter.getParam(FilterKeys.sortType))) {
                    val sortType: String? = if (!StringUtils.isEmpty(filter.getParam(FilterKeys.query))) {
                        SendoApp.instance.appConfig?.filtersListing?.searchListing?.getOrNull(0)?.sortType
                            ?: FilterKeys.defaultSearchSort
                    } else {
                        SendoApp.instance.appConfig?.filtersListing?.listing?.getOrNull(0)?.sortType
                            ?: FilterKeys.defaultListingSort
                    }
                    filter.setParam(FilterKeys.sortType, sortType)
                }
                bundle.putString(FilterKeys.title, title)
                // A non-empty query marks the bundle as a search and resets inputType to 0, even
                // for non-search paths.
                if (StringUtils.isEmpty(filter.getParam(FilterKeys.query))) {
                    bundle.putBoolean("isSearch", false)
                } else {
                    bundle.putBoolean("isSearch", true)
                    filter.inputType = 0
                }
                bundle.putParcelable("SendoFilter", filter)
                val tracking = SearchDataTracking()
                tracking.setSource("2")
                bundle.putParcelable("SearchDataTracking", tracking)
                // basicFilter is a copy without any key that also appears among the link's query
                // parameter names, so it keeps only values under other keys.
                val basicFilter = filter.copy()
                for (entry in filter.getParams().entries) {
                    val key = entry.key
                    if (queryParams.containsKey(key)) {
                        basicFilter.removeParam(key)
                    }
                }
                bundle.putParcelable("BasicSendoFilter", basicFilter)
                // When the caller is exactly ProductActivity, need_start_new makes
                // showFragmentActivity start a new ProductActivity instead of replacing the
                // current listing's fragment.
                if (mContext.javaClass == ProductActivity::class.java) {
                    bundle.putBoolean("need_start_new", true)
                }
                showFragmentActivity(mContext, "ProductListFragmentV2", ProductActivity::class.java, bundle)
                return true
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Opens LoanContractDetailFragment in UserActivity with the caller's bundle.
     */
    fun openLoanContractDetail(context: Context?, bundle: Bundle?) {
        showFragmentActivity(context, "LoanContractDetailFragment", UserActivity::class.java, bundle)
    }

    /**
     * deepLink is ignored; MyRatingActivity opens with no bundle.
     */
    fun openMyRating(context: Context, deepLink: String?): Boolean {
        startFragmentActivity(context, MyRatingActivity::class.java, null)
        return true
    }

    /**
     * Opens the paylater route with deepLink and returns true.
     */
    fun openPaylater(context: Context, deepLink: String?): Boolean {
        SendoFlutterActivity.open(SendoFlutterActivity.routePaylater, context, deepLink)
        return true
    }

    /**
     * Opens the generic Flutter page route with deepLink and returns true.
     */
    fun openFlutterPage(context: Context?, deepLink: String?): Boolean {
        SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeFlutterPage, context, deepLink)
        return true
    }

    /**
     * Opens the help route with deepLink; handleDeepLink passes the normalized help URL.
     */
    fun openHelpCenter(context: Context?, deepLink: String?): Boolean {
        SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeHelp, context, deepLink)
        return true
    }

    /**
     * Opens the shop TVC route with deepLink and returns true.
     */
    fun openShopTvc(context: Context?, deepLink: String?): Boolean {
        SendoFlutterActivity.openWithUrl(SendoFlutterActivity.routeShopTvc, context, deepLink)
        return true
    }

    /**
     * Removes every /universal-link/ with nothing put back, so abc/universal-link/def gives
     * abcdef; null stays null.
     */
    fun afterUniversalLinkPrefix(urlData: String?): String? {
        return urlData?.replace("/universal-link/", "")
    }

    /**
     * Path fragments matched against the host-stripped path, mostly with startsWith. A trailing /
     * in a constant needs the slash added during normalization. Some are tested with contains or
     * against the full URL, and several also serve as regular expressions in replaceFirst. They
     * are public vars, so reassigning one changes matching everywhere.
     */
    object DeepLinkPaths {
        var flashDealPath = "flash-deal/"
        var flashSalePath = "flash-sale/"
        var sitemapPath = "sitemap/"
        var eventPath = "event/"
        var suKienPath = "su-kien/"
        var utilityTopUpCardPath = "tien-ich/nap-the/"
        var utilityPath = "tien-ich/"
        var utilityTopUpMoneyPath = "tien-ich/nap-tien/"

        var trendingPath = "xu-huong/"
        var promotionPath = "khuyen-mai/"
        var promotionSlashPath = "/khuyen-mai/"
        var hotDealPath = "hot-deal/"
        var brandPath = "thuong-hieu/"
        var lifestylePath = "nhip-song/"
        var productPath = "san-pham/"
        var womenFashionPath = "thoi-trang-nu/"
        var menFashionPath = "thoi-trang-nam/"
        var motherBabyPath = "me-va-be/"
        var cosmeticsPath = "my-pham/"
        var techAccessoryPath = "phu-kien-cong-nghe/"
        var householdAppliancePath = "do-dien-gia-dung/"
        var livingSpacePath = "khong-gian-song/"
        var sportsEntertainmentPath = "the-thao-giai-tri/"
        var foodPath = "thuc-pham/"
        var watchAccessoryPath = "dong-ho-phu-kien/"
        var searchPath = "tim-kiem/"
        /**
         * Matches search links whose query follows directly, as in tim-kiem?q=ao, where no slash
         * was added.
         */
        var searchQueryPath = "tim-kiem?"

        var technologyPath = "cong-nghe/"
        /**
         * Has no trailing slash, so longer names starting ban-chay, such as ban-chay-nhat/, also
         * match.
         */
        var bestSellerPath = "ban-chay"
        var homewarePath = "do-dung-trong-nha/"
        var handbagPath = "tui-xach/"
        var cameraPath = "may-anh-may-quay-phim/"
        var medicalDevicePath = "thiet-bi-y-te/"
        var electronicsPath = "dien-may/"
        var tvEntertainmentPath = "tivi-thiet-bi-giai-tri/"
        var vehiclePath = "o-to-xe-may/"

        var bookStationeryPath = "sach-van-phong-pham/"
        var toysPath = "do-choi/"
        var freshFoodPath = "thuc-pham-tuoi-song/"
        var fashionAccessoryPath = "phu-kien-thoi-trang/"
        var offersPath = "uu-dai/"
        // orders path
        var orderHistoryPath = "sales/order/history/"
        var shoesPath = "giay-dep/"
        var shopPath = "shop/"
        var cartPath = "checkout/cart/"
        var orderCheckPath = "kiem-tra-don-hang"
        var orderViewIdPath = "sales/order/view/order_id/"
        var orderViewNrPath = "sales/order/view/order_nr/"
        var orderRatingPath = "chi-tiet-don-hang/rating"
        var orderConfirmAccountPath = "sales/order/confirm-account/"
        var pendingRatingPath = "danh-gia-cua-toi/cho-danh-gia"
        var ratingHistoryPath = "danh-gia-cua-toi/lich-su-danh-gia"
        var senfarmAssistantPath = "tro-ly-ao-senfarm/"
        var sendoAssistantPath = "tro-ly-ao-sendo/"
        /**
         * Compared case-sensitively, so account/forgetpassword does not match.
         */
        var forgetPasswordPath = "Account/ForgetPassword"
        var newsFeedPath = "news-feed/"
        var couponAccountPath = "thong-tin-tai-khoan/ma-giam-gia/?"
        /**
         * A val, unlike most entries; handleDeepLink tests it with startsWith ignoring case.
         */
        val chatDetailPath = "apps/chat/detail/"
        val chatCustomPath = "mobile/chat/custom?"
        val livePath = "live/"
        /**
         * Slashes on both sides, because it is searched in the URI's encoded path, which begins
         * with /.
         */
        val returnRefundPath = "/tra-hang-hoan-tien/"
        /**
         * Searched in the full URL and must be followed by / or ?.
         */
        var redirectPath = "/dieu-huong"
        var otpDevicesPath = "/otp-devices-management"
    }

    /**
     * The value strings are the type names stored in the preference map that routeByDeepLinkType
     * reads, compared ignoring case. SENMALL's value is compared with the path key itself rather
     * than with a stored type.
     */
    enum class DeepLinkType(val value: String) {
        // Products
        CATEGORY("category"),
        PRODUCT_LIST("product_list"),
        SENMALL("mall"),
        PROMOTION("promotion"),
        HOT_SALE("hot_sale"),
        BRAND("brand"),

        // Profiles
        PROFILE("profile"),
        PROFILE_UPDATE("profile_update"),
        PROFILE_ORDER("profile_order"),
        PROFILE_ADDRESS("profile_address"),
        PROFILE_WALLET_VOUCHER("profile_voucher_wallet"),
        PROFILE_FAVOURITE_PRODUCT("profile_favourite_product"),
        PROFILE_FAVOURITE_SHOP("profile_favourite_shop"),
        PROFILE_LOTUS_POINT("profile_lotus_point"),
        PROFILE_LINKED_WALLET("profile_linked_wallet"),

        //Webview
        WEBVIEW("webview"),

        // Digital Utility Transactions
        DIGITAL_UTILITY("digital"),

        // Flutter Route
        FLUTTER("flash_sale"),
        EVENT("event"),

        //Cart
        CART("cart"),

        //Lending
        LENDING("lending"),

        // Order detail
        ORDER_DETAIL("order_detail"),

        // Insurance detail
        INSURANCE_DETAIL("insurance_detail"),

        //Paylater
        PAYLATER("paylater"),

        // Profile My Rating
        PROFILE_MY_RATING("ratings"),

        // EvreVex
        EVREVEX("evrevex"),

        // Online grocery
        ONLINE_GROCERY("online_grocery"),

        // With TVC Shop
        SHOP_TVC("shop_tvc");
    }
}
