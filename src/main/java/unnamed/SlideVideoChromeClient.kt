/*
 * A FullscreenChromeClient for slideshow videos that passes null as its third constructor argument
 * and replaces progress handling with a log line, without calling the superclass method.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garlano.ui.customview.VideoEnabledWebView

class SlideVideoChromeClient(nonVideoLayout: View?, videoLayout: ViewGroup?, webView: VideoEnabledWebView?) : FullscreenChromeClient(nonVideoLayout, videoLayout, null, webView) {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Logger4.logInfo("JDOE888", "progress: $newProgress")
    }

}
