/*
 * Shows a checkout page in a WebView and returns a URL to the caller in the "result" extra under
 * SendoFlutterActivity.checkoutResultCode. onCreate sets up the toolbar, a WebViewClient and the
 * WebView settings, then loads the "url" extra. The client stores every URL it is asked to
 * override in resultUrl, and it finishes at once when that URL carries a payment_processing query
 * parameter. Back and Up first step back through WebView history, and the activity returns the
 * last stored URL only when no history is left. progressLoader is shown when a page starts loading
 * and hidden when it finishes or fails.
 */
package com.garlano.module.home.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.garlano.R

import kotlinx.android.synthetic.main.frag_webview.*

class CheckoutKredivoWebviewActivity : AppCompatActivity() {

    // Holds the last URL seen by shouldOverrideUrlLoading; it stays "" until the first intercepted
    // navigation, so leaving before any redirect returns an empty result.
    private var resultUrl: String = ""

    override fun onStart() {
        configureWindow()
        super.onStart()
    }

    private fun configureWindow() {
        window.let {
            // statusBarColor only takes effect while this flag is set; with a transparent bar the
            // bg_appbar window background shows through behind it.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Window.statusBarColor exists only from API 21, so older devices keep their default
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.statusBarColor = Color.TRANSPARENT
            }

            val background: Drawable = resources.getDrawable(R.drawable.bg_appbar)
            it.setBackgroundDrawable(background)
        }


    }

    override fun onBackPressed() {
        if (wvWeb.canGoBack()) {
            wvWeb.goBack()
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("result", resultUrl)
            // Uses the same extra key and result code as the payment_processing branch, so the
            // caller reads both exits the same way.
            setResult(SendoFlutterActivity.checkoutResultCode, returnIntent)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_webview)

        val extras = intent.extras

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Kredivo"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        wvWeb?.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val parsedUri = Uri.parse(url)
                resultUrl = url
                if (parsedUri.isHierarchical && parsedUri.queryParameterNames.contains("payment_processing")) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("result", url)
                    setResult(SendoFlutterActivity.checkoutResultCode, returnIntent)
                    finish()
                    // Returning true stops the WebView from loading the matched URL, since the
                    // activity is already closing.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressLoader.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressLoader.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                progressLoader.visibility = View.GONE
                super.onReceivedError(view, request, error)
            }
        }

        wvWeb.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            setSupportZoom(true)
        }


        // The !! throws if the activity starts with no extras at all; a missing "url" only leaves
        // the WebView blank.
        val url = extras!!.getString("url")
        if (url != null) {
            wvWeb.loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up behaves like Back: it consumes WebView history first, and otherwise
                // onBackPressed sends the result and closes.
                if (wvWeb.canGoBack()) {
                    wvWeb.goBack()
                } else {
                    onBackPressed()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
