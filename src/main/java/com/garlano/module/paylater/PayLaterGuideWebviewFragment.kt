/*
 * Shows a partner web page in a WebView that starts with no cache or stored state. onCreateView
 * enables JavaScript, turns off caching, clears cache, history, form data, SSL choices and all
 * WebStorage, then loads the "url" argument with two extra headers. onViewCreated installs a
 * WebViewClient that shows the progress bar while a page loads. Each navigation is intercepted:
 * marketplace links go to the host activity's deep link handler, and every other link goes to the
 * system as an ACTION_VIEW intent.
 */
package com.garlano.module.paylater

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.garlano.R

class PayLaterGuideWebviewFragment : Fragment() {
    private var rootView: View? = null
    private var params: Bundle? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var parentActivity: PayLaterGuideActivity? = null
    /**
     * Sent only with the first load; later navigations are taken over by shouldOverrideUrlLoading.
     */
    private val headers = HashMap<String, String>()

    companion object {
        fun newInstance(params: Bundle?): PayLaterGuideWebviewFragment {
            return PayLaterGuideWebviewFragment().apply {
                if (params != null) {
                    arguments = params
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_paylater_webview, container, false)

        webView = rootView?.findViewById(R.id.wvWeb)
        progressBar = rootView?.findViewById(R.id.progressLoader)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
            clearSslPreferences()
            // WebStorage is shared by the whole app process, so this clears web storage for every
            // WebView, not just this one.
            WebStorage.getInstance().deleteAllData()
        }
        headers["X-IS-WEBVIEW"] = "1"
        headers["x_sendo_data"] = "{\"is_webview\":\"1\"}"
        params = arguments
        val url = params?.getString("url")
        // Without a "url" argument nothing is loaded.
        url?.apply {
            webView?.loadUrl(this, headers)
        }

        return rootView
    }


    override fun onDestroyView() {
        // The WebView is destroyed before the fragment's view is torn down.
        webView?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when detached, but any other host activity type throws
        // ClassCastException.
        parentActivity = activity as PayLaterGuideActivity?

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar?.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A plain substring test, so the text matching anywhere in the URL, including the
                // query, counts.
                if (url.contains("marketplace.example")) {
                    // With no parent activity the link is dropped and true is still returned.
                    parentActivity?.deepLinkHandler?.goToDeeplink(parentActivity ?: return true, url)
                } else {
                    // Any non-matching URL is handed to the system. With no app able to handle it,
                    // the link is ignored.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        parentActivity?.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                // Always true, so the WebView never navigates on its own after the first page.
                return true
            }

            // Hides the loader shown in onPageStarted.
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
            }


        }
    }

}
