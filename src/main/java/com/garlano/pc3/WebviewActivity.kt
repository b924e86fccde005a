/*
 * Displays the page named by the launching intent's "url" extra and returns a payment result to
 * the caller. onCreate sets up the toolbar, a WebViewClient that shows or hides progressLoader
 * around each load, and the WebView settings, and then loads the URL. Navigating to a URL
 * containing "/PaymentGateway/Payment" finishes the activity with RESULT_OK and that URL as the
 * "result" extra. Back and Up both step back through WebView history first and close the activity
 * only when there is no history left.
 */
package com.garlano.pc3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import kotlinx.android.synthetic.main.frag_webview.*

class WebviewActivity : AppCompatActivity() {
    // Runs on every start, so the window style is reapplied before super.onStart whenever the
    // activity comes back.
    override fun onStart() {
        applyWindowStyle()
        super.onStart()
    }

    fun applyWindowStyle() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        // The app bar drawable becomes the window background, so it shows behind the transparent
        // status bar.
        val background: Drawable = this.resources.getDrawable(R.drawable.bg_appbar)
        window.setBackgroundDrawable(background)
    }

    override fun onBackPressed() {
        if (wvWeb.canGoBack()) wvWeb.goBack() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_webview)
        // Extras must be present, because the !! below throws if the activity was started without
        // any; a missing "url" key only leaves the page blank.
        val bundle = intent.extras

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        supportActionBar?.title = "Mua hộ Vietlott"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        wvWeb?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressLoader.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Hiding the loader here as well keeps it from staying visible when a load fails.
                progressLoader.visibility = View.GONE
                super.onReceivedError(view, request, error)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressLoader.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Hand the payment result URL back to the caller instead of loading it
                if (url.contains("/PaymentGateway/Payment")) {
                    val intent = Intent()
                    intent.putExtra("result", url)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    // Returning true stops the WebView from loading the result URL after the
                    // activity has finished.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }


        }
        wvWeb.settings.javaScriptEnabled = true
        wvWeb.settings.allowContentAccess = true
        wvWeb.settings.domStorageEnabled = true
        wvWeb.settings.setSupportZoom(true)
        bundle!!.getString("url")?.let {
            wvWeb.loadUrl(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (wvWeb.canGoBack()) {
                wvWeb.goBack()
            } else {
                // With no history left, onBackPressed falls through to super and closes the
                // activity.
                onBackPressed()
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
