/*
 * Shows a single web page in a WebView. newInstance stores the URL in a field. Once the activity
 * is created, setupWebView loads that URL, installs a client that handles link clicks inside the
 * same WebView, and enables JavaScript.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garlano.R

class WebViewFragment : Fragment() {
    /**
     * Kept only in a field, not in the arguments, so it stays empty unless newInstance sets it.
     */
    private var url: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_con_and_term_claim, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWebView()
    }

    fun setupWebView() {
        requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                // After each page finishes loading, the view is scrolled to a fixed vertical
                // offset of 130 pixels.
                view?.scrollTo(0, 130)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }
        }

        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Get instance
         */
        fun newInstance(url: String): WebViewFragment {
            val mFragment = WebViewFragment()
            mFragment.url = url
            return mFragment
        }
    }
}
