package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.FullscreenChromeClient

/**
 * WebView whose videos can go full screen through a FullscreenChromeClient: the page's player
 * calls _VideoEnabledWebView.notifyVideoEnd() when a video ends, which leaves full screen.
 */
class VideoEnabledWebView : WebView {

    private var fullscreenClient: FullscreenChromeClient? = null
    private var interfaceAdded = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Whether the chrome client is showing a video in full screen. */
    val isVideoFullscreen: Boolean
        get() = fullscreenClient?.isCustomViewShowing == true

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebChromeClient(client: WebChromeClient?) {
        settings.javaScriptEnabled = true
        if (client is FullscreenChromeClient) {
            fullscreenClient = client
        }
        addJavascriptInterfaceOnce()
        super.setWebChromeClient(client)
    }

    private fun addJavascriptInterfaceOnce() {
        if (!interfaceAdded) {
            addJavascriptInterface(JavascriptBridge(), "_VideoEnabledWebView")
            interfaceAdded = true
        }
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun notifyVideoEnd() {
            Handler(Looper.getMainLooper()).post { fullscreenClient?.onHideCustomView() }
        }
    }
}
