/*
 * Hosts a WebView inside a list fragment and loads either a page URL or an HTML string taken from
 * the fragment arguments. onCreateView reads the arguments, sets the toolbar title and optional
 * right-hand menu, inflates the layout once, and configures the WebView settings and two
 * JavaScript bridges. It then installs the chrome and view clients and loads content through
 * loadHtmlData or loadPageUrl. The additionalHeaders map is shared by reference with the fragment,
 * the bridges and the clients, so an Authorization value put by any of them rides on later loads
 * to shop hosts. The companion holds cookie clearing and the SSL error prompt.
 */
package com.garlano.common.base

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.internal.objectmappers.ObjectMapper
import com.facebook.FacebookException
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.garlano.R
import com.garlano.model.CheckoutWebViewParam
import com.garlano.core.models.CheckoutWebViewParamData
import com.garlano.model.EventWebviewParam
import com.garlano.model.LoginWebViewParam
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseStartActivity
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone
import unnamed.AnalyticsHub
import unnamed.AppConfig2
import com.facebook.CallbackManager
import unnamed.DeepLinkRouter
import unnamed.DeviceIdProvider2
import unnamed.DimensionUtils
import com.facebook.FacebookCallback
import com.facebook.share.widget.ShareDialog
import unnamed.HttpDateUtils
import unnamed.Logger
import unnamed.MainThreadExecutor
import unnamed.MenuAdapter as MenuPopupAdapter
import unnamed.MenuRightClickListener
import unnamed.ResultCallback4
import com.facebook.share.Sharer.Result as ShareResult
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.UserSessionCache

/**
 * Subclasses can replace layoutId, webViewId, getWebViewLoadType, resolveHtmlData, isRawHtml and
 * addTitle. The hooks afterViewSetup, onPageLoadStarted and onPageLoadFinished are empty and not
 * open.
 */
open class BaseWebViewFragment : BaseSupportListFragment {
    /**
     * Inflated only while null, so a later onCreateView on the same fragment returns the same view
     * and skips WebView setup and loading.
     */
    var rootView: View? = null
    var webView: WebView? = null
    /**
     * Assigned from the fragment arguments in onCreateView. Until then every getter that reads it
     * returns its default.
     */
    var webViewArgs: Bundle? = null

    var shouldLoad = true
    /**
     * Overwritten by every resolveUrl call with the WEBVIEW_URL_KEY argument, or an empty string
     * when it is absent. It is also the page opened in a browser when an external scheme cannot be
     * launched.
     */
    var currentUrl: String = "https://www.shop.example/"
    var htmlData: String = ""
    /**
     * Entries are never removed. A header put once is sent on every later load that passes this
     * map, and only loads to shop hosts pass it.
     */
    val additionalHeaders = HashMap<String, String>()
    /**
     * Stack of reported page titles: addTitle pushes one, and goBackIfPossible pops one per back
     * step.
     */
    val titles = ArrayList<String>()
    var lastPageUrl: String = ""
    /**
     * Set in onPause and cleared in onCreateView. While it is true, every progress update is
     * reported to the activity with the finished flag set, whatever the progress is.
     */
    var isPaused: Boolean = false
    /**
     * Read from OPEN_WEBVIEW_WITHOUT_REDIRECT before the first URL load. It is also set true the
     * first time shouldOverrideUrlLoading sees a URL without the shop domain. From then on,
     * intercepted navigations skip deep-link routing, and nothing in this class resets the flag to
     * false.
     */
    var openWithoutRedirect: Boolean = false
    /**
     * Created in onCreateView. syncCookies returns without writing anything while it is null.
     */
    var deviceIdProvider: DeviceIdProvider2? = null
    /**
     * Created lazily during setup and handed to EventAppInterface. onActivityResult forwards
     * results to this same instance, so share callbacks can fire.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Seeded from the FromFlutter argument and set true when loadPageUrl builds the session-login
     * URL. While it is true and the user is logged in, the next intercepted navigation is loaded
     * directly without deep-link routing, and the flag is then cleared.
     */
    var fromFlutter = false
    /**
     * Created on the first showMenuPopup call that has a context, then reused with a fresh adapter
     * on each call.
     */
    var menuPopup: ListPopupWindow? = null
    val trackingParams = TrackingEvents.TrackingParams()
    /**
     * Fallback for getWebViewLoadType when the arguments carry no LOAD_TYPE entry.
     */
    private val loadType: Int

    constructor() : super() {
        this.loadType = webViewArgs?.getInt("LOAD_TYPE", 0) ?: 0
    }

    /**
     * Writes a device_id cookie for the .shop.example domain with a Path of / and an expiry seven
     * days from now, then persists the cookie store. Example: called on day D, Expires carries D+7
     * formatted by HttpDateUtils in the device's default time zone. It does nothing when
     * deviceIdProvider is unset or when either cookie singleton comes back null.
     */
    fun syncCookies(context: Context?, url: String?) {
        if (deviceIdProvider == null) return
        // The legacy sync manager is created here because, below API 26, its sync call is what
        // persists the cookie.
        val manager = CookieSyncManager.createInstance(context) ?: return
        val cookieManager = CookieManager.getInstance() ?: return
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 third-party cookies are off by default per WebView, so they are enabled
            // for this fragment's WebView.
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 7)
        val device = HttpDateUtils.format(calendar.time, TimeZone.getDefault())
        cookieManager.setCookie(url, "device_id=${deviceIdProvider?.getDeviceUuid()?.toString()}; Domain=.shop.example; Path=/; Expires=$device")
        // On API 26 and up the store is flushed directly; older versions fall back to the legacy
        // sync manager created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) cookieManager.flush()
        else manager.sync()
    }

    /**
     * Clears the disk and memory cache, the back history and every cookie. During setup it runs
     * before loadPageUrl, which rewrites the device_id cookie through syncCookies. It does nothing
     * when webView is null.
     */
    fun clearWebViewData() {
        webView?.let {
            it.clearCache(true)
            it.clearHistory()
            CookieSyncManager.createInstance(activity)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
        }
    }

    /**
     * Returns the menus argument when it was serialized as an ArrayList, otherwise null. The
     * element types are not checked by the cast; callers read each entry as a string map with a
     * link key.
     */
    fun getMenuItems(): ArrayList<HashMap<String, String>>? {
        val item = webViewArgs?.getSerializable("menus")
        return if (item != null && item is ArrayList<*>) item as ArrayList<HashMap<String, String>> else null
    }

    /**
     * Re-reads the URL argument on every call, overwrites currentUrl and, when the context is a
     * BaseActivity, publishes it as that activity's shareLink.
     */
    fun resolveUrl(): String {
        currentUrl = webViewArgs?.getString("WEBVIEW_URL_KEY", "") ?: ""
        if (context is BaseActivity) (context as? BaseActivity)?.shareLink = currentUrl
        return currentUrl
    }

    /**
     * Returns true only when it navigated back inside the WebView; false leaves back handling to
     * the caller. The special case compares the fragment's argument URL, not the page on screen.
     * When the fragment was opened on that utilities URL, back therefore always leaves the
     * WebView.
     */
    fun goBackIfPossible(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            if ("https://www.shop.example/tien-ich/?src=shop-buyer-android-app".equals(resolveUrl(), true)) {
                return false
            }
            webView!!.goBack()
            // Keeps the title stack in step with history; the toolbar text is not restored here.
            if (titles.isNotEmpty()) titles.removeAt(titles.size - 1)
            return true
        } else {
            return false
        }
    }

    /**
     * Pushes the title and shows it as the toolbar's left text on a BaseActivity. setActivityTitle
     * runs only for non-empty titles, and any exception it throws is swallowed.
     */
    open fun addTitle(title: String) {
        titles.add(title)
        if (activity is BaseActivity) (activity as BaseActivity).setToolbarLeftText(title)
        try {
            if (!StringUtils.isEmpty(title)) setActivityTitle(title)
        } catch (ex: Throwable) {

        }
    }

    /**
     * Builds or reuses the popup, fills it with the given items, anchors it to the toolbar's right
     * menu icon and sizes it to 60% of the screen width. Example: a 1080 px wide screen gives a
     * popup 648 px wide. It does not show the popup; the right-menu listener in onCreateView does
     * that.
     */
    fun showMenuPopup(items: ArrayList<HashMap<String, String>>?) {
        if (menuPopup == null && context != null)
            menuPopup = ListPopupWindow(context!!)
        val adapter = MenuPopupAdapter()
        adapter.setItems(items)
        menuPopup?.setAdapter(adapter)
        menuPopup?.setAnchorView(baseActivity?.navigationToolbar?.getIvMenuRight())
        menuPopup?.setModal(true)
        menuPopup?.let {
            val widthPx: Int = (DimensionUtils.getScreenWidth(context) * 0.6).toInt()
            it.width = widthPx
        }
        menuPopup?.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.bg_shadow_list_popup))
    }

    // When isRawHtml is false the HTML data is wrapped in a mobile-friendly page
    fun loadHtmlData(isRawHtml: Boolean) {
        // The Authorization entry goes into the shared map, but loadDataWithBaseURL sends no
        // headers, so it only reaches later URL loads that pass the map.
        additionalHeaders.put("Authorization", UserSessionCache.userName)
        val html = resolveHtmlData()
        if (!isRawHtml) {
            // The wrapper fixes the viewport to the device width with user scaling off, caps
            // images at full width, gives divs a white background with word wrapping and forces
            // span and em text to 13pt. On load, it sets every iframe to 100% wide and 40% high
            // and removes the inline style of the first table.
            val wrapHtml =
                "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"/><style type='text/css'> img {display: inline; height: auto; max-width: 100%;}</style><style type='text/css'> div {background-color: #fff;word-wrap: break-word;}</style><style type='text/css'> span,em {font-size:13pt!important;}</style><script>\nfunction resetWidthHeightIframe() {\n\tvar frames = document.getElementsByTagName('iframe');\tfor(var i = 0, n = frames.length; i < n; i++) {\t\tvar instance = frames[i];\n\t\tinstance.height = \"40%\";\n\t\tinstance.width = \"100%\";\n}\t\ndocument.getElementsByTagName(\"table\")[0].removeAttribute(\"style\");\n}\n</script></head><body onload=\"resetWidthHeightIframe()\">" + resolveHtmlData() + "</body></html>"
            // With a null base URL the content loads under about:blank, so relative links and
            // resources in the HTML do not resolve against any site.
            webView?.loadDataWithBaseURL(null, wrapHtml, "text/html", "utf-8", null)
        } else {
            webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    /**
     * Resolves the URL, writes the device cookie, tags shop URLs with is_app=1 and adds the
     * webview headers. For a logged-in user on the www or pilot host, it first loads the
     * session-login endpoint with the target as redirect_url. Checkout and xu-huong URLs, and
     * loads flagged openWithoutRedirect, skip that step. Every other URL is loaded directly.
     */
    fun loadPageUrl() {
        var url: String? = resolveUrl()
        syncCookies(context, url)
        if (!StringUtils.isEmpty(url)) {
            if (url != null && url.contains("shop.example") && !url.contains("is_app")) {
                url = "$url${if (!url.contains("?")) "?is_app=1" else "&is_app=1"}"
            }
            additionalHeaders.put("X-IS-WEBVIEW", "1")
            additionalHeaders.put("x_sendo_data", "{\"is_webview\":\"1\"}")
            if (UserSessionCache.isLoggedIn &&
                url != null && (url.contains("www.shop.example") || url.contains("pilot.shop.example", true)) &&
                (!url.contains("checkout") && !url.contains("xu-huong") && !openWithoutRedirect)
            ) {
                var loginUrl = ""
                try {
                    loginUrl = "https://www.shop.example/general/login/get-session-app/?redirect_url=" + URLEncoder.encode(url, "UTF-8")
                    // Makes shouldOverrideUrlLoading load the next navigation reported after the
                    // session login directly, instead of offering it to the deep-link router.
                    fromFlutter = true
                } catch (ex: UnsupportedEncodingException) {
                }
                Logger.logInfo("link urk", loginUrl)
                // The URL is empty only when encoding threw. In that case the method falls through
                // to the direct load below.
                if (!StringUtils.isEmpty(loginUrl)) {
                    additionalHeaders.put("Authorization", UserSessionCache.userName)
                    webView?.loadUrl(loginUrl, additionalHeaders)
                    return
                }
            }
            if (UserSessionCache.isLoggedIn)
                additionalHeaders.put("Authorization", UserSessionCache.userName)
            if (url != null) {
                // Headers go only to hosts that isShopHostUrl accepts; any other host gets a plain
                // load without the Authorization value.
                if (isShopHostUrl(url)) webView?.loadUrl(url, additionalHeaders)
                else webView?.loadUrl(url)
            }
        }

    }

    private fun isShopHostUrl(url: String?): Boolean {
        if (url == null) return false
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return host == "shop.example" || host.endsWith(".shop.example")
    }

    /**
     * Injects script that hides the element with id header using the page's jQuery. It always
     * returns true.
     */
    fun hideSendoHeader(webView: WebView): Boolean {
        webView.loadUrl("javascript: if(document.getElementById('header') != null) jQuery('#header').hide();")
        return true
    }

    /**
     * Removes every element carrying any of the three classes. Each script runs as a separate
     * javascript: load on the current page.
     */
    fun hideExtraElements(webView: WebView) {
        webView.loadUrl("javascript: if(document.getElementsByClassName('header-sendo-id') != null) jQuery('.header-sendo-id').remove()")
        webView.loadUrl("javascript: if(document.getElementsByClassName('open-account') != null) jQuery('.open-account').remove();")
        webView.loadUrl("javascript: if(document.getElementsByClassName('cls-right') != null) jQuery('.cls-right').remove();")
    }

    /**
     * Facebook share results arrive through this fragment, so they are passed on to the
     * CallbackManager that the share dialog registered with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are captured again on every call, including when the existing rootView is
        // reused.
        webViewArgs = arguments
        isPaused = false
        val url: String? = resolveUrl()
        deviceIdProvider = DeviceIdProvider2(context)
        // Each match calls setActivityTitle, so when a URL contains several of these links, the
        // last matching check decides the title.
        if (url != null && url.contains(AppConfig2.WebLinks.trendingUrl))
            setActivityTitle(TrackingEvents.ScreenCode.trendingScreen())
        if (url != null && url.contains(AppConfig2.WebLinks.brandUrl))
            setActivityTitle(TrackingEvents.ScreenCode.brandScreen())
        if (url != null && url.contains(AppConfig2.WebLinks.eventUrl))
            setActivityTitle(TrackingEvents.ScreenCode.eventScreen())
        if (url != null && url.contains(AppConfig2.WebLinks.forgetPasswordUrl))
            setActivityTitle(TrackingEvents.ScreenCode.forgetPasswordScreen())
        // With menus, the right menu button gets a listener. Each tap re-binds the item click
        // handler and shows the popup, and a clicked position opens the link of that entry, looked
        // up again from the arguments, through DeepLinkRouter.
        if (getMenuItems() != null) {
            showMenuPopup(getMenuItems())
            setNavigationState(25, true)
            setRightMenuListener(object : MenuRightClickListener {
                override fun onClickMenuRight(v: View) {
                    if (menuPopup != null)
                        menuPopup?.setOnItemClickListener(object : android.widget.AdapterView.OnItemClickListener {
                            override fun onItemClick(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                                getMenuItems()?.get(position).let {
                                    DeepLinkRouter.openLink(context, it?.get("link"), "", null)

                                }
                                menuPopup?.dismiss()
                            }
                        })
                    menuPopup?.show()
                }
            })
        } else {
            setNavigationState(5, true)
        }
        // When the toolbar title is missing or empty, the top of the retained title stack is shown
        // again through addTitle.
        if (activity is BaseActivity && ((activity as BaseActivity).toolbarLayout?.toolbarTitle == null || (activity as BaseActivity).toolbarLayout?.toolbarTitle?.length() == 0)) {
            if (titles.size > 0) addTitle(titles[titles.size - 1])
        }
        // First call only: setup and the initial load run once per fragment instance that keeps
        // its rootView.
        if (rootView == null) {
            try {
                // Inflated without a parent. If inflation throws, the error is logged, webView
                // stays null, setup is skipped and onCreateView returns null.
                rootView = LayoutInflater.from(context).inflate(layoutId, null)
            } catch (exception: Exception) {
                Logger.logError(TAG, exception.message)
            }
            webView = rootView?.findViewById<WebView>(webViewId)
            onPageLoadStarted()
            webView?.let {
                it.getSettings().setJavaScriptEnabled(true)
                it.getSettings().setLoadWithOverviewMode(true)
                it.getSettings().setSupportZoom(true)
                it.getSettings().setBuiltInZoomControls(true)
                it.getSettings().setDisplayZoomControls(false)
                it.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
                // Cached copies are used even when expired; the network is used only when no
                // cached copy exists.
                it.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                it.getSettings().setDomStorageEnabled(true)
                it.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                it.setScrollbarFadingEnabled(true)
                it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Pins text scaling at 100%, so the system font size setting does not enlarge page
                // text.
                it.getSettings().textZoom = 100
                it.getSettings().setUseWideViewPort(true)
                // Pages post messages to SendoApp for login, deep-link and checkout handling, and
                // to SendoAppSocial for Facebook sharing. Both bridges hold the same header map
                // the fragment loads with.
                it.addJavascriptInterface(WebAppInterface(context, additionalHeaders, webView), "SendoApp")
                // Created before the second bridge so that the bridge and onActivityResult share
                // one instance.
                if (callbackManager == null) callbackManager = CallbackManager.Factory.create()
                it.addJavascriptInterface(EventAppInterface(activity, context, callbackManager, additionalHeaders, webView, this), "SendoAppSocial")

                // Runs before the first load, so the page starts without stale cache, history or
                // cookies; loadPageUrl then writes the device cookie again.
                clearWebViewData()
                webViewArgs = arguments
                fromFlutter = webViewArgs?.getBoolean("FromFlutter", false) ?: false

                it.setWebChromeClient(object : WebChromeClient() {
                    // While the fragment is unpaused, the bar is told the load is finished only at
                    // 100%. After onPause, every update is passed as finished.
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        if (baseActivity != null) {
                            if (isPaused) {
                                baseActivity?.updateProgressBar(newProgress, 100, true)
                            } else {
                                baseActivity?.updateProgressBar(newProgress, 100, newProgress == 100)
                            }
                        }
                    }

                    // Every title report pushes onto the stack, including repeat reports for the
                    // same page.
                    override fun onReceivedTitle(view: WebView, title: String) {
                        super.onReceivedTitle(view, title)
                        addTitle(title)
                    }
                })
                it.setWebViewClient(object : WebViewClient() {

                    // Records the finished URL, runs the finish hook and then injects the hiding
                    // scripts after every page, not only the first.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        Logger.logInfo("page finish", "FINISH")
                        lastPageUrl = url.orEmpty()
                        onPageLoadFinished()
                        view?.let {
                            hideSendoHeader(it)
                            hideExtraElements(it)
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // Page started loading
                        onPageLoadStarted()

                        Logger.logInfo(TAG, url)
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        Logger.logError(TAG, error.toString())
                    }

                    // For shop hosts, the shared headers are added to the request's header map.
                    // The default implementation is then returned, which leaves fetching to the
                    // WebView.
                    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                        if (isShopHostUrl(request?.url?.toString())) request?.requestHeaders?.putAll(additionalHeaders)
                        return super.shouldInterceptRequest(view, request)
                    }

                    // Every non-empty URL returns true, so the WebView never navigates on its own:
                    // this method launches, loads or routes each one. The order is is_app tagging,
                    // then tel, mailto and other non-http schemes, then the load or deep-link
                    // step.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (StringUtils.isEmpty(url)) return false
                        Logger.logInfo(TAG, "Webview Url -> $url")
                        // Any URL without the shop domain switches openWithoutRedirect on for the
                        // rest of the fragment's life.
                        val newUrl: String? = if (url != null && url.contains("shop.example")) {
                            if (!url.contains("is_app")) "$url${if (!url.contains("?")) "?is_app=1" else "&is_app=1"}" else url
                        } else {
                            openWithoutRedirect = true
                            url
                        }
                        // The dialer gets the original URL, and the current page is reloaded. The
                        // check is a substring match anywhere in the URL.
                        if (newUrl?.contains("tel:") == true) {
                            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(callIntent)
                            view?.reload()
                            return true
                        }

                        // mailto links go to an external app, and the WebView stays on the current
                        // page.
                        if (newUrl?.contains("mailto:") == true) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                        if (newUrl?.contains("://") == true && newUrl?.contains("http") == false) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                                startActivity(intent)
                                this@BaseWebViewFragment.onBackPressed()
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl))
                                val packageManager = baseActivity?.packageManager
                                val browsers = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                if (browsers != null) {
                                    var packageName = ""
                                    var isFindUbyChrome = false
                                    for (browser in browsers) {
                                        packageName = browser?.activityInfo?.packageName ?: ""
                                        if (packageName == "com.opera.browser" || packageName == "com.android.chrome" || packageName == "org.mozilla.firefox") {
                                            isFindUbyChrome = true
                                            intent.setPackage(packageName)
                                            break
                                        }
                                    }
                                    if (!isFindUbyChrome && !packageName.contains("shop")) intent.setPackage(packageName)
                                    startActivity(intent)
                                }
                                this@BaseWebViewFragment.onBackPressed()
                            }
                            return true
                        }
                        // A single direct load, used right after the session-login step, and then
                        // the flag is cleared.
                        if (fromFlutter && UserSessionCache.isLoggedIn) {
                            if (newUrl != null && view != null) {
                                if (isShopHostUrl(newUrl)) view.loadUrl(newUrl, additionalHeaders)
                                else view.loadUrl(newUrl)
                            }
                            fromFlutter = false
                        } else {
                            // Unless openWithoutRedirect is set, the deep-link router gets the URL
                            // first. The URL is loaded in place only when the router reports that
                            // it did not handle it.
                            if (openWithoutRedirect || !DeepLinkRouter.handleDeepLinkWithHeaders(context, newUrl, "", view, additionalHeaders)) {
                                if (newUrl != null && view != null) {
                                    if (isShopHostUrl(newUrl)) view.loadUrl(newUrl, additionalHeaders)
                                    else view.loadUrl(newUrl)
                                }
                            }
                        }

                        return true
                    }

                    // Delegates to the shared prompt, with the hosting activity as the dialog
                    // context.
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        handleWebviewErrorSSL(baseActivity, handler, error)
                    }
                })
                if (getWebViewLoadType() == 1) {
                    loadHtmlData(isRawHtml())
                } else {
                    openWithoutRedirect = webViewArgs?.getBoolean("OPEN_WEBVIEW_WITHOUT_REDIRECT", false)
                            ?: false
                    loadPageUrl()
                }
            }
        }
        afterViewSetup()
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Makes progress updates report the load as finished from now on, until onCreateView
        // clears the flag again.
        isPaused = true
    }

    /**
     * Re-reads WEBVIEW_HTML_DATA_KEY on every call and caches it in htmlData; it returns an empty
     * string when the argument is missing.
     */
    open fun resolveHtmlData(): String {
        htmlData = webViewArgs?.getString("WEBVIEW_HTML_DATA_KEY", "") ?: ""
        return htmlData
    }

    /**
     * A value of 1 loads the HTML string through loadHtmlData; any other value loads the URL.
     */
    open fun getWebViewLoadType(): Int = webViewArgs?.getInt("LOAD_TYPE", loadType) ?: loadType

    open val layoutId: Int
        get() = R.layout.webview_fragment

    open val webViewId: Int
        get() = R.id.base_webview

    /**
     * Called at the end of every onCreateView, whether or not the view was reused.
     */
    fun afterViewSetup() {}

    /**
     * Called from onPageFinished after lastPageUrl is updated.
     */
    fun onPageLoadFinished() {}

    /**
     * Called once when the WebView is first looked up and again at the start of every page load.
     */
    fun onPageLoadStarted() {}

    /**
     * true loads the HTML argument as given; false wraps it in the mobile page built in
     * loadHtmlData.
     */
    open fun isRawHtml(): Boolean = true

    companion object {
        @JvmField
        val TAG = "BaseWebViewFragment"

        /**
         * On API 22 and up, cookies are removed asynchronously without a callback and then
         * flushed. Older versions remove all cookies and session cookies inside a legacy sync
         * session. The context is used only on the older path.
         */
        fun clearCookies(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                val cookieSyncMngr = CookieSyncManager.createInstance(context)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        }

        /**
         * Does nothing when the handler or the error is null. Any error URL containing http is
         * cancelled at once. Other URLs, given a context, get a prompt whose Ok proceeds and whose
         * Cancel cancels, and the error is then tracked.
         */
        fun handleWebviewErrorSSL(context: Context?, handler: SslErrorHandler?, error: SslError?) {
            if (handler != null && error != null) {
                val url = error.url
                if (url.contains("http")) {
                    handler.cancel()
                } else {
                    if (context != null) {
                        Logger.logError("WebviewSSLError", error.toString())
                        val builder = AlertDialog.Builder(context)
                        var message = "SSL Certificate error."
                        // Codes not listed here keep the generic message.
                        when (error.primaryError) {
                            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                            SslError.SSL_EXPIRED -> message = "The certificate has expired."
                            SslError.SSL_IDMISMATCH -> message = "Hostname mismatch."
                            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                            SslError.SSL_DATE_INVALID -> message = "The date of the certificate is invalid."
                            SslError.SSL_INVALID -> message = "A generic error occurred."
                        }
                        message += " Do you want to continue anyway?"
                        builder.setMessage(message)
                        builder.setTitle("SSL Certificate Error")
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons, each of which resolves the handler.
                        builder.setCancelable(false)
                        builder.setPositiveButton("Ok") { dialog, which -> handler.proceed() }
                        builder.setNegativeButton("Cancel") { dialog, which -> handler.cancel() }
                        val dialog = builder.create()
                        dialog.show()

                        // The tracked value is code_url_message. Example: SSL_EXPIRED, which is 1,
                        // gives 1_<url>_The certificate has expired. Do you want to continue
                        // anyway?
                        val trackingEvent = TrackingEvents.Event()
                        trackingEvent.screenName = TrackingEvents.EventKeys.webViewScreen()
                        trackingEvent.eventName = TrackingEvents.EventKeys.sslErrorEvent()
                        trackingEvent.eventValue = error.primaryError.toString() + "_" + error.url + "_" + message
                        AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
                    }
                }
            }
        }
    }

    /**
     * JavaScript bridge named SendoApp. Methods marked with JavascriptInterface run on a WebView
     * background thread, so every WebView or activity call below is posted through
     * MainThreadExecutor.
     */
    class WebAppInterface(private val mContext: Context?, private val mAdditionalHeader: MutableMap<String, String>?, private val mWebView: WebView?) {

        @JavascriptInterface
        fun observeNative(paramString: String) {
            Logger.logInfo(TAG, "param -> $paramString")
            if (StringUtils.isEmpty(paramString))
                return
            if (paramString.contains("checkout_status")) {
                handleCheckout(paramString)
            } else {
                try {
                    val param = LoganSquare.parse(paramString, LoginWebViewParam::class.java)
                    if (param == null || param.data == null) return
                    val redirectUrl = param.data?.redirectUrl ?: ""
                    if (StringUtils.isEmpty(redirectUrl))
                        return
                    val functionName = param.functionName
                    if (functionName == "login") {
                        // Exact lowercase host match on www or pilot; a URL with no host fails the
                        // test.
                        if (Uri.parse(redirectUrl).host?.lowercase().let { it == "www.shop.example" || it == "pilot.shop.example" }) {
                            // An already logged-in user is sent straight through the session-login
                            // endpoint with the current Authorization value.
                            if (UserSessionCache.isLoggedIn) {
                                MainThreadExecutor.runOnMainThread {
                                    mAdditionalHeader?.put("Authorization", UserSessionCache.userName)
                                    if (mAdditionalHeader != null)
                                        mWebView?.loadUrl("https://www.shop.example/general/login/get-session-app/?redirect_url=${URLEncoder.encode(redirectUrl, "UTF-8")}", mAdditionalHeader)
                                }
                            } else if (mContext is SuperBaseActivity) {
                                MainThreadExecutor.runOnMainThread {
                                    if (StringUtils.isEmpty(redirectUrl))
                                        return@runOnMainThread
                                    val extras = Bundle()
                                    extras.putString("redirect_url", redirectUrl)
                                    (mContext as SuperBaseActivity).setLoginSuccessListener(object : ResultCallback4<String?> {
                                        // After login, the header is refreshed with the new user
                                        // name and the session-login endpoint is loaded with the
                                        // redirect URL.
                                        override fun success(result: String?) {
                                            if (mWebView != null && !StringUtils.isEmpty(redirectUrl)) {
                                                mAdditionalHeader?.put("Authorization", UserSessionCache.userName)
                                                try {
                                                    if (mAdditionalHeader != null)
                                                        mWebView.loadUrl("https://www.shop.example/general/login/get-session-app/?redirect_url=${URLEncoder.encode(redirectUrl, "UTF-8")}", mAdditionalHeader)
                                                } catch (ex: UnsupportedEncodingException) {
                                                }
                                            }
                                        }

                                    })
                                    (mContext as SuperBaseActivity).forwardActionAfterLogin(AppConfig2.DeepLinkAction.USER_PROFILE, extras)
                                }
                            }
                        }
                    } else if (functionName == "open_deeplink" && mContext != null)
                        // open_deeplink opens the redirect URL in a web view fragment.
                        DeepLinkRouter.openWebViewFragment(mContext, null, redirectUrl)
                } catch (exception: Exception) {

                }

            }
        }

        /**
         * Needs parsed data, a non-empty function name equal to checkout_status and a
         * BaseStartActivity context. It then copies message, success and error code into the core
         * model and passes it on the main thread to the activity's checkout callback, if one is
         * set. Parse failures are swallowed.
         */
        private fun handleCheckout(paramString: String) {
            try {
                val param = LoganSquare.parse(paramString, CheckoutWebViewParam::class.java)
                if (param != null && param.data != null && !StringUtils.isEmpty(param.functionName)) {
                    val functionName = param.functionName
                    if ("checkout_status" == functionName && mContext is BaseStartActivity) {
                        MainThreadExecutor.runOnMainThread {
                            val data = CheckoutWebViewParamData(
                                    param.data?.message,
                                    param.data?.success,
                                    param.data?.errorCode
                            )
                            (mContext as BaseStartActivity).getCheckoutCallback()?.success(data)
                        }
                    }
                }
            } catch (exception: Exception) {

            }
        }
    }

    /**
     * JavaScript bridge named SendoAppSocial. Only a message whose source is facebook and whose
     * action is share leads to any action.
     */
    class EventAppInterface(private val mActivity: Activity?, private val mContext: Context?, private var callbackManager: CallbackManager?, private val mAdditionalHeader: Map<String, String>?, private val mWebView: WebView?, var baseWebViewFragment: BaseWebViewFragment?) {

        @JavascriptInterface
        fun observeNative(paramString: String) {
            Logger.logInfo("eventapp", "param -> $paramString")
            if (StringUtils.isEmpty(paramString))
                return
            try {
                val param = LoganSquare.parse(paramString, EventWebviewParam::class.java)
                if (param != null) {
                    if (param.mData?.mSource.equals("facebook")) {
                        param.mData?.mAction.equals("like")
                        if (param.mData?.mAction.equals("share")) {
                            // The dialog is built from the fragment, so its result comes back
                            // through that fragment's onActivityResult and then the shared
                            // CallbackManager.
                            val shareDialog = ShareDialog(baseWebViewFragment!!)
                            // A new callback is registered for each share message. The page learns
                            // the outcome through its own socialCallback function.
                            shareDialog.registerCallback(callbackManager!!, object : FacebookCallback<ShareResult> {
                                // On cancel the page receives a JSON object with status 0, post_id
                                // -1 and error_message fail.
                                override fun onCancel() {
                                    var hashMap = HashMap<String, String?>()
                                    hashMap.put("status", "0")
                                    hashMap.put("post_id", "-1")
                                    hashMap.put("error_message", "fail")
                                    mWebView?.loadUrl("javascript:socialCallback(${JSONObject(hashMap as Map<*, *>)})")
                                }

                                // On error the user sees a toast only; the page's callback is not
                                // called.
                                override fun onError(error: FacebookException) {
                                    Toast.makeText(mContext, "fail", Toast.LENGTH_SHORT).show()
                                }

                                @TargetApi(Build.VERSION_CODES.KITKAT)
                                override fun onSuccess(result: ShareResult) {
                                    val hashMap = HashMap<String, Any>()
                                    hashMap.put("status", "1")
                                    hashMap.put("post_id", result.postId ?: "-1")
                                    hashMap.put("error_message", "success")
                                    val responseData = ObjectMapper().serialize(hashMap)
                                    mWebView?.evaluateJavascript("javascript:socialCallback($responseData)") { respon ->
                                        Logger.logVerbose("respone1111", respon)
                                    }
                                    Toast.makeText(mContext, "success", Toast.LENGTH_SHORT).show()
                                }

                            })
                            // When the dialog cannot show link content, nothing is displayed and
                            // none of the callbacks fire. The URL and quote come from the payload
                            // and default to empty strings.
                            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                                val builder: ShareContent.Builder<ShareLinkContent, ShareLinkContent.Builder> = ShareLinkContent.Builder()
                                val linkContent = builder
                                        .setContentUrl(Uri.parse(param.mData?.mUrl ?: ""))
                                        .setQuote(param.mData?.mTile ?: "")
                                        .build()
                                shareDialog.show(linkContent)
                            }
                        }
                    }
                }
            } catch (exception: Exception) {

            }
        }
    }
}
