/*
 * Plays a fixed embedded video full screen: onCreate finds the WebView and passes it to loadVideo,
 * which configures it and loads an HTML page wrapping the link in an iframe. onDestroy destroys
 * the stored WebView.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlano.R
import com.garlano.ui.base.BaseActivity

class ProductDetailVideoActivity : BaseActivity() {
    private var webView: WebView? = null
    private var viewsById = mutableMapOf<Int, View>()

    /**
     * Its page-finished callback does nothing; setting it keeps navigation inside this WebView.
     */
    class PageFinishClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    /**
     * Returns the WebView it received; a null input comes back null with nothing loaded.
     */
    fun loadVideo(webView: WebView?, linkVideo: String): WebView? {
        if (webView != null) {
            webView.settings?.javaScriptEnabled = true
            webView.settings!!.textZoom = 100
            webView.settings!!.allowContentAccess = true
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = PageFinishClient()
            webView.settings!!.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings!!.allowFileAccess = true

            val video = linkVideo + "?rel=0"
            // The iframe spans the full width and 90% of the height on a black background, and
            // allows fullscreen.
            val data = "<html><style>\n" +
                    "html,body{height:100%; width:100%}</style>\n" +
                    "<body bgcolor=\"#000000\" >\n" +
                    "<iframe src=\"" + video + "\" frameborder=\"0\" allowfullscreen width=\"100%\" height=\"90%\">\n" +
                    "</iframe>\n" +
                    "</body>\n" +
                    "</html>"
            // Halts any load in progress and clears cache and history before the new page loads.
            webView!!.stopLoading()
            webView!!.clearCache(true)
            webView .clearHistory()
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
        return webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.product_detail_video_activity)
        webView = findViewById<View>(R.id.webView) as? WebView
        val linkYb = "https://www.youtube.com/embed/22tSgne3ffw"
        webView = loadVideo(webView, linkYb)
     }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }
}
