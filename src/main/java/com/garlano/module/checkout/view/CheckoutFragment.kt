/*
 * Hosts the checkout flow in a WebView, loading either a page URL (with affiliate cookies, an
 * is_app marker and extra request headers) or raw HTML passed in the fragment arguments.
 * onCreateView builds the WebView once, installs the chrome and navigation clients plus three
 * JavaScript bridges, then picks the load path from the arguments. Page callbacks track failure
 * and success pages, and on success the page body is read back through the HTMLOUT bridge so the
 * order id can be found and reported. A map bridge lets the page open a native map picker, whose
 * result comes back through onActivityResult as a JavaScript call. The requestHeaders map is
 * shared state, filled in by several methods and reused on later navigations.
 */
package com.garlano.module.checkout.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.gms.maps.model.LatLng
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.base.BaseWebViewFragment
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.model.AppConfig
import com.garlano.model.CheckoutMapParam
import com.garlano.module.sengo.gmap.MapsActivityCurrentPlace
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.user.model.OrderCheckout
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern
import unnamed.DateUtils
import unnamed.DeepLinkRouter
import unnamed.DeviceIdProvider2
import unnamed.DeviceInfo2
import unnamed.AppPreferences
import unnamed.StringUtils2
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.Logger4

class CheckoutFragment: BaseFragment() {

    protected var rootView: View? = null
    protected var webView: WebView? = null
    private var emptyView: EmptyView? = null
    private var args: Bundle? = null
    /**
     * Overwritten by getPageUrl on every call, so this starting value is replaced by the argument
     * value, or by "" when no arguments are set.
     */
    private var pageUrl: String = "https://www.garlano.vn/"
    private var htmlData: String = ""
    /**
     * Set once a payment-success page finishes loading; while non-empty, shouldOverrideUrlLoading
     * blocks navigation back to the site root.
     */
    private var currentUrl: String = ""
    var appConfig: AppConfig? = null
    /**
     * One mutable map shared by every loadUrl call and by the bridge built in onCreateView, so
     * headers added here also go with later requests.
     */
    private val requestHeaders = HashMap<String, String>()
    /**
     * Titles in the order received; onCreateView puts the last one back on the toolbar when the
     * toolbar text is empty.
     */
    private val mTitles = ArrayList<String>()
    private var deviceIdProvider: DeviceIdProvider2? = null

    /**
     * Writes or expires the aff_last_click cookie for the URL about to load, using the UTM and
     * traffic values stored in preferences.
     */
    private fun syncAffiliateCookies(context: Context?, url: String?) {
        val utm_source = AppPreferences.getInstance().getString("APP_CONFIG_UTM_SOURCE")
        val utm_medium = AppPreferences.getInstance().getString("APP_CONFIG_UTM_MEDIUM")
        val aff_sid = AppPreferences.getInstance().getString("APP_CONFIG_AFF_SID")
        val traffic_id = AppPreferences.getInstance().getString("APP_CONFIG_TRAFFIC_ID")
        // The affiliate sub-id wins; the traffic id is used only when the sub-id is blank.
        var traffic_id_final = aff_sid

        if (StringUtils2.isBlank(traffic_id_final)){
            traffic_id_final = traffic_id
        }

        val cookieSync = CookieSyncManager.createInstance(context)
        if (cookieSync != null) {
            val cookieManager = CookieManager.getInstance() ?: return

            cookieManager.setAcceptCookie(true)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                cookieManager.setAcceptThirdPartyCookies(webView,true)
            }
            // Expiry is now plus the configured number of days, e.g. 30 days gives a date one
            // month ahead; with no affiliate config (or a failed parse in onCreate) the expiry is
            // simply now.
            val calendar = Calendar.getInstance()
            var days = 0
            if (appConfig?.affiliate != null && appConfig?.affiliate?.expiredDays != null){
                days = appConfig?.affiliate?.expiredDays!!
                calendar.add(Calendar.DAY_OF_MONTH, days)
            }

            val expiredDate = DateUtils.formatDate(calendar.time, TimeZone.getDefault())
            if (utm_medium.equals("affiliate", ignoreCase = true)){
                val domain = ".garlano.vn"
                val path = "/"
                val v = "aff_last_click=Affiliate|" + utm_source + "|sendo.vn|" + traffic_id_final + "; Domain=" + domain + "; Path=" + path + "; Expires=" + expiredDate
                cookieManager.setCookie(url, v)
            } else {
                if (!StringUtils2.isBlank(utm_source)) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, -5)
                    val expiredDate2 = DateUtils.formatDate(calendar.time, TimeZone.getDefault())
                    val domain = ".garlano.vn"
                    val path = "/"
                    val v = "aff_last_click=Affiliate|" + utm_source + "|sendo.vn|" + traffic_id_final + "; Domain=" + domain + "; Path=" + path + "; Expires=" + expiredDate2
                    cookieManager.setCookie(url, v)
                }

            }

            // Cookies must be persisted before the page loads: flush on API 26 and up, the older
            // sync manager below that.
            if (Build.VERSION.SDK_INT >= 26) cookieManager.flush() else cookieSync.sync()
        }
    }

    /**
     * Wipes cache, back history and every cookie; onCreateView calls it before the first load, so
     * cookies written afterwards by syncAffiliateCookies survive.
     */
    fun clearWebData() {
        if (webView != null) {
            webView!!.clearCache(true)
            webView!!.clearHistory()
            CookieSyncManager.createInstance(activity)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
        }
    }

    fun addTitle(title: String) {
        mTitles.add(title)

        if (activity is BaseUIActivity) {
            (activity as BaseUIActivity).setToolbarText(title)
        }
    }

    /**
     * Loads the HTML from the arguments with no base URL; when modify is false the content is
     * wrapped in a page whose style makes images fill the width.
     */
    fun loadHtmlContent(modify: Boolean) {

        // Set before loading so the shared header map also carries the user name for later URL
        // loads made by this WebView.
        requestHeaders["Authorization"] = UserSessionCache.accessor.getUserName()
        if (getHtmlData() != null) {
            var data = getHtmlData()
            if (!modify) {
                data = "<html><head><style type='text/css'> img {width: 100%; height:initial;}</style></head><body>" + getHtmlData() + "</body></html>"
            }

            if (data != null) {
                webView?.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
            }
        }
    }

    /**
     * Loads the argument URL after syncing cookies, marking it as an in-app request and adding
     * headers; nothing loads when the URL is blank.
     */
    fun loadPageUrl() {
        var url = getPageUrl()
        syncAffiliateCookies(webView?.context, url)
        if (!StringUtils2.isBlank(url)) {
            /* append params */
            if(!url.contains("is_app")) {
                // Adds the marker with the right separator, e.g. ".../cart" becomes
                // ".../cart?is_app=1" and ".../cart?a=b" becomes ".../cart?a=b&is_app=1".
                url += if(!url.contains("?")) "?is_app=1" else "&is_app=1"
            }

            requestHeaders["X-IS-WEBVIEW"] = "1"
            requestHeaders["x_sendo_data"] = "{\"is_webview\":\"1\"}"
            if (deviceIdProvider != null) {
                var devide_id = deviceIdProvider?.getDeviceUuid()?.toString()
                if (devide_id == null){
                    devide_id = ""
                }

                // The device id header is only sent when the provider returns a non-blank id.
                if (!StringUtils2.isBlank(devide_id)){
                    requestHeaders["device_id"] = devide_id
                }
            }

            // For a signed-in user on a site page outside checkout, the request first goes to the
            // session endpoint, which gets the original URL, URL-encoded, as its redirect target.
            if(UserSessionCache.accessor.isLoggedIn() && url.contains("www.garlano.vn") && !url.contains("checkout")) {
                /* Url of get session service */
                var urlGetSession = ""
                try {
                    urlGetSession = "https://www.garlano.vn/general/login/get-session-app/?redirect_url=" + URLEncoder.encode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                Logger4.logInfo(TAG, urlGetSession)
                if (!StringUtils2.isBlank(urlGetSession)) {
                    requestHeaders["Authorization"] = UserSessionCache.accessor.getUserName()
                    webView?.loadUrl(urlGetSession, requestHeaders)
                    // Returning here skips the direct load below, so only the session URL is
                    // requested.
                    return
                }
            }

            if(UserSessionCache.accessor.isLoggedIn()) {
                requestHeaders["Authorization"] = UserSessionCache.accessor.getUserName()
            }

            webView?.loadUrl(url, requestHeaders)
        }
    }

    /**
     * Runs jQuery through javascript: URLs, so it only has an effect on pages that define jQuery.
     */
    private fun removePageElements(view: WebView) {
        view.loadUrl("javascript:jQuery('.header-sendo-id').remove()");
        view.loadUrl("javascript:jQuery('.open-account').remove();");
        view.loadUrl("javascript:jQuery('.cls-right').remove();")
    }

    private fun openMapPicker(address:String?) {
        val intent = Intent(activity, MapsActivityCurrentPlace::class.java)
        intent.putExtra("address", address)
        // Request code 211 is the one onActivityResult checks before passing the location back to
        // the page.
        startActivityForResult(intent, 211)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code is not checked; any result with an Intent is forwarded, while a result with
        // no Intent sends nothing.
        if(requestCode == 211 && data != null){
            val bundle = data.getExtras()
            val latLong = bundle?.getParcelable<LatLng>("latlng_detect")
            var latLongJson: String? = ""
            // A picked point gives e.g. {"latitude":10.77,"longitude":106.7,"closeMap":false};
            // with no point the page gets -1/-1 and closeMap true.
            if(latLong != null) {
                latLongJson = "{\"latitude\":" + latLong.latitude + ",\"longitude\":" + latLong.longitude + ",\"closeMap\":false}"
            } else {
                latLongJson = "{\"latitude\":-1,\"longitude\":-1,\"closeMap\":true}"
            }

            Logger4.logInfo(TAG, latLongJson)
            // The JSON is passed to the page function as a single-quoted JavaScript string
            // literal.
            webView?.loadUrl("javascript:chooseLatLongFromNativeMap('" + latLongJson+"')")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(TrackingEvents.AppConfigHolder.checkoutPage())
        Logger4.logVerbose("trackingCheckoutFrament", "CHECKOUT_PAGE")
        // Config is read once per fragment; if parsing throws IOException, appConfig stays null
        // and cookie expiry falls back to the current time.
        val appConfigJson = AppPreferences.getInstance().getString("APP_CONFIG")
        try {
            appConfig = LoganSquare.parse(appConfigJson, AppConfig::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity is BaseUIActivity) {
            (activity as? BaseUIActivity)?.setLayoutType(5)
            // Restores the last received title when the toolbar shows nothing, e.g. after the
            // fragment is shown again.
            if (((activity as? BaseUIActivity)?.navigationToolbar?.toolbarTitle?.text?.isEmpty() == true
                            || (activity as? BaseUIActivity)?.navigationToolbar?.toolbarTitle == null) && mTitles.isNotEmpty()) {
                val title = mTitles[mTitles.size - 1]
                addTitle(title)
            }
        }
        // The device id provider is rebuilt on every call, even when the cached rootView is
        // reused.
        deviceIdProvider = DeviceIdProvider2(activity)
        // The view tree and WebView are built only on the first call; later calls return the same
        // rootView without reloading.
        if (rootView == null) {
            try {
                rootView = LayoutInflater.from(context).inflate(getLayoutResId(), null)
                emptyView = rootView?.findViewById(R.id.flEmptyView)
                // Colour 0 is fully transparent, so the loading overlay does not hide the page
                // behind it.
                emptyView?.findViewById<View>(R.id.parentLoading)?.setBackgroundColor(0)
            } catch (e: Exception) {
                Logger4.logError(TAG, e.message)
            }

            webView = rootView?.findViewById<View>(getWebViewResId()) as? WebView

            showLoading()
            webView?.apply {

                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.textZoom = 100
                this.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

                // Cleared before the bridges are added and before any load, so each new view
                // starts with no cookies or history.
                clearWebData()
                // Page scripts reach these objects by the given names; HTMLOUT is the name the
                // success-page script in onPageFinished calls.
                addJavascriptInterface(CheckoutSuccessJavaScriptInterface(), "HTMLOUT")
                addJavascriptInterface(BaseWebViewFragment.WebAppInterface(this@CheckoutFragment.context, requestHeaders, this), "SendoApp")
                addJavascriptInterface(CheckoutMapInterface(this@CheckoutFragment), "SendoAppCheckout")

                args = this@CheckoutFragment.arguments

                webChromeClient = object : WebChromeClient() {
                    // Confirms every alert at once and returns true, so no dialog is shown and the
                    // page script continues.
                    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                        Logger4.logVerbose("LogTag", message)
                        result?.confirm()
                        return true
                    }

                    override fun onReceivedTitle(view: WebView, title: String) {
                        super.onReceivedTitle(view, title)
                        addTitle(title)
                    }
                }

                webViewClient = object : WebViewClient() {
                    // Runs for every finished page: specific paths set tracking titles, then the
                    // loader is hidden and header elements are stripped.
                    override fun onPageFinished(view: WebView, url: String) {
                        Logger4.logVerbose("success1", url)

                        //checkout error tracking url
                        if ((url).contains("/checkout/error/")) {
                            setActivityTitle(TrackingEvents.AppConfigHolder.checkoutFailPage())
                            Logger4.logVerbose("trackingCheckoutFrament", "CHECKOUT_FAIL_PAGE")
                        }

                        //checkout success url
                        if ((url).contains("/payment/success")) {
                            Logger4.logVerbose("success2", "success2")
                            currentUrl = url
                            setActivityTitle(TrackingEvents.AppConfigHolder.checkoutSuccessPage())
                            Logger4.logVerbose("trackingCheckoutFrament", "CHECKOUT_SUCCESS_PAGE")
                            // Stores 1 under TIMES_START_APP after a successful payment.
                            AppPreferences.getInstance().putInt("TIMES_START_APP", 1)
                            try {
                                if (SendoApp.isRatingEligible(baseActivity)) {
                                    val customBroadcast = Intent()
                                    customBroadcast?.action = "com.garlano.rating.success"
                                    customBroadcast?.`package` = DeviceInfo2.getPackagePrefix()
                                    baseActivity?.sendBroadcast(customBroadcast)
                                }
                            } catch (ex: Exception) {
                                Logger4.logError(Companion.TAG, ex.message)
                            }

                            // Sends the body HTML back to showHTML on the HTMLOUT bridge, where
                            // the order id is pulled out.
                            view.loadUrl("javascript:window.HTMLOUT.showHTML(document.getElementsByTagName('body')[0].innerHTML);")
                        }

                        hideLoading()
                        hideHeaderElement(view)
                        removePageElements(view)

                    }

                    // Cookies are synced again at the start of every navigation, not just the
                    // first load.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        showLoading()
                        Logger4.logInfo(Companion.TAG, "Page started $url")
                        syncAffiliateCookies(baseActivity, url)
                        // Only an exact match with the save-order URL sends the rating broadcast
                        // at this point.
                        if ("https://www.garlano.vn/checkout/onepage/saveOrder/" == url && SendoApp.isRatingEligible(baseActivity)) {
                            val customBroadcast = Intent()
                            customBroadcast?.action = "com.garlano.rating.success"
                            customBroadcast?.`package` = DeviceInfo2.getPackagePrefix()
                            baseActivity?.sendBroadcast(customBroadcast)
                        }
                    }

                    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                        Logger4.logError(Companion.TAG, "Error -> $errorCode $failingUrl")

                        // Only failing checkout URLs are tracked, leaving out the static asset
                        // host; the label reads like "-2_<url>_<description>".
                        if (failingUrl != null && failingUrl.contains("checkout") && !failingUrl.contains("static.scdn.vn")) {
                            val event = TrackingEvents.TrackingEvent()
                            event.category = TrackingEvents.CheckoutEvents.category()
                            event.action = TrackingEvents.CheckoutEvents.checkoutFail()
                            event.label = "" + errorCode + "_" + failingUrl + "_" + description
                            TrackingUtils.getInstance(this@CheckoutFragment.context ?: SendoApp.appContext).trackEventAsync(event)

                            Logger4.logVerbose("trackingCheckoutFrament", "POST_CHECKOUT_FAIL")
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                        // Phone links open the dialer; the page is reloaded and returning true
                        // stops the WebView from loading the tel: URL itself.
                        if (url?.contains("tel:") == true) {
                            val intent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(url)
                            )
                            startActivity(intent)
                            view?.reload()
                            return true
                        }

                        // After the success page, a jump to the site root is swallowed by
                        // returning true, so the WebView stays put.
                        if(!currentUrl.isEmpty() && url == "https://www.garlano.vn/"){
                            return true
                        }
                        Logger4.logInfo(TAG, "Url -> $url")
                        var url = url
                        var isUrlModified = false
                        if(url != null && url.contains("is_app") == false)
                        {
                            // The marker is appended as in loadPageUrl; isUrlModified records that
                            // the link differs from the one clicked.
                            url += if (!url.contains("?")) "?is_app=1" else "&is_app=1"
                            isUrlModified = true
                        }

                        /* appLink */
                        val isDeeplinkOverride = DeepLinkRouter.handleDeepLinkWithHeaders(this@CheckoutFragment.context, url, "", view, HashMap())
                        // Only the app's own site gets the is_app link and the request headers; other hosts load as linked.
                        return if (isDeeplinkOverride) {
                            true
                        } else if (isUrlModified && url != null && view != null && Uri.parse(url).host?.endsWith("garlano.vn") == true) {
                            view.loadUrl(url, requestHeaders)
                            true
                        } else {
                            // The base method returns false, so the WebView goes on to load the
                            // link that was clicked.
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    }
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        // SSL errors are handed to the shared helper, which receives the handler
                        // that decides whether to proceed or cancel.
                        BaseWebViewFragment.handleWebviewErrorSSL(baseActivity, handler, error)
                    }
                }

                // Load type 1 shows the argument HTML; any other value, including a missing one
                // (0), loads the page URL.
                if (getLoadType() == 1) {
                    loadHtmlContent(shouldUseHtmlLoad())
                } else {
                    loadPageUrl()
                }
            }
        }

        // Runs on every call, including those that reuse the cached view.
        onViewReady()
        return rootView
    }

    /**
     * Receives the success page body from JavaScript and reports the order; WebView calls these
     * methods off the main thread.
     */
    inner class CheckoutSuccessJavaScriptInterface {
        private var isTracked = false

        @JavascriptInterface
        fun showHTML(htmlOut: String) {
            // The flag is set before parsing, so the report is made at most once per fragment
            // instance, even when parsing throws.
            if(!isTracked) {
                isTracked = true
                try {
                    Logger4.logInfo(Companion.TAG, htmlOut)
                    // Find your order id ...
                    val pattern = Pattern.compile("kiem-tra-don-hang/\\?increment_id=([0-9]+)&(amp;)?email=([^\"]+)")
                    val matcher = pattern.matcher(htmlOut)
                    if (matcher.find()) {
                        val incrementIdStr = matcher.group(1)
                        // Passes the id to the shipping settings call; the callback gets this
                        // fragment and the id string.
                        UserService.getInstance()
                                .shippingSettings
                                .setIncrementId(incrementIdStr).execute(CheckoutSuccessCallback(this@CheckoutFragment, incrementIdStr))

                        // tracking revenue order
                        val event = TrackingEvents.TrackingEvent()
                        event.category = TrackingEvents.OrderEvents.category()
                        event.action = TrackingEvents.OrderEvents.checkoutSuccessTime()
                        // Label is the order id joined by an underscore to the current date in the
                        // default time zone.
                        event.label = incrementIdStr + "_" + DateUtils.formatDate(java.util.Date(), TimeZone.getDefault())
                        TrackingUtils.getInstance(this@CheckoutFragment.context ?: SendoApp.appContext).trackEventAsync(event)

                        Logger4.logVerbose("trackingCheckoutFrament", "LOAD_CHECKOUT_SUCESS_TIME")
                    }
                } catch (ex: Exception) {
                    Logger4.logError(Companion.TAG, ex.message)

                    // tracking - Track exception
                    val event = TrackingEvents.TrackingEvent()
                    event.category = TrackingEvents.CheckoutEvents.category()
                    event.action = TrackingEvents.CheckoutEvents.trackingRevenueFail()
                    event.label = ex.message
                    TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
                    Logger4.logVerbose("trackingCheckoutFrament", "POST_TRACKING_REVENUE_FAIL")

                    val checkoutTracking = OrderCheckout()
                    checkoutTracking.incrementId = ""
                    TrackingUtils.getInstance(context ?: SendoApp.appContext).trackOrder(checkoutTracking.toTrackingRequest())
                }
            }
        }
    }

    fun getHtmlData(): String? {
        // Read fresh from the arguments on each call; returns "" when there are no arguments or no
        // value.
        htmlData = args?.getString("WEBVIEW_HTML_DATA_KEY", "") ?: ""
        return htmlData
    }

    fun getLoadType(): Int {
        return args?.getInt("LOAD_TYPE", 0) ?: 0
    }

    fun getPageUrl(): String {
        pageUrl = args?.getString("WEBVIEW_URL_KEY", "") ?: ""
        return pageUrl
    }

    fun getLayoutResId(): Int {
        return R.layout.checkout_fragment
    }

    fun getWebViewResId(): Int {
        return R.id.wvBaseWebviewCheckout
    }

    /**
     * Empty hook called at the end of every onCreateView.
     */
    fun onViewReady() {
    }

    fun hideLoading() {
        if (emptyView != null) {
            emptyView!!.hideAll()
        }
    }

    fun showLoading() {
        if (emptyView != null) {
            emptyView!!.showLoading()
        }
    }

    /**
     * Hides the element with id header through jQuery; the result is always true.
     */
    private fun hideHeaderElement(view: WebView): Boolean {
        // Hide header
        val url = "javascript:jQuery('#header').hide();"
        view.loadUrl(url)
        return true
    }

    /**
     * Always true here, so loadHtmlContent loads the argument HTML without the image-width
     * wrapper.
     */
    fun shouldUseHtmlLoad(): Boolean {
        return true
    }

    companion object {
        val TAG = "CheckoutFragment"

        /**
         * Removes every cookie for all WebViews in the process: API 22 and up clears and flushes,
         * older versions go through the sync manager.
         */
        fun clearCookies(context: Context) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            }
            else
            {
                val cookieSyncMngr = CookieSyncManager.createInstance(context)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        }
    }

    /**
     * Bridge for page scripts that need native screens; it keeps a reference to the fragment so it
     * can start the map picker.
     */
    class CheckoutMapInterface(var baseWebViewFragment: CheckoutFragment?) {

        @JavascriptInterface
        fun observeCheckOutNative(param: String) {
            Logger4.logInfo("CheckoutMapInterface", "param -> $param")
            if(!StringUtils2.isBlank(param)) {
                try {
                    val checkoutParam = LoganSquare.parse(param, CheckoutMapParam::class.java)
                    if (checkoutParam != null && checkoutParam.functionName == "map_location") {
                        Logger4.logInfo(TAG, checkoutParam.address?.fullAddress)
                        baseWebViewFragment?.openMapPicker(checkoutParam.address?.fullAddress)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
