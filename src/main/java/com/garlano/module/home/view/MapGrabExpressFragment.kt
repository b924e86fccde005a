/*
 * Shows delivery-route tracking in a WebView, loading either inline HTML or a URL chosen by the
 * fragment's arguments. The root view is built once and cached, so returning from the back stack
 * reuses the same WebView without loading it again. The arguments are copied into args only inside
 * onCreateView, and the load type, URL and HTML getters all read args. Any call to those getters
 * earlier returns their defaults.
 */
package com.garlano.module.home.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlano.R
import com.garlano.common.base.BaseWebViewFragment
import com.garlano.ui.base.BaseFragment
import com.garlano.user.model.ShipmentInfoOrder
import androidx.databinding.DataBindingUtil
import unnamed.MapGrabFragmentBinding
import unnamed.StringUtils2

class MapGrabExpressFragment : BaseFragment() {

    private var rootView: View? = null
    private var binding: MapGrabFragmentBinding ? = null

    protected var webView: WebView? = null

    /**
     * Nếu fragment không load bằng html, mà load bằng đường dẫn thì biến loadHtml được bỏ qua
     */
    protected open fun shouldLoadHtml(): Boolean = true

    /**
     * Stays null until onCreateView copies arguments; until then getLoadType returns 0 and url and
     * getHtmlData return "".
     */
    private var args: Bundle? = null

    /**
     * Lấy loại của dữ liệu khi load lên
     * 1: html
     * 0: url
     */
    protected open fun getLoadType(): Int{
        // A missing LOAD_TYPE gives 0, which selects the URL path.
        return args?.getInt("LOAD_TYPE", 0) ?: 0
    }

    /**
     * The getter overwrites the backing field on every read, so the initial literal is never
     * returned; without args or the key, the result is "".
     */
    internal var url = "https://www.marketplace.example/"
        get() {
            field = args?.getString("WEBVIEW_URL_KEY", "") ?: ""

            return field
        }

    protected open fun getHtmlData(): String? {
        // Reading the HTML also stores it in htmlData; a missing key gives "" rather than null.
        htmlData = args?.getString("WEBVIEW_HTML_DATA_KEY", "") ?: ""
        return htmlData
    }


    /**
     * Renames the JVM getter because the default name, getHtmlData, would clash with the function
     * above.
     */
    @get:JvmName("getHtmlDataValue")
    var htmlData: String? = ""

    protected open fun getWebViewId(): Int{
        return R.id.wvBaseWebviewCheckout
    }
    protected open fun getLayoutRes(): Int {
        return R.layout.map_grab_fragment
    }

    fun setToolbarTitle2(title: String) {
        setToolbarTitle(title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setNavigationState(9, true)
        setToolbarTitle2("Theo dõi lộ trình giao hàng")

        // The view is inflated only once and without a parent; later calls return the cached
        // rootView with its loaded page.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutRes(), null, false)
            rootView = binding?.root

            // Falls back to an empty ShipmentInfoOrder when the argument is missing.
            shipmentInfo = arguments?.getParcelable("shipmentInfoOrder") ?: ShipmentInfoOrder()

            webView = rootView?.findViewById<View>(getWebViewId()) as? WebView
            webView?.let { webView ->

                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.useWideViewPort = true
                webView.settings.textZoom = 100
                webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

                // This assignment must come before the load choice below, because getLoadType, url
                // and getHtmlData read args.
                args = arguments

                webView.webViewClient = object : WebViewClient() {
                    // "tel:" links open the dialer with that number and return true, so the
                    // WebView does not try to navigate to them; all other links fall through to
                    // the default handling.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (url != null && url.startsWith("tel:")) {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                            view?.reload()
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                    }


                    // SSL errors are handed to the shared handler with the host activity, which
                    // decides whether to proceed or cancel.
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        BaseWebViewFragment.handleWebviewErrorSSL(baseActivity, handler, error)
                    }
                }

                // Load data
                if (getLoadType() == 1) {
                    // With the default shouldLoadHtml of true, breakLine is true and the HTML is
                    // loaded unwrapped.
                    loadHtml(shouldLoadHtml())
                } else {
                    // Load from url
                    loadUrl()
                }
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = baseActivity?.navigationToolbar
        // Hides the chat action in the activity's shared toolbar while this screen is shown.
        toolbar?.mActionChat?.visibility = View.GONE
    }


    /**
     * @prams: breakLine true thì dùng nguyên nội dung html, false thì bọc thêm thẻ html và style cho ảnh
     */
    private fun loadHtml(breakLine: Boolean) {
        // Each getHtmlData call reads args again; when breakLine is false, the body is wrapped in
        // a page whose style stretches images to 100% width.
        if (getHtmlData() != null) {
            var htmlMock = getHtmlData()
            if(!breakLine)
                htmlMock = "<html><head><style type='text/css'> img {width: 100%; height:initial;}</style></head><body>" + getHtmlData() + "</body></html>"
            if (htmlMock != null) {
                webView?.loadDataWithBaseURL(null, htmlMock, "text/html", "utf-8", null)
            }
        }
    }

    private fun loadUrl() {
        val urlssl = url
        // An empty URL skips loading and leaves the WebView blank.
        if (!StringUtils2.isEmpty(urlssl)) {
            webView?.loadUrl(urlssl)
        }
    }

    private var shipmentInfo: ShipmentInfoOrder? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Attaches the bundle as arguments; onCreateView later reads it for LOAD_TYPE,
         * WEBVIEW_URL_KEY, WEBVIEW_HTML_DATA_KEY and shipmentInfoOrder.
         */
        fun newInstance(args: Bundle?): MapGrabExpressFragment { return MapGrabExpressFragment().also { f -> f.arguments = args } }
    }
}
