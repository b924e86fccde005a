/*
 * Data-binding holder that exposes one WebView and passes the component, root and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public BaseWebViewBinding(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }
}
