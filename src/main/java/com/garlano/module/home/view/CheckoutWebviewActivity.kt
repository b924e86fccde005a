/*
 * Activity that loads a checkout URL from its extras in a WebView and reports a result URL back to
 * its caller. When the URL contains "aftee", extra headers and an access-token cookie are added,
 * and later navigations go to the deep-link router or an external viewer instead of loading in
 * place. Any navigation to a URL with an "order" query parameter ends the activity, with that URL
 * as an OK result. Backing out with no history returns the last URL seen.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garlano.R
import kotlinx.android.synthetic.main.activity_checkout_webview.*
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache
import java.net.URLEncoder

class CheckoutWebviewActivity : AppCompatActivity() {
    /**
     * These are sent only with the initial loadUrl; pages the WebView loads on its own after
     * shouldOverrideUrlLoading returns false don't carry them.
     */
    val headers: HashMap<String, String> = HashMap()
    /**
     * Last URL passed to shouldOverrideUrlLoading and returned on back; it stays empty if the page
     * never navigated.
     */
    private var resultUrl: String = ""
    /**
     * Set when the start URL contains "aftee". It changes how navigations are handled and makes
     * back do nothing once the history is empty.
     */
    private var isAfteeFlow: Boolean = false

    /**
     * Matches the exact host or any subdomain, ignoring case, so sub.shop.example matches but
     * myshop.example does not because the dot is required. A null URL or one without a host gives
     * false.
     */
    private fun isShopHost(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return host.equals("shop.example", ignoreCase = true) || host.endsWith(".shop.example", ignoreCase = true)
    }

    private fun setupWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.TRANSPARENT
        }

        window.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_gradient_appbar))
    }

    /**
     * setupWindow runs on every start, so the flags and background are applied again each time the
     * activity becomes visible.
     */
    override fun onStart() {
        setupWindow()
        super.onStart()
    }

    override fun onBackPressed() {
        if (wvWeb.canGoBack()) {
            wvWeb.goBack()
        } else {
            // In the aftee flow, back with no history is ignored. The up button clears the flag
            // before calling this, so it can still leave.
            if (!isAfteeFlow) {
                var intent = Intent()
                intent.putExtra("result", resultUrl)
                setResult(SendoFlutterActivity.resultCodes.resultOk, intent)
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_webview)

        val extras = intent.extras

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Mua trước trả sau"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This is a plain substring check, so "aftee" anywhere in the URL, query included, turns
        // the flow on.
        extras?.getString("url")?.let { url ->
            isAfteeFlow = url.contains("aftee")
        }

        wvWeb?.let {
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressLoader.visibility = View.GONE
                }

                @SuppressLint("NewApi")
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    progressLoader.visibility = View.GONE
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    var uri = Uri.parse(url)
                    // The URL is recorded before any branch, so even a URL handed off elsewhere
                    // becomes the result on back.
                    resultUrl = url
                    // isHierarchical guards the query lookup, since Android throws for
                    // queryParameterNames on opaque URIs such as mailto. For example,
                    // .../done?order=123 finishes with that URL as the result.
                    if (uri.isHierarchical && uri.queryParameterNames.contains("order")){
                        val intent = Intent()
                        intent.putExtra("result", url)
                        setResult(SendoFlutterActivity.resultCodes.resultOk, intent)
                        finish()
                        return true
                    } else if (isAfteeFlow) {
                        // This is a substring test rather than isShopHost, so any URL containing
                        // the host text goes to the router; other URLs open in an external app
                        // through ACTION_VIEW.
                        if (url.contains("shop.example")) {
                            DeepLinkRouter.handleDeepLink(this@CheckoutWebviewActivity, url)
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        return true
                    }

                    // Outside the aftee flow, and with no order parameter, the default lets the
                    // WebView load the page itself.
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressLoader.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }
            }
        }

        wvWeb?.let {
            it.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)

                    supportActionBar?.title = title
                }
            }
        }

        wvWeb.settings.javaScriptEnabled = true
        wvWeb.settings.allowContentAccess = true
        wvWeb.settings.domStorageEnabled = true
        wvWeb.settings.setSupportZoom(true)
        headers["X-IS-WEBVIEW"] = "1"
        headers["x_sendo_data"] = "{\"is_webview\":\"1\"}"
        // The Authorization header is added only when the start URL's host is the shop host, but
        // the cookie is set for the shop domain in every aftee flow.
        if (isAfteeFlow){
            if (isShopHost(extras?.getString("url"))) {
                headers["Authorization"] = UserSessionCache.userName.let {
                    URLEncoder.encode(it, "UTF-8")
                }
            }

            // The user name is URL-encoded as UTF-8 into an access_token cookie scoped to the shop
            // domain and the root path.
            val cookie = "access_token=" + UserSessionCache.userName.let { URLEncoder.encode(it, "UTF-8") } + "; path=/"
            val cookieManager = CookieManager.getInstance()
            with(cookieManager) {
                setCookie(".shop.example", cookie)
                // Allows third-party cookies in this WebView; the call exists only from API 21.
                if (Build.VERSION.SDK_INT>=21){
                    cookieManager.setAcceptThirdPartyCookies(wvWeb, true)
                }
            }
        }

        // Loading comes last so that the clients, settings, headers and cookie are all in place
        // before the first request.
        extras?.getString("url")?.let {url ->
            wvWeb?.loadUrl(url,headers)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (wvWeb.canGoBack()) {
                wvWeb.goBack()
            } else {
                // Clearing the flag lets onBackPressed set the OK result and finish, even in the
                // aftee flow.
                isAfteeFlow = false
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
