/*
 * Shows a web page in a WebView under a header that follows each page title. The URL comes from an
 * intent extra or a default, and an Authorization header is added only for a logged-in user on
 * https to the default host. onPageStarted watches for an order-view URL; when the screen was
 * opened from detail, it broadcasts a confirmation to the app package and goes back. File inputs
 * in the page go through WebChromeHandler, which stores the page's callback and starts a chooser
 * activity; onActivityResult delivers the picked files to that callback and clears it. onCreate
 * must set intentExtras and configure the WebView before loadPage runs.
 */
package com.garlano.module.checkout.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.ui.base.BaseActivity
import unnamed.DeviceInfo2
import unnamed.Logger
import unnamed.Session

class ConfirmOrderActivity : BaseActivity() {
    private var webView: WebView? = null

    // Callback for the multi-file chooser
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Callback for the single-file chooser
    private var fileCallback: ValueCallback<Uri>? = null

    private var intentExtras: Bundle? = null

    /**
     * The url getter overwrites this field with the intent extra when one is present.
     */
    private var defaultUrl = "https://www.shop.example/"

    /**
     * Computed once at construction from the initial default, so a later URL taken from the extra
     * does not change which host gets the header.
     */
    private val shopHost: String? = Uri.parse(defaultUrl).host

    /**
     * The same map is reused across loads; the Authorization value is replaced on each
     * authenticated load.
     */
    private val headers = HashMap<String, String>()

    /**
     * Every received title is appended, and the header text always shows the latest one.
     */
    val titles = arrayListOf<String>()

    fun addTitle(title: String) {
        titles.add(title)
        findViewById<TextView>(R.id.txtHeader).text = title
    }

    private var fromDetail = false

    private fun configureWebView(webView: WebView?) {
        // Returns without configuring anything when the WebView is null.
        val webSettings = webView?.settings ?: return
        webView.apply {
            // enable javascript
            webSettings.javaScriptEnabled = true
            // enable file access
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            // disable cache
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.textZoom = 100
            webSettings.setSupportZoom(true)
            // These setters are called by name through invokeMethod; if a method cannot be found,
            // the error is printed and configuration continues.
            invokeMethod(webSettings, "setPluginsEnabled", arrayOf<Class<*>>(Boolean::class.java), arrayOf<Any>(true))
            invokeMethod(webSettings, "setPluginsEnabled", arrayOf<Class<*>>(Boolean::class.java), arrayOf<Any>(true))
            invokeMethod(webSettings, "setAllowUniversalAccessFromFileURLs", arrayOf<Class<*>>(Boolean::class.java), arrayOf<Any>(true))
            invokeMethod(webSettings, "setAllowFileAccessFromFileURLs", arrayOf<Class<*>>(Boolean::class.java), arrayOf<Any>(true))
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // History, form data and cache are cleared before the first page loads, so no earlier
            // state carries into the session.
            clearHistory()
            clearFormData()
            clearCache(true)
            webView.webChromeClient = WebChromeHandler()
        }
    }

    private val url: String?
        get() {
            // A missing or empty extra keeps the current default URL; a non-empty extra replaces
            // it.
            if ("" != intentExtras?.getString("WEBVIEW_URL_KEY", "")) {
                defaultUrl = intentExtras?.getString("WEBVIEW_URL_KEY", "") ?: ""
            }
            return defaultUrl
        }

    private fun loadPage() {
        if (url == null) {
            return
        }
        // The header is added only when both checks pass. For example, an http URL to the same
        // host, or an https URL to another host, loads without it.
        if (Session.isLoggedIn() && isShopUrl(url!!)) {
            headers["Authorization"] = Session.getUserName()
            webView?.loadUrl(url!!, headers)
        } else {
            webView?.loadUrl(url!!)
        }
    }

    private fun isShopUrl(target: String): Boolean {
        val uri = Uri.parse(target)
        // The scheme and host comparisons ignore case, and a URL without a host never matches.
        return "https".equals(uri.scheme, ignoreCase = true) &&
            shopHost != null && shopHost.equals(uri.host, ignoreCase = true)
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Legacy single-file path: the callback receives null when the result is canceled or no
        // intent is returned.
        if (requestCode == REQUEST_FILE_CHOOSER_LEGACY) {
            if (fileCallback == null) {
                return
            }
            val result = if (intent == null || resultCode != RESULT_OK) {
                null
            } else {
                intent.data
            }
            fileCallback?.onReceiveValue(result)
            fileCallback = null
        } else if (requestCode == getFileChooserRequestCode()) {
            if (filePathCallback == null) {
                return
            }
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentExtras = intent.extras
        fromDetail = intentExtras?.getBoolean("fromDetail", false) ?: false
        setContentView(R.layout.confirm_order_activity)
        webView = findViewById(R.id.webview)
        configureWebView(webView)
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
                Logger.logError("url", url)
                // The redirect is acted on only when the activity was opened with fromDetail set;
                // otherwise the order page loads normally.
                if (url.contains("https://www.shop.example/sales/mOrder/view/order_nr/") && fromDetail) {
                    if (SendoApp.isAppRunning(this@ConfirmOrderActivity)) {
                        val intent = Intent("com.garlano.confirm.mOrder.success")
                        // The package restriction keeps the broadcast within the app's own package
                        // prefix.
                        intent.setPackage(DeviceInfo2.getPackagePrefix())
                        this@ConfirmOrderActivity.sendBroadcast(intent)
                    }
                    // Loading is stopped before going back, so the order page is not shown.
                    view.stopLoading()
                    onBackPressed()
                }
            }
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                webView.loadUrl(url)
                return false
            }
        }
        findViewById<View>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        loadPage()
    }

    inner class WebChromeHandler : WebChromeClient() {

        override fun onReceivedTitle(webView: WebView, pageTitle: String) {
            super.onReceivedTitle(webView, pageTitle)
            this@ConfirmOrderActivity.addTitle(pageTitle)
        }

        @SuppressLint("NewApi")
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A pending callback is resolved with null before it is replaced, so the earlier
            // chooser request is not left open.
            if (this@ConfirmOrderActivity.filePathCallback != null) {
                this@ConfirmOrderActivity.filePathCallback?.onReceiveValue(null)
                this@ConfirmOrderActivity.filePathCallback = null
            }
            this@ConfirmOrderActivity.filePathCallback = filePathCallback
            val intent = fileChooserParams.createIntent()
            try {
                this@ConfirmOrderActivity.startActivityForResult(intent, getFileChooserRequestCode())
            } catch (e: ActivityNotFoundException) {
                this@ConfirmOrderActivity.filePathCallback = null
                Toast.makeText(this@ConfirmOrderActivity, "error", Toast.LENGTH_LONG).show()
                return false
            }
            return true
        }
    }

    companion object {
        private const val REQUEST_FILE_CHOOSER = 100
        private const val REQUEST_UPLOAD = 1
        private const val REQUEST_FILE_CHOOSER_LEGACY = 1000

        fun getFileChooserRequestCode(): Int {
            return REQUEST_FILE_CHOOSER
        }

        // Invokes a single-boolean setter by name; the given parameter types are not used
        fun invokeMethod(
            target: Any,
            method: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>
        ): Any? {
            try {
                // Looks up the method with a primitive boolean parameter and spreads args as its
                // arguments; the result is discarded, so the function always returns null.
                target.javaClass.getMethod(method, Boolean::class.javaPrimitiveType).invoke(target, *args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
