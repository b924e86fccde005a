/*
 * Page of the info pager that renders an HTML string from the "data" argument in a WebView.
 * onCreateView enables JavaScript, disables caching and clears the cache, history, form data, SSL
 * preferences and all WebStorage data before loading the page. onViewCreated then hands every link
 * tap to an external ACTION_VIEW intent instead of navigating inside the WebView. The WebView is
 * destroyed together with the view.
 */
package com.garlano.module.productV3.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class FisInfoItemWebviewFragment : Fragment() {
    companion object {
        fun newInstance(data: Bundle?): FisInfoItemWebviewFragment {
            val fragment = FisInfoItemWebviewFragment()
            // Arguments are set only for a non-null bundle; without them onCreateView finds no
            // "data" and loads nothing.
            if(data != null) {
                fragment.arguments = data
            }
            return fragment
        }
    }

    private var rootView: View? = null
    private var argumentBundle: Bundle? = null
    private var webView: WebView? = null
    private var textView: SddsSendoTextView? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_fis_info_item_webview, container, false)
        webView = rootView?.findViewById(R.id.wvWeb)
        textView = rootView?.findViewById(R.id.text)
        webView?.settings?.javaScriptEnabled = true
        webView?.apply {
            settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            clearCache(true)
            clearHistory()
            clearFormData()
            clearSslPreferences()
            // WebStorage is a process-wide singleton, so this clears storage used by every WebView
            // in the app, not only this one.
            WebStorage.getInstance().deleteAllData()
        }

        argumentBundle = arguments
        argumentBundle?.let {
            val data = argumentBundle?.getString("data")
            if (data != null) {
                // Loads with an empty base URL and no history URL, as text/html in UTF-8.
                webView?.loadDataWithBaseURL("", data, "text/html", "UTF-8",null)
            }
        }

        return rootView
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView and before the views map is cleared.
        webView?.destroy()
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.let { safeView ->
            safeView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        // Returning true below stops the WebView from loading the URL itself;
                        // whichever app resolves the intent opens it instead.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; the tap is ignored.
                    }
                    return true
                }
            })
        }
    }

    private val views = mutableMapOf<Int, View>()

    open fun clearViews() {
        views.clear()
    }

}
