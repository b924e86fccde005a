/*
 * Hosts a WebView that shows either a URL or an HTML fragment taken from the fragment arguments,
 * and routes every in-page navigation to a dial or mail intent, an external app, the app's
 * deeplink navigator or a reload with extra headers. onCreateView builds the view once: it
 * configures the WebView, attaches two JavaScript bridges, clears cache and cookies, copies the
 * arguments and then starts the first load. The single extraHeaders map is shared state:
 * addAuthorization adds or removes its Authorization entry, and that same map instance is passed
 * to every loadUrl call and to both bridges. Logged-in users reaching shop pages are first sent
 * through a session endpoint with the target URL-encoded, and the fromFlutter flag makes the
 * following navigation load with authorization.
 */
package com.garlano.ui.base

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
import com.facebook.share.model.ShareLinkContent
import com.garlano.core.models.BlackListAuthWebToken
import com.garlano.core.models.CheckoutWebViewParam
import com.garlano.core.models.CheckoutWebViewParamData
import com.garlano.core.models.EventWebviewParam
import com.garlano.core.models.LoginWebViewParam
import org.json.JSONObject

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import com.garlano.R
import unnamed.AppConfig2
import unnamed.DimensionUtils
import unnamed.DrawableIds
import com.facebook.FacebookCallback
import unnamed.TrackingUtils
import unnamed.SharedPrefsManager
import unnamed.MenuAdapter
import unnamed.StringUtils
import unnamed.MenuRightClickListener
import unnamed.LayoutRes
import unnamed.DateUtils
import unnamed.ViewIds
import unnamed.DeviceIdProvider3
import unnamed.TrackingEvents
import unnamed.MainThreadExecutor
import android.webkit.URLUtil
import unnamed.ResultCallback4
import unnamed.UserSessionCache
import unnamed.Logger
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.facebook.share.Sharer.Result as ShareResult

/**
 * Subclasses change behaviour through the open methods: layout and WebView ids, load type, HTML
 * source, whether HTML is wrapped, and title handling.
 */
open class BaseWebViewFragment() : BaseFragment() {

  // The host screen, as the kotlinx-era code named it.
  private val mActivity: BaseUIActivity? get() = baseActivity

  companion object {
    const val logTag = "BaseWebViewFragment"

    /**
     * Does nothing unless handler, error and context are all non-null. Otherwise the SSL request
     * stays pending until the user answers the dialog, and the error is both logged and sent as a
     * tracking event.
     */
    fun showSslErrorDialog(context: Context?, handler: SslErrorHandler?, error: SslError?) {
      if (handler != null && error != null) {
        // Never proceed silently: the user has to confirm continuing despite the certificate error
        if (context != null) {
          Logger.logError("WebviewSSLError", error.toString())
          val alertDialogBuilder = AlertDialog.Builder(context)

          val sb = StringBuilder()
          // Only the primary error picks the message, so any other errors in the same SslError are
          // not shown.
          when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> sb.append("The certificate is not yet valid.")
            SslError.SSL_EXPIRED -> sb.append("The certificate has expired.")
            SslError.SSL_IDMISMATCH -> sb.append("Hostname mismatch.")
            SslError.SSL_UNTRUSTED -> sb.append("The certificate authority is not trusted.")
            SslError.SSL_DATE_INVALID -> sb.append("The date of the certificate is invalid.")
            SslError.SSL_INVALID -> sb.append("A generic error occurred.")
            else -> sb.append("SSL Certificate error.")
          }

          sb.append(" Do you want to continue anyway?")

          alertDialogBuilder.setMessage(sb.toString())
          alertDialogBuilder.setTitle("SSL Certificate Error")

          // A non-cancelable dialog means back or an outside touch cannot dismiss it, so the
          // handler always gets proceed or cancel.
          alertDialogBuilder.setCancelable(false)

          alertDialogBuilder.setPositiveButton("Ok") { _, _ -> handler.proceed() }
          alertDialogBuilder.setNegativeButton("Cancel") { _, _ -> handler.cancel() }

          val alert = alertDialogBuilder.create()
          alert.show()
          val eventLog = TrackingEvents.TrackingEvent()
          eventLog.eventName = TrackingEvents.EventKeys.eventName
          eventLog.eventCategory = TrackingEvents.EventKeys.eventCategory
          // The label joins the numeric primary error code, the failing URL and the full dialog
          // text with underscores, for example "<code>_<url>_The certificate has expired. Do you
          // want to continue anyway?".
          eventLog.eventLabel = error.primaryError.toString() + "_" + error.url + "_" + sb.toString()
          TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(eventLog)
        }
      }
    }
  }

  /**
   * Created once in onCreateView and shared by SocialShareBridge, which registers the share
   * callback on it, and onActivityResult, which feeds it results.
   */
  var callbackManager: CallbackManager? = null
  /**
   * Set to false on every view creation and to true in onPause. While it is true, each progress
   * update passes true as the third argument instead of newProgress == 100.
   */
  var isPaused = false
  /**
   * Read from the arguments before the first URL load, and set to true by shouldOverrideUrlLoading
   * once it sees a URL outside the shop domain. When true, the session redirect and deeplink
   * routing are both skipped.
   */
  var openWithoutRedirect = false
  /**
   * Read from the arguments in onCreateView and set to true when loadInitialUrl sends the user
   * through the session endpoint. The next intercepted navigation loads with authorization and
   * clears it.
   */
  var fromFlutter = false
  /**
   * Hosts that must never receive the Authorization header. The list is re-read from shared
   * preferences on every addAuthorization call that has a URL.
   */
  var blackListTokens: List<String>? = null

  /**
   * One mutable map for the fragment's lifetime. WebAppBridge and SocialShareBridge hold the same
   * instance, so changes made by addAuthorization show up in the headers they pass to loadUrl.
   */
  private val extraHeaders: HashMap<String, String> = HashMap()
  /**
   * Pushed by addTitle for every received title and popped by handleBackPress. The top entry is
   * re-applied when the toolbar title is empty.
   */
  private val titleStack: ArrayList<String> = ArrayList()
  private var menuPopup: ListPopupWindow? = null
  private var rootView: View? = null
  private val userAgentHeader: String = "User-Agent"
  private val acceptHeader: String = "Accept"
  private val cacheControlHeader: String = "Cache-Control"
  /**
   * The only key that addAuthorization adds or removes.
   */
  private val authorizationHeader: String = "Authorization"
  private var hasRightMenu = false
  private val pendingState: TrackingEvents.ScreenProperties =
    TrackingEvents.ScreenProperties()
  /**
   * Holds nothing until onCreateView copies getArguments() into it, so any read made before that
   * point gets the default value.
   */
  private var arguments: Bundle? = null
  /**
   * Evaluated at construction, while arguments is still null, so this is 0. getLoadType uses it
   * only as the fallback.
   */
  private val loadType: Int = arguments?.getInt("LOAD_TYPE", 0) ?: 0
  private var shouldLoad = true
  private var webView: WebView? = null
  private var deviceIdHelper: DeviceIdProvider3? = null

  /**
   * Overwritten by every getCurrentUrl call. It is also the page given to a browser when an
   * external scheme cannot be opened.
   */
  private var currentUrl = "https://www.shop.example/"
  private var htmlData: String = ""
  /**
   * Receives the finished page's URL in onPageFinished, not the document title.
   */
  private var pageTitle: String = ""


  /**
   * With the default empty URL nothing changes, so the header stays as the previous call left it.
   * A host is flagged when it is in the stored black list or is neither the shop domain nor one of
   * its subdomains. For example, a subdomain host that is not listed, with a logged-in user, gets
   * the header set to the cached user name. A URL with no host, such as "home", is never flagged.
   */
  fun addAuthorization(redirectUrl: String = "") {
    if (!StringUtils.isNullOrEmpty(redirectUrl)) {
      var isHostInBlackList = false
      val uri = Uri.parse(redirectUrl)
      val host = uri?.host
      val tokenInSharedPrefs =
        SharedPrefsManager.instance.getString("BLACK_LIST_WEB_TOKEN")
      val deserializedToken =
        LoganSquare.parse(tokenInSharedPrefs, BlackListAuthWebToken::class.java)
      blackListTokens = deserializedToken?.authWebToken

      // Only hosts of the shop that are not black-listed get the auth header
      if (host != null) {
        if (blackListTokens?.contains(host) == true
          || !(host.equals("shop.example", ignoreCase = true)
              || host.endsWith(".shop.example", ignoreCase = true))
        ) {
          isHostInBlackList = true
        }
      }
      if (!isHostInBlackList && UserSessionCache.isLoggedIn()) {
        extraHeaders[authorizationHeader] = UserSessionCache.getUserName()
      } else {
        extraHeaders.remove(authorizationHeader)
      }
    }
  }

  /**
   * Does nothing until onCreateView has created deviceIdHelper, which is why that happens before
   * the first load. The first argument serves as the cookie URL; loadInitialUrl passes the full
   * start URL. The cookie is scoped to the shop domain and expires seven days from now, formatted
   * in the default time zone.
   */
  fun setCookies(context: Context?, domain: String) {
    if (deviceIdHelper != null) {
      val cookieSyncManager = CookieSyncManager.createInstance(context)
      if (cookieSyncManager != null) {
        val cookieManager = CookieManager.getInstance() ?: return
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
          cookieManager.setAcceptThirdPartyCookies(webView, true)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        val date = calendar.time
        val expirationDate = DateUtils.formatDate(date, TimeZone.getDefault())
        cookieManager.setCookie(
          domain,
          "device_id=" + deviceIdHelper?.instanceId?.toString()
            .toString() + "; Domain=.shop.example; Path=/; Expires=" + expirationDate
        )
        // From API 26 the cookie store is persisted with flush; older versions use the sync
        // manager created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          cookieManager.flush()
        } else {
          cookieSyncManager.sync()
        }
      }
    }
  }

  /**
   * Runs in onCreateView before the first load, so each new view starts with an empty cache, empty
   * history and no WebView cookies. setCookies runs afterwards inside loadInitialUrl, so the
   * device_id cookie survives this clearing.
   */
  fun clearWebViewData() {
    if (webView != null) {
      webView?.clearCache(true)
      webView?.clearHistory()
      CookieSyncManager.createInstance(activity)
      CookieManager.getInstance().removeAllCookie()
    }
  }

  /**
   * Returns null when the "menus" argument is absent or is not an ArrayList. onCreateView uses a
   * non-null result to decide whether to build the right-hand menu.
   */
  fun getMenus(): ArrayList<HashMap<String, String>>? {
    val menus = arguments?.getSerializable("menus")
    return menus as? ArrayList<HashMap<String, String>>
  }

  /**
   * Re-reads WEBVIEW_URL_KEY on every call and returns "home" when the value is missing or not a
   * valid URL. For example, a value without a scheme fails URLUtil.isValidUrl and becomes "home".
   * Only a valid URL is published as the host activity's shareLink.
   */
  fun getCurrentUrl(): String {
    currentUrl = arguments?.getString("WEBVIEW_URL_KEY", "home") ?: "home"
    if (URLUtil.isValidUrl(currentUrl)) {
      if (context is BaseUIActivity) {
        val baseActivity = context as? BaseUIActivity
        baseActivity?.shareLink = currentUrl
      }
    } else {
      currentUrl = "home"
    }
    return currentUrl
  }

  /**
   * Returns true when it consumed the back press by going back inside the WebView, and false so
   * the caller handles it. The comparison uses the argument URL from getCurrentUrl, not the page
   * on screen, so a screen opened on that utilities page never steps back inside the WebView.
   */
  fun handleBackPress(): Boolean {
    if (
      webView != null && webView?.canGoBack() == true
      && !"https://www.shop.example/tien-ich/?src=shop-buyer-android-app".equals(
        getCurrentUrl(),
        true
      )
    ) {
      webView?.goBack()
      // Keeps the title stack in step with WebView history, one entry per back step.
      if (titleStack.isNotEmpty()) titleStack.removeAt(titleStack.size - 1)
      return true
    } else {
      return false
    }
  }

  /**
   * Every title is pushed, even an empty one. The toolbar's left text is always updated, but the
   * activity title only for a non-empty title, and any error from that call is swallowed.
   */
  open fun addTitle(title: String) {
    titleStack.add(title)
    if (activity is BaseUIActivity) {
      val activity = this.activity as BaseUIActivity
      activity.setTvLeftText(title)
    }
    try {
      if (!StringUtils.isNullOrEmpty(title)) setActivityTitle(title)
    } catch (e: Throwable) {
    }

  }

  /**
   * Only configures the popup; it is shown from the right-menu click listener set in onCreateView.
   * The popup is created once and reused. Its width is 60 percent of the screen, for example 648
   * px on a 1080 px screen, and it anchors to ivMenuRight in the host activity.
   */
  fun showMenuPopup(menus: ArrayList<HashMap<String, String>>?) {
    if (menuPopup == null) {
      context?.let { menuPopup = ListPopupWindow(it) }
    }
    val adapter = MenuAdapter()
    adapter.setItems(menus)
    menuPopup?.setAdapter(adapter)
    menuPopup?.anchorView = mActivity?.findViewById(R.id.ivMenuRight)
    menuPopup?.isModal = true
    menuPopup?.width =
      (DimensionUtils.getScreenWidth(context) * 0.6).toInt()
    menuPopup?.setBackgroundDrawable(
      context?.resources?.getDrawable(DrawableIds.bg_shadow_list_popup)
    )
  }

  /**
   * The call without a URL leaves the headers as they are. When isUsingRelatedHtml is false, the
   * fragment is wrapped in a full document with a viewport, image, div and span styles, and an
   * onload script that resizes every iframe to 40 percent height and full width. When it is true,
   * the HTML is loaded unchanged. The base class passes true through shouldUseCustomLoader.
   */
  fun loadHtmlData(isUsingRelatedHtml: Boolean) {
    this.addAuthorization()
    if (this.getHtmlData() != null) {
      var data = this.getHtmlData()
      if (!isUsingRelatedHtml)
        data = "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"/>" +
            "<style type='text/css'> img {display: inline; height: auto; max-width: 100%;}</style>" +
            "<style type='text/css'> div {background-color: #fff;word-wrap: break-word;}</style>" +
            "<style type='text/css'> span,em {font-size:13pt!important;}</style>" +
            "<script>\nfunction resetWidthHeightIframe() {\n" +
            "\tvar frames = document.getElementsByTagName('iframe');" +
            "\tfor(var i = 0, n = frames.length; i < n; i++) {" +
            "\t\tvar instance = frames[i];\n" +
            "\t\tinstance.height = \"40%\";\n" +
            "\t\tinstance.width = \"100%\";\n" +
            "}" +
            "\t}\n" +
            "document.getElementsByTagName(\"table\")[0].removeAttribute(\"style\");\n" +
            "</script>" +
            "</head><body onload=\"resetWidthHeightIframe()\">" + this.getHtmlData() + "</body></html>"
      // A null base URL means relative links in the HTML have no origin to resolve against.
      webView?.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }
  }

  /**
   * Order matters here. The cookie is set first, then is_app=1 is added to shop URLs that lack it:
   * a URL without a query gets "?is_app=1" and one with a query gets "&is_app=1". The two webview
   * marker headers are added next. A logged-in user on the main, pilot or staging host, outside
   * the excluded paths and without openWithoutRedirect, is sent through the session endpoint.
   * Otherwise the URL gets authorization and is loaded, except "home", which goes to the home
   * screen instead.
   */
  fun loadInitialUrl() {
    var url: String = this.getCurrentUrl()
    this.setCookies(context, url)
    if (!StringUtils.isNullOrEmpty(url)) {
      if (url.contains(
          "shop.example"
        ) && !url.contains("is_app")
      ) url = url + if (!url.contains("?")) "?is_app=1" else "&is_app=1"
      val LOGIN_URL =
        "https://www.shop.example/general/login/get-session-app/?redirect_url="
      this.extraHeaders["X-IS-WEBVIEW"] = "1"
      this.extraHeaders["x_sendo_data"] = "{\"is_webview\":\"1\"}"
      if (UserSessionCache.isLoggedIn() && (url
          .contains("www.shop.example") || url.contains("pilot.shop.example", true) || url.contains(
          "stg.shop.example",
          true
        )) && !url.contains("checkout") && !url.contains("vong-quay-bay-gia") && !url.contains("xu-huong") && !this.openWithoutRedirect
      ) {
        var finalUrl = ""
        try {
          finalUrl = LOGIN_URL + URLEncoder.encode(url, "UTF-8")
          // Marks that the next navigation, the redirect back from the session endpoint, must be
          // loaded with authorization.
          fromFlutter = true
        } catch (ex: UnsupportedEncodingException) {
        }
        Logger.logInfo("link urk", finalUrl)
        if (!StringUtils.isNullOrEmpty(finalUrl)) {
          this.addAuthorization(finalUrl)
          webView?.loadUrl(finalUrl, this.extraHeaders)
          return
        }
      }
      this.addAuthorization(url)
      // "home" is the fallback from getCurrentUrl, so an invalid or missing URL leads to the home
      // screen instead of a WebView load.
      if (url == "home") {
        val appNavigator = mActivity?.appNavigator
        appNavigator?.goToHome(mActivity)
      } else {
        webView?.loadUrl(url, this.extraHeaders)
      }
    }
  }


  /**
   * Each statement runs as a separate javascript: URL after every finished page and relies on
   * jQuery being present in the page.
   */
  fun hideHeaderElements(webView: WebView) {
    webView.loadUrl("javascript: if(document.getElementsByClassName('header-sendo-id') != null) jQuery('.header-sendo-id').remove()")
    webView.loadUrl("javascript: if(document.getElementsByClassName('open-account') != null) jQuery('.open-account').remove();")
    webView.loadUrl("javascript: if(document.getElementsByClassName('cls-right') != null) jQuery('.cls-right').remove();")
  }

  /**
   * Returns an empty string when the argument is absent, and caches the value in htmlData.
   */
  open fun getHtmlData(): String {
    this.htmlData = arguments?.getString("WEBVIEW_HTML_DATA_KEY", "")
        ?: ""
    return this.htmlData
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards results so the Facebook share dialog's outcome reaches the callback that
    // SocialShareBridge registered.
    this.callbackManager?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstance: Bundle?
  ): View? {

    isPaused = false
    val url = getCurrentUrl()

    // Must exist before loadInitialUrl runs; otherwise setCookies does nothing.
    deviceIdHelper = DeviceIdProvider3(context)

    // Each of the four configured links that the URL contains overwrites the title, so the last
    // match wins.
    if (url.contains(AppConfig2.WebLinks.trendingUrl)) setActivityTitle(
      TrackingEvents.AppConfigHolder.instance.trendingTitle()
    )
    if (url.contains(AppConfig2.WebLinks.brandUrl)) setActivityTitle(
      TrackingEvents.AppConfigHolder.instance.brandTitle()
    )
    if (url.contains(AppConfig2.WebLinks.eventUrl)) setActivityTitle(
      TrackingEvents.AppConfigHolder.instance.eventTitle()
    )
    if (url.contains(AppConfig2.WebLinks.orderUtilityUrl)) setActivityTitle(
      TrackingEvents.AppConfigHolder.instance.orderUtilityTitle()
    )
    if (getMenus() != null) {
      showMenuPopup(getMenus())
      setNavigationState(25, true)

      this.setRightMenuListener(object : MenuRightClickListener {
        override fun onClickMenuRight(view: View) {
          // The item listener is installed again on every click. The clicked position indexes into
          // a fresh getMenus() list, and a missing "link" becomes an empty deeplink.
          menuPopup?.setOnItemClickListener { _, _, position, _ ->
            val url = getMenus()?.get(position)?.get("link")
            mActivity?.appNavigator?.goToDeeplink(context, url ?: "", "", null)
            menuPopup?.dismiss()
          }
          menuPopup?.show()
        }
      })

    } else {
      // hasRightMenu is read only here and just below, so subclasses must call setRightMenuEnabled
      // before onCreateView.
      setNavigationState(if (hasRightMenu) 27 else 5, true)
    }

    if (activity is BaseUIActivity) {
      val baseActivity = activity as BaseUIActivity
      baseActivity.setLayoutType(if (hasRightMenu) 27 else 5)

      // If the toolbar has no title view or an empty title, the top stacked title is applied
      // again. addTitle pushes it once more, so the stack gains a duplicate.
      if (((activity as BaseUIActivity).getNavigationToolbar()?.toolbarTitle != null && (activity as BaseUIActivity).getNavigationToolbar()?.toolbarTitle?.text?.length == 0) || (activity as BaseUIActivity).getNavigationToolbar()?.toolbarTitle == null) {
        if (titleStack.isNotEmpty()) {
          val marqueesRawText = titleStack[titleStack.size - 1]
          this.addTitle(marqueesRawText)
        }
      }
    }
    // The view and WebView are built only once. Later calls return the cached rootView without
    // repeating setup or loading. If inflation fails, the error is logged, webView stays null,
    // setup is skipped and null is returned.
    if (rootView == null) {
      try {
        val inflater = LayoutInflater.from(this.context)
        rootView = inflater.inflate(this.getLayoutResId(), null)

      } catch (ex: Exception) {
        Logger.logError(
          logTag,
          ex.message
        )
      }

      webView = rootView?.findViewById(this.getWebViewResId())
      this.onPageLoading()
      if (webView != null) {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Cached copies are used whenever present, even if stale, and the network is used only on
        // a cache miss.
        webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView?.settings?.domStorageEnabled = true
        webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView?.isScrollbarFadingEnabled = true
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.settings?.textZoom = 100
        webView?.settings?.useWideViewPort = true
        // Pages reach this bridge through the first JavaScript name by calling observeNative with
        // a JSON string.
        webView?.addJavascriptInterface(
          WebAppBridge(
            context,
            extraHeaders,
            webView
          ), "SendoApp"
        )

        // Created only once, so the share bridge and onActivityResult use the same manager.
        if (callbackManager == null) {
          callbackManager = CallbackManager.Factory.create()
        }

        webView?.addJavascriptInterface(
          SocialShareBridge(
            activity,
            context,
            callbackManager,
            extraHeaders,
            webView,
            this
          ),
          "SendoAppSocial"
        )
        clearWebViewData()
        // The copy happens here, so getLoadType, fromFlutter, openWithoutRedirect and the
        // getCurrentUrl call inside loadInitialUrl all see the real arguments.
        arguments = getArguments()
        fromFlutter = arguments?.getBoolean("FromFlutter", false) ?: false
        webView?.webChromeClient = object : WebChromeClient() {
          override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (mActivity != null) {
              if (isPaused) {
                mActivity?.updateProgressBar(
                  newProgress,
                  100,
                  true
                )
              } else {
                mActivity?.updateProgressBar(
                  newProgress,
                  100,
                  newProgress == 100
                )
              }

            }
          }

          // Every title the page reports is pushed, so navigations inside the WebView grow
          // titleStack.
          override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            addTitle(title)
          }
        }
        webView?.webViewClient = object : WebViewClient() {
          // After every page finishes, the loaded hook is called and the header parts are hidden
          // by injected script.
          override fun onPageFinished(view: WebView?, url: String?) {

            Logger.logInfo("page finish", "FINISH")
            pageTitle = url ?: ""
            onPageLoaded()

            if (view != null) {
              hideHeaderBar(view)
              hideHeaderElements(view)
            }
          }

          override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            this@BaseWebViewFragment.onPageLoading()
            Logger.logInfo(
              logTag,
              url
            )
          }

          override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
          ): WebResourceResponse? {
            // Copies the current extra headers into the request's header map, then lets the
            // default handling return its result.
            request?.requestHeaders?.putAll(extraHeaders)
            return super.shouldInterceptRequest(view, request)
          }

          // A null or empty URL is left to the WebView. A URL under the app-scheme prefix is
          // rewritten to https and then treated like any web URL, so a shop path under that prefix
          // becomes an https shop URL with is_app=1 appended.
          override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val originalUrl = url
            var url = url
            if (StringUtils.isNullOrEmpty(url)) {
              return false
            }
            if (url?.startsWith("shopapp://app.shopapp.example/shopapp/") == true) {
              url = url.replace("shopapp://app.shopapp.example/shopapp/", "https://")
            }


            if (!url.isNullOrEmpty() && url.contains("shop.example")) {
              if (!url.contains("is_app")) {
                url = url + if (!url.contains("?")) "?is_app=1" else "&is_app=1"
              }
            } else {
              // Any URL outside the shop domain, including tel: and mailto:, sets
              // openWithoutRedirect to true. Only the argument read in onCreateView sets it back.
              openWithoutRedirect = true
            }

            // Matching is by substring, so any URL containing "tel:" opens the dialer and then
            // reloads the current page. mailto: URLs are passed unchanged as originalUrl.
            if (url != null && url?.contains("tel:") == true) {
              val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
              startActivity(callIntent)
              view?.reload()
              return true
            } else if (url != null && url?.contains("mailto:") == true) {
              val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(originalUrl))
              startActivity(emailIntent)
              return true
            }

            // Any other URL with "://" but no "http" goes to an external app, and the screen is
            // then left with onBackPressed. If no app accepts it, currentUrl is opened in a
            // browser: the first of the three listed browser packages that resolves, or else the
            // last resolved package unless its name contains the excluded substring.
            if (url != null && url.contains("://") && url?.contains("http") != true) {
              // Other schemes go to an external app; if none can take it, fall back to a browser
              try {
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(appIntent)
                onBackPressed()
              } catch (e: Throwable) {
                e.printStackTrace()
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(currentUrl))
                val packageManager = mActivity?.packageManager
                val resolveInfos = packageManager?.queryIntentActivities(
                  viewIntent,
                  PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resolveInfos != null) {
                  var specificActivity = false
                  var packagePokemon = ""
                  for (info in resolveInfos) {
                    packagePokemon = info?.activityInfo?.packageName ?: ""
                    if (packagePokemon == "com.opera.browser" || packagePokemon == "com.android.chrome" || packagePokemon == "org.mozilla.firefox") {
                      viewIntent.setPackage(packagePokemon)
                      specificActivity = true
                      break
                    }
                  }
                  if (!specificActivity && !packagePokemon.contains("sendo")) {
                    viewIntent.setPackage(packagePokemon)
                  }
                  startActivity(viewIntent)
                }
                onBackPressed();
              }
              return true
            }
            // Only the first navigation after the session redirect takes this path, because the
            // flag is cleared right after the load.
            if (fromFlutter && UserSessionCache.isLoggedIn()) {
              addAuthorization(url ?: "")
              view?.loadUrl(url, extraHeaders)

              this@BaseWebViewFragment.fromFlutter = false
            } else {
              // The navigator gets the first chance. Any result other than false, including null
              // when there is no activity or navigator, counts as handled.
              if (!openWithoutRedirect) {
                val res = mActivity?.appNavigator?.goToDeeplink(context, url ?: "", "", view)
                if (res != false) return true
              }


              if (url != null && url.startsWith("intent://")) {
                val intent = Intent.parseUri(originalUrl, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                  val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                  if (fallbackUrl != null) {
                    view?.loadUrl(fallbackUrl)
                    return true
                  }
                  return false
                }
              } else {

                // Every remaining URL is loaded in this WebView with the authorization rule
                // applied for its host.
                addAuthorization(url ?: "")
                view?.loadUrl(url, extraHeaders)
              }
              return true
            }
            return true
          }

          override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
          ) {
            super.onReceivedError(view, request, error)
            Logger.logError(
              logTag,
              error.toString()
            )
          }

          override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // With no host activity the context is null, so the dialog function does nothing and
            // the handler is never answered.
            showSslErrorDialog(mActivity, handler, error)
          }
        }
        // Load type 1 shows the argument HTML; every other value loads the argument URL.
        if (getLoadType() == 1) {
          loadHtmlData(shouldUseCustomLoader())
        } else {
          openWithoutRedirect =
            this.arguments?.getBoolean("OPEN_WEBVIEW_WITHOUT_REDIRECT", false) ?: false
          loadInitialUrl()
        }
      }
    }
    // Runs on every call, including those that return the cached view.
    onLayoutReady()
    return rootView
  }

  override fun onPause() {
    super.onPause()
    isPaused = true
  }


  /**
   * The result is passed to loadHtmlData as isUsingRelatedHtml; true skips the wrapping document.
   */
  open fun shouldUseCustomLoader(): Boolean {
    return true
  }

  /**
   * Returns false when the flag is absent or the lookup throws.
   */
  fun shouldExitOnBackPressed(): Boolean {
    try {
      return this.arguments?.getBoolean(
        "EXIT_ON_BACK_PRESSED",
        false
      ) == true
    } catch (ex: Exception) {
    }
    return false
  }

  /**
   * Falls back to the loadType field when arguments is null or has no LOAD_TYPE entry.
   */
  open fun getLoadType(): Int {
    return this.arguments?.getInt("LOAD_TYPE", loadType) ?: loadType
  }

  open fun getLayoutResId(): Int {
    return R.layout.webview_fragment
  }

  open fun getWebViewResId(): Int {
    return ViewIds.base_webview
  }

  fun onLayoutReady() {}

  public fun onPageLoaded() {}

  public fun onPageLoading() {}

  /**
   * Read only in onCreateView, so this takes effect only when called before the view is created.
   */
  public fun setRightMenuEnabled(isEnabled: Boolean) {
    hasRightMenu = isEnabled
  }

  /**
   * Hides the element with id "header" through jQuery and always returns true.
   */
  fun hideHeaderBar(webView: WebView): Boolean {
    webView.loadUrl("javascript: if(document.getElementById('header') != null) jQuery('#header').hide();");
    return true;
  }

  /**
   * An inner class, so its calls to addAuthorization change the fragment's extraHeaders, which is
   * the same map it receives as headers. JavaScript interface methods run off the main thread,
   * which is why WebView loads are posted to MainThreadExecutor.
   */
  inner class WebAppBridge(
    private val context: Context?,
    private val headers: Map<String, String>?,
    private val webView: WebView?
  ) {

    @JavascriptInterface
    fun observeNative(param: String) {
      Logger.logInfo(
        logTag,
        "param -> $param"
      )
      // Any payload containing "checkout_status" goes to the checkout handler. Everything else is
      // parsed as a login event, and parse or runtime errors are swallowed.
      if (!StringUtils.isNullOrEmpty(param)) {
        if (param.contains("checkout_status")) {
          handleCheckoutStatus(param)

        } else {

          try {
            val loginEvent =
              LoganSquare.parse(param, LoginWebViewParam::class.java)
            if (loginEvent != null && loginEvent.data != null) {
              val data = loginEvent.data
              val redirectUrl = data?.redirectUrl ?: ""
              if (!StringUtils.isNullOrEmpty(redirectUrl)) {
                when (loginEvent.functionName) {
                  "login" -> {
                    // Only redirect targets on the shop domain or its subdomains are acted on;
                    // other hosts are ignored without any message.
                    if (Uri.parse(redirectUrl).host?.lowercase()?.let { it == "shop.example" || it.endsWith(".shop.example") } == true) {
                      // A logged-in user is sent straight through the session endpoint with the
                      // encoded redirect. Otherwise, a login listener is registered first and then
                      // the profile screen opens with redirect_url, and a successful login
                      // triggers the same session load.
                      if (UserSessionCache.isLoggedIn()) {
                        MainThreadExecutor.ThreadDispatcherInstance.post {
                          if (headers != null) {
                            addAuthorization(redirectUrl)
                          }
                          webView?.loadUrl("https://www.shop.example/general/login/get-session-app/?redirect_url=" + URLEncoder.encode(redirectUrl, "UTF-8"), headers)
                        }
                      } else {
                        if (context is BaseActivity) {
                          MainThreadExecutor.ThreadDispatcherInstance.post {
                            if (!StringUtils.isNullOrEmpty(redirectUrl)) {
                              val bundle = Bundle()
                              bundle.putString("redirect_url", redirectUrl)
                              context.setLoginSuccessListener(object : ResultCallback4<String?> {
                                override fun success(result: String?) {
                                  if (webView != null && !StringUtils.isNullOrEmpty(redirectUrl)) {
                                    if (headers != null) {
                                      addAuthorization(redirectUrl)
                                    }
                                    webView?.loadUrl("https://www.shop.example/general/login/get-session-app/?redirect_url=" + URLEncoder.encode(redirectUrl, "UTF-8"), headers)
                                  }
                                }
                              })

                              context.openScreen(
                                AppConfig2.DeepLinkAction.USER_PROFILE, bundle
                              )
                            }
                          }
                        }

                      }
                    }
                  }
                  "open_deeplink" -> {
                    // The deeplink is opened for any host, with no domain check, and only when the
                    // context is a BaseActivity.
                    val baseActivity = context as? BaseActivity
                    if (baseActivity != null) {
                      baseActivity?.appNavigator?.goToDeeplink(
                        context,
                        redirectUrl
                      )
                    }
                  }
                }
              }
            }
          } catch (ex: Exception) {

          }
        }
      }
    }


    /**
     * Acts only on a well-formed "checkout_status" event when the context is a BaseStartActivity.
     * It rebuilds the message, success and errorCode into a result and hands it to the checkout
     * callback on the main thread.
     */
    fun handleCheckoutStatus(param: String) {
      try {
        val event =
          LoganSquare.parse(param, CheckoutWebViewParam::class.java)
        if (event != null && event.data != null && !StringUtils.isNullOrEmpty(
            event.functionName
          )
        ) {
          if ("checkout_status" == event.functionName && context is BaseStartActivity) {
            MainThreadExecutor.ThreadDispatcherInstance.post {
              val result = CheckoutWebViewParamData(
                event.data?.message,
                event.data?.success,
                event.data?.errorCode
              )
              (context as BaseStartActivity).getCheckoutCallback()?.success(result)
            }
          }
        }
      } catch (ex: Exception) {
      }
    }

  }

  /**
   * Not an inner class, so the fragment and its callback manager are passed in explicitly. Only
   * Facebook "share" events do anything; "like" is accepted but ignored.
   */
  class SocialShareBridge(
    private val activity: Activity?,
    private val context: Context?,
    private var callbackManager: CallbackManager?,
    private val headers: Map<String, String>?,
    private val webView: WebView?,
    private var fragment: BaseWebViewFragment?
  ) {

    @JavascriptInterface
    fun observeNative(param: String) {
      Logger.logInfo("eventapp", "param -> $param")
      if (!StringUtils.isNullOrEmpty(param)) {

        try {
          val event = LoganSquare.parse(param, EventWebviewParam::class.java)
          if (event != null) {
            if (event.data?.source.equals("facebook")) {
              if (event.data?.action.equals("like")) {
              }
              if (event.data?.action.equals("share")) {
                // A null fragment or callbackManager throws here, and the outer catch swallows it,
                // so no dialog is shown.
                val shareDialog = ShareDialog(fragment!!)
                shareDialog.registerCallback(
                  callbackManager!!,
                  object : FacebookCallback<ShareResult> {
                    @TargetApi(Build.VERSION_CODES.KITKAT)
                    override fun onSuccess(result: ShareResult) {
                      // On success the page's socialCallback receives status "1", the post id or
                      // "-1", and "success" as error_message.
                      val hashMap = HashMap<String, Any?>()
                      hashMap["status"] = "1"
                      hashMap["post_id"] = result.postId ?: "-1"
                      hashMap["error_message"] = "success"
                      val objectMapper = ObjectMapper()
                      val jsonString = objectMapper.serialize(hashMap)
                      webView?.evaluateJavascript("javascript:socialCallback($jsonString)") {

                        Logger.logVerbose("respone1111", it)
                      }
                      Toast.makeText(context, "success", Toast.LENGTH_SHORT).show()
                    }

                    override fun onCancel() {
                      // On cancel the page's socialCallback receives status "0" and post id "-1"
                      // through a javascript: URL.
                      val hashMap = HashMap<String, String>()
                      hashMap["status"] = "0"
                      hashMap["post_id"] = "-1"
                      hashMap["error_message"] = "fail"
                      webView?.loadUrl("javascript:socialCallback(${JSONObject(hashMap as Map<*, *>)})")
                    }

                    override fun onError(error: FacebookException) {
                      // On error only a toast appears; the page's socialCallback is not called.
                      Toast.makeText(context, "fail", Toast.LENGTH_SHORT).show()
                    }
                  })
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                  // The quote is the title, or the description when the title is null or empty.
                  val linkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(event.data?.url ?: ""))
                    .setQuote(event.data?.title ?: "")
                    .apply { if (event.data?.title.isNullOrEmpty()) setQuote(event.data?.description ?: "") }
                    .build()
                  shareDialog.show(linkContent)
                }
              }
            }
          }
        } catch (ex: Exception) {
        }
      }
    }
  }
}
